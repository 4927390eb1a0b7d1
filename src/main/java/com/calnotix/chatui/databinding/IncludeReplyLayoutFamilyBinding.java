/*
 * Binds R.layout.include_reply_layout_family, whose root is a LinearLayout, and exposes eighteen
 * typed views. The flow matches IncludeReplyLayoutBinding. inflate builds the tree without
 * attaching during inflation. bind looks up each required ID in a fixed order and then either
 * calls the private constructor or throws, naming the first missing ID. Unlike that binding, one
 * field, mLlInput, is not looked up: it is the root itself.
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

public final class IncludeReplyLayoutFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnSend;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAirDrop;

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
   * Refers to the same object as rootView, so getRoot() and mLlInput are interchangeable; changing
   * visibility or padding through one changes the other.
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
   * Private and called only from bind after every lookup succeeded; mLlInput and rootView arrive
   * here as the same instance.
   */
  private IncludeReplyLayoutFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView btnSend, @NonNull EditText etInput, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAirDrop, @NonNull ImageView ivCamera, @NonNull ImageView ivEmoji,
      @NonNull ImageView ivGift, @NonNull ImageView ivImage, @NonNull ImageView ivRedpacket,
      @NonNull ImageView ivVideo, @NonNull TxImageView ivVoice, @NonNull ImageView mIvTopSelect,
      @NonNull LinearLayout mLlInput, @NonNull LinearLayout mLlText,
      @NonNull SuperTextView mTvSendCountDown, @NonNull RelativeLayout rlBottomContainer,
      @NonNull TextView tvVoiceInput, @NonNull NoScrollViewPager vpFunctionPager) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.ivAdd = ivAdd;
    this.ivAirDrop = ivAirDrop;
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

  @NonNull
  public static IncludeReplyLayoutFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReplyLayoutFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off so the call returns the inflated LinearLayout itself rather than the
    // parent, because bind must search and cast that root. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.include_reply_layout_family, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView; the
    // one-argument inflate never makes that combination.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the root of an include_reply_layout_family tree. Children are searched among the root's
   * descendants, and the root itself must be a LinearLayout because it is cast twice, once for
   * mLlInput and once for the constructor.
   */
  @NonNull
  public static IncludeReplyLayoutFamilyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_send;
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

      id = R.id.iv_air_drop;
      ImageView ivAirDrop = ViewBindings.findChildViewById(rootView, id);
      if (ivAirDrop == null) {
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
      // Expects the iv_voice view to be a TxImageView; a view of another class fails with a
      // ClassCastException here rather than the missing-view error.
      TxImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.mIvTopSelect;
      ImageView mIvTopSelect = ViewBindings.findChildViewById(rootView, id);
      if (mIvTopSelect == null) {
        break missingId;
      }

      // No lookup and no null check here: ViewBindings.findChildViewById never matches the root
      // itself, and mLlInput is simply the root. The cast runs before the remaining lookups, so a
      // root that is not a LinearLayout fails here with a ClassCastException even when later IDs
      // are missing.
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

      // Reached only when all seventeen looked-up views were non-null.
      return new IncludeReplyLayoutFamilyBinding((LinearLayout) rootView, btnSend, etInput, ivAdd,
          ivAirDrop, ivCamera, ivEmoji, ivGift, ivImage, ivRedpacket, ivVideo, ivVoice, mIvTopSelect,
          mLlInput, mLlText, mTvSendCountDown, rlBottomContainer, tvVoiceInput, vpFunctionPager);
    }
    // id still holds the ID that broke out of the block. For example, if iv_camera and mLlText are
    // both missing, iv_camera is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the resolved resource name added after the fixed
    // message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
