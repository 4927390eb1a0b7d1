/*
 * Gives typed access to the emotion-item layout, whose root is a TxLoadingLayout that contains a
 * RecyclerView. Both inflate overloads build the view tree and pass it to bind, so bind is the
 * single place where the required child is checked before an instance exists.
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

import com.hn.library.loadstate.TxLoadingLayout;
import com.calnotix.chatui.R;

public final class FragmentChatEmotionItemBinding implements ViewBinding {
  @NonNull
  private final TxLoadingLayout rootView;

  /**
   * This field holds the same object as rootView, because bind casts the root once and passes it
   * for both.
   */
  @NonNull
  public final TxLoadingLayout mLoadingLayout;

  @NonNull
  public final RecyclerView mRecycler;

  private FragmentChatEmotionItemBinding(@NonNull TxLoadingLayout rootView,
      @NonNull TxLoadingLayout mLoadingLayout, @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.mLoadingLayout = mLoadingLayout;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatEmotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatEmotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the parent only supplies layout
    // parameters; the addView below attaches it when asked, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_emotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatEmotionItemBinding bind(@NonNull View rootView) {
    // The cast assumes the layout's root is a TxLoadingLayout; any other root type raises
    // ClassCastException here.
    TxLoadingLayout mLoadingLayout = (TxLoadingLayout) rootView;

    int id;
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      return new FragmentChatEmotionItemBinding((TxLoadingLayout) rootView, mLoadingLayout,
          mRecycler);
    }
    // This is reached only after a failed lookup, and id still holds that lookup's identifier, so
    // the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
