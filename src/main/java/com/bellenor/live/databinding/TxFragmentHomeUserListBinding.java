/*
 * Binds tx_fragment_home_user_list, whose root is a TxLoadingLayout wrapping a
 * PtrClassicFrameLayout and a RecyclerView. bind reuses the root as the loading field and searches
 * beneath it for the other two views only. Both inflate overloads end in bind, and a missing child
 * throws a NullPointerException naming its ID.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.R;

public final class TxFragmentHomeUserListBinding implements ViewBinding {
    @NonNull
    private final TxLoadingLayout rootView;

    /**
     * This is the same instance as rootView, so calls through loading and through getRoot() act on
     * one view.
     */
    @NonNull
    public final TxLoadingLayout loading;

    @NonNull
    public final PtrClassicFrameLayout ptrRefresh;

    @NonNull
    public final RecyclerView recyclerview;

    private TxFragmentHomeUserListBinding(@NonNull TxLoadingLayout rootView,
            @NonNull TxLoadingLayout loading, @NonNull PtrClassicFrameLayout ptrRefresh,
            @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.loading = loading;
        this.ptrRefresh = ptrRefresh;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public TxLoadingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxFragmentHomeUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxFragmentHomeUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. When attachToParent is true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.tx_fragment_home_user_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxFragmentHomeUserListBinding bind(@NonNull View rootView) {
        // The root view itself is the loading layout.
        TxLoadingLayout loading = (TxLoadingLayout) rootView;

        // Only ptr_refresh and recyclerview are looked up. findChildViewById searches beneath
        // rootView and never matches rootView itself, which is why loading is taken by cast
        // instead.
        int id;
        missingId: {
            // The loading cast above runs before these lookups. A root of the wrong type therefore
            // fails with ClassCastException before any missing-ID check.
            id = R.id.ptr_refresh;
            PtrClassicFrameLayout ptrRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ptrRefresh == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // rootView is passed for both the root and, through the earlier cast, loading. Both
            // parameters refer to one object.
            return new TxFragmentHomeUserListBinding((TxLoadingLayout) rootView, loading, ptrRefresh,
                    recyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
