/*
 * Binds the tx_dialog_comm_hint_icon_content layout, a RelativeLayout holding close and icon
 * ImageViews plus content and mTvLook text views. It differs from the hint-icon dialog binding in
 * having mIvIcon instead of a title. Inflation leads into bind, which finds each child in order.
 * bind throws at the first one absent, so a returned binding has all four views.
 */
package com.hn.library.databinding;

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

import com.hn.library.R;

public final class TxDialogCommHintIconContentBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mIvClose;

    @NonNull
    public final ImageView mIvIcon;

    @NonNull
    public final TextView mTvContent;

    @NonNull
    public final TextView mTvLook;

    private TxDialogCommHintIconContentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView mIvClose, @NonNull ImageView mIvIcon, @NonNull TextView mTvContent,
            @NonNull TextView mTvLook) {
        this.rootView = rootView;
        this.mIvClose = mIvClose;
        this.mIvIcon = mIvIcon;
        this.mTvContent = mTvContent;
        this.mTvLook = mTvLook;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxDialogCommHintIconContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxDialogCommHintIconContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so root is the layout itself; parent only lends its layout
        // params here.
        View root = inflater.inflate(R.layout.tx_dialog_comm_hint_icon_content, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxDialogCommHintIconContentBinding bind(@NonNull View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        // A break from any failed lookup skips the return and reaches the throw, with id naming
        // that view. For example, if only mIvIcon is absent, the message names mIvIcon.
        missingId: {
            id = R.id.mIvClose;
            ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
            if (mIvClose == null) {
                break missingId;
            }

            id = R.id.mIvIcon;
            ImageView mIvIcon = ViewBindings.findChildViewById(rootView, id);
            if (mIvIcon == null) {
                break missingId;
            }

            id = R.id.mTvContent;
            TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
            if (mTvContent == null) {
                break missingId;
            }

            id = R.id.mTvLook;
            TextView mTvLook = ViewBindings.findChildViewById(rootView, id);
            if (mTvLook == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view; a root that is not a
            // RelativeLayout throws ClassCastException.
            return new TxDialogCommHintIconContentBinding((RelativeLayout) rootView, mIvClose,
                    mIvIcon, mTvContent, mTvLook);
        }
        // Maps the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
