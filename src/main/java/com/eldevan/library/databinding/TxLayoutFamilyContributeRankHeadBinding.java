/*
 * Wraps the tx_layout_family_contribute_rank_head layout, exposing its LinearLayout root and
 * thirteen required descendants as final fields. These are three ImageViews and six TextViews
 * named in One, Two and Three sets, plus a nested LinearLayout, a RelativeLayout, a
 * TxRelativeLayout and a TxSkinTextView. Both inflate overloads inflate detached and pass the root
 * to bind, which resolves every id before it calls the private constructor. An instance therefore
 * never holds a null view, and a layout missing any id makes bind throw a NullPointerException
 * naming the first absent id in lookup order.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;
import com.hn.library.view.group.TxRelativeLayout;
import com.hn.library.view.text.TxSkinTextView;

public final class TxLayoutFamilyContributeRankHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvImgOne1;

  @NonNull
  public final ImageView mIvImgThree1;

  @NonNull
  public final ImageView mIvImgTwo1;

  @NonNull
  public final LinearLayout mLlHead;

  @NonNull
  public final RelativeLayout mRlEmpty;

  @NonNull
  public final TxRelativeLayout mRlZhu;

  @NonNull
  public final TxSkinTextView mTvEmpty;

  @NonNull
  public final TextView mTvNameOne;

  @NonNull
  public final TextView mTvNameThree;

  @NonNull
  public final TextView mTvNameTwo;

  @NonNull
  public final TextView mTvNumOne;

  @NonNull
  public final TextView mTvNumThree;

  @NonNull
  public final TextView mTvNumTwo;

  /**
   * Six TextView parameters sit side by side and are passed positionally from bind. Swapping two
   * in either place still compiles but binds the wrong views, so this order and the call in bind
   * must change together.
   */
  private TxLayoutFamilyContributeRankHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIvImgOne1, @NonNull ImageView mIvImgThree1,
      @NonNull ImageView mIvImgTwo1, @NonNull LinearLayout mLlHead,
      @NonNull RelativeLayout mRlEmpty, @NonNull TxRelativeLayout mRlZhu,
      @NonNull TxSkinTextView mTvEmpty, @NonNull TextView mTvNameOne,
      @NonNull TextView mTvNameThree, @NonNull TextView mTvNameTwo, @NonNull TextView mTvNumOne,
      @NonNull TextView mTvNumThree, @NonNull TextView mTvNumTwo) {
    this.rootView = rootView;
    this.mIvImgOne1 = mIvImgOne1;
    this.mIvImgThree1 = mIvImgThree1;
    this.mIvImgTwo1 = mIvImgTwo1;
    this.mLlHead = mLlHead;
    this.mRlEmpty = mRlEmpty;
    this.mRlZhu = mRlZhu;
    this.mTvEmpty = mTvEmpty;
    this.mTvNameOne = mTvNameOne;
    this.mTvNameThree = mTvNameThree;
    this.mTvNameTwo = mTvNameTwo;
    this.mTvNumOne = mTvNumOne;
    this.mTvNumThree = mTvNumThree;
    this.mTvNumTwo = mTvNumTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxLayoutFamilyContributeRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxLayoutFamilyContributeRankHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forces attach to false so the return value is the layout root rather than parent; parent
    // only contributes layout params. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.tx_layout_family_contribute_rank_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxLayoutFamilyContributeRankHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in name order, so the images go One, Three, Two rather than by rank. This
      // order decides which id is reported when several are absent.
      id = R.id.mIvImgOne1;
      ImageView mIvImgOne1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvImgOne1 == null) {
        break missingId;
      }

      id = R.id.mIvImgThree1;
      ImageView mIvImgThree1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvImgThree1 == null) {
        break missingId;
      }

      id = R.id.mIvImgTwo1;
      ImageView mIvImgTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvImgTwo1 == null) {
        break missingId;
      }

      id = R.id.mLlHead;
      LinearLayout mLlHead = ViewBindings.findChildViewById(rootView, id);
      if (mLlHead == null) {
        break missingId;
      }

      id = R.id.mRlEmpty;
      RelativeLayout mRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mRlEmpty == null) {
        break missingId;
      }

      id = R.id.mRlZhu;
      // findChildViewById is generic, so this assignment casts. A view with this id that is not a
      // TxRelativeLayout throws ClassCastException instead of reaching the break.
      TxRelativeLayout mRlZhu = ViewBindings.findChildViewById(rootView, id);
      if (mRlZhu == null) {
        break missingId;
      }

      id = R.id.mTvEmpty;
      // The same cast rule applies: the view must be a TxSkinTextView, not just any TextView.
      TxSkinTextView mTvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = R.id.mTvNameOne;
      TextView mTvNameOne = ViewBindings.findChildViewById(rootView, id);
      if (mTvNameOne == null) {
        break missingId;
      }

      id = R.id.mTvNameThree;
      TextView mTvNameThree = ViewBindings.findChildViewById(rootView, id);
      if (mTvNameThree == null) {
        break missingId;
      }

      id = R.id.mTvNameTwo;
      TextView mTvNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (mTvNameTwo == null) {
        break missingId;
      }

      id = R.id.mTvNumOne;
      TextView mTvNumOne = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumOne == null) {
        break missingId;
      }

      id = R.id.mTvNumThree;
      TextView mTvNumThree = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumThree == null) {
        break missingId;
      }

      id = R.id.mTvNumTwo;
      TextView mTvNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (mTvNumTwo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TxLayoutFamilyContributeRankHeadBinding((LinearLayout) rootView, mIvImgOne1,
          mIvImgThree1, mIvImgTwo1, mLlHead, mRlEmpty, mRlZhu, mTvEmpty, mTvNameOne, mTvNameThree,
          mTvNameTwo, mTvNumOne, mTvNumThree, mTvNumTwo);
    }
    // For example, if mTvNameOne and mTvNumTwo are both absent, only
    // com.eldevan.library:id/mTvNameOne is reported, because it is checked first and the block is
    // left there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
