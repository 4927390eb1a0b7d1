/*
 * Holds typed references to the views of the tx_adapter_user_guard layout, so callers do not have
 * to look them up again. Either inflate overload loads the layout and passes the root to bind.
 * Bind looks up nine required children by id in a fixed order and builds the holder from them. If
 * any child is absent, bind throws a NullPointerException naming the first missing id, so a
 * partial binding is never returned. The root must be a RelativeLayout because bind casts it, and
 * every reference is final and set once in the private constructor.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxAdapterUserGuardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvNum;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvGuardAngel;

  @NonNull
  public final TxSkinTextView mTvName;

  @NonNull
  public final TextView mTvNum;

  /**
   * The constructor is private, so every instance comes from bind after all nine children have
   * been found non-null.
   */
  private TxAdapterUserGuardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull FrescoImageView mIvFrame, @NonNull FrescoImageView mIvImg,
      @NonNull ImageView mIvNum, @NonNull RelativeLayout mRlHead, @NonNull TextView mTvContent,
      @NonNull TextView mTvGuardAngel, @NonNull TxSkinTextView mTvName,
      @NonNull TextView mTvNum) {
    this.rootView = rootView;
    this.ll = ll;
    this.mIvFrame = mIvFrame;
    this.mIvImg = mIvImg;
    this.mIvNum = mIvNum;
    this.mRlHead = mRlHead;
    this.mTvContent = mTvContent;
    this.mTvGuardAngel = mTvGuardAngel;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterUserGuardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterUserGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets its layout params, but passes false for attach, so the add
    // below happens only on request. When attachToParent is true, parent must be non-null because
    // parent.addView is called on it.
    View root = inflater.inflate(R.layout.tx_adapter_user_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterUserGuardBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.ll;
      // Searches the views below rootView for this id. A null result means the layout lacks this
      // view, which ends the checks here with id still holding this value for the error message.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mIvFrame;
      FrescoImageView mIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (mIvFrame == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvNum;
      ImageView mIvNum = ViewBindings.findChildViewById(rootView, id);
      if (mIvNum == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvGuardAngel;
      TextView mTvGuardAngel = ViewBindings.findChildViewById(rootView, id);
      if (mTvGuardAngel == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TxSkinTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      // Casts the root, so a root of any other type throws ClassCastException even after every
      // child was found.
      return new TxAdapterUserGuardBinding((RelativeLayout) rootView, ll, mIvFrame, mIvImg, mIvNum,
          mRlHead, mTvContent, mTvGuardAngel, mTvName, mTvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
