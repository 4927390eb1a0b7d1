/*
 * Binds the tx_dialog_message_clear_and_delete layout, a LinearLayout root, to typed references
 * for an ImageView and three TextViews. Both inflate overloads end in bind, which can also wrap a
 * root the caller already has. The binding stores only these views and the root returned by
 * getRoot().
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxDialogMessageClearAndDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvClick;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  private TxDialogMessageClearAndDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvClose, @NonNull TextView mTvClick, @NonNull TextView mTvContent,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mTvClick = mTvClick;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); the detached root carries no parent layout params.
   */
  @NonNull
  public static TxDialogMessageClearAndDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogMessageClearAndDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind to cast; attaching
    // happens in the next step, and only when asked for.
    View root = inflater.inflate(R.layout.tx_dialog_message_clear_and_delete, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogMessageClearAndDeleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The lookup order is mIvClose, mTvClick, mTvContent, mTvTitle. A root missing mTvClick stops
    // there and reports mTvClick, even if later ids are missing too.
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mTvClick;
      TextView mTvClick = ViewBindings.findChildViewById(rootView, id);
      if (mTvClick == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the root has another type.
      return new TxDialogMessageClearAndDeleteBinding((LinearLayout) rootView, mIvClose, mTvClick,
          mTvContent, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
