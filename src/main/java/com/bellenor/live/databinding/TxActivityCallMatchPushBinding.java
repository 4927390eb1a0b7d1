/*
 * Holds typed references into the R.layout.tx_activity_call_match_push layout: a RelativeLayout
 * root with fifteen required descendants, including two FrescoImageView images, an SVGAImageView,
 * several text views and a TXCloudVideoView. The two inflate overloads create the tree and pass
 * its root to bind, and bind may also be called directly on a tree built elsewhere. bind fetches
 * the views one by one in a fixed order and constructs the binding only when every lookup
 * succeeded. Otherwise it reports the first missing id through a NullPointerException.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.bellenor.live.R;

public final class TxActivityCallMatchPushBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the object bind received, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final FrescoImageView mIvMyHead;

  @NonNull
  public final LinearLayout mLLBottom;

  /**
   * mRlMatching and mRlReceive share the RelativeLayout type, so swapping their ids in the layout
   * would still bind without error. Only the id decides which field gets which view.
   */
  @NonNull
  public final RelativeLayout mRlMatching;

  @NonNull
  public final RelativeLayout mRlReceive;

  @NonNull
  public final SVGAImageView mSVGASpeak;

  @NonNull
  public final TextView mTvAnswer;

  @NonNull
  public final TxSkinTextView mTvCloseCamera;

  @NonNull
  public final TxSkinTextView mTvCoin;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvHangup;

  @NonNull
  public final TextView mTvRefuse;

  @NonNull
  public final TextView mTvSwitchCamera;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TXCloudVideoView mTxCloudVideoView;

  /**
   * Takes the sixteen references in the same order bind looks them up. Being private, it is
   * reachable only after bind's null checks pass.
   */
  private TxActivityCallMatchPushBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull FrescoImageView mIvMyHead,
      @NonNull LinearLayout mLLBottom, @NonNull RelativeLayout mRlMatching,
      @NonNull RelativeLayout mRlReceive, @NonNull SVGAImageView mSVGASpeak,
      @NonNull TextView mTvAnswer, @NonNull TxSkinTextView mTvCloseCamera,
      @NonNull TxSkinTextView mTvCoin, @NonNull TextView mTvContent, @NonNull TextView mTvHangup,
      @NonNull TextView mTvRefuse, @NonNull TextView mTvSwitchCamera, @NonNull TextView mTvTitle,
      @NonNull TXCloudVideoView mTxCloudVideoView) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mIvMyHead = mIvMyHead;
    this.mLLBottom = mLLBottom;
    this.mRlMatching = mRlMatching;
    this.mRlReceive = mRlReceive;
    this.mSVGASpeak = mSVGASpeak;
    this.mTvAnswer = mTvAnswer;
    this.mTvCloseCamera = mTvCloseCamera;
    this.mTvCoin = mTvCoin;
    this.mTvContent = mTvContent;
    this.mTvHangup = mTvHangup;
    this.mTvRefuse = mTvRefuse;
    this.mTvSwitchCamera = mTvSwitchCamera;
    this.mTvTitle = mTvTitle;
    this.mTxCloudVideoView = mTxCloudVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityCallMatchPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityCallMatchPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent while leaving attachment to the addView call below.
    View root = inflater.inflate(R.layout.tx_activity_call_match_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityCallMatchPushBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out to the code
    // after it, skipping the constructor. id always holds the id of the last lookup attempted.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvMyHead;
      FrescoImageView mIvMyHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvMyHead == null) {
        break missingId;
      }

      id = R.id.mLLBottom;
      LinearLayout mLLBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLLBottom == null) {
        break missingId;
      }

      id = R.id.mRlMatching;
      RelativeLayout mRlMatching = ViewBindings.findChildViewById(rootView, id);
      if (mRlMatching == null) {
        break missingId;
      }

      id = R.id.mRlReceive;
      RelativeLayout mRlReceive = ViewBindings.findChildViewById(rootView, id);
      if (mRlReceive == null) {
        break missingId;
      }

      id = R.id.mSVGASpeak;
      SVGAImageView mSVGASpeak = ViewBindings.findChildViewById(rootView, id);
      if (mSVGASpeak == null) {
        break missingId;
      }

      id = R.id.mTvAnswer;
      TextView mTvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (mTvAnswer == null) {
        break missingId;
      }

      id = R.id.mTvCloseCamera;
      TxSkinTextView mTvCloseCamera = ViewBindings.findChildViewById(rootView, id);
      if (mTvCloseCamera == null) {
        break missingId;
      }

      // mTvCoin is looked up after mTvCloseCamera. If both were missing, only mTvCloseCamera would
      // appear in the error, because lookups stop at the first break.
      id = R.id.mTvCoin;
      TxSkinTextView mTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvHangup;
      TextView mTvHangup = ViewBindings.findChildViewById(rootView, id);
      if (mTvHangup == null) {
        break missingId;
      }

      id = R.id.mTvRefuse;
      TextView mTvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (mTvRefuse == null) {
        break missingId;
      }

      id = R.id.mTvSwitchCamera;
      TextView mTvSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (mTvSwitchCamera == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTxCloudVideoView;
      TXCloudVideoView mTxCloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mTxCloudVideoView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new TxActivityCallMatchPushBinding((RelativeLayout) rootView, mIvImg, mIvMyHead,
          mLLBottom, mRlMatching, mRlReceive, mSVGASpeak, mTvAnswer, mTvCloseCamera, mTvCoin,
          mTvContent, mTvHangup, mTvRefuse, mTvSwitchCamera, mTvTitle, mTxCloudVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers are not forced to catch it. The message ends with
    // the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
