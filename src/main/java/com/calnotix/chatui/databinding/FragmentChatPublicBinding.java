/*
 * Holds typed references to the public chat layout under a LinearLayout root: a banner, a
 * new-message hint button, a content container, the chat list and a pull-to-refresh wrapper. It
 * mirrors the family chat binding without the air-drop view and uses the same child ids. Callers
 * inflate the layout or pass an existing root to bind, which checks every child before the
 * constructor runs.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.banner.mzbanner.MZBannerMoveView;
import com.hn.library.view.text.TxRoundButton;
import com.calnotix.chatui.R;

public final class FragmentChatPublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MZBannerMoveView mMZMoveBanner;

  @NonNull
  public final TxRoundButton mRbHintNewMsg;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentChatPublicBinding(@NonNull LinearLayout rootView,
      @NonNull MZBannerMoveView mMZMoveBanner, @NonNull TxRoundButton mRbHintNewMsg,
      @NonNull RelativeLayout mRlContent, @NonNull RecyclerView rvChatList,
      @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.mMZMoveBanner = mMZMoveBanner;
    this.mRbHintNewMsg = mRbHintNewMsg;
    this.mRlContent = mRlContent;
    this.rvChatList = rvChatList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent is used only for layout parameters; attaching
    // is done by addView, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatPublicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it searches, so a break leaves id naming the first missing
    // child. For example, a layout that lacks mRlContent stops at the third lookup, and the last
    // two lookups never run.
    missingId: {
      id = R.id.mMZMoveBanner;
      MZBannerMoveView mMZMoveBanner = ViewBindings.findChildViewById(rootView, id);
      if (mMZMoveBanner == null) {
        break missingId;
      }

      id = R.id.mRbHintNewMsg;
      TxRoundButton mRbHintNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (mRbHintNewMsg == null) {
        break missingId;
      }

      id = R.id.mRlContent;
      RelativeLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
        break missingId;
      }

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

      // The cast to LinearLayout is only valid if that is the layout's root type; otherwise
      // ClassCastException is thrown.
      return new FragmentChatPublicBinding((LinearLayout) rootView, mMZMoveBanner, mRbHintNewMsg,
          mRlContent, rvChatList, srlRefresh);
    }
    // The identifier is turned into its resource name so the NullPointerException message states
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
