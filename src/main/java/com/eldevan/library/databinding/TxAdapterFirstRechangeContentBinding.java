/*
 * Binds the tx_adapter_first_rechange_content layout, whose root is a RelativeLayout, to three
 * required children: an ImageView and two TextViews. The inflate overloads create the layout and
 * pass its root to bind. bind finds each child under the root, and the private constructor stores
 * them in final public fields.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;

public final class TxAdapterFirstRechangeContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvName;

  private TxAdapterFirstRechangeContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvIcon, @NonNull TextView mTvHint, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mTvHint = mTvHint;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterFirstRechangeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterFirstRechangeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root for bind, and parent only
    // supplies layout params. Attaching, if asked for, is done by addView on the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_adapter_first_rechange_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterFirstRechangeContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.mIvIcon;
      ImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // Reached only when mIvIcon, mTvHint and mTvName all exist. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new TxAdapterFirstRechangeContentBinding((RelativeLayout) rootView, mIvIcon, mTvHint,
          mTvName);
    }
    // id still holds the first missing child's resource id, which getResourceName turns into a
    // readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
