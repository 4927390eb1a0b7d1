/*
 * Holds typed references to the views of the activity_look_image layout, so callers can reach them
 * without repeated lookups. A binding comes either from inflate, which inflates the layout and
 * then hands the root to bind, or from bind on a view that already exists. bind finds each child
 * by id in a fixed order and builds the instance only when all six are found. The fields are final
 * and set once in the private constructor, so a binding always refers to the view tree it was
 * built from.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.progressbar.progress.MagicProgressCircle;
import com.hn.library.view.image.PinchImageView;
import com.calnotix.chatui.R;

public final class ActivityLookImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PinchImageView image;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView mIvDown;

  @NonNull
  public final MagicProgressCircle mProgressCircle;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final ProgressBar pbLoadLocal;

  private ActivityLookImageBinding(@NonNull RelativeLayout rootView, @NonNull PinchImageView image,
      @NonNull ImageView ivBack, @NonNull ImageView mIvDown,
      @NonNull MagicProgressCircle mProgressCircle, @NonNull TextView mTvTime,
      @NonNull ProgressBar pbLoadLocal) {
    this.rootView = rootView;
    this.image = image;
    this.ivBack = ivBack;
    this.mIvDown = mIvDown;
    this.mProgressCircle = mProgressCircle;
    this.mTvTime = mTvTime;
    this.pbLoadLocal = pbLoadLocal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so parent only supplies layout params; attaching is
    // done separately by addView below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_look_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookImageBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the lookup that returned null, which the error below then names.
    int id;
    missingId: {
      id = R.id.image;
      PinchImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mIvDown;
      ImageView mIvDown = ViewBindings.findChildViewById(rootView, id);
      if (mIvDown == null) {
        break missingId;
      }

      id = R.id.mProgressCircle;
      MagicProgressCircle mProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (mProgressCircle == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.pb_load_local;
      ProgressBar pbLoadLocal = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadLocal == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout's top element to
      // be a RelativeLayout, or it throws ClassCastException.
      return new ActivityLookImageBinding((RelativeLayout) rootView, image, ivBack, mIvDown,
          mProgressCircle, mTvTime, pbLoadLocal);
    }
    // Example: if iv_back is absent, image is found, id becomes R.id.iv_back, the break lands
    // here, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
