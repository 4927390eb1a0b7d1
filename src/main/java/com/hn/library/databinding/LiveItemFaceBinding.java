/*
 * Binds the live_item_face layout, a FrameLayout root with one required TxImageView, to a holder
 * whose fields are fixed at construction. Both inflate variants end in bind, which finds the image
 * child or throws with its resource name.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;
import com.hn.library.view.image.TxImageView;

public final class LiveItemFaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TxImageView faceImage;

  private LiveItemFaceBinding(@NonNull FrameLayout rootView, @NonNull TxImageView faceImage) {
    this.rootView = rootView;
    this.faceImage = faceImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; when attachToParent is true, it is added to parent
    // as the last child.
    View root = inflater.inflate(R.layout.live_item_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemFaceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // face_image is the only required child, and a null lookup jumps past the return to the
      // exception.
      id = R.id.face_image;
      TxImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root, so passing any other view type to bind throws a
      // ClassCastException here.
      return new LiveItemFaceBinding((FrameLayout) rootView, faceImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
