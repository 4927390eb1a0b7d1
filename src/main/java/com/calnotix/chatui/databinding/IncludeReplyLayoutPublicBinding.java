/*
 * Binds the reply input bar layout to typed view references, so callers reach the send button, the
 * text field, the row of action icons, the voice input label and the function pager without
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * checks every required child and builds the binding, and it can also be called directly on a root
 * inflated elsewhere. The binding holds only these final references. getRoot returns the view the
 * caller must place on screen when it inflated without attaching.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.view.image.TxImageView;
import com.calnotix.chatui.R;
import com.calnotix.chatui.widget.NoScrollViewPager;

/**
 * Instances come only from bind, so a caller holding one can rely on every public field being
 * non-null.
 */
public final class IncludeReplyLayoutPublicBinding implements ViewBinding {
  /**
   * Root of the inflated layout, and the same object that is exposed as mLlInput.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnSend;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRedpacket;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TxImageView ivVoice;

  @NonNull
  public final ImageView mIvTopSelect;

  /**
   * This is not a looked-up child but the root view itself, assigned in bind by a cast.
   */
  @NonNull
  public final LinearLayout mLlInput;

  @NonNull
  public final LinearLayout mLlText;

  @NonNull
  public final SuperTextView mTvSendCountDown;

  @NonNull
  public final RelativeLayout rlBottomContainer;

  @NonNull
  public final TextView tvVoiceInput;

  @NonNull
  public final NoScrollViewPager vpFunctionPager;

  /**
   * Private, so every instance passes through bind, which has already rejected any missing view
   * before calling here.
   */
  private IncludeReplyLayoutPublicBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView btnSend, @NonNull EditText etInput, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCamera, @NonNull ImageView ivEmoji, @NonNull ImageView ivGift,
      @NonNull ImageView ivImage, @NonNull ImageView ivRedpacket, @NonNull ImageView ivVideo,
      @NonNull TxImageView ivVoice, @NonNull ImageView mIvTopSelect,
      @NonNull LinearLayout mLlInput, @NonNull LinearLayout mLlText,
      @NonNull SuperTextView mTvSendCountDown, @NonNull RelativeLayout rlBottomContainer,
      @NonNull TextView tvVoiceInput, @NonNull NoScrollViewPager vpFunctionPager) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.ivAdd = ivAdd;
    this.ivCamera = ivCamera;
    this.ivEmoji = ivEmoji;
    this.ivGift = ivGift;
    this.ivImage = ivImage;
    this.ivRedpacket = ivRedpacket;
    this.ivVideo = ivVideo;
    this.ivVoice = ivVoice;
    this.mIvTopSelect = mIvTopSelect;
    this.mLlInput = mLlInput;
    this.mLlText = mLlText;
    this.mTvSendCountDown = mTvSendCountDown;
    this.rlBottomContainer = rlBottomContainer;
    this.tvVoiceInput = tvVoiceInput;
    this.vpFunctionPager = vpFunctionPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach it itself.
   */
  @NonNull
  public static IncludeReplyLayoutPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReplyLayoutPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params suited to parent,
    // and attaching is then handled separately below.
    View root = inflater.inflate(R.layout.include_reply_layout_public, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in a fixed order and stops at the first miss, so only that ID is reported
   * even if later views are also absent. Each result's type comes from the receiving variable. A
   * view of another class under a matching ID therefore fails with ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public static IncludeReplyLayoutPublicBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the ID of the missing view.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error at its
    // end.
    missingId: {
      id = R.id.btn_send;
      // findChildViewById searches only the views beneath rootView and never matches rootView
      // itself.
      SuperTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_redpacket;
      ImageView ivRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedpacket == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      TxImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.mIvTopSelect;
      ImageView mIvTopSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvTopSelect == null) {
        break missingId;
      }

      // The root is this view, and findChildViewById cannot match the root, so it is cast
      // directly. id is left unchanged because this step cannot miss. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout mLlInput = (LinearLayout) rootView;

      id = R.id.mLlText;
      LinearLayout mLlText = ViewBindings.findChildViewById(rootView, id);
      if (mLlText == null) {
        break missingId;
      }

      id = R.id.mTvSendCountDown;
      SuperTextView mTvSendCountDown = ViewBindings.findChildViewById(rootView, id);
      if (mTvSendCountDown == null) {
        break missingId;
      }

      id = R.id.rl_bottom_container;
      RelativeLayout rlBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomContainer == null) {
        break missingId;
      }

      id = R.id.tv_voice_input;
      TextView tvVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceInput == null) {
        break missingId;
      }

      id = R.id.vp_function_pager;
      NoScrollViewPager vpFunctionPager = ViewBindings.findChildViewById(rootView, id);
      if (vpFunctionPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field
      // and is the same object as mLlInput.
      return new IncludeReplyLayoutPublicBinding((LinearLayout) rootView, btnSend, etInput, ivAdd,
          ivCamera, ivEmoji, ivGift, ivImage, ivRedpacket, ivVideo, ivVoice, mIvTopSelect, mLlInput,
          mLlText, mTvSendCountDown, rlBottomContainer, tvVoiceInput, vpFunctionPager);
    }
    // id still holds the failed lookup's ID. For example, if btn_send is absent, getResourceName
    // yields the full name of that id entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException, so code that wants to catch this case must
    // catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
