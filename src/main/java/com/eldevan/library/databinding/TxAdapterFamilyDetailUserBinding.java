/*
 * Gives typed access to the views of the tx_adapter_family_detail_user layout, rooted at a
 * LinearLayout. inflate builds the tree and passes it to bind, which looks up mIvType, mIvUserImg
 * and mTvUserName in that order. bind either returns a binding holding them or throws, naming the
 * first one absent. The fields are final and set only through bind, so every view they hold has
 * passed a null check.
 */
package com.eldevan.library.databinding;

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

import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;

public final class TxAdapterFamilyDetailUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvType;

  /**
   * Declared as FrescoImageView, so the layout's view with this id must be one; any other view
   * class fails the implicit cast in bind.
   */
  @NonNull
  public final FrescoImageView mIvUserImg;

  @NonNull
  public final TextView mTvUserName;

  private TxAdapterFamilyDetailUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvType, @NonNull FrescoImageView mIvUserImg,
      @NonNull TextView mTvUserName) {
    this.rootView = rootView;
    this.mIvType = mIvType;
    this.mIvUserImg = mIvUserImg;
    this.mTvUserName = mTvUserName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterFamilyDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterFamilyDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_family_detail_user, parent, false);
    // Attaching here instead of in the inflater means the method always returns the inflated root;
    // a null parent makes this throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterFamilyDetailUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mIvType;
      ImageView mIvType = ViewBindings.findChildViewById(rootView, id);
      if (mIvType == null) {
        break missingId;
      }

      id = R.id.mIvUserImg;
      FrescoImageView mIvUserImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserImg == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      return new TxAdapterFamilyDetailUserBinding((LinearLayout) rootView, mIvType, mIvUserImg,
          mTvUserName);
    }
    // Turns the int id into its resource name so the message is readable, for example ending in
    // mIvUserImg when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
