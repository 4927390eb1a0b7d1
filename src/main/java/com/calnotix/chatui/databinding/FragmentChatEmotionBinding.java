/*
 * Binds the fragment_chat_emotion layout: a LinearLayout root holding an IndicatorView and a
 * ViewPager. inflate builds the tree detached and calls bind, which looks up the indicator first
 * and the pager second. The binding is built only when both exist; otherwise an exception names
 * the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.calnotix.chatui.R;
import com.calnotix.chatui.widget.IndicatorView;

public final class FragmentChatEmotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndicatorView fragmentChatGroup;

  @NonNull
  public final ViewPager fragmentChatVp;

  private FragmentChatEmotionBinding(@NonNull LinearLayout rootView,
      @NonNull IndicatorView fragmentChatGroup, @NonNull ViewPager fragmentChatVp) {
    this.rootView = rootView;
    this.fragmentChatGroup = fragmentChatGroup;
    this.fragmentChatVp = fragmentChatVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching, when asked for, is done by addView
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_chat_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatEmotionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id fragment_chat_group maps to the field fragmentChatGroup. If it is missing, the
      // pager is never searched and the message names this id.
      id = R.id.fragment_chat_group;
      IndicatorView fragmentChatGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatGroup == null) {
        break missingId;
      }

      id = R.id.fragment_chat_vp;
      ViewPager fragmentChatVp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatVp == null) {
        break missingId;
      }

      // Both views were found; the cast requires a LinearLayout root.
      return new FragmentChatEmotionBinding((LinearLayout) rootView, fragmentChatGroup,
          fragmentChatVp);
    }
    // The numeric id of the failed lookup is turned into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
