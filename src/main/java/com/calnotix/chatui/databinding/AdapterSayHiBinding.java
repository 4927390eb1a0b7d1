/*
 * Wraps the adapter_say_hi layout, whose whole tree is a single TextView. The root and mTvContent
 * are the same object, so bind does no child lookup and has no missing-id path.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnotix.chatui.R;

public final class AdapterSayHiBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mTvContent;

  private AdapterSayHiBinding(@NonNull TextView rootView, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSayHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_say_hi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSayHiBinding bind(@NonNull View rootView) {
    // Because no child lookup runs, this explicit check is what rejects a null root, with the
    // message rootView, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the content view; a root that is not a TextView throws
    // ClassCastException here.
    TextView mTvContent = (TextView) rootView;

    return new AdapterSayHiBinding((TextView) rootView, mTvContent);
  }
}
