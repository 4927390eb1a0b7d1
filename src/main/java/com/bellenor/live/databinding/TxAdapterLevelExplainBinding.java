/*
 * Binds the tx_adapter_level_explain layout, which has a LinearLayout root holding an image and a
 * text view. inflate creates the view and passes it to bind. bind finds both children by id and
 * throws a NullPointerException that names the first one missing.
 */
package com.bellenor.live.databinding;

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

import com.bellenor.live.R;

public final class TxAdapterLevelExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvLv;

  @NonNull
  public final TextView mTvExp;

  private TxAdapterLevelExplainBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvLv,
      @NonNull TextView mTvExp) {
    this.rootView = rootView;
    this.mIvLv = mIvLv;
    this.mTvExp = mTvExp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterLevelExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterLevelExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_level_explain, parent, false);
    // Passing true with a null parent fails at addView, so a parent must be given whenever
    // attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterLevelExplainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.mIvLv;
      ImageView mIvLv = ViewBindings.findChildViewById(rootView, id);
      if (mIvLv == null) {
        break missingId;
      }

      id = R.id.mTvExp;
      TextView mTvExp = ViewBindings.findChildViewById(rootView, id);
      if (mTvExp == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, and it throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new TxAdapterLevelExplainBinding((LinearLayout) rootView, mIvLv, mTvExp);
    }
    // If mIvLv is found but mTvExp is not, id still equals R.id.mTvExp, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
