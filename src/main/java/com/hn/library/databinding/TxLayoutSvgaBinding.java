/*
 * Binds the tx_layout_svga layout, a RelativeLayout holding one SVGAImageView, to a typed field.
 * The inflate overloads create the view and call bind. bind finds the child by id and throws with
 * its resource name if absent. A returned binding always holds that image view.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hn.library.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class TxLayoutSvgaBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as SVGAImageView, so the view under this id must be that class or a subclass.
     */
    @NonNull
    public final SVGAImageView mSVGAImage;

    private TxLayoutSvgaBinding(@NonNull RelativeLayout rootView,
            @NonNull SVGAImageView mSVGAImage) {
        this.rootView = rootView;
        this.mSVGAImage = mSVGAImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxLayoutSvgaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxLayoutSvgaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so root is the layout itself, as bind requires;
        // parent is added to below only when asked.
        View root = inflater.inflate(R.layout.tx_layout_svga, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxLayoutSvgaBinding bind(@NonNull View rootView) {
        // Looks up the required child; its id is reported when missing.
        int id;
        // With only one lookup, a break here always reports mSVGAImage.
        missingId: {
            id = R.id.mSVGAImage;
            SVGAImageView mSVGAImage = ViewBindings.findChildViewById(rootView, id);
            if (mSVGAImage == null) {
                break missingId;
            }

            // The cast runs only after the child is found; a root that is not a RelativeLayout
            // throws ClassCastException.
            return new TxLayoutSvgaBinding((RelativeLayout) rootView, mSVGAImage);
        }
        // Converts the id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
