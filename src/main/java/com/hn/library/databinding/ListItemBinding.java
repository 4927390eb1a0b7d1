/*
 * Binds the list_item layout, a LinearLayout root holding a TxImageView and two TextViews, to
 * final fields so list code can set the image, name and tag without repeated findViewById calls.
 * inflate creates the tree and hands it to bind, and bind checks that each child exists and builds
 * the holder in one step.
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
import com.hn.library.view.image.TxImageView;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TxImageView ivLvItemHead;

  @NonNull
  public final TextView tvLvItemName;

  @NonNull
  public final TextView tvLvItemTag;

  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull TxImageView ivLvItemHead,
      @NonNull TextView tvLvItemName, @NonNull TextView tvLvItemTag) {
    this.rootView = rootView;
    this.ivLvItemHead = ivLvItemHead;
    this.tvLvItemName = tvLvItemName;
    this.tvLvItemTag = tvLvItemTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // In this labeled block, each failed lookup breaks out to the throw at the end, while a full
    // pass returns from inside. Code after the block therefore runs only when a view is missing.
    missingId: {
      id = R.id.iv_lv_item_head;
      TxImageView ivLvItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLvItemHead == null) {
        break missingId;
      }

      id = R.id.tv_lv_item_name;
      TextView tvLvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvLvItemName == null) {
        break missingId;
      }

      id = R.id.tv_lv_item_tag;
      TextView tvLvItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLvItemTag == null) {
        break missingId;
      }

      // Example: if tv_lv_item_tag is absent, id still holds that ID when the break fires, so the
      // exception names it rather than either of the two earlier views.
      return new ListItemBinding((LinearLayout) rootView, ivLvItemHead, tvLvItemName, tvLvItemTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
