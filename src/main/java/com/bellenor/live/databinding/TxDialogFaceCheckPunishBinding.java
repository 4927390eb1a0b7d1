/*
 * Binds the tx_dialog_face_check_punish layout: a LinearLayout root holding a second content
 * container and two text views. Unlike the other views, mLlContent is not looked up. bind takes it
 * to be the root view itself, so mLlContent and getRoot() refer to the same object. The other
 * three children are found by id, and the binding is built only when all of them are present.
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

public final class TxDialogFaceCheckPunishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Same instance as rootView; changes made through either reference affect one view.
     */
    @NonNull
    public final LinearLayout mLlContent;
    /**
     * Found as a child by id, unlike mLlContent.
     */
    @NonNull
    public final LinearLayout mLlContent2;
    @NonNull
    public final TextView mTvKnow;
    @NonNull
    public final TextView mTvLimitContent;

    private TxDialogFaceCheckPunishBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout mLlContent, @NonNull LinearLayout mLlContent2,
            @NonNull TextView mTvKnow, @NonNull TextView mTvLimitContent) {
        this.rootView = rootView;
        this.mLlContent = mLlContent;
        this.mLlContent2 = mLlContent2;
        this.mTvKnow = mTvKnow;
        this.mTvLimitContent = mTvLimitContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxDialogFaceCheckPunishBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates with no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxDialogFaceCheckPunishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the view returned here is the layout root that bind
        // casts.
        View root = inflater.inflate(R.layout.tx_dialog_face_check_punish, parent, false);
        if (attachToParent) {
            // Valid only with a non-null parent; a null one throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxDialogFaceCheckPunishBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and report it.
        int id;
        missingId: {
            // findChildViewById searches only below rootView, not rootView itself, so the root
            // reference is taken directly. No id is set for it, and a root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout mLlContent = (LinearLayout) rootView;

            // First real lookup, so R.id.mLlContent2 is the first id a break can report.
            id = R.id.mLlContent2;
            LinearLayout mLlContent2 = ViewBindings.findChildViewById(rootView, id);
            if (mLlContent2 == null) {
                break missingId;
            }

            id = R.id.mTvKnow;
            TextView mTvKnow = ViewBindings.findChildViewById(rootView, id);
            if (mTvKnow == null) {
                break missingId;
            }

            id = R.id.mTvLimitContent;
            TextView mTvLimitContent = ViewBindings.findChildViewById(rootView, id);
            if (mTvLimitContent == null) {
                break missingId;
            }

            return new TxDialogFaceCheckPunishBinding((LinearLayout) rootView, mLlContent,
                    mLlContent2, mTvKnow, mTvLimitContent);
        }
        // id here is always one of the three looked-up ids, never the id of mLlContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
