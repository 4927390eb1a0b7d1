package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnotix.chatui.R;

public final class ItemRevokeChildMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvNotice;

  /**
   * Although the name starts with mRl, this view is bound as a LinearLayout, and the layout must
   * match that type.
   */
  @NonNull
  public final LinearLayout mRlContent;

  @NonNull
  public final RelativeLayout mRlLine;

  @NonNull
  public final TextView mTvContent;

  /**
   * Private, so instances come only from bind, after all four views were found.
   */
  private ItemRevokeChildMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvNotice, @NonNull LinearLayout mRlContent,
      @NonNull RelativeLayout mRlLine, @NonNull TextView mTvContent) {
    this.rootView = rootView;
    this.mIvNotice = mIvNotice;
    this.mRlContent = mRlContent;
    this.mRlLine = mRlLine;
    this.mTvContent = mTvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRevokeChildMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRevokeChildMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the row itself. A non-null parent only supplies its layout
    // params.
    View root = inflater.inflate(R.layout.item_revoke_child_msg, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRevokeChildMsgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each search. After a break it names the failed view: with mRlLine
      // missing, id is R.id.mRlLine.
      id = R.id.mIvNotice;
      ImageView mIvNotice = ViewBindings.findChildViewById(rootView, id);
      if (mIvNotice == null) {
        break missingId;
      }

      id = R.id.mRlContent;
      LinearLayout mRlContent = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent == null) {
        break missingId;
      }

      id = R.id.mRlLine;
      RelativeLayout mRlLine = ViewBindings.findChildViewById(rootView, id);
      if (mRlLine == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must itself be a RelativeLayout, or
      // the cast throws.
      return new ItemRevokeChildMsgBinding((RelativeLayout) rootView, mIvNotice, mRlContent,
          mRlLine, mTvContent);
    }
    // getResourceName converts the failing id into its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
