/*
 * Wraps the tx_air_drop_view layout, a RelativeLayout root holding an image and a text view. bind
 * looks up the two children by ID and reuses the root as mRlAirDrop. Callers can therefore reach
 * the container through either that field or getRoot.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;

public final class TxAirDropViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvAir;

  /**
   * Same instance as rootView; both refer to the layout root.
   */
  @NonNull
  public final RelativeLayout mRlAirDrop;

  @NonNull
  public final TextView mTvAirDrop;

  private TxAirDropViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvAir,
      @NonNull RelativeLayout mRlAirDrop, @NonNull TextView mTvAirDrop) {
    this.rootView = rootView;
    this.mIvAir = mIvAir;
    this.mRlAirDrop = mRlAirDrop;
    this.mTvAirDrop = mTvAirDrop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAirDropViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAirDropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the addView below attaches it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.tx_air_drop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAirDropViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.mIvAir;
      ImageView mIvAir = ViewBindings.findChildViewById(rootView, id);
      if (mIvAir == null) {
        break missingId;
      }

      // A cast instead of a lookup, so a root of another class throws ClassCastException before
      // mTvAirDrop is even checked.
      RelativeLayout mRlAirDrop = (RelativeLayout) rootView;

      id = R.id.mTvAirDrop;
      TextView mTvAirDrop = ViewBindings.findChildViewById(rootView, id);
      if (mTvAirDrop == null) {
        break missingId;
      }

      return new TxAirDropViewBinding((RelativeLayout) rootView, mIvAir, mRlAirDrop, mTvAirDrop);
    }
    // Reached only by a break, with id naming mIvAir or mTvAirDrop, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
