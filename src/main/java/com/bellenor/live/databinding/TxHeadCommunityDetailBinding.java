/*
 * Binds the tx_head_community_detail layout, a LinearLayout tree holding Fresco images, a JzvdStd
 * view, skinned text views and a TxMeaRecyclerView, to typed fields. inflate creates the tree and
 * calls bind. bind looks up each required child by id and collects them, then builds the binding
 * in one constructor call. The root is not searched: it fills both rootView and mLlItem. Absent
 * children stop the process with an exception naming the first missing id, so a returned binding
 * always has every field set.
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
import com.hn.library.recycler.TxMeaRecyclerView;
import com.hn.library.video.jzvd.JzvdStd;
import com.hn.library.view.text.TxSkinCenterTextView;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

/**
 * The private constructor leaves bind as the only source of instances, which keeps every non-null
 * field promise true.
 */
public final class TxHeadCommunityDetailBinding implements ViewBinding {
  /**
   * Same object as mLlItem, which bind takes from the root cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final FrescoImageView mIvOnlyImg;

  @NonNull
  public final ImageView mIvRealName;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final JzvdStd mJzvdStd;

  /**
   * Set to the root view itself, not to a child, so anything done to it applies to the whole
   * header returned by getRoot.
   */
  @NonNull
  public final LinearLayout mLlItem;

  @NonNull
  public final LinearLayout mLlName;

  @NonNull
  public final TxMeaRecyclerView mRecyclerImage;

  @NonNull
  public final RelativeLayout mRlImage;

  @NonNull
  public final RelativeLayout mRlVideo;

  @NonNull
  public final TextView mTvAllCommentNum;

  @NonNull
  public final TxSkinCenterTextView mTvChat;

  @NonNull
  public final TextView mTvCommentNum;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final TextView mTvLook;

  @NonNull
  public final TxSkinTextView mTvName;

  @NonNull
  public final TxSkinTextView mTvSex;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvZan;

  /**
   * Stores the twenty-one views plus the root as passed. Argument order must match the call at the
   * end of bind, since several neighbouring parameters share a type and a swap would still
   * compile.
   */
  private TxHeadCommunityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvFrame, @NonNull FrescoImageView mIvHead,
      @NonNull FrescoImageView mIvOnlyImg, @NonNull ImageView mIvRealName,
      @NonNull ImageView mIvVip, @NonNull JzvdStd mJzvdStd, @NonNull LinearLayout mLlItem,
      @NonNull LinearLayout mLlName, @NonNull TxMeaRecyclerView mRecyclerImage,
      @NonNull RelativeLayout mRlImage, @NonNull RelativeLayout mRlVideo,
      @NonNull TextView mTvAllCommentNum, @NonNull TxSkinCenterTextView mTvChat,
      @NonNull TextView mTvCommentNum, @NonNull TextView mTvContent, @NonNull TextView mTvEmpty,
      @NonNull TextView mTvLook, @NonNull TxSkinTextView mTvName, @NonNull TxSkinTextView mTvSex,
      @NonNull TextView mTvTime, @NonNull TextView mTvZan) {
    this.rootView = rootView;
    this.mIvFrame = mIvFrame;
    this.mIvHead = mIvHead;
    this.mIvOnlyImg = mIvOnlyImg;
    this.mIvRealName = mIvRealName;
    this.mIvVip = mIvVip;
    this.mJzvdStd = mJzvdStd;
    this.mLlItem = mLlItem;
    this.mLlName = mLlName;
    this.mRecyclerImage = mRecyclerImage;
    this.mRlImage = mRlImage;
    this.mRlVideo = mRlVideo;
    this.mTvAllCommentNum = mTvAllCommentNum;
    this.mTvChat = mTvChat;
    this.mTvCommentNum = mTvCommentNum;
    this.mTvContent = mTvContent;
    this.mTvEmpty = mTvEmpty;
    this.mTvLook = mTvLook;
    this.mTvName = mTvName;
    this.mTvSex = mTvSex;
    this.mTvTime = mTvTime;
    this.mTvZan = mTvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxHeadCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout params are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxHeadCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is a separate step, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tx_head_community_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, and its searches go only below root, so attaching does not
    // change which views are found.
    return bind(root);
  }

  @NonNull
  public static TxHeadCommunityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before the search is what lets the code after the block report which view
      // failed: a break leaves the last assigned id in place.
      id = R.id.mIvFrame;
      FrescoImageView mIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (mIvFrame == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvOnlyImg;
      FrescoImageView mIvOnlyImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvOnlyImg == null) {
        break missingId;
      }

      id = R.id.mIvRealName;
      ImageView mIvRealName = ViewBindings.findChildViewById(rootView, id);
      if (mIvRealName == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

      // The JzvdStd view is required like the others, so a layout variant without it makes bind
      // throw rather than return.
      id = R.id.mJzvdStd;
      JzvdStd mJzvdStd = ViewBindings.findChildViewById(rootView, id);
      if (mJzvdStd == null) {
        break missingId;
      }

      // The root carries this id, so it is cast instead of looked up. No id is assigned, and a
      // root of another type throws ClassCastException with mJzvdStd's id still in id.
      LinearLayout mLlItem = (LinearLayout) rootView;

      // Lookups carry on with the children after the root cast, still recording each id first.
      id = R.id.mLlName;
      LinearLayout mLlName = ViewBindings.findChildViewById(rootView, id);
      if (mLlName == null) {
        break missingId;
      }

      id = R.id.mRecyclerImage;
      TxMeaRecyclerView mRecyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerImage == null) {
        break missingId;
      }

      id = R.id.mRlImage;
      RelativeLayout mRlImage = ViewBindings.findChildViewById(rootView, id);
      if (mRlImage == null) {
        break missingId;
      }

      id = R.id.mRlVideo;
      RelativeLayout mRlVideo = ViewBindings.findChildViewById(rootView, id);
      if (mRlVideo == null) {
        break missingId;
      }

      id = R.id.mTvAllCommentNum;
      TextView mTvAllCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvAllCommentNum == null) {
        break missingId;
      }

      id = R.id.mTvChat;
      TxSkinCenterTextView mTvChat = ViewBindings.findChildViewById(rootView, id);
      if (mTvChat == null) {
        break missingId;
      }

      id = R.id.mTvCommentNum;
      TextView mTvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommentNum == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvEmpty;
      TextView mTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = R.id.mTvLook;
      TextView mTvLook = ViewBindings.findChildViewById(rootView, id);
      if (mTvLook == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TxSkinTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TxSkinTextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvZan;
      TextView mTvZan = ViewBindings.findChildViewById(rootView, id);
      if (mTvZan == null) {
        break missingId;
      }

      // Reached only once every child was found. The root is cast once more for rootView, so
      // rootView and mLlItem are the same LinearLayout.
      return new TxHeadCommunityDetailBinding((LinearLayout) rootView, mIvFrame, mIvHead, mIvOnlyImg, mIvRealName, mIvVip, mJzvdStd, mLlItem, mLlName, mRecyclerImage, mRlImage, mRlVideo, mTvAllCommentNum, mTvChat, mTvCommentNum, mTvContent, mTvEmpty, mTvLook, mTvName, mTvSex, mTvTime, mTvZan);
    }
    // Runs only after a break. getResourceName maps the saved id to its package:type/entry name,
    // so a missing mTvZan, for instance, is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalling a missing view with this exception ensures callers never receive a binding
    // containing a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
