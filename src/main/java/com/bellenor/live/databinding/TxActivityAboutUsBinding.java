/*
 * Binds the views of the tx_activity_about_us layout to typed fields so callers can reach them
 * without their own lookups. Callers either use one of the inflate methods, which always end in
 * bind, or pass an already inflated root to bind directly. bind finds ten required views under the
 * root and stops at the first one that is absent, throwing with that view's resource name.
 * Otherwise it passes all of them, with the root, to the private constructor. The result holds
 * only final references, so it reflects the hierarchy as it was when bind ran.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

/**
 * Instances come only from bind, so every public field is a view that was found in the hierarchy
 * and none is null.
 */
public final class TxActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView mTvCacheWindow;

  @NonNull
  public final TextView mTvLogWindow;

  @NonNull
  public final TextView mTvNowVersion;

  @NonNull
  public final TextView mTvPrivateRule;

  @NonNull
  public final TextView mTvRuleCenter;

  @NonNull
  public final TextView mTvServerRule;

  @NonNull
  public final TextView mTvTrack;

  @NonNull
  public final TextView mTvVersion;

  private TxActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTest,
      @NonNull FrescoImageView mIvImg, @NonNull TextView mTvCacheWindow,
      @NonNull TextView mTvLogWindow, @NonNull TextView mTvNowVersion,
      @NonNull TextView mTvPrivateRule, @NonNull TextView mTvRuleCenter,
      @NonNull TextView mTvServerRule, @NonNull TextView mTvTrack, @NonNull TextView mTvVersion) {
    this.rootView = rootView;
    this.llTest = llTest;
    this.mIvImg = mIvImg;
    this.mTvCacheWindow = mTvCacheWindow;
    this.mTvLogWindow = mTvLogWindow;
    this.mTvNowVersion = mTvNowVersion;
    this.mTvPrivateRule = mTvPrivateRule;
    this.mTvRuleCenter = mTvRuleCenter;
    this.mTvServerRule = mTvServerRule;
    this.mTvTrack = mTvTrack;
    this.mTvVersion = mTvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from XML are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters are built for its type. Attachment is always false
    // here and is done by hand below, so the returned root is the inflated layout rather than the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tx_activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id it searched for,
    // and only a full pass reaches the return inside it. Lookups run in field order, so only the
    // first absent view is reported: if mTvCacheWindow is missing, the search stops there and the
    // message names mTvCacheWindow, not any later view.
    missingId: {
      id = R.id.llTest;
      LinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTvCacheWindow;
      TextView mTvCacheWindow = ViewBindings.findChildViewById(rootView, id);
      if (mTvCacheWindow == null) {
        break missingId;
      }

      id = R.id.mTvLogWindow;
      TextView mTvLogWindow = ViewBindings.findChildViewById(rootView, id);
      if (mTvLogWindow == null) {
        break missingId;
      }

      id = R.id.mTvNowVersion;
      TextView mTvNowVersion = ViewBindings.findChildViewById(rootView, id);
      if (mTvNowVersion == null) {
        break missingId;
      }

      id = R.id.mTvPrivateRule;
      TextView mTvPrivateRule = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrivateRule == null) {
        break missingId;
      }

      id = R.id.mTvRuleCenter;
      TextView mTvRuleCenter = ViewBindings.findChildViewById(rootView, id);
      if (mTvRuleCenter == null) {
        break missingId;
      }

      id = R.id.mTvServerRule;
      TextView mTvServerRule = ViewBindings.findChildViewById(rootView, id);
      if (mTvServerRule == null) {
        break missingId;
      }

      id = R.id.mTvTrack;
      TextView mTvTrack = ViewBindings.findChildViewById(rootView, id);
      if (mTvTrack == null) {
        break missingId;
      }

      id = R.id.mTvVersion;
      TextView mTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (mTvVersion == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException here, after all lookups have succeeded.
      return new TxActivityAboutUsBinding((LinearLayout) rootView, llTest, mIvImg, mTvCacheWindow,
          mTvLogWindow, mTvNowVersion, mTvPrivateRule, mTvRuleCenter, mTvServerRule, mTvTrack,
          mTvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
