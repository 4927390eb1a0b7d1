/*
 * Binds tx_adapter_commom_data_detail: a RelativeLayout root holding an arrow icon, a content
 * LinearLayout, a second RecyclerView, an inner RelativeLayout, a data text and a plain View.
 * Unlike the simpler data row, mRlContent here is a child found by id, not the root. bind resolves
 * all six children in order before building the binding, and the inflate overloads only differ in
 * how the root is parented.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxAdapterCommomDataDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvRightGo;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final RecyclerView mRecycler2;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final TextView mTvData;

  @NonNull
  public final View mViewEmpty;

  private TxAdapterCommomDataDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvRightGo, @NonNull LinearLayout mLlContent,
      @NonNull RecyclerView mRecycler2, @NonNull RelativeLayout mRlContent,
      @NonNull TextView mTvData, @NonNull View mViewEmpty) {
    this.rootView = rootView;
    this.mIvRightGo = mIvRightGo;
    this.mLlContent = mLlContent;
    this.mRecycler2 = mRecycler2;
    this.mRlContent = mRlContent;
    this.mTvData = mTvData;
    this.mViewEmpty = mViewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterCommomDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterCommomDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so that layout params come from the parent, then attach
    // explicitly. Leaving the flag true with no parent fails at addView.
    View root = inflater.inflate(R.layout.tx_adapter_commom_data_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterCommomDataDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at the break it names exactly the view that was not
    // found. If mRecycler2 is absent, the message names R.id.mRecycler2, and mRlContent, mTvData
    // and mViewEmpty are never searched.
    missingId: {
      id = R.id.mIvRightGo;
      ImageView mIvRightGo = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightGo == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mRecycler2;
      RecyclerView mRecycler2 = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler2 == null) {
        break missingId;
      }

      id = R.id.mRlContent;
      RelativeLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
        break missingId;
      }

      id = R.id.mTvData;
      TextView mTvData = ViewBindings.findChildViewById(rootView, id);
      if (mTvData == null) {
        break missingId;
      }

      id = R.id.mViewEmpty;
      // mViewEmpty is typed as plain View, so any view class with this id satisfies the lookup.
      View mViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mViewEmpty == null) {
        break missingId;
      }

      // A non-RelativeLayout root fails here with ClassCastException, and only after all six
      // lookups succeed.
      return new TxAdapterCommomDataDetailBinding((RelativeLayout) rootView, mIvRightGo,
          mLlContent, mRecycler2, mRlContent, mTvData, mViewEmpty);
    }
    // The numeric id is converted to its resource name so the exception text is readable. An id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
