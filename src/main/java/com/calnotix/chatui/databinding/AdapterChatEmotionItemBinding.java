/*
 * Binds the emotion image and name label of the adapter_chat_emotion_item layout, whose root is a
 * LinearLayout. inflate builds the view tree detached and passes it to bind, which finds both
 * children by id and fails fast, naming the first id it cannot find.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;

public final class AdapterChatEmotionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvEmotion;

  @NonNull
  public final TextView mTvName;

  private AdapterChatEmotionItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvEmotion, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvEmotion = mIvEmotion;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatEmotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatEmotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added afterwards by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_chat_emotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatEmotionItemBinding bind(@NonNull View rootView) {
    // Order matters for the error: if mIvEmotion is absent, mTvName is never looked up and the
    // exception names mIvEmotion.
    int id;
    missingId: {
      id = R.id.mIvEmotion;
      FrescoImageView mIvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmotion == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      return new AdapterChatEmotionItemBinding((LinearLayout) rootView, mIvEmotion, mTvName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
