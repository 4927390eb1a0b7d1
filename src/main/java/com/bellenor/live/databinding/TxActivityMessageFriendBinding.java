/*
 * Binds tx_activity_message_friend, a LinearLayout root with a RecyclerView child and a ViewPager
 * child, to typed fields. inflate turns the layout into views and calls bind, which requires both
 * children and throws naming the first one missing.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bellenor.live.R;

/**
 * 消息模块--->好友界面
 */
public final class TxActivityMessageFriendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Checked before mViewPager in bind, so if both are missing the error names mRecycler.
     */
    @NonNull
    public final RecyclerView mRecycler;

    @NonNull
    public final ViewPager mViewPager;

    /**
     * Private; reached only from bind, once both children have been found.
     */
    private TxActivityMessageFriendBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView mRecycler, @NonNull ViewPager mViewPager) {
        this.rootView = rootView;
        this.mRecycler = mRecycler;
        this.mViewPager = mViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxActivityMessageFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxActivityMessageFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root. An attach request is carried out by
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.tx_activity_message_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxActivityMessageFriendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.mRecycler;
            RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mRecycler == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after both lookups succeed; a root of another type
            // throws ClassCastException here.
            return new TxActivityMessageFriendBinding((LinearLayout) rootView, mRecycler,
                    mViewPager);
        }
        // id still holds the failed lookup, and its resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
