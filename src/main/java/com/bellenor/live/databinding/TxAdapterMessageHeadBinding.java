/*
 * Binds the message head row layout to typed fields. As in the other bindings, inflate ends in
 * bind, which looks each child up by id and throws on the first one absent. Here one field,
 * mLlClick, is not looked up at all: it is the root itself cast to RelativeLayout. It is therefore
 * the same object getRoot returns and can never take the missing-id path.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxAdapterMessageHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvHead;

  @NonNull
  public final ImageView mIvLeft;

  /**
   * Always the same view as rootView, so anything set on it, such as a listener or visibility,
   * applies to the whole row.
   */
  @NonNull
  public final RelativeLayout mLlClick;

  @NonNull
  public final LinearLayout mLlName;

  @NonNull
  public final TextView mTvMsg;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvTime;

  private TxAdapterMessageHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvHead, @NonNull ImageView mIvLeft,
      @NonNull RelativeLayout mLlClick, @NonNull LinearLayout mLlName, @NonNull TextView mTvMsg,
      @NonNull TextView mTvName, @NonNull TextView mTvNum, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIvHead = mIvHead;
    this.mIvLeft = mIvLeft;
    this.mLlClick = mLlClick;
    this.mLlName = mLlName;
    this.mTvMsg = mTvMsg;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterMessageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterMessageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the inflated root, not parent, is the result passed to bind.
    View root = inflater.inflate(R.layout.tx_adapter_message_head, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterMessageHeadBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.mIvHead;
      FrescoImageView mIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead == null) {
        break missingId;
      }

      id = R.id.mIvLeft;
      ImageView mIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeft == null) {
        break missingId;
      }

      // No lookup and no id update for this field, because it is the root. If the root is not a
      // RelativeLayout, this cast throws ClassCastException here, before the remaining lookups
      // run.
      RelativeLayout mLlClick = (RelativeLayout) rootView;

      // id moves straight from R.id.mIvLeft to R.id.mLlName, since the root step above never
      // touches it.
      id = R.id.mLlName;
      LinearLayout mLlName = ViewBindings.findChildViewById(rootView, id);
      if (mLlName == null) {
        break missingId;
      }

      id = R.id.mTvMsg;
      TextView mTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (mTvMsg == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already held in mLlClick.
      return new TxAdapterMessageHeadBinding((RelativeLayout) rootView, mIvHead, mIvLeft, mLlClick,
          mLlName, mTvMsg, mTvName, mTvNum, mTvTime);
    }
    // A failure after the root step still reports a child's id. For example, a missing mLlName
    // breaks with id equal to R.id.mLlName and names it in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
