/*
 * Wraps an inflated layout whose top view is a ScrollView and holds direct references to thirteen
 * of its descendants, so callers reach each view through a field rather than repeated id lookups.
 * Both inflate overloads end in bind, which is also the entry point for a tree that already
 * exists. bind looks every required id up once and passes the results to the private constructor.
 * Construction happens only when every view is present, so an instance never carries a null field.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxFragmentMessageBasicBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is private, so callers reach it only through
   * the ViewBinding contract.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and written only by the constructor from a non-null lookup result,
   * so reading it never needs a null check.
   */
  @NonNull
  public final FrescoImageView mIvAvatar;

  @NonNull
  public final TextView mTvAge;

  @NonNull
  public final SuperTextView mTvAvatarState;

  @NonNull
  public final TextView mTvCity;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNextButton;

  @NonNull
  public final SuperTextView mTvRealStatus;

  @NonNull
  public final TextView mTvSex;

  @NonNull
  public final TextView mTvSign;

  @NonNull
  public final TextView mTvStar;

  @NonNull
  public final SuperTextView mTvTaskAvatar;

  @NonNull
  public final SuperTextView mTvTaskBasicData;

  @NonNull
  public final SuperTextView mTvTaskRealPeople;

  /**
   * The constructor is private, so an instance comes only from bind, which has already checked
   * every argument; it stores the references and checks nothing further.
   */
  private TxFragmentMessageBasicBinding(@NonNull ScrollView rootView,
      @NonNull FrescoImageView mIvAvatar, @NonNull TextView mTvAge,
      @NonNull SuperTextView mTvAvatarState, @NonNull TextView mTvCity, @NonNull TextView mTvName,
      @NonNull TextView mTvNextButton, @NonNull SuperTextView mTvRealStatus,
      @NonNull TextView mTvSex, @NonNull TextView mTvSign, @NonNull TextView mTvStar,
      @NonNull SuperTextView mTvTaskAvatar, @NonNull SuperTextView mTvTaskBasicData,
      @NonNull SuperTextView mTvTaskRealPeople) {
    this.rootView = rootView;
    this.mIvAvatar = mIvAvatar;
    this.mTvAge = mTvAge;
    this.mTvAvatarState = mTvAvatarState;
    this.mTvCity = mTvCity;
    this.mTvName = mTvName;
    this.mTvNextButton = mTvNextButton;
    this.mTvRealStatus = mTvRealStatus;
    this.mTvSex = mTvSex;
    this.mTvSign = mTvSign;
    this.mTvStar = mTvStar;
    this.mTvTaskAvatar = mTvTaskAvatar;
    this.mTvTaskBasicData = mTvTaskBasicData;
    this.mTvTaskRealPeople = mTvTaskRealPeople;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root layout attributes give no layout params until the
   * view is added to a container.
   */
  @NonNull
  public static TxFragmentMessageBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params because inflation uses false; addView then attaches the
   * view when asked. If attachToParent is true and parent is null, this throws
   * NullPointerException at addView.
   */
  @NonNull
  public static TxFragmentMessageBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tx_fragment_message_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in field order. The first absent one leaves the labeled block with id
   * still holding it, and that id's resource name goes into the exception. For example, if mTvCity
   * were missing, mIvAvatar, mTvAge and mTvAvatarState resolve, id equals R.id.mTvCity, and the
   * message names that entry.
   */
  @NonNull
  public static TxFragmentMessageBasicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mIvAvatar;
      FrescoImageView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mTvAge;
      TextView mTvAge = ViewBindings.findChildViewById(rootView, id);
      if (mTvAge == null) {
        break missingId;
      }

      id = R.id.mTvAvatarState;
      SuperTextView mTvAvatarState = ViewBindings.findChildViewById(rootView, id);
      if (mTvAvatarState == null) {
        break missingId;
      }

      id = R.id.mTvCity;
      TextView mTvCity = ViewBindings.findChildViewById(rootView, id);
      if (mTvCity == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvNextButton;
      TextView mTvNextButton = ViewBindings.findChildViewById(rootView, id);
      if (mTvNextButton == null) {
        break missingId;
      }

      id = R.id.mTvRealStatus;
      SuperTextView mTvRealStatus = ViewBindings.findChildViewById(rootView, id);
      if (mTvRealStatus == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
        break missingId;
      }

      id = R.id.mTvSign;
      TextView mTvSign = ViewBindings.findChildViewById(rootView, id);
      if (mTvSign == null) {
        break missingId;
      }

      id = R.id.mTvStar;
      TextView mTvStar = ViewBindings.findChildViewById(rootView, id);
      if (mTvStar == null) {
        break missingId;
      }

      id = R.id.mTvTaskAvatar;
      SuperTextView mTvTaskAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mTvTaskAvatar == null) {
        break missingId;
      }

      id = R.id.mTvTaskBasicData;
      SuperTextView mTvTaskBasicData = ViewBindings.findChildViewById(rootView, id);
      if (mTvTaskBasicData == null) {
        break missingId;
      }

      id = R.id.mTvTaskRealPeople;
      SuperTextView mTvTaskRealPeople = ViewBindings.findChildViewById(rootView, id);
      if (mTvTaskRealPeople == null) {
        break missingId;
      }

      // The passed view must be a ScrollView; any other root type throws ClassCastException here,
      // even after every lookup has succeeded.
      return new TxFragmentMessageBasicBinding((ScrollView) rootView, mIvAvatar, mTvAge,
          mTvAvatarState, mTvCity, mTvName, mTvNextButton, mTvRealStatus, mTvSex, mTvSign, mTvStar,
          mTvTaskAvatar, mTvTaskBasicData, mTvTaskRealPeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
