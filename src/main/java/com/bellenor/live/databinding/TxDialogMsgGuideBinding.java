/*
 * Binds a LinearLayout-rooted layout with one required ImageView, mIvGuideGo, so callers can reach
 * it without their own lookup. inflate creates the tree and passes it to bind, which returns the
 * binding only if that child is found.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxDialogMsgGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvGuideGo;

  private TxDialogMsgGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvGuideGo) {
    this.rootView = rootView;
    this.mIvGuideGo = mIvGuideGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxDialogMsgGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxDialogMsgGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. It is added to parent below only when attachToParent
    // is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.tx_dialog_msg_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxDialogMsgGuideBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only name mIvGuideGo. A root lacking it throws
    // "Missing required view with ID: " followed by that view's full resource name.
    missingId: {
      id = R.id.mIvGuideGo;
      ImageView mIvGuideGo = ViewBindings.findChildViewById(rootView, id);
      if (mIvGuideGo == null) {
        break missingId;
      }

      return new TxDialogMsgGuideBinding((LinearLayout) rootView, mIvGuideGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
