/*
 * Binds the tx_activity_data_collect_detail layout, a TxLoadingLayout root with a time-choice
 * LinearLayout, a RecyclerView and two TextViews. As in the other loading screens, the root
 * doubles as mLoading. bind looks up the four children in field order, casts the root between the
 * first and second lookup, and throws a NullPointerException naming the first child that is
 * absent.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.loadstate.TxLoadingLayout;
import com.bellenor.live.R;

public final class TxActivityDataCollectDetailBinding implements ViewBinding {
  @NonNull
  private final TxLoadingLayout rootView;

  @NonNull
  public final LinearLayout mLlTimeChoose;

  /**
   * Holds the root object itself, so it is always identical to getRoot(). It is never a separate
   * child view.
   */
  @NonNull
  public final TxLoadingLayout mLoading;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvData;

  @NonNull
  public final TextView mTvTime;

  /**
   * mLoading is passed separately from rootView only to fill its field. bind supplies the same
   * object for both.
   */
  private TxActivityDataCollectDetailBinding(@NonNull TxLoadingLayout rootView,
      @NonNull LinearLayout mLlTimeChoose, @NonNull TxLoadingLayout mLoading,
      @NonNull RecyclerView mRecycler, @NonNull TextView mTvData, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mLlTimeChoose = mLlTimeChoose;
    this.mLoading = mLoading;
    this.mRecycler = mRecycler;
    this.mTvData = mTvData;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityDataCollectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityDataCollectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the root is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.tx_activity_data_collect_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityDataCollectDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any of the four checks can break here. id always holds the last value assigned before the
    // break, which is the id of the view that was not found.
    missingId: {
      id = R.id.mLlTimeChoose;
      LinearLayout mLlTimeChoose = ViewBindings.findChildViewById(rootView, id);
      if (mLlTimeChoose == null) {
        break missingId;
      }

      // Cast only after mLlTimeChoose is found. A layout missing that view reports the missing id,
      // while one with the wrong root type but that view present fails here with a
      // ClassCastException.
      TxLoadingLayout rootView1 = (TxLoadingLayout) rootView;

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvData;
      TextView mTvData = ViewBindings.findChildViewById(rootView, id);
      if (mTvData == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // rootView1 appears twice, as root and as mLoading, matching the constructor's parameter
      // order.
      return new TxActivityDataCollectDetailBinding(rootView1, mLlTimeChoose, rootView1, mRecycler,
          mTvData, mTvTime);
    }
    // Example: if only mTvTime is missing, the first three lookups pass, id ends as R.id.mTvTime,
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
