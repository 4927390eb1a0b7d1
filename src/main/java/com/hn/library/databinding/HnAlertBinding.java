/*
 * Binds the hn_alert layout: a RelativeLayout root with a message TextView, an OK Button and a
 * divider View. Inflation goes through bind, which checks that all three children exist. bind
 * returns them as public final fields, or throws naming the first id it cannot find.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;

public final class HnAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView pxAlertMsg;

  @NonNull
  public final Button pxAlertOk;

  private HnAlertBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView pxAlertMsg, @NonNull Button pxAlertOk) {
    this.rootView = rootView;
    this.divider = divider;
    this.pxAlertMsg = pxAlertMsg;
    this.pxAlertOk = pxAlertOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HnAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout params and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HnAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not the inflater; attachToParent true with a null parent
    // therefore throws.
    View root = inflater.inflate(R.layout.hn_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HnAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // divider is checked first, then px_alert_msg, then px_alert_ok; that order decides which id
    // an error reports.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.px_alert_msg;
      TextView pxAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (pxAlertMsg == null) {
        break missingId;
      }

      id = R.id.px_alert_ok;
      Button pxAlertOk = ViewBindings.findChildViewById(rootView, id);
      if (pxAlertOk == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after the three lookups, so a root of another type fails
      // here with ClassCastException.
      return new HnAlertBinding((RelativeLayout) rootView, divider, pxAlertMsg, pxAlertOk);
    }
    // If the OK button is absent, the message ends in the resource name for id/px_alert_ok,
    // because the last lookup set id before breaking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
