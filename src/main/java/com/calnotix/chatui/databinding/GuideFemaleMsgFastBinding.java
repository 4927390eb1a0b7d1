/*
 * Binds the guide_female_msg_fast layout, a RelativeLayout root holding a single ImageView, to
 * typed fields. Both inflate overloads end in bind, which finds the ImageView by id and throws if
 * it is absent, so the public field is never null on a returned binding.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnotix.chatui.R;

public final class GuideFemaleMsgFastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvFastClick;

  private GuideFemaleMsgFastBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvFastClick) {
    this.rootView = rootView;
    this.mIvFastClick = mIvFastClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideFemaleMsgFastBinding inflate(@NonNull LayoutInflater inflater) {
    // This form leaves the root detached and without layout parameters from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideFemaleMsgFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the addView below does so only when
    // attachToParent is true, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.guide_female_msg_fast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideFemaleMsgFastBinding bind(@NonNull View rootView) {
    int id;
    // mIvFastClick is the only lookup, so a break out of this block always means that view was not
    // found.
    missingId: {
      id = R.id.mIvFastClick;
      ImageView mIvFastClick = ViewBindings.findChildViewById(rootView, id);
      if (mIvFastClick == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so any other root type fails here with
      // ClassCastException.
      return new GuideFemaleMsgFastBinding((RelativeLayout) rootView, mIvFastClick);
    }
    // The identifier is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
