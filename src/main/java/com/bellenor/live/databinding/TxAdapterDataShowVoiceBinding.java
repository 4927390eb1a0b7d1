/*
 * Binds a voice row: a RelativeLayout root containing ImageView mIvVoiceAnim, an inner
 * RelativeLayout mRlHaveVoice and TextView mTvVoiceTime. inflate turns the layout resource into
 * views and passes the root to bind, which fetches the three children and fails fast if any is
 * absent. The returned object only keeps those references for the caller.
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

import com.bellenor.live.R;

public final class TxAdapterDataShowVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvVoiceAnim;

  /**
   * mRlHaveVoice is a child looked up by its own ID and is a separate view from rootView, although
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout mRlHaveVoice;

  @NonNull
  public final TextView mTvVoiceTime;

  private TxAdapterDataShowVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvVoiceAnim, @NonNull RelativeLayout mRlHaveVoice,
      @NonNull TextView mTvVoiceTime) {
    this.rootView = rootView;
    this.mIvVoiceAnim = mIvVoiceAnim;
    this.mRlHaveVoice = mRlHaveVoice;
    this.mTvVoiceTime = mTvVoiceTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterDataShowVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterDataShowVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_adapter_data_show_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterDataShowVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order mIvVoiceAnim, mRlHaveVoice, mTvVoiceTime and stop at the first
    // miss, so only one missing ID is ever reported. If the last two were both absent, the message
    // would name mRlHaveVoice.
    missingId: {
      id = R.id.mIvVoiceAnim;
      ImageView mIvVoiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (mIvVoiceAnim == null) {
        break missingId;
      }

      id = R.id.mRlHaveVoice;
      RelativeLayout mRlHaveVoice = ViewBindings.findChildViewById(rootView, id);
      if (mRlHaveVoice == null) {
        break missingId;
      }

      id = R.id.mTvVoiceTime;
      TextView mTvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvVoiceTime == null) {
        break missingId;
      }

      return new TxAdapterDataShowVoiceBinding((RelativeLayout) rootView, mIvVoiceAnim,
          mRlHaveVoice, mTvVoiceTime);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. Control
    // reaches this line only through a break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
