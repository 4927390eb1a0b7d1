/*
 * Binds the layout tx_float_room_samll, a LinearLayout root with one text view, mTvMatch. mLlFloat
 * is the root itself, so only mTvMatch is searched for, and bind throws NullPointerException
 * naming it when absent.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxFloatRoomSamllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout mLlFloat;

  @NonNull
  public final TextView mTvMatch;

  private TxFloatRoomSamllBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLlFloat,
      @NonNull TextView mTvMatch) {
    this.rootView = rootView;
    this.mLlFloat = mLlFloat;
    this.mTvMatch = mTvMatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFloatRoomSamllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFloatRoomSamllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.tx_float_room_samll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFloatRoomSamllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the missing-view check.
      LinearLayout mLlFloat = (LinearLayout) rootView;
      id = R.id.mTvMatch;
      TextView mTvMatch = ViewBindings.findChildViewById(rootView, id);
      if (mTvMatch == null) {
        break missingId;
      }

      return new TxFloatRoomSamllBinding((LinearLayout) rootView, mLlFloat, mTvMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
