/*
 * Binds the community item header, a RelativeLayout holding the avatar, frame, badge images, name
 * row, sex and chat text, plus an expandable text block. The inflate overloads build the layout
 * and then delegate to bind. bind can also be used alone on a header view inflated elsewhere, such
 * as one included in a larger row. All thirteen child views are required. bind checks them in
 * declaration order and throws on the first one missing, so a layout that lacks several of them
 * reports only the earliest in that order.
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
import com.hn.library.view.text.ExpandableTextView;
import com.hn.library.view.text.TxSkinCenterTextView;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxAdapterCommunityItemHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final ImageView mIvRealName;

  @NonNull
  public final ImageView mIvRealPeople;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final LinearLayout mLlName;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TxSkinCenterTextView mTvChat;

  @NonNull
  public final TxSkinTextView mTvName;

  @NonNull
  public final TextView mTvSex;

  private TxAdapterCommunityItemHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView expandCollapse, @NonNull ExpandableTextView expandTextView,
      @NonNull TextView expandableText, @NonNull FrescoImageView mIvFrame,
      @NonNull FrescoImageView mIvHead, @NonNull ImageView mIvRealName,
      @NonNull ImageView mIvRealPeople, @NonNull ImageView mIvVip, @NonNull LinearLayout mLlName,
      @NonNull RelativeLayout mRlHead, @NonNull TxSkinCenterTextView mTvChat,
      @NonNull TxSkinTextView mTvName, @NonNull TextView mTvSex) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.mIvFrame = mIvFrame;
    this.mIvHead = mIvHead;
    this.mIvRealName = mIvRealName;
    this.mIvRealPeople = mIvRealPeople;
    this.mIvVip = mIvVip;
    this.mLlName = mLlName;
    this.mRlHead = mRlHead;
    this.mTvChat = mTvChat;
    this.mTvName = mTvName;
    this.mTvSex = mTvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterCommunityItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are built and the header is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterCommunityItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false so the inflater returns the header root. A true attachToParent
    // then calls addView on the parent, which must be non-null.
    View root = inflater.inflate(R.layout.tx_adapter_community_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterCommunityItemHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first and then searches for it, so any break out of this block
    // leaves the failing id in place for the error message.
    missingId: {
      id = R.id.expand_collapse;
      // expand_collapse and expandable_text are searched from the header root, not from inside
      // expandTextView. The lookup therefore finds them wherever they sit under the root, as long
      // as no earlier match with the same id exists.
      TextView expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      // A view with this id that is not an ExpandableTextView causes ClassCastException at this
      // assignment, not the missing-view exception.
      ExpandableTextView expandTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.mIvFrame;
      // mIvFrame and mIvHead are separate required FrescoImageView lookups, so both ids must be
      // present even if only one is shown.
      FrescoImageView mIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (mIvFrame == null) {
        break missingId;
      }

      id = R.id.mIvHead;
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvRealName;
      ImageView mIvRealName = ViewBindings.findChildViewById(rootView, id);
      if (mIvRealName == null) {
        break missingId;
      }

      id = R.id.mIvRealPeople;
      ImageView mIvRealPeople = ViewBindings.findChildViewById(rootView, id);
      if (mIvRealPeople == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mLlName;
      // mLlName is looked up as a child like the rest. It is not the root, so its type has no
      // bearing on the root cast below.
      LinearLayout mLlName = ViewBindings.findChildViewById(rootView, id);
      if (mLlName == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mTvChat;
      TxSkinCenterTextView mTvChat = ViewBindings.findChildViewById(rootView, id);
      if (mTvChat == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TxSkinTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds. A root of another
      // type therefore fails with ClassCastException, not with the missing-view message.
      return new TxAdapterCommunityItemHeadBinding((RelativeLayout) rootView, expandCollapse,
          expandTextView, expandableText, mIvFrame, mIvHead, mIvRealName, mIvRealPeople, mIvVip,
          mLlName, mRlHead, mTvChat, mTvName, mTvSex);
    }
    // getResourceName maps the stored numeric id back to its resource name, so the message names
    // the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
