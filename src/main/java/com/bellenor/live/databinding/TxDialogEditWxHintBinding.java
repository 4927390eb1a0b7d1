/*
 * Binds the tx_dialog_edit_wx_hint layout, whose LinearLayout root holds a hint text view and two
 * text views named left and right. Inflation and binding are separate steps, so a tree inflated
 * elsewhere can also be wrapped by calling bind directly. bind either returns a binding holding
 * all three views or throws.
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

public final class TxDialogEditWxHintBinding implements ViewBinding {
    /**
     * Same object that getRoot returns; the public fields are all its descendants.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView mTvHint;
    @NonNull
    public final TextView mTvLeft;
    @NonNull
    public final TextView mTvRight;

    private TxDialogEditWxHintBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvHint, @NonNull TextView mTvLeft, @NonNull TextView mTvRight) {
        this.rootView = rootView;
        this.mTvHint = mTvHint;
        this.mTvLeft = mTvLeft;
        this.mTvRight = mTvRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxDialogEditWxHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxDialogEditWxHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards only on request. This way bind always receives
        // the layout root itself, never the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.tx_dialog_edit_wx_hint, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxDialogEditWxHintBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and report it.
        int id;
        // Checks run in the order mTvHint, mTvLeft, mTvRight. When two views are absent, only the
        // earlier one in that order is named in the exception.
        missingId: {
            id = R.id.mTvHint;
            TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
            if (mTvHint == null) {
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

            // Every argument here is non-null, since each null result broke out of the block
            // above.
            return new TxDialogEditWxHintBinding((LinearLayout) rootView, mTvHint, mTvLeft, mTvRight
            );
        }
        // Uses the full resource name, not the raw int, so the failure message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
