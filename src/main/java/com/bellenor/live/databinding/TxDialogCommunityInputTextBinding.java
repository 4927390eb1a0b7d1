/*
 * Binds tx_dialog_community_input_text into a holder with a LinearLayout root. The root contains
 * an ImageView bound from R.id.iv_emoji, the EditText mEtComm, mTvSend, the plain View mView and
 * the LinearLayouts mLLInput and mllEjom. inflate creates the tree and passes it to bind, which
 * looks up each child in a fixed order and throws for the first one absent. The root itself is
 * also stored as mLlInput.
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

import com.bellenor.live.R;

public final class TxDialogCommunityInputTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final EditText mEtComm;

  /**
   * Found by id among the root's descendants. It is a different view from mLlInput, whose name
   * differs only in letter case.
   */
  @NonNull
  public final LinearLayout mLLInput;

  /**
   * The root view itself, so it is always the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout mLlInput;

  @NonNull
  public final TextView mTvSend;

  @NonNull
  public final View mView;

  @NonNull
  public final LinearLayout mllEjom;

  private TxDialogCommunityInputTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmoji, @NonNull EditText mEtComm, @NonNull LinearLayout mLLInput,
      @NonNull LinearLayout mLlInput, @NonNull TextView mTvSend, @NonNull View mView,
      @NonNull LinearLayout mllEjom) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
    this.mEtComm = mEtComm;
    this.mLLInput = mLLInput;
    this.mLlInput = mLlInput;
    this.mTvSend = mTvSend;
    this.mView = mView;
    this.mllEjom = mllEjom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogCommunityInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogCommunityInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is left to the check below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tx_dialog_community_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogCommunityInputTextBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that on a break it holds the id that failed, for example
    // R.id.iv_emoji if that view is missing. The message then turns it into its resource name.
    int id;
    missingId: {
      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.mEtComm;
      EditText mEtComm = ViewBindings.findChildViewById(rootView, id);
      if (mEtComm == null) {
        break missingId;
      }

      id = R.id.mLLInput;
      LinearLayout mLLInput = ViewBindings.findChildViewById(rootView, id);
      if (mLLInput == null) {
        break missingId;
      }

      // The root layout itself is the mLlInput view
      LinearLayout mLlInput = (LinearLayout) rootView;

      id = R.id.mTvSend;
      TextView mTvSend = ViewBindings.findChildViewById(rootView, id);
      if (mTvSend == null) {
        break missingId;
      }

      // Typed only as View, so any view class with this id is accepted.
      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.mllEjom;
      LinearLayout mllEjom = ViewBindings.findChildViewById(rootView, id);
      if (mllEjom == null) {
        break missingId;
      }

      // The root is cast again here, so a root that is not a LinearLayout fails at the earlier
      // mLlInput cast first.
      return new TxDialogCommunityInputTextBinding((LinearLayout) rootView, ivEmoji, mEtComm,
          mLLInput, mLlInput, mTvSend, mView, mllEjom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
