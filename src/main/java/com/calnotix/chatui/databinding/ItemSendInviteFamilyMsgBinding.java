/*
 * Holds a final reference to each child view of the item_send_invite_family_msg layout, so a
 * caller can reach every view through a field instead of searching the tree again. Both inflate
 * overloads inflate the layout and then hand the root to bind, and callers that already have an
 * inflated root call bind directly. bind looks up every required child and builds the instance
 * through the private constructor only when all of them are present. Because the fields are final
 * and set once, a binding always refers to one fixed view tree.
 */
package com.calnotix.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;
import com.calnotix.chatui.R;

public final class ItemSendInviteFamilyMsgBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to RelativeLayout only after every lookup
     * succeeds, so a root of another type fails with ClassCastException at that point.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrescoImageView ivAvatar;

    @NonNull
    public final ImageView ivFailed;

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
    public final ProgressBar pbSending;

    @NonNull
    public final TextView tvDate;

    /**
     * Typed as QMUISpanTouchFixTextView rather than plain TextView, so callers can use that
     * class's own methods on it without casting.
     */
    @NonNull
    public final QMUISpanTouchFixTextView tvMsgContent;

    @NonNull
    public final TextView tvNick;

    /**
     * Private, so an instance can only come from bind, directly or through inflate, and bind has
     * already checked that every argument is non-null.
     */
    private ItemSendInviteFamilyMsgBinding(@NonNull RelativeLayout rootView, @NonNull FrescoImageView ivAvatar,
                                    @NonNull ImageView ivFailed, @NonNull FrescoImageView mIvFrame, @NonNull ImageView mIvVip,
                                    @NonNull RelativeLayout mRlHead, @NonNull TextView mTvCharCardFlag,
                                    @NonNull TextView mTvHaveRead, @NonNull ProgressBar pbSending, @NonNull TextView tvDate,
                                    @NonNull QMUISpanTouchFixTextView tvMsgContent, @NonNull TextView tvNick) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivFailed = ivFailed;
        this.mIvFrame = mIvFrame;
        this.mIvVip = mIvVip;
        this.mRlHead = mRlHead;
        this.mTvCharCardFlag = mTvCharCardFlag;
        this.mTvHaveRead = mTvHaveRead;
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
    public static ItemSendInviteFamilyMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. With a null parent the inflater cannot build
        // layout parameters from a container for the root, so the caller must add getRoot() to a
        // parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSendInviteFamilyMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Always passes false here and attaches by hand below. Passing parent still lets the
        // inflater create layout parameters that match the parent's type.
        View root = inflater.inflate(R.layout.item_send_invite_family_msg, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly and a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs in both cases, so lookup and validation are the same whether or not the root
        // was attached.
        return bind(root);
    }

    @NonNull
    public static ItemSendInviteFamilyMsgBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Every lookup sets id before it searches and leaves this block at the first missing view.
        // When several are missing, the exception names the first one in this order: if both
        // iv_avatar and tv_nick are absent, iv_avatar is reported.
        missingId: {
            id = R.id.iv_avatar;
            // findChildViewById searches the root's descendants, so each of these ids must belong
            // to a view below the root, not to the root itself.
            FrescoImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_failed;
            ImageView ivFailed = ViewBindings.findChildViewById(rootView, id);
            if (ivFailed == null) {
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
            QMUISpanTouchFixTextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgContent == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned views.
            return new ItemSendInviteFamilyMsgBinding((RelativeLayout) rootView, ivAvatar, ivFailed, mIvFrame,
                    mIvVip, mRlHead, mTvCharCardFlag, mTvHaveRead, pbSending, tvDate, tvMsgContent, tvNick);
        }
        // Reached only through a break, so id still holds the view that was not found, and
        // getResourceName turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so bind never hands back a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
