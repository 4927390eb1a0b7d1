/*
 * Binds the R.layout.tx_dialog_turn_question layout, a LinearLayout root holding a FrameLayout, an
 * ImageView and a TxLoadingLayout. bind() resolves the three IDs in order and either builds the
 * binding with all of them non-null or throws for the first ID that cannot be found.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.hn.library.loadstate.TxLoadingLayout;

public final class TxDialogTurnQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field is final and non-null, because the constructor runs only after all three
   * lookups succeed.
   */
  @NonNull
  public final FrameLayout mFrame;

  @NonNull
  public final ImageView mIvBack;

  /**
   * The view under R.id.mLoadLayout must be a TxLoadingLayout. The generic lookup result is cast
   * on assignment in bind(), so a different view class there throws a ClassCastException.
   */
  @NonNull
  public final TxLoadingLayout mLoadLayout;

  private TxDialogTurnQuestionBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mFrame,
      @NonNull ImageView mIvBack, @NonNull TxLoadingLayout mLoadLayout) {
    this.rootView = rootView;
    this.mFrame = mFrame;
    this.mIvBack = mIvBack;
    this.mLoadLayout = mLoadLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogTurnQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogTurnQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater never attaches the view. The parent only shapes layout
    // params, and addView below is the only attach path.
    View root = inflater.inflate(R.layout.tx_dialog_turn_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogTurnQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a break leaves this block it identifies the missing
    // view. For example, with mFrame present and mIvBack absent, the message names mIvBack, and
    // mLoadLayout is never checked.
    missingId: {
      id = R.id.mFrame;
      FrameLayout mFrame = ViewBindings.findChildViewById(rootView, id);
      if (mFrame == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mLoadLayout;
      TxLoadingLayout mLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLoadLayout == null) {
        break missingId;
      }

      // Only reached when all three views were found. The root must be a LinearLayout for the
      // cast.
      return new TxDialogTurnQuestionBinding((LinearLayout) rootView, mFrame, mIvBack, mLoadLayout);
    }
    // The resource name, rather than the raw ID, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
