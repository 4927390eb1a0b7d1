/*
 * Wraps the tx_empty_data_layout layout, whose root is a TxLoadingLayout with no named children.
 * bind checks for null, casts the root, and stores it both as the root and as mLoading. Both
 * inflate overloads end in bind.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.R;
import com.hn.library.loadstate.TxLoadingLayout;

public final class TxEmptyDataLayoutBinding implements ViewBinding {

    @NonNull
    private final TxLoadingLayout rootView;

    /**
     * The same object that getRoot returns, not a separate child view.
     */
    @NonNull
    public final TxLoadingLayout mLoading;

    private TxEmptyDataLayoutBinding(@NonNull TxLoadingLayout rootView,
            @NonNull TxLoadingLayout mLoading) {
        this.rootView = rootView;
        this.mLoading = mLoading;
    }

    @Override
    @NonNull
    public TxLoadingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxEmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxEmptyDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root; it is attached to parent
        // below only on request.
        View root = inflater.inflate(R.layout.tx_empty_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxEmptyDataLayoutBinding bind(@NonNull View rootView) {
        // The explicit null check runs before the cast, so a null root fails with the message
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a TxLoadingLayout; the same
        // reference serves as both fields.
        TxLoadingLayout loadLayout = (TxLoadingLayout) rootView;

        return new TxEmptyDataLayoutBinding((TxLoadingLayout) rootView, loadLayout);
    }
}
