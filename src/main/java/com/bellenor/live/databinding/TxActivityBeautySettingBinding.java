/*
 * Binds the views of the tx_activity_beauty_setting layout, whose root is a RelativeLayout,
 * including a TXCloudVideoView and an untyped View. The inflate methods inflate the layout
 * unattached and add it to the parent on request, then bind looks up five required children in
 * turn. Any absent child ends binding with a NullPointerException carrying its resource name.
 * Success yields a binding whose fields all refer to views in that hierarchy.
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

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.bellenor.live.R;

public final class TxActivityBeautySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final TextView mIvBeauty;

  @NonNull
  public final TextView mIvSave;

  @NonNull
  public final TXCloudVideoView mTxCloudVideoView;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View view;

  private TxActivityBeautySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvBack, @NonNull TextView mIvBeauty, @NonNull TextView mIvSave,
      @NonNull TXCloudVideoView mTxCloudVideoView, @NonNull View view) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.mIvBeauty = mIvBeauty;
    this.mIvSave = mIvSave;
    this.mTxCloudVideoView = mTxCloudVideoView;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root's layout parameters be created for the
    // parent's type.
    View root = inflater.inflate(R.layout.tx_activity_beauty_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityBeautySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order mIvBack, mIvBeauty, mIvSave, mTxCloudVideoView, view; for instance,
    // a layout lacking both mIvSave and view is reported as missing mIvSave.
    missingId: {
      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvBeauty;
      TextView mIvBeauty = ViewBindings.findChildViewById(rootView, id);
      if (mIvBeauty == null) {
        break missingId;
      }

      id = R.id.mIvSave;
      TextView mIvSave = ViewBindings.findChildViewById(rootView, id);
      if (mIvSave == null) {
        break missingId;
      }

      id = R.id.mTxCloudVideoView;
      TXCloudVideoView mTxCloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mTxCloudVideoView == null) {
        break missingId;
      }

      id = R.id.view;
      // findChildViewById is generic, so the result is taken as a plain View and a view of any
      // type with this id passes.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new TxActivityBeautySettingBinding((RelativeLayout) rootView, mIvBack, mIvBeauty,
          mIvSave, mTxCloudVideoView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
