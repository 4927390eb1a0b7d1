/*
 * Binds the tx_activity_play_back_qn layout, rooted in a RelativeLayout, to typed references for
 * two ImageViews, a JzvdStd player and a MagicProgressCircle. inflate builds the tree and defers
 * to bind. bind resolves each child in a fixed order and constructs the binding only once all four
 * are found.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.progressbar.progress.MagicProgressCircle;
import com.hn.library.video.jzvd.JzvdStd;
import com.bellenor.live.R;

public final class TxActivityPlayBackQnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvDown;

  @NonNull
  public final JzvdStd mJzvdStd;

  @NonNull
  public final MagicProgressCircle mProgressCircle;

  private TxActivityPlayBackQnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvClose,
      @NonNull ImageView mIvDown, @NonNull JzvdStd mJzvdStd,
      @NonNull MagicProgressCircle mProgressCircle) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mIvDown = mIvDown;
    this.mJzvdStd = mJzvdStd;
    this.mProgressCircle = mProgressCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityPlayBackQnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityPlayBackQnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, so the parent only lends layout parameters. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.tx_activity_play_back_qn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityPlayBackQnBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails and the labeled block is left,
    // it still holds the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvDown;
      ImageView mIvDown = ViewBindings.findChildViewById(rootView, id);
      if (mIvDown == null) {
        break missingId;
      }

      id = R.id.mJzvdStd;
      JzvdStd mJzvdStd = ViewBindings.findChildViewById(rootView, id);
      if (mJzvdStd == null) {
        break missingId;
      }

      id = R.id.mProgressCircle;
      MagicProgressCircle mProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (mProgressCircle == null) {
        break missingId;
      }

      return new TxActivityPlayBackQnBinding((RelativeLayout) rootView, mIvClose, mIvDown,
          mJzvdStd, mProgressCircle);
    }
    // Example: if mIvClose is found but mIvDown is not, the break leaves id at R.id.mIvDown. The
    // message then ends with that id's resource name in package:id/mIvDown form, and mJzvdStd and
    // mProgressCircle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
