/*
 * Binds the tx_fragment_main_mine layout: a RelativeLayout root containing a
 * TxObservableScrollView, a TxMeaRecyclerView, a LinearLayout mTopBar, three RelativeLayouts, four
 * TextViews and the plain View iv. Both inflate overloads end in bind, which resolves all eleven
 * children in alphabetical order of their IDs and throws on the first one it cannot find. Nothing
 * is cached statically; every call produces a fresh binding tied to the given root.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.recycler.TxMeaRecyclerView;
import com.hn.library.view.group.TxObservableScrollView;
import com.bellenor.live.R;

public final class TxFragmentMainMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View iv;

  /**
   * A TextView despite the Iv prefix. The lookup in bind assigns it to TextView, so a view of
   * another type under this ID throws ClassCastException there.
   */
  @NonNull
  public final TextView mIvFirstRecharge;

  /**
   * A RelativeLayout despite the Ll prefix.
   */
  @NonNull
  public final RelativeLayout mLlRecharge;

  @NonNull
  public final TxMeaRecyclerView mRecycler;

  @NonNull
  public final RelativeLayout mRlCoin;

  @NonNull
  public final RelativeLayout mRlIntegral;

  @NonNull
  public final TxObservableScrollView mScrollView;

  @NonNull
  public final LinearLayout mTopBar;

  @NonNull
  public final TextView mTvCoin;

  @NonNull
  public final TextView mTvIntegral;

  @NonNull
  public final TextView mTvTopText;

  private TxFragmentMainMineBinding(@NonNull RelativeLayout rootView, @NonNull View iv,
      @NonNull TextView mIvFirstRecharge, @NonNull RelativeLayout mLlRecharge,
      @NonNull TxMeaRecyclerView mRecycler, @NonNull RelativeLayout mRlCoin,
      @NonNull RelativeLayout mRlIntegral, @NonNull TxObservableScrollView mScrollView,
      @NonNull LinearLayout mTopBar, @NonNull TextView mTvCoin, @NonNull TextView mTvIntegral,
      @NonNull TextView mTvTopText) {
    this.rootView = rootView;
    this.iv = iv;
    this.mIvFirstRecharge = mIvFirstRecharge;
    this.mLlRecharge = mLlRecharge;
    this.mRecycler = mRecycler;
    this.mRlCoin = mRlCoin;
    this.mRlIntegral = mRlIntegral;
    this.mScrollView = mScrollView;
    this.mTopBar = mTopBar;
    this.mTvCoin = mTvCoin;
    this.mTvIntegral = mTvIntegral;
    this.mTvTopText = mTvTopText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root's layout_ attributes have no parent to
    // resolve against, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_fragment_main_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentMainMineBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv;
      // Looked up first, so a layout missing both iv and mTvTopText reports iv; only the first gap
      // is ever named.
      View iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.mIvFirstRecharge;
      TextView mIvFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mIvFirstRecharge == null) {
        break missingId;
      }

      id = R.id.mLlRecharge;
      RelativeLayout mLlRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mLlRecharge == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      TxMeaRecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRlCoin;
      RelativeLayout mRlCoin = ViewBindings.findChildViewById(rootView, id);
      if (mRlCoin == null) {
        break missingId;
      }

      id = R.id.mRlIntegral;
      RelativeLayout mRlIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mRlIntegral == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      TxObservableScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      LinearLayout mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mTvCoin;
      TextView mTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (mTvCoin == null) {
        break missingId;
      }

      id = R.id.mTvIntegral;
      TextView mTvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntegral == null) {
        break missingId;
      }

      id = R.id.mTvTopText;
      TextView mTvTopText = ViewBindings.findChildViewById(rootView, id);
      if (mTvTopText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast to RelativeLayout assumes
      // the XML root is one and throws ClassCastException otherwise.
      return new TxFragmentMainMineBinding((RelativeLayout) rootView, iv, mIvFirstRecharge,
          mLlRecharge, mRecycler, mRlCoin, mRlIntegral, mScrollView, mTopBar, mTvCoin,
          mTvIntegral, mTvTopText);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName maps
    // it back to its XML name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
