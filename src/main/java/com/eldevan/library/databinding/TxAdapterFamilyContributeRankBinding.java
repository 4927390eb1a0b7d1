/*
 * Gives typed access to the views of the tx_adapter_family_contribute_rank layout, rooted at a
 * LinearLayout. inflate creates the tree and hands it to bind, which looks up five required
 * children by id and throws, naming the first absent one, if any is missing. Unlike the other
 * views, mLlClick is not looked up but is the root itself, so the mLlClick field and getRoot
 * return the same object.
 */
package com.eldevan.library.databinding;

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

import com.eldevan.library.R;
import com.hn.library.view.text.TxRoundButton;
import com.hn.library.view.text.TxSkinTextView;

public final class TxAdapterFamilyContributeRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvOther1;

  /**
   * Same object as rootView, so anything set on it is set on the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout mLlClick;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TxRoundButton mTvNum;

  @NonNull
  public final TextView mTvNumber;

  @NonNull
  public final TxSkinTextView mTvSex;

  /**
   * Only bind calls this, after every looked-up view has passed its null check.
   */
  private TxAdapterFamilyContributeRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvOther1, @NonNull LinearLayout mLlClick, @NonNull TextView mTvName,
      @NonNull TxRoundButton mTvNum, @NonNull TextView mTvNumber, @NonNull TxSkinTextView mTvSex) {
    this.rootView = rootView;
    this.mIvOther1 = mIvOther1;
    this.mLlClick = mLlClick;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.mTvNumber = mTvNumber;
    this.mTvSex = mTvSex;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterFamilyContributeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterFamilyContributeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_family_contribute_rank, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterFamilyContributeRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mIvOther1;
      ImageView mIvOther1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvOther1 == null) {
        break missingId;
      }

      // Taken as the root view itself rather than searched for, so it can never be reported
      // missing; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout mLlClick = (LinearLayout) rootView;

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      // findChildViewById returns its generic type unchecked, so a view with this id that is not a
      // TxRoundButton fails with ClassCastException at this assignment rather than at the null
      // check.
      id = R.id.mTvNum;
      TxRoundButton mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvNumber;
      TextView mTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumber == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TxSkinTextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
        break missingId;
      }

      return new TxAdapterFamilyContributeRankBinding((LinearLayout) rootView, mIvOther1, mLlClick,
          mTvName, mTvNum, mTvNumber, mTvSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
