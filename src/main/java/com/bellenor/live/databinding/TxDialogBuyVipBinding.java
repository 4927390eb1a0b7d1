/*
 * Binds the tx_dialog_buy_vip layout: a ConvenientBanner, a FrameLayout, a close image, a
 * RecyclerView, a name text, a QMUISpanTouchFixTextView and a confirm text, all under a
 * LinearLayout root. Callers use an inflate overload or pass an already inflated view to bind.
 * bind resolves all seven children before constructing, so a binding never holds a null field. The
 * fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.bellenor.live.R;

/**
 * The root is held privately and returned by getRoot; the seven public fields are descendants
 * found by id.
 */
public final class TxDialogBuyVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner mBanner;

  @NonNull
  public final FrameLayout mFrame;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvRechargeName;

  @NonNull
  public final QMUISpanTouchFixTextView mTvRule;

  @NonNull
  public final TextView mTvSure;

  private TxDialogBuyVipBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner mBanner, @NonNull FrameLayout mFrame,
      @NonNull ImageView mIvClose, @NonNull RecyclerView mRecycler,
      @NonNull TextView mTvRechargeName, @NonNull QMUISpanTouchFixTextView mTvRule,
      @NonNull TextView mTvSure) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mFrame = mFrame;
    this.mIvClose = mIvClose;
    this.mRecycler = mRecycler;
    this.mTvRechargeName = mTvRechargeName;
    this.mTvRule = mTvRule;
    this.mTvSure = mTvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the root itself; when attachToParent is true,
    // addView below attaches it.
    View root = inflater.inflate(R.layout.tx_dialog_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogBuyVipBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first missing one.
    int id;
    missingId: {
      // Checks run mBanner, mFrame, mIvClose, mRecycler, mTvRechargeName, mTvRule, mTvSure. When
      // several are absent, the earliest in this order is the one reported.
      id = R.id.mBanner;
      ConvenientBanner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mFrame;
      FrameLayout mFrame = ViewBindings.findChildViewById(rootView, id);
      if (mFrame == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvRechargeName;
      TextView mTvRechargeName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRechargeName == null) {
        break missingId;
      }

      // The assignment casts to QMUISpanTouchFixTextView, so a plain TextView under this id throws
      // ClassCastException instead of breaking out.
      id = R.id.mTvRule;
      QMUISpanTouchFixTextView mTvRule = ViewBindings.findChildViewById(rootView, id);
      if (mTvRule == null) {
        break missingId;
      }

      id = R.id.mTvSure;
      TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
      if (mTvSure == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, and the root must be a LinearLayout for this
      // cast.
      return new TxDialogBuyVipBinding((LinearLayout) rootView, mBanner, mFrame, mIvClose,
          mRecycler, mTvRechargeName, mTvRule, mTvSure);
    }
    // id still holds the failed lookup, which is resolved to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
