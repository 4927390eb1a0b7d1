/*
 * Binds the item_send_public_chat_air_drop_msg layout to seventeen typed child views plus its
 * RelativeLayout root. inflate creates the tree and bind resolves every child by id, failing on
 * the first one it cannot find. Only after all lookups succeed does bind call the private
 * constructor, so a returned binding never holds a null field. The name row and sex label are
 * TxSkinTextView and the rest are platform or Fresco-backed views; each field's class must match
 * the view declared in the layout.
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
import com.hn.library.view.text.TxSkinTextView;
import com.calnotix.chatui.R;

public final class ItemSendPublicChatAirDropMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final ImageView ivFailed;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final FrescoImageView mIvHonor;

  @NonNull
  public final ImageView mIvTourist;

  @NonNull
  public final ImageView mIvUserLevel;

  @NonNull
  public final ImageView mIvUserType;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final LinearLayout mLlName;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvAirDropStatus;

  @NonNull
  public final TextView mTvAirDropType;

  @NonNull
  public final ImageView mTvCertify;

  @NonNull
  public final TxSkinTextView mTvSex;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TxSkinTextView tvNick;

  /**
   * Only bind calls this, with arguments in the same order as the fields. Adding a view means
   * updating the fields, this parameter list, the assignments and the lookup in bind together.
   */
  private ItemSendPublicChatAirDropMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView ivAvatar, @NonNull ImageView ivFailed,
      @NonNull FrescoImageView mIvFrame, @NonNull FrescoImageView mIvHonor,
      @NonNull ImageView mIvTourist, @NonNull ImageView mIvUserLevel,
      @NonNull ImageView mIvUserType, @NonNull ImageView mIvVip, @NonNull LinearLayout mLlName,
      @NonNull RelativeLayout mRlHead, @NonNull TextView mTvAirDropStatus,
      @NonNull TextView mTvAirDropType, @NonNull ImageView mTvCertify, @NonNull TxSkinTextView mTvSex,
      @NonNull ProgressBar pbSending, @NonNull TextView tvDate, @NonNull TxSkinTextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFailed = ivFailed;
    this.mIvFrame = mIvFrame;
    this.mIvHonor = mIvHonor;
    this.mIvTourist = mIvTourist;
    this.mIvUserLevel = mIvUserLevel;
    this.mIvUserType = mIvUserType;
    this.mIvVip = mIvVip;
    this.mLlName = mLlName;
    this.mRlHead = mRlHead;
    this.mTvAirDropStatus = mTvAirDropStatus;
    this.mTvAirDropType = mTvAirDropType;
    this.mTvCertify = mTvCertify;
    this.mTvSex = mTvSex;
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
  public static ItemSendPublicChatAirDropMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and without attaching. The caller then adds
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendPublicChatAirDropMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root that bind expects,
    // not the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_send_public_chat_air_drop_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendPublicChatAirDropMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block by break skips the return and reaches the error path with id
    // holding the id that was just searched for.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of an unrelated class under this id throws ClassCastException rather than taking the
      // null branch.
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

      id = R.id.mIvHonor;
      FrescoImageView mIvHonor = ViewBindings.findChildViewById(rootView, id);
      if (mIvHonor == null) {
        break missingId;
      }

      id = R.id.mIvTourist;
      ImageView mIvTourist = ViewBindings.findChildViewById(rootView, id);
      if (mIvTourist == null) {
        break missingId;
      }

      id = R.id.mIvUserLevel;
      ImageView mIvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserLevel == null) {
        break missingId;
      }

      id = R.id.mIvUserType;
      ImageView mIvUserType = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserType == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mLlName;
      LinearLayout mLlName = ViewBindings.findChildViewById(rootView, id);
      if (mLlName == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mTvAirDropStatus;
      TextView mTvAirDropStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvAirDropStatus == null) {
        break missingId;
      }

      id = R.id.mTvAirDropType;
      TextView mTvAirDropType = ViewBindings.findChildViewById(rootView, id);
      if (mTvAirDropType == null) {
        break missingId;
      }

      id = R.id.mTvCertify;
      ImageView mTvCertify = ViewBindings.findChildViewById(rootView, id);
      if (mTvCertify == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      // Like tvNick, this is a TxSkinTextView, not a plain TextView, so swapping it for another
      // text class in the layout breaks the assignment.
      TxSkinTextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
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
      TxSkinTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root must also be a
      // RelativeLayout or the cast throws.
      return new ItemSendPublicChatAirDropMsgBinding((RelativeLayout) rootView, ivAvatar, ivFailed,
          mIvFrame, mIvHonor, mIvTourist, mIvUserLevel, mIvUserType, mIvVip, mLlName, mRlHead,
          mTvAirDropStatus, mTvAirDropType, mTvCertify, mTvSex, pbSending, tvDate, tvNick);
    }
    // Builds the message from the id that failed, for example the package name followed by
    // :id/mTvAirDropType when that view is missing, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
