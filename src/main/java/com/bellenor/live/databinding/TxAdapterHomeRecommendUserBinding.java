/*
 * Inflates or wraps the R.layout.tx_adapter_home_recommend_user view tree and exposes its children
 * as typed final fields, so callers never call findViewById themselves. Both inflate overloads
 * build the tree and then call bind, and bind is also the entry point for a view that already
 * exists, such as a recycled one. bind resolves each id in a fixed order, stops at the first one
 * that is absent and throws, so a half-filled binding is never returned.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinCenterTextView;
import com.hn.library.view.text.TxSkinTextView;
import com.bellenor.live.R;

public final class TxAdapterHomeRecommendUserBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the very same object as mRlContent, because bind uses the root for
   * that field instead of searching for a child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvAnim;

  @NonNull
  public final ImageView mIvGIF;

  @NonNull
  public final ImageView mIvGoodUser;

  @NonNull
  public final ImageView mIvGuide;

  @NonNull
  public final FrescoImageView mIvImg;

  @NonNull
  public final ImageView mIvNewUser;

  @NonNull
  public final ImageView mIvOnline;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final LinearLayout mLlName;

  @NonNull
  public final RecyclerView mRecyclerPhoto;

  @NonNull
  public final RelativeLayout mRlContent;

  @NonNull
  public final RelativeLayout mRlContent2;

  @NonNull
  public final Space mSpace1;

  @NonNull
  public final TextView mTvLong;

  @NonNull
  public final TextView mTvMessage;

  @NonNull
  public final TxSkinTextView mTvName;

  @NonNull
  public final TxSkinCenterTextView mTvRight;

  @NonNull
  public final TextView mTvSign;

  @NonNull
  public final LinearLayout rlVoice;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private TxAdapterHomeRecommendUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mIvAnim,
      @NonNull ImageView mIvGIF, @NonNull ImageView mIvGoodUser, @NonNull ImageView mIvGuide,
      @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvNewUser, @NonNull ImageView mIvOnline,
      @NonNull ImageView mIvVip, @NonNull LinearLayout mLlName, @NonNull RecyclerView mRecyclerPhoto,
      @NonNull RelativeLayout mRlContent, @NonNull RelativeLayout mRlContent2, @NonNull Space mSpace1,
      @NonNull TextView mTvLong, @NonNull TextView mTvMessage, @NonNull TxSkinTextView mTvName,
      @NonNull TxSkinCenterTextView mTvRight, @NonNull TextView mTvSign, @NonNull LinearLayout rlVoice) {
    this.rootView = rootView;
    this.mIvAnim = mIvAnim;
    this.mIvGIF = mIvGIF;
    this.mIvGoodUser = mIvGoodUser;
    this.mIvGuide = mIvGuide;
    this.mIvImg = mIvImg;
    this.mIvNewUser = mIvNewUser;
    this.mIvOnline = mIvOnline;
    this.mIvVip = mIvVip;
    this.mLlName = mLlName;
    this.mRecyclerPhoto = mRecyclerPhoto;
    this.mRlContent = mRlContent;
    this.mRlContent2 = mRlContent2;
    this.mSpace1 = mSpace1;
    this.mTvLong = mTvLong;
    this.mTvMessage = mTvMessage;
    this.mTvName = mTvName;
    this.mTvRight = mTvRight;
    this.mTvSign = mTvSign;
    this.rlVoice = rlVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxAdapterHomeRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // own layout size attributes are not applied. Callers that need them use the three-argument
    // form with the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxAdapterHomeRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be derived from it, with
    // attachment forced off. Adding happens below by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.tx_adapter_home_recommend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxAdapterHomeRecommendUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that succeeds falls through to the next. A failed one breaks out of this
    // labelled block and skips the return, so control reaches the throw below with id still
    // holding the id that was missing.
    missingId: {
      // id is set before every lookup so the error path can name exactly the view that was not
      // found. Lookups after the first missing one are never attempted.
      id = R.id.mIvAnim;
      // ViewBindings.findChildViewById searches the views below rootView, and the result is cast
      // to the declared type. A view with this id but another class therefore throws
      // ClassCastException instead of breaking out.
      ImageView mIvAnim = ViewBindings.findChildViewById(rootView, id);
      if (mIvAnim == null) {
        break missingId;
      }

      id = R.id.mIvGIF;
      ImageView mIvGIF = ViewBindings.findChildViewById(rootView, id);
      if (mIvGIF == null) {
        break missingId;
      }

      id = R.id.mIvGoodUser;
      ImageView mIvGoodUser = ViewBindings.findChildViewById(rootView, id);
      if (mIvGoodUser == null) {
        break missingId;
      }

      id = R.id.mIvGuide;
      ImageView mIvGuide = ViewBindings.findChildViewById(rootView, id);
      if (mIvGuide == null) {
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

      id = R.id.mIvVip;
      ImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
      if (mIvVip == null) {
        break missingId;
      }

      id = R.id.mLlName;
      LinearLayout mLlName = ViewBindings.findChildViewById(rootView, id);
      if (mLlName == null) {
        break missingId;
      }

      id = R.id.mRecyclerPhoto;
      RecyclerView mRecyclerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerPhoto == null) {
        break missingId;
      }

      // No search is made here: the root itself is cast to RelativeLayout, so no id check is
      // needed, and a root of another class throws ClassCastException at this point.
      RelativeLayout mRlContent = (RelativeLayout) rootView;

      id = R.id.mRlContent2;
      RelativeLayout mRlContent2 = ViewBindings.findChildViewById(rootView, id);
      if (mRlContent2 == null) {
        break missingId;
      }

      id = R.id.mSpace1;
      Space mSpace1 = ViewBindings.findChildViewById(rootView, id);
      if (mSpace1 == null) {
        break missingId;
      }

      id = R.id.mTvLong;
      TextView mTvLong = ViewBindings.findChildViewById(rootView, id);
      if (mTvLong == null) {
        break missingId;
      }

      id = R.id.mTvMessage;
      TextView mTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (mTvMessage == null) {
        break missingId;
      }

      id = R.id.mTvName;
      TxSkinTextView mTvName = ViewBindings.findChildViewById(rootView, id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvRight;
      TxSkinCenterTextView mTvRight = ViewBindings.findChildViewById(rootView, id);
      if (mTvRight == null) {
        break missingId;
      }

      id = R.id.mTvSign;
      TextView mTvSign = ViewBindings.findChildViewById(rootView, id);
      if (mTvSign == null) {
        break missingId;
      }

      id = R.id.rlVoice;
      LinearLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      return new TxAdapterHomeRecommendUserBinding((RelativeLayout) rootView, mIvAnim, mIvGIF,
          mIvGoodUser, mIvGuide, mIvImg, mIvNewUser, mIvOnline, mIvVip, mLlName, mRecyclerPhoto,
          mRlContent, mRlContent2, mSpace1, mTvLong, mTvMessage, mTvName, mTvRight, mTvSign,
          rlVoice);
    }
    // For example, if mIvGIF is absent, id equals R.id.mIvGIF here, and getResourceName turns it
    // into the full package:id/mIvGIF form used in the message rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that must survive a mismatched layout has
    // to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
