/*
 * Gives typed access to the views of the tx_dialog_home_select layout: a LinearLayout root holding
 * a TxEditText, radio buttons and groups, a RecyclerView and text views. Both inflate methods
 * produce the root and delegate to bind, which resolves fourteen ids in a fixed order and only
 * then constructs the binding, so every public field is set and non-null. The binding only
 * collects references and attaches no listeners, adapter or checked state, leaving that to the
 * code that holds it.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.view.text.TxEditText;
import com.bellenor.live.R;

public final class TxDialogHomeSelectBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; bind obtains it by casting the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TxEditText mEtSearch;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final LinearLayout mLlSearch;

  @NonNull
  public final RadioButton mRbCerNo;

  @NonNull
  public final RadioButton mRbCerUnlimited;

  @NonNull
  public final RadioButton mRbCerYes;

  @NonNull
  public final RadioButton mRbSexBoy;

  @NonNull
  public final RadioButton mRbSexGirl;

  @NonNull
  public final RecyclerView mRecyclerAge;

  @NonNull
  public final RadioGroup mRgCer;

  @NonNull
  public final RadioGroup mRgSex;

  @NonNull
  public final TextView mTvReset;

  @NonNull
  public final TextView mTvSearch;

  @NonNull
  public final TextView mTvSure;

  /**
   * Reached only from bind, which guarantees that no argument is null.
   */
  private TxDialogHomeSelectBinding(@NonNull LinearLayout rootView, @NonNull TxEditText mEtSearch,
      @NonNull ImageView mIvBack, @NonNull LinearLayout mLlSearch, @NonNull RadioButton mRbCerNo,
      @NonNull RadioButton mRbCerUnlimited, @NonNull RadioButton mRbCerYes,
      @NonNull RadioButton mRbSexBoy, @NonNull RadioButton mRbSexGirl,
      @NonNull RecyclerView mRecyclerAge, @NonNull RadioGroup mRgCer, @NonNull RadioGroup mRgSex,
      @NonNull TextView mTvReset, @NonNull TextView mTvSearch, @NonNull TextView mTvSure) {
    this.rootView = rootView;
    this.mEtSearch = mEtSearch;
    this.mIvBack = mIvBack;
    this.mLlSearch = mLlSearch;
    this.mRbCerNo = mRbCerNo;
    this.mRbCerUnlimited = mRbCerUnlimited;
    this.mRbCerYes = mRbCerYes;
    this.mRbSexBoy = mRbSexBoy;
    this.mRbSexGirl = mRbSexGirl;
    this.mRecyclerAge = mRecyclerAge;
    this.mRgCer = mRgCer;
    this.mRgSex = mRgSex;
    this.mTvReset = mTvReset;
    this.mTvSearch = mTvSearch;
    this.mTvSure = mTvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false; the root's layout_ attributes
   * then yield no LayoutParams.
   */
  @NonNull
  public static TxDialogHomeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogHomeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root. The parent, when
    // given, only lets the inflater build LayoutParams for that root before the optional addView
    // below.
    View root = inflater.inflate(R.layout.tx_dialog_home_select, parent, false);
    // A true flag needs a non-null parent; otherwise parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogHomeSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break out of this block leaves it naming the first
    // view not found. Once one lookup fails, the later ids are never searched.
    missingId: {
      id = R.id.mEtSearch;
      TxEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mLlSearch;
      LinearLayout mLlSearch = ViewBindings.findChildViewById(rootView, id);
      if (mLlSearch == null) {
        break missingId;
      }

      id = R.id.mRbCerNo;
      // Each RadioButton is found by its own id, searched from the root like every other view and
      // not through mRgCer or mRgSex, so binding does not confirm which group holds which button.
      RadioButton mRbCerNo = ViewBindings.findChildViewById(rootView, id);
      if (mRbCerNo == null) {
        break missingId;
      }

      id = R.id.mRbCerUnlimited;
      RadioButton mRbCerUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (mRbCerUnlimited == null) {
        break missingId;
      }

      id = R.id.mRbCerYes;
      RadioButton mRbCerYes = ViewBindings.findChildViewById(rootView, id);
      if (mRbCerYes == null) {
        break missingId;
      }

      id = R.id.mRbSexBoy;
      RadioButton mRbSexBoy = ViewBindings.findChildViewById(rootView, id);
      if (mRbSexBoy == null) {
        break missingId;
      }

      id = R.id.mRbSexGirl;
      RadioButton mRbSexGirl = ViewBindings.findChildViewById(rootView, id);
      if (mRbSexGirl == null) {
        break missingId;
      }

      id = R.id.mRecyclerAge;
      RecyclerView mRecyclerAge = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerAge == null) {
        break missingId;
      }

      id = R.id.mRgCer;
      RadioGroup mRgCer = ViewBindings.findChildViewById(rootView, id);
      if (mRgCer == null) {
        break missingId;
      }

      id = R.id.mRgSex;
      RadioGroup mRgSex = ViewBindings.findChildViewById(rootView, id);
      if (mRgSex == null) {
        break missingId;
      }

      id = R.id.mTvReset;
      TextView mTvReset = ViewBindings.findChildViewById(rootView, id);
      if (mTvReset == null) {
        break missingId;
      }

      id = R.id.mTvSearch;
      TextView mTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (mTvSearch == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new TxDialogHomeSelectBinding((LinearLayout) rootView, mEtSearch, mIvBack, mLlSearch,
          mRbCerNo, mRbCerUnlimited, mRbCerYes, mRbSexBoy, mRbSexGirl, mRecyclerAge, mRgCer, mRgSex,
          mTvReset, mTvSearch, mTvSure);
    }
    // For an absent mTvSure, for example, this yields a name ending in id/mTvSure, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
