/*
 * Holds typed references to eleven views of the tx_activity_small_video_apply layout, whose root
 * is a ScrollView. Both inflate overloads end in bind. bind looks up every view by id and builds
 * an instance only when all of them are present. The private constructor is reached only from
 * bind, so every public field is set once and is never null. Callers inflate or bind first, then
 * read the fields and use getRoot as the content view.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.TxMeaRecyclerView;
import com.bellenor.live.R;

public final class TxActivitySmallVideoApplyBinding implements ViewBinding {
  /**
   * This is the whole inflated tree. bind casts the view it is given to ScrollView, so a layout
   * with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView mIvDelete;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvPlay;

  @NonNull
  public final LinearLayout mLlOpen;

  @NonNull
  public final LinearLayout mLlPrice;

  @NonNull
  public final LinearLayout mLlSetHint;

  /**
   * The view with this id must be a TxMeaRecyclerView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TxMeaRecyclerView mRecycler;

  @NonNull
  public final TextView mTvApply;

  @NonNull
  public final TextView mTvClose;

  @NonNull
  public final TextView mTvOpen;

  @NonNull
  public final TextView mTvVideoCoin;

  private TxActivitySmallVideoApplyBinding(@NonNull ScrollView rootView, @NonNull ImageView mIvDelete,
      @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvPlay, @NonNull LinearLayout mLlOpen,
      @NonNull LinearLayout mLlPrice, @NonNull LinearLayout mLlSetHint,
      @NonNull TxMeaRecyclerView mRecycler, @NonNull TextView mTvApply, @NonNull TextView mTvClose,
      @NonNull TextView mTvOpen, @NonNull TextView mTvVideoCoin) {
    this.rootView = rootView;
    this.mIvDelete = mIvDelete;
    this.mIvImg = mIvImg;
    this.mIvPlay = mIvPlay;
    this.mLlOpen = mLlOpen;
    this.mLlPrice = mLlPrice;
    this.mLlSetHint = mLlSetHint;
    this.mRecycler = mRecycler;
    this.mTvApply = mTvApply;
    this.mTvClose = mTvClose;
    this.mTvOpen = mTvOpen;
    this.mTvVideoCoin = mTvVideoCoin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivitySmallVideoApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivitySmallVideoApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent, which
    // the inflater would return if it attached. When parent is given, it only supplies the root's
    // layout params. With attachToParent true and parent null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.tx_activity_small_video_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivitySmallVideoApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // The labeled block lets each failed lookup jump past the constructor to the error code, with
    // id still holding the id that failed. Lookups run in field order, so only the first absent
    // view is reported.
    missingId: {
      id = R.id.mIvDelete;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id.
      ImageView mIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (mIvDelete == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvPlay;
      ImageView mIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (mIvPlay == null) {
        break missingId;
      }

      id = R.id.mLlOpen;
      LinearLayout mLlOpen = ViewBindings.findChildViewById(rootView, id);
      if (mLlOpen == null) {
        break missingId;
      }

      id = R.id.mLlPrice;
      LinearLayout mLlPrice = ViewBindings.findChildViewById(rootView, id);
      if (mLlPrice == null) {
        break missingId;
      }

      id = R.id.mLlSetHint;
      LinearLayout mLlSetHint = ViewBindings.findChildViewById(rootView, id);
      if (mLlSetHint == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      TxMeaRecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvApply;
      TextView mTvApply = ViewBindings.findChildViewById(rootView, id);
      if (mTvApply == null) {
        break missingId;
      }

      id = R.id.mTvClose;
      TextView mTvClose = ViewBindings.findChildViewById(rootView, id);
      if (mTvClose == null) {
        break missingId;
      }

      id = R.id.mTvOpen;
      TextView mTvOpen = ViewBindings.findChildViewById(rootView, id);
      if (mTvOpen == null) {
        break missingId;
      }

      id = R.id.mTvVideoCoin;
      TextView mTvVideoCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoCoin == null) {
        break missingId;
      }

      return new TxActivitySmallVideoApplyBinding((ScrollView) rootView, mIvDelete, mIvImg, mIvPlay,
          mLlOpen, mLlPrice, mLlSetHint, mRecycler, mTvApply, mTvClose, mTvOpen, mTvVideoCoin);
    }
    // getResourceName turns the numeric id into a readable name for the message. For example, a
    // layout that lacks mTvClose fails after eight views were found, and the exception names
    // mTvClose instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
