/*
 * Wraps the tx_dialog_mall_uh_preview layout so callers get its root RelativeLayout and four
 * required children as typed, non-null fields. Both inflate overloads build the view tree and pass
 * it to bind. bind resolves every child by id in a fixed order and throws if any is absent, so an
 * instance exists only when the whole layout matched. Each call creates new views and a new
 * holder, and no state is shared between instances.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class TxDialogMallUhPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvCancel;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final SVGAImageView mSVGAImage;

  @NonNull
  public final TextView mTvMallName;

  private TxDialogMallUhPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvCancel, @NonNull FrescoImageView mIvImg,
      @NonNull SVGAImageView mSVGAImage, @NonNull TextView mTvMallName) {
    this.rootView = rootView;
    this.mIvCancel = mIvCancel;
    this.mIvImg = mIvImg;
    this.mSVGAImage = mSVGAImage;
    this.mTvMallName = mTvMallName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogMallUhPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container, and
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogMallUhPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root rather than the
    // parent, and bind can search that root. Attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.tx_dialog_mall_uh_preview, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogMallUhPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mIvCancel;
      ImageView mIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mIvCancel == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mSVGAImage;
      SVGAImageView mSVGAImage = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAImage == null) {
        break missingId;
      }

      id = R.id.mTvMallName;
      TextView mTvMallName = ViewBindings.findChildViewById(rootView, id);
      if (mTvMallName == null) {
        break missingId;
      }

      return new TxDialogMallUhPreviewBinding((RelativeLayout) rootView, mIvCancel, mIvImg,
          mSVGAImage, mTvMallName);
    }
    // This is reached only through a break, so id still holds the first id that was not found. For
    // example, with mIvCancel present and mIvImg absent, the message ends in ":id/mIvImg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
