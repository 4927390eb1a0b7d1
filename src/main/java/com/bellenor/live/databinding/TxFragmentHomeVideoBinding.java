/*
 * Binds tx_fragment_home_video, a RelativeLayout holding a TxLoadingLayout, an apply-join row with
 * its text view, a PtrClassicFrameLayout and a RecyclerView. inflate inflates the layout and
 * passes its root to bind. bind looks up all five children in declaration order. It constructs the
 * binding only when each is present and otherwise throws with the first missing ID.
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

public final class TxFragmentHomeVideoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TxLoadingLayout loading;

    /**
     * This field is typed as LinearLayout, so the view with R.id.mRlApplyJoin must be a
     * LinearLayout or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout mRlApplyJoin;

    @NonNull
    public final TextView mTvApplyJoin;

    @NonNull
    public final PtrClassicFrameLayout ptrRefresh;

    @NonNull
    public final RecyclerView recyclerview;

    private TxFragmentHomeVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull TxLoadingLayout loading, @NonNull LinearLayout mRlApplyJoin,
            @NonNull TextView mTvApplyJoin, @NonNull PtrClassicFrameLayout ptrRefresh,
            @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.loading = loading;
        this.mRlApplyJoin = mRlApplyJoin;
        this.mTvApplyJoin = mTvApplyJoin;
        this.ptrRefresh = ptrRefresh;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxFragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params come from a container and the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxFragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. Attaching is done by addView below, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.tx_fragment_home_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxFragmentHomeVideoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its ID, so a break carries the first missing one out of the
        // block. For example, if only recyclerview is absent, the four earlier views are found and
        // the message names R.id.recyclerview.
        missingId: {
            id = R.id.loading;
            TxLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.mRlApplyJoin;
            LinearLayout mRlApplyJoin = ViewBindings.findChildViewById(rootView, id);
            if (mRlApplyJoin == null) {
                break missingId;
            }

            id = R.id.mTvApplyJoin;
            TextView mTvApplyJoin = ViewBindings.findChildViewById(rootView, id);
            if (mTvApplyJoin == null) {
                break missingId;
            }

            // This field is bound from R.id.ptr_refresh, whose spelling differs from the field
            // name, so the two must be kept in step when either changes.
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

            // This is reached only when every lookup succeeded. The cast throws ClassCastException
            // if the layout's root is not a RelativeLayout.
            return new TxFragmentHomeVideoBinding((RelativeLayout) rootView, loading, mRlApplyJoin,
                    mTvApplyJoin, ptrRefresh, recyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
