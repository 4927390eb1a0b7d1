/*
 * Holds typed references to the message popup menu: a LinearLayout root, two divider views and
 * three text views for copy, delete and revocation. Both inflate overloads end in bind, which
 * looks up every child by id and builds the binding only when all five are found; otherwise it
 * throws. The fields are final, so a binding stays tied to the one view tree it was built from.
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

public final class PopupChatMsgMenuGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final View mLineCopy;

  @NonNull
  public final View mLineRevocation;

  @NonNull
  public final TextView mTvCopy;

  @NonNull
  public final TextView mTvDelete;

  @NonNull
  public final TextView mTvRevocation;

  private PopupChatMsgMenuGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMenu, @NonNull View mLineCopy, @NonNull View mLineRevocation,
      @NonNull TextView mTvCopy, @NonNull TextView mTvDelete, @NonNull TextView mTvRevocation) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.mLineCopy = mLineCopy;
    this.mLineRevocation = mLineRevocation;
    this.mTvCopy = mTvCopy;
    this.mTvDelete = mTvDelete;
    this.mTvRevocation = mTvRevocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatMsgMenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatMsgMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; when attaching
    // is asked for, addView below does it.
    View root = inflater.inflate(R.layout.popup_chat_msg_menu_group, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatMsgMenuGroupBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout llMenu = (LinearLayout) rootView;

      id = R.id.mLineCopy;
      View mLineCopy = ViewBindings.findChildViewById(rootView, id);
      if (mLineCopy == null) {
        break missingId;
      }

      id = R.id.mLineRevocation;
      View mLineRevocation = ViewBindings.findChildViewById(rootView, id);
      if (mLineRevocation == null) {
        break missingId;
      }

      id = R.id.mTvCopy;
      TextView mTvCopy = ViewBindings.findChildViewById(rootView, id);
      if (mTvCopy == null) {
        break missingId;
      }

      id = R.id.mTvDelete;
      TextView mTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mTvDelete == null) {
        break missingId;
      }

      id = R.id.mTvRevocation;
      TextView mTvRevocation = ViewBindings.findChildViewById(rootView, id);
      if (mTvRevocation == null) {
        break missingId;
      }

      return new PopupChatMsgMenuGroupBinding((LinearLayout) rootView, llMenu, mLineCopy,
          mLineRevocation, mTvCopy, mTvDelete, mTvRevocation);
    }
    // Only reached through a break, and the lookups stop at the first absent id, so if mLineCopy
    // is missing the message names it and the other four ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
