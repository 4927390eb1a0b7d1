/*
 * Binds the tx_dialog_invite_skill layout, a RelativeLayout root, to typed references for two
 * RecyclerViews, two ImageViews and a nested RelativeLayout. Its children match those of
 * TxDialogInviteRuleBinding plus mRecycler2, but it inflates a different layout resource. Every
 * inflate path ends in bind, which rejects a root missing any child.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxDialogInviteSkillBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvRuleTop;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * Looked up by its own id, separately from mRecycler; both must be present for bind to succeed.
   */
  @NonNull
  public final RecyclerView mRecycler2;

  @NonNull
  public final RelativeLayout mRlInViteTop;

  @NonNull
  public final ImageView mTvKnow;

  private TxDialogInviteSkillBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvRuleTop, @NonNull RecyclerView mRecycler,
      @NonNull RecyclerView mRecycler2, @NonNull RelativeLayout mRlInViteTop,
      @NonNull ImageView mTvKnow) {
    this.rootView = rootView;
    this.mIvRuleTop = mIvRuleTop;
    this.mRecycler = mRecycler;
    this.mRecycler2 = mRecycler2;
    this.mRlInViteTop = mRlInViteTop;
    this.mTvKnow = mTvKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the caller attaches getRoot() later.
   */
  @NonNull
  public static TxDialogInviteSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogInviteSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind casts to
    // RelativeLayout; parent only supplies layout params.
    View root = inflater.inflate(R.layout.tx_dialog_invite_skill, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogInviteSkillBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Five lookups run in order. If mRecycler2 is missing, the block exits there and the message
    // reports mRecycler2, never mRlInViteTop or mTvKnow.
    missingId: {
      id = R.id.mIvRuleTop;
      ImageView mIvRuleTop = ViewBindings.findChildViewById(rootView, id);
      if (mIvRuleTop == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRecycler2;
      RecyclerView mRecycler2 = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler2 == null) {
        break missingId;
      }

      id = R.id.mRlInViteTop;
      RelativeLayout mRlInViteTop = ViewBindings.findChildViewById(rootView, id);
      if (mRlInViteTop == null) {
        break missingId;
      }

      id = R.id.mTvKnow;
      ImageView mTvKnow = ViewBindings.findChildViewById(rootView, id);
      if (mTvKnow == null) {
        break missingId;
      }

      return new TxDialogInviteSkillBinding((RelativeLayout) rootView, mIvRuleTop, mRecycler,
          mRecycler2, mRlInViteTop, mTvKnow);
    }
    // getResourceName gives the full package:type/entry name of that id for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
