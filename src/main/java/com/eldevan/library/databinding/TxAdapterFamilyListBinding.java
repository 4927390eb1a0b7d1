/*
 * Gives typed access to the views of the tx_adapter_family_list layout, rooted at a
 * RelativeLayout. Both inflate overloads create the tree and end in bind, which searches for eight
 * required children in a fixed order. It throws on the first one that is missing, naming it by
 * resource name. When all are found it passes them, with the root, to the private constructor, so
 * each binding holds final references to one checked view tree, and getRoot returns that root.
 */
package com.eldevan.library.databinding;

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

import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;

public final class TxAdapterFamilyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvRecentGroup;

  @NonNull
  public final LinearLayout mLlNameContent;

  @NonNull
  public final TxSkinTextView mTvName;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvPrestigeNum;

  @NonNull
  public final TextView mTvRight;

  @NonNull
  public final TextView mTvSign;

  /**
   * Reached only from bind, once all eight lookups have returned non-null views.
   */
  private TxAdapterFamilyListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvRecentGroup,
      @NonNull LinearLayout mLlNameContent, @NonNull TxSkinTextView mTvName,
      @NonNull TextView mTvNum, @NonNull TextView mTvPrestigeNum, @NonNull TextView mTvRight,
      @NonNull TextView mTvSign) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mIvRecentGroup = mIvRecentGroup;
    this.mLlNameContent = mLlNameContent;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.mTvPrestigeNum = mTvPrestigeNum;
    this.mTvRight = mTvRight;
    this.mTvSign = mTvSign;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root; with true it would return the parent
    // instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.tx_adapter_family_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterFamilyListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id first so that a break leaves it set to the failed lookup; for
      // example, if only mTvRight is missing, six checks pass and id is R.id.mTvRight when the
      // block is left.
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvRecentGroup;
      ImageView mIvRecentGroup = ViewBindings.findChildViewById(rootView, id);
      if (mIvRecentGroup == null) {
        break missingId;
      }

      id = R.id.mLlNameContent;
      LinearLayout mLlNameContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlNameContent == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TxSkinTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvPrestigeNum;
      TextView mTvPrestigeNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrestigeNum == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      TextView mTvRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvRight == null) {
        break missingId;
      }

      id = R.id.mTvSign;
      TextView mTvSign = ViewBindings.findChildViewById(rootView, id);
      if (mTvSign == null) {
        break missingId;
      }

      return new TxAdapterFamilyListBinding((RelativeLayout) rootView, mIvImg, mIvRecentGroup,
          mLlNameContent, mTvName, mTvNum, mTvPrestigeNum, mTvRight, mTvSign);
    }
    // getResourceName turns the stored id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
