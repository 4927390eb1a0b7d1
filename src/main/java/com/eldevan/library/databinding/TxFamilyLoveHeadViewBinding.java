/*
 * Binds the tx_family_love_head_view layout, rooted in a LinearLayout, to twenty typed view
 * fields. The fields form three parallel One, Two and Three sets plus mLlHead and mRlEmpty, and
 * callers read and fill those views directly. Inflation always goes through bind, which resolves
 * every id against the inflated root in a fixed order. It either returns a fully populated
 * instance or throws, so there is never a partly bound state.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;

public final class TxFamilyLoveHeadViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Each of the One, Two and Three sets has two ImageViews (suffix 1 and 2), a LinearLayout, a
   * Name, a Name2 and a Num TextView, eighteen views in all. Every field in one set has a
   * counterpart of the same type in the other two.
   */
  public final ImageView mIvImgOne1;

  public final ImageView mIvImgOne2;

  public final ImageView mIvImgThree1;

  public final ImageView mIvImgThree2;

  public final ImageView mIvImgTwo1;

  public final ImageView mIvImgTwo2;

  public final LinearLayout mLlHead;

  public final LinearLayout mLlRankOne;

  public final LinearLayout mLlRankThree;

  public final LinearLayout mLlRankTwo;

  /**
   * This is the only RelativeLayout among the children. Its type comes from the variable in bind,
   * so a different class under this id in the XML fails there with ClassCastException instead of
   * returning null.
   */
  public final RelativeLayout mRlEmpty;

  public final TextView mTvName2One;

  public final TextView mTvName2Three;

  public final TextView mTvName2Two;

  public final TextView mTvNameOne;

  public final TextView mTvNameThree;

  public final TextView mTvNameTwo;

  public final TextView mTvNumOne;

  public final TextView mTvNumThree;

  public final TextView mTvNumTwo;

  /**
   * Private and reached only from bind, which has already rejected null for all twenty views.
   */
  private TxFamilyLoveHeadViewBinding(LinearLayout rootView, ImageView mIvImgOne1,
      ImageView mIvImgOne2, ImageView mIvImgThree1, ImageView mIvImgThree2, ImageView mIvImgTwo1,
      ImageView mIvImgTwo2, LinearLayout mLlHead, LinearLayout mLlRankOne,
      LinearLayout mLlRankThree, LinearLayout mLlRankTwo, RelativeLayout mRlEmpty,
      TextView mTvName2One, TextView mTvName2Three, TextView mTvName2Two, TextView mTvNameOne,
      TextView mTvNameThree, TextView mTvNameTwo, TextView mTvNumOne, TextView mTvNumThree,
      TextView mTvNumTwo) {
    this.rootView = rootView;
    this.mIvImgOne1 = mIvImgOne1;
    this.mIvImgOne2 = mIvImgOne2;
    this.mIvImgThree1 = mIvImgThree1;
    this.mIvImgThree2 = mIvImgThree2;
    this.mIvImgTwo1 = mIvImgTwo1;
    this.mIvImgTwo2 = mIvImgTwo2;
    this.mLlHead = mLlHead;
    this.mLlRankOne = mLlRankOne;
    this.mLlRankThree = mLlRankThree;
    this.mLlRankTwo = mLlRankTwo;
    this.mRlEmpty = mRlEmpty;
    this.mTvName2One = mTvName2One;
    this.mTvName2Three = mTvName2Three;
    this.mTvName2Two = mTvName2Two;
    this.mTvNameOne = mTvNameOne;
    this.mTvNameThree = mTvNameThree;
    this.mTvNameTwo = mTvNameTwo;
    this.mTvNumOne = mTvNumOne;
    this.mTvNumThree = mTvNumThree;
    this.mTvNumTwo = mTvNumTwo;
  }

  /**
   * Returns the view given to bind, typed LinearLayout because of the cast performed before
   * construction.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For callers that attach the root themselves; the parent is null, so nothing is attached.
   */
  public static TxFamilyLoveHeadViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TxFamilyLoveHeadViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return parent instead of the
    // layout root and bind would search the wrong view. A true attachToParent needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.tx_family_love_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all twenty ids. findChildViewById searches the
   * children of rootView, not rootView itself, and returns null for a view that is not a
   * ViewGroup, which makes the first lookup fail.
   */
  public static TxFamilyLoveHeadViewBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in alphabetical order of id name, not layout order, so if mIvImgThree1 and
    // mIvImgTwo1 are both missing, the error names mIvImgThree1.
    missingId: {
      id = R.id.mIvImgOne1;
      ImageView mIvImgOne1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvImgOne1 == null) {
        break missingId;
      }

      id = R.id.mIvImgOne2;
      ImageView mIvImgOne2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvImgOne2 == null) {
        break missingId;
      }

      id = R.id.mIvImgThree1;
      ImageView mIvImgThree1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvImgThree1 == null) {
        break missingId;
      }

      id = R.id.mIvImgThree2;
      ImageView mIvImgThree2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvImgThree2 == null) {
        break missingId;
      }

      id = R.id.mIvImgTwo1;
      ImageView mIvImgTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvImgTwo1 == null) {
        break missingId;
      }

      id = R.id.mIvImgTwo2;
      ImageView mIvImgTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvImgTwo2 == null) {
        break missingId;
      }

      id = R.id.mLlHead;
      LinearLayout mLlHead = ViewBindings.findChildViewById(rootView, id);
      if (mLlHead == null) {
        break missingId;
      }

      id = R.id.mLlRankOne;
      LinearLayout mLlRankOne = ViewBindings.findChildViewById(rootView, id);
      if (mLlRankOne == null) {
        break missingId;
      }

      id = R.id.mLlRankThree;
      LinearLayout mLlRankThree = ViewBindings.findChildViewById(rootView, id);
      if (mLlRankThree == null) {
        break missingId;
      }

      id = R.id.mLlRankTwo;
      LinearLayout mLlRankTwo = ViewBindings.findChildViewById(rootView, id);
      if (mLlRankTwo == null) {
        break missingId;
      }

      id = R.id.mRlEmpty;
      RelativeLayout mRlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mRlEmpty == null) {
        break missingId;
      }

      id = R.id.mTvName2One;
      TextView mTvName2One = ViewBindings.findChildViewById(rootView, id);
      if (mTvName2One == null) {
        break missingId;
      }

      id = R.id.mTvName2Three;
      TextView mTvName2Three = ViewBindings.findChildViewById(rootView, id);
      if (mTvName2Three == null) {
        break missingId;
      }

      id = R.id.mTvName2Two;
      TextView mTvName2Two = ViewBindings.findChildViewById(rootView, id);
      if (mTvName2Two == null) {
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

      // Reached only when no lookup broke out; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new TxFamilyLoveHeadViewBinding((LinearLayout) rootView, mIvImgOne1, mIvImgOne2,
          mIvImgThree1, mIvImgThree2, mIvImgTwo1, mIvImgTwo2, mLlHead, mLlRankOne, mLlRankThree,
          mLlRankTwo, mRlEmpty, mTvName2One, mTvName2Three, mTvName2Two, mTvNameOne, mTvNameThree,
          mTvNameTwo, mTvNumOne, mTvNumThree, mTvNumTwo);
    }
    // getResourceName turns the saved int id back into a package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
