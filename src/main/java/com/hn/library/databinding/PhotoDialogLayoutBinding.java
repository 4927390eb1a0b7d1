/*
 * Binds photo_dialog_layout, a LinearLayout root with two TextViews, bt_capture_photo and
 * bt_gallery_photo. inflate produces the tree and passes its root to bind. bind resolves both ids
 * below the root and builds the binding only when both exist. The fields are public final, so
 * callers read the views directly but cannot replace them.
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

public final class PhotoDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCapturePhoto;

  @NonNull
  public final TextView btGalleryPhoto;

  private PhotoDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btCapturePhoto, @NonNull TextView btGalleryPhoto) {
    this.rootView = rootView;
    this.btCapturePhoto = btCapturePhoto;
    this.btGalleryPhoto = btGalleryPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Matches the three-argument form with a null parent and no attachment. Passing true there
    // with a null parent would fail at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If bt_capture_photo is missing, the method throws before bt_gallery_photo is searched. A
    // layout missing both therefore reports only the first.
    missingId: {
      id = R.id.bt_capture_photo;
      TextView btCapturePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btCapturePhoto == null) {
        break missingId;
      }

      id = R.id.bt_gallery_photo;
      TextView btGalleryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btGalleryPhoto == null) {
        break missingId;
      }

      return new PhotoDialogLayoutBinding((LinearLayout) rootView, btCapturePhoto, btGalleryPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
