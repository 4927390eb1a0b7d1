/*
 * Binds the tx_dialog_comm_choose layout, a RelativeLayout with title, content, cancel and confirm
 * text views and a Space, to public fields. Both inflate overloads feed bind. bind looks up the
 * five children in a fixed order and stops at the first absent one. That child's resource name
 * goes into the exception, so a returned binding holds every view. mTvCancel is a SuperTextView,
 * while the other text fields are plain TextViews.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.hn.library.R;

public final class TxDialogCommChooseBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as SuperTextView, so the view under this id must be that class or a subclass for the
     * assignment to succeed.
     */
    @NonNull
    public final SuperTextView mTvCancel;

    @NonNull
    public final TextView mTvContent;

    @NonNull
    public final TextView mTvSure;

    @NonNull
    public final TextView mTvTitle;

    /**
     * Looked up and held like the other children, so the layout must contain a Space with this id
     * or bind fails.
     */
    @NonNull
    public final Space space;

    private TxDialogCommChooseBinding(@NonNull RelativeLayout rootView,
            @NonNull SuperTextView mTvCancel, @NonNull TextView mTvContent,
            @NonNull TextView mTvSure, @NonNull TextView mTvTitle, @NonNull Space space) {
        this.rootView = rootView;
        this.mTvCancel = mTvCancel;
        this.mTvContent = mTvContent;
        this.mTvSure = mTvSure;
        this.mTvTitle = mTvTitle;
        this.space = space;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxDialogCommChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxDialogCommChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so root is the layout itself, which bind expects; it is attached to
        // parent below only when requested.
        View root = inflater.inflate(R.layout.tx_dialog_comm_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxDialogCommChooseBinding bind(@NonNull View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        // Each failed lookup breaks to the throw with id set to that view. For example, if
        // mTvCancel is found but mTvContent is absent, id is R.id.mTvContent and the message names
        // that view.
        missingId: {
            id = R.id.mTvCancel;
            SuperTextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (mTvCancel == null) {
                break missingId;
            }

            id = R.id.mTvContent;
            TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
            if (mTvContent == null) {
                break missingId;
            }

            id = R.id.mTvSure;
            TextView mTvSure = ViewBindings.findChildViewById(rootView, id);
            if (mTvSure == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvTitle == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new TxDialogCommChooseBinding((RelativeLayout) rootView, mTvCancel, mTvContent,
                    mTvSure, mTvTitle, space);
        }
        // Turns the failing integer id back into its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
