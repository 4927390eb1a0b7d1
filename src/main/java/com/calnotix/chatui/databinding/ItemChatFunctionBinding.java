/*
 * Binds a single-item layout whose RelativeLayout root holds one skinnable text view, mTvItem.
 * Either inflate overload inflates the layout and calls bind, which looks up that one child and
 * builds the binding or throws naming the missing ID.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.view.text.TxSkinTextView;
import com.calnotix.chatui.R;

/**
 * Only bind creates instances, so mTvItem is never null when a caller reads it.
 */
public final class ItemChatFunctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TxSkinTextView mTvItem;

  private ItemChatFunctionBinding(@NonNull RelativeLayout rootView,
      @NonNull TxSkinTextView mTvItem) {
    this.rootView = rootView;
    this.mTvItem = mTvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation. addView runs only when attachToParent is true,
   * in which case parent must be non-null.
   */
  @NonNull
  public static ItemChatFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the only possible missing-view error names mTvItem. A root that is not a
   * RelativeLayout fails instead at the cast below.
   */
  @NonNull
  public static ItemChatFunctionBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.mTvItem;
      TxSkinTextView mTvItem = ViewBindings.findChildViewById(rootView, id);
      if (mTvItem == null) {
        break missingId;
      }

      return new ItemChatFunctionBinding((RelativeLayout) rootView, mTvItem);
    }
    // id can only be the mTvItem ID at this point, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
