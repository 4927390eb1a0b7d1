/*
 * Binds the tx_adapter_turn_award layout: a RelativeLayout root holding a FrescoImageView, a
 * TextView and a SuperTextView. inflate creates the tree and passes the root to bind. bind finds
 * each child by id and throws, naming the resource, at the first one absent. The resulting object
 * only carries references and sets no content on the views.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;

public final class TxAdapterTurnAwardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvGift;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final SuperTextView mTvNum;

  private TxAdapterTurnAwardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvGift, @NonNull TextView mTvName,
      @NonNull SuperTextView mTvNum) {
    this.rootView = rootView;
    this.mIvGift = mIvGift;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterTurnAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterTurnAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the result the new root, not the parent. The manual
    // addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_adapter_turn_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterTurnAwardBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block for the throw, where id still holds the id
    // that failed.
    missingId: {
      id = R.id.mIvGift;
      FrescoImageView mIvGift = ViewBindings.findChildViewById(rootView, id);
      if (mIvGift == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      SuperTextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      return new TxAdapterTurnAwardBinding((RelativeLayout) rootView, mIvGift, mTvName, mTvNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
