package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.recycler.TxMeaRecyclerView;
import com.calnotix.chatui.R;

public final class ItemRevokeMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final TxMeaRecyclerView mRecycler;

  private ItemRevokeMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLlContent,
      @NonNull TxMeaRecyclerView mRecycler) {
    this.rootView = rootView;
    this.mLlContent = mLlContent;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevokeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevokeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_revoke_msg, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevokeMsgBinding bind(@NonNull View rootView) {
    // The root view itself is the content layout.
    LinearLayout mLlContent = (LinearLayout) rootView;

    // With only one view to look up, this check needs no labeled block. The recycler must sit
    // below the root, because findChildViewById never matches the root itself.
    int id = R.id.mRecycler;
    TxMeaRecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
    if (mRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // getRoot and mLlContent both return this same root object.
    return new ItemRevokeMsgBinding((LinearLayout) rootView, mLlContent, mRecycler);
  }
}
