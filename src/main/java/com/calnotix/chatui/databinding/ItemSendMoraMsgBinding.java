/*
 * Gives typed, final access to the views of item_send_mora_msg, whose message body is an image
 * held in a FrescoImageView rather than text. Both inflate overloads inflate the layout and
 * forward the root to bind. bind resolves each required child in order and fails with the first
 * missing id. One field, mRlContent, is not looked up at all but is the root itself, so the
 * binding holds the same view twice: once as rootView and once as mRlContent.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.image.TxImageView;
import com.calnotix.chatui.R;

public final class ItemSendMoraMsgBinding implements ViewBinding {
    /**
     * The same object as mRlContent, because bind passes the root for both parameters.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrescoImageView ivAvatar;

    /**
     * Typed as TxImageView here, not a plain ImageView as in the other send-item bindings, so the
     * layout's view with this id must be a TxImageView.
     */
    @NonNull
    public final TxImageView ivFailed;

    @NonNull
    public final FrescoImageView ivMsgContent;

    @NonNull
    public final FrescoImageView mIvFrame;

    @NonNull
    public final TxImageView mIvVip;

    /**
     * Taken directly from the root rather than searched for, so bind never fails on it, and it
     * always equals getRoot().
     */
    @NonNull
    public final RelativeLayout mRlContent;

    @NonNull
    public final RelativeLayout mRlHead;

    @NonNull
    public final TextView mTvCharCardFlag;

    @NonNull
    public final TextView mTvHaveRead;

    @NonNull
    public final ProgressBar pbSending;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvNick;

    /**
     * Private, so instances come only from bind, which passes the root both as rootView and as
     * mRlContent.
     */
    private ItemSendMoraMsgBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView ivAvatar,
                            @NonNull TxImageView ivFailed, @NonNull FrescoImageView ivMsgContent,
                            @NonNull FrescoImageView mIvFrame, @NonNull TxImageView mIvVip,
                            @NonNull RelativeLayout mRlContent, @NonNull RelativeLayout mRlHead,
                            @NonNull TextView mTvCharCardFlag, @NonNull TextView mTvHaveRead,
                            @NonNull ProgressBar pbSending, @NonNull TextView tvDate, @NonNull TextView tvNick) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivFailed = ivFailed;
        this.ivMsgContent = ivMsgContent;
        this.mIvFrame = mIvFrame;
        this.mIvVip = mIvVip;
        this.mRlContent = mRlContent;
        this.mRlHead = mRlHead;
        this.mTvCharCardFlag = mTvCharCardFlag;
        this.mTvHaveRead = mTvHaveRead;
        this.pbSending = pbSending;
        this.tvDate = tvDate;
        this.tvNick = tvNick;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSendMoraMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no layout parameters from a parent. The caller must add
        // getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSendMoraMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The inflater never attaches here. Passing parent only shapes the root's layout
        // parameters, and the flag below decides whether to attach.
        View root = inflater.inflate(R.layout.item_send_mora_msg, parent, false);
        // Requires a non-null parent when true, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths share this single validation step.
        return bind(root);
    }

    @NonNull
    public static ItemSendMoraMsgBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each id is stored before its search, so a break leaves id at the failing view. Earlier
        // lookups are reported first: with iv_msg_content and tv_nick both missing, the message
        // names iv_msg_content.
        missingId: {
            id = R.id.iv_avatar;
            // The search only looks at the root's descendants, which is why the root itself is
            // taken directly further down instead of being looked up.
            FrescoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_failed;
            TxImageView ivFailed = ViewBindings.findChildViewById(rootView, id);
            if (ivFailed == null) {
                break missingId;
            }

            id = R.id.iv_msg_content;
            FrescoImageView ivMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (ivMsgContent == null) {
                break missingId;
            }

            id = R.id.mIvFrame;
            FrescoImageView mIvFrame = ViewBindings.findChildViewById(rootView, id);
            if (mIvFrame == null) {
                break missingId;
            }

            id = R.id.mIvVip;
            TxImageView mIvVip = ViewBindings.findChildViewById(rootView, id);
            if (mIvVip == null) {
                break missingId;
            }

            // The root layout itself is mRlContent.
            RelativeLayout mRlContent = (RelativeLayout) rootView;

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

            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            // Runs after eleven lookups. The root is cast twice, here and when mRlContent was
            // taken, so both casts fail the same way if the root is not a RelativeLayout.
            return new ItemSendMoraMsgBinding((RelativeLayout) rootView, ivAvatar, ivFailed, ivMsgContent,
                    mIvFrame, mIvVip, mRlContent, mRlHead, mTvCharCardFlag, mTvHaveRead, pbSending, tvDate, tvNick);
        }
        // Reached only by a break, so id still holds the absent view, and getResourceName gives
        // that view's name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps bind from returning a binding with any field missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
