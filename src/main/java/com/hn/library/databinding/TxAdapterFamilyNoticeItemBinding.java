/*
 * Wraps the tx_adapter_family_notice_item layout: a RelativeLayout holding a FrescoImageView and
 * three text views for content, time and user. Inflate builds the tree and passes it to bind. bind
 * resolves the four children by ID in that order and builds the binding only if all are present.
 * Any absent child ends the lookups and produces a NullPointerException naming that child's
 * resource.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;
import com.hn.library.fresco.FrescoImageView;

public final class TxAdapterFamilyNoticeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * FrescoImageView from this library's fresco package; the lookup casts to it, so another view
   * class under mIvNoticeImg throws ClassCastException.
   */
  @NonNull
  public final FrescoImageView mIvNoticeImg;

  @NonNull
  public final TextView mTvNoticeContent;

  @NonNull
  public final TextView mTvNoticeTime;

  @NonNull
  public final TextView mTvNoticeUser;

  private TxAdapterFamilyNoticeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvNoticeImg, @NonNull TextView mTvNoticeContent,
      @NonNull TextView mTvNoticeTime, @NonNull TextView mTvNoticeUser) {
    this.rootView = rootView;
    this.mIvNoticeImg = mIvNoticeImg;
    this.mTvNoticeContent = mTvNoticeContent;
    this.mTvNoticeTime = mTvNoticeTime;
    this.mTvNoticeUser = mTvNoticeUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterFamilyNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterFamilyNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached at most once, by the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tx_adapter_family_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterFamilyNoticeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the missing
    // view. For example, with content and user both absent, the message names mTvNoticeContent.
    missingId: {
      id = R.id.mIvNoticeImg;
      FrescoImageView mIvNoticeImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvNoticeImg == null) {
        break missingId;
      }

      id = R.id.mTvNoticeContent;
      TextView mTvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoticeContent == null) {
        break missingId;
      }

      id = R.id.mTvNoticeTime;
      TextView mTvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoticeTime == null) {
        break missingId;
      }

      id = R.id.mTvNoticeUser;
      TextView mTvNoticeUser = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoticeUser == null) {
        break missingId;
      }

      return new TxAdapterFamilyNoticeItemBinding((RelativeLayout) rootView, mIvNoticeImg,
          mTvNoticeContent, mTvNoticeTime, mTvNoticeUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
