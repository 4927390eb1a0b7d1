/*
 * Binds the tx_dialog_familly_greeting layout. It is a RelativeLayout root with a close image,
 * three text views and an inner LinearLayout content container. inflate builds the tree and passes
 * its root to bind. bind finds each of the five children by id and either returns a fully
 * populated binding or throws, naming the first missing id. Callers then use the public fields to
 * fill in or react to the views, and getRoot to place the tree.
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

public final class TxDialogFamillyGreetingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * An ImageView, looked up first in bind.
     */
    @NonNull
    public final ImageView mIvClose;
    /**
     * Typed TextView, as are mIvFamilyIntro and mIvIntro; bind fails with ClassCastException if
     * the view with this id is of another class.
     */
    @NonNull
    public final TextView mIvFamilyHello;
    @NonNull
    public final TextView mIvFamilyIntro;
    @NonNull
    public final TextView mIvIntro;
    /**
     * Found as a child by id; it is a separate view from the RelativeLayout root.
     */
    @NonNull
    public final LinearLayout mLlContent;

    private TxDialogFamillyGreetingBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView mIvClose, @NonNull TextView mIvFamilyHello,
            @NonNull TextView mIvFamilyIntro, @NonNull TextView mIvIntro,
            @NonNull LinearLayout mLlContent) {
        this.rootView = rootView;
        this.mIvClose = mIvClose;
        this.mIvFamilyHello = mIvFamilyHello;
        this.mIvFamilyIntro = mIvFamilyIntro;
        this.mIvIntro = mIvIntro;
        this.mLlContent = mLlContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxDialogFamillyGreetingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxDialogFamillyGreetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps bind working on the layout root rather than on the parent that an attaching
        // inflate would return.
        View root = inflater.inflate(R.layout.tx_dialog_familly_greeting, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxDialogFamillyGreetingBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id and report it.
        int id;
        // Lookup order is close, hello, family intro, intro, content. If mIvIntro and mLlContent
        // are both absent, the exception names mIvIntro.
        missingId: {
            id = R.id.mIvClose;
            ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
            if (mIvClose == null) {
                break missingId;
            }

            id = R.id.mIvFamilyHello;
            TextView mIvFamilyHello = ViewBindings.findChildViewById(rootView, id);
            if (mIvFamilyHello == null) {
                break missingId;
            }

            id = R.id.mIvFamilyIntro;
            TextView mIvFamilyIntro = ViewBindings.findChildViewById(rootView, id);
            if (mIvFamilyIntro == null) {
                break missingId;
            }

            id = R.id.mIvIntro;
            TextView mIvIntro = ViewBindings.findChildViewById(rootView, id);
            if (mIvIntro == null) {
                break missingId;
            }

            id = R.id.mLlContent;
            LinearLayout mLlContent = ViewBindings.findChildViewById(rootView, id);
            if (mLlContent == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new TxDialogFamillyGreetingBinding((RelativeLayout) rootView, mIvClose,
                    mIvFamilyHello, mIvFamilyIntro, mIvIntro, mLlContent);
        }
        // Converts the recorded id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
