/*
 * Binds the tx_activity_hn_web_page layout, whose RelativeLayout root holds seven required child
 * views of mixed widget types. inflate creates the tree and hands it to bind. bind looks up the
 * seven views in a fixed order, stops at the first one that is absent and reports its resource
 * name in a NullPointerException. Only a fully resolved set reaches the private constructor, so
 * every public field is non-null for the life of the object and no later lookups are needed.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.view.image.TxImageView;
import com.bellenor.live.R;

public final class TxActivityHnWebPageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to RelativeLayout
   * so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TxLoadingLayout activityHnWebPage;

  @NonNull
  public final TextView barSubtitle;

  @NonNull
  public final AppCompatTextView barTitle;

  @NonNull
  public final FrameLayout mFrame;

  @NonNull
  public final AppCompatImageButton mIvBack;

  @NonNull
  public final TxImageView mIvBackClose;

  @NonNull
  public final Toolbar mTitleBar;

  private TxActivityHnWebPageBinding(@NonNull RelativeLayout rootView,
      @NonNull TxLoadingLayout activityHnWebPage, @NonNull TextView barSubtitle,
      @NonNull AppCompatTextView barTitle, @NonNull FrameLayout mFrame,
      @NonNull AppCompatImageButton mIvBack, @NonNull TxImageView mIvBackClose,
      @NonNull Toolbar mTitleBar) {
    this.rootView = rootView;
    this.activityHnWebPage = activityHnWebPage;
    this.barSubtitle = barSubtitle;
    this.barTitle = barTitle;
    this.mFrame = mFrame;
    this.mIvBack = mIvBack;
    this.mIvBackClose = mIvBackClose;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityHnWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params are not generated from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityHnWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the inflated root rather than parent;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.tx_activity_hn_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityHnWebPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checked first: if both this view and bar_title were missing, the message would name
      // activity_hn_web_page, because the lookups stop at the first null.
      id = R.id.activity_hn_web_page;
      TxLoadingLayout activityHnWebPage = ViewBindings.findChildViewById(rootView, id);
      if (activityHnWebPage == null) {
        break missingId;
      }

      id = R.id.bar_subtitle;
      TextView barSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (barSubtitle == null) {
        break missingId;
      }

      id = R.id.bar_title;
      AppCompatTextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.mFrame;
      FrameLayout mFrame = ViewBindings.findChildViewById(rootView, id);
      if (mFrame == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      AppCompatImageButton mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvBackClose;
      TxImageView mIvBackClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvBackClose == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      Toolbar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      return new TxActivityHnWebPageBinding((RelativeLayout) rootView, activityHnWebPage,
          barSubtitle, barTitle, mFrame, mIvBack, mIvBackClose, mTitleBar);
    }
    // getResourceName turns the number kept in id into its package:type/name string, so the
    // message shows the name used in the XML rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
