/*
 * Wraps the video picker screen, whose root is a TxLoadingLayout holding a RecyclerView. Inflation
 * always ends in bind, which needs the mRecycler child and fails with a named exception when it is
 * absent.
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

public final class TxActivityChooseVideoBinding implements ViewBinding {
  @NonNull
  private final TxLoadingLayout rootView;

  /**
   * Same object as rootView, not a child; bind casts the root once and passes it for both.
   */
  @NonNull
  public final TxLoadingLayout mHnLoadingLayout;

  @NonNull
  public final RecyclerView mRecycler;

  private TxActivityChooseVideoBinding(@NonNull TxLoadingLayout rootView,
      @NonNull TxLoadingLayout mHnLoadingLayout, @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.mHnLoadingLayout = mHnLoadingLayout;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityChooseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityChooseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; when attachToParent is true the root is added explicitly, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.tx_activity_choose_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityChooseVideoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      // A root of any other type fails here with ClassCastException before mRecycler is looked
      // for.
      TxLoadingLayout txLoadingLayout = (TxLoadingLayout) rootView;

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      return new TxActivityChooseVideoBinding((TxLoadingLayout) rootView, txLoadingLayout,
          mRecycler);
    }
    // Reached only when mRecycler is missing, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
