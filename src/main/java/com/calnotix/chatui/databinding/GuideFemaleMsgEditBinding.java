/*
 * Binds the guide_female_msg_edit layout, a RelativeLayout root holding a single ImageView, to
 * typed fields. Both inflate overloads end in bind, which looks up the ImageView by id and throws
 * NullPointerException if it is absent, so a returned binding always holds both views.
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

public final class GuideFemaleMsgEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClick;

  private GuideFemaleMsgEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvClick) {
    this.rootView = rootView;
    this.mIvClick = mIvClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideFemaleMsgEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideFemaleMsgEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here, the parent supplies layout parameters only; addView below attaches
    // the root when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_female_msg_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideFemaleMsgEditBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, and falls through to the code that
    // builds the error.
    missingId: {
      id = R.id.mIvClick;
      ImageView mIvClick = ViewBindings.findChildViewById(rootView, id);
      if (mIvClick == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other type raises
      // ClassCastException.
      return new GuideFemaleMsgEditBinding((RelativeLayout) rootView, mIvClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
