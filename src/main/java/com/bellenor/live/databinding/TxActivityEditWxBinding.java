/*
 * Binds the tx_activity_edit_wx layout, a TxLoadingLayout root with ten required children: an
 * EditText, two ImageViews, three LinearLayouts and four TextViews. The root is also exposed as
 * mLoading. The inflate overloads funnel into bind, which checks the children in field order and
 * casts the root partway through. If any child is missing, bind throws a NullPointerException
 * whose message carries that child's resource name, and no instance is built. A returned binding
 * always has all eleven fields set.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.loadstate.TxLoadingLayout;
import com.bellenor.live.R;

public final class TxActivityEditWxBinding implements ViewBinding {
  @NonNull
  private final TxLoadingLayout rootView;

  @NonNull
  public final EditText mEtWx;

  @NonNull
  public final ImageView mIvFirst;

  /**
   * Declared as a TextView and looked up as one. Code using it has TextView's API, whatever the
   * name suggests.
   */
  @NonNull
  public final TextView mIvRisk;

  @NonNull
  public final ImageView mIvSecond;

  @NonNull
  public final LinearLayout mLlEdit;

  @NonNull
  public final LinearLayout mLlFirst;

  @NonNull
  public final LinearLayout mLlSecond;

  /**
   * Same object as the root returned by getRoot(), not a separate child view.
   */
  @NonNull
  public final TxLoadingLayout mLoading;

  @NonNull
  public final TextView mTvEdit;

  @NonNull
  public final TextView mTvFirst;

  @NonNull
  public final TextView mTvSecond;

  /**
   * Takes the root twice, once as rootView and once as mLoading, so one constructor keeps the
   * field order used by bind.
   */
  private TxActivityEditWxBinding(@NonNull TxLoadingLayout rootView, @NonNull EditText mEtWx,
      @NonNull ImageView mIvFirst, @NonNull TextView mIvRisk, @NonNull ImageView mIvSecond,
      @NonNull LinearLayout mLlEdit, @NonNull LinearLayout mLlFirst,
      @NonNull LinearLayout mLlSecond, @NonNull TxLoadingLayout mLoading, @NonNull TextView mTvEdit,
      @NonNull TextView mTvFirst, @NonNull TextView mTvSecond) {
    this.rootView = rootView;
    this.mEtWx = mEtWx;
    this.mIvFirst = mIvFirst;
    this.mIvRisk = mIvRisk;
    this.mIvSecond = mIvSecond;
    this.mLlEdit = mLlEdit;
    this.mLlFirst = mLlFirst;
    this.mLlSecond = mLlSecond;
    this.mLoading = mLoading;
    this.mTvEdit = mTvEdit;
    this.mTvFirst = mTvFirst;
    this.mTvSecond = mTvSecond;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    // The TxLoadingLayout returned here is the view to place on screen. It contains every other
    // bound view.
    return rootView;
  }

  @NonNull
  public static TxActivityEditWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityEditWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but unattached, so the root's LayoutParams come from parent. The
    // later addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tx_activity_edit_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityEditWxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single labeled exit serves all ten checks. Whichever check breaks first decides the
    // message, because id is assigned just before each search.
    missingId: {
      id = R.id.mEtWx;
      EditText mEtWx = ViewBindings.findChildViewById(rootView, id);
      if (mEtWx == null) {
        break missingId;
      }

      id = R.id.mIvFirst;
      ImageView mIvFirst = ViewBindings.findChildViewById(rootView, id);
      if (mIvFirst == null) {
        break missingId;
      }

      id = R.id.mIvRisk;
      TextView mIvRisk = ViewBindings.findChildViewById(rootView, id);
      if (mIvRisk == null) {
        break missingId;
      }

      id = R.id.mIvSecond;
      ImageView mIvSecond = ViewBindings.findChildViewById(rootView, id);
      if (mIvSecond == null) {
        break missingId;
      }

      id = R.id.mLlEdit;
      LinearLayout mLlEdit = ViewBindings.findChildViewById(rootView, id);
      if (mLlEdit == null) {
        break missingId;
      }

      id = R.id.mLlFirst;
      LinearLayout mLlFirst = ViewBindings.findChildViewById(rootView, id);
      if (mLlFirst == null) {
        break missingId;
      }

      id = R.id.mLlSecond;
      LinearLayout mLlSecond = ViewBindings.findChildViewById(rootView, id);
      if (mLlSecond == null) {
        break missingId;
      }

      // The root cast sits between the mLlSecond and mTvEdit lookups. If mLlSecond is missing, the
      // cast is never reached and the NullPointerException for mLlSecond wins over any type
      // mismatch of the root.
      TxLoadingLayout rootView1 = (TxLoadingLayout) rootView;

      id = R.id.mTvEdit;
      TextView mTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (mTvEdit == null) {
        break missingId;
      }

      id = R.id.mTvFirst;
      TextView mTvFirst = ViewBindings.findChildViewById(rootView, id);
      if (mTvFirst == null) {
        break missingId;
      }

      id = R.id.mTvSecond;
      TextView mTvSecond = ViewBindings.findChildViewById(rootView, id);
      if (mTvSecond == null) {
        break missingId;
      }

      // rootView1 is passed in both the first and the ninth position, filling rootView and
      // mLoading with the same object.
      return new TxActivityEditWxBinding(rootView1, mEtWx, mIvFirst, mIvRisk, mIvSecond, mLlEdit,
          mLlFirst, mLlSecond, rootView1, mTvEdit, mTvFirst, mTvSecond);
    }
    // Example: a layout missing only mTvFirst passes nine lookups, breaks with id equal to
    // R.id.mTvFirst, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
