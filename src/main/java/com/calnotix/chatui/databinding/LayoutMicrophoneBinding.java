/*
 * Binds layout_microphone, a LinearLayout holding a recording icon, a revocation image, a voice
 * container and two recording text views. inflate creates the tree and passes it to bind, which
 * checks each id and only then builds the object. Every field is therefore non-null once
 * constructed. An absent id throws a NullPointerException that names it.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnotix.chatui.R;

public final class LayoutMicrophoneBinding implements ViewBinding {
  /**
   * The view bind received, narrowed to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecordingIcon;

  @NonNull
  public final ImageView mIvRevocation;

  @NonNull
  public final LinearLayout mLLVoice;

  @NonNull
  public final TextView tvRecordingText;

  @NonNull
  public final TextView tvRecordingTime;

  private LayoutMicrophoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecordingIcon, @NonNull ImageView mIvRevocation,
      @NonNull LinearLayout mLLVoice, @NonNull TextView tvRecordingText,
      @NonNull TextView tvRecordingTime) {
    this.rootView = rootView;
    this.ivRecordingIcon = ivRecordingIcon;
    this.mIvRevocation = mIvRevocation;
    this.mLLVoice = mLLVoice;
    this.tvRecordingText = tvRecordingText;
    this.tvRecordingTime = tvRecordingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent is given, so none supplies layout params.
   */
  @NonNull
  public static LayoutMicrophoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMicrophoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here; when requested, the root is added to parent afterwards so that bind
    // gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_microphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMicrophoneBinding bind(@NonNull View rootView) {
    int id;
    // id follows the current lookup. A failed lookup breaks out with id intact, and only the first
    // absent view in this order is reported.
    missingId: {
      id = R.id.iv_recording_icon;
      ImageView ivRecordingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordingIcon == null) {
        break missingId;
      }

      id = R.id.mIvRevocation;
      ImageView mIvRevocation = ViewBindings.findChildViewById(rootView, id);
      if (mIvRevocation == null) {
        break missingId;
      }

      id = R.id.mLLVoice;
      LinearLayout mLLVoice = ViewBindings.findChildViewById(rootView, id);
      if (mLLVoice == null) {
        break missingId;
      }

      id = R.id.tv_recording_text;
      TextView tvRecordingText = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingText == null) {
        break missingId;
      }

      id = R.id.tv_recording_time;
      TextView tvRecordingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all five child lookups passed.
      return new LayoutMicrophoneBinding((LinearLayout) rootView, ivRecordingIcon, mIvRevocation,
          mLLVoice, tvRecordingText, tvRecordingTime);
    }
    // The numeric id becomes its resource name; for example, a missing tv_recording_time gives a
    // message ending in id/tv_recording_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
