/*
 * Wraps the tx_adapter_home_market layout, whose root is a TxShadowLinearLayout holding three
 * TextViews. The root is exposed twice, through getRoot and through mRlSign. bind finds the three
 * text views by id and throws if any is absent.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.view.group.TxShadowLinearLayout;
import com.bellenor.live.R;

public final class TxAdapterHomeMarketBinding implements ViewBinding {
  @NonNull
  private final TxShadowLinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root itself here rather than
   * looking up a child.
   */
  @NonNull
  public final TxShadowLinearLayout mRlSign;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  private TxAdapterHomeMarketBinding(@NonNull TxShadowLinearLayout rootView,
      @NonNull TxShadowLinearLayout mRlSign, @NonNull TextView mTvContent,
      @NonNull TextView mTvTime, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mRlSign = mRlSign;
    this.mTvContent = mTvContent;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public TxShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterHomeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterHomeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tx_adapter_home_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterHomeMarketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // mRlSign is the root cast directly, so it needs no null check and can never be the view
      // named in the exception. A root of another type throws ClassCastException here, before any
      // lookup.
      TxShadowLinearLayout mRlSign = (TxShadowLinearLayout) rootView;

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // This is the last lookup; if only mTvTitle is missing, control breaks out with id equal to
      // R.id.mTvTitle.
      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new TxAdapterHomeMarketBinding((TxShadowLinearLayout) rootView, mRlSign, mTvContent,
          mTvTime, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
