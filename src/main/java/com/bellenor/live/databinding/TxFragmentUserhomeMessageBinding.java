/*
 * Gives typed access to the views of the tx_fragment_userhome_message layout, whose root is a
 * ScrollView. inflate creates the layout and passes its root to bind. bind resolves thirteen
 * required views by id, one after another, and stops with an exception at the first one missing.
 * Only a complete set reaches the private constructor, which stores each reference once.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.recycler.TxMeaRecyclerView;
import com.bellenor.live.R;

/**
 * A binding is only obtainable from bind, directly or through inflate, so callers may read any
 * field without null checks.
 */
public final class TxFragmentUserhomeMessageBinding implements ViewBinding {
  /**
   * Same object as mScrollView, because bind uses the root view for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView mIvAlbumGo;

  @NonNull
  public final ImageView mIvGuardEdit;

  @NonNull
  public final ImageView mIvIntroEdit;

  @NonNull
  public final LinearLayout mLlAlbum;

  @NonNull
  public final LinearLayout mLlGuard;

  @NonNull
  public final TxMeaRecyclerView mRecyclerAlbum;

  @NonNull
  public final TxMeaRecyclerView mRecyclerGift;

  @NonNull
  public final TxMeaRecyclerView mRecyclerGuard;

  @NonNull
  public final TxMeaRecyclerView mRecyclerTip;

  /**
   * Holds the root itself rather than a child found by id, so scrolling this view scrolls the
   * whole layout returned by getRoot.
   */
  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final TextView mTvEmptyGift;

  @NonNull
  public final TextView mTvGuardNum;

  @NonNull
  public final TextView mTvIntro;

  /**
   * Private, so the checks in bind are the only way to fill these fields; the values are kept as
   * passed.
   */
  private TxFragmentUserhomeMessageBinding(@NonNull ScrollView rootView,
      @NonNull ImageView mIvAlbumGo, @NonNull ImageView mIvGuardEdit,
      @NonNull ImageView mIvIntroEdit, @NonNull LinearLayout mLlAlbum,
      @NonNull LinearLayout mLlGuard, @NonNull TxMeaRecyclerView mRecyclerAlbum,
      @NonNull TxMeaRecyclerView mRecyclerGift, @NonNull TxMeaRecyclerView mRecyclerGuard,
      @NonNull TxMeaRecyclerView mRecyclerTip, @NonNull ScrollView mScrollView,
      @NonNull TextView mTvEmptyGift, @NonNull TextView mTvGuardNum, @NonNull TextView mTvIntro) {
    this.rootView = rootView;
    this.mIvAlbumGo = mIvAlbumGo;
    this.mIvGuardEdit = mIvGuardEdit;
    this.mIvIntroEdit = mIvIntroEdit;
    this.mLlAlbum = mLlAlbum;
    this.mLlGuard = mLlGuard;
    this.mRecyclerAlbum = mRecyclerAlbum;
    this.mRecyclerGift = mRecyclerGift;
    this.mRecyclerGuard = mRecyclerGuard;
    this.mRecyclerTip = mRecyclerTip;
    this.mScrollView = mScrollView;
    this.mTvEmptyGift = mTvEmptyGift;
    this.mTvGuardNum = mTvGuardNum;
    this.mTvIntro = mTvIntro;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentUserhomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentUserhomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens in the next step,
    // and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tx_fragment_userhome_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentUserhomeMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every lookup first records its id, so a break from any step carries the id of the view
      // that was not found.
      id = R.id.mIvAlbumGo;
      ImageView mIvAlbumGo = ViewBindings.findChildViewById(rootView, id);
      if (mIvAlbumGo == null) {
        break missingId;
      }

      id = R.id.mIvGuardEdit;
      ImageView mIvGuardEdit = ViewBindings.findChildViewById(rootView, id);
      if (mIvGuardEdit == null) {
        break missingId;
      }

      id = R.id.mIvIntroEdit;
      ImageView mIvIntroEdit = ViewBindings.findChildViewById(rootView, id);
      if (mIvIntroEdit == null) {
        break missingId;
      }

      id = R.id.mLlAlbum;
      LinearLayout mLlAlbum = ViewBindings.findChildViewById(rootView, id);
      if (mLlAlbum == null) {
        break missingId;
      }

      id = R.id.mLlGuard;
      LinearLayout mLlGuard = ViewBindings.findChildViewById(rootView, id);
      if (mLlGuard == null) {
        break missingId;
      }

      id = R.id.mRecyclerAlbum;
      TxMeaRecyclerView mRecyclerAlbum = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerAlbum == null) {
        break missingId;
      }

      id = R.id.mRecyclerGift;
      TxMeaRecyclerView mRecyclerGift = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerGift == null) {
        break missingId;
      }

      id = R.id.mRecyclerGuard;
      TxMeaRecyclerView mRecyclerGuard = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerGuard == null) {
        break missingId;
      }

      id = R.id.mRecyclerTip;
      TxMeaRecyclerView mRecyclerTip = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerTip == null) {
        break missingId;
      }

      // The root has this id itself, so it is cast and not searched; a root that is not a
      // ScrollView throws ClassCastException here, and id still holds mRecyclerTip's id.
      ScrollView mScrollView = (ScrollView) rootView;

      id = R.id.mTvEmptyGift;
      TextView mTvEmptyGift = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmptyGift == null) {
        break missingId;
      }

      id = R.id.mTvGuardNum;
      TextView mTvGuardNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvGuardNum == null) {
        break missingId;
      }

      id = R.id.mTvIntro;
      TextView mTvIntro = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntro == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups succeed; the same root object fills both
      // rootView and mScrollView.
      return new TxFragmentUserhomeMessageBinding((ScrollView) rootView, mIvAlbumGo, mIvGuardEdit,
          mIvIntroEdit, mLlAlbum, mLlGuard, mRecyclerAlbum, mRecyclerGift, mRecyclerGuard,
          mRecyclerTip, mScrollView, mTvEmptyGift, mTvGuardNum, mTvIntro);
    }
    // getResourceName converts the id saved before the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with this exception, so no partly filled binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
