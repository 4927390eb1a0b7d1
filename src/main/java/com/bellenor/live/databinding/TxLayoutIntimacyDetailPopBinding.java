/*
 * Binds the tx_layout_intimacy_detail_pop layout, a RelativeLayout root around one required text
 * view, mTvintimacyDetail. Callers get an instance through inflate or bind. bind throws rather
 * than return an instance with a missing view.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxLayoutIntimacyDetailPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvintimacyDetail;

  private TxLayoutIntimacyDetailPopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTvintimacyDetail) {
    this.rootView = rootView;
    this.mTvintimacyDetail = mTvintimacyDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxLayoutIntimacyDetailPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxLayoutIntimacyDetailPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.tx_layout_intimacy_detail_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxLayoutIntimacyDetailPopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mTvintimacyDetail;
      TextView mTvintimacyDetail = ViewBindings.findChildViewById(rootView, id);
      if (mTvintimacyDetail == null) {
        break missingId;
      }

      // The cast assumes the bound view's root is a RelativeLayout, and throws a
      // ClassCastException otherwise.
      return new TxLayoutIntimacyDetailPopBinding((RelativeLayout) rootView, mTvintimacyDetail);
    }
    // There is only one lookup, so reaching this line always names mTvintimacyDetail's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
