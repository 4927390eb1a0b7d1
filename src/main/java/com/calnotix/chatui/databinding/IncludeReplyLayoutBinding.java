/*
 * Wraps the view tree inflated from R.layout.include_reply_layout, which has a RelativeLayout root
 * and twenty-eight required children, so callers get each child as a typed, non-null field instead
 * of calling findViewById. Calls run in the order inflate, then bind, then the private
 * constructor. inflate builds the tree. bind checks the IDs one after another and either builds
 * the binding or throws, naming the first ID it could not find. Once built, the binding only holds
 * references, and the views belong to whatever hierarchy the root is placed in.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.view.image.TxImageView;
import com.calnotix.chatui.R;
import com.calnotix.chatui.widget.NoScrollViewPager;

public final class IncludeReplyLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout so getRoot can return the concrete root type. bind
   * casts the inflated root to this type, so a layout whose top element is something else fails
   * with a ClassCastException, and only after all children have been found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperTextView btnSend;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivSayHi;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final TxImageView ivVoice;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView mIvCallVideo;

  @NonNull
  public final ImageView mIvCallVoice;

  @NonNull
  public final LinearLayout mLlEdit;

  @NonNull
  public final LinearLayout mLlInput;

  @NonNull
  public final LinearLayout mLlMoreCoinTime;

  @NonNull
  public final LinearLayout mLlSendContent;

  @NonNull
  public final SeekBar mProMoreCoinTime;

  @NonNull
  public final Space mSpaceWx;

  @NonNull
  public final SuperTextView mTvCallClickHint;

  @NonNull
  public final TextView mTvFreePrivateChat;

  @NonNull
  public final SuperTextView mTvMoreCoinHint;

  @NonNull
  public final TextView mTvMoreCoinTime;

  @NonNull
  public final TextView mTvMoreCoinTimeHint;

  @NonNull
  public final View mViewBoyLimit;

  @NonNull
  public final RelativeLayout rlBottomContainer;

  @NonNull
  public final TextView tvVoiceInput;

  @NonNull
  public final NoScrollViewPager vpFunctionPager;

  /**
   * Private, so the only way to get an instance is through bind, directly or through inflate,
   * which ensures every argument was found. The argument order must match the call in bind
   * exactly: many parameters share the ImageView type, so a swap would still compile but would
   * wire the wrong view to a field.
   */
  private IncludeReplyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull SuperTextView btnSend,
      @NonNull EditText etInput, @NonNull ImageView ivAdd, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivCall, @NonNull ImageView ivEmoji, @NonNull ImageView ivGift,
      @NonNull ImageView ivSayHi, @NonNull ImageView ivTopic, @NonNull TxImageView ivVoice,
      @NonNull ImageView ivWx, @NonNull ImageView mIvCallVideo, @NonNull ImageView mIvCallVoice,
      @NonNull LinearLayout mLlEdit, @NonNull LinearLayout mLlInput,
      @NonNull LinearLayout mLlMoreCoinTime, @NonNull LinearLayout mLlSendContent,
      @NonNull SeekBar mProMoreCoinTime, @NonNull Space mSpaceWx,
      @NonNull SuperTextView mTvCallClickHint, @NonNull TextView mTvFreePrivateChat,
      @NonNull SuperTextView mTvMoreCoinHint, @NonNull TextView mTvMoreCoinTime,
      @NonNull TextView mTvMoreCoinTimeHint, @NonNull View mViewBoyLimit,
      @NonNull RelativeLayout rlBottomContainer, @NonNull TextView tvVoiceInput,
      @NonNull NoScrollViewPager vpFunctionPager) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.ivAdd = ivAdd;
    this.ivAlbum = ivAlbum;
    this.ivCall = ivCall;
    this.ivEmoji = ivEmoji;
    this.ivGift = ivGift;
    this.ivSayHi = ivSayHi;
    this.ivTopic = ivTopic;
    this.ivVoice = ivVoice;
    this.ivWx = ivWx;
    this.mIvCallVideo = mIvCallVideo;
    this.mIvCallVoice = mIvCallVoice;
    this.mLlEdit = mLlEdit;
    this.mLlInput = mLlInput;
    this.mLlMoreCoinTime = mLlMoreCoinTime;
    this.mLlSendContent = mLlSendContent;
    this.mProMoreCoinTime = mProMoreCoinTime;
    this.mSpaceWx = mSpaceWx;
    this.mTvCallClickHint = mTvCallClickHint;
    this.mTvFreePrivateChat = mTvFreePrivateChat;
    this.mTvMoreCoinHint = mTvMoreCoinHint;
    this.mTvMoreCoinTime = mTvMoreCoinTime;
    this.mTvMoreCoinTimeHint = mTvMoreCoinTimeHint;
    this.mViewBoyLimit = mViewBoyLimit;
    this.rlBottomContainer = rlBottomContainer;
    this.tvVoiceInput = tvVoiceInput;
    this.vpFunctionPager = vpFunctionPager;
  }

  /**
   * Returns the same RelativeLayout instance that bind received, so adding it to a container or
   * setting it as content places the whole reply bar.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container, and the caller must
    // attach it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here and is done by hand below. Passing attachToParent straight
    // through would make the inflater return the parent instead of the new root, and bind would
    // then search and cast the wrong view. The parent is passed only so the inflater can build
    // layout params that match its type.
    View root = inflater.inflate(R.layout.include_reply_layout, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, not only one made by inflate.
   * ViewBindings.findChildViewById searches the root's descendants but not the root itself. It
   * returns null when nothing matches, and that null triggers each break below.
   */
  @NonNull
  public static IncludeReplyLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is a shared failure exit: each null result breaks out with id still
    // holding the ID just tried, and only a full pass reaches the return inside. Because the
    // checks run in a fixed order, only the earliest missing view is reported. For example, if
    // iv_gift and iv_topic are both absent, the search stops at iv_gift and the message names that
    // one.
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

      id = R.id.iv_album;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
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

      id = R.id.iv_sayHi;
      ImageView ivSayHi = ViewBindings.findChildViewById(rootView, id);
      if (ivSayHi == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      // Typed as TxImageView, unlike the ImageView lookups around it. If the view with this ID is
      // a different class, the assignment fails with a ClassCastException rather than the
      // missing-view error.
      id = R.id.iv_voice;
      TxImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.mIvCallVideo;
      ImageView mIvCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (mIvCallVideo == null) {
        break missingId;
      }

      id = R.id.mIvCallVoice;
      ImageView mIvCallVoice = ViewBindings.findChildViewById(rootView, id);
      if (mIvCallVoice == null) {
        break missingId;
      }

      id = R.id.mLlEdit;
      LinearLayout mLlEdit = ViewBindings.findChildViewById(rootView, id);
      if (mLlEdit == null) {
        break missingId;
      }

      id = R.id.mLlInput;
      LinearLayout mLlInput = ViewBindings.findChildViewById(rootView, id);
      if (mLlInput == null) {
        break missingId;
      }

      id = R.id.mLlMoreCoinTime;
      LinearLayout mLlMoreCoinTime = ViewBindings.findChildViewById(rootView, id);
      if (mLlMoreCoinTime == null) {
        break missingId;
      }

      id = R.id.mLlSendContent;
      LinearLayout mLlSendContent = ViewBindings.findChildViewById(rootView, id);
      if (mLlSendContent == null) {
        break missingId;
      }

      id = R.id.mProMoreCoinTime;
      SeekBar mProMoreCoinTime = ViewBindings.findChildViewById(rootView, id);
      if (mProMoreCoinTime == null) {
        break missingId;
      }

      id = R.id.mSpaceWx;
      Space mSpaceWx = ViewBindings.findChildViewById(rootView, id);
      if (mSpaceWx == null) {
        break missingId;
      }

      id = R.id.mTvCallClickHint;
      SuperTextView mTvCallClickHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvCallClickHint == null) {
        break missingId;
      }

      id = R.id.mTvFreePrivateChat;
      TextView mTvFreePrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (mTvFreePrivateChat == null) {
        break missingId;
      }

      id = R.id.mTvMoreCoinHint;
      SuperTextView mTvMoreCoinHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoreCoinHint == null) {
        break missingId;
      }

      id = R.id.mTvMoreCoinTime;
      TextView mTvMoreCoinTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoreCoinTime == null) {
        break missingId;
      }

      id = R.id.mTvMoreCoinTimeHint;
      TextView mTvMoreCoinTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (mTvMoreCoinTimeHint == null) {
        break missingId;
      }

      // Held as a plain View, so a view of any class with this ID satisfies the lookup; only its
      // presence is checked.
      id = R.id.mViewBoyLimit;
      View mViewBoyLimit = ViewBindings.findChildViewById(rootView, id);
      if (mViewBoyLimit == null) {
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

      // Reached only after all twenty-eight lookups returned non-null, so every field of the new
      // binding is set.
      return new IncludeReplyLayoutBinding((RelativeLayout) rootView, btnSend, etInput, ivAdd,
          ivAlbum, ivCall, ivEmoji, ivGift, ivSayHi, ivTopic, ivVoice, ivWx, mIvCallVideo,
          mIvCallVoice, mLlEdit, mLlInput, mLlMoreCoinTime, mLlSendContent, mProMoreCoinTime,
          mSpaceWx, mTvCallClickHint, mTvFreePrivateChat, mTvMoreCoinHint, mTvMoreCoinTime,
          mTvMoreCoinTimeHint, mViewBoyLimit, rlBottomContainer, tvVoiceInput, vpFunctionPager);
    }
    // Reached only through a break, so id names the first lookup that came back null.
    // getResourceName turns it into the full package:type/entry name; for example, the name ends
    // in id/et_input when the text field is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that wraps bind or inflate must catch that type, not
    // a resource exception, to handle a layout that lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
