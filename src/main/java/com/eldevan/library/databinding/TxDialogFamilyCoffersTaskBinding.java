/*
 * Binds the tx_dialog_family_coffers_task layout, rooted at a TxRelativeLayout, to an ImageView, a
 * TxLoadingLayout, a RecyclerView and a TextView. Inflating always ends in bind, which resolves
 * the four required children by id in field order and throws, naming the first it cannot find.
 * Otherwise bind returns a binding whose getRoot keeps the TxRelativeLayout type.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.view.group.TxRelativeLayout;

public final class TxDialogFamilyCoffersTaskBinding implements ViewBinding {
  @NonNull
  private final TxRelativeLayout rootView;

  @NonNull
  public final ImageView mIvBack;

  /**
   * The view with this id must be a TxLoadingLayout. A mismatch surfaces as ClassCastException
   * during bind, not as the missing-view error.
   */
  @NonNull
  public final TxLoadingLayout mLoadingLayout;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * The coffers dialog binding uses the same id name. Lookups stay inside this root, so neither
   * binding can pick up the other's view.
   */
  @NonNull
  public final TextView mTvAddProportion;

  private TxDialogFamilyCoffersTaskBinding(@NonNull TxRelativeLayout rootView,
      @NonNull ImageView mIvBack, @NonNull TxLoadingLayout mLoadingLayout,
      @NonNull RecyclerView mRecycler, @NonNull TextView mTvAddProportion) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.mLoadingLayout = mLoadingLayout;
    this.mRecycler = mRecycler;
    this.mTvAddProportion = mTvAddProportion;
  }

  @Override
  @NonNull
  public TxRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogFamilyCoffersTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogFamilyCoffersTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout parameters. Attaching is a separate step, so
    // the view handed to bind is the root, not the parent.
    View root = inflater.inflate(R.layout.tx_dialog_family_coffers_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogFamilyCoffersTaskBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      // Reached only if mIvBack was found. id now changes, so a failure here reports
      // mLoadingLayout.
      id = R.id.mLoadingLayout;
      TxLoadingLayout mLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingLayout == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvAddProportion;
      TextView mTvAddProportion = ViewBindings.findChildViewById(rootView, id);
      if (mTvAddProportion == null) {
        break missingId;
      }

      return new TxDialogFamilyCoffersTaskBinding((TxRelativeLayout) rootView, mIvBack,
          mLoadingLayout, mRecycler, mTvAddProportion);
    }
    // The resource's full name becomes the message of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
