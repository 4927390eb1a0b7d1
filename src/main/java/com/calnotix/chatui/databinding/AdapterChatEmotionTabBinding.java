/*
 * Binds the tab icon and background view of the adapter_chat_emotion_tab layout, rooted in a
 * RelativeLayout. inflate builds the tree detached and delegates to bind, which needs both
 * children present and otherwise throws an exception naming the first missing id.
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

import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;

public final class AdapterChatEmotionTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvTab;

  @NonNull
  public final View mViewBg;

  private AdapterChatEmotionTabBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvTab, @NonNull View mViewBg) {
    this.rootView = rootView;
    this.mIvTab = mIvTab;
    this.mViewBg = mViewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatEmotionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatEmotionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_chat_emotion_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path serves both inflate overloads, so the checks for missing views run no
    // matter how the binding is created.
    return bind(root);
  }

  @NonNull
  public static AdapterChatEmotionTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIvTab;
      FrescoImageView mIvTab = ViewBindings.findChildViewById(rootView, id);
      if (mIvTab == null) {
        break missingId;
      }

      id = R.id.mViewBg;
      // Looked up as a plain View, so a view of any type carrying this id passes the check.
      View mViewBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewBg == null) {
        break missingId;
      }

      // Built only when mIvTab and mViewBg were both found; a root that is not a RelativeLayout
      // makes this cast throw.
      return new AdapterChatEmotionTabBinding((RelativeLayout) rootView, mIvTab, mViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
