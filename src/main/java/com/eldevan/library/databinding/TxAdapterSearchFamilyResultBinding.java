/*
 * Binds the seven child views of the tx_adapter_search_family_result layout to final fields, among
 * them a FrescoImageView and a TxSkinTextView. Both inflate overloads create the tree and delegate
 * to bind, which checks every child in the order the fields are declared. Only when all are found
 * does it build the instance. Otherwise the caller gets an exception naming the first absent id,
 * and no partial binding is returned.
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
import com.hn.library.view.text.TxSkinTextView;

public final class TxAdapterSearchFamilyResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView mTv;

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

  private TxAdapterSearchFamilyResultBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull TextView mTv, @NonNull TxSkinTextView mTvName,
      @NonNull TextView mTvNum, @NonNull TextView mTvPrestigeNum, @NonNull TextView mTvRight,
      @NonNull TextView mTvSign) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTv = mTv;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.mTvPrestigeNum = mTvPrestigeNum;
    this.mTvRight = mTvRight;
    this.mTvSign = mTvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterSearchFamilyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterSearchFamilyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflater returns the root itself. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.tx_adapter_search_family_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterSearchFamilyResultBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks from this labeled block. Because id is set just before each lookup,
    // it always names the absent view when the throw below reads it.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTv;
      TextView mTv = ViewBindings.findChildViewById(rootView, id);
      if (mTv == null) {
        break missingId;
      }

      id = R.id.mTvName;
      // The lookup's type comes from the assignment target, so a view with this id but of another
      // type fails with a ClassCastException rather than the missing-view error.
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

      return new TxAdapterSearchFamilyResultBinding((RelativeLayout) rootView, mIvImg, mTv, mTvName,
          mTvNum, mTvPrestigeNum, mTvRight, mTvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
