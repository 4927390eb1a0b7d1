/*
 * Binds the tx_activity_feed_back layout, whose root is a TxKeyboardLayout containing two
 * EditTexts, an image RecyclerView and a commit TextView. The root is also exposed as mKeyBoard.
 * bind looks the four children up in field order, casts the root after the third lookup, and
 * throws a NullPointerException naming the first child it cannot find. A returned binding
 * therefore always has every field non-null.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.view.group.TxKeyboardLayout;
import com.bellenor.live.R;

public final class TxActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final TxKeyboardLayout rootView;

  @NonNull
  public final EditText mEtPhone;

  @NonNull
  public final EditText mEtReason;

  @NonNull
  public final RecyclerView mImageRecycler;

  /**
   * Holds the same object as the root, so calls on mKeyBoard act on the view returned by
   * getRoot().
   */
  @NonNull
  public final TxKeyboardLayout mKeyBoard;

  @NonNull
  public final TextView mTvCommit;

  /**
   * The root arrives twice, as rootView and as mKeyBoard. bind passes the same cast reference for
   * both.
   */
  private TxActivityFeedBackBinding(@NonNull TxKeyboardLayout rootView, @NonNull EditText mEtPhone,
      @NonNull EditText mEtReason, @NonNull RecyclerView mImageRecycler,
      @NonNull TxKeyboardLayout mKeyBoard, @NonNull TextView mTvCommit) {
    this.rootView = rootView;
    this.mEtPhone = mEtPhone;
    this.mEtReason = mEtReason;
    this.mImageRecycler = mImageRecycler;
    this.mKeyBoard = mKeyBoard;
    this.mTvCommit = mTvCommit;
  }

  @Override
  @NonNull
  public TxKeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-matched LayoutParams. The
    // manual addView that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tx_activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check assigns id first, so breaking out leaves the failed view's id for the message
    // below.
    missingId: {
      id = R.id.mEtPhone;
      EditText mEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (mEtPhone == null) {
        break missingId;
      }

      id = R.id.mEtReason;
      EditText mEtReason = ViewBindings.findChildViewById(rootView, id);
      if (mEtReason == null) {
        break missingId;
      }

      id = R.id.mImageRecycler;
      RecyclerView mImageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mImageRecycler == null) {
        break missingId;
      }

      // Reached only after mEtPhone, mEtReason and mImageRecycler were found. A root of another
      // type then throws a ClassCastException before mTvCommit is searched for.
      TxKeyboardLayout rootView1 = (TxKeyboardLayout) rootView;

      id = R.id.mTvCommit;
      TextView mTvCommit = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommit == null) {
        break missingId;
      }

      // rootView1 fills both the root and the mKeyBoard slot, in the constructor's parameter
      // order.
      return new TxActivityFeedBackBinding(rootView1, mEtPhone, mEtReason, mImageRecycler,
          rootView1, mTvCommit);
    }
    // Example: with mEtReason missing, the search stops after mEtPhone, and the message carries
    // the full resource name for mEtReason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
