/*
 * Holds typed references to three views of a small dialog layout rooted at a RelativeLayout.
 * inflate builds the tree and hands it to bind. bind checks each id in turn and constructs only
 * when all are present; otherwise it throws, naming the first one missing.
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

import com.bellenor.live.R;

public final class TxDialogFamilyAirDropRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTxRule;

  private TxDialogFamilyAirDropRuleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvBg, @NonNull ImageView mIvClose, @NonNull TextView mTxRule) {
    this.rootView = rootView;
    this.mIvBg = mIvBg;
    this.mIvClose = mIvClose;
    this.mTxRule = mTxRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogFamilyAirDropRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogFamilyAirDropRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params. Attaching happens below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tx_dialog_family_air_drop_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogFamilyAirDropRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mIvBg;
      // The lookup's return type is inferred from the variable. A view of another class under this
      // id therefore fails here with ClassCastException rather than returning null.
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mTxRule;
      TextView mTxRule = ViewBindings.findChildViewById(rootView, id);
      if (mTxRule == null) {
        break missingId;
      }

      return new TxDialogFamilyAirDropRuleBinding((RelativeLayout) rootView, mIvBg, mIvClose,
          mTxRule);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name for the
    // message. If mIvBg was found but mIvClose was not, the name is that of mIvClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
