/*
 * Holds typed references to the user popup menu: a LinearLayout root, three divider views, a
 * revocation text view and three numbered menu text views. Both inflate overloads route through
 * bind, which checks the seven children in declaration order and constructs the binding only if
 * every one exists. A binding built here keeps its final references for as long as the caller
 * holds it.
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

public final class PopupChatMsgMenuUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final View mLine;

  @NonNull
  public final View mLine2;

  @NonNull
  public final View mLineRevocation;

  @NonNull
  public final TextView mTvRevocation;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvMenu2;

  @NonNull
  public final TextView tvMenu3;

  private PopupChatMsgMenuUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMenu, @NonNull View mLine, @NonNull View mLine2,
      @NonNull View mLineRevocation, @NonNull TextView mTvRevocation, @NonNull TextView tvMenu1,
      @NonNull TextView tvMenu2, @NonNull TextView tvMenu3) {
    this.rootView = rootView;
    this.llMenu = llMenu;
    this.mLine = mLine;
    this.mLine2 = mLine2;
    this.mLineRevocation = mLineRevocation;
    this.mTvRevocation = mTvRevocation;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
    this.tvMenu3 = tvMenu3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatMsgMenuUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatMsgMenuUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attachToParent only controls the explicit
    // addView that follows.
    View root = inflater.inflate(R.layout.popup_chat_msg_menu_user, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatMsgMenuUserBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when leaving the block.
    int id;
    missingId: {
      // The cast happens first, so a non-LinearLayout root throws ClassCastException before any
      // child is checked.
      LinearLayout llMenu = (LinearLayout) rootView;

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mLine2;
      View mLine2 = ViewBindings.findChildViewById(rootView, id);
      if (mLine2 == null) {
        break missingId;
      }

      id = R.id.mLineRevocation;
      View mLineRevocation = ViewBindings.findChildViewById(rootView, id);
      if (mLineRevocation == null) {
        break missingId;
      }

      id = R.id.mTvRevocation;
      TextView mTvRevocation = ViewBindings.findChildViewById(rootView, id);
      if (mTvRevocation == null) {
        break missingId;
      }

      // The resource ids use snake_case while the fields use camelCase, so a failure message shows
      // a resource name ending in tv_menu1, not tvMenu1.
      id = R.id.tv_menu1;
      TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu1 == null) {
        break missingId;
      }

      id = R.id.tv_menu2;
      TextView tvMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu2 == null) {
        break missingId;
      }

      id = R.id.tv_menu3;
      TextView tvMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu3 == null) {
        break missingId;
      }

      return new PopupChatMsgMenuUserBinding((LinearLayout) rootView, llMenu, mLine, mLine2,
          mLineRevocation, mTvRevocation, tvMenu1, tvMenu2, tvMenu3);
    }
    // Only reached through a break, and the lookups run top to bottom and stop at the first gap,
    // so with mLine2 and tv_menu3 both absent only mLine2 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
