/*
 * Binds the tx_fragment_message_second layout, whose root is a LinearLayout, to nineteen typed
 * child fields. inflate builds the view tree from the layout resource and hands its root to bind.
 * bind resolves each child id in turn and throws on the first one that is absent; otherwise it
 * builds the binding through the private constructor. A built instance therefore never has a null
 * field, and it holds nothing beyond references into the inflated hierarchy.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.TxMeaRecyclerView;
import com.bellenor.live.R;

public final class TxFragmentMessageSecondBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. Its declared type is LinearLayout, and bind casts to that
   * type only once all children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public view fields are final and assigned only by the constructor. They cannot be null,
   * because bind refuses to construct an instance when any lookup fails.
   */
  @NonNull
  public final FrescoImageView mIvVideoImg;

  @NonNull
  public final ImageView mIvVideoPlay;

  @NonNull
  public final ImageView mIvVoiceAnim;

  /**
   * Typed as RelativeLayout. The generic lookup result is assigned to a local of that type, so the
   * layout must declare this id on a view assignable to RelativeLayout, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout mLlVideoCover;

  @NonNull
  public final TxMeaRecyclerView mRecyclerAlbum;

  @NonNull
  public final RelativeLayout mRlHaveVoice;

  @NonNull
  public final RelativeLayout mRlNextButton;

  @NonNull
  public final RelativeLayout mRlVoice;

  @NonNull
  public final TextView mTvNextButton;

  @NonNull
  public final TextView mTvNoVoice;

  @NonNull
  public final TextView mTvPreButton;

  @NonNull
  public final SuperTextView mTvTaskPhoto;

  @NonNull
  public final SuperTextView mTvTaskVoice;

  @NonNull
  public final TextView mTvVideoCoverState;

  @NonNull
  public final SuperTextView mTvVideoRedpacket;

  @NonNull
  public final TextView mTvVoiceState;

  @NonNull
  public final TextView mTvVoiceTime;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so instances exist only through bind. The arguments arrive already checked for null
   * and are stored as they are, in the same order bind passes them.
   */
  private TxFragmentMessageSecondBinding(@NonNull LinearLayout rootView,
      @NonNull FrescoImageView mIvVideoImg, @NonNull ImageView mIvVideoPlay,
      @NonNull ImageView mIvVoiceAnim, @NonNull RelativeLayout mLlVideoCover,
      @NonNull TxMeaRecyclerView mRecyclerAlbum, @NonNull RelativeLayout mRlHaveVoice,
      @NonNull RelativeLayout mRlNextButton, @NonNull RelativeLayout mRlVoice,
      @NonNull TextView mTvNextButton, @NonNull TextView mTvNoVoice, @NonNull TextView mTvPreButton,
      @NonNull SuperTextView mTvTaskPhoto, @NonNull SuperTextView mTvTaskVoice,
      @NonNull TextView mTvVideoCoverState, @NonNull SuperTextView mTvVideoRedpacket,
      @NonNull TextView mTvVoiceState, @NonNull TextView mTvVoiceTime, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.mIvVideoImg = mIvVideoImg;
    this.mIvVideoPlay = mIvVideoPlay;
    this.mIvVoiceAnim = mIvVoiceAnim;
    this.mLlVideoCover = mLlVideoCover;
    this.mRecyclerAlbum = mRecyclerAlbum;
    this.mRlHaveVoice = mRlHaveVoice;
    this.mRlNextButton = mRlNextButton;
    this.mRlVoice = mRlVoice;
    this.mTvNextButton = mTvNextButton;
    this.mTvNoVoice = mTvNoVoice;
    this.mTvPreButton = mTvPreButton;
    this.mTvTaskPhoto = mTvTaskPhoto;
    this.mTvTaskVoice = mTvTaskVoice;
    this.mTvVideoCoverState = mTvVideoCoverState;
    this.mTvVideoRedpacket = mTvVideoRedpacket;
    this.mTvVoiceState = mTvVoiceState;
    this.mTvVoiceTime = mTvVoiceTime;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Returns the LinearLayout that bind received, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment. The root's layout_ attributes therefore do not become layout
   * params until some container adds it.
   */
  @NonNull
  public static TxFragmentMessageSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentMessageSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root instead of parent, which bind
    // requires. Attaching is done separately, so attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.tx_fragment_message_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a freshly inflated root or on one already in the hierarchy. For example, if the first
   * seven lookups succeed and mRlVoice is absent, the block is left with id equal to
   * R.id.mRlVoice. The message then names mRlVoice, and none of the later ids are checked.
   */
  @NonNull
  public static TxFragmentMessageSecondBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order is fixed, and only the first missing id in this order is reported, even
      // when several are absent.
      id = R.id.mIvVideoImg;
      FrescoImageView mIvVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideoImg == null) {
        break missingId;
      }

      id = R.id.mIvVideoPlay;
      ImageView mIvVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (mIvVideoPlay == null) {
        break missingId;
      }

      id = R.id.mIvVoiceAnim;
      ImageView mIvVoiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (mIvVoiceAnim == null) {
        break missingId;
      }

      id = R.id.mLlVideoCover;
      RelativeLayout mLlVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (mLlVideoCover == null) {
        break missingId;
      }

      id = R.id.mRecyclerAlbum;
      TxMeaRecyclerView mRecyclerAlbum = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerAlbum == null) {
        break missingId;
      }

      id = R.id.mRlHaveVoice;
      RelativeLayout mRlHaveVoice = ViewBindings.findChildViewById(rootView, id);
      if (mRlHaveVoice == null) {
        break missingId;
      }

      id = R.id.mRlNextButton;
      RelativeLayout mRlNextButton = ViewBindings.findChildViewById(rootView, id);
      if (mRlNextButton == null) {
        break missingId;
      }

      id = R.id.mRlVoice;
      RelativeLayout mRlVoice = ViewBindings.findChildViewById(rootView, id);
      if (mRlVoice == null) {
        break missingId;
      }

      id = R.id.mTvNextButton;
      TextView mTvNextButton = ViewBindings.findChildViewById(rootView, id);
      if (mTvNextButton == null) {
        break missingId;
      }

      id = R.id.mTvNoVoice;
      TextView mTvNoVoice = ViewBindings.findChildViewById(rootView, id);
      if (mTvNoVoice == null) {
        break missingId;
      }

      id = R.id.mTvPreButton;
      TextView mTvPreButton = ViewBindings.findChildViewById(rootView, id);
      if (mTvPreButton == null) {
        break missingId;
      }

      id = R.id.mTvTaskPhoto;
      SuperTextView mTvTaskPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mTvTaskPhoto == null) {
        break missingId;
      }

      id = R.id.mTvTaskVoice;
      SuperTextView mTvTaskVoice = ViewBindings.findChildViewById(rootView, id);
      if (mTvTaskVoice == null) {
        break missingId;
      }

      id = R.id.mTvVideoCoverState;
      TextView mTvVideoCoverState = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoCoverState == null) {
        break missingId;
      }

      id = R.id.mTvVideoRedpacket;
      SuperTextView mTvVideoRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (mTvVideoRedpacket == null) {
        break missingId;
      }

      id = R.id.mTvVoiceState;
      TextView mTvVoiceState = ViewBindings.findChildViewById(rootView, id);
      if (mTvVoiceState == null) {
        break missingId;
      }

      id = R.id.mTvVoiceTime;
      TextView mTvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvVoiceTime == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast to LinearLayout runs last, so a
      // root of another type throws ClassCastException rather than the missing-view error.
      return new TxFragmentMessageSecondBinding((LinearLayout) rootView, mIvVideoImg, mIvVideoPlay,
          mIvVoiceAnim, mLlVideoCover, mRecyclerAlbum, mRlHaveVoice, mRlNextButton, mRlVoice,
          mTvNextButton, mTvNoVoice, mTvPreButton, mTvTaskPhoto, mTvTaskVoice, mTvVideoCoverState,
          mTvVideoRedpacket, mTvVoiceState, mTvVoiceTime, tv1, tv2);
    }
    // Reached only by a break. id still names the view that was not found, and its resource name
    // is appended to the message of the NullPointerException thrown to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
