/*
 * Binds the tx_dialog_family_active_value layout. It is a RelativeLayout root with one image view,
 * an inner LinearLayout and six text views: three numbered ones, and one each for day, week and
 * detail. inflate builds the tree from the resource and passes the root to bind. bind searches for
 * all eight children by id in declaration order and stops at the first that is absent. Only a
 * complete set yields a binding, so each public field is non-null for as long as the object lives,
 * and getRoot returns the tree those fields belong to.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellenor.live.R;

public final class TxDialogFamilyActiveValueBinding implements ViewBinding {
    /**
     * Root of the tree; all eight public fields are found beneath it.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView mIv1;
    /**
     * A child found by id; it is a separate view from the RelativeLayout root.
     */
    @NonNull
    public final LinearLayout mLlContent;
    /**
     * mTv1, mTv2 and mTv3 are bound in that order and checked one after another.
     */
    @NonNull
    public final TextView mTv1;
    @NonNull
    public final TextView mTv2;
    @NonNull
    public final TextView mTv3;
    @NonNull
    public final TextView mTvFamilyActiveDay;
    @NonNull
    public final TextView mTvFamilyActiveWeek;
    @NonNull
    public final TextView mTvFamilyDetail;

    /**
     * Private: the only caller is bind, which passes views already checked for null.
     */
    private TxDialogFamilyActiveValueBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView mIv1, @NonNull LinearLayout mLlContent, @NonNull TextView mTv1,
            @NonNull TextView mTv2, @NonNull TextView mTv3,
            @NonNull TextView mTvFamilyActiveDay, @NonNull TextView mTvFamilyActiveWeek,
            @NonNull TextView mTvFamilyDetail) {
        this.rootView = rootView;
        this.mIv1 = mIv1;
        this.mLlContent = mLlContent;
        this.mTv1 = mTv1;
        this.mTv2 = mTv2;
        this.mTv3 = mTv3;
        this.mTvFamilyActiveDay = mTvFamilyActiveDay;
        this.mTvFamilyActiveWeek = mTvFamilyActiveWeek;
        this.mTvFamilyDetail = mTvFamilyDetail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxDialogFamilyActiveValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxDialogFamilyActiveValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root even when a parent is given;
        // that parent then only provides layout params.
        View root = inflater.inflate(R.layout.tx_dialog_family_active_value, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxDialogFamilyActiveValueBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and report it.
        int id;
        // There are eight lookups, and each writes id first, so after a break id names the failed
        // one. Example: if mTv2 is absent, mIv1, mLlContent and mTv1 are found and id becomes
        // R.id.mTv2. The five later views are never searched.
        missingId: {
            id = R.id.mIv1;
            ImageView mIv1 = ViewBindings.findChildViewById(rootView, id);
            if (mIv1 == null) {
                break missingId;
            }

            id = R.id.mLlContent;
            LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
            if (mLlContent == null) {
                break missingId;
            }

            id = R.id.mTv1;
            TextView mTv1 = ViewBindings.findChildViewById(rootView, id);
            if (mTv1 == null) {
                break missingId;
            }

            id = R.id.mTv2;
            TextView mTv2 = ViewBindings.findChildViewById(rootView, id);
            if (mTv2 == null) {
                break missingId;
            }

            id = R.id.mTv3;
            TextView mTv3 = ViewBindings.findChildViewById(rootView, id);
            if (mTv3 == null) {
                break missingId;
            }

            id = R.id.mTvFamilyActiveDay;
            TextView mTvFamilyActiveDay = ViewBindings.findChildViewById(rootView, id);
            if (mTvFamilyActiveDay == null) {
                break missingId;
            }

            id = R.id.mTvFamilyActiveWeek;
            TextView mTvFamilyActiveWeek = ViewBindings.findChildViewById(rootView, id);
            if (mTvFamilyActiveWeek == null) {
                break missingId;
            }

            id = R.id.mTvFamilyDetail;
            TextView mTvFamilyDetail = ViewBindings.findChildViewById(rootView, id);
            if (mTvFamilyDetail == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new TxDialogFamilyActiveValueBinding((RelativeLayout) rootView, mIv1, mLlContent,
                    mTv1, mTv2, mTv3, mTvFamilyActiveDay, mTvFamilyActiveWeek, mTvFamilyDetail);
        }
        // Resolves the numeric id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
