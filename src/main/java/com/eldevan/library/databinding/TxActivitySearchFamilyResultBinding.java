/*
 * Ties the tx_activity_search_family_result layout to typed view references: inflate builds the
 * view tree, bind finds the edit text, frame and cancel text by id, and the private constructor
 * stores them with the root. Instances come only from inflate or bind, so every field is set once
 * and holds a found view.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.hn.library.view.text.TxEditText;

public final class TxActivitySearchFamilyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TxEditText mEtSearch;

  @NonNull
  public final FrameLayout mFrame;

  @NonNull
  public final TextView mTvCancel;

  private TxActivitySearchFamilyResultBinding(@NonNull LinearLayout rootView,
      @NonNull TxEditText mEtSearch, @NonNull FrameLayout mFrame, @NonNull TextView mTvCancel) {
    this.rootView = rootView;
    this.mEtSearch = mEtSearch;
    this.mFrame = mFrame;
    this.mTvCancel = mTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivitySearchFamilyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view itself, so parent only lends layout
   * params unless attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static TxActivitySearchFamilyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_activity_search_family_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order and the first missing one ends the search, so only that one is
   * named.
   */
  @NonNull
  public static TxActivitySearchFamilyResultBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.mEtSearch;
      TxEditText mEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (mEtSearch == null) {
        break missingId;
      }

      id = R.id.mFrame;
      FrameLayout mFrame = ViewBindings.findChildViewById(rootView, id);
      if (mFrame == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      return new TxActivitySearchFamilyResultBinding((LinearLayout) rootView, mEtSearch, mFrame,
          mTvCancel);
    }
    // Example: with mFrame absent, id still holds R.id.mFrame and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
