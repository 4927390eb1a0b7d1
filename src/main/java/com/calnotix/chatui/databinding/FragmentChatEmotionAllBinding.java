/*
 * Binds the fragment_chat_emotion_all layout, whose root is a TxLoadingLayout holding a tab
 * RecyclerView and a ViewPager. inflate builds the tree detached and delegates to bind.
 * mLoadingLayout is the root itself, so only the two children are looked up. If either is missing,
 * bind throws an exception naming its id.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.loadstate.TxLoadingLayout;
import com.calnotix.chatui.R;

public final class FragmentChatEmotionAllBinding implements ViewBinding {
  @NonNull
  private final TxLoadingLayout rootView;

  @NonNull
  public final TxLoadingLayout mLoadingLayout;

  @NonNull
  public final RecyclerView mRecyclerTab;

  @NonNull
  public final ViewPager mViewPager;

  private FragmentChatEmotionAllBinding(@NonNull TxLoadingLayout rootView,
      @NonNull TxLoadingLayout mLoadingLayout, @NonNull RecyclerView mRecyclerTab,
      @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mLoadingLayout = mLoadingLayout;
    this.mRecyclerTab = mRecyclerTab;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatEmotionAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatEmotionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_emotion_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the required-view checks always run.
    return bind(root);
  }

  @NonNull
  public static FragmentChatEmotionAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast from the root rather than looked up, so it can never be missing; rootView and
      // mLoadingLayout refer to the same object. A root that is not a TxLoadingLayout throws
      // ClassCastException.
      TxLoadingLayout mLoadingLayout = (TxLoadingLayout) rootView;

      // id is first assigned here, and only the two lookups below can break, so id is always set
      // when the error path reads it.
      id = R.id.mRecyclerTab;
      RecyclerView mRecyclerTab = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerTab == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Both children were found; the root is passed twice, once as the root and once as
      // mLoadingLayout.
      return new FragmentChatEmotionAllBinding((TxLoadingLayout) rootView, mLoadingLayout,
          mRecyclerTab, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
