/*
 * Binds the tx_activity_get_award layout under a LinearLayout root, exposing eleven child views of
 * mixed types, including a plain View and FrameLayout and RelativeLayout containers. Both inflate
 * overloads reach bind, which resolves the children in field order and passes them all to the
 * private constructor. The first id it cannot find aborts the whole binding with an exception.
 * Since only bind builds instances, every public field is non-null for the life of the object.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxActivityGetAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCancel;

  /**
   * Declared and looked up as a TextView, not an ImageView, so callers must treat it as text.
   */
  @NonNull
  public final TextView mIvImageNum;

  @NonNull
  public final ImageView mIvRewardIcon;

  @NonNull
  public final FrameLayout mRlBg;

  @NonNull
  public final RelativeLayout mRlImage;

  @NonNull
  public final RelativeLayout mRlNum;

  @NonNull
  public final TextView mTvContent1;

  @NonNull
  public final TextView mTvContent2;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNum;

  /**
   * Typed only as View, so bind accepts any view class under R.id.mViewClick.
   */
  @NonNull
  public final View mViewClick;

  private TxActivityGetAwardBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvCancel,
      @NonNull TextView mIvImageNum, @NonNull ImageView mIvRewardIcon,
      @NonNull FrameLayout mRlBg, @NonNull RelativeLayout mRlImage,
      @NonNull RelativeLayout mRlNum, @NonNull TextView mTvContent1,
      @NonNull TextView mTvContent2, @NonNull TextView mTvName, @NonNull TextView mTvNum,
      @NonNull View mViewClick) {
    this.rootView = rootView;
    this.mIvCancel = mIvCancel;
    this.mIvImageNum = mIvImageNum;
    this.mIvRewardIcon = mIvRewardIcon;
    this.mRlBg = mRlBg;
    this.mRlImage = mRlImage;
    this.mRlNum = mRlNum;
    this.mTvContent1 = mTvContent1;
    this.mTvContent2 = mTvContent2;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.mViewClick = mViewClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attach, so the root gets no
   * LayoutParams from a container here.
   */
  @NonNull
  public static TxActivityGetAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityGetAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's LayoutParams from its layout_
    // attributes, while false keeps attaching under this method's control. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tx_activity_get_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the id if any of the eleven children is missing, and
   * with a ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static TxActivityGetAwardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // For example, a layout lacking only mRlImage passes the first four lookups, leaves id at
    // R.id.mRlImage, and never searches mRlNum through mViewClick.
    missingId: {
      id = R.id.mIvCancel;
      ImageView mIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mIvCancel == null) {
        break missingId;
      }

      id = R.id.mIvImageNum;
      TextView mIvImageNum = ViewBindings.findChildViewById(rootView, id);
      if (mIvImageNum == null) {
        break missingId;
      }

      id = R.id.mIvRewardIcon;
      ImageView mIvRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvRewardIcon == null) {
        break missingId;
      }

      id = R.id.mRlBg;
      FrameLayout mRlBg = ViewBindings.findChildViewById(rootView, id);
      if (mRlBg == null) {
        break missingId;
      }

      id = R.id.mRlImage;
      RelativeLayout mRlImage = ViewBindings.findChildViewById(rootView, id);
      if (mRlImage == null) {
        break missingId;
      }

      id = R.id.mRlNum;
      RelativeLayout mRlNum = ViewBindings.findChildViewById(rootView, id);
      if (mRlNum == null) {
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
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mViewClick;
      View mViewClick = ViewBindings.findChildViewById(rootView, id);
      if (mViewClick == null) {
        break missingId;
      }

      return new TxActivityGetAwardBinding((LinearLayout) rootView, mIvCancel, mIvImageNum,
          mIvRewardIcon, mRlBg, mRlImage, mRlNum, mTvContent1, mTvContent2, mTvName, mTvNum,
          mViewClick);
    }
    // Turns the failed int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
