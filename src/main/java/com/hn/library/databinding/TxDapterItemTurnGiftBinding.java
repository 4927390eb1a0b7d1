/*
 * Wraps the tx_dapter_item_turn_gift layout, whose root is a RelativeLayout. The layout has no
 * named children, so the binding only exposes that root. inflate builds the view and hands it to
 * bind, which checks for null and casts.
 */
package com.hn.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hn.library.R;

public final class TxDapterItemTurnGiftBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    private TxDapterItemTurnGiftBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxDapterItemTurnGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxDapterItemTurnGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so root is the layout itself; it is added to parent
        // afterwards only when asked.
        View root = inflater.inflate(R.layout.tx_dapter_item_turn_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxDapterItemTurnGiftBinding bind(@NonNull View rootView) {
        // Throws an explicit NullPointerException with the parameter name before the cast can run
        // on null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a RelativeLayout.
        return new TxDapterItemTurnGiftBinding((RelativeLayout) rootView);
    }
}
