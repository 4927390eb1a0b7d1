/*
 * Binds the tx_activity_look_max_image layout, a LinearLayout root with one required ImageWatcher
 * child, to typed fields. inflate builds the views and passes the root to bind, which checks for
 * v_image_watcher and throws if it is absent.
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

import com.hn.library.view.imagewatchor.ImageWatcher;
import com.bellenor.live.R;

/**
 * 看大图的页面
 */
public final class TxActivityLookMaxImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child this binding exposes; it is non-null once bind returns.
     */
    @NonNull
    public final ImageWatcher vImageWatcher;

    private TxActivityLookMaxImageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageWatcher vImageWatcher) {
        this.rootView = rootView;
        this.vImageWatcher = vImageWatcher;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxActivityLookMaxImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxActivityLookMaxImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root that bind needs. Attaching is
        // done afterwards through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.tx_activity_look_max_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxActivityLookMaxImageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.v_image_watcher;
            ImageWatcher vImageWatcher = ViewBindings.findChildViewById(rootView, id);
            if (vImageWatcher == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after the child lookup succeeds, so a wrong root
            // type shows up as ClassCastException rather than the missing-id error.
            return new TxActivityLookMaxImageBinding((LinearLayout) rootView, vImageWatcher);
        }
        // id still holds v_image_watcher's id, and it is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
