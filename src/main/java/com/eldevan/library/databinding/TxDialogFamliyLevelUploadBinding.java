/*
 * Binds the tx_dialog_famliy_level_upload layout: a LinearLayout root with two ImageViews, an
 * inner LinearLayout mLLBottom and a TextView mTvLv. Unlike the other fields, mLlContent is not
 * looked up; it is the root view itself, so the root is exposed twice, as mLlContent and through
 * getRoot. Both inflate overloads end in bind, which fails with a NullPointerException naming the
 * first child ID it cannot find.
 */
package com.eldevan.library.databinding;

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

import com.eldevan.library.R;

public final class TxDialogFamliyLevelUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvAnim;

  @NonNull
  public final ImageView mIvLvType;

  @NonNull
  public final LinearLayout mLLBottom;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final TextView mTvLv;

  /**
   * When an instance is built by bind, mLlContent and rootView refer to the same object.
   */
  private TxDialogFamliyLevelUploadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvAnim, @NonNull ImageView mIvLvType, @NonNull LinearLayout mLLBottom,
      @NonNull LinearLayout mLlContent, @NonNull TextView mTvLv) {
    this.rootView = rootView;
    this.mIvAnim = mIvAnim;
    this.mIvLvType = mIvLvType;
    this.mLLBottom = mLLBottom;
    this.mLlContent = mLlContent;
    this.mTvLv = mTvLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogFamliyLevelUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogFamliyLevelUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_dialog_famliy_level_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogFamliyLevelUploadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mIvAnim;
      ImageView mIvAnim = ViewBindings.findChildViewById(rootView, id);
      if (mIvAnim == null) {
        break missingId;
      }

      id = R.id.mIvLvType;
      ImageView mIvLvType = ViewBindings.findChildViewById(rootView, id);
      if (mIvLvType == null) {
        break missingId;
      }

      id = R.id.mLLBottom;
      LinearLayout mLLBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLLBottom == null) {
        break missingId;
      }

      // There is no lookup and no null check here; the root is reused as mLlContent. id is left at
      // mLLBottom but is reassigned before the next check, so error messages still name the right
      // view.
      LinearLayout mLlContent = (LinearLayout) rootView;

      id = R.id.mTvLv;
      TextView mTvLv = ViewBindings.findChildViewById(rootView, id);
      if (mTvLv == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. Both casts assume the layout's
      // root element is a LinearLayout.
      return new TxDialogFamliyLevelUploadBinding((LinearLayout) rootView, mIvAnim, mIvLvType,
          mLLBottom, mLlContent, mTvLv);
    }
    // Only a null from one of the four findChildViewById calls reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
