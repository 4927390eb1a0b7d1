/*
 * Wraps the tx_dapter_item_turn_special layout, whose root is a RelativeLayout with no named
 * children. The binding exposes only that root. The inflate overloads build the view and pass it
 * to bind, which rejects null and then casts.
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

public final class TxDapterItemTurnSpecialBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    private TxDapterItemTurnSpecialBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TxDapterItemTurnSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxDapterItemTurnSpecialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes root the layout itself; it is added to parent
        // below only on request.
        View root = inflater.inflate(R.layout.tx_dapter_item_turn_special, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxDapterItemTurnSpecialBinding bind(@NonNull View rootView) {
        // The null check runs before the cast, so a null root fails with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException.
        return new TxDapterItemTurnSpecialBinding((RelativeLayout) rootView);
    }
}
