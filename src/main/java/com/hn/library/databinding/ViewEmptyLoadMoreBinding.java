/*
 * Holds typed references to the views of the view_empty_load_more layout. These include containers
 * for loading, end and fail states, a progress bar, and several texts. The inflate overloads
 * inflate the layout and pass its root to bind. bind finds each required child by id and
 * constructs the binding only when all eight are present. A FrameLayout is expected at the root,
 * and the class exposes it through getRoot. Fields are final, so callers switch between states by
 * changing these existing views rather than by rebinding.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;

public final class ViewEmptyLoadMoreBinding implements ViewBinding {
  /**
   * The root FrameLayout from bind, returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  /**
   * A second end-state container, with its own id load_more_load_end_view2. bind requires it as
   * strictly as the first, so a layout that drops either one fails to bind.
   */
  @NonNull
  public final FrameLayout loadMoreLoadEndView2;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView mTvLoadEnd;

  @NonNull
  public final TextView tvPrompt;

  private ViewEmptyLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadMoreLoadEndView, @NonNull FrameLayout loadMoreLoadEndView2,
      @NonNull FrameLayout loadMoreLoadFailView, @NonNull LinearLayout loadMoreLoadingView,
      @NonNull ProgressBar loadingProgress, @NonNull TextView loadingText,
      @NonNull TextView mTvLoadEnd, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadEndView2 = loadMoreLoadEndView2;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.mTvLoadEnd = mTvLoadEnd;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated detached, without container-derived
   * layout params.
   */
  @NonNull
  public static ViewEmptyLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root's layout params suit that container.
   * Attaching is done separately with addView, which requires a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ViewEmptyLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight ids in the order listed. The first null lookup breaks out of the labelled
   * block and skips construction, so the exception names only that first missing view. For
   * example, if loading_text is absent, mTvLoadEnd and tv_prompt are never looked up.
   */
  @NonNull
  public static ViewEmptyLoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.load_more_load_end_view;
      FrameLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view2;
      FrameLayout loadMoreLoadEndView2 = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndView2 == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.mTvLoadEnd;
      TextView mTvLoadEnd = ViewBindings.findChildViewById(rootView, id);
      if (mTvLoadEnd == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a non-FrameLayout root with every
      // child present throws ClassCastException here.
      return new ViewEmptyLoadMoreBinding((FrameLayout) rootView, loadMoreLoadEndView,
          loadMoreLoadEndView2, loadMoreLoadFailView, loadMoreLoadingView, loadingProgress,
          loadingText, mTvLoadEnd, tvPrompt);
    }
    // Converts the failing integer id into its full resource name, so the thrown message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
