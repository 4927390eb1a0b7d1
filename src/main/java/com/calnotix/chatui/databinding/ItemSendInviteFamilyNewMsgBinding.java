/*
 * Gives typed, final access to the child views of item_send_invite_family_new_msg. This layout has
 * more children than the older invite item: a FrameLayout, an extra FrescoImageView and two more
 * TextViews, fifteen lookups in all. Calls flow the same way in every case: either inflate
 * overload inflates the layout and forwards the root to bind, and bind resolves each required
 * child in a fixed order before constructing the binding. A caller therefore either gets a binding
 * whose fields are all non-null or gets an exception, never a binding with views missing.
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

public final class ItemSendInviteFamilyNewMsgBinding implements ViewBinding {
    /**
     * The layout's top view. It is exposed as a RelativeLayout because bind casts the root to that
     * type before the constructor runs.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrescoImageView ivAvatar;

    @NonNull
    public final ImageView ivFailed;

    /**
     * A FrameLayout container, unlike the plain text views around it, so callers can add or swap
     * child views inside it.
     */
    @NonNull
    public final FrameLayout mFlContent;

    @NonNull
    public final FrescoImageView mIvFrame;

    @NonNull
    public final FrescoImageView mIvImg;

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
    public final TextView mTvJoinFamily;

    @NonNull
    public final ProgressBar pbSending;

    @NonNull
    public final TextView tvDate;

    /**
     * Despite its name, this is a RelativeLayout, not a TextView, so text cannot be set on it
     * directly; any text has to go into views placed inside it.
     */
    @NonNull
    public final RelativeLayout tvMsgContent;

    @NonNull
    public final TextView tvNick;

    /**
     * Takes sixteen views in the same order that bind resolves them. The constructor is private,
     * so adding a view means updating both the parameter list and the call in bind together.
     */
    private ItemSendInviteFamilyNewMsgBinding(@NonNull RelativeLayout rootView,
                                       @NonNull FrescoImageView ivAvatar, @NonNull ImageView ivFailed,
                                       @NonNull FrameLayout mFlContent, @NonNull FrescoImageView mIvFrame,
                                       @NonNull FrescoImageView mIvImg, @NonNull ImageView mIvVip,
                                       @NonNull RelativeLayout mRlHead, @NonNull TextView mTvCharCardFlag,
                                       @NonNull TextView mTvHaveRead, @NonNull TextView mTvIntegral,
                                       @NonNull TextView mTvJoinFamily, @NonNull ProgressBar pbSending,
                                       @NonNull TextView tvDate, @NonNull RelativeLayout tvMsgContent,
                                       @NonNull TextView tvNick) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivFailed = ivFailed;
        this.mFlContent = mFlContent;
        this.mIvFrame = mIvFrame;
        this.mIvImg = mIvImg;
        this.mIvVip = mIvVip;
        this.mRlHead = mRlHead;
        this.mTvCharCardFlag = mTvCharCardFlag;
        this.mTvHaveRead = mTvHaveRead;
        this.mTvIntegral = mTvIntegral;
        this.mTvJoinFamily = mTvJoinFamily;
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
    public static ItemSendInviteFamilyNewMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root. The caller is responsible for inserting getRoot() into a
        // container, and the root gets no layout parameters derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSendInviteFamilyNewMsgBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so when attachToParent is true, the addView
        // call below is the only place the root joins the parent.
        View root = inflater.inflate(R.layout.item_send_invite_family_new_msg, parent, false);
        // If this is true while parent is null, addView throws NullPointerException, so attaching
        // requires a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both branches end here, so a freshly inflated root gets the same validation as one
        // passed straight to bind.
        return bind(root);
    }

    @NonNull
    public static ItemSendInviteFamilyNewMsgBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each step assigns id first and then searches, so when a break leaves this block, id
        // identifies the failed view. The first absent view in this sequence wins: with mFlContent
        // and mTvJoinFamily both missing, the message names mFlContent.
        missingId: {
            id = R.id.iv_avatar;
            // The search covers only the root's descendants, so a child whose id matches must be
            // nested below the root.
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

            id = R.id.mIvImg;
            FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
            if (mIvImg == null) {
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

            id = R.id.mTvJoinFamily;
            TextView mTvJoinFamily = ViewBindings.findChildViewById(rootView, id);
            if (mTvJoinFamily == null) {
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
            // Looked up with a RelativeLayout target, so the view with this id in the layout must
            // be a RelativeLayout or a subclass of it.
            RelativeLayout tvMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgContent == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            // Runs only after all fifteen lookups have succeeded. The cast assumes the layout's
            // outermost element is a RelativeLayout.
            return new ItemSendInviteFamilyNewMsgBinding((RelativeLayout) rootView, ivAvatar, ivFailed, mFlContent,
                    mIvFrame, mIvImg, mIvVip, mRlHead, mTvCharCardFlag, mTvHaveRead, mTvIntegral, mTvJoinFamily,
                    pbSending, tvDate, tvMsgContent, tvNick);
        }
        // Control gets here only by a break, so id is the view that was not found. Its resource
        // name makes the failure message point at a specific view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null keeps the @NonNull promise on bind's return value.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
