/*
 * Binds progress_horizontal, whose root element is itself a ProgressBar. The binding exposes that
 * one view both as getRoot and as myProfileTracker.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.R;

public final class ProgressHorizontalBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  /**
   * Same object as rootView, so setting progress through this field changes the root view.
   */
  @NonNull
  public final ProgressBar myProfileTracker;

  private ProgressHorizontalBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar myProfileTracker) {
    this.rootView = rootView;
    this.myProfileTracker = myProfileTracker;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressHorizontalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the bound id belongs to the root. A root that is not a
    // ProgressBar throws ClassCastException on this cast, before the constructor runs.
    ProgressBar myProfileTracker = (ProgressBar) rootView;

    return new ProgressHorizontalBinding((ProgressBar) rootView, myProfileTracker);
  }
}
