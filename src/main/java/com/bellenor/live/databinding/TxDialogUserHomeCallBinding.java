/*
 * Binds the tx_dialog_user_home_call layout, whose root is a RelativeLayout, to fourteen typed
 * child views: layout groups, plain text views, and text views of the library types SuperTextView
 * and TxSkinTextView. The inflate methods create the tree and pass it to bind, which resolves all
 * fourteen ids before calling the private constructor, so a binding either holds every view or is
 * never created. Fields are final and public, so callers read the views directly but cannot swap
 * them after binding.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxDialogUserHomeCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mLl;

  @NonNull
  public final LinearLayout mLlInviteUserCall;

  @NonNull
  public final LinearLayout mLlInviteUserVoice;

  /**
   * Declared as RelativeLayout, while mLl, mLlInviteUserCall, mLlInviteUserVoice and mLlVoice are
   * LinearLayout; findChildViewById returns whatever type the receiving variable asks for, so the
   * layout's view class must match this field or bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout mLlVideo;

  @NonNull
  public final LinearLayout mLlVoice;

  @NonNull
  public final TextView mTvBoyFreeVideo;

  /**
   * The view with this id must be a SuperTextView or a subclass, for the same reason; the same
   * holds for TxSkinTextView on mTvVideo and mTvVoice.
   */
  @NonNull
  public final SuperTextView mTvCallHint;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvInviteCallNum;

  @NonNull
  public final TextView mTvInviteVoiceNum;

  @NonNull
  public final TxSkinTextView mTvVideo;

  @NonNull
  public final TextView mTvVideoHint;

  @NonNull
  public final TxSkinTextView mTvVoice;

  @NonNull
  public final TextView mTvVoiceHint;

  /**
   * Takes the root and all fourteen views in field order; it is private so every argument has
   * already passed bind's null checks.
   */
  private TxDialogUserHomeCallBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mLl,
      @NonNull LinearLayout mLlInviteUserCall, @NonNull LinearLayout mLlInviteUserVoice,
      @NonNull RelativeLayout mLlVideo, @NonNull LinearLayout mLlVoice,
      @NonNull TextView mTvBoyFreeVideo, @NonNull SuperTextView mTvCallHint,
      @NonNull TextView mTvCancel, @NonNull TextView mTvInviteCallNum,
      @NonNull TextView mTvInviteVoiceNum, @NonNull TxSkinTextView mTvVideo,
      @NonNull TextView mTvVideoHint, @NonNull TxSkinTextView mTvVoice,
      @NonNull TextView mTvVoiceHint) {
    this.rootView = rootView;
    this.mLl = mLl;
    this.mLlInviteUserCall = mLlInviteUserCall;
    this.mLlInviteUserVoice = mLlInviteUserVoice;
    this.mLlVideo = mLlVideo;
    this.mLlVoice = mLlVoice;
    this.mTvBoyFreeVideo = mTvBoyFreeVideo;
    this.mTvCallHint = mTvCallHint;
    this.mTvCancel = mTvCancel;
    this.mTvInviteCallNum = mTvInviteCallNum;
    this.mTvInviteVoiceNum = mTvInviteVoiceNum;
    this.mTvVideo = mTvVideo;
    this.mTvVideoHint = mTvVideoHint;
    this.mTvVoice = mTvVoice;
    this.mTvVoiceHint = mTvVoiceHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogUserHomeCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot to a dialog or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogUserHomeCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is attached afterwards, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.tx_dialog_user_home_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogUserHomeCallBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow field order and id is overwritten before each one; if mTvVideo and
      // mTvVoiceHint were both missing, the block exits at mTvVideo and that is the name reported.
      id = R.id.mLl;
      LinearLayout mLl = ViewBindings.findChildViewById(rootView, id);
      if (mLl == null) {
        break missingId;
      }

      id = R.id.mLlInviteUserCall;
      LinearLayout mLlInviteUserCall = ViewBindings.findChildViewById(rootView, id);
      if (mLlInviteUserCall == null) {
        break missingId;
      }

      id = R.id.mLlInviteUserVoice;
      LinearLayout mLlInviteUserVoice = ViewBindings.findChildViewById(rootView, id);
      if (mLlInviteUserVoice == null) {
        break missingId;
      }

      id = R.id.mLlVideo;
      RelativeLayout mLlVideo = ViewBindings.findChildViewById(rootView, id);
      if (mLlVideo == null) {
        break missingId;
      }

      id = R.id.mLlVoice;
      LinearLayout mLlVoice = ViewBindings.findChildViewById(rootView, id);
      if (mLlVoice == null) {
        break missingId;
      }

      id = R.id.mTvBoyFreeVideo;
      TextView mTvBoyFreeVideo = ViewBindings.findChildViewById(rootView, id);
      if (mTvBoyFreeVideo == null) {
        break missingId;
      }

      id = R.id.mTvCallHint;
      SuperTextView mTvCallHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvCallHint == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvInviteCallNum;
      TextView mTvInviteCallNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvInviteCallNum == null) {
        break missingId;
      }

      id = R.id.mTvInviteVoiceNum;
      TextView mTvInviteVoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvInviteVoiceNum == null) {
        break missingId;
      }

      id = R.id.mTvVideo;
      TxSkinTextView mTvVideo = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideo == null) {
        break missingId;
      }

      id = R.id.mTvVideoHint;
      TextView mTvVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoHint == null) {
        break missingId;
      }

      id = R.id.mTvVoice;
      TxSkinTextView mTvVoice = ViewBindings.findChildViewById(rootView, id);
      if (mTvVoice == null) {
        break missingId;
      }

      id = R.id.mTvVoiceHint;
      TextView mTvVoiceHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvVoiceHint == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass; the cast additionally requires the supplied
      // root to be a RelativeLayout.
      return new TxDialogUserHomeCallBinding((RelativeLayout) rootView, mLl, mLlInviteUserCall,
          mLlInviteUserVoice, mLlVideo, mLlVoice, mTvBoyFreeVideo, mTvCallHint, mTvCancel,
          mTvInviteCallNum, mTvInviteVoiceNum, mTvVideo, mTvVideoHint, mTvVoice, mTvVoiceHint);
    }
    // Converts the int id into its full resource name for a readable message, ending in id/ plus
    // the view's id, such as id/mTvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
