/*
 * Gives final, typed references to the children of item_send_invite_wx_msg. It has the same shape
 * as the other invite items but adds a FrameLayout content area and one extra TextView, for
 * thirteen lookups. Either inflate path inflates the layout and delegates to bind. bind checks for
 * each required child in a set order and builds the binding only if none is missing. Each binding
 * holds one view tree for its whole life, because nothing reassigns its fields.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;

public final class ItemSendInviteWxMsgBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot. Its RelativeLayout type comes from the cast in bind, which
     * runs after every child has been found.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrescoImageView ivAvatar;

    @NonNull
    public final ImageView ivFailed;

    /**
     * A FrameLayout used as a container, so callers can place other views inside it rather than
     * only setting text or images.
     */
    @NonNull
    public final FrameLayout mFlContent;

    @NonNull
    public final FrescoImageView mIvFrame;

    @NonNull
    public final ImageView mIvVip;

    @NonNull
    public final RelativeLayout mRlHead;

    @NonNull
    public final TextView mTvCharCardFlag;

    @NonNull
    public final TextView mTvHaveRead;

    @NonNull
    public final TextView mTvIntegral;

    @NonNull
    public final ProgressBar pbSending;

    @NonNull
    public final TextView tvDate;

    /**
     * A plain TextView here, unlike the same-named field in the other invite bindings, so text
     * goes into it directly.
     */
    @NonNull
    public final TextView tvMsgContent;

    @NonNull
    public final TextView tvNick;

    /**
     * Private, so a binding is only created by bind once every view has been found. The parameter
     * order mirrors the order of the lookups.
     */
    private ItemSendInviteWxMsgBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView ivAvatar,
                                @NonNull ImageView ivFailed, @NonNull FrameLayout mFlContent,
                                @NonNull FrescoImageView mIvFrame, @NonNull ImageView mIvVip,
                                @NonNull RelativeLayout mRlHead, @NonNull TextView mTvCharCardFlag,
                                @NonNull TextView mTvHaveRead, @NonNull TextView mTvIntegral,
                                @NonNull ProgressBar pbSending, @NonNull TextView tvDate,
                                @NonNull TextView tvMsgContent, @NonNull TextView tvNick) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivFailed = ivFailed;
        this.mFlContent = mFlContent;
        this.mIvFrame = mIvFrame;
        this.mIvVip = mIvVip;
        this.mRlHead = mRlHead;
        this.mTvCharCardFlag = mTvCharCardFlag;
        this.mTvHaveRead = mTvHaveRead;
        this.mTvIntegral = mTvIntegral;
        this.pbSending = pbSending;
        this.tvDate = tvDate;
        this.tvMsgContent = tvMsgContent;
        this.tvNick = tvNick;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSendInviteWxMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the root is left detached and gets no layout
        // parameters from a container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSendInviteWxMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates against parent without attaching. This keeps the layout parameters
        // parent-aware, while the decision to attach stays with the check below.
        View root = inflater.inflate(R.layout.item_send_invite_wx_msg, parent, false);
        // A true flag combined with a null parent fails with NullPointerException here, so callers
        // that attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both the attached and the detached paths are validated by the same bind call.
        return bind(root);
    }

    @NonNull
    public static ItemSendInviteWxMsgBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Because id is set before each search, a break leaves id pointing at the absent view.
        // Lookups run in this order, so with mIvVip and tv_date both absent, mIvVip is the one
        // reported.
        missingId: {
            id = R.id.iv_avatar;
            // Only views below the root are searched, so a matching id on the root itself is not
            // found here.
            FrescoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_failed;
            ImageView ivFailed = ViewBindings.findChildViewById(rootView, id);
            if (ivFailed == null) {
                break missingId;
            }

            id = R.id.mFlContent;
            FrameLayout mFlContent = ViewBindings.findChildViewById(rootView, id);
            if (mFlContent == null) {
                break missingId;
            }

            id = R.id.mIvFrame;
            FrescoImageView mIvFrame = ViewBindings.findChildViewById(rootView, id);
            if (mIvFrame == null) {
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

            id = R.id.mTvCharCardFlag;
            TextView mTvCharCardFlag = ViewBindings.findChildViewById(rootView, id);
            if (mTvCharCardFlag == null) {
                break missingId;
            }

            id = R.id.mTvHaveRead;
            TextView mTvHaveRead = ViewBindings.findChildViewById(rootView, id);
            if (mTvHaveRead == null) {
                break missingId;
            }

            id = R.id.mTvIntegral;
            TextView mTvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (mTvIntegral == null) {
                break missingId;
            }

            id = R.id.pb_sending;
            ProgressBar pbSending = ViewBindings.findChildViewById(rootView, id);
            if (pbSending == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_msg_content;
            // Resolved as a TextView, so the view with this id in the layout has to be a TextView
            // or a subclass of it.
            TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgContent == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            // Runs only after thirteen successful lookups. The cast requires the layout's root
            // element to be a RelativeLayout.
            return new ItemSendInviteWxMsgBinding((RelativeLayout) rootView, ivAvatar, ivFailed, mFlContent,
                    mIvFrame, mIvVip, mRlHead, mTvCharCardFlag, mTvHaveRead, mTvIntegral, pbSending, tvDate,
                    tvMsgContent, tvNick);
        }
        // Only a break reaches this point, so id is still set to the view that was not found, and
        // its resource name identifies that view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // bind either returns a complete binding or throws; no path returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
