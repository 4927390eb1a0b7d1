/*
 * Binds the community video item, a LinearLayout root that holds one JzvdStd player view. The root
 * doubles as mLlClick, so it and getRoot() are the same object. inflate creates the layout and
 * passes it to bind, which needs only the player lookup to succeed.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.video.jzvd.JzvdStd;
import com.bellenor.live.R;

public final class TxAdapterCommunityItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JzvdStd mJzvdStd;

  @NonNull
  public final LinearLayout mLlClick;

  private TxAdapterCommunityItemVideoBinding(@NonNull LinearLayout rootView,
      @NonNull JzvdStd mJzvdStd, @NonNull LinearLayout mLlClick) {
    this.rootView = rootView;
    this.mJzvdStd = mJzvdStd;
    this.mLlClick = mLlClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterCommunityItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterCommunityItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so the inflater returns the item root. A true attachToParent then calls
    // addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.tx_adapter_community_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterCommunityItemVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mJzvdStd;
      // This is the only child lookup, so a missing player is the only way to reach the error path
      // below.
      JzvdStd mJzvdStd = ViewBindings.findChildViewById(rootView, id);
      if (mJzvdStd == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException
      // instead of the missing-view exception.
      LinearLayout mLlClick = (LinearLayout) rootView;

      return new TxAdapterCommunityItemVideoBinding((LinearLayout) rootView, mJzvdStd, mLlClick);
    }
    // id can only be R.id.mJzvdStd at this point, since that is the only id assigned in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
