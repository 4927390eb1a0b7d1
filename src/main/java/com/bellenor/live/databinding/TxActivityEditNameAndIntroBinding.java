/*
 * Binds the tx_activity_edit_name_and_intro layout, a LinearLayout root holding a TxEditText and a
 * counter TextView, and exposes both children as final fields. The inflate overloads inflate the
 * layout and then delegate to bind. bind returns an instance only when both ids resolve and
 * otherwise throws a NullPointerException naming the absent one.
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

public final class TxActivityEditNameAndIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TxEditText mEdSign;

  @NonNull
  public final TextView mTvNum;

  /**
   * Private, so instances exist only through bind, after both children passed their null checks.
   */
  private TxActivityEditNameAndIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TxEditText mEdSign, @NonNull TextView mTvNum) {
    this.rootView = rootView;
    this.mEdSign = mEdSign;
    this.mTvNum = mTvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityEditNameAndIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without parent-derived layout params. The caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityEditNameAndIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.tx_activity_edit_name_and_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityEditNameAndIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mEdSign is looked up before mTvNum, so a layout lacking both reports mEdSign.
    missingId: {
      id = R.id.mEdSign;
      TxEditText mEdSign = ViewBindings.findChildViewById(rootView, id);
      if (mEdSign == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed. A root of another type then
      // fails with a ClassCastException.
      return new TxActivityEditNameAndIntroBinding((LinearLayout) rootView, mEdSign, mTvNum);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into the full name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
