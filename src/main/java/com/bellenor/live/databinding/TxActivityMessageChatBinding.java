/*
 * Binds the tx_activity_message_chat layout, under a RelativeLayout root, to five typed child
 * fields: a BigGiftChannel, a FrameLayout, two GiftFrameLayout instances and a TxMatchRabLayout.
 * inflate creates the views and calls bind. bind requires each child in turn and throws on the
 * first one that is missing, and the constructor only stores the results. The root is available
 * only through getRoot.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.yb.main.callUser.view.TxMatchRabLayout;
import cn.yb.main.gift.anim.GiftFrameLayout;
import cn.yb.main.gift.biganim.BigGiftChannel;

import com.bellenor.live.R;

/**
 * 单聊的界面
 */
public final class TxActivityMessageChatBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BigGiftChannel mBigGift;

    @NonNull
    public final FrameLayout mFrame;

    /**
     * mGiftFrame1 and mGiftFrame2 share a type and are told apart only by their layout ids; bind
     * passes them to the constructor in that order, and a swap would still compile.
     */
    @NonNull
    public final GiftFrameLayout mGiftFrame1;

    @NonNull
    public final GiftFrameLayout mGiftFrame2;

    @NonNull
    public final TxMatchRabLayout mMatchRabLayout;

    /**
     * Private; bind is the only caller and passes only non-null views, so each public field stays
     * non-null for the life of the instance.
     */
    private TxActivityMessageChatBinding(@NonNull RelativeLayout rootView,
            @NonNull BigGiftChannel mBigGift, @NonNull FrameLayout mFrame,
            @NonNull GiftFrameLayout mGiftFrame1, @NonNull GiftFrameLayout mGiftFrame2,
            @NonNull TxMatchRabLayout mMatchRabLayout) {
        this.rootView = rootView;
        this.mBigGift = mBigGift;
        this.mFrame = mFrame;
        this.mGiftFrame1 = mGiftFrame1;
        this.mGiftFrame2 = mGiftFrame2;
        this.mMatchRabLayout = mMatchRabLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxActivityMessageChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxActivityMessageChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value as the layout root that bind needs. Attaching is done
        // through addView, which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.tx_activity_message_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxActivityMessageChatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The id of the current lookup is stored before each search, so a break reports exactly
        // the first missing child. With mFrame absent, id is R.id.mFrame when the block exits, and
        // mGiftFrame1 onward are never searched.
        missingId: {
            id = R.id.mBigGift;
            BigGiftChannel mBigGift = ViewBindings.findChildViewById(rootView, id);
            if (mBigGift == null) {
                break missingId;
            }

            id = R.id.mFrame;
            FrameLayout mFrame = ViewBindings.findChildViewById(rootView, id);
            if (mFrame == null) {
                break missingId;
            }

            id = R.id.mGiftFrame1;
            GiftFrameLayout mGiftFrame1 = ViewBindings.findChildViewById(rootView, id);
            if (mGiftFrame1 == null) {
                break missingId;
            }

            id = R.id.mGiftFrame2;
            GiftFrameLayout mGiftFrame2 = ViewBindings.findChildViewById(rootView, id);
            if (mGiftFrame2 == null) {
                break missingId;
            }

            id = R.id.mMatchRabLayout;
            TxMatchRabLayout mMatchRabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mMatchRabLayout == null) {
                break missingId;
            }

            // The root is cast only here, after all five lookups succeed; a root that is not a
            // RelativeLayout throws ClassCastException at this point.
            return new TxActivityMessageChatBinding((RelativeLayout) rootView, mBigGift, mFrame,
                    mGiftFrame1, mGiftFrame2, mMatchRabLayout);
        }
        // Resolves the failing id to its resource name, so the message names the view rather than
        // a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
