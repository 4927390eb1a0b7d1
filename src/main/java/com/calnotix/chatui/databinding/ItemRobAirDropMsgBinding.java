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

public final class ItemRobAirDropMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUISpanTouchFixTextView mTvContent;

  /**
   * Private, so an instance only comes from bind, after mTvContent was found.
   */
  private ItemRobAirDropMsgBinding(@NonNull LinearLayout rootView,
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
  public static ItemRobAirDropMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout width and height attributes are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRobAirDropMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the row itself. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_rob_air_drop_msg, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRobAirDropMsgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before the search so that the error after the block can name R.id.mTvContent if
      // the view is absent.
      id = R.id.mTvContent;
      QMUISpanTouchFixTextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemRobAirDropMsgBinding((LinearLayout) rootView, mTvContent);
    }
    // Reached only through the break. The message carries the id's full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
