/*
 * Binds the live_layout_big_gift layout, a RelativeLayout root that is also exposed as mRlBigGife,
 * holding an SVGAImageView and a SurfaceView. inflate creates the tree and hands it to bind, which
 * looks up the two children and throws with the resource name of whichever one is missing first.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LiveLayoutBigGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mRlBigGife;

  @NonNull
  public final SVGAImageView mSVGAImage;

  @NonNull
  public final SurfaceView svAnim;

  private LiveLayoutBigGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mRlBigGife, @NonNull SVGAImageView mSVGAImage,
      @NonNull SurfaceView svAnim) {
    this.rootView = rootView;
    this.mRlBigGife = mRlBigGife;
    this.mSVGAImage = mSVGAImage;
    this.svAnim = svAnim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutBigGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutBigGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the root; parent only supplies layout
    // params, and a manual addView follows when requested.
    View root = inflater.inflate(R.layout.live_layout_big_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutBigGiftBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // mRlBigGife is the root cast to RelativeLayout, so it is the same object as getRoot() and
      // cannot be missing. A different root type throws a ClassCastException instead.
      RelativeLayout mRlBigGife = (RelativeLayout) rootView;

      id = R.id.mSVGAImage;
      SVGAImageView mSVGAImage = ViewBindings.findChildViewById(rootView, id);
      if (mSVGAImage == null) {
        break missingId;
      }

      // sv_anim is checked after mSVGAImage, so if both are absent, only mSVGAImage is reported.
      id = R.id.sv_anim;
      SurfaceView svAnim = ViewBindings.findChildViewById(rootView, id);
      if (svAnim == null) {
        break missingId;
      }

      return new LiveLayoutBigGiftBinding((RelativeLayout) rootView, mRlBigGife, mSVGAImage,
          svAnim);
    }
    // This line is reached only by a break, with id holding the ID of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
