/*
 * Binds the tx_adapter_message_chat_intimacy_rule layout, which has a LinearLayout root with one
 * ImageView and one TextView. inflate creates the row and passes it to bind. bind requires both
 * children and throws, naming the missing one, if either lookup returns null.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxAdapterMessageChatIntimacyRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvState;

  @NonNull
  public final TextView mTvContent;

  private TxAdapterMessageChatIntimacyRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvState, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mIvState = mIvState;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterMessageChatIntimacyRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view starts detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterMessageChatIntimacyRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the LinearLayout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.tx_adapter_message_chat_intimacy_rule, parent, false);
    // Requesting attachment with a null parent fails here, so a parent is needed whenever the flag
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterMessageChatIntimacyRuleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.mIvState;
      ImageView mIvState = ViewBindings.findChildViewById(rootView, id);
      if (mIvState == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      // The cast follows both lookups, so a non-LinearLayout root is reported as
      // ClassCastException only when both children exist.
      return new TxAdapterMessageChatIntimacyRuleBinding((LinearLayout) rootView, mIvState,
          mTvContent);
    }
    // Only two ids can appear: mIvState if the first lookup fails, otherwise mTvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
