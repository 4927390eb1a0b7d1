/*
 * Exposes the views of the tx_activity_report_user layout, rooted in a ScrollView, as typed final
 * fields. inflate loads the layout and passes its root to bind. bind finds eleven required
 * children in order and throws naming the first absent one; otherwise it returns a holder whose
 * getRoot() is the ScrollView. The three RadioButtons and their RadioGroup are looked up
 * independently, so each must carry its own id in the layout.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.recycler.TxMeaRecyclerView;
import com.bellenor.live.R;

public final class TxActivityReportUserBinding implements ViewBinding {
  /**
   * Not found by id; it is the view given to bind, cast to ScrollView only when the holder is
   * built.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText mEtContact;

  @NonNull
  public final EditText mEtReason;

  @NonNull
  public final TxMeaRecyclerView mImageRecycler;

  @NonNull
  public final LinearLayout mLlContact;

  /**
   * mRbPhone, mRbQq and mRbWx are bound as plain RadioButtons; which one is checked is neither
   * read nor set here.
   */
  @NonNull
  public final RadioButton mRbPhone;

  @NonNull
  public final RadioButton mRbQq;

  @NonNull
  public final RadioButton mRbWx;

  @NonNull
  public final RadioGroup mRgContact;

  @NonNull
  public final TextView mTvCommit;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TxMeaRecyclerView mTypeRecycler;

  /**
   * Only bind calls this, passing views it has already verified as non-null.
   */
  private TxActivityReportUserBinding(@NonNull ScrollView rootView, @NonNull EditText mEtContact,
      @NonNull EditText mEtReason, @NonNull TxMeaRecyclerView mImageRecycler,
      @NonNull LinearLayout mLlContact, @NonNull RadioButton mRbPhone, @NonNull RadioButton mRbQq,
      @NonNull RadioButton mRbWx, @NonNull RadioGroup mRgContact, @NonNull TextView mTvCommit,
      @NonNull TextView mTvName, @NonNull TxMeaRecyclerView mTypeRecycler) {
    this.rootView = rootView;
    this.mEtContact = mEtContact;
    this.mEtReason = mEtReason;
    this.mImageRecycler = mImageRecycler;
    this.mLlContact = mLlContact;
    this.mRbPhone = mRbPhone;
    this.mRbQq = mRbQq;
    this.mRbWx = mRbWx;
    this.mRgContact = mRgContact;
    this.mTvCommit = mTvCommit;
    this.mTvName = mTvName;
    this.mTypeRecycler = mTypeRecycler;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the inflater does not add the root; with a true flag
    // it is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_activity_report_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityReportUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first miss, leaving id on that view. For example,
    // a layout lacking both mRbQq and mTvName fails naming mRbQq, since mTvName is never searched.
    missingId: {
      id = R.id.mEtContact;
      EditText mEtContact = ViewBindings.findChildViewById(rootView, id);
      if (mEtContact == null) {
        break missingId;
      }

      id = R.id.mEtReason;
      EditText mEtReason = ViewBindings.findChildViewById(rootView, id);
      if (mEtReason == null) {
        break missingId;
      }

      id = R.id.mImageRecycler;
      // mImageRecycler and mTypeRecycler share the TxMeaRecyclerView type, so swapping their ids
      // would still compile and cast.
      TxMeaRecyclerView mImageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mImageRecycler == null) {
        break missingId;
      }

      id = R.id.mLlContact;
      LinearLayout mLlContact = ViewBindings.findChildViewById(rootView, id);
      if (mLlContact == null) {
        break missingId;
      }

      id = R.id.mRbPhone;
      RadioButton mRbPhone = ViewBindings.findChildViewById(rootView, id);
      if (mRbPhone == null) {
        break missingId;
      }

      id = R.id.mRbQq;
      RadioButton mRbQq = ViewBindings.findChildViewById(rootView, id);
      if (mRbQq == null) {
        break missingId;
      }

      id = R.id.mRbWx;
      RadioButton mRbWx = ViewBindings.findChildViewById(rootView, id);
      if (mRbWx == null) {
        break missingId;
      }

      id = R.id.mRgContact;
      RadioGroup mRgContact = ViewBindings.findChildViewById(rootView, id);
      if (mRgContact == null) {
        break missingId;
      }

      id = R.id.mTvCommit;
      TextView mTvCommit = ViewBindings.findChildViewById(rootView, id);
      if (mTvCommit == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTypeRecycler;
      TxMeaRecyclerView mTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mTypeRecycler == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all eleven lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view exception.
      return new TxActivityReportUserBinding((ScrollView) rootView, mEtContact, mEtReason,
          mImageRecycler, mLlContact, mRbPhone, mRbQq, mRbWx, mRgContact, mTvCommit, mTvName,
          mTypeRecycler);
    }
    // Turns the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
