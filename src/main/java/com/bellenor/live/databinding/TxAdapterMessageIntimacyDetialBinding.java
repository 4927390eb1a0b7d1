/*
 * Gives typed access to the eleven views of the intimacy detail row layout, from a fresh inflation
 * or an existing root. Every inflate path ends in bind. Bind looks up the children by id in field
 * order, jumps out with the current id on the first null, and turns that id into its resource name
 * for the exception. One field, mRlClickItem, is the root itself cast to RelativeLayout rather
 * than a looked-up child. A successful bind therefore yields an instance whose fields are all
 * non-null, with a RelativeLayout root.
 */
package com.bellenor.live.databinding;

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

import com.coorchice.library.SuperTextView;
import com.bellenor.live.R;

public final class TxAdapterMessageIntimacyDetialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final ImageView mIvIntimacyState;

  @NonNull
  public final ImageView mIvOpenLong;

  @NonNull
  public final ImageView mIvOpenShort;

  /**
   * Same object as rootView and getRoot's result, never a separate child view.
   */
  @NonNull
  public final RelativeLayout mRlClickItem;

  @NonNull
  public final RelativeLayout mRlImageView;

  @NonNull
  public final RelativeLayout mRlIntimacyContent;

  /**
   * Its class comes from com.coorchice.library; the lookup below must find a view of that class,
   * or the assignment throws ClassCastException.
   */
  @NonNull
  public final SuperTextView mSpTvIntimacyGrade;

  @NonNull
  public final TextView mTvIntimacyLabel;

  @NonNull
  public final TextView mTvIntimacyPrivilege;

  @NonNull
  public final TextView mTvIntimacyState;

  /**
   * Private; bind is the only caller, so every argument has already been checked for null.
   */
  private TxAdapterMessageIntimacyDetialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvArrow, @NonNull ImageView mIvIntimacyState,
      @NonNull ImageView mIvOpenLong, @NonNull ImageView mIvOpenShort,
      @NonNull RelativeLayout mRlClickItem, @NonNull RelativeLayout mRlImageView,
      @NonNull RelativeLayout mRlIntimacyContent, @NonNull SuperTextView mSpTvIntimacyGrade,
      @NonNull TextView mTvIntimacyLabel, @NonNull TextView mTvIntimacyPrivilege,
      @NonNull TextView mTvIntimacyState) {
    this.rootView = rootView;
    this.mIvArrow = mIvArrow;
    this.mIvIntimacyState = mIvIntimacyState;
    this.mIvOpenLong = mIvOpenLong;
    this.mIvOpenShort = mIvOpenShort;
    this.mRlClickItem = mRlClickItem;
    this.mRlImageView = mRlImageView;
    this.mRlIntimacyContent = mRlIntimacyContent;
    this.mSpTvIntimacyGrade = mSpTvIntimacyGrade;
    this.mTvIntimacyLabel = mTvIntimacyLabel;
    this.mTvIntimacyPrivilege = mTvIntimacyPrivilege;
    this.mTvIntimacyState = mTvIntimacyState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterMessageIntimacyDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterMessageIntimacyDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the layout's own root is returned and can be cast in bind;
    // with true the inflater would return parent.
    View root = inflater.inflate(R.layout.tx_adapter_message_intimacy_detial, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterMessageIntimacyDetialBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Each lookup sets id before searching, so when a step breaks out, id identifies exactly the
    // view that was not found.
    missingId: {
      id = R.id.mIvArrow;
      ImageView mIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (mIvArrow == null) {
        break missingId;
      }

      id = R.id.mIvIntimacyState;
      ImageView mIvIntimacyState = ViewBindings.findChildViewById(rootView, id);
      if (mIvIntimacyState == null) {
        break missingId;
      }

      id = R.id.mIvOpenLong;
      ImageView mIvOpenLong = ViewBindings.findChildViewById(rootView, id);
      if (mIvOpenLong == null) {
        break missingId;
      }

      id = R.id.mIvOpenShort;
      ImageView mIvOpenShort = ViewBindings.findChildViewById(rootView, id);
      if (mIvOpenShort == null) {
        break missingId;
      }

      // Not looked up, because this field is the root. A root of another class throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout mRlClickItem = (RelativeLayout) rootView;

      id = R.id.mRlImageView;
      RelativeLayout mRlImageView = ViewBindings.findChildViewById(rootView, id);
      if (mRlImageView == null) {
        break missingId;
      }

      id = R.id.mRlIntimacyContent;
      RelativeLayout mRlIntimacyContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlIntimacyContent == null) {
        break missingId;
      }

      id = R.id.mSpTvIntimacyGrade;
      // A view with this id but of a class other than SuperTextView fails at this assignment
      // rather than being reported as missing.
      SuperTextView mSpTvIntimacyGrade = ViewBindings.findChildViewById(rootView, id);
      if (mSpTvIntimacyGrade == null) {
        break missingId;
      }

      id = R.id.mTvIntimacyLabel;
      TextView mTvIntimacyLabel = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntimacyLabel == null) {
        break missingId;
      }

      id = R.id.mTvIntimacyPrivilege;
      TextView mTvIntimacyPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntimacyPrivilege == null) {
        break missingId;
      }

      id = R.id.mTvIntimacyState;
      TextView mTvIntimacyState = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntimacyState == null) {
        break missingId;
      }

      // Reached only after all ten child lookups succeed; the root appears twice among the
      // arguments, as rootView and as mRlClickItem.
      return new TxAdapterMessageIntimacyDetialBinding((RelativeLayout) rootView, mIvArrow,
          mIvIntimacyState, mIvOpenLong, mIvOpenShort, mRlClickItem, mRlImageView,
          mRlIntimacyContent, mSpTvIntimacyGrade, mTvIntimacyLabel, mTvIntimacyPrivilege,
          mTvIntimacyState);
    }
    // id is left at the step that failed. For example, if mRlIntimacyContent is absent, the
    // message ends in its package:id/mRlIntimacyContent name even though the four image views
    // before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
