/*
 * Binds the cancel, photo and video labels of the dialog_chat_select_photo_or_video layout, rooted
 * in a LinearLayout. inflate builds the tree detached and calls bind, which looks up the three
 * TextViews in order and builds the binding only when all are present. Otherwise it throws an
 * exception naming the first id it could not find.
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

import com.calnotix.chatui.R;

public final class DialogChatSelectPhotoOrVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvPhoto;

  @NonNull
  public final TextView mTvVideo;

  private DialogChatSelectPhotoOrVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvCancel, @NonNull TextView mTvPhoto, @NonNull TextView mTvVideo) {
    this.rootView = rootView;
    this.mTvCancel = mTvCancel;
    this.mTvPhoto = mTvPhoto;
    this.mTvVideo = mTvVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatSelectPhotoOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatSelectPhotoOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false; when the caller asks for attachment, the root is added
    // afterwards with addView.
    View root = inflater.inflate(R.layout.dialog_chat_select_photo_or_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatSelectPhotoOrVideoBinding bind(@NonNull View rootView) {
    // Lookups run cancel, photo, video; a missing mTvPhoto, for example, stops the search there
    // and the message names mTvPhoto.
    int id;
    missingId: {
      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvPhoto;
      TextView mTvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mTvPhoto == null) {
        break missingId;
      }

      id = R.id.mTvVideo;
      TextView mTvVideo = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideo == null) {
        break missingId;
      }

      // All three labels were found; the cast requires the layout root to be a LinearLayout.
      return new DialogChatSelectPhotoOrVideoBinding((LinearLayout) rootView, mTvCancel, mTvPhoto,
          mTvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
