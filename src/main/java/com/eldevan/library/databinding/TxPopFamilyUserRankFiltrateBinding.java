/*
 * Binds the rank-filter popup layout, a LinearLayout holding three TextViews for the all, day and
 * week choices, and holds them as final fields. Callers either inflate the layout through inflate,
 * which then calls bind, or pass an already inflated root straight to bind. Every field is set
 * once in the private constructor and never changes.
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

public final class TxPopFamilyUserRankFiltrateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mTvAll;

    @NonNull
    public final TextView mTvDay;

    @NonNull
    public final TextView mTvWeek;

    private TxPopFamilyUserRankFiltrateBinding(@NonNull LinearLayout rootView, @NonNull TextView mTvAll,
            @NonNull TextView mTvDay, @NonNull TextView mTvWeek) {
      this.rootView = rootView;
      this.mTvAll = mTvAll;
      this.mTvDay = mTvDay;
      this.mTvWeek = mTvWeek;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static TxPopFamilyUserRankFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static TxPopFamilyUserRankFiltrateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so the root gets layout params from it; attaching is done by
      // hand below, so attachToParent true with a null parent throws at addView.
      View root = inflater.inflate(R.layout.tx_pop_family_user_rank_filtrate, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static TxPopFamilyUserRankFiltrateBinding bind(@NonNull View rootView) {
      int id;
      // Each step stores its ID before the lookup, so a missing view leaves the labeled block with
      // id still naming it, and the exception reports the first absent view in the order all, day,
      // week.
      missingId: {
        id = R.id.mTvAll;
        TextView mTvAll = ViewBindings.findChildViewById(rootView, id);
        if (mTvAll == null) {
          break missingId;
        }

        id = R.id.mTvDay;
        TextView mTvDay = ViewBindings.findChildViewById(rootView, id);
        if (mTvDay == null) {
          break missingId;
        }

        id = R.id.mTvWeek;
        TextView mTvWeek = ViewBindings.findChildViewById(rootView, id);
        if (mTvWeek == null) {
          break missingId;
        }

        // The root itself is cast, so a root that is not a LinearLayout fails with
        // ClassCastException even when all three children exist.
        return new TxPopFamilyUserRankFiltrateBinding((LinearLayout) rootView, mTvAll, mTvDay,
            mTvWeek);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
