/*
 * Binds six image views from layout_bubble_small_gif that are inflated straight into a
 * caller-supplied parent. The binding has no root of its own: inflate adds the layout's content to
 * the parent, then calls bind on that parent. Because of this, getRoot returns the parent, and
 * every lookup searches the whole parent rather than a separate item tree.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;

public final class LayoutBubbleSmallGifBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever bind was given, usually the parent from inflate, so
   * no cast is needed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrescoImageView mIvBigLeftBottom;

  @NonNull
  public final FrescoImageView mIvBigRightBottom;

  @NonNull
  public final FrescoImageView mIvLeftBottom;

  @NonNull
  public final FrescoImageView mIvLeftTop;

  @NonNull
  public final FrescoImageView mIvRightBottom;

  @NonNull
  public final FrescoImageView mIvRightTop;

  private LayoutBubbleSmallGifBinding(@NonNull View rootView,
      @NonNull FrescoImageView mIvBigLeftBottom, @NonNull FrescoImageView mIvBigRightBottom,
      @NonNull FrescoImageView mIvLeftBottom, @NonNull FrescoImageView mIvLeftTop,
      @NonNull FrescoImageView mIvRightBottom, @NonNull FrescoImageView mIvRightTop) {
    this.rootView = rootView;
    this.mIvBigLeftBottom = mIvBigLeftBottom;
    this.mIvBigRightBottom = mIvBigRightBottom;
    this.mIvLeftBottom = mIvLeftBottom;
    this.mIvLeftTop = mIvLeftTop;
    this.mIvRightBottom = mIvRightBottom;
    this.mIvRightTop = mIvRightTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only one overload exists: the parent is mandatory because the inflated views are placed
   * directly into it instead of under a root of their own.
   */
  @NonNull
  public static LayoutBubbleSmallGifBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this explicit check fails early with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent; its return value is the parent
    // itself, so it is ignored.
    inflater.inflate(R.layout.layout_bubble_small_gif, parent);
    // Lookups run over the whole parent. If the parent already holds a view with one of these ids,
    // for example after a second inflate into it, the search may return that earlier view instead
    // of the new one.
    return bind(parent);
  }

  @NonNull
  public static LayoutBubbleSmallGifBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the lookup in progress; a break exits with it set, and the first absent id is
    // reported.
    missingId: {
      id = R.id.mIvBigLeftBottom;
      FrescoImageView mIvBigLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (mIvBigLeftBottom == null) {
        break missingId;
      }

      id = R.id.mIvBigRightBottom;
      FrescoImageView mIvBigRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (mIvBigRightBottom == null) {
        break missingId;
      }

      id = R.id.mIvLeftBottom;
      FrescoImageView mIvLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftBottom == null) {
        break missingId;
      }

      id = R.id.mIvLeftTop;
      FrescoImageView mIvLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeftTop == null) {
        break missingId;
      }

      id = R.id.mIvRightBottom;
      FrescoImageView mIvRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightBottom == null) {
        break missingId;
      }

      id = R.id.mIvRightTop;
      FrescoImageView mIvRightTop = ViewBindings.findChildViewById(rootView, id);
      if (mIvRightTop == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View works as a root as long as all six ids are found
      // beneath it.
      return new LayoutBubbleSmallGifBinding(rootView, mIvBigLeftBottom, mIvBigRightBottom,
          mIvLeftBottom, mIvLeftTop, mIvRightBottom, mIvRightTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
