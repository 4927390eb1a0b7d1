/*
 * Binds the tx_dialog_comm_title layout, a LinearLayout with title, content, left and right text
 * views and a divider View, to public fields. The inflate overloads inflate the layout and pass it
 * to bind. bind resolves the five children in a fixed order and throws naming the first one
 * absent. A returned binding therefore never holds a null view.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;

public final class TxDialogCommTitleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mTvContent;

    @NonNull
    public final TextView mTvLeft;

    @NonNull
    public final TextView mTvRight;

    @NonNull
    public final TextView mTvTitle;

    /**
     * Held as a plain View, so any view type under this id satisfies the lookup.
     */
    @NonNull
    public final View mViewLine;

    private TxDialogCommTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvContent,
            @NonNull TextView mTvLeft, @NonNull TextView mTvRight, @NonNull TextView mTvTitle,
            @NonNull View mViewLine) {
        this.rootView = rootView;
        this.mTvContent = mTvContent;
        this.mTvLeft = mTvLeft;
        this.mTvRight = mTvRight;
        this.mTvTitle = mTvTitle;
        this.mViewLine = mViewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxDialogCommTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxDialogCommTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so bind receives the layout root, not the parent;
        // attaching happens below only on request.
        View root = inflater.inflate(R.layout.tx_dialog_comm_title, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxDialogCommTitleBinding bind(@NonNull View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        // Each lookup sets id first, so the throw below reports the view that broke out. With
        // mTvContent and mTvLeft present but mTvRight absent, the message names mTvRight.
        missingId: {
            id = R.id.mTvContent;
            TextView mTvContent = ViewBindings.findChildViewById(rootView, id);
            if (mTvContent == null) {
                break missingId;
            }

            id = R.id.mTvLeft;
            TextView mTvLeft = ViewBindings.findChildViewById(rootView, id);
            if (mTvLeft == null) {
                break missingId;
            }

            id = R.id.mTvRight;
            TextView mTvRight = ViewBindings.findChildViewById(rootView, id);
            if (mTvRight == null) {
                break missingId;
            }

            id = R.id.mTvTitle;
            TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvTitle == null) {
                break missingId;
            }

            id = R.id.mViewLine;
            View mViewLine = ViewBindings.findChildViewById(rootView, id);
            if (mViewLine == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after the lookups, so a mismatched root type
            // throws ClassCastException here.
            return new TxDialogCommTitleBinding((LinearLayout) rootView, mTvContent, mTvLeft,
                    mTvRight, mTvTitle, mViewLine);
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
