/*
 * Binds the tx_activity_question_detail layout, a ScrollView root holding two TextViews,
 * mTvQuestion and mTvAnswer. inflate creates the tree and defers to bind. bind finds mTvAnswer
 * first, then mTvQuestion, and builds the binding only if both exist.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxActivityQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView mTvAnswer;

  @NonNull
  public final TextView mTvQuestion;

  private TxActivityQuestionDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView mTvAnswer, @NonNull TextView mTvQuestion) {
    this.rootView = rootView;
    this.mTvAnswer = mTvAnswer;
    this.mTvQuestion = mTvQuestion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. The manual addView below throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.tx_activity_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // id holds whichever lookup is in progress, so a break leaves the failing id for the message.
    int id;
    missingId: {
      id = R.id.mTvAnswer;
      TextView mTvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (mTvAnswer == null) {
        break missingId;
      }

      id = R.id.mTvQuestion;
      TextView mTvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (mTvQuestion == null) {
        break missingId;
      }

      return new TxActivityQuestionDetailBinding((ScrollView) rootView, mTvAnswer, mTvQuestion);
    }
    // Example: a tree missing both TextViews reports only mTvAnswer, since the search stops at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
