/*
 * Holds typed references to the views of the tx_adapter_message_public_chat_alter row, such as the
 * avatar, nickname, sex, certify and VIP marks, date and message text. Both inflate methods build
 * the tree and pass its root to bind, and bind can also take a tree that is already inflated. bind
 * looks up nine child ids in a fixed order and casts the root to RelativeLayout. It returns a
 * complete holder or throws an exception naming the first id it could not find.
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

public final class TxAdapterMessagePublicChatAlterBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to RelativeLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final LinearLayout mLlName;

  @NonNull
  public final RelativeLayout mRlHead;

  /**
   * Despite the mTv prefix, the avatar is a FrescoImageView, and bind looks it up with that type.
   */
  @NonNull
  public final FrescoImageView mTvAvatar;

  /**
   * Despite the mTv prefix, this is an ImageView, and bind looks it up with that type.
   */
  @NonNull
  public final ImageView mTvCertify;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TxSkinTextView mTvSex;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TxSkinTextView tvNick;

  private TxAdapterMessagePublicChatAlterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvVip, @NonNull LinearLayout mLlName, @NonNull RelativeLayout mRlHead,
      @NonNull FrescoImageView mTvAvatar, @NonNull ImageView mTvCertify, @NonNull TextView mTvDate,
      @NonNull TxSkinTextView mTvSex, @NonNull TextView tvMsgContent, @NonNull TxSkinTextView tvNick) {
    this.rootView = rootView;
    this.mIvVip = mIvVip;
    this.mLlName = mLlName;
    this.mRlHead = mRlHead;
    this.mTvAvatar = mTvAvatar;
    this.mTvCertify = mTvCertify;
    this.mTvDate = mTvDate;
    this.mTvSex = mTvSex;
    this.tvMsgContent = tvMsgContent;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the row detached until the caller attaches it.
   */
  @NonNull
  public static TxAdapterMessagePublicChatAlterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because it is dereferenced to add the view.
   */
  @NonNull
  public static TxAdapterMessagePublicChatAlterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives parent-specific layout params while still
    // returning the row root that bind needs.
    View root = inflater.inflate(R.layout.tx_adapter_message_public_chat_alter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterMessagePublicChatAlterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set, so the code after the block runs
    // only when a view is missing. For example, if mTvDate is absent, the first five lookups pass
    // and the exception names mTvDate.
    missingId: {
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

      id = R.id.mTvAvatar;
      FrescoImageView mTvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mTvAvatar == null) {
        break missingId;
      }

      id = R.id.mTvCertify;
      ImageView mTvCertify = ViewBindings.findChildViewById(rootView, id);
      if (mTvCertify == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvDate == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TxSkinTextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
        break missingId;
      }

      // The resource id is tv_msg_content while the field is tvMsgContent, so a missing-view
      // message shows tv_msg_content.
      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      // Same pattern as above: a failure here reports tv_nick, not the field name tvNick.
      id = R.id.tv_nick;
      TxSkinTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      return new TxAdapterMessagePublicChatAlterBinding((RelativeLayout) rootView, mIvVip, mLlName,
          mRlHead, mTvAvatar, mTvCertify, mTvDate, mTvSex, tvMsgContent, tvNick);
    }
    // getResourceName expands the numeric id into its full package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
