/*
 * Maps the root and fourteen child views of item_send_gift_msg onto final, typed fields so a sent
 * gift row can be filled directly. The inflate overloads inflate the layout with attach set to
 * false, add it to the parent only when asked, and hand the root to bind. bind finds each child by
 * id in field order and calls the private constructor only when every child exists. It can also
 * wrap a view inflated elsewhere. A missing child stops the search and throws NullPointerException
 * naming that child's resource id, so a binding never holds a null field.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;

public final class ItemSendGiftMsgBinding implements ViewBinding {
  /**
   * This is the row root exposed by getRoot. It is the view handed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  /**
   * ivFailed and mIvVip are plain ImageView fields here, so any view of that class or a subclass
   * under these ids binds.
   */
  @NonNull
  public final ImageView ivFailed;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final FrescoImageView mIvGift;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final LinearLayout mLlGift;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvCharCardFlag;

  @NonNull
  public final TextView mTvGiftName;

  @NonNull
  public final TextView mTvHaveRead;

  @NonNull
  public final TextView mTvLvNum;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNick;

  /**
   * The constructor is private so that bind, which verifies every child first, is the only way to
   * create a binding.
   */
  private ItemSendGiftMsgBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView ivAvatar,
      @NonNull ImageView ivFailed, @NonNull FrescoImageView mIvFrame,
      @NonNull FrescoImageView mIvGift, @NonNull ImageView mIvVip,
      @NonNull LinearLayout mLlGift, @NonNull RelativeLayout mRlHead,
      @NonNull TextView mTvCharCardFlag, @NonNull TextView mTvGiftName,
      @NonNull TextView mTvHaveRead, @NonNull TextView mTvLvNum, @NonNull ProgressBar pbSending,
      @NonNull TextView tvDate, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFailed = ivFailed;
    this.mIvFrame = mIvFrame;
    this.mIvGift = mIvGift;
    this.mIvVip = mIvVip;
    this.mLlGift = mLlGift;
    this.mRlHead = mRlHead;
    this.mTvCharCardFlag = mTvCharCardFlag;
    this.mTvGiftName = mTvGiftName;
    this.mTvHaveRead = mTvHaveRead;
    this.mTvLvNum = mTvLvNum;
    this.pbSending = pbSending;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendGiftMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The caller must add the returned root to a
    // container, and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGiftMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the row root, not the parent, is returned. A non-null parent
    // supplies the layout params.
    View root = inflater.inflate(R.layout.item_send_gift_msg, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendGiftMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id first, so a break from this block carries the id of the first missing
    // view. Success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches the descendants of rootView. Assigning the generic result
      // inserts a cast, so a view of another class with this id throws ClassCastException.
      FrescoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_failed;
      ImageView ivFailed = ViewBindings.findChildViewById(rootView, id);
      if (ivFailed == null) {
        break missingId;
      }

      id = R.id.mIvFrame;
      FrescoImageView mIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (mIvFrame == null) {
        break missingId;
      }

      // mIvGift is checked after mIvFrame. If both are missing, the exception names mIvFrame and
      // nothing after it is searched.
      id = R.id.mIvGift;
      FrescoImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mLlGift;
      LinearLayout mLlGift = ViewBindings.findChildViewById(rootView, id);
      if (mLlGift == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mTvCharCardFlag;
      TextView mTvCharCardFlag = ViewBindings.findChildViewById(rootView, id);
      if (mTvCharCardFlag == null) {
        break missingId;
      }

      id = R.id.mTvGiftName;
      TextView mTvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftName == null) {
        break missingId;
      }

      id = R.id.mTvHaveRead;
      TextView mTvHaveRead = ViewBindings.findChildViewById(rootView, id);
      if (mTvHaveRead == null) {
        break missingId;
      }

      id = R.id.mTvLvNum;
      TextView mTvLvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvLvNum == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar pbSending = ViewBindings.findChildViewById(rootView, id);
      if (pbSending == null) {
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

      // The root cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ItemSendGiftMsgBinding((RelativeLayout) rootView, ivAvatar, ivFailed, mIvFrame,
          mIvGift, mIvVip, mLlGift, mRlHead, mTvCharCardFlag, mTvGiftName, mTvHaveRead, mTvLvNum,
          pbSending, tvDate, tvNick);
    }
    // This line is reached only through a break. getResourceName turns the stored id into a
    // package:type/name string, for example the tv_nick entry when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
