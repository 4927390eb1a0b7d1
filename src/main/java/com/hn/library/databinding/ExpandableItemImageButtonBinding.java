/*
 * Wraps the expandable_item_image_button layout, a lone ImageButton with no children, so the
 * binding's only content is that ImageButton as its root.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.R;

public final class ExpandableItemImageButtonBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  private ExpandableItemImageButtonBinding(@NonNull ImageButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableItemImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableItemImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; addView attaches it and throws on a null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.expandable_item_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableItemImageButtonBinding bind(@NonNull View rootView) {
    // Without any child lookup to fail, this check is what stops a null root, since casting null
    // to ImageButton would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is some other type, such as a plain Button.
    return new ExpandableItemImageButtonBinding((ImageButton) rootView);
  }
}
