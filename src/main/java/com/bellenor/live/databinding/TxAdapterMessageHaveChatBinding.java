/*
 * Gives typed access to the twelve child views of the have-chat message row layout, after
 * inflating it or from a root already inflated. The inflate overloads funnel into bind. Bind
 * resolves the children one by one in field order and keeps the id of the current step, so a
 * failure can be reported by name. Only after the last lookup does it build the instance through
 * the private constructor. Every public field is therefore non-null, and the row's root must be a
 * RelativeLayout.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxAdapterMessageHaveChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrescoImageView mIvFrame;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvNewUser;

  @NonNull
  public final ImageView mIvOnline;

  @NonNull
  public final ImageView mIvRealName;

  @NonNull
  public final ImageView mIvRealPeople;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final RelativeLayout mRlHead;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TxSkinTextView mTvName;

  @NonNull
  public final TextView mTvRight;

  @NonNull
  public final TxSkinTextView mTvSex;

  /**
   * Private; instances come only from bind, which has already checked every argument for null.
   */
  private TxAdapterMessageHaveChatBinding(@NonNull RelativeLayout rootView,
      @NonNull FrescoImageView mIvFrame, @NonNull FrescoImageView mIvImg,
      @NonNull ImageView mIvNewUser, @NonNull ImageView mIvOnline, @NonNull ImageView mIvRealName,
      @NonNull ImageView mIvRealPeople, @NonNull ImageView mIvVip, @NonNull RelativeLayout mRlHead,
      @NonNull TextView mTvContent, @NonNull TxSkinTextView mTvName, @NonNull TextView mTvRight,
      @NonNull TxSkinTextView mTvSex) {
    this.rootView = rootView;
    this.mIvFrame = mIvFrame;
    this.mIvImg = mIvImg;
    this.mIvNewUser = mIvNewUser;
    this.mIvOnline = mIvOnline;
    this.mIvRealName = mIvRealName;
    this.mIvRealPeople = mIvRealPeople;
    this.mIvVip = mIvVip;
    this.mRlHead = mRlHead;
    this.mTvContent = mTvContent;
    this.mTvName = mTvName;
    this.mTvRight = mTvRight;
    this.mTvSex = mTvSex;
  }

  /**
   * Returns RelativeLayout, a narrower type than the View the interface declares, so callers can
   * use the root as a layout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterMessageHaveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterMessageHaveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false keeps the returned view the layout's own root, which is
    // what bind casts to RelativeLayout. Were it true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.tx_adapter_message_have_chat, parent, false);
    if (attachToParent) {
      // Attaching after inflation needs a non-null parent; attachToParent true with a null parent
      // fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterMessageHaveChatBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Labeled block: each failed lookup jumps past the return to the reporting code, and the
    // normal path leaves the block only by returning.
    missingId: {
      id = R.id.mIvFrame;
      // A view with this id that is not a FrescoImageView throws ClassCastException at this
      // assignment instead of being reported as missing.
      FrescoImageView mIvFrame = ViewBindings.findChildViewById(rootView, id);
      if (mIvFrame == null) {
        break missingId;
      }

      id = R.id.mIvImg;
      FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
      if (mIvImg == null) {
        break missingId;
      }

      id = R.id.mIvNewUser;
      ImageView mIvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (mIvNewUser == null) {
        break missingId;
      }

      id = R.id.mIvOnline;
      ImageView mIvOnline = ViewBindings.findChildViewById(rootView, id);
      if (mIvOnline == null) {
        break missingId;
      }

      id = R.id.mIvRealName;
      ImageView mIvRealName = ViewBindings.findChildViewById(rootView, id);
      if (mIvRealName == null) {
        break missingId;
      }

      id = R.id.mIvRealPeople;
      ImageView mIvRealPeople = ViewBindings.findChildViewById(rootView, id);
      if (mIvRealPeople == null) {
        break missingId;
      }

      id = R.id.mIvVip;
      ImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mRlHead;
      RelativeLayout mRlHead = ViewBindings.findChildViewById(rootView, id);
      if (mRlHead == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TxSkinTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      TextView mTvRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvRight == null) {
        break missingId;
      }

      id = R.id.mTvSex;
      TxSkinTextView mTvSex = ViewBindings.findChildViewById(rootView, id);
      if (mTvSex == null) {
        break missingId;
      }

      // All twelve children are present here; a root of another class still raises
      // ClassCastException at this cast.
      return new TxAdapterMessageHaveChatBinding((RelativeLayout) rootView, mIvFrame, mIvImg,
          mIvNewUser, mIvOnline, mIvRealName, mIvRealPeople, mIvVip, mRlHead, mTvContent, mTvName,
          mTvRight, mTvSex);
    }
    // getResourceName turns the numeric id into its full name, so with mIvOnline absent the
    // message ends in its package:id/mIvOnline name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
