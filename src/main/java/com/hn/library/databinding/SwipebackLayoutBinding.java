/*
 * Wraps the swipeback_layout layout, whose root is itself a SwipeBackLayout. bind only casts the
 * given view and exposes it twice: through getRoot and through the swipe field.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.R;
import com.hn.library.swipebacklayout.SwipeBackLayout;

public final class SwipebackLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeBackLayout rootView;

  /**
   * Refers to the same instance as rootView, so a change made through either is seen through both.
   */
  @NonNull
  public final SwipeBackLayout swipe;

  private SwipebackLayoutBinding(@NonNull SwipeBackLayout rootView,
      @NonNull SwipeBackLayout swipe) {
    this.rootView = rootView;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipebackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipebackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the addView below attaches it when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.swipeback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipebackLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no ID lookup, so the only failures are the null check above and a
    // ClassCastException for a root of another class.
    SwipeBackLayout swipe = (SwipeBackLayout) rootView;

    return new SwipebackLayoutBinding((SwipeBackLayout) rootView, swipe);
  }
}
