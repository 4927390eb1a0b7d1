/*
 * Holds typed references to the children of the tx_activity_message_permission_setting layout: a
 * ScrollView root, one TxMeaRecyclerView and eleven TextViews. Both inflate overloads end in bind,
 * and bind can also be called on a root that was inflated elsewhere. bind resolves each child by
 * id in a fixed order and builds the binding only when every lookup succeeds, so all public fields
 * are non-null and final for the life of the object. The first absent id stops binding with an
 * exception that names that id.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.recycler.TxMeaRecyclerView;
import com.bellenor.live.R;

public final class TxActivityMessagePermissionSettingBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TxMeaRecyclerView mRecycler;

  @NonNull
  public final TextView mTvBackOpen;

  @NonNull
  public final TextView mTvNotifyOpen;

  @NonNull
  public final TextView mTvNotifyOpened;

  @NonNull
  public final TextView mTvWhiteOpen;

  @NonNull
  public final TextView mTvWhiteOpened;

  @NonNull
  public final TextView mTvWindowOpen;

  @NonNull
  public final TextView mTvWindowOpened;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private TxActivityMessagePermissionSettingBinding(@NonNull ScrollView rootView,
      @NonNull TxMeaRecyclerView mRecycler, @NonNull TextView mTvBackOpen,
      @NonNull TextView mTvNotifyOpen, @NonNull TextView mTvNotifyOpened,
      @NonNull TextView mTvWhiteOpen, @NonNull TextView mTvWhiteOpened,
      @NonNull TextView mTvWindowOpen, @NonNull TextView mTvWindowOpened, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.mTvBackOpen = mTvBackOpen;
    this.mTvNotifyOpen = mTvNotifyOpen;
    this.mTvNotifyOpened = mTvNotifyOpened;
    this.mTvWhiteOpen = mTvWhiteOpen;
    this.mTvWhiteOpened = mTvWhiteOpened;
    this.mTvWindowOpen = mTvWindowOpen;
    this.mTvWindowOpened = mTvWindowOpened;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityMessagePermissionSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityMessagePermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the inflater can derive layout
    // params for the root from it. The view returned is then the layout root rather than the
    // parent, which is what bind needs. With attachToParent true and a null parent, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.tx_activity_message_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityMessagePermissionSettingBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Every lookup writes its id before searching, so a null result breaks out of this labelled
    // block with id naming the missing view. For example, if mTvWhiteOpen is absent, the later ids
    // are never checked and the message names mTvWhiteOpen.
    missingId: {
      id = R.id.mRecycler;
      TxMeaRecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvBackOpen;
      TextView mTvBackOpen = ViewBindings.findChildViewById(rootView, id);
      if (mTvBackOpen == null) {
        break missingId;
      }

      id = R.id.mTvNotifyOpen;
      TextView mTvNotifyOpen = ViewBindings.findChildViewById(rootView, id);
      if (mTvNotifyOpen == null) {
        break missingId;
      }

      id = R.id.mTvNotifyOpened;
      TextView mTvNotifyOpened = ViewBindings.findChildViewById(rootView, id);
      if (mTvNotifyOpened == null) {
        break missingId;
      }

      id = R.id.mTvWhiteOpen;
      TextView mTvWhiteOpen = ViewBindings.findChildViewById(rootView, id);
      if (mTvWhiteOpen == null) {
        break missingId;
      }

      id = R.id.mTvWhiteOpened;
      TextView mTvWhiteOpened = ViewBindings.findChildViewById(rootView, id);
      if (mTvWhiteOpened == null) {
        break missingId;
      }

      id = R.id.mTvWindowOpen;
      TextView mTvWindowOpen = ViewBindings.findChildViewById(rootView, id);
      if (mTvWindowOpen == null) {
        break missingId;
      }

      id = R.id.mTvWindowOpened;
      TextView mTvWindowOpened = ViewBindings.findChildViewById(rootView, id);
      if (mTvWindowOpened == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException here, after all the children were found.
      return new TxActivityMessagePermissionSettingBinding((ScrollView) rootView, mRecycler,
          mTvBackOpen, mTvNotifyOpen, mTvNotifyOpened, mTvWhiteOpen, mTvWhiteOpened, mTvWindowOpen,
          mTvWindowOpened, tv1, tv2, tv3, tv4);
    }
    // Reached only by a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
