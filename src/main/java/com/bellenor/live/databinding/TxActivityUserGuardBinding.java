/*
 * Binds the views of the tx_activity_user_guard layout, whose root is a TxLoadingLayout wrapping
 * an image, name and number texts, a content text, a bottom LinearLayout and a RecyclerView. The
 * inflate overloads build the view tree and pass its root to bind. bind resolves each required
 * child in turn and constructs the binding only after all six are found. A missing child stops it
 * with a NullPointerException that gives that ID's resource name.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxActivityUserGuardBinding implements ViewBinding {
  @NonNull
  private final TxLoadingLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself into this field, so this field
   * and getRoot() always return one instance.
   */
  @NonNull
  public final TxLoadingLayout loading;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final LinearLayout mLLBottom;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TxSkinTextView mTvName;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final RecyclerView recyclerview;

  private TxActivityUserGuardBinding(@NonNull TxLoadingLayout rootView,
      @NonNull TxLoadingLayout loading, @NonNull FrescoImageView mIvImg,
      @NonNull LinearLayout mLLBottom, @NonNull TextView mTvContent,
      @NonNull TxSkinTextView mTvName, @NonNull TextView mTvNum,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.loading = loading;
    this.mIvImg = mIvImg;
    this.mLLBottom = mLLBottom;
    this.mTvContent = mTvContent;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityUserGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityUserGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.tx_activity_user_guard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityUserGuardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not looked up by ID but cast directly. A layout whose root is not a
      // TxLoadingLayout fails here with a ClassCastException before any child is checked.
      TxLoadingLayout loading = (TxLoadingLayout) rootView;

      // Lookups run in a fixed order and stop at the first absent view, so if both mIvImg and
      // mTvNum are missing, the error names mIvImg only.
      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mLLBottom;
      LinearLayout mLLBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLLBottom == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TxSkinTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNum;
      TextView mTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new TxActivityUserGuardBinding((TxLoadingLayout) rootView, loading, mIvImg, mLLBottom,
          mTvContent, mTvName, mTvNum, recyclerview);
    }
    // Reached only through a break. getResourceName turns the last assigned id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
