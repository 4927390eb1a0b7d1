/*
 * Binds the error-page widget, whose LinearLayout root holds a TxImageView, a reload button and a
 * text. inflate builds the widget_error_page tree, optionally attaches it, and hands the root to
 * bind. bind resolves the three children in a fixed order and either returns a complete binding or
 * throws a NullPointerException naming the first absent ID. The view found for error_img is
 * assigned to a TxImageView variable, so it must be a TxImageView or a subclass, or a
 * ClassCastException follows.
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
import com.hn.library.view.image.TxImageView;

public final class WidgetErrorPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TxImageView errorImg;

  @NonNull
  public final TextView errorReloadBtn;

  @NonNull
  public final TextView errorText;

  private WidgetErrorPageBinding(@NonNull LinearLayout rootView, @NonNull TxImageView errorImg,
      @NonNull TextView errorReloadBtn, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorImg = errorImg;
    this.errorReloadBtn = errorReloadBtn;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the widget root rather than the parent. The
    // manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetErrorPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_img;
      TxImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_reload_btn;
      TextView errorReloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorReloadBtn == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // This line is reached only once all three lookups succeed, and the root cast requires a
      // LinearLayout.
      return new WidgetErrorPageBinding((LinearLayout) rootView, errorImg, errorReloadBtn,
          errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
