/*
 * Binds the tx_activity_community_market_publish layout to two EditTexts, an AppCompatImageButton
 * and a TextView under a LinearLayout root. inflate creates the view tree, and bind finds the four
 * children by id in a fixed order. bind then builds the binding through the private constructor,
 * or throws naming the first id that is absent. Every field of a returned binding is therefore
 * non-null.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxActivityCommunityMarketPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtContent;

  @NonNull
  public final EditText mEtTitle;

  @NonNull
  public final AppCompatImageButton mIvToolbarBack;

  @NonNull
  public final TextView mTvPublish;

  /**
   * Only bind calls this, once all four views are found.
   */
  private TxActivityCommunityMarketPublishBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mEtContent, @NonNull EditText mEtTitle,
      @NonNull AppCompatImageButton mIvToolbarBack, @NonNull TextView mTvPublish) {
    this.rootView = rootView;
    this.mEtContent = mEtContent;
    this.mEtTitle = mEtTitle;
    this.mIvToolbarBack = mIvToolbarBack;
    this.mTvPublish = mTvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityCommunityMarketPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityCommunityMarketPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the LinearLayout root. With attach true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.tx_activity_community_market_publish, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityCommunityMarketPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mEtContent;
      // A view with this id that is not an EditText throws ClassCastException at this assignment,
      // since the lookup is generic.
      EditText mEtContent = ViewBindings.findChildViewById(rootView, id);
      if (mEtContent == null) {
        break missingId;
      }

      id = R.id.mEtTitle;
      EditText mEtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mEtTitle == null) {
        break missingId;
      }

      id = R.id.mIvToolbarBack;
      AppCompatImageButton mIvToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvToolbarBack == null) {
        break missingId;
      }

      id = R.id.mTvPublish;
      TextView mTvPublish = ViewBindings.findChildViewById(rootView, id);
      if (mTvPublish == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new TxActivityCommunityMarketPublishBinding((LinearLayout) rootView, mEtContent, mEtTitle,
          mIvToolbarBack, mTvPublish);
    }
    // For example, if mEtTitle is missing, id is R.id.mEtTitle and the message ends in
    // <package>:id/mEtTitle. mIvToolbarBack is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
