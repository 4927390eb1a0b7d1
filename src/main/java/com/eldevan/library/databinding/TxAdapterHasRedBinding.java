/*
 * Binds the tx_adapter_has_red layout, a RelativeLayout root with seven required children: a
 * FrescoImageView, an ImageView, four TextViews and a nested RelativeLayout. The inflate overloads
 * create the layout and pass its root to bind, which finds each child and hands them to the
 * private constructor. The object exists only when all children are present, and its fields never
 * change afterwards.
 */
package com.eldevan.library.databinding;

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

import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;

public final class TxAdapterHasRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView ivAvatar;

  @NonNull
  public final ImageView mIvRedEnvelope;

  @NonNull
  public final TextView mTvDate;

  @NonNull
  public final TextView mTvEnvelopeStatus;

  @NonNull
  public final TextView mTvEnvelopeTitle;

  @NonNull
  public final TextView mTvMine;

  @NonNull
  public final RelativeLayout rlMsgContent;

  private TxAdapterHasRedBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView ivAvatar,
      @NonNull ImageView mIvRedEnvelope, @NonNull TextView mTvDate,
      @NonNull TextView mTvEnvelopeStatus, @NonNull TextView mTvEnvelopeTitle,
      @NonNull TextView mTvMine, @NonNull RelativeLayout rlMsgContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mIvRedEnvelope = mIvRedEnvelope;
    this.mTvDate = mTvDate;
    this.mTvEnvelopeStatus = mTvEnvelopeStatus;
    this.mTvEnvelopeTitle = mTvEnvelopeTitle;
    this.mTvMine = mTvMine;
    this.rlMsgContent = rlMsgContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterHasRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterHasRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root itself, and parent
    // contributes only layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tx_adapter_has_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterHasRedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // The lookup uses R.id.iv_avatar while the field is ivAvatar: ids in the layout keep their
      // underscore form, and R.id.rl_msg_content below follows the same pattern.
      id = R.id.iv_avatar;
      FrescoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mIvRedEnvelope;
      ImageView mIvRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (mIvRedEnvelope == null) {
        break missingId;
      }

      id = R.id.mTvDate;
      TextView mTvDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvDate == null) {
        break missingId;
      }

      id = R.id.mTvEnvelopeStatus;
      TextView mTvEnvelopeStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvEnvelopeStatus == null) {
        break missingId;
      }

      id = R.id.mTvEnvelopeTitle;
      TextView mTvEnvelopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvEnvelopeTitle == null) {
        break missingId;
      }

      id = R.id.mTvMine;
      TextView mTvMine = ViewBindings.findChildViewById(rootView, id);
      if (mTvMine == null) {
        break missingId;
      }

      id = R.id.rl_msg_content;
      RelativeLayout rlMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgContent == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new TxAdapterHasRedBinding((RelativeLayout) rootView, ivAvatar, mIvRedEnvelope,
          mTvDate, mTvEnvelopeStatus, mTvEnvelopeTitle, mTvMine, rlMsgContent);
    }
    // id belongs to the first missing child; for example, an absent rl_msg_content gives a message
    // ending in ":id/rl_msg_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
