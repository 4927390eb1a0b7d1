/*
 * Binds the tx_dialog_exit_app_recommend_user layout. It is a LinearLayout root holding a
 * FrescoImageView and five text views for city and age, exit, hint, look and name. inflate creates
 * the tree from the resource and delegates to bind. bind resolves each child by id in field order
 * and builds the binding only if all six are present. The resulting object is immutable, and its
 * public fields and getRoot give direct access to the views for the lifetime of that tree.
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

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxDialogExitAppRecommendUserBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind fills it by casting the passed view to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * If the view with this id is not a FrescoImageView, the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final FrescoImageView mIvImg;
    @NonNull
    public final TextView mTvCityAndAge;
    @NonNull
    public final TextView mTvExit;
    @NonNull
    public final TextView mTvHint;
    @NonNull
    public final TextView mTvLook;
    @NonNull
    public final TextView mTvName;

    private TxDialogExitAppRecommendUserBinding(@NonNull LinearLayout rootView,
            @NonNull FrescoImageView mIvImg, @NonNull TextView mTvCityAndAge,
            @NonNull TextView mTvExit, @NonNull TextView mTvHint, @NonNull TextView mTvLook,
            @NonNull TextView mTvName) {
        this.rootView = rootView;
        this.mIvImg = mIvImg;
        this.mTvCityAndAge = mTvCityAndAge;
        this.mTvExit = mTvExit;
        this.mTvHint = mTvHint;
        this.mTvLook = mTvLook;
        this.mTvName = mTvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxDialogExitAppRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxDialogExitAppRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind gets the layout root; attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.tx_dialog_exit_app_recommend_user, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so attachToParent true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxDialogExitAppRecommendUserBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and report it.
        int id;
        // There are six lookups, each preceded by setting id, and a null result skips the rest.
        // Example: with mTvHint missing, mIvImg, mTvCityAndAge and mTvExit are found. The
        // exception then names mTvHint, and mTvLook and mTvName are never searched.
        missingId: {
            id = R.id.mIvImg;
            FrescoImageView mIvImg = ViewBindings.findChildViewById(rootView, id);
            if (mIvImg == null) {
                break missingId;
            }

            id = R.id.mTvCityAndAge;
            TextView mTvCityAndAge = ViewBindings.findChildViewById(rootView, id);
            if (mTvCityAndAge == null) {
                break missingId;
            }

            id = R.id.mTvExit;
            TextView mTvExit = ViewBindings.findChildViewById(rootView, id);
            if (mTvExit == null) {
                break missingId;
            }

            id = R.id.mTvHint;
            TextView mTvHint = ViewBindings.findChildViewById(rootView, id);
            if (mTvHint == null) {
                break missingId;
            }

            id = R.id.mTvLook;
            TextView mTvLook = ViewBindings.findChildViewById(rootView, id);
            if (mTvLook == null) {
                break missingId;
            }

            id = R.id.mTvName;
            TextView mTvName = ViewBindings.findChildViewById(rootView, id);
            if (mTvName == null) {
                break missingId;
            }

            // Reached only if every lookup succeeded, so every argument is non-null.
            return new TxDialogExitAppRecommendUserBinding((LinearLayout) rootView, mIvImg,
                    mTvCityAndAge, mTvExit, mTvHint, mTvLook, mTvName);
        }
        // Builds the message from the resource name of whichever id was set last before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
