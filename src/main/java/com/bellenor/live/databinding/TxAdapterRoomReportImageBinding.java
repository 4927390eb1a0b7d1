/*
 * Maps the layout tx_adapter_room_report_image, a RelativeLayout root, onto three image fields:
 * two plain ImageViews and a FrescoImageView from com.hn.library. Both inflate overloads reach
 * bind. bind finds the children by id in the order add, delete, image, and throws at the first
 * absent one, so a returned binding always has all three.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxAdapterRoomReportImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvAddImage;

  @NonNull
  public final ImageView mIvDelete;

  @NonNull
  public final FrescoImageView mIvImage;

  /**
   * Private, so construction happens only after bind's lookups succeed.
   */
  private TxAdapterRoomReportImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvAddImage, @NonNull ImageView mIvDelete,
      @NonNull FrescoImageView mIvImage) {
    this.rootView = rootView;
    this.mIvAddImage = mIvAddImage;
    this.mIvDelete = mIvDelete;
    this.mIvImage = mIvImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterRoomReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterRoomReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is a separate, explicit step.
    View root = inflater.inflate(R.layout.tx_adapter_room_report_image, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterRoomReportImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // If both mIvAddImage and mIvImage were missing, only mIvAddImage would be reported, because
      // the search stops at the first null.
      ImageView mIvAddImage = ViewBindings.findChildViewById(rootView, R.id.mIvAddImage);
      if (mIvAddImage == null) {
        id = R.id.mIvAddImage;
        break missingId;
      }

      ImageView mIvDelete = ViewBindings.findChildViewById(rootView, R.id.mIvDelete);
      if (mIvDelete == null) {
        id = R.id.mIvDelete;
        break missingId;
      }

      // The view with id mIvImage must be a FrescoImageView, or the assignment throws
      // ClassCastException.
      FrescoImageView mIvImage = ViewBindings.findChildViewById(rootView, R.id.mIvImage);
      if (mIvImage == null) {
        id = R.id.mIvImage;
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new TxAdapterRoomReportImageBinding((RelativeLayout) rootView, mIvAddImage, mIvDelete,
          mIvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
