/*
 * Binds the tx_dialog_exit_app layout: a RelativeLayout root with two text views, mTvExit and
 * mTvLook. inflate creates the tree and passes its root to bind. bind finds both children and
 * returns a binding only when both exist.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxDialogExitAppBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so bind accepts only a root of that class.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView mTvExit;
    @NonNull
    public final TextView mTvLook;

    private TxDialogExitAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTvExit, @NonNull TextView mTvLook) {
        this.rootView = rootView;
        this.mTvExit = mTvExit;
        this.mTvLook = mTvLook;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxDialogExitAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxDialogExitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tx_dialog_exit_app, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxDialogExitAppBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and report it.
        int id;
        // mTvExit is checked before mTvLook, so a layout lacking both reports mTvExit.
        missingId: {
            id = R.id.mTvExit;
            TextView mTvExit = ViewBindings.findChildViewById(rootView, id);
            if (mTvExit == null) {
                break missingId;
            }

            id = R.id.mTvLook;
            TextView mTvLook = ViewBindings.findChildViewById(rootView, id);
            if (mTvLook == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout, even when both
            // children were found.
            return new TxDialogExitAppBinding((RelativeLayout) rootView, mTvExit, mTvLook);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
