/*
 * Wraps the live_layout_face_grid layout, whose whole tree is a single GridView, exposed both as
 * the root and as chartFaceGv. bind has no child lookups: it only checks for null and casts.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.R;

public final class LiveLayoutFaceGridBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView chartFaceGv;

  private LiveLayoutFaceGridBinding(@NonNull GridView rootView, @NonNull GridView chartFaceGv) {
    this.rootView = rootView;
    this.chartFaceGv = chartFaceGv;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutFaceGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutFaceGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_layout_face_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutFaceGridBinding bind(@NonNull View rootView) {
    // The null check is explicit because no lookup runs that would otherwise fail; a null view
    // gets an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point at the same GridView, and a root of any other type throws a
    // ClassCastException.
    GridView chartFaceGv = (GridView) rootView;
    return new LiveLayoutFaceGridBinding((GridView) rootView, chartFaceGv);
  }
}
