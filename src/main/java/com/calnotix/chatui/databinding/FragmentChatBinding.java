/*
 * Binds the eight views of the fragment_chat layout to final fields, with a LinearLayout as root.
 * Its views include a banner, two RecyclerViews, a SwipeRefreshLayout, a SuperTextView and plain
 * TextViews. inflate builds the tree detached and passes it to bind, which looks up every child by
 * id in a fixed order. The binding exists only when all eight are present; the first missing one
 * ends the search with an exception naming its id.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.banner.mzbanner.MZBannerMoveView;
import com.calnotix.chatui.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MZBannerMoveView mMZMoveBanner;

  @NonNull
  public final RecyclerView mRecyclerFast;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final SuperTextView mTvAnchorInvite;

  @NonNull
  public final TextView mTvCallUser;

  @NonNull
  public final TextView mTvInviteClickHint;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentChatBinding(@NonNull LinearLayout rootView,
      @NonNull MZBannerMoveView mMZMoveBanner, @NonNull RecyclerView mRecyclerFast,
      @NonNull RelativeLayout mRlContent, @NonNull SuperTextView mTvAnchorInvite,
      @NonNull TextView mTvCallUser, @NonNull TextView mTvInviteClickHint,
      @NonNull RecyclerView rvChatList, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.mMZMoveBanner = mMZMoveBanner;
    this.mRecyclerFast = mRecyclerFast;
    this.mRlContent = mRlContent;
    this.mTvAnchorInvite = mTvAnchorInvite;
    this.mTvCallUser = mTvCallUser;
    this.mTvInviteClickHint = mTvInviteClickHint;
    this.rvChatList = rvChatList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; if attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Example: if mTvCallUser is absent, the first four lookups
    // succeed, id is R.id.mTvCallUser at the break, and that name appears in the message.
    int id;
    missingId: {
      id = R.id.mMZMoveBanner;
      MZBannerMoveView mMZMoveBanner = ViewBindings.findChildViewById(rootView, id);
      if (mMZMoveBanner == null) {
        break missingId;
      }

      id = R.id.mRecyclerFast;
      RecyclerView mRecyclerFast = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerFast == null) {
        break missingId;
      }

      id = R.id.mRlContent;
      RelativeLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
        break missingId;
      }

      id = R.id.mTvAnchorInvite;
      SuperTextView mTvAnchorInvite = ViewBindings.findChildViewById(rootView, id);
      if (mTvAnchorInvite == null) {
        break missingId;
      }

      id = R.id.mTvCallUser;
      TextView mTvCallUser = ViewBindings.findChildViewById(rootView, id);
      if (mTvCallUser == null) {
        break missingId;
      }

      id = R.id.mTvInviteClickHint;
      TextView mTvInviteClickHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvInviteClickHint == null) {
        break missingId;
      }

      // The lookup goes by resource id, not field name: this field is rvChatList but the id is
      // rv_chat_list, and srlRefresh matches srl_refresh.
      id = R.id.rv_chat_list;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast requires a
      // LinearLayout.
      return new FragmentChatBinding((LinearLayout) rootView, mMZMoveBanner, mRecyclerFast,
          mRlContent, mTvAnchorInvite, mTvCallUser, mTvInviteClickHint, rvChatList, srlRefresh);
    }
    // Any missing view surfaces as a NullPointerException here, not as a null field later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
