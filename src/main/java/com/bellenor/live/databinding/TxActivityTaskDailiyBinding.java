/*
 * Binds the tx_activity_task_dailiy layout, a LinearLayout root holding two TxMeaRecyclerView
 * lists and a TextView, to public final fields. The inflate overloads create the tree and pass it
 * to bind. bind resolves all three ids before the private constructor runs, so a binding exists
 * only when the layout is complete. A missing view shows up as a NullPointerException that names
 * it.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.recycler.TxMeaRecyclerView;
import com.bellenor.live.R;

public final class TxActivityTaskDailiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TxMeaRecyclerView mRecyclerTaskDay;

  /**
   * Same type as mRecyclerTaskDay. The two fields are told apart only by their ids, so swapping
   * the ids in the layout swaps the views these fields hold.
   */
  @NonNull
  public final TxMeaRecyclerView mRecyclerTaskSenior;

  @NonNull
  public final TextView mTvOneDay;

  private TxActivityTaskDailiyBinding(@NonNull LinearLayout rootView,
      @NonNull TxMeaRecyclerView mRecyclerTaskDay,
      @NonNull TxMeaRecyclerView mRecyclerTaskSenior, @NonNull TextView mTvOneDay) {
    this.rootView = rootView;
    this.mRecyclerTaskDay = mRecyclerTaskDay;
    this.mRecyclerTaskSenior = mRecyclerTaskSenior;
    this.mTvOneDay = mTvOneDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityTaskDailiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityTaskDailiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.tx_activity_task_dailiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityTaskDailiyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.mRecyclerTaskDay;
      TxMeaRecyclerView mRecyclerTaskDay = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerTaskDay == null) {
        break missingId;
      }

      id = R.id.mRecyclerTaskSenior;
      TxMeaRecyclerView mRecyclerTaskSenior = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerTaskSenior == null) {
        break missingId;
      }

      id = R.id.mTvOneDay;
      TextView mTvOneDay = ViewBindings.findChildViewById(rootView, id);
      if (mTvOneDay == null) {
        break missingId;
      }

      return new TxActivityTaskDailiyBinding((LinearLayout) rootView, mRecyclerTaskDay,
          mRecyclerTaskSenior, mTvOneDay);
    }
    // For example, if both recyclers resolve but mTvOneDay is absent, id is R.id.mTvOneDay, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
