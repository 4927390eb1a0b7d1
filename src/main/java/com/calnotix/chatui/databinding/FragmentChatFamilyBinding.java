/*
 * Holds typed references to the views of the family chat layout under a LinearLayout root: a
 * banner, a new-message hint button, an air-drop view, a content container, the chat list and its
 * pull-to-refresh wrapper. Instances come only from bind, which is reached directly or through
 * inflate, so every public field is non-null once construction succeeds. All fields are final and
 * assigned once, so a binding stays tied to the single view tree it was built from.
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
import com.hn.library.view.TxAirDropView;
import com.hn.library.view.text.TxRoundButton;
import com.calnotix.chatui.R;

public final class FragmentChatFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MZBannerMoveView mMZMoveBanner;

  @NonNull
  public final TxRoundButton mRbHintNewMsg;

  @NonNull
  public final TxAirDropView mRlAirDropView;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentChatFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull MZBannerMoveView mMZMoveBanner, @NonNull TxRoundButton mRbHintNewMsg,
      @NonNull TxAirDropView mRlAirDropView, @NonNull RelativeLayout mRlContent,
      @NonNull RecyclerView rvChatList, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.mMZMoveBanner = mMZMoveBanner;
    this.mRbHintNewMsg = mRbHintNewMsg;
    this.mRlAirDropView = mRlAirDropView;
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
  public static FragmentChatFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the view; the explicit addView below
    // attaches it instead, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatFamilyBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order and stop at the first child that is not found, and id always
    // holds the identifier tried last. For example, if only rv_chat_list is absent, the first four
    // views are found and the break happens with id equal to R.id.rv_chat_list.
    int id;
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

      id = R.id.mRlAirDropView;
      TxAirDropView mRlAirDropView = ViewBindings.findChildViewById(rootView, id);
      if (mRlAirDropView == null) {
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

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentChatFamilyBinding((LinearLayout) rootView, mMZMoveBanner, mRbHintNewMsg,
          mRlAirDropView, mRlContent, rvChatList, srlRefresh);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
