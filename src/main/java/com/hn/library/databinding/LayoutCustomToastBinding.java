/*
 * Binds the layout_custom_toast layout, whose LinearLayout root must contain one TextView with ID
 * mTvToast. The inflate overloads create the tree and hand it to bind, which either returns a
 * binding holding that TextView or throws an exception naming the missing ID.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;

public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvToast;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private LayoutCustomToastBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvToast) {
    this.rootView = rootView;
    this.mTvToast = mTvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mTvToast;
      // Searches only the root's descendants, so a root that itself carries the mTvToast ID does
      // not satisfy this lookup.
      TextView mTvToast = ViewBindings.findChildViewById(rootView, id);
      if (mTvToast == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new LayoutCustomToastBinding((LinearLayout) rootView, mTvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
