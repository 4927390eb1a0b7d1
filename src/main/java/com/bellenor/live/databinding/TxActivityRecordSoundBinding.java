/*
 * Gives typed access to the views of the tx_activity_record_sound layout, whose root is a
 * TxLoadingLayout. The inflate overloads load the layout and delegate to bind. bind resolves
 * fifteen children by id in declaration order, reuses the root as mLoadingLayout, and throws on
 * the first child it cannot find. Callers then work with the views through the public final
 * fields.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.progressbar.progress.MagicProgressCircle;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxActivityRecordSoundBinding implements ViewBinding {
  /**
   * Same instance as mLoadingLayout; both come from the single view handed to bind.
   */
  @NonNull
  private final TxLoadingLayout rootView;

  @NonNull
  public final ImageView mIvRecord;

  /**
   * Declared RelativeLayout despite the Ll prefix, while mRlRecordStart is a LinearLayout despite
   * Rl. The declared types, not the names, must match the layout, or the result of
   * findChildViewById fails to cast.
   */
  @NonNull
  public final RelativeLayout mLlHint;

  @NonNull
  public final LinearLayout mLlRecordSuccess;

  @NonNull
  public final LinearLayout mLlRecording;

  @NonNull
  public final TxLoadingLayout mLoadingLayout;

  /**
   * Only the reference is stored; this holder sets no progress or other state on the circle.
   */
  @NonNull
  public final MagicProgressCircle mProgressCircle;

  @NonNull
  public final LinearLayout mRlRecordStart;

  @NonNull
  public final RelativeLayout mRlRecordStop;

  @NonNull
  public final TextView mTvAgain;

  @NonNull
  public final TextView mTvChange;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvHintUser;

  @NonNull
  public final TxSkinTextView mTvPlay;

  @NonNull
  public final TextView mTvSumbit;

  @NonNull
  public final TextView mTvTimeLoneEnd;

  @NonNull
  public final TextView mTvTimeLoneRecording;

  /**
   * Takes seventeen arguments in a fixed order. Swapping same-typed ones, such as two of the seven
   * TextViews, would still compile but put the wrong view in a field, so the order must match the
   * call in bind.
   */
  private TxActivityRecordSoundBinding(@NonNull TxLoadingLayout rootView,
      @NonNull ImageView mIvRecord, @NonNull RelativeLayout mLlHint,
      @NonNull LinearLayout mLlRecordSuccess, @NonNull LinearLayout mLlRecording,
      @NonNull TxLoadingLayout mLoadingLayout, @NonNull MagicProgressCircle mProgressCircle,
      @NonNull LinearLayout mRlRecordStart, @NonNull RelativeLayout mRlRecordStop,
      @NonNull TextView mTvAgain, @NonNull TextView mTvChange, @NonNull TextView mTvHint,
      @NonNull TextView mTvHintUser, @NonNull TxSkinTextView mTvPlay, @NonNull TextView mTvSumbit,
      @NonNull TextView mTvTimeLoneEnd, @NonNull TextView mTvTimeLoneRecording) {
    this.rootView = rootView;
    this.mIvRecord = mIvRecord;
    this.mLlHint = mLlHint;
    this.mLlRecordSuccess = mLlRecordSuccess;
    this.mLlRecording = mLlRecording;
    this.mLoadingLayout = mLoadingLayout;
    this.mProgressCircle = mProgressCircle;
    this.mRlRecordStart = mRlRecordStart;
    this.mRlRecordStop = mRlRecordStop;
    this.mTvAgain = mTvAgain;
    this.mTvChange = mTvChange;
    this.mTvHint = mTvHint;
    this.mTvHintUser = mTvHintUser;
    this.mTvPlay = mTvPlay;
    this.mTvSumbit = mTvSumbit;
    this.mTvTimeLoneEnd = mTvTimeLoneEnd;
    this.mTvTimeLoneRecording = mTvTimeLoneRecording;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityRecordSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityRecordSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the addView below is the only attach
    // path; it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tx_activity_record_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityRecordSoundBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either assigns its local or breaks out of this block with id naming the missing
    // view; reaching the return means all fifteen were found.
    missingId: {
      id = R.id.mIvRecord;
      ImageView mIvRecord = ViewBindings.findChildViewById(rootView, id);
      if (mIvRecord == null) {
        break missingId;
      }

      id = R.id.mLlHint;
      RelativeLayout mLlHint = ViewBindings.findChildViewById(rootView, id);
      if (mLlHint == null) {
        break missingId;
      }

      id = R.id.mLlRecordSuccess;
      LinearLayout mLlRecordSuccess = ViewBindings.findChildViewById(rootView, id);
      if (mLlRecordSuccess == null) {
        break missingId;
      }

      id = R.id.mLlRecording;
      LinearLayout mLlRecording = ViewBindings.findChildViewById(rootView, id);
      if (mLlRecording == null) {
        break missingId;
      }

      // No lookup happens here: the root is reused as mLoadingLayout, so this step cannot break
      // out. A root that is not a TxLoadingLayout throws ClassCastException here, after the first
      // four lookups have succeeded.
      TxLoadingLayout mLoadingLayout = (TxLoadingLayout) rootView;

      id = R.id.mProgressCircle;
      MagicProgressCircle mProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (mProgressCircle == null) {
        break missingId;
      }

      id = R.id.mRlRecordStart;
      LinearLayout mRlRecordStart = ViewBindings.findChildViewById(rootView, id);
      if (mRlRecordStart == null) {
        break missingId;
      }

      id = R.id.mRlRecordStop;
      RelativeLayout mRlRecordStop = ViewBindings.findChildViewById(rootView, id);
      if (mRlRecordStop == null) {
        break missingId;
      }

      id = R.id.mTvAgain;
      TextView mTvAgain = ViewBindings.findChildViewById(rootView, id);
      if (mTvAgain == null) {
        break missingId;
      }

      id = R.id.mTvChange;
      TextView mTvChange = ViewBindings.findChildViewById(rootView, id);
      if (mTvChange == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvHintUser;
      TextView mTvHintUser = ViewBindings.findChildViewById(rootView, id);
      if (mTvHintUser == null) {
        break missingId;
      }

      id = R.id.mTvPlay;
      TxSkinTextView mTvPlay = ViewBindings.findChildViewById(rootView, id);
      if (mTvPlay == null) {
        break missingId;
      }

      id = R.id.mTvSumbit;
      TextView mTvSumbit = ViewBindings.findChildViewById(rootView, id);
      if (mTvSumbit == null) {
        break missingId;
      }

      id = R.id.mTvTimeLoneEnd;
      TextView mTvTimeLoneEnd = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimeLoneEnd == null) {
        break missingId;
      }

      id = R.id.mTvTimeLoneRecording;
      TextView mTvTimeLoneRecording = ViewBindings.findChildViewById(rootView, id);
      if (mTvTimeLoneRecording == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; it is the same object as
      // mLoadingLayout.
      return new TxActivityRecordSoundBinding((TxLoadingLayout) rootView, mIvRecord, mLlHint,
          mLlRecordSuccess, mLlRecording, mLoadingLayout, mProgressCircle, mRlRecordStart,
          mRlRecordStop, mTvAgain, mTvChange, mTvHint, mTvHintUser, mTvPlay, mTvSumbit,
          mTvTimeLoneEnd, mTvTimeLoneRecording);
    }
    // Reached only via break. For example, if mTvPlay is absent, id is R.id.mTvPlay and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
