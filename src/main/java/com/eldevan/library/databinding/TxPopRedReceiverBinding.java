/*
 * Binds the red-packet receiver popup layout, a LinearLayout with five TextView choices: all,
 * family, man, real people and women. inflate builds the view tree and hands its root to bind,
 * which looks up each child by ID and only builds the binding when all five are present. The
 * fields are final and set once, so a holder can keep the binding for as long as it keeps the
 * view. getRoot gives back the same LinearLayout that was passed to bind.
 */
package com.eldevan.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.library.R;

public final class TxPopRedReceiverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mTvRedAll;

    @NonNull
    public final TextView mTvRedFamily;

    @NonNull
    public final TextView mTvRedMan;

    @NonNull
    public final TextView mTvRedRealPeople;

    @NonNull
    public final TextView mTvRedWomen;

    private TxPopRedReceiverBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvRedAll,
            @NonNull TextView mTvRedFamily, @NonNull TextView mTvRedMan,
            @NonNull TextView mTvRedRealPeople, @NonNull TextView mTvRedWomen) {
      this.rootView = rootView;
      this.mTvRedAll = mTvRedAll;
      this.mTvRedFamily = mTvRedFamily;
      this.mTvRedMan = mTvRedMan;
      this.mTvRedRealPeople = mTvRedRealPeople;
      this.mTvRedWomen = mTvRedWomen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static TxPopRedReceiverBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static TxPopRedReceiverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching so the parent only supplies layout params; when attachToParent
      // is true, parent must be non-null because addView is called on it directly.
      View root = inflater.inflate(R.layout.tx_pop_red_receiver, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static TxPopRedReceiverBinding bind(@NonNull View rootView) {
      int id;
      // Lookups run in a fixed order and id is overwritten before each one, so on the first null
      // the block is left and the resource name of that ID goes into the exception message. For
      // example, a layout missing only mTvRedMan fails after mTvRedAll and mTvRedFamily were found
      // and reports mTvRedMan, never mTvRedRealPeople or mTvRedWomen.
      missingId: {
        id = R.id.mTvRedAll;
        TextView mTvRedAll = ViewBindings.findChildViewById(rootView, id);
        if (mTvRedAll == null) {
          break missingId;
        }

        id = R.id.mTvRedFamily;
        TextView mTvRedFamily = ViewBindings.findChildViewById(rootView, id);
        if (mTvRedFamily == null) {
          break missingId;
        }

        id = R.id.mTvRedMan;
        TextView mTvRedMan = ViewBindings.findChildViewById(rootView, id);
        if (mTvRedMan == null) {
          break missingId;
        }

        id = R.id.mTvRedRealPeople;
        TextView mTvRedRealPeople = ViewBindings.findChildViewById(rootView, id);
        if (mTvRedRealPeople == null) {
          break missingId;
        }

        id = R.id.mTvRedWomen;
        TextView mTvRedWomen = ViewBindings.findChildViewById(rootView, id);
        if (mTvRedWomen == null) {
          break missingId;
        }

        // The cast requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException here, after all five lookups have passed.
        return new TxPopRedReceiverBinding((LinearLayout) rootView, mTvRedAll, mTvRedFamily,
            mTvRedMan, mTvRedRealPeople, mTvRedWomen);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
