/*
 * Binds the tx_adapter_mall_bubble_perview layout, a RelativeLayout root with a FrescoImageView
 * and a TextView, exposed as mIvImg and tvMsgContent. The inflate overloads create the layout and
 * pass its root to bind, which finds both children and only then calls the private constructor.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;

public final class TxAdapterMallBubblePerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView tvMsgContent;

  private TxAdapterMallBubblePerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull TextView tvMsgContent) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.tvMsgContent = tvMsgContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterMallBubblePerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterMallBubblePerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. A true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.tx_adapter_mall_bubble_perview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterMallBubblePerviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      // The id keeps its underscore form, tv_msg_content, while the field is tvMsgContent.
      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      return new TxAdapterMallBubblePerviewBinding((RelativeLayout) rootView, mIvImg, tvMsgContent);
    }
    // Reached only if mIvImg or tv_msg_content is absent. mIvImg is checked first, so when both
    // are missing the message names mIvImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
