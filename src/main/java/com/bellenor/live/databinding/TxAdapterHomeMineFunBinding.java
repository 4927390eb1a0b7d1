/*
 * Wraps the tx_adapter_home_mine_fun layout: a RelativeLayout root with four ImageViews and two
 * TextViews as final fields. inflate produces the root and forwards it to bind, which can also
 * take a root inflated elsewhere. bind finds all six children by id or throws naming the first one
 * absent, so a returned binding has every field set.
 */
package com.bellenor.live.databinding;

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

import com.bellenor.live.R;

public final class TxAdapterHomeMineFunBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvGreetingTaskRed;

  @NonNull
  public final ImageView mIvImage;

  @NonNull
  public final ImageView mIvNext;

  @NonNull
  public final ImageView mIvUnRead;

  @NonNull
  public final TextView mTvFunName;

  @NonNull
  public final TextView mTvHint;

  private TxAdapterHomeMineFunBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvGreetingTaskRed, @NonNull ImageView mIvImage,
      @NonNull ImageView mIvNext, @NonNull ImageView mIvUnRead, @NonNull TextView mTvFunName,
      @NonNull TextView mTvHint) {
    this.rootView = rootView;
    this.mIvGreetingTaskRed = mIvGreetingTaskRed;
    this.mIvImage = mIvImage;
    this.mIvNext = mIvNext;
    this.mIvUnRead = mIvUnRead;
    this.mTvFunName = mTvFunName;
    this.mTvHint = mTvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterHomeMineFunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterHomeMineFunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params while leaving
    // attaching to the next line. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.tx_adapter_home_mine_fun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterHomeMineFunBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in field order and set id beforehand, so the reported id is the earliest missing
    // one. For a layout without mIvUnRead and mTvHint, the first three lookups succeed and the
    // message names mIvUnRead.
    missingId: {
      id = R.id.mIvGreetingTaskRed;
      ImageView mIvGreetingTaskRed = ViewBindings.findChildViewById(rootView, id);
      if (mIvGreetingTaskRed == null) {
        break missingId;
      }

      id = R.id.mIvImage;
      ImageView mIvImage = ViewBindings.findChildViewById(rootView, id);
      if (mIvImage == null) {
        break missingId;
      }

      id = R.id.mIvNext;
      ImageView mIvNext = ViewBindings.findChildViewById(rootView, id);
      if (mIvNext == null) {
        break missingId;
      }

      id = R.id.mIvUnRead;
      ImageView mIvUnRead = ViewBindings.findChildViewById(rootView, id);
      if (mIvUnRead == null) {
        break missingId;
      }

      id = R.id.mTvFunName;
      TextView mTvFunName = ViewBindings.findChildViewById(rootView, id);
      if (mTvFunName == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; any other root type throws ClassCastException
      // after all six lookups have passed.
      return new TxAdapterHomeMineFunBinding((RelativeLayout) rootView, mIvGreetingTaskRed,
          mIvImage, mIvNext, mIvUnRead, mTvFunName, mTvHint);
    }
    // Reached only by a break; getResourceName maps the stored id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
