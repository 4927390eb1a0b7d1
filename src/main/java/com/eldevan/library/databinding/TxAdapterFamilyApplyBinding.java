/*
 * Binds the tx_adapter_family_apply layout to typed views: inflate builds the tree and calls bind,
 * which finds twelve child views by id under the RelativeLayout root and hands them to the private
 * constructor. Here mLlContent is a child found by id, not the root itself, so the layout must
 * give it that id. bind either returns with every field set to a found view or throws naming the
 * first missing id; the lookup order follows the field order, which decides which id gets
 * reported.
 */
package com.eldevan.library.databinding;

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

import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;

public final class TxAdapterFamilyApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvItemCheck;

  @NonNull
  public final ImageView mIvRealName;

  @NonNull
  public final ImageView mIvRealPeople;

  @NonNull
  public final FrescoImageView mIvShaikh;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final LinearLayout mLlName;

  @NonNull
  public final TextView mTvFamilyShaikhName;

  @NonNull
  public final TextView mTvInvalid;

  @NonNull
  public final TextView mTvPass;

  @NonNull
  public final TextView mTvRefuse;

  @NonNull
  public final TxSkinTextView mTvSex;

  @NonNull
  public final TextView mTvSign;

  private TxAdapterFamilyApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvItemCheck, @NonNull ImageView mIvRealName,
      @NonNull ImageView mIvRealPeople, @NonNull FrescoImageView mIvShaikh,
      @NonNull LinearLayout mLlContent, @NonNull LinearLayout mLlName,
      @NonNull TextView mTvFamilyShaikhName, @NonNull TextView mTvInvalid,
      @NonNull TextView mTvPass, @NonNull TextView mTvRefuse, @NonNull TxSkinTextView mTvSex,
      @NonNull TextView mTvSign) {
    this.rootView = rootView;
    this.mIvItemCheck = mIvItemCheck;
    this.mIvRealName = mIvRealName;
    this.mIvRealPeople = mIvRealPeople;
    this.mIvShaikh = mIvShaikh;
    this.mLlContent = mLlContent;
    this.mLlName = mLlName;
    this.mTvFamilyShaikhName = mTvFamilyShaikhName;
    this.mTvInvalid = mTvInvalid;
    this.mTvPass = mTvPass;
    this.mTvRefuse = mTvRefuse;
    this.mTvSex = mTvSex;
    this.mTvSign = mTvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root are not converted to layout
   * params.
   */
  @NonNull
  public static TxAdapterFamilyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the view is added to parent before bind runs, so a failing bind
   * leaves it attached; parent must be non-null in that case.
   */
  @NonNull
  public static TxAdapterFamilyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_family_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve lookups run in field order; the first null breaks out with id naming that view, and the
   * later lookups are skipped.
   */
  @NonNull
  public static TxAdapterFamilyApplyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.mIvItemCheck;
      ImageView mIvItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (mIvItemCheck == null) {
        break missingId;
      }

      id = R.id.mIvRealName;
      ImageView mIvRealName = ViewBindings.findChildViewById(rootView, id);
      if (mIvRealName == null) {
        break missingId;
      }

      id = R.id.mIvRealPeople;
      ImageView mIvRealPeople = ViewBindings.findChildViewById(rootView, id);
      if (mIvRealPeople == null) {
        break missingId;
      }

      id = R.id.mIvShaikh;
      FrescoImageView mIvShaikh = ViewBindings.findChildViewById(rootView, id);
      if (mIvShaikh == null) {
        break missingId;
      }

      // mLlContent is searched by id here, not taken from the root, so it is null-checked and
      // reported like the rest.
      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mLlName;
      LinearLayout mLlName = ViewBindings.findChildViewById(rootView, id);
      if (mLlName == null) {
        break missingId;
      }

      id = R.id.mTvFamilyShaikhName;
      TextView mTvFamilyShaikhName = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyShaikhName == null) {
        break missingId;
      }

      id = R.id.mTvInvalid;
      TextView mTvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (mTvInvalid == null) {
        break missingId;
      }

      id = R.id.mTvPass;
      TextView mTvPass = ViewBindings.findChildViewById(rootView, id);
      if (mTvPass == null) {
        break missingId;
      }

      id = R.id.mTvRefuse;
      TextView mTvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (mTvRefuse == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TxSkinTextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
        break missingId;
      }

      id = R.id.mTvSign;
      TextView mTvSign = ViewBindings.findChildViewById(rootView, id);
      if (mTvSign == null) {
        break missingId;
      }

      // The root cast is reached only after all twelve lookups succeed and throws
      // ClassCastException if the root is not a RelativeLayout.
      return new TxAdapterFamilyApplyBinding((RelativeLayout) rootView, mIvItemCheck, mIvRealName,
          mIvRealPeople, mIvShaikh, mLlContent, mLlName, mTvFamilyShaikhName, mTvInvalid, mTvPass,
          mTvRefuse, mTvSex, mTvSign);
    }
    // Example: with mTvPass and mTvSign both missing, the block breaks at mTvPass, so the message
    // names only that resource and mTvSign is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
