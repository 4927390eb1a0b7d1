/*
 * Binds the tx_dialog_exit_edit_msg layout: a LinearLayout root with a cancel text view and a
 * continue text view. inflate only builds the tree and feeds its root to bind. bind checks both
 * children by id and returns the binding only when both exist.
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

import com.bellenor.live.R;

public final class TxDialogExitEditMsgBinding implements ViewBinding {
    /**
     * Returned by getRoot; it holds the two text views below.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView mTvCancel;
    @NonNull
    public final TextView mTvContinue;

    private TxDialogExitEditMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvCancel,
            @NonNull TextView mTvContinue) {
        this.rootView = rootView;
        this.mTvCancel = mTvCancel;
        this.mTvContinue = mTvContinue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxDialogExitEditMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxDialogExitEditMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // bind must see the layout root, not the parent, hence false here even when attaching is
        // wanted.
        View root = inflater.inflate(R.layout.tx_dialog_exit_edit_msg, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxDialogExitEditMsgBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and report it.
        int id;
        // There are two checks, cancel first. If mTvCancel is missing, mTvContinue is not looked
        // up, and the exception names only mTvCancel.
        missingId: {
            id = R.id.mTvCancel;
            TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (mTvCancel == null) {
                break missingId;
            }

            id = R.id.mTvContinue;
            TextView mTvContinue = ViewBindings.findChildViewById(rootView, id);
            if (mTvContinue == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a LinearLayout.
            return new TxDialogExitEditMsgBinding((LinearLayout) rootView, mTvCancel, mTvContinue);
        }
        // id still holds the value set just before the failed lookup, so this resolves the right
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
