/*
 * Binds the tx_activity_family_setting_add_rule layout, whose root is a LinearLayout, to nine
 * typed fields. Both inflate overloads end in bind, which looks up each ID in order and throws on
 * the first one missing, so a returned instance always has every field set.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;

public final class TxActivityFamilySettingAddRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this binding; the binding neither reads nor checks its text, so any
   * parsing is left to the caller.
   */
  @NonNull
  public final EditText mEtLevel;

  @NonNull
  public final LinearLayout mLlCustomLevel;

  @NonNull
  public final LinearLayout mLlInviteLayout;

  @NonNull
  public final LinearLayout mLlTouristMsg;

  @NonNull
  public final TextView mTvInviteSet;

  @NonNull
  public final TextView mTvJoinSet;

  @NonNull
  public final TextView mTvMessageSet;

  @NonNull
  public final TextView mTvNotifySet;

  @NonNull
  public final TextView mTvTouristSet;

  /**
   * Stores references only, so holding the binding keeps the whole inflated tree reachable.
   */
  private TxActivityFamilySettingAddRuleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mEtLevel, @NonNull LinearLayout mLlCustomLevel,
      @NonNull LinearLayout mLlInviteLayout, @NonNull LinearLayout mLlTouristMsg,
      @NonNull TextView mTvInviteSet, @NonNull TextView mTvJoinSet, @NonNull TextView mTvMessageSet,
      @NonNull TextView mTvNotifySet, @NonNull TextView mTvTouristSet) {
    this.rootView = rootView;
    this.mEtLevel = mEtLevel;
    this.mLlCustomLevel = mLlCustomLevel;
    this.mLlInviteLayout = mLlInviteLayout;
    this.mLlTouristMsg = mLlTouristMsg;
    this.mTvInviteSet = mTvInviteSet;
    this.mTvJoinSet = mTvJoinSet;
    this.mTvMessageSet = mTvMessageSet;
    this.mTvNotifySet = mTvNotifySet;
    this.mTvTouristSet = mTvTouristSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxActivityFamilySettingAddRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxActivityFamilySettingAddRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; the parent, when given, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.tx_activity_family_setting_add_rule, parent, false);
    // Needs a non-null parent; the view is added before bind runs, so a bind failure leaves the
    // root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxActivityFamilySettingAddRuleBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error path below can name whichever one was
    // missing.
    int id;
    missingId: {
      id = R.id.mEtLevel;
      // Searched among the descendants of rootView only; a null result means no view in the tree
      // carries this ID.
      EditText mEtLevel = ViewBindings.findChildViewById(rootView, id);
      if (mEtLevel == null) {
        break missingId;
      }

      id = R.id.mLlCustomLevel;
      LinearLayout mLlCustomLevel = ViewBindings.findChildViewById(rootView, id);
      if (mLlCustomLevel == null) {
        break missingId;
      }

      id = R.id.mLlInviteLayout;
      LinearLayout mLlInviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLlInviteLayout == null) {
        break missingId;
      }

      id = R.id.mLlTouristMsg;
      LinearLayout mLlTouristMsg = ViewBindings.findChildViewById(rootView, id);
      if (mLlTouristMsg == null) {
        break missingId;
      }

      id = R.id.mTvInviteSet;
      TextView mTvInviteSet = ViewBindings.findChildViewById(rootView, id);
      if (mTvInviteSet == null) {
        break missingId;
      }

      id = R.id.mTvJoinSet;
      TextView mTvJoinSet = ViewBindings.findChildViewById(rootView, id);
      if (mTvJoinSet == null) {
        break missingId;
      }

      id = R.id.mTvMessageSet;
      TextView mTvMessageSet = ViewBindings.findChildViewById(rootView, id);
      if (mTvMessageSet == null) {
        break missingId;
      }

      id = R.id.mTvNotifySet;
      TextView mTvNotifySet = ViewBindings.findChildViewById(rootView, id);
      if (mTvNotifySet == null) {
        break missingId;
      }

      id = R.id.mTvTouristSet;
      TextView mTvTouristSet = ViewBindings.findChildViewById(rootView, id);
      if (mTvTouristSet == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new TxActivityFamilySettingAddRuleBinding((LinearLayout) rootView, mEtLevel,
          mLlCustomLevel, mLlInviteLayout, mLlTouristMsg, mTvInviteSet, mTvJoinSet, mTvMessageSet,
          mTvNotifySet, mTvTouristSet);
    }
    // Converts the int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
