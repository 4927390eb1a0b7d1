/*
 * Binds tx_adapter_call_public_chat_notice, whose whole layout is one TextView. mTvNotice and the
 * root are the same view, so bind only checks for null and casts.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellenor.live.R;

public final class TxAdapterCallPublicChatNoticeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mTvNotice;

  private TxAdapterCallPublicChatNoticeBinding(@NonNull TextView rootView,
      @NonNull TextView mTvNotice) {
    this.rootView = rootView;
    this.mTvNotice = mTvNotice;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterCallPublicChatNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterCallPublicChatNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.tx_adapter_call_public_chat_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterCallPublicChatNoticeBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only checks are this null test and the cast below,
    // which throws ClassCastException for any root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView mTvNotice = (TextView) rootView;

    return new TxAdapterCallPublicChatNoticeBinding((TextView) rootView, mTvNotice);
  }
}
