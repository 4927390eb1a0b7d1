/*
 * Binds the tx_fragment_greeting_content layout, rooted in a ScrollView, to typed fields for its
 * list, its add row and button, and two text views. Callers either inflate, which inflates the
 * layout and passes the root to bind, or call bind directly on a view that is already inflated.
 * bind looks up each required child in a fixed order. It builds the object only when all five are
 * found, and otherwise throws with the first missing ID.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bellenor.live.R;

public final class TxFragmentGreetingContentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final RecyclerView mRecycler;

    @NonNull
    public final RelativeLayout mRlGreetingAdd;

    @NonNull
    public final SuperTextView mTvGreetingAdd;

    @NonNull
    public final TextView mTvGreetingContent;

    @NonNull
    public final TextView mTvGreetingHint;

    private TxFragmentGreetingContentBinding(@NonNull ScrollView rootView,
            @NonNull RecyclerView mRecycler, @NonNull RelativeLayout mRlGreetingAdd,
            @NonNull SuperTextView mTvGreetingAdd, @NonNull TextView mTvGreetingContent,
            @NonNull TextView mTvGreetingHint) {
        this.rootView = rootView;
        this.mRecycler = mRecycler;
        this.mRlGreetingAdd = mRlGreetingAdd;
        this.mTvGreetingAdd = mTvGreetingAdd;
        this.mTvGreetingContent = mTvGreetingContent;
        this.mTvGreetingHint = mTvGreetingHint;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TxFragmentGreetingContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container until it is added to
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxFragmentGreetingContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is handled by addView rather than by the inflater, so bind always receives the
        // layout's own root. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.tx_fragment_greeting_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxFragmentGreetingContentBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before searching, so when a lookup returns null and the break
        // leaves the block, id still names the missing view. For example, if mTvGreetingContent is
        // absent, the three earlier lookups succeed and the exception reports the resource name of
        // R.id.mTvGreetingContent.
        missingId: {
            id = R.id.mRecycler;
            // findChildViewById returns null when rootView is not a ViewGroup. Otherwise it
            // searches each child's subtree in order and returns the first match, so the
            // ScrollView itself is never matched.
            RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mRecycler == null) {
                break missingId;
            }

            id = R.id.mRlGreetingAdd;
            RelativeLayout mRlGreetingAdd = ViewBindings.findChildViewById(rootView, id);
            if (mRlGreetingAdd == null) {
                break missingId;
            }

            id = R.id.mTvGreetingAdd;
            SuperTextView mTvGreetingAdd = ViewBindings.findChildViewById(rootView, id);
            if (mTvGreetingAdd == null) {
                break missingId;
            }

            id = R.id.mTvGreetingContent;
            TextView mTvGreetingContent = ViewBindings.findChildViewById(rootView, id);
            if (mTvGreetingContent == null) {
                break missingId;
            }

            id = R.id.mTvGreetingHint;
            TextView mTvGreetingHint = ViewBindings.findChildViewById(rootView, id);
            if (mTvGreetingHint == null) {
                break missingId;
            }

            // This is reached only after all five lookups succeed. The ScrollView cast throws
            // ClassCastException if the layout's root is of another type.
            return new TxFragmentGreetingContentBinding((ScrollView) rootView, mRecycler,
                    mRlGreetingAdd, mTvGreetingAdd, mTvGreetingContent, mTvGreetingHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
