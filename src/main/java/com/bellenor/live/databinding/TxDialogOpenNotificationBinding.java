/*
 * Binds a LinearLayout-rooted layout holding a TxImageView and two TextViews, exposing them as
 * final fields. inflate creates the tree, optionally attaches it and passes the root to bind. bind
 * resolves the children in a fixed order and throws on the first one it cannot find. Instances are
 * immutable, so each newly inflated tree needs a new binding.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.view.image.TxImageView;
import com.bellenor.live.R;

public final class TxDialogOpenNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TxImageView, so the view with this id must be that type for the lookup's
   * assignment to succeed.
   */
  @NonNull
  public final TxImageView mIvClose;

  @NonNull
  public final TextView mTvNoHintDay;

  @NonNull
  public final TextView mTvOpen;

  private TxDialogOpenNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TxImageView mIvClose, @NonNull TextView mTvNoHintDay, @NonNull TextView mTvOpen) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mTvNoHintDay = mTvNoHintDay;
    this.mTvOpen = mTvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachToParent decides attachment below.
    View root = inflater.inflate(R.layout.tx_dialog_open_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogOpenNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIvClose;
      TxImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mTvNoHintDay;
      TextView mTvNoHintDay = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoHintDay == null) {
        break missingId;
      }

      id = R.id.mTvOpen;
      TextView mTvOpen = ViewBindings.findChildViewById(rootView, id);
      if (mTvOpen == null) {
        break missingId;
      }

      return new TxDialogOpenNotificationBinding((LinearLayout) rootView, mIvClose, mTvNoHintDay,
          mTvOpen);
    }
    // The message is built from the id of the failed lookup, which is always one of the three ids
    // set in the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
