/*
 * Binds the tx_dialog_comm_hint_icon layout, a RelativeLayout with a close ImageView and title,
 * content and mTvLook text views. The inflate overloads create the view and pass it to bind. bind
 * finds the four children in order and throws on the first one absent. Every field of a returned
 * binding is therefore non-null.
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

public final class TxDialogCommHintIconBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mIvClose;

    @NonNull
    public final TextView mTvContent;

    @NonNull
    public final TextView mTvLook;

    @NonNull
    public final TextView mTvTitle;

    private TxDialogCommHintIconBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView mIvClose, @NonNull TextView mTvContent, @NonNull TextView mTvLook,
            @NonNull TextView mTvTitle) {
        this.rootView = rootView;
        this.mIvClose = mIvClose;
        this.mTvContent = mTvContent;
        this.mTvLook = mTvLook;
        this.mTvTitle = mTvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxDialogCommHintIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxDialogCommHintIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the returned view is the layout root; adding it to
        // parent is done below only on request.
        View root = inflater.inflate(R.layout.tx_dialog_comm_hint_icon, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxDialogCommHintIconBinding bind(@NonNull View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        // id always holds the view just looked up, so a break out of this block reports that exact
        // view. A root with mIvClose but no mTvLook reports mTvLook.
        missingId: {
            id = R.id.mIvClose;
            ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
            if (mIvClose == null) {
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

            id = R.id.mTvTitle;
            TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvTitle == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens after the lookups, so a layout with the wrong
            // root type fails only once every child is found.
            return new TxDialogCommHintIconBinding((RelativeLayout) rootView, mIvClose, mTvContent,
                    mTvLook, mTvTitle);
        }
        // Converts the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
