/*
 * Binds a message item layout whose LinearLayout root contains one span-aware text view,
 * mTvContent. The inflate overloads inflate the layout and pass the root to bind. bind finds that
 * child and wraps it together with the root, or throws with the missing view's resource name.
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

/**
 * Instances exist only via bind, so both the root and mTvContent are guaranteed non-null.
 */
public final class ItemExtraOtherMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUISpanTouchFixTextView mTvContent;

  private ItemExtraOtherMsgBinding(@NonNull LinearLayout rootView,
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
  public static ItemExtraOtherMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout params. The root is added to it only when attachToParent
   * is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemExtraOtherMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_extra_other_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * mTvContent must be a descendant of rootView, not rootView itself. The root must be a
   * LinearLayout, which is checked only by the cast on success.
   */
  @NonNull
  public static ItemExtraOtherMsgBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    missingId: {
      id = R.id.mTvContent;
      QMUISpanTouchFixTextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      return new ItemExtraOtherMsgBinding((LinearLayout) rootView, mTvContent);
    }
    // Because only one lookup exists, reaching here always means mTvContent is absent, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
