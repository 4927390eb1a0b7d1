/*
 * Binds the button_image_text layout, whose root is a single TextView with no looked-up children,
 * so the holder keeps only that root. inflate builds the view and bind wraps it without any child
 * lookups.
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

public final class ButtonImageTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ButtonImageTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonImageTextBinding bind(@NonNull View rootView) {
    // The check is explicit despite the annotation, so a null root fails with the message
    // rootView. A root that is not a TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ButtonImageTextBinding((TextView) rootView);
  }
}
