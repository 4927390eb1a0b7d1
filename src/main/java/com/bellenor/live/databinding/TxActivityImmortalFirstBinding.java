/*
 * Binds the tx_activity_immortal_first layout, whose LinearLayout root holds one ImageView and two
 * TextViews. inflate builds the tree, and bind resolves the three views under it. bind returns a
 * holder only when all three are present; otherwise it throws a NullPointerException that names
 * the first absent id.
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

public final class TxActivityImmortalFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvUserImmortal;

  @NonNull
  public final TextView mTvCoinQuesion;

  @NonNull
  public final TextView mTvGo;

  /**
   * Reached only through bind, after all three lookups have succeeded.
   */
  private TxActivityImmortalFirstBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvUserImmortal, @NonNull TextView mTvCoinQuesion,
      @NonNull TextView mTvGo) {
    this.rootView = rootView;
    this.mIvUserImmortal = mIvUserImmortal;
    this.mTvCoinQuesion = mTvCoinQuesion;
    this.mTvGo = mTvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityImmortalFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent container; the caller then places getRoot in its
    // own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityImmortalFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_activity_immortal_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so its lookups and cast apply to the layout
    // itself.
    return bind(root);
  }

  @NonNull
  public static TxActivityImmortalFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.mIvUserImmortal;
      ImageView mIvUserImmortal = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserImmortal == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: with mIvUserImmortal present and both
      // TextViews absent, id stops at mTvCoinQuesion.
      id = R.id.mTvCoinQuesion;
      TextView mTvCoinQuesion = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoinQuesion == null) {
        break missingId;
      }

      id = R.id.mTvGo;
      TextView mTvGo = ViewBindings.findChildViewById(rootView, id);
      if (mTvGo == null) {
        break missingId;
      }

      return new TxActivityImmortalFirstBinding((LinearLayout) rootView, mIvUserImmortal,
          mTvCoinQuesion, mTvGo);
    }
    // Converts the int held in id to its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
