/*
 * Wraps the tx_layout_lucky_turn_view layout, exposing a RelativeLayout root, eight
 * TxLuckyTurnItemView cells and two ImageViews as final fields. Both inflate overloads pass the
 * detached root to bind. bind looks up all ten ids in a fixed order and constructs the binding
 * only when every one is found, so each field is non-null. A missing id ends in a
 * NullPointerException that names it.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.luckyturn.view.TxLuckyTurnItemView;

public final class TxLayoutLuckyTurnViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TxLuckyTurnItemView item1;

  @NonNull
  public final TxLuckyTurnItemView item2;

  @NonNull
  public final TxLuckyTurnItemView item3;

  @NonNull
  public final TxLuckyTurnItemView item4;

  @NonNull
  public final TxLuckyTurnItemView item6;

  @NonNull
  public final TxLuckyTurnItemView item7;

  @NonNull
  public final TxLuckyTurnItemView item8;

  @NonNull
  public final TxLuckyTurnItemView item9;

  @NonNull
  public final ImageView mIvLight1;

  @NonNull
  public final ImageView mIvLight2;

  /**
   * The eight cell parameters share one type and are passed by position from bind. Reordering them
   * here or at the call compiles silently but wires cells to the wrong fields.
   */
  private TxLayoutLuckyTurnViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TxLuckyTurnItemView item1, @NonNull TxLuckyTurnItemView item2,
      @NonNull TxLuckyTurnItemView item3, @NonNull TxLuckyTurnItemView item4,
      @NonNull TxLuckyTurnItemView item6, @NonNull TxLuckyTurnItemView item7,
      @NonNull TxLuckyTurnItemView item8, @NonNull TxLuckyTurnItemView item9,
      @NonNull ImageView mIvLight1, @NonNull ImageView mIvLight2) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.mIvLight1 = mIvLight1;
    this.mIvLight2 = mIvLight2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxLayoutLuckyTurnViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxLayoutLuckyTurnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout root; parent supplies only layout params. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tx_layout_lucky_turn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxLayoutLuckyTurnViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Cells are checked from item1 upward, then the two lights; the first one not found is the
      // one reported.
      id = R.id.item1;
      // findChildViewById is generic, so this assignment casts, and a view with this id of another
      // class throws ClassCastException rather than leaving the block.
      TxLuckyTurnItemView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TxLuckyTurnItemView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      TxLuckyTurnItemView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      TxLuckyTurnItemView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item6;
      TxLuckyTurnItemView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      TxLuckyTurnItemView item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      TxLuckyTurnItemView item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item9;
      TxLuckyTurnItemView item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      id = R.id.mIvLight1;
      // The lights need only be ImageViews, so any ImageView subclass passes the cast.
      ImageView mIvLight1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvLight1 == null) {
        break missingId;
      }

      id = R.id.mIvLight2;
      ImageView mIvLight2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvLight2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new TxLayoutLuckyTurnViewBinding((RelativeLayout) rootView, item1, item2, item3, item4,
          item6, item7, item8, item9, mIvLight1, mIvLight2);
    }
    // For example, if item1 to item4 are found but item6 is not, id still holds R.id.item6, and
    // the message ends with com.eldevan.library:id/item6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
