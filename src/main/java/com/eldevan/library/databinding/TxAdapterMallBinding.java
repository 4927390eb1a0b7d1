/*
 * Binds the tx_adapter_mall layout, a LinearLayout root with eight required children: two
 * FrescoImageViews, two ImageViews, three TextViews and one SuperTextView. The inflate overloads
 * create the layout and hand the root to bind. bind finds the children in constructor order and
 * builds the object only if every one exists; the fields are final and set once.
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

public final class TxAdapterMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvHonor;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvPreview;

  @NonNull
  public final ImageView mIvSelect;

  @NonNull
  public final TextView mTvCoin;

  /**
   * The only SuperTextView child. bind assigns the lookup result straight to this type, so a view
   * with this id but of another class throws ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final SuperTextView mTvDay;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvSurplusTime;

  private TxAdapterMallBinding(@NonNull LinearLayout rootView, @NonNull FrescoImageView mIvHonor,
      @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvPreview, @NonNull ImageView mIvSelect,
      @NonNull TextView mTvCoin, @NonNull SuperTextView mTvDay, @NonNull TextView mTvName,
      @NonNull TextView mTvSurplusTime) {
    this.rootView = rootView;
    this.mIvHonor = mIvHonor;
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

  @NonNull
  public static TxAdapterMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that the root's layout params come from it, and attachToRoot stays
    // false so bind gets the layout root. addView below adds the root when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tx_adapter_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterMallBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // When several children are missing, only the first in this sequence, starting with
      // mIvHonor, is reported.
      id = R.id.mIvHonor;
      FrescoImageView mIvHonor = ViewBindings.findChildViewById(rootView, id);
      if (mIvHonor == null) {
        break missingId;
      }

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

      // Reached only after all eight lookups succeed. The root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new TxAdapterMallBinding((LinearLayout) rootView, mIvHonor, mIvImg, mIvPreview,
          mIvSelect, mTvCoin, mTvDay, mTvName, mTvSurplusTime);
    }
    // id names the first missing child; for example, an absent mTvSurplusTime yields a message
    // ending in ":id/mTvSurplusTime" from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
