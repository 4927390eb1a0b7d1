/*
 * Maps the pop_look_emotion_detail layout onto a FrescoImageView and a TextView under a
 * LinearLayout root. Either inflate overload or a direct bind call leads to the same id checks.
 * The resulting object only hands out the views it found and holds no other state.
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
import com.hn.library.fresco.FrescoImageView;

public final class PopLookEmotionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvEmotion;

  @NonNull
  public final TextView mTvEmotionName;

  private PopLookEmotionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvEmotion, @NonNull TextView mTvEmotionName) {
    this.rootView = rootView;
    this.mIvEmotion = mIvEmotion;
    this.mTvEmotionName = mTvEmotionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLookEmotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLookEmotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which is what bind must
    // receive, and not parent. parent.addView then attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_look_emotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLookEmotionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block turns every missing child into one exit path. break leaves id set to the
    // failing R.id value, mIvEmotion or mTvEmotionName, for the message built after the block.
    missingId: {
      id = R.id.mIvEmotion;
      FrescoImageView mIvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmotion == null) {
        break missingId;
      }

      id = R.id.mTvEmotionName;
      TextView mTvEmotionName = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmotionName == null) {
        break missingId;
      }

      return new PopLookEmotionDetailBinding((LinearLayout) rootView, mIvEmotion, mTvEmotionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
