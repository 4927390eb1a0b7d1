/*
 * Binds one row of the chat red-packet detail list: an image, a coin TextView, a luck
 * SuperTextView and a name TextView inside a LinearLayout. inflate creates the row and delegates
 * to bind, which checks that each required child exists before the private constructor stores
 * them. Rows made this way keep fixed references, so an adapter can fill them without further
 * lookups.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.eldevan.library.R;
import com.hn.library.fresco.FrescoImageView;

public final class TxadapterChatRedpacketDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrescoImageView mIvImg;

    @NonNull
    public final TextView mTvCoin;

    @NonNull
    public final SuperTextView mTvLuck;

    @NonNull
    public final TextView mTvName;

    private TxadapterChatRedpacketDetailBinding(@NonNull LinearLayout rootView,
            @NonNull FrescoImageView mIvImg, @NonNull TextView mTvCoin,
            @NonNull SuperTextView mTvLuck, @NonNull TextView mTvName) {
      this.rootView = rootView;
      this.mIvImg = mIvImg;
      this.mTvCoin = mTvCoin;
      this.mTvLuck = mTvLuck;
      this.mTvName = mTvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static TxadapterChatRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static TxadapterChatRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is always false here so the root is added at most once, by the addView below, and
      // only when attachToParent is true; a null parent in that case throws.
      View root = inflater.inflate(R.layout.txadapter_chat_redpacket_detail, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static TxadapterChatRedpacketDetailBinding bind(@NonNull View rootView) {
      int id;
      // A missing child breaks out of this labeled block with id still set to its ID, so the
      // message after the block names exactly the first view that was not found.
      missingId: {
        id = R.id.mIvImg;
        // findChildViewById is generic and takes its type from the variable, so a view with this
        // ID that is not a FrescoImageView fails with ClassCastException at this assignment; the
        // same holds for the SuperTextView lookup below.
        FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
        if (mIvImg == null) {
          break missingId;
        }

        id = R.id.mTvCoin;
        TextView mTvCoin = ViewBindings.findChildViewById(rootView, id);
        if (mTvCoin == null) {
          break missingId;
        }

        id = R.id.mTvLuck;
        SuperTextView mTvLuck = ViewBindings.findChildViewById(rootView, id);
        if (mTvLuck == null) {
          break missingId;
        }

        id = R.id.mTvName;
        TextView mTvName = ViewBindings.findChildViewById(rootView, id);
        if (mTvName == null) {
          break missingId;
        }

        // The root must be a LinearLayout, or this cast throws even though every child lookup
        // succeeded.
        return new TxadapterChatRedpacketDetailBinding((LinearLayout) rootView, mIvImg, mTvCoin,
            mTvLuck, mTvName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
