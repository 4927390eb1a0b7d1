/*
 * Binds tx_fragment_home_market, a RelativeLayout holding a TxLoadingLayout, a title row with a
 * send text view, a PtrClassicFrameLayout and a RecyclerView. inflate inflates the layout and
 * passes its root to bind. bind finds the five children in declaration order and throws on the
 * first one that is absent. Here loading is a child found by R.id.loading, not the root itself.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.bellenor.live.R;

public final class TxFragmentHomeMarketBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is a descendant of the root, so loading and getRoot() are different views.
     */
    @NonNull
    public final TxLoadingLayout loading;

    @NonNull
    public final LinearLayout mLlTitle;

    @NonNull
    public final TextView mTvSend;

    @NonNull
    public final PtrClassicFrameLayout ptrRefresh;

    @NonNull
    public final RecyclerView recyclerview;

    private TxFragmentHomeMarketBinding(@NonNull RelativeLayout rootView,
            @NonNull TxLoadingLayout loading, @NonNull LinearLayout mLlTitle,
            @NonNull TextView mTvSend, @NonNull PtrClassicFrameLayout ptrRefresh,
            @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.loading = loading;
        this.mLlTitle = mLlTitle;
        this.mTvSend = mTvSend;
        this.ptrRefresh = ptrRefresh;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxFragmentHomeMarketBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params until something adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxFragmentHomeMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching is done by addView, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.tx_fragment_home_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxFragmentHomeMarketBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so a break leaves the ID of the first missing view.
        // For example, with loading and mLlTitle present but mTvSend absent, the exception names
        // R.id.mTvSend and no later lookups run.
        missingId: {
            id = R.id.loading;
            TxLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.mLlTitle;
            LinearLayout mLlTitle = ViewBindings.findChildViewById(rootView, id);
            if (mLlTitle == null) {
                break missingId;
            }

            id = R.id.mTvSend;
            TextView mTvSend = ViewBindings.findChildViewById(rootView, id);
            if (mTvSend == null) {
                break missingId;
            }

            // This field is bound from R.id.ptr_refresh, an ID spelled differently from the field.
            // Changes to the layout ID must be matched here.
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

            // This is reached only after all five views are found. The cast throws
            // ClassCastException if the layout's root is not a RelativeLayout.
            return new TxFragmentHomeMarketBinding((RelativeLayout) rootView, loading, mLlTitle,
                    mTvSend, ptrRefresh, recyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
