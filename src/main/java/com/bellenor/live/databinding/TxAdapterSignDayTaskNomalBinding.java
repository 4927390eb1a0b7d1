/*
 * Holds the views of a regular day task cell: a LinearLayout root containing a coin image, an
 * inner LinearLayout item and coin, day and hint TextViews. inflate builds the tree from its
 * layout and bind resolves each child, so a caller holding the result can set text and images
 * without further lookups. Construction either yields all five children non-null or throws.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxAdapterSignDayTaskNomalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCoin;

  /**
   * Found among the root's descendants, so it is a nested layout and not the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout mLlItem;

  @NonNull
  public final TextView mTvCoin;

  @NonNull
  public final TextView mTvDay;

  @NonNull
  public final TextView mTvHint;

  private TxAdapterSignDayTaskNomalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvCoin, @NonNull LinearLayout mLlItem, @NonNull TextView mTvCoin,
      @NonNull TextView mTvDay, @NonNull TextView mTvHint) {
    this.rootView = rootView;
    this.mIvCoin = mIvCoin;
    this.mLlItem = mLlItem;
    this.mTvCoin = mTvCoin;
    this.mTvDay = mTvDay;
    this.mTvHint = mTvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterSignDayTaskNomalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterSignDayTaskNomalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_sign_day_task_nomal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterSignDayTaskNomalBinding bind(@NonNull View rootView) {
    int id;
    // Suppose mTvDay is absent: the first three lookups succeed, id is set to R.id.mTvDay, the
    // check breaks out, and the code after the block reports that name.
    missingId: {
      id = R.id.mIvCoin;
      ImageView mIvCoin = ViewBindings.findChildViewById(rootView, id);
      if (mIvCoin == null) {
        break missingId;
      }

      id = R.id.mLlItem;
      LinearLayout mLlItem = ViewBindings.findChildViewById(rootView, id);
      if (mLlItem == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      TextView mTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin == null) {
        break missingId;
      }

      id = R.id.mTvDay;
      TextView mTvDay = ViewBindings.findChildViewById(rootView, id);
      if (mTvDay == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TxAdapterSignDayTaskNomalBinding((LinearLayout) rootView, mIvCoin, mLlItem,
          mTvCoin, mTvDay, mTvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
