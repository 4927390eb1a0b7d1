/*
 * Binds the tx_dialog_family_entrance layout, whose RelativeLayout root holds a single
 * SVGAImageView. The inflate overloads inflate the layout and hand the root to bind. bind looks up
 * the image view and builds the instance, so the one public field is always set whenever
 * construction succeeds.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class TxDialogFamilyEntranceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView mSVGAImage;

  private TxDialogFamilyEntranceBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView mSVGAImage) {
    this.rootView = rootView;
    this.mSVGAImage = mSVGAImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogFamilyEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogFamilyEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attaching happens separately below. A
    // null parent with attachToParent false therefore works.
    View root = inflater.inflate(R.layout.tx_dialog_family_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogFamilyEntranceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mSVGAImage;
      SVGAImageView mSVGAImage = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new TxDialogFamilyEntranceBinding((RelativeLayout) rootView, mSVGAImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
