/*
 * Gives typed access to the views of the tx_adapter_family_coffers_task layout, whose root is a
 * TxShadowLinearLayout. inflate builds the view tree and passes it to bind, which finds four
 * required children by id. bind either returns a binding holding them or throws, naming the first
 * one missing. All references are final and set once, so a binding stays tied to the tree it was
 * made from.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxShadowLinearLayout;

public final class TxAdapterFamilyCoffersTaskBinding implements ViewBinding {
  @NonNull
  private final TxShadowLinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvState;

  @NonNull
  public final TextView mTvTitle;

  private TxAdapterFamilyCoffersTaskBinding(@NonNull TxShadowLinearLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull TextView mTvContent, @NonNull TextView mTvState,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTvContent = mTvContent;
    this.mTvState = mTvState;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  @Override
  public TxShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterFamilyCoffersTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterFamilyCoffersTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, so the returned root is always
    // the inflated view and never the parent.
    View root = inflater.inflate(R.layout.tx_adapter_family_coffers_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterFamilyCoffersTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order: if mTvState and mTvTitle are both absent, id still holds
      // R.id.mTvState at the break, and that is the view named in the exception.
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvState;
      TextView mTvState = ViewBindings.findChildViewById(rootView, id);
      if (mTvState == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new TxAdapterFamilyCoffersTaskBinding((TxShadowLinearLayout) rootView, mIvImg,
          mTvContent, mTvState, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
