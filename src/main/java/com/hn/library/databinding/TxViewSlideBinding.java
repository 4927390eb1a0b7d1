/*
 * Wraps the tx_view_slide layout, whose root is a RelativeLayout. bind rejects null, casts the
 * root, and stores that one view both as the root and as mRlClick. Both inflate overloads end in
 * bind.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.R;

public final class TxViewSlideBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same RelativeLayout that getRoot returns; no separate child is looked up for it.
     */
    @NonNull
    public final RelativeLayout mRlClick;

    private TxViewSlideBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout mRlClick) {
        this.rootView = rootView;
        this.mRlClick = mRlClick;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxViewSlideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxViewSlideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so root is the layout itself; it is added to parent below only on
        // request.
        View root = inflater.inflate(R.layout.tx_view_slide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxViewSlideBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView", before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a RelativeLayout; the one
        // reference fills both fields.
        RelativeLayout mRlClick = (RelativeLayout) rootView;

        return new TxViewSlideBinding((RelativeLayout) rootView, mRlClick);
    }
}
