/*
 * Wraps the wheel_text layout, whose root is a single TextView with no children to look up. bind
 * only null-checks the view and casts it, while inflate creates the view, optionally adds it to
 * the parent, and then binds.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.R;

public final class WheelTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private WheelTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wheel_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelTextBinding bind(@NonNull View rootView) {
    // This is an explicit check despite @NonNull, since Java callers can still pass null. A root
    // that is not a TextView fails in the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WheelTextBinding((TextView) rootView);
  }
}
