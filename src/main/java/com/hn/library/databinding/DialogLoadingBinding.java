/*
 * Wraps the dialog_loading layout, a RelativeLayout root holding a single TxImageView. inflate
 * creates the tree and bind checks for that image view. bind returns a binding whose
 * loadingImageView is non-null, or throws with the id's resource name when the view is absent.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;
import com.hn.library.view.image.TxImageView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TxImageView loadingImageView;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull TxImageView loadingImageView) {
    this.rootView = rootView;
    this.loadingImageView = loadingImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView performs the attach, so attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one lookup the block has a single exit; when the image view is missing, id still holds
    // loadingImageView's id and the message names it.
    missingId: {
      id = R.id.loadingImageView;
      TxImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if bind receives a view from
      // a layout whose root is another type.
      return new DialogLoadingBinding((RelativeLayout) rootView, loadingImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
