/*
 * Wraps the R.layout.tx_adapter_home_video tree: a FrescoImageView, a JzvdStd player, several text
 * views and a SuperTextView under a TxRelativeLayout root. Both inflate overloads end in bind,
 * which resolves eight child ids in a fixed order and throws on the first absent one. The returned
 * binding therefore always has every field set, and getRoot returns the root with its
 * TxRelativeLayout type.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.video.jzvd.JzvdStd;
import com.hn.library.view.group.TxRelativeLayout;
import com.hn.library.view.text.TxSkinCenterTextView;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxAdapterHomeVideoBinding implements ViewBinding {
  @NonNull
  private final TxRelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final JzvdStd mJzvdStd;

  /**
   * Declared as plain View, so bind accepts whatever class the layout uses for this id. Only its
   * presence is checked.
   */
  @NonNull
  public final View mSpace;

  @NonNull
  public final SuperTextView mTvFree;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TxSkinTextView mTvOnline;

  @NonNull
  public final TxSkinCenterTextView mTvVideoCall;

  @NonNull
  public final TextView mTxCoin;

  private TxAdapterHomeVideoBinding(@NonNull TxRelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull JzvdStd mJzvdStd, @NonNull View mSpace,
      @NonNull SuperTextView mTvFree, @NonNull TextView mTvName, @NonNull TxSkinTextView mTvOnline,
      @NonNull TxSkinCenterTextView mTvVideoCall, @NonNull TextView mTxCoin) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mJzvdStd = mJzvdStd;
    this.mSpace = mSpace;
    this.mTvFree = mTvFree;
    this.mTvName = mTvName;
    this.mTvOnline = mTvOnline;
    this.mTvVideoCall = mTvVideoCall;
    this.mTxCoin = mTxCoin;
  }

  @Override
  @NonNull
  public TxRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not built against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_adapter_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterHomeVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks to the code after this block. Only a run in which all eight lookups
    // succeed reaches the return.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      // The lookup result is cast to JzvdStd, so a view with this id but another class fails with
      // ClassCastException, not with the missing-view error.
      id = R.id.mJzvdStd;
      JzvdStd mJzvdStd = ViewBindings.findChildViewById(rootView, id);
      if (mJzvdStd == null) {
        break missingId;
      }

      id = R.id.mSpace;
      View mSpace = ViewBindings.findChildViewById(rootView, id);
      if (mSpace == null) {
        break missingId;
      }

      id = R.id.mTvFree;
      SuperTextView mTvFree = ViewBindings.findChildViewById(rootView, id);
      if (mTvFree == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvOnline;
      TxSkinTextView mTvOnline = ViewBindings.findChildViewById(rootView, id);
      if (mTvOnline == null) {
        break missingId;
      }

      id = R.id.mTvVideoCall;
      TxSkinCenterTextView mTvVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoCall == null) {
        break missingId;
      }

      id = R.id.mTxCoin;
      TextView mTxCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTxCoin == null) {
        break missingId;
      }

      // Unlike the children, the root is cast directly. A layout whose root is not a
      // TxRelativeLayout throws ClassCastException here, after all children were found.
      return new TxAdapterHomeVideoBinding((TxRelativeLayout) rootView, mIvImg, mJzvdStd, mSpace,
          mTvFree, mTvName, mTvOnline, mTvVideoCall, mTxCoin);
    }
    // id is the first id whose lookup failed. For example, a missing player leaves R.id.mJzvdStd
    // here, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
