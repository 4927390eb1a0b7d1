/*
 * Binds the tx_dialog_family_recommend layout: a RelativeLayout root holding a FrescoImageView and
 * five TextViews, mTvAccept, mTvIntro, mTvName, tv and tv2. The inflate overloads create the view
 * tree and pass its root to bind. bind resolves each child by ID and wraps them together with the
 * root. Any absent child aborts bind with a NullPointerException naming it, so all six public
 * fields are non-null in every instance.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;

public final class TxDialogFamilyRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView mTvAccept;

  @NonNull
  public final TextView mTvIntro;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  private TxDialogFamilyRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull TextView mTvAccept, @NonNull TextView mTvIntro,
      @NonNull TextView mTvName, @NonNull TextView tv, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTvAccept = mTvAccept;
    this.mTvIntro = mTvIntro;
    this.mTvName = mTvName;
    this.tv = tv;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogFamilyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent before bind runs, which requires a
   * non-null parent. When it is false, parent only shapes the root's layout parameters.
   */
  @NonNull
  public static TxDialogFamilyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_dialog_family_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogFamilyRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id set to the
    // ID just tried. Only a full pass through all six lookups reaches the return.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTvAccept;
      TextView mTvAccept = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccept == null) {
        break missingId;
      }

      id = R.id.mTvIntro;
      TextView mTvIntro = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntro == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, which is the same order
      // used for the lookups above.
      return new TxDialogFamilyRecommendBinding((RelativeLayout) rootView, mIvImg, mTvAccept,
          mTvIntro, mTvName, tv, tv2);
    }
    // Reached only when a lookup returned null. For example, a layout lacking tv2 yields a message
    // ending in the resource name of tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
