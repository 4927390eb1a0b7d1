/*
 * Gives typed access to the four required children of the tx_activity_userhome_gift layout, whose
 * root must be a RelativeLayout. inflate builds the tree and always delegates to bind. bind looks
 * up each child by ID and throws, naming the first one it cannot find, or otherwise constructs the
 * binding, so every public field is non-null.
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

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxActivityUserhomeGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final TextView mTvGiftNum;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final View mViewTop;

  private TxActivityUserhomeGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvImg, @NonNull TextView mTvGiftNum, @NonNull TextView mTvName,
      @NonNull View mViewTop) {
    this.rootView = rootView;
    this.mIvImg = mIvImg;
    this.mTvGiftNum = mTvGiftNum;
    this.mTvName = mTvName;
    this.mViewTop = mViewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityUserhomeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityUserhomeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters during inflation; attaching is done by addView and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tx_activity_userhome_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityUserhomeGiftBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out of this block leaves it
    // naming the missing view; lookups stop at the first failure.
    missingId: {
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mTvGiftNum;
      TextView mTvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvGiftNum == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View mViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewTop == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all children were found, so a root of another
      // type passes the lookups and then fails here with ClassCastException.
      return new TxActivityUserhomeGiftBinding((RelativeLayout) rootView, mIvImg, mTvGiftNum,
          mTvName, mViewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
