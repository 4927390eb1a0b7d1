/*
 * Binds the tx_dialog_upgrade layout, whose root must be a LinearLayout, to typed references for
 * its image view mIvCancle and three text views. The inflate methods create the tree and hand it
 * to bind. bind resolves the four ids in declaration order and builds the binding only when all
 * are found; otherwise it throws, naming the first missing id.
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

public final class TxDialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TxImageView mIvCancle;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvUpdate;

  @NonNull
  public final TextView mTvVersion;

  private TxDialogUpgradeBinding(@NonNull LinearLayout rootView, @NonNull TxImageView mIvCancle,
      @NonNull TextView mTvContent, @NonNull TextView mTvUpdate, @NonNull TextView mTvVersion) {
    this.rootView = rootView;
    this.mIvCancle = mIvCancle;
    this.mTvContent = mTvContent;
    this.mTvUpdate = mTvUpdate;
    this.mTvVersion = mTvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately so the returned root is the LinearLayout itself, not
    // the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogUpgradeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Order matters only for the error: with mTvUpdate and mTvVersion both missing, id still
      // holds mTvUpdate when the block is left, so that name is reported.
      id = R.id.mIvCancle;
      TxImageView mIvCancle = ViewBindings.findChildViewById(rootView, id);
      if (mIvCancle == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvUpdate;
      TextView mTvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (mTvUpdate == null) {
        break missingId;
      }

      id = R.id.mTvVersion;
      TextView mTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (mTvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root of any other type, even when
      // all four children are present.
      return new TxDialogUpgradeBinding((LinearLayout) rootView, mIvCancle, mTvContent, mTvUpdate,
          mTvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
