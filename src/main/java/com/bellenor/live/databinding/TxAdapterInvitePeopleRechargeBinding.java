/*
 * Wraps the tx_adapter_invite_people_recharge layout, a RelativeLayout root, in a holder of typed
 * references. These are an image, a TxSkinTextView name, two content texts, two number texts and a
 * register-time text. inflate builds the views and passes the root to bind, which runs seven
 * lookups in alphabetical field order. All of them must succeed before the private constructor is
 * called, so a partly filled holder never exists.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxAdapterInvitePeopleRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView mTvContent1;

  @NonNull
  public final TextView mTvContent2;

  @NonNull
  public final TxSkinTextView mTvName;

  @NonNull
  public final TextView mTvNum1;

  @NonNull
  public final TextView mTvNum2;

  @NonNull
  public final TextView mTvRegisterTime;

  /**
   * Parameter order follows the alphabetical field order, not the layout; bind must pass arguments
   * in this same order, and swapping two TextViews would still compile.
   */
  private TxAdapterInvitePeopleRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull TextView mTvContent1,
      @NonNull TextView mTvContent2, @NonNull TxSkinTextView mTvName, @NonNull TextView mTvNum1,
      @NonNull TextView mTvNum2, @NonNull TextView mTvRegisterTime) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTvContent1 = mTvContent1;
    this.mTvContent2 = mTvContent2;
    this.mTvName = mTvName;
    this.mTvNum1 = mTvNum1;
    this.mTvNum2 = mTvNum2;
    this.mTvRegisterTime = mTvRegisterTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterInvitePeopleRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterInvitePeopleRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards if asked, so the value passed to bind is always
    // the layout root.
    View root = inflater.inflate(R.layout.tx_adapter_invite_people_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterInvitePeopleRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTvContent1;
      TextView mTvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent1 == null) {
        break missingId;
      }

      id = R.id.mTvContent2;
      TextView mTvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent2 == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TxSkinTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNum1;
      TextView mTvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum1 == null) {
        // Example: if mTvNum1 is missing, the four earlier lookups have already succeeded but
        // their results are dropped at this break, and mTvNum2 and mTvRegisterTime are never
        // checked.
        break missingId;
      }

      id = R.id.mTvNum2;
      TextView mTvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum2 == null) {
        break missingId;
      }

      id = R.id.mTvRegisterTime;
      TextView mTvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvRegisterTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException after all
      // seven lookups succeed.
      return new TxAdapterInvitePeopleRechargeBinding((RelativeLayout) rootView, mIvImg,
          mTvContent1, mTvContent2, mTvName, mTvNum1, mTvNum2, mTvRegisterTime);
    }
    // id here is always one of the R.id values set above, so getResourceName has a real resource
    // to name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
