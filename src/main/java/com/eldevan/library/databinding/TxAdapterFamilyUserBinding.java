/*
 * Holds typed references to the views of the tx_adapter_family_user layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind locates seventeen required children under that root and passes them, with the root
 * cast to LinearLayout, to the private constructor. An instance therefore exists only when every
 * child was found. Its fields never change after construction, and callers read them directly or
 * take the root from getRoot.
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

import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;

public final class TxAdapterFamilyUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvCharmLv;

  @NonNull
  public final ImageView mIvItemCheck;

  @NonNull
  public final ImageView mIvRealName;

  @NonNull
  public final ImageView mIvRealPeople;

  @NonNull
  public final ImageView mIvRichLv;

  @NonNull
  public final FrescoImageView mIvShaikh;

  @NonNull
  public final ImageView mIvType;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final LinearLayout mLlName;

  @NonNull
  public final LinearLayout mLlRight;

  @NonNull
  public final TextView mTvFamilyShaikhName;

  @NonNull
  public final TextView mTvMine;

  @NonNull
  public final TxSkinTextView mTvSex;

  @NonNull
  public final TextView mTvSign;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final View mView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private TxAdapterFamilyUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvCharmLv,
      @NonNull ImageView mIvItemCheck, @NonNull ImageView mIvRealName,
      @NonNull ImageView mIvRealPeople, @NonNull ImageView mIvRichLv,
      @NonNull FrescoImageView mIvShaikh, @NonNull ImageView mIvType, @NonNull ImageView mIvVip,
      @NonNull LinearLayout mLlContent, @NonNull LinearLayout mLlName, @NonNull LinearLayout mLlRight,
      @NonNull TextView mTvFamilyShaikhName, @NonNull TextView mTvMine, @NonNull TxSkinTextView mTvSex,
      @NonNull TextView mTvSign, @NonNull TextView mTvTitle, @NonNull View mView) {
    this.rootView = rootView;
    this.mIvCharmLv = mIvCharmLv;
    this.mIvItemCheck = mIvItemCheck;
    this.mIvRealName = mIvRealName;
    this.mIvRealPeople = mIvRealPeople;
    this.mIvRichLv = mIvRichLv;
    this.mIvShaikh = mIvShaikh;
    this.mIvType = mIvType;
    this.mIvVip = mIvVip;
    this.mLlContent = mLlContent;
    this.mLlName = mLlName;
    this.mLlRight = mLlRight;
    this.mTvFamilyShaikhName = mTvFamilyShaikhName;
    this.mTvMine = mTvMine;
    this.mTvSex = mTvSex;
    this.mTvSign = mTvSign;
    this.mTvTitle = mTvTitle;
    this.mView = mView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterFamilyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterFamilyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater would return parent rather than
    // the layout root, and bind would search the wrong view. Here parent only supplies layout
    // params; attaching happens on the next step.
    View root = inflater.inflate(R.layout.tx_adapter_family_user, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static TxAdapterFamilyUserBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // Children are checked in the order of the constructor's parameters, so when several are
      // missing only the first in this sequence is reported.
      id = R.id.mIvCharmLv;
      ImageView mIvCharmLv = ViewBindings.findChildViewById(rootView, id);
      if (mIvCharmLv == null) {
        break missingId;
      }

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

      id = R.id.mIvRichLv;
      ImageView mIvRichLv = ViewBindings.findChildViewById(rootView, id);
      if (mIvRichLv == null) {
        break missingId;
      }

      id = R.id.mIvShaikh;
      FrescoImageView mIvShaikh = ViewBindings.findChildViewById(rootView, id);
      if (mIvShaikh == null) {
        break missingId;
      }

      id = R.id.mIvType;
      ImageView mIvType = ViewBindings.findChildViewById(rootView, id);
      if (mIvType == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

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

      id = R.id.mLlRight;
      LinearLayout mLlRight = ViewBindings.findChildViewById(rootView, id);
      if (mLlRight == null) {
        break missingId;
      }

      id = R.id.mTvFamilyShaikhName;
      TextView mTvFamilyShaikhName = ViewBindings.findChildViewById(rootView, id);
      if (mTvFamilyShaikhName == null) {
        break missingId;
      }

      id = R.id.mTvMine;
      TextView mTvMine = ViewBindings.findChildViewById(rootView, id);
      if (mTvMine == null) {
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

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new TxAdapterFamilyUserBinding((LinearLayout) rootView, mIvCharmLv, mIvItemCheck,
          mIvRealName, mIvRealPeople, mIvRichLv, mIvShaikh, mIvType, mIvVip, mLlContent, mLlName,
          mLlRight, mTvFamilyShaikhName, mTvMine, mTvSex, mTvSign, mTvTitle, mView);
    }
    // Only reachable through a break, so id holds the first missing child's resource id.
    // getResourceName gives its package:type/entry name; for example, a missing mTvSex yields a
    // message ending in ":id/mTvSex".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name; no partly built binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
