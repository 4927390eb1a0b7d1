/*
 * Wraps the R.layout.tx_adapter_home_recommend_user_edit tree, exposing a close ImageView, a
 * SuperTextView and a TextView. inflate builds the layout and delegates to bind, which looks up
 * three child ids in order and throws on the first absent one. mRlEditContent is simply the root.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bellenor.live.R;

public final class TxAdapterHomeRecommendUserEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RelativeLayout mRlEditContent;

  @NonNull
  public final SuperTextView mTvFinish;

  @NonNull
  public final TextView mTvTaskName;

  private TxAdapterHomeRecommendUserEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvClose, @NonNull RelativeLayout mRlEditContent,
      @NonNull SuperTextView mTvFinish, @NonNull TextView mTvTaskName) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mRlEditContent = mRlEditContent;
    this.mTvFinish = mTvFinish;
    this.mTvTaskName = mTvTaskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterHomeRecommendUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterHomeRecommendUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tx_adapter_home_recommend_user_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterHomeRecommendUserEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      // The root itself, cast to RelativeLayout, serves as mRlEditContent. Only mIvClose,
      // mTvFinish and mTvTaskName are searched for, so only one of those can appear in the error.
      RelativeLayout mRlEditContent = (RelativeLayout) rootView;

      id = R.id.mTvFinish;
      SuperTextView mTvFinish = ViewBindings.findChildViewById(rootView, id);
      if (mTvFinish == null) {
        break missingId;
      }

      id = R.id.mTvTaskName;
      TextView mTvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (mTvTaskName == null) {
        break missingId;
      }

      return new TxAdapterHomeRecommendUserEditBinding((RelativeLayout) rootView, mIvClose,
          mRlEditContent, mTvFinish, mTvTaskName);
    }
    // Reached only through break. id holds the last id assigned, which is the one whose lookup
    // returned null, for example R.id.mTvFinish if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
