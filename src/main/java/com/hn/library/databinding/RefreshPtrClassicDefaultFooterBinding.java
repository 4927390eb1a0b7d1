/*
 * Wraps the refresh_ptr_classic_default_footer layout in an object with typed references to its
 * rotating image, two text views, their container and a progress bar, so each child is looked up
 * only once. The inflate methods build the tree and pass it to bind. bind can also wrap a tree
 * inflated elsewhere, and it is the only caller of the private constructor. bind fails on the
 * first absent child, so every field of a returned binding is non-null. The child IDs are the
 * ptr_classic_header_rotate_view set that the header binding also looks up.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;
import com.hn.library.view.image.TxImageView;

public final class RefreshPtrClassicDefaultFooterBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the given view to RelativeLayout before storing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TxImageView, so the generic lookup in bind casts to that class. A different view
   * class under this ID fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final TxImageView ptrClassicHeaderRotateView;

  @NonNull
  public final TextView ptrClassicHeaderRotateViewHeaderLastUpdate;

  @NonNull
  public final LinearLayout ptrClassicHeaderRotateViewHeaderText;

  @NonNull
  public final TextView ptrClassicHeaderRotateViewHeaderTitle;

  @NonNull
  public final ProgressBar ptrClassicHeaderRotateViewProgressbar;

  private RefreshPtrClassicDefaultFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull TxImageView ptrClassicHeaderRotateView,
      @NonNull TextView ptrClassicHeaderRotateViewHeaderLastUpdate,
      @NonNull LinearLayout ptrClassicHeaderRotateViewHeaderText,
      @NonNull TextView ptrClassicHeaderRotateViewHeaderTitle,
      @NonNull ProgressBar ptrClassicHeaderRotateViewProgressbar) {
    this.rootView = rootView;
    this.ptrClassicHeaderRotateView = ptrClassicHeaderRotateView;
    this.ptrClassicHeaderRotateViewHeaderLastUpdate = ptrClassicHeaderRotateViewHeaderLastUpdate;
    this.ptrClassicHeaderRotateViewHeaderText = ptrClassicHeaderRotateViewHeaderText;
    this.ptrClassicHeaderRotateViewHeaderTitle = ptrClassicHeaderRotateViewHeaderTitle;
    this.ptrClassicHeaderRotateViewProgressbar = ptrClassicHeaderRotateViewProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshPtrClassicDefaultFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshPtrClassicDefaultFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attaching happens below, so the view is added at most once. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.refresh_ptr_classic_default_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing, bind throws while the root stays in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static RefreshPtrClassicDefaultFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. The
    // return inside the block skips the throw.
    missingId: {
      id = R.id.ptr_classic_header_rotate_view;
      TxImageView ptrClassicHeaderRotateView = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicHeaderRotateView == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_header_last_update;
      TextView ptrClassicHeaderRotateViewHeaderLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicHeaderRotateViewHeaderLastUpdate == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_header_text;
      LinearLayout ptrClassicHeaderRotateViewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicHeaderRotateViewHeaderText == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_header_title;
      TextView ptrClassicHeaderRotateViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicHeaderRotateViewHeaderTitle == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_progressbar;
      ProgressBar ptrClassicHeaderRotateViewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicHeaderRotateViewProgressbar == null) {
        break missingId;
      }

      return new RefreshPtrClassicDefaultFooterBinding((RelativeLayout) rootView,
          ptrClassicHeaderRotateView, ptrClassicHeaderRotateViewHeaderLastUpdate,
          ptrClassicHeaderRotateViewHeaderText, ptrClassicHeaderRotateViewHeaderTitle,
          ptrClassicHeaderRotateViewProgressbar);
    }
    // getResourceName gives the full package:id/name form, so the message names the layout ID
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
