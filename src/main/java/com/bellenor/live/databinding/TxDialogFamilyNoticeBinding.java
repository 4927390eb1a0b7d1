/*
 * Holds typed references into a dialog layout rooted at a RelativeLayout, including an EditText
 * for entered text. inflate creates the tree and passes it to bind, which verifies every required
 * id before building the object. A missing view yields a NullPointerException naming its id. All
 * references are final and fixed to the tree given to bind.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxDialogFamilyNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so bind requires the view under this id to be an EditText or a subclass of
   * it.
   */
  @NonNull
  public final EditText mENoticeText;

  @NonNull
  public final RelativeLayout mRlNoticeContent;

  @NonNull
  public final TextView mTvNoticeLength;

  @NonNull
  public final TextView mTvPublish;

  @NonNull
  public final TextView mTvTile;

  private TxDialogFamilyNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText mENoticeText, @NonNull RelativeLayout mRlNoticeContent,
      @NonNull TextView mTvNoticeLength, @NonNull TextView mTvPublish, @NonNull TextView mTvTile) {
    this.rootView = rootView;
    this.mENoticeText = mENoticeText;
    this.mRlNoticeContent = mRlNoticeContent;
    this.mTvNoticeLength = mTvNoticeLength;
    this.mTvPublish = mTvPublish;
    this.mTvTile = mTvTile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogFamilyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches; callers place getRoot() in a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogFamilyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself instead of parent, which
    // is what bind needs as its argument. Attachment is then done explicitly.
    View root = inflater.inflate(R.layout.tx_dialog_family_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogFamilyNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so on a break id always matches the view that
    // was not found. For example, a layout lacking mTvPublish throws after the first three lookups
    // succeed.
    missingId: {
      id = R.id.mENoticeText;
      EditText mENoticeText = ViewBindings.findChildViewById(rootView, id);
      if (mENoticeText == null) {
        break missingId;
      }

      id = R.id.mRlNoticeContent;
      RelativeLayout mRlNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlNoticeContent == null) {
        break missingId;
      }

      id = R.id.mTvNoticeLength;
      TextView mTvNoticeLength = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoticeLength == null) {
        break missingId;
      }

      id = R.id.mTvPublish;
      TextView mTvPublish = ViewBindings.findChildViewById(rootView, id);
      if (mTvPublish == null) {
        break missingId;
      }

      id = R.id.mTvTile;
      TextView mTvTile = ViewBindings.findChildViewById(rootView, id);
      if (mTvTile == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. rootView must itself be a RelativeLayout for
      // this cast.
      return new TxDialogFamilyNoticeBinding((RelativeLayout) rootView, mENoticeText,
          mRlNoticeContent, mTvNoticeLength, mTvPublish, mTvTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
