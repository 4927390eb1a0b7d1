/*
 * Wraps the tx_dialog_edit_message layout. inflate builds the view tree from that resource and
 * hands its root to bind. bind looks up the cancel, sure and title text views and the
 * WheelPickView by id and stores them in final fields. An instance exists only once every required
 * child has been found, so no public field is ever null. Callers reach the children through the
 * public fields and the whole tree through getRoot.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.view.wheel.WheelPickView;
import com.bellenor.live.R;

public final class TxDialogEditMessageBinding implements ViewBinding {
    /**
     * Root of the layout, cast to LinearLayout in bind; getRoot returns it so the tree can be set
     * as dialog content.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView mTvCancel;
    @NonNull
    public final TextView mTvSure;
    @NonNull
    public final TextView mTvTitle;
    @NonNull
    public final WheelPickView mWheel;

    /**
     * Private, so instances come only from bind, after every view has been checked non-null.
     */
    private TxDialogEditMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvCancel, @NonNull TextView mTvSure, @NonNull TextView mTvTitle, @NonNull WheelPickView mWheel) {
        this.rootView = rootView;
        this.mTvCancel = mTvCancel;
        this.mTvSure = mTvSure;
        this.mTvTitle = mTvTitle;
        this.mWheel = mWheel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxDialogEditMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxDialogEditMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here and the root is added by hand below, so bind receives
        // the layout root rather than the parent. A given parent still supplies layout params
        // during inflation.
        View root = inflater.inflate(R.layout.tx_dialog_edit_message, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxDialogEditMessageBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and report it.
        int id;
        // Lookups run in field order, and each sets id before searching. Example: if mTvSure is
        // absent, id is R.id.mTvSure at the break, and mTvTitle and mWheel are never searched.
        missingId: {
            id = R.id.mTvCancel;
            TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (mTvCancel == null) {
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

            id = R.id.mWheel;
            WheelPickView mWheel = ViewBindings.findChildViewById(rootView, id);
            if (mWheel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout, even
            // when all four children were found.
            return new TxDialogEditMessageBinding((LinearLayout) rootView, mTvCancel, mTvSure,
                    mTvTitle, mWheel);
        }
        // Turns the numeric id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
