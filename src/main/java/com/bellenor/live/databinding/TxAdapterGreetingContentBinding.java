/*
 * Wraps the tx_adapter_greeting_content layout, a RelativeLayout root holding a SuperTextView, two
 * ImageViews and a TextView, each exposed as a final field. The inflate overloads inflate the
 * layout and pass the root to bind, and bind can equally take a root inflated by other code. bind
 * either finds every child by id and builds the binding, or throws naming the first child it could
 * not find.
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

public final class TxAdapterGreetingContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperTextView mGreetingState;

  @NonNull
  public final ImageView mIvGreetingEdit;

  @NonNull
  public final ImageView mIvVoicePlay;

  @NonNull
  public final TextView mTvGreetingTitle;

  private TxAdapterGreetingContentBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperTextView mGreetingState, @NonNull ImageView mIvGreetingEdit,
      @NonNull ImageView mIvVoicePlay, @NonNull TextView mTvGreetingTitle) {
    this.rootView = rootView;
    this.mGreetingState = mGreetingState;
    this.mIvGreetingEdit = mIvGreetingEdit;
    this.mIvVoicePlay = mIvVoicePlay;
    this.mTvGreetingTitle = mTvGreetingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterGreetingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterGreetingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The addView call below then attaches it, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.tx_adapter_greeting_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterGreetingContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the constructor and lands at the exception, with
    // id still set to the lookup that failed. For instance, a root missing mIvVoicePlay exits
    // after mGreetingState and mIvGreetingEdit were found.
    missingId: {
      id = R.id.mGreetingState;
      SuperTextView mGreetingState = ViewBindings.findChildViewById(rootView, id);
      if (mGreetingState == null) {
        break missingId;
      }

      id = R.id.mIvGreetingEdit;
      ImageView mIvGreetingEdit = ViewBindings.findChildViewById(rootView, id);
      if (mIvGreetingEdit == null) {
        break missingId;
      }

      id = R.id.mIvVoicePlay;
      ImageView mIvVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (mIvVoicePlay == null) {
        break missingId;
      }

      id = R.id.mTvGreetingTitle;
      TextView mTvGreetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvGreetingTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a different root type throws
      // ClassCastException even when every child was found.
      return new TxAdapterGreetingContentBinding((RelativeLayout) rootView, mGreetingState,
          mIvGreetingEdit, mIvVoicePlay, mTvGreetingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
