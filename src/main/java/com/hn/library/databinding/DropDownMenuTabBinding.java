/*
 * Binds the drop_down_menu_tab layout, whose only view is a TxSkinTextView root, so the binding
 * holds no child fields and getRoot returns that text view.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.R;
import com.hn.library.view.text.TxSkinTextView;

public final class DropDownMenuTabBinding implements ViewBinding {
  @NonNull
  private final TxSkinTextView rootView;

  private DropDownMenuTabBinding(@NonNull TxSkinTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TxSkinTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownMenuTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownMenuTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView; otherwise the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.drop_down_menu_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownMenuTabBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only thing that rejects a null root; a cast
    // of null would pass and yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a TxSkinTextView.
    return new DropDownMenuTabBinding((TxSkinTextView) rootView);
  }
}
