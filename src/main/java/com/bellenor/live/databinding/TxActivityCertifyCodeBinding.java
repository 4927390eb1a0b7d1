/*
 * Binds the tx_activity_certify_code layout to typed fields. It inflates the layout, finds three
 * TextViews and a SplitEditText under its LinearLayout root, and keeps them as non-null finals.
 * Both inflate overloads end in bind, and bind is the only way to build an instance. bind fails on
 * the first view the layout lacks, so a returned binding always has every field set.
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

import com.hn.library.view.SplitEditText;
import com.bellenor.live.R;

public final class TxActivityCertifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvForgetCode;

  @NonNull
  public final TextView mTvNext;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final SplitEditText splitEditText;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private TxActivityCertifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvForgetCode, @NonNull TextView mTvNext, @NonNull TextView mTvTitle,
      @NonNull SplitEditText splitEditText) {
    this.rootView = rootView;
    this.mTvForgetCode = mTvForgetCode;
    this.mTvNext = mTvNext;
    this.mTvTitle = mTvTitle;
    this.splitEditText = splitEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityCertifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityCertifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent. Any parent given still supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.tx_activity_certify_code, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityCertifyCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mTvForgetCode;
      TextView mTvForgetCode = ViewBindings.findChildViewById(rootView, id);
      if (mTvForgetCode == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      TextView mTvNext = ViewBindings.findChildViewById(rootView, id);
      if (mTvNext == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.splitEditText;
      SplitEditText splitEditText = ViewBindings.findChildViewById(rootView, id);
      if (splitEditText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast needs the layout root to be a
      // LinearLayout, or it throws ClassCastException.
      return new TxActivityCertifyCodeBinding((LinearLayout) rootView, mTvForgetCode, mTvNext,
          mTvTitle, splitEditText);
    }
    // Reached only through a break, with id still holding the first absent view. For example, if
    // only mTvNext is missing, the message ends in its resource name, of the form
    // <package>:id/mTvNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
