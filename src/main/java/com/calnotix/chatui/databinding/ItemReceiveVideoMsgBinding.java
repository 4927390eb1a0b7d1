package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;

public final class ItemReceiveVideoMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final FrescoImageView ivMsgContent;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final RelativeLayout mRlItem;

  @NonNull
  public final TextView mTvIntegral;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNick;

  /**
   * Only bind calls this, after every argument has been checked against null.
   */
  private ItemReceiveVideoMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull FrescoImageView ivMsgContent,
      @NonNull FrescoImageView mIvFrame, @NonNull ImageView mIvVip,
      @NonNull RelativeLayout mRlHead, @NonNull RelativeLayout mRlItem,
      @NonNull TextView mTvIntegral, @NonNull TextView tvDate, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMsgContent = ivMsgContent;
    this.mIvFrame = mIvFrame;
    this.mIvVip = mIvVip;
    this.mRlHead = mRlHead;
    this.mRlItem = mRlItem;
    this.mTvIntegral = mTvIntegral;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout params come only from the
   * inflater's defaults.
   */
  @NonNull
  public static ItemReceiveVideoMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveVideoMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the row itself rather than the parent. Any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_receive_video_msg, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveVideoMsgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Setting id before each search is what lets the code after the block report the right view.
      // If iv_msg_content alone is missing, the break happens with id equal to
      // R.id.iv_msg_content.
      id = R.id.iv_avatar;
      FrescoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_msg_content;
      FrescoImageView ivMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgContent == null) {
        break missingId;
      }

      id = R.id.mIvFrame;
      FrescoImageView mIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (mIvFrame == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mRlItem;
      RelativeLayout mRlItem = ViewBindings.findChildViewById(rootView, id);
      if (mRlItem == null) {
        break missingId;
      }

      id = R.id.mTvIntegral;
      TextView mTvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // All nine lookups succeeded at this point. The cast requires the root itself to be a
      // RelativeLayout.
      return new ItemReceiveVideoMsgBinding((RelativeLayout) rootView, ivAvatar, ivMsgContent,
          mIvFrame, mIvVip, mRlHead, mRlItem, mTvIntegral, tvDate, tvNick);
    }
    // getResourceName yields the full package:type/entry name of the id that failed, which makes
    // the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
