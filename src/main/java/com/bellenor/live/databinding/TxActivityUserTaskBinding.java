/*
 * Wraps the tx_activity_user_task layout so callers get typed references to its views instead of
 * repeated lookups. Callers either go through inflate, which builds the view tree and hands it to
 * bind, or call bind directly on a tree they already have. bind resolves seventeen required
 * children by ID and only then runs the private constructor, so an instance exists only when every
 * reference is non-null. The root must itself be a TxLoadingLayout, and that same object is
 * exposed both through getRoot and through the loading field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxActivityUserTaskBinding implements ViewBinding {
  /**
   * Root of the tree, private and reachable only through getRoot; it is the same object that bind
   * stores in loading.
   */
  @NonNull
  private final TxLoadingLayout rootView;

  /**
   * Not looked up as a child: bind assigns it the root view itself, so loading and getRoot always
   * return the same instance.
   */
  @NonNull
  public final TxLoadingLayout loading;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final LinearLayout mLlAccostContent;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final RecyclerView mRecyclerSign;

  @NonNull
  public final RelativeLayout mRlSign;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TextView mTvAccostHave;

  @NonNull
  public final TextView mTvAccostLimit;

  @NonNull
  public final TextView mTvAccostNum;

  @NonNull
  public final TextView mTvAccostTime;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvSign;

  @NonNull
  public final TextView mTvSignDay;

  @NonNull
  public final TxSkinTextView mTvUserCoinAndInterger;

  @NonNull
  public final TextView mTvUserCoinAndIntergerNum;

  @NonNull
  public final View mViewTop;

  @NonNull
  public final TextView tv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it only stores references and does not touch the views.
   */
  private TxActivityUserTaskBinding(@NonNull TxLoadingLayout rootView,
      @NonNull TxLoadingLayout loading, @NonNull FrescoImageView mIvImg,
      @NonNull LinearLayout mLlAccostContent, @NonNull LinearLayout mLlContent,
      @NonNull RecyclerView mRecyclerSign, @NonNull RelativeLayout mRlSign,
      @NonNull NestedScrollView mScrollView, @NonNull TextView mTvAccostHave,
      @NonNull TextView mTvAccostLimit, @NonNull TextView mTvAccostNum,
      @NonNull TextView mTvAccostTime, @NonNull TextView mTvName, @NonNull TextView mTvSign,
      @NonNull TextView mTvSignDay, @NonNull TxSkinTextView mTvUserCoinAndInterger,
      @NonNull TextView mTvUserCoinAndIntergerNum, @NonNull View mViewTop, @NonNull TextView tv) {
    this.rootView = rootView;
    this.loading = loading;
    this.mIvImg = mIvImg;
    this.mLlAccostContent = mLlAccostContent;
    this.mLlContent = mLlContent;
    this.mRecyclerSign = mRecyclerSign;
    this.mRlSign = mRlSign;
    this.mScrollView = mScrollView;
    this.mTvAccostHave = mTvAccostHave;
    this.mTvAccostLimit = mTvAccostLimit;
    this.mTvAccostNum = mTvAccostNum;
    this.mTvAccostTime = mTvAccostTime;
    this.mTvName = mTvName;
    this.mTvSign = mTvSign;
    this.mTvSignDay = mTvSignDay;
    this.mTvUserCoinAndInterger = mTvUserCoinAndInterger;
    this.mTvUserCoinAndIntergerNum = mTvUserCoinAndIntergerNum;
    this.mViewTop = mViewTop;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TxLoadingLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must place getRoot itself.
   */
  @NonNull
  public static TxActivityUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout
    // parameters for the root, and attaching is done separately below so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.tx_activity_user_task, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityUserTaskBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // rather than with the missing-view error.
    TxLoadingLayout loading = (TxLoadingLayout) rootView;

    // id is set before each lookup, so when a lookup fails and control leaves the block it still
    // holds the ID that was not found.
    int id;
    // Each break skips the remaining lookups and the return, landing on the error path after the
    // block. Lookups run in this fixed order, so if both mIvImg and tv are absent, the message
    // names mIvImg.
    missingId: {
      id = R.id.mIvImg;
      // findChildViewById searches the root's descendants and returns null when the ID is absent,
      // which is the only failure checked here; a view with the right ID but the wrong class fails
      // the assignment with ClassCastException instead.
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mLlAccostContent;
      LinearLayout mLlAccostContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlAccostContent == null) {
        break missingId;
      }

      id = R.id.mLlContent;
      LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlContent == null) {
        break missingId;
      }

      id = R.id.mRecyclerSign;
      RecyclerView mRecyclerSign = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerSign == null) {
        break missingId;
      }

      id = R.id.mRlSign;
      RelativeLayout mRlSign = ViewBindings.findChildViewById(rootView, id);
      if (mRlSign == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mTvAccostHave;
      TextView mTvAccostHave = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccostHave == null) {
        break missingId;
      }

      id = R.id.mTvAccostLimit;
      TextView mTvAccostLimit = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccostLimit == null) {
        break missingId;
      }

      id = R.id.mTvAccostNum;
      TextView mTvAccostNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccostNum == null) {
        break missingId;
      }

      id = R.id.mTvAccostTime;
      TextView mTvAccostTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvAccostTime == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvSign;
      TextView mTvSign = ViewBindings.findChildViewById(rootView, id);
      if (mTvSign == null) {
        break missingId;
      }

      id = R.id.mTvSignDay;
      TextView mTvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (mTvSignDay == null) {
        break missingId;
      }

      id = R.id.mTvUserCoinAndInterger;
      TxSkinTextView mTvUserCoinAndInterger = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserCoinAndInterger == null) {
        break missingId;
      }

      id = R.id.mTvUserCoinAndIntergerNum;
      TextView mTvUserCoinAndIntergerNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvUserCoinAndIntergerNum == null) {
        break missingId;
      }

      id = R.id.mViewTop;
      View mViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mViewTop == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter and passed a second time as loading.
      return new TxActivityUserTaskBinding((TxLoadingLayout) rootView, loading, mIvImg,
          mLlAccostContent, mLlContent, mRecyclerSign, mRlSign, mScrollView, mTvAccostHave,
          mTvAccostLimit, mTvAccostNum, mTvAccostTime, mTvName, mTvSign, mTvSignDay,
          mTvUserCoinAndInterger, mTvUserCoinAndIntergerNum, mViewTop, tv);
    }
    // Reached only through a break. The local missingId does not clash with the label of the same
    // name because Java keeps labels and variables apart; getResourceName turns the numeric ID
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by this exception, with the resource name appended to the
    // message, rather than by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
