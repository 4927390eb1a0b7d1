/*
 * Binds tx_fragment_guide, a LinearLayout holding one required FrescoImageView, mIvBannerImg. Both
 * inflate overloads delegate to bind. bind fails with a NullPointerException carrying the resource
 * name when that image view cannot be found beneath the root.
 */
package com.bellenor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.fresco.FrescoImageView;
import com.bellenor.live.R;

public final class TxFragmentGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrescoImageView mIvBannerImg;

    private TxFragmentGuideBinding(@NonNull LinearLayout rootView,
            @NonNull FrescoImageView mIvBannerImg) {
        this.rootView = rootView;
        this.mIvBannerImg = mIvBannerImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxFragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxFragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params. Attaching is done by addView below, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.tx_fragment_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxFragmentGuideBinding bind(@NonNull View rootView) {
        int id;
        // With a single required view, the block can only break on R.id.mIvBannerImg, so that is
        // the only name the exception can report.
        missingId: {
            id = R.id.mIvBannerImg;
            FrescoImageView mIvBannerImg = ViewBindings.findChildViewById(rootView, id);
            if (mIvBannerImg == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new TxFragmentGuideBinding((LinearLayout) rootView, mIvBannerImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
