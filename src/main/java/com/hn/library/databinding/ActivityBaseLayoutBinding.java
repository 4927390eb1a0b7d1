/*
 * Wraps the activity_base_layout view tree so callers reach its toolbar, back button, title,
 * subtitle, divider line and content frame through final fields instead of repeated lookups.
 * Either inflate overload creates the tree and passes it to bind. bind looks each child up once,
 * throws on the first one that is absent, and otherwise builds a holder whose references never
 * change. bind can also be called directly on a view that was inflated elsewhere from the same
 * layout.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;

public final class ActivityBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * This is not a separate child: bind fills it with the root cast to RelativeLayout, so it is the
   * same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout mRlParent;

  @NonNull
  public final View mToolLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBack;

  @NonNull
  public final AppCompatTextView toolbarSubtitle;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ActivityBaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutContent, @NonNull RelativeLayout mRlParent,
      @NonNull View mToolLine, @NonNull Toolbar toolbar, @NonNull AppCompatImageButton toolbarBack,
      @NonNull AppCompatTextView toolbarSubtitle, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.mRlParent = mRlParent;
    this.mToolLine = mToolLine;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies its layout params; attaching is done by hand below. When attachToParent is true,
    // parent must be non-null or addView is called on null.
    View root = inflater.inflate(R.layout.activity_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so when a lookup returns null and breaks out, id
    // still names the absent view. The order of the steps decides which id is reported when
    // several views are missing.
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The child lookup searches only below rootView, so the root itself is taken by cast; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout mRlParent = (RelativeLayout) rootView;

      id = R.id.mToolLine;
      View mToolLine = ViewBindings.findChildViewById(rootView, id);
      if (mToolLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      AppCompatImageButton toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle;
      AppCompatTextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityBaseLayoutBinding((RelativeLayout) rootView, layoutContent, mRlParent,
          mToolLine, toolbar, toolbarBack, toolbarSubtitle, toolbarTitle);
    }
    // Converts the numeric id into its package:id/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
