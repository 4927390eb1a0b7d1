/*
 * Binds tx_adapter_common_question, a RelativeLayout root with a question text and a plain View.
 * inflate delegates to bind, which requires both children and throws naming the first one absent.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxAdapterCommonQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvQuestion;

  @NonNull
  public final View mViewEmpty;

  private TxAdapterCommonQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTvQuestion, @NonNull View mViewEmpty) {
    this.rootView = rootView;
    this.mTvQuestion = mTvQuestion;
    this.mViewEmpty = mViewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterCommonQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent layout params but unattached. It is added to the parent
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tx_adapter_common_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterCommonQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps a single error exit. Reaching the code after it means a lookup
    // returned null, and id names that lookup.
    missingId: {
      id = R.id.mTvQuestion;
      TextView mTvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (mTvQuestion == null) {
        break missingId;
      }

      id = R.id.mViewEmpty;
      // Typed as View, so any view class carrying this id is accepted.
      View mViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mViewEmpty == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout root; another type throws ClassCastException rather
      // than the missing-view error.
      return new TxAdapterCommonQuestionBinding((RelativeLayout) rootView, mTvQuestion,
          mViewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
