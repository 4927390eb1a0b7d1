/*
 * Holds typed references to the seven id-bearing views of the tx_activity_family_edit_message
 * layout, whose root is a ScrollView. inflate builds the tree and passes its root to bind. bind
 * looks up each id in turn and builds the binding only when all are present; otherwise it throws
 * an exception naming the missing id. Fields are final and are set once through the private
 * constructor.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;

/**
 * 家族信息的编辑
 */

public final class TxActivityFamilyEditMessageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText mEtIntro;

  @NonNull
  public final EditText mEtName;

  @NonNull
  public final FrescoImageView mIvFamilyHead;

  @NonNull
  public final TextView mTvCreate;

  @NonNull
  public final TextView mTvIntroNum;

  @NonNull
  public final TextView mTvNameNum;

  /**
   * A SuperTextView rather than a plain TextView, so the layout must use that class under this id
   * or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final SuperTextView mTvNoPass;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so none of the fields
   * is ever null.
   */
  private TxActivityFamilyEditMessageBinding(@NonNull ScrollView rootView,
      @NonNull EditText mEtIntro, @NonNull EditText mEtName, @NonNull FrescoImageView mIvFamilyHead,
      @NonNull TextView mTvCreate, @NonNull TextView mTvIntroNum, @NonNull TextView mTvNameNum,
      @NonNull SuperTextView mTvNoPass) {
    this.rootView = rootView;
    this.mEtIntro = mEtIntro;
    this.mEtName = mEtName;
    this.mIvFamilyHead = mIvFamilyHead;
    this.mTvCreate = mTvCreate;
    this.mTvIntroNum = mTvIntroNum;
    this.mTvNameNum = mTvNameNum;
    this.mTvNoPass = mTvNoPass;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static TxActivityFamilyEditMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater} as a child of the
   * given {@link ViewGroup}.
   */
  @NonNull
  public static TxActivityFamilyEditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself, and parent, if given,
    // only supplies layout params. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.tx_activity_family_edit_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link TxActivityFamilyEditMessageBinding}.
   */
  @NonNull
  public static TxActivityFamilyEditMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves it holding the first missing view's id.
    // For example, if mEtIntro was found and mEtName was not, id equals R.id.mEtName, and the
    // later ids are never checked.
    missingId: {
      id = R.id.mEtIntro;
      EditText mEtIntro = ViewBindings.findChildViewById(rootView, id);
      if (mEtIntro == null) {
        break missingId;
      }

      id = R.id.mEtName;
      EditText mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mIvFamilyHead;
      FrescoImageView mIvFamilyHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvFamilyHead == null) {
        break missingId;
      }

      id = R.id.mTvCreate;
      TextView mTvCreate = ViewBindings.findChildViewById(rootView, id);
      if (mTvCreate == null) {
        break missingId;
      }

      id = R.id.mTvIntroNum;
      TextView mTvIntroNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntroNum == null) {
        break missingId;
      }

      id = R.id.mTvNameNum;
      TextView mTvNameNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNameNum == null) {
        break missingId;
      }

      id = R.id.mTvNoPass;
      SuperTextView mTvNoPass = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoPass == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ScrollView, which the inflate path guarantees.
      return new TxActivityFamilyEditMessageBinding((ScrollView) rootView, mEtIntro, mEtName,
          mIvFamilyHead, mTvCreate, mTvIntroNum, mTvNameNum, mTvNoPass);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
