/*
 * Binds the tx_activity_guide layout, a RelativeLayout root holding one ViewPager. bind finds the
 * pager by R.id.guide_pager and returns the binding, or throws naming that id if it is absent.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bellenor.live.R;

public final class TxActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.guide_pager; the field name is that id in camel case.
   */
  @NonNull
  public final ViewPager guidePager;

  private TxActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager guidePager) {
    this.rootView = rootView;
    this.guidePager = guidePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the root is added at most once; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.tx_activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, a missing-view error here always names guide_pager; the root must be a
   * RelativeLayout for the final cast to pass.
   */
  @NonNull
  public static TxActivityGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.guide_pager;
      ViewPager guidePager = ViewBindings.findChildViewById(rootView, id);
      if (guidePager == null) {
        break missingId;
      }

      return new TxActivityGuideBinding((RelativeLayout) rootView, guidePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
