/*
 * Wraps the item_private_close_friend layout, exposing its TxRelativeLayout root and the single
 * TextView mTvTop. The inflate overloads build the view tree and pass it to bind, which resolves
 * mTvTop by id and throws with the id's resource name when it is absent.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.view.group.TxRelativeLayout;
import com.calnotix.chatui.R;

public final class ItemPrivateCloseFriendBinding implements ViewBinding {
  @NonNull
  private final TxRelativeLayout rootView;

  @NonNull
  public final TextView mTvTop;

  /**
   * Only bind calls this, after the lookup succeeded, so mTvTop is never null.
   */
  private ItemPrivateCloseFriendBinding(@NonNull TxRelativeLayout rootView,
      @NonNull TextView mTvTop) {
    this.rootView = rootView;
    this.mTvTop = mTvTop;
  }

  @Override
  @NonNull
  public TxRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateCloseFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateCloseFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does, and it dereferences parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_private_close_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateCloseFriendBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.mTvTop;
      TextView mTvTop = ViewBindings.findChildViewById(rootView, id);
      if (mTvTop == null) {
        break missingId;
      }

      // The root must be a TxRelativeLayout; any other type fails this cast.
      return new ItemPrivateCloseFriendBinding((TxRelativeLayout) rootView, mTvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
