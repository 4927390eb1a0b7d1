/*
 * Binds the community item footer, a RelativeLayout root whose four text views are resolved by id.
 * The inflate overloads create the layout, optionally attach it and then hand it to bind; bind may
 * also be called on an already inflated view. Each view is looked up once, in a fixed order, and
 * the first missing one stops binding with an exception naming its id.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxAdapterCommunityItemFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvCommentNum;

  @NonNull
  public final TextView mTvLook;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvZan;

  private TxAdapterCommunityItemFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTvCommentNum, @NonNull TextView mTvLook, @NonNull TextView mTvTime,
      @NonNull TextView mTvZan) {
    this.rootView = rootView;
    this.mTvCommentNum = mTvCommentNum;
    this.mTvLook = mTvLook;
    this.mTvTime = mTvTime;
    this.mTvZan = mTvZan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterCommunityItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterCommunityItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching with the inflater would make it
    // return the parent instead of the footer root.
    View root = inflater.inflate(R.layout.tx_adapter_community_item_footer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterCommunityItemFooterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path. At that point id still holds the id that failed.
    missingId: {
      id = R.id.mTvCommentNum;
      // If the id matches a view of another type, the assignment throws ClassCastException instead
      // of taking the missing-view path.
      TextView mTvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommentNum == null) {
        break missingId;
      }

      id = R.id.mTvLook;
      TextView mTvLook = ViewBindings.findChildViewById(rootView, id);
      if (mTvLook == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvZan;
      TextView mTvZan = ViewBindings.findChildViewById(rootView, id);
      if (mTvZan == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after all
      // four lookups have succeeded.
      return new TxAdapterCommunityItemFooterBinding((RelativeLayout) rootView, mTvCommentNum,
          mTvLook, mTvTime, mTvZan);
    }
    // For example, if mTvTime is absent, the first two lookups pass, id is left at R.id.mTvTime,
    // and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
