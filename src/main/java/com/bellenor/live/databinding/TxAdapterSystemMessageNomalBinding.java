/*
 * Binds the tx_adapter_system_message_nomal layout, a LinearLayout root with an icon, a content
 * RelativeLayout, a span-capable content text and four TextViews for left, right, time and title.
 * Inflation and binding meet in bind, which checks seven ids one by one in a fixed order. The
 * first absent view stops the chain, so a layout missing several views reports only the earliest
 * of them. Every public field is final and non-null once an instance exists.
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

import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.bellenor.live.R;

public final class TxAdapterSystemMessageNomalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final RelativeLayout mLlContent;

  /**
   * Typed as QMUISpanTouchFixTextView, so the view with this id in the layout must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUISpanTouchFixTextView mTvContent;

  @NonNull
  public final TextView mTvLeft;

  @NonNull
  public final TextView mTvRight;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  private TxAdapterSystemMessageNomalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvIcon, @NonNull RelativeLayout mLlContent,
      @NonNull QMUISpanTouchFixTextView mTvContent, @NonNull TextView mTvLeft,
      @NonNull TextView mTvRight, @NonNull TextView mTvTime, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mLlContent = mLlContent;
    this.mTvContent = mTvContent;
    this.mTvLeft = mTvLeft;
    this.mTvRight = mTvRight;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterSystemMessageNomalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterSystemMessageNomalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root; passing true for attachToParent
    // with a null parent makes addView below throw a NullPointerException.
    View root = inflater.inflate(R.layout.tx_adapter_system_message_nomal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterSystemMessageNomalBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Worked case: if mIvIcon and mLlContent are found but mTvContent is not, id equals
    // R.id.mTvContent at the break and the remaining four lookups are skipped.
    missingId: {
      id = R.id.mIvIcon;
      ImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      RelativeLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      QMUISpanTouchFixTextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvLeft;
      TextView mTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTvLeft == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      TextView mTvRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvRight == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root must be a LinearLayout for this cast to hold.
      return new TxAdapterSystemMessageNomalBinding((LinearLayout) rootView, mIvIcon, mLlContent,
          mTvContent, mTvLeft, mTvRight, mTvTime, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
