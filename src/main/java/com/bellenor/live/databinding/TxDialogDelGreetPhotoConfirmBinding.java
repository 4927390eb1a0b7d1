/*
 * Wraps the root of tx_dialog_del_greet_photo_confirm, a RelativeLayout, with no child views
 * bound. inflate creates the tree and bind only checks the root and casts it.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellenor.live.R;

public final class TxDialogDelGreetPhotoConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TxDialogDelGreetPhotoConfirmBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogDelGreetPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogDelGreetPhotoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_dialog_del_greet_photo_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogDelGreetPhotoConfirmBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the only case rejected, and the exception message
    // names it as rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails this cast with ClassCastException.
    return new TxDialogDelGreetPhotoConfirmBinding((RelativeLayout) rootView);
  }
}
