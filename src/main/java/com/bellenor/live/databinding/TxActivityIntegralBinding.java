/*
 * Binds the views of R.layout.tx_activity_integral to typed fields so callers can reach them
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root to bind directly. bind looks
 * up every required child by id and throws at the first one that is absent; otherwise it passes
 * all found views to the private constructor. The resulting object only holds final references
 * into one view tree and does no work after construction.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.view.group.TxObservableScrollView;
import com.bellenor.live.R;

/**
 * Instances come only from bind, so every field is non-null once an instance exists.
 */
public final class TxActivityIntegralBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton mIvBack;

  @NonNull
  public final ImageView mIvEmpty;

  @NonNull
  public final ImageView mIvHintQues;

  @NonNull
  public final LinearLayout mLlBottomContent;

  @NonNull
  public final LinearLayout mLlContentData;

  @NonNull
  public final LinearLayout mLlContentGirl;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RecyclerView mRecycler2;

  /**
   * Typed as TxObservableScrollView, so the view with this id must be that class or a subclass, or
   * bind fails with a ClassCastException at the lookup.
   */
  @NonNull
  public final TxObservableScrollView mScrollView;

  @NonNull
  public final LinearLayout mTopBar;

  @NonNull
  public final TextView mTvAllGet;

  @NonNull
  public final TextView mTvDot;

  @NonNull
  public final TextView mTvDotName;

  @NonNull
  public final TextView mTvIntegralQuesion;

  /**
   * mTvInvite, mTvMoney and mTvWeekIntegral are the text fields typed SuperTextView, and the same
   * type rule applies to them.
   */
  @NonNull
  public final SuperTextView mTvInvite;

  @NonNull
  public final TextView mTvLastWeek;

  @NonNull
  public final SuperTextView mTvMoney;

  @NonNull
  public final TextView mTvNextDistance;

  @NonNull
  public final TextView mTvRecord;

  @NonNull
  public final TextView mTvTodayGet;

  @NonNull
  public final TextView mTvWeek;

  @NonNull
  public final SuperTextView mTvWeekIntegral;

  @NonNull
  public final TextView mTxExChange;

  /**
   * Only stores the references without null checks, relying on bind having checked every view
   * first.
   */
  private TxActivityIntegralBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton mIvBack, @NonNull ImageView mIvEmpty,
      @NonNull ImageView mIvHintQues, @NonNull LinearLayout mLlBottomContent,
      @NonNull LinearLayout mLlContentData, @NonNull LinearLayout mLlContentGirl,
      @NonNull RecyclerView mRecycler, @NonNull RecyclerView mRecycler2,
      @NonNull TxObservableScrollView mScrollView, @NonNull LinearLayout mTopBar,
      @NonNull TextView mTvAllGet, @NonNull TextView mTvDot, @NonNull TextView mTvDotName,
      @NonNull TextView mTvIntegralQuesion, @NonNull SuperTextView mTvInvite,
      @NonNull TextView mTvLastWeek, @NonNull SuperTextView mTvMoney,
      @NonNull TextView mTvNextDistance, @NonNull TextView mTvRecord, @NonNull TextView mTvTodayGet,
      @NonNull TextView mTvWeek, @NonNull SuperTextView mTvWeekIntegral,
      @NonNull TextView mTxExChange) {
    this.rootView = rootView;
    this.mIvBack = mIvBack;
    this.mIvEmpty = mIvEmpty;
    this.mIvHintQues = mIvHintQues;
    this.mLlBottomContent = mLlBottomContent;
    this.mLlContentData = mLlContentData;
    this.mLlContentGirl = mLlContentGirl;
    this.mRecycler = mRecycler;
    this.mRecycler2 = mRecycler2;
    this.mScrollView = mScrollView;
    this.mTopBar = mTopBar;
    this.mTvAllGet = mTvAllGet;
    this.mTvDot = mTvDot;
    this.mTvDotName = mTvDotName;
    this.mTvIntegralQuesion = mTvIntegralQuesion;
    this.mTvInvite = mTvInvite;
    this.mTvLastWeek = mTvLastWeek;
    this.mTvMoney = mTvMoney;
    this.mTvNextDistance = mTvNextDistance;
    this.mTvRecord = mTvRecord;
    this.mTvTodayGet = mTvTodayGet;
    this.mTvWeek = mTvWeek;
    this.mTvWeekIntegral = mTvWeekIntegral;
    this.mTxExChange = mTxExChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact root object bind received.
    return rootView;
  }

  @NonNull
  public static TxActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is attached
    // nowhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. The parent is passed only so
    // the inflater can build matching layout parameters, and bind then always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.tx_activity_integral, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with null this call throws a
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view still throws even though the root
    // may already sit in parent.
    return bind(root);
  }

  /**
   * Checks all 23 views on every call, so each call yields a new, independent binding over the
   * same views.
   */
  @NonNull
  public static TxActivityIntegralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so it still holds the failing id on the break. The checks run
      // in field order, so with both mIvBack and mTvWeek absent the error names mIvBack.
      id = R.id.mIvBack;
      // findChildViewById searches the views inside rootView, so the root's own id does not count
      // as a match.
      AppCompatImageButton mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvEmpty;
      ImageView mIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mIvEmpty == null) {
        break missingId;
      }

      id = R.id.mIvHintQues;
      ImageView mIvHintQues = ViewBindings.findChildViewById(rootView, id);
      if (mIvHintQues == null) {
        break missingId;
      }

      id = R.id.mLlBottomContent;
      LinearLayout mLlBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlBottomContent == null) {
        break missingId;
      }

      id = R.id.mLlContentData;
      LinearLayout mLlContentData = ViewBindings.findChildViewById(rootView, id);
      if (mLlContentData == null) {
        break missingId;
      }

      id = R.id.mLlContentGirl;
      LinearLayout mLlContentGirl = ViewBindings.findChildViewById(rootView, id);
      if (mLlContentGirl == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRecycler2;
      RecyclerView mRecycler2 = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler2 == null) {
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

      id = R.id.mTvAllGet;
      TextView mTvAllGet = ViewBindings.findChildViewById(rootView, id);
      if (mTvAllGet == null) {
        break missingId;
      }

      id = R.id.mTvDot;
      TextView mTvDot = ViewBindings.findChildViewById(rootView, id);
      if (mTvDot == null) {
        break missingId;
      }

      id = R.id.mTvDotName;
      TextView mTvDotName = ViewBindings.findChildViewById(rootView, id);
      if (mTvDotName == null) {
        break missingId;
      }

      id = R.id.mTvIntegralQuesion;
      TextView mTvIntegralQuesion = ViewBindings.findChildViewById(rootView, id);
      if (mTvIntegralQuesion == null) {
        break missingId;
      }

      id = R.id.mTvInvite;
      SuperTextView mTvInvite = ViewBindings.findChildViewById(rootView, id);
      if (mTvInvite == null) {
        break missingId;
      }

      id = R.id.mTvLastWeek;
      TextView mTvLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (mTvLastWeek == null) {
        break missingId;
      }

      id = R.id.mTvMoney;
      SuperTextView mTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoney == null) {
        break missingId;
      }

      id = R.id.mTvNextDistance;
      TextView mTvNextDistance = ViewBindings.findChildViewById(rootView, id);
      if (mTvNextDistance == null) {
        break missingId;
      }

      id = R.id.mTvRecord;
      TextView mTvRecord = ViewBindings.findChildViewById(rootView, id);
      if (mTvRecord == null) {
        break missingId;
      }

      id = R.id.mTvTodayGet;
      TextView mTvTodayGet = ViewBindings.findChildViewById(rootView, id);
      if (mTvTodayGet == null) {
        break missingId;
      }

      id = R.id.mTvWeek;
      TextView mTvWeek = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeek == null) {
        break missingId;
      }

      id = R.id.mTvWeekIntegral;
      SuperTextView mTvWeekIntegral = ViewBindings.findChildViewById(rootView, id);
      if (mTvWeekIntegral == null) {
        break missingId;
      }

      id = R.id.mTxExChange;
      TextView mTxExChange = ViewBindings.findChildViewById(rootView, id);
      if (mTxExChange == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. The cast still throws a ClassCastException if
      // rootView is not a RelativeLayout.
      return new TxActivityIntegralBinding((RelativeLayout) rootView, mIvBack, mIvEmpty,
          mIvHintQues, mLlBottomContent, mLlContentData, mLlContentGirl, mRecycler, mRecycler2,
          mScrollView, mTopBar, mTvAllGet, mTvDot, mTvDotName, mTvIntegralQuesion, mTvInvite,
          mTvLastWeek, mTvMoney, mTvNextDistance, mTvRecord, mTvTodayGet, mTvWeek, mTvWeekIntegral,
          mTxExChange);
    }
    // getResourceName turns the failing numeric id into its full resource name for a readable
    // message; it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch is reported as an unchecked NullPointerException, and no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
