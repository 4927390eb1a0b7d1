/*
 * Binds a sent red-packet chat row: a LinearLayout root holding one span-aware text view. inflate
 * builds the layout and passes it to bind, which either finds the text view and returns the
 * binding or throws naming its id.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.calnotix.chatui.R;

public final class ItemSendPublicChatRedpacketMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only child reference; what the row shows is set through this view by callers.
   */
  @NonNull
  public final QMUISpanTouchFixTextView mTvContent;

  private ItemSendPublicChatRedpacketMsgBinding(@NonNull LinearLayout rootView,
      @NonNull QMUISpanTouchFixTextView mTvContent) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendPublicChatRedpacketMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendPublicChatRedpacketMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the tree is returned detached; parent, if given, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_send_public_chat_redpacket_msg, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendPublicChatRedpacketMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mTvContent;
      // Searches below rootView only, so the root itself cannot satisfy this id.
      QMUISpanTouchFixTextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; another root type throws ClassCastException at this cast.
      return new ItemSendPublicChatRedpacketMsgBinding((LinearLayout) rootView, mTvContent);
    }
    // Only reached when mTvContent was not found, so id is always R.id.mTvContent here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
