/*
 * Binds tx_activity_message_chat_setting, whose root is a TxLoadingLayout, to typed fields for two
 * ImageView icons, a FrescoImageView and four TextView labels. inflate builds the tree and passes
 * the root to bind. bind first takes the root as mHnLoadingLayout, then requires each child by id
 * and throws on the first absent one. rootView and mHnLoadingLayout always refer to the same
 * TxLoadingLayout.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.bellenor.live.R;

/**
 * 单聊的设置界面
 */
public final class TxActivityMessageChatSettingBinding implements ViewBinding {
    /**
     * Private root; getRoot returns it with its TxLoadingLayout type so callers need no cast.
     */
    @NonNull
    private final TxLoadingLayout rootView;

    /**
     * Not a child lookup: bind assigns the root here, so this field and getRoot return one object.
     */
    @NonNull
    public final TxLoadingLayout mHnLoadingLayout;

    @NonNull
    public final ImageView mIvGo;

    @NonNull
    public final FrescoImageView mIvImg;

    @NonNull
    public final ImageView mIvTopSet;

    @NonNull
    public final TextView mTvBlackSet;

    @NonNull
    public final TextView mTvClearSet;

    @NonNull
    public final TextView mTvFollow;

    @NonNull
    public final TextView mTvName;

    /**
     * Private; its only caller is bind, which calls it after every lookup has produced a non-null
     * view.
     */
    private TxActivityMessageChatSettingBinding(
            @NonNull TxLoadingLayout rootView,
            @NonNull TxLoadingLayout mHnLoadingLayout,
            @NonNull ImageView mIvGo, @NonNull FrescoImageView mIvImg,
            @NonNull ImageView mIvTopSet, @NonNull TextView mTvBlackSet,
            @NonNull TextView mTvClearSet, @NonNull TextView mTvFollow, @NonNull TextView mTvName) {
        this.rootView = rootView;
        this.mHnLoadingLayout = mHnLoadingLayout;
        this.mIvGo = mIvGo;
        this.mIvImg = mIvImg;
        this.mIvTopSet = mIvTopSet;
        this.mTvBlackSet = mTvBlackSet;
        this.mTvClearSet = mTvClearSet;
        this.mTvFollow = mTvFollow;
        this.mTvName = mTvName;
    }

    @Override
    @NonNull
    public TxLoadingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxActivityMessageChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxActivityMessageChatSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root for bind. Passing the parent still lets the
        // root get layout params from it.
        View root = inflater.inflate(R.layout.tx_activity_message_chat_setting, parent, false);
        if (attachToParent) {
            // With attachToParent true, the parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxActivityMessageChatSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of another type throws
            // ClassCastException before any child is checked.
            TxLoadingLayout mHnLoadingLayout = (TxLoadingLayout) rootView;

            // Lookups then run in a fixed order: mIvGo, mIvImg, mIvTopSet, then the four
            // TextViews. The first missing one decides the error; for example, with both mIvTopSet
            // and mTvName absent, only mIvTopSet is reported.
            id = R.id.mIvGo;
            ImageView mIvGo = ViewBindings.findChildViewById(rootView, id);
            if (mIvGo == null) {
                break missingId;
            }

            id = R.id.mIvImg;
            FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
            if (mIvImg == null) {
                break missingId;
            }

            id = R.id.mIvTopSet;
            ImageView mIvTopSet = ViewBindings.findChildViewById(rootView, id);
            if (mIvTopSet == null) {
                break missingId;
            }

            id = R.id.mTvBlackSet;
            TextView mTvBlackSet = ViewBindings.findChildViewById(rootView, id);
            if (mTvBlackSet == null) {
                break missingId;
            }

            id = R.id.mTvClearSet;
            TextView mTvClearSet = ViewBindings.findChildViewById(rootView, id);
            if (mTvClearSet == null) {
                break missingId;
            }

            id = R.id.mTvFollow;
            TextView mTvFollow = ViewBindings.findChildViewById(rootView, id);
            if (mTvFollow == null) {
                break missingId;
            }

            id = R.id.mTvName;
            TextView mTvName = ViewBindings.findChildViewById(rootView, id);
            if (mTvName == null) {
                break missingId;
            }

            // rootView is cast a second time for the rootView parameter; both casts yield the
            // object already passed as mHnLoadingLayout.
            return new TxActivityMessageChatSettingBinding((TxLoadingLayout) rootView,
                    mHnLoadingLayout, mIvGo, mIvImg, mIvTopSet, mTvBlackSet, mTvClearSet,
                    mTvFollow, mTvName);
        }
        // Reached only by a break, with id holding the failed lookup; getResourceName turns it
        // into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
