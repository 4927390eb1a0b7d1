/*
 * Maps the layout tx_adapter_room_rank onto fields: a LinearLayout root, two ImageViews, three
 * TextViews and a SuperTextView from com.coorchice.library. Both inflate overloads end in bind.
 * bind looks up the children by id in field order and throws at the first absent one. mLlClick is
 * never looked up, because it is the root itself.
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

import com.coorchice.library.SuperTextView;
import com.bellenor.live.R;

public final class TxAdapterRoomRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvOther1;

  @NonNull
  public final ImageView mIvOther2;

  /**
   * Holds the same object as rootView, so anything set on mLlClick, such as a click listener,
   * applies to the whole row.
   */
  @NonNull
  public final LinearLayout mLlClick;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final SuperTextView mTvNum;

  @NonNull
  public final TextView mTvNumber;

  @NonNull
  public final TextView mTvOtherName;

  /**
   * Private, so instances come only from bind's checked path.
   */
  private TxAdapterRoomRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvOther1,
      @NonNull ImageView mIvOther2, @NonNull LinearLayout mLlClick, @NonNull TextView mTvName,
      @NonNull SuperTextView mTvNum, @NonNull TextView mTvNumber, @NonNull TextView mTvOtherName) {
    this.rootView = rootView;
    this.mIvOther1 = mIvOther1;
    this.mIvOther2 = mIvOther2;
    this.mLlClick = mLlClick;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.mTvNumber = mTvNumber;
    this.mTvOtherName = mTvOtherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters; attaching is handled below.
    View root = inflater.inflate(R.layout.tx_adapter_room_rank, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterRoomRankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run mIvOther1, mIvOther2, mTvName, mTvNum, mTvNumber, mTvOtherName, and only the
      // first missing id is named.
      ImageView mIvOther1 = ViewBindings.findChildViewById(rootView, R.id.mIvOther1);
      if (mIvOther1 == null) {
        id = R.id.mIvOther1;
        break missingId;
      }

      ImageView mIvOther2 = ViewBindings.findChildViewById(rootView, R.id.mIvOther2);
      if (mIvOther2 == null) {
        id = R.id.mIvOther2;
        break missingId;
      }

      // Taking the root instead of searching means this step can never break out; it fails only
      // with ClassCastException when the root is not a LinearLayout.
      LinearLayout mLlClick = (LinearLayout) rootView;

      TextView mTvName = ViewBindings.findChildViewById(rootView, R.id.mTvName);
      if (mTvName == null) {
        id = R.id.mTvName;
        break missingId;
      }

      // The view with id mTvNum must be a SuperTextView, or the assignment throws
      // ClassCastException instead of reporting a missing view.
      SuperTextView mTvNum = ViewBindings.findChildViewById(rootView, R.id.mTvNum);
      if (mTvNum == null) {
        id = R.id.mTvNum;
        break missingId;
      }

      TextView mTvNumber = ViewBindings.findChildViewById(rootView, R.id.mTvNumber);
      if (mTvNumber == null) {
        id = R.id.mTvNumber;
        break missingId;
      }

      TextView mTvOtherName = ViewBindings.findChildViewById(rootView, R.id.mTvOtherName);
      if (mTvOtherName == null) {
        id = R.id.mTvOtherName;
        break missingId;
      }

      // rootView is passed both as the root and, through mLlClick, as a field, so the two fields
      // always refer to one object.
      return new TxAdapterRoomRankBinding((LinearLayout) rootView, mIvOther1, mIvOther2, mLlClick,
          mTvName, mTvNum, mTvNumber, mTvOtherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
