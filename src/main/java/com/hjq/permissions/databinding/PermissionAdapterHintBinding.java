/*
 * Binds the permission_adapter_hint layout: a LinearLayout root with two TextViews, mTvContent and
 * mTvTitle. inflate builds the views from the layout and passes the root to bind, which resolves
 * both children by id and wraps them, or throws if either is absent.
 */
package com.hjq.permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.permissions.R;

public final class PermissionAdapterHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  private PermissionAdapterHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvContent, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionAdapterHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionAdapterHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching happens in the next step, so a null
    // parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.permission_adapter_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionAdapterHintBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the first id not found;
    // content is checked before title, so a layout missing both reports mTvContent.
    missingId: {
      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new PermissionAdapterHintBinding((LinearLayout) rootView, mTvContent, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
