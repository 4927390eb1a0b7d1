/*
 * Binds the tx_layout_toolbar layout, whose root is a Toolbar, to a back button, title and
 * subtitle text views, and the Toolbar itself. The inflate overloads inflate and then call bind.
 * bind finds the three children in order and throws naming the first one absent. The root is cast
 * and exposed twice, as getRoot and as mToolbarTitle.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;

public final class TxLayoutToolbarBinding implements ViewBinding {

    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final AppCompatImageButton mIvToolbarBack;

    /**
     * Not a child view: bind assigns the root Toolbar here, so this is the same object that
     * getRoot returns.
     */
    @NonNull
    public final Toolbar mToolbarTitle;

    @NonNull
    public final AppCompatTextView mTvToolbarSubtitle;

    @NonNull
    public final AppCompatTextView mTvToolbarTitle;

    private TxLayoutToolbarBinding(@NonNull Toolbar rootView,
            @NonNull AppCompatImageButton mIvToolbarBack, @NonNull Toolbar mToolbarTitle,
            @NonNull AppCompatTextView mTvToolbarSubtitle,
            @NonNull AppCompatTextView mTvToolbarTitle) {
        this.rootView = rootView;
        this.mIvToolbarBack = mIvToolbarBack;
        this.mToolbarTitle = mToolbarTitle;
        this.mTvToolbarSubtitle = mTvToolbarSubtitle;
        this.mTvToolbarTitle = mTvToolbarTitle;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static TxLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxLayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so root is the Toolbar itself; it is attached to parent below
        // only when requested.
        View root = inflater.inflate(R.layout.tx_layout_toolbar, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxLayoutToolbarBinding bind(@NonNull View rootView) {
        // Looks up each required child; the id of the first missing one is reported.
        int id;
        // A failed lookup breaks to the throw with id set to that view. mToolbarTitle is never
        // looked up by id, so it can never be the view reported.
        missingId: {
            id = R.id.mIvToolbarBack;
            AppCompatImageButton mIvToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (mIvToolbarBack == null) {
                break missingId;
            }

            // The cast runs before the remaining lookups, so a root that is not a Toolbar throws
            // ClassCastException here, even if later children are absent.
            Toolbar mToolbarTitle = (Toolbar) rootView;

            id = R.id.mTvToolbarSubtitle;
            AppCompatTextView mTvToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvToolbarSubtitle == null) {
                break missingId;
            }

            id = R.id.mTvToolbarTitle;
            AppCompatTextView mTvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTvToolbarTitle == null) {
                break missingId;
            }

            // Reached only when all three child lookups returned a view.
            return new TxLayoutToolbarBinding((Toolbar) rootView, mIvToolbarBack, mToolbarTitle,
                    mTvToolbarSubtitle, mTvToolbarTitle);
        }
        // Maps the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
