/*
 * Binds the views of the tx_activity_real_name_state layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload loads the layout and hands its root to bind.
 * bind finds each required child by id, stops at the first absent one and throws, and otherwise
 * builds an immutable holder. The root is a TxLoadingLayout that is exposed twice: through
 * getRoot() and as mLoading.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxActivityRealNameStateBinding implements ViewBinding {
  /**
   * Same object as mLoading; kept private so the ViewBinding contract reaches it only through
   * getRoot().
   */
  @NonNull
  private final TxLoadingLayout rootView;

  @NonNull
  public final ImageView mIvState;

  @NonNull
  public final TxLoadingLayout mLoading;

  @NonNull
  public final TextView mTvCardId;

  @NonNull
  public final TextView mTvCommit;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvRealName;

  @NonNull
  public final TxSkinTextView mTvTitle;

  private TxActivityRealNameStateBinding(@NonNull TxLoadingLayout rootView, @NonNull ImageView mIvState,
      @NonNull TxLoadingLayout mLoading, @NonNull TextView mTvCardId, @NonNull TextView mTvCommit,
      @NonNull TextView mTvContent, @NonNull TextView mTvRealName, @NonNull TxSkinTextView mTvTitle) {
    this.rootView = rootView;
    this.mIvState = mIvState;
    this.mLoading = mLoading;
    this.mTvCardId = mTvCardId;
    this.mTvCommit = mTvCommit;
    this.mTvContent = mTvContent;
    this.mTvRealName = mTvRealName;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static TxActivityRealNameStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityRealNameStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the parent only supplies layout
    // params and adding happens below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tx_activity_real_name_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityRealNameStateBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so on any break the message below names exactly the first
    // view that was not found.
    missingId: {
      id = R.id.mIvState;
      ImageView mIvState = ViewBindings.findChildViewById(rootView, id);
      if (mIvState == null) {
        break missingId;
      }

      // This is the root itself, not a child; the cast throws ClassCastException if bind is handed
      // a view of another type, before the remaining lookups run.
      TxLoadingLayout mLoading = (TxLoadingLayout) rootView;

      id = R.id.mTvCardId;
      TextView mTvCardId = ViewBindings.findChildViewById(rootView, id);
      if (mTvCardId == null) {
        break missingId;
      }

      id = R.id.mTvCommit;
      TextView mTvCommit = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommit == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvRealName;
      TextView mTvRealName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRealName == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TxSkinTextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new TxActivityRealNameStateBinding((TxLoadingLayout) rootView, mIvState, mLoading,
          mTvCardId, mTvCommit, mTvContent, mTvRealName, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
