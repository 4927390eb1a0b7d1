/*
 * Binds the tx_adapter_entrance_mall layout to typed views: inflate builds the tree and hands its
 * root to bind, which finds seven child views by id in field order and passes them with the
 * LinearLayout root to the private constructor. mIvImg is a FrescoImageView and mTvDay a
 * SuperTextView, so the layout must hold views of those types, or subclasses, at those ids. Any id
 * absent from the layout stops bind with an exception naming it; nothing partial is returned.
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

import com.coorchice.library.SuperTextView;
import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;

public final class TxAdapterEntranceMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvPreview;

  @NonNull
  public final ImageView mIvSelect;

  @NonNull
  public final TextView mTvCoin;

  @NonNull
  public final SuperTextView mTvDay;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvSurplusTime;

  private TxAdapterEntranceMallBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvPreview,
      @NonNull ImageView mIvSelect, @NonNull TextView mTvCoin, @NonNull SuperTextView mTvDay,
      @NonNull TextView mTvName, @NonNull TextView mTvSurplusTime) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mIvPreview = mIvPreview;
    this.mIvSelect = mIvSelect;
    this.mTvCoin = mTvCoin;
    this.mTvDay = mTvDay;
    this.mTvName = mTvName;
    this.mTvSurplusTime = mTvSurplusTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static TxAdapterEntranceMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the later addView does, so attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static TxAdapterEntranceMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_entrance_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A found view of the wrong class fails with ClassCastException at its assignment rather than
   * with the missing-id message.
   */
  @NonNull
  public static TxAdapterEntranceMallBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvPreview;
      ImageView mIvPreview = ViewBindings.findChildViewById(rootView, id);
      if (mIvPreview == null) {
        break missingId;
      }

      id = R.id.mIvSelect;
      ImageView mIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvSelect == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      TextView mTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin == null) {
        break missingId;
      }

      id = R.id.mTvDay;
      SuperTextView mTvDay = ViewBindings.findChildViewById(rootView, id);
      if (mTvDay == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvSurplusTime;
      TextView mTvSurplusTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvSurplusTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast still throws
      // ClassCastException if it is not a LinearLayout.
      return new TxAdapterEntranceMallBinding((LinearLayout) rootView, mIvImg, mIvPreview, mIvSelect,
          mTvCoin, mTvDay, mTvName, mTvSurplusTime);
    }
    // Example: with mTvDay missing, mIvImg, mIvPreview, mIvSelect and mTvCoin are found, id holds
    // R.id.mTvDay, and mTvName and mTvSurplusTime are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
