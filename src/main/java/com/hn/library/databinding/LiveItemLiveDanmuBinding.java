/*
 * Holds the views of the live_item_live_danmu row: a FrescoImageView, a level ImageView and a name
 * TextView inside a LinearLayout root, which is also exposed as mLlContent. inflate builds the
 * tree and passes it to bind. bind resolves the three children by ID in order and throws on the
 * first one missing, so every field of a returned instance is set.
 */
package com.hn.library.databinding;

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

import com.hn.library.R;
import com.hn.library.fresco.FrescoImageView;

public final class LiveItemLiveDanmuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrescoImageView mIvGuardUser;

  @NonNull
  public final ImageView mIvLevel;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final TextView mTvName;

  private LiveItemLiveDanmuBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvGuardUser, @NonNull ImageView mIvLevel,
      @NonNull LinearLayout mLlContent, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.mIvGuardUser = mIvGuardUser;
    this.mIvLevel = mIvLevel;
    this.mLlContent = mLlContent;
    this.mTvName = mTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemLiveDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemLiveDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; attachment, if requested, happens through parent.addView.
    View root = inflater.inflate(R.layout.live_item_live_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLiveDanmuBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // mIvGuardUser is looked up first, so when several children are missing, the message names
      // this one.
      id = R.id.mIvGuardUser;
      FrescoImageView mIvGuardUser = ViewBindings.findChildViewById(rootView, id);
      if (mIvGuardUser == null) {
        break missingId;
      }

      id = R.id.mIvLevel;
      ImageView mIvLevel = ViewBindings.findChildViewById(rootView, id);
      if (mIvLevel == null) {
        break missingId;
      }

      // mLlContent is the root view rather than a searched child, so it has no ID check and is the
      // same object that getRoot() returns.
      LinearLayout mLlContent = (LinearLayout) rootView;

      // id is set just before the lookup, so a failure here reports mTvName and not the mIvLevel
      // ID from the previous step.
      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      return new LiveItemLiveDanmuBinding((LinearLayout) rootView, mIvGuardUser, mIvLevel,
          mLlContent, mTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
