/*
 * Binds the dialog_loading_pb layout: a RelativeLayout root containing an ImageView and a TextView
 * for a loading message. Either inflate overload hands the new root to bind. bind finds both
 * children and returns them as final fields, or throws if one is not in the tree.
 */
package com.hn.library.databinding;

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

import com.hn.library.R;

public final class DialogLoadingPbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvLoading;

  @NonNull
  public final TextView tvLoadMsg;

  private DialogLoadingPbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvLoading,
      @NonNull TextView tvLoadMsg) {
    this.rootView = rootView;
    this.mIvLoading = mIvLoading;
    this.tvLoadMsg = tvLoadMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingPbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingPbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to create layout params; the explicit addView attaches it,
    // and that needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading_pb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingPbBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // mIvLoading is checked before tv_load_msg, so a tree lacking both reports mIvLoading.
    missingId: {
      id = R.id.mIvLoading;
      ImageView mIvLoading = ViewBindings.findChildViewById(rootView, id);
      if (mIvLoading == null) {
        break missingId;
      }

      // The id uses underscores while the field is camel case; the error message shows the id
      // form, tv_load_msg.
      id = R.id.tv_load_msg;
      TextView tvLoadMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMsg == null) {
        break missingId;
      }

      // Both children were found at this point; the RelativeLayout cast is the last way this
      // method can fail.
      return new DialogLoadingPbBinding((RelativeLayout) rootView, mIvLoading, tvLoadMsg);
    }
    // id is the id of whichever lookup broke out, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
