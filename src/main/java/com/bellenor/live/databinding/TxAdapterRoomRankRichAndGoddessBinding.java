/*
 * Maps the layout tx_adapter_room_rank_rich_and_goddess onto fields: a LinearLayout root, one
 * ImageView, three TextViews and a TxRoundButton from com.hn.library. Calls run from either
 * inflate overload into bind. bind finds the children by id in field order and throws
 * NullPointerException for the first one that is absent. As in the room-rank binding, mLlClick is
 * the root itself rather than a looked-up child.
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

import com.hn.library.view.text.TxRoundButton;
import com.bellenor.live.R;

public final class TxAdapterRoomRankRichAndGoddessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvOther1;

  /**
   * The same object as rootView, so settings made on it cover the entire item.
   */
  @NonNull
  public final LinearLayout mLlClick;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TxRoundButton mTvNum;

  @NonNull
  public final TextView mTvNumber;

  @NonNull
  public final TextView mTvOtherName;

  /**
   * Private, so instances exist only once bind has confirmed every child.
   */
  private TxAdapterRoomRankRichAndGoddessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvOther1, @NonNull LinearLayout mLlClick, @NonNull TextView mTvName,
      @NonNull TxRoundButton mTvNum, @NonNull TextView mTvNumber, @NonNull TextView mTvOtherName) {
    this.rootView = rootView;
    this.mIvOther1 = mIvOther1;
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
  public static TxAdapterRoomRankRichAndGoddessBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterRoomRankRichAndGoddessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only; the optional attach is a separate step.
    View root = inflater.inflate(R.layout.tx_adapter_room_rank_rich_and_goddess, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterRoomRankRichAndGoddessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Only one image child is searched for here. A layout that still has a second image is
      // accepted, but no field is given for it.
      ImageView mIvOther1 = ViewBindings.findChildViewById(rootView, R.id.mIvOther1);
      if (mIvOther1 == null) {
        id = R.id.mIvOther1;
        break missingId;
      }

      // The root is reused, so this step never triggers the missing-view error and throws only if
      // the root is not a LinearLayout.
      LinearLayout mLlClick = (LinearLayout) rootView;

      TextView mTvName = ViewBindings.findChildViewById(rootView, R.id.mTvName);
      if (mTvName == null) {
        id = R.id.mTvName;
        break missingId;
      }

      // A view with id mTvNum that is not a TxRoundButton throws ClassCastException on assignment.
      TxRoundButton mTvNum = ViewBindings.findChildViewById(rootView, R.id.mTvNum);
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

      // mLlClick and rootView end up as the same LinearLayout.
      return new TxAdapterRoomRankRichAndGoddessBinding((LinearLayout) rootView, mIvOther1,
          mLlClick, mTvName, mTvNum, mTvNumber, mTvOtherName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
