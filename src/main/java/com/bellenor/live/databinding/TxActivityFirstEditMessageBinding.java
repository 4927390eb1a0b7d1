/*
 * Holds typed references to the views of the tx_activity_first_edit_message layout, whose root is
 * a NestedScrollView. Both inflate overloads end in bind, which looks up each required child by id
 * and hands all of them to the private constructor, so every public field is non-null once an
 * instance exists. If any child is absent, bind throws instead of returning a partial binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxEditText;
import com.hn.library.view.text.TxSkinCenterTextView;
import com.bellenor.live.R;

public final class TxActivityFirstEditMessageBinding implements ViewBinding {
  /**
   * The root view returned by getRoot(); it is the same object bind received, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TxEditText mEtInviteCode;

  @NonNull
  public final TxEditText mEtName;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvUploadHint;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final TextView mTvBirth;

  @NonNull
  public final TxSkinCenterTextView mTvBoy;

  @NonNull
  public final TextView mTvComplete;

  @NonNull
  public final TxSkinCenterTextView mTvGirl;

  @NonNull
  public final TextView mTvNameRandom;

  @NonNull
  public final SuperTextView mTvProgress;

  /**
   * Private so that bind is the only way to build an instance, which means every field has already
   * been checked for null.
   */
  private TxActivityFirstEditMessageBinding(@NonNull NestedScrollView rootView,
      @NonNull TxEditText mEtInviteCode, @NonNull TxEditText mEtName,
      @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvUploadHint,
      @NonNull LinearLayout mLlContent, @NonNull TextView mTvBirth,
      @NonNull TxSkinCenterTextView mTvBoy, @NonNull TextView mTvComplete,
      @NonNull TxSkinCenterTextView mTvGirl, @NonNull TextView mTvNameRandom,
      @NonNull SuperTextView mTvProgress) {
    this.rootView = rootView;
    this.mEtInviteCode = mEtInviteCode;
    this.mEtName = mEtName;
    this.mIvImg = mIvImg;
    this.mIvUploadHint = mIvUploadHint;
    this.mLlContent = mLlContent;
    this.mTvBirth = mTvBirth;
    this.mTvBoy = mTvBoy;
    this.mTvComplete = mTvComplete;
    this.mTvGirl = mTvGirl;
    this.mTvNameRandom = mTvNameRandom;
    this.mTvProgress = mTvProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until some container adds it.
   */
  @NonNull
  public static TxActivityFirstEditMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityFirstEditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // left to the explicit addView below, so attachToParent true with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.tx_activity_first_edit_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout: after every child lookup succeeds, rootView is cast to
   * NestedScrollView, so a root of another type ends in a ClassCastException.
   */
  @NonNull
  public static TxActivityFirstEditMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if mEtInviteCode is
    // found but mEtName is not, id still holds R.id.mEtName at the break, later views such as
    // mIvImg are never searched, and the error names mEtName's resource.
    missingId: {
      id = R.id.mEtInviteCode;
      TxEditText mEtInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (mEtInviteCode == null) {
        break missingId;
      }

      id = R.id.mEtName;
      TxEditText mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvUploadHint;
      ImageView mIvUploadHint = ViewBindings.findChildViewById(rootView, id);
      if (mIvUploadHint == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mTvBirth;
      TextView mTvBirth = ViewBindings.findChildViewById(rootView, id);
      if (mTvBirth == null) {
        break missingId;
      }

      id = R.id.mTvBoy;
      TxSkinCenterTextView mTvBoy = ViewBindings.findChildViewById(rootView, id);
      if (mTvBoy == null) {
        break missingId;
      }

      id = R.id.mTvComplete;
      TextView mTvComplete = ViewBindings.findChildViewById(rootView, id);
      if (mTvComplete == null) {
        break missingId;
      }

      id = R.id.mTvGirl;
      TxSkinCenterTextView mTvGirl = ViewBindings.findChildViewById(rootView, id);
      if (mTvGirl == null) {
        break missingId;
      }

      id = R.id.mTvNameRandom;
      TextView mTvNameRandom = ViewBindings.findChildViewById(rootView, id);
      if (mTvNameRandom == null) {
        break missingId;
      }

      id = R.id.mTvProgress;
      SuperTextView mTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (mTvProgress == null) {
        break missingId;
      }

      return new TxActivityFirstEditMessageBinding((NestedScrollView) rootView, mEtInviteCode,
          mEtName, mIvImg, mIvUploadHint, mLlContent, mTvBirth, mTvBoy, mTvComplete, mTvGirl,
          mTvNameRandom, mTvProgress);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, which the
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means a @NonNull result always holds fully bound views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
