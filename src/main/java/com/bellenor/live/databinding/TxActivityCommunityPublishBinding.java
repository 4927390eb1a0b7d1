/*
 * Wraps the tx_activity_community_publish layout, whose root is a LinearLayout, and exposes six
 * required child views as final fields so callers reach them without their own lookups. Both
 * inflate overloads end in bind. bind looks each view up by id and builds the object only when all
 * six are found. Otherwise it throws a NullPointerException naming the first id that could not be
 * found. Nothing can be reassigned after construction, so a binding stays tied to the one view
 * tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxActivityCommunityPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEtContent;

  @NonNull
  public final AppCompatImageButton mIvToolbarBack;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView mTvContentNum;

  @NonNull
  public final TextView mTvLoaction;

  @NonNull
  public final TextView mTvPublish;

  /**
   * Private, so bind is the only way to build one, and every argument comes from the same root
   * view tree.
   */
  private TxActivityCommunityPublishBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mEtContent, @NonNull AppCompatImageButton mIvToolbarBack,
      @NonNull RecyclerView mRecycler, @NonNull TextView mTvContentNum,
      @NonNull TextView mTvLoaction, @NonNull TextView mTvPublish) {
    this.rootView = rootView;
    this.mEtContent = mEtContent;
    this.mIvToolbarBack = mIvToolbarBack;
    this.mRecycler = mRecycler;
    this.mTvContentNum = mTvContentNum;
    this.mTvLoaction = mTvLoaction;
    this.mTvPublish = mTvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityCommunityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is left unattached.
    // The caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityCommunityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the root's LayoutParams are built from it.
    // Attaching is then done by hand, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tx_activity_community_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityCommunityPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that
    // failed. For example, if mRecycler is absent, the search stops there, mTvContentNum is never
    // looked up, and the message names the mRecycler resource.
    missingId: {
      id = R.id.mEtContent;
      EditText mEtContent = ViewBindings.findChildViewById(rootView, id);
      if (mEtContent == null) {
        break missingId;
      }

      id = R.id.mIvToolbarBack;
      AppCompatImageButton mIvToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvToolbarBack == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTvContentNum;
      TextView mTvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvContentNum == null) {
        break missingId;
      }

      id = R.id.mTvLoaction;
      TextView mTvLoaction = ViewBindings.findChildViewById(rootView, id);
      if (mTvLoaction == null) {
        break missingId;
      }

      id = R.id.mTvPublish;
      TextView mTvPublish = ViewBindings.findChildViewById(rootView, id);
      if (mTvPublish == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. A layout whose root is not a
      // LinearLayout fails here with a ClassCastException instead of a NullPointerException.
      return new TxActivityCommunityPublishBinding((LinearLayout) rootView, mEtContent,
          mIvToolbarBack, mRecycler, mTvContentNum, mTvLoaction, mTvPublish);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // reads like "Missing required view with ID: ...:id/mRecycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
