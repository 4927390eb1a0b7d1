/*
 * Wraps the tx_fragment_gift_list layout, whose top view is itself a TxMeaRecyclerView, so binding
 * needs no child lookups. Both inflate overloads end in bind, which casts that single root once
 * for each field.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.recycler.TxMeaRecyclerView;
import com.bellenor.live.R;

public final class TxFragmentGiftListBinding implements ViewBinding {
    @NonNull
    private final TxMeaRecyclerView rootView;

    /**
     * This is the same object as rootView, so mRecycler and getRoot() always return one instance.
     */
    @NonNull
    public final TxMeaRecyclerView mRecycler;

    private TxFragmentGiftListBinding(@NonNull TxMeaRecyclerView rootView,
            @NonNull TxMeaRecyclerView mRecycler) {
        this.rootView = rootView;
        this.mRecycler = mRecycler;
    }

    @Override
    @NonNull
    public TxMeaRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static TxFragmentGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxFragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can build layout params from it without attaching.
        // Attaching is done by addView below, so parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.tx_fragment_gift_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxFragmentGiftListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the layout's root is not a TxMeaRecyclerView.
        TxMeaRecyclerView mRecycler = (TxMeaRecyclerView) rootView;
        return new TxFragmentGiftListBinding((TxMeaRecyclerView) rootView, mRecycler);
    }
}
