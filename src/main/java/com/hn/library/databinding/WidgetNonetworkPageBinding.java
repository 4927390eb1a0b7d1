/*
 * Binds the no-network widget. inflate builds widget_nonetwork_page, optionally adds it to a
 * parent, and passes the root to bind. bind exposes the root twice, as getRoot() and as
 * mLlNoNetwork, and resolves the image, reload button and message text below it in that order. Any
 * missing child aborts with a NullPointerException naming its ID, so callers get either all four
 * views or none.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;
import com.hn.library.view.image.TxImageView;

public final class WidgetNonetworkPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child view, because bind fills it with the root LinearLayout, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout mLlNoNetwork;

  @NonNull
  public final TxImageView noNetworkImg;

  @NonNull
  public final TextView noNetworkReloadBtn;

  @NonNull
  public final TextView noNetworkText;

  private WidgetNonetworkPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlNoNetwork, @NonNull TxImageView noNetworkImg,
      @NonNull TextView noNetworkReloadBtn, @NonNull TextView noNetworkText) {
    this.rootView = rootView;
    this.mLlNoNetwork = mLlNoNetwork;
    this.noNetworkImg = noNetworkImg;
    this.noNetworkReloadBtn = noNetworkReloadBtn;
    this.noNetworkText = noNetworkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNonetworkPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNonetworkPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_nonetwork_page, parent, false);
    // attachToParent true with a null parent throws here. Inflation itself never attaches, so the
    // returned binding's root is always the inflated widget.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNonetworkPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if every child ID exists.
      LinearLayout mLlNoNetwork = (LinearLayout) rootView;

      id = R.id.no_network_img;
      TxImageView noNetworkImg = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkImg == null) {
        break missingId;
      }

      id = R.id.no_network_reload_btn;
      TextView noNetworkReloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkReloadBtn == null) {
        break missingId;
      }

      id = R.id.no_network_text;
      TextView noNetworkText = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkText == null) {
        break missingId;
      }

      return new WidgetNonetworkPageBinding((LinearLayout) rootView, mLlNoNetwork, noNetworkImg,
          noNetworkReloadBtn, noNetworkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
