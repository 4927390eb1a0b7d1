/*
 * Wraps the tx_adapter_call_list row, whose RelativeLayout root holds a name, call, chat, image
 * and online indicator, plus content and time texts. The short inflate overload passes a null
 * parent and no attach. The long overload inflates, optionally adds the view to the parent, then
 * hands the root to bind. bind resolves all seven children and fails on the first one it cannot
 * find, so a binding only exists when the layout matches every field.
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

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxAdapterCallListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mIdName;

  @NonNull
  public final ImageView mIvCall;

  @NonNull
  public final ImageView mIvChat;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvOnline;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTime;

  private TxAdapterCallListBinding(@NonNull RelativeLayout rootView, @NonNull TextView mIdName,
      @NonNull ImageView mIvCall, @NonNull ImageView mIvChat, @NonNull FrescoImageView mIvImg,
      @NonNull ImageView mIvOnline, @NonNull TextView mTvContent, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.mIdName = mIdName;
    this.mIvCall = mIvCall;
    this.mIvChat = mIvChat;
    this.mIvImg = mIvImg;
    this.mIvOnline = mIvOnline;
    this.mTvContent = mTvContent;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterCallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterCallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here while leaving attach to false keeps the parent's layout params on
    // the root. The attach itself happens below, so with attachToParent true the parent must not
    // be null.
    View root = inflater.inflate(R.layout.tx_adapter_call_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterCallListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If mIvChat were absent, id would hold R.id.mIvChat when the
    // break jumps past the return, and the message would name that view even if later ones were
    // missing too.
    missingId: {
      id = R.id.mIdName;
      TextView mIdName = ViewBindings.findChildViewById(rootView, id);
      if (mIdName == null) {
        break missingId;
      }

      id = R.id.mIvCall;
      ImageView mIvCall = ViewBindings.findChildViewById(rootView, id);
      if (mIvCall == null) {
        break missingId;
      }

      id = R.id.mIvChat;
      ImageView mIvChat = ViewBindings.findChildViewById(rootView, id);
      if (mIvChat == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvOnline;
      ImageView mIvOnline = ViewBindings.findChildViewById(rootView, id);
      if (mIvOnline == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout raises
      // ClassCastException instead of the missing-view error.
      return new TxAdapterCallListBinding((RelativeLayout) rootView, mIdName, mIvCall, mIvChat,
          mIvImg, mIvOnline, mTvContent, mTvTime);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
