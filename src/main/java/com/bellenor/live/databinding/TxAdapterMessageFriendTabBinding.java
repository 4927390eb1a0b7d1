/*
 * Binds the four views of the friend tab row layout to typed fields, from either a fresh inflation
 * or an already inflated root. Inflation always goes through bind, which finds each child by id
 * and throws on the first one missing. So an instance exists only when all four views were found
 * and the root is a RelativeLayout.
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

public final class TxAdapterMessageFriendTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTitleNum;

  private TxAdapterMessageFriendTabBinding(@NonNull RelativeLayout rootView, @NonNull View mLine,
      @NonNull TextView mTvNum, @NonNull TextView mTvTitle, @NonNull TextView mTvTitleNum) {
    this.rootView = rootView;
    this.mLine = mLine;
    this.mTvNum = mTvNum;
    this.mTvTitle = mTvTitle;
    this.mTvTitleNum = mTvTitleNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterMessageFriendTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterMessageFriendTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that bind receives the inflated view itself, not parent;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.tx_adapter_message_friend_tab, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterMessageFriendTabBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitleNum;
      TextView mTvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitleNum == null) {
        break missingId;
      }

      // All four children were found; the cast is the last check and throws ClassCastException for
      // a root of another class.
      return new TxAdapterMessageFriendTabBinding((RelativeLayout) rootView, mLine, mTvNum,
          mTvTitle, mTvTitleNum);
    }
    // Reports the id from the step that failed. For example, a layout lacking mTvTitle breaks with
    // id equal to R.id.mTvTitle after mLine and mTvNum were found, and getResourceName turns that
    // number into its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
