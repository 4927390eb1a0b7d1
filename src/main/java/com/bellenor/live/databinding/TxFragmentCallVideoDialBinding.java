/*
 * Wraps the tx_fragment_call_video_dial layout in an object that holds ten typed, non-null child
 * views plus the TxKeyboardLayout root. inflate creates the tree and hands it to bind. bind
 * resolves the ten IDs in order, then calls the private constructor, and throws on the first ID it
 * cannot find. The fields are final, so a binding always refers to the views it was built with.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.group.TxKeyboardLayout;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxFragmentCallVideoDialBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts to TxKeyboardLayout, the layout's top element must be
   * that class.
   */
  @NonNull
  private final TxKeyboardLayout rootView;

  /**
   * A FrescoImageView, so the layout must hold that class or a subclass under this ID; otherwise
   * the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final FrescoImageView mIvImgBg;

  @NonNull
  public final ImageView mIvUserHead;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TxSkinTextView mTvCloseCamera;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvFreeHint;

  @NonNull
  public final TextView mTvHint;

  @NonNull
  public final TextView mTvNotifyHint;

  @NonNull
  public final TextView mTvUserName;

  @NonNull
  public final View mViewTop;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private TxFragmentCallVideoDialBinding(@NonNull TxKeyboardLayout rootView,
      @NonNull FrescoImageView mIvImgBg, @NonNull ImageView mIvUserHead,
      @NonNull TextView mTvCancel, @NonNull TxSkinTextView mTvCloseCamera,
      @NonNull TextView mTvContent, @NonNull TextView mTvFreeHint, @NonNull TextView mTvHint,
      @NonNull TextView mTvNotifyHint, @NonNull TextView mTvUserName, @NonNull View mViewTop) {
    this.rootView = rootView;
    this.mIvImgBg = mIvImgBg;
    this.mIvUserHead = mIvUserHead;
    this.mTvCancel = mTvCancel;
    this.mTvCloseCamera = mTvCloseCamera;
    this.mTvContent = mTvContent;
    this.mTvFreeHint = mTvFreeHint;
    this.mTvHint = mTvHint;
    this.mTvNotifyHint = mTvNotifyHint;
    this.mTvUserName = mTvUserName;
    this.mViewTop = mViewTop;
  }

  @Override
  @NonNull
  public TxKeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentCallVideoDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentCallVideoDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only supplies layout params here. The
    // addView below does the attaching, so passing a null parent with true fails there.
    View root = inflater.inflate(R.layout.tx_fragment_call_video_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static TxFragmentCallVideoDialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id set to the lookup that returned null. The ten checks run in field
    // order, mIvImgBg first and mViewTop last, so an earlier absent ID hides any later one.
    missingId: {
      id = R.id.mIvImgBg;
      FrescoImageView mIvImgBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImgBg == null) {
        break missingId;
      }

      id = R.id.mIvUserHead;
      ImageView mIvUserHead = ViewBindings.findChildViewById(rootView, id);
      if (mIvUserHead == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvCloseCamera;
      TxSkinTextView mTvCloseCamera = ViewBindings.findChildViewById(rootView, id);
      if (mTvCloseCamera == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvFreeHint;
      TextView mTvFreeHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvFreeHint == null) {
        break missingId;
      }

      id = R.id.mTvHint;
      TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvHint == null) {
        break missingId;
      }

      id = R.id.mTvNotifyHint;
      TextView mTvNotifyHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvNotifyHint == null) {
        break missingId;
      }

      id = R.id.mTvUserName;
      TextView mTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserName == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View mViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewTop == null) {
        break missingId;
      }

      // Every local here is non-null, which is what keeps the constructor's non-null contract
      // true.
      return new TxFragmentCallVideoDialBinding((TxKeyboardLayout) rootView, mIvImgBg, mIvUserHead,
          mTvCancel, mTvCloseCamera, mTvContent, mTvFreeHint, mTvHint, mTvNotifyHint, mTvUserName,
          mViewTop);
    }
    // Converts the failing integer ID into its package:id/entry resource name, so the error says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
