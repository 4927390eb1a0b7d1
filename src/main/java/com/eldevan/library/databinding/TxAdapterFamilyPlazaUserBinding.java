/*
 * Gives typed access to the views of the tx_adapter_family_plaza_user layout, rooted at a
 * LinearLayout. inflate creates the tree and passes it to bind, which looks up mIvType, mIvUserImg
 * and mTvUserName by id. If one is absent, bind throws, naming the first such view, before any
 * binding exists. The three views and the root are stored in final fields by the private
 * constructor, so a binding always refers to one checked tree.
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

public final class TxAdapterFamilyPlazaUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvType;

  /**
   * Declared as a plain ImageView, so any ImageView subclass carrying this id binds here.
   */
  @NonNull
  public final ImageView mIvUserImg;

  @NonNull
  public final TextView mTvUserName;

  private TxAdapterFamilyPlazaUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvType, @NonNull ImageView mIvUserImg, @NonNull TextView mTvUserName) {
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
  public static TxAdapterFamilyPlazaUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterFamilyPlazaUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_family_plaza_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterFamilyPlazaUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mIvType;
      ImageView mIvType = ViewBindings.findChildViewById(rootView, id);
      if (mIvType == null) {
        break missingId;
      }

      id = R.id.mIvUserImg;
      // If this lookup fails, id already holds R.id.mIvUserImg, so the message names this view and
      // not mIvType, which was checked before it.
      ImageView mIvUserImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserImg == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      return new TxAdapterFamilyPlazaUserBinding((LinearLayout) rootView, mIvType, mIvUserImg,
          mTvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
