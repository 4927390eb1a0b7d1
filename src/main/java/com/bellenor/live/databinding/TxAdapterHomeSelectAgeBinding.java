/*
 * Wraps the R.layout.tx_adapter_home_select_age tree, whose LinearLayout root holds a TextView and
 * two Space views. Callers get it from either inflate overload or hand an existing view to bind.
 * bind checks mTvAgeSelect, space1 and space2 in that order and throws, naming the first one not
 * found.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxAdapterHomeSelectAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvAgeSelect;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  private TxAdapterHomeSelectAgeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvAgeSelect, @NonNull Space space1, @NonNull Space space2) {
    this.rootView = rootView;
    this.mTvAgeSelect = mTvAgeSelect;
    this.space1 = space1;
    this.space2 = space2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterHomeSelectAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterHomeSelectAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. When attachToParent
    // is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.tx_adapter_home_select_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterHomeSelectAgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the throw and skips the constructor, so callers
    // never see a binding with a null field.
    missingId: {
      id = R.id.mTvAgeSelect;
      TextView mTvAgeSelect = ViewBindings.findChildViewById(rootView, id);
      if (mTvAgeSelect == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      return new TxAdapterHomeSelectAgeBinding((LinearLayout) rootView, mTvAgeSelect, space1,
          space2);
    }
    // For instance, if space2 is absent, the first two lookups succeed, id ends as R.id.space2,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
