/*
 * Binds the tx_common_recycler layout to typed fields: a TxLoadingLayout root holding a
 * RecyclerView and a PtrClassicFrameLayout. Both inflate overloads end in bind, and bind can also
 * take a root that is already inflated. bind casts the root and looks up each child by id. It
 * throws if a child is absent, so a returned binding never holds a null view.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;

public final class TxCommonRecyclerBinding implements ViewBinding {

    @NonNull
    private final TxLoadingLayout rootView;

    @NonNull
    public final TxLoadingLayout mLoadLayout;

    @NonNull
    public final RecyclerView mRecycler;

    @NonNull
    public final PtrClassicFrameLayout mRefresh;

    private TxCommonRecyclerBinding(@NonNull TxLoadingLayout rootView,
            @NonNull TxLoadingLayout mLoadLayout, @NonNull RecyclerView mRecycler,
            @NonNull PtrClassicFrameLayout mRefresh) {
        this.rootView = rootView;
        this.mLoadLayout = mLoadLayout;
        this.mRecycler = mRecycler;
        this.mRefresh = mRefresh;
    }

    @Override
    @NonNull
    public TxLoadingLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxCommonRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxCommonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the returned view is the
        // layout root and not the parent; a non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.tx_common_recycler, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxCommonRecyclerBinding bind(@NonNull View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        TxLoadingLayout loadLayout = (TxLoadingLayout) rootView;

        int id;
        // A break leaves this block for the throw below, with id still holding the lookup that
        // failed; when every lookup succeeds, the return inside ends the method.
        missingId: {
            id = R.id.mRecycler;
            RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mRecycler == null) {
                break missingId;
            }

            id = R.id.mRefresh;
            PtrClassicFrameLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
            if (mRefresh == null) {
                break missingId;
            }

            return new TxCommonRecyclerBinding((TxLoadingLayout) rootView, loadLayout, mRecycler,
                    mRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
