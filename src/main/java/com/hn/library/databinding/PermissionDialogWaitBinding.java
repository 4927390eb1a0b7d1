/*
 * Wraps the permission_dialog_wait layout, whose FrameLayout root is the only view it exposes.
 * There are no child fields, so bind needs no id lookups and cannot fail for a missing child.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.R;

public final class PermissionDialogWaitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PermissionDialogWaitBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_dialog_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogWaitBinding bind(@NonNull View rootView) {
    // rootView is annotated non-null, but a caller that ignores the annotation gets a
    // NullPointerException with the message rootView here. A root that is not a FrameLayout fails
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PermissionDialogWaitBinding((FrameLayout) rootView);
  }
}
