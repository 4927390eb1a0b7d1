/*
 * Binds layout tx_fragment_real_name_auto: a TxKeyboardLayout root holding an agreement check box,
 * two TxEditText inputs and two text views. inflate creates the tree from the layout and hands it
 * to bind. bind requires all five children, stops at the first absent one and throws with its
 * resource name. The root has no named field and is reached only through getRoot().
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.view.group.TxKeyboardLayout;
import com.hn.library.view.text.TxEditText;
import com.bellenor.live.R;

public final class TxFragmentRealNameAutoBinding implements ViewBinding {
  @NonNull
  private final TxKeyboardLayout rootView;

  @NonNull
  public final CheckBox mCbAgree;

  @NonNull
  public final TxEditText mEtCard;

  @NonNull
  public final TxEditText mEtName;

  @NonNull
  public final TextView mTvNext;

  @NonNull
  public final TextView mTvRule;

  private TxFragmentRealNameAutoBinding(@NonNull TxKeyboardLayout rootView,
      @NonNull CheckBox mCbAgree, @NonNull TxEditText mEtCard, @NonNull TxEditText mEtName,
      @NonNull TextView mTvNext, @NonNull TextView mTvRule) {
    this.rootView = rootView;
    this.mCbAgree = mCbAgree;
    this.mEtCard = mEtCard;
    this.mEtName = mEtName;
    this.mTvNext = mTvNext;
    this.mTvRule = mTvRule;
  }

  @Override
  @NonNull
  public TxKeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentRealNameAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentRealNameAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here but does not receive the view yet. That way the returned
    // view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.tx_fragment_real_name_auto, parent, false);
    // Passing true with a null parent makes the addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentRealNameAutoBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the error below.
    int id;
    // Lookups run mCbAgree, mEtCard, mEtName, mTvNext, then mTvRule, and the first null wins. id
    // still holds that child's id when control leaves the block, and later children are never
    // searched.
    missingId: {
      id = R.id.mCbAgree;
      CheckBox mCbAgree = ViewBindings.findChildViewById(rootView, id);
      if (mCbAgree == null) {
        break missingId;
      }

      id = R.id.mEtCard;
      TxEditText mEtCard = ViewBindings.findChildViewById(rootView, id);
      if (mEtCard == null) {
        break missingId;
      }

      id = R.id.mEtName;
      TxEditText mEtName = ViewBindings.findChildViewById(rootView, id);
      if (mEtName == null) {
        break missingId;
      }

      id = R.id.mTvNext;
      TextView mTvNext = ViewBindings.findChildViewById(rootView, id);
      if (mTvNext == null) {
        break missingId;
      }

      id = R.id.mTvRule;
      TextView mTvRule = ViewBindings.findChildViewById(rootView, id);
      if (mTvRule == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed. A wrong root type therefore
      // shows up as ClassCastException rather than a missing-view error.
      return new TxFragmentRealNameAutoBinding((TxKeyboardLayout) rootView, mCbAgree, mEtCard,
          mEtName, mTvNext, mTvRule);
    }
    // This runs only after a break, with id naming the absent child. getResourceName throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
