/*
 * Binds the tx_activity_forget_code layout, a LinearLayout root with one TxEditText and three
 * TextViews. Every inflate call resolves through bind, which finds the four children by id and
 * either builds the binding or throws, naming the first one that is missing.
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

import com.hn.library.view.text.TxEditText;
import com.bellenor.live.R;

public final class TxActivityForgetCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.et_pwd; the field name is that id written in camel case.
   */
  @NonNull
  public final TxEditText etPwd;

  @NonNull
  public final TextView mIvSure;

  @NonNull
  public final TextView mTvGetCode;

  @NonNull
  public final TextView mTvPhone;

  private TxActivityForgetCodeBinding(@NonNull LinearLayout rootView, @NonNull TxEditText etPwd,
      @NonNull TextView mIvSure, @NonNull TextView mTvGetCode, @NonNull TextView mTvPhone) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.mIvSure = mIvSure;
    this.mTvGetCode = mTvGetCode;
    this.mTvPhone = mTvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityForgetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityForgetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides only whether addView runs. The inflater is told never to attach, so
    // the root is added at most once, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tx_activity_forget_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only after all four lookups pass, so a missing child is
   * reported before a wrong root type would raise a ClassCastException.
   */
  @NonNull
  public static TxActivityForgetCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.et_pwd;
      TxEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.mIvSure;
      TextView mIvSure = ViewBindings.findChildViewById(rootView, id);
      if (mIvSure == null) {
        break missingId;
      }

      id = R.id.mTvGetCode;
      TextView mTvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (mTvGetCode == null) {
        break missingId;
      }

      id = R.id.mTvPhone;
      TextView mTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (mTvPhone == null) {
        break missingId;
      }

      return new TxActivityForgetCodeBinding((LinearLayout) rootView, etPwd, mIvSure, mTvGetCode,
          mTvPhone);
    }
    // For example, with et_pwd and mIvSure present but mTvGetCode absent, id is R.id.mTvGetCode
    // here and mTvPhone was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
