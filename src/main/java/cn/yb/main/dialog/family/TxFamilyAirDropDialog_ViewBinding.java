/*
 * Connects the views of the airdrop dialog's layout to its fields and click handler, and later
 * clears them. The constructor looks up each required view by id, casts it into the matching
 * package-visible field of TxFamilyAirDropDialog and routes clicks on the four buttons to
 * onViewClick. The click views are also kept here so unbind can detach their listeners. unbind can
 * run only once.
 */
package cn.yb.main.dialog.family;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sjkj.kl.R;

public class TxFamilyAirDropDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private TxFamilyAirDropDialog target;

    private View viewTvAirDrop;
    private View viewTvFiveMinute;
    private View viewTvNow;
    private View viewIvRule;

    public TxFamilyAirDropDialog_ViewBinding(TxFamilyAirDropDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.mTvAirDrop, "field 'mTvAirDrop' and method 'onViewClick'");
        target.mTvAirDrop = Utils.castView(view, R.id.mTvAirDrop, "field 'mTvAirDrop'", TextView.class);
        viewTvAirDrop = view;
        // DebouncingOnClickListener drops clicks that follow the previous one too closely. It then
        // calls onViewClick with the clicked view, which switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvFiveMinute, "field 'mTvFiveMinute' and method 'onViewClick'");
        target.mTvFiveMinute = Utils.castView(view, R.id.mTvFiveMinute, "field 'mTvFiveMinute'", TextView.class);
        viewTvFiveMinute = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvNow, "field 'mTvNow' and method 'onViewClick'");
        target.mTvNow = Utils.castView(view, R.id.mTvNow, "field 'mTvNow'", TextView.class);
        viewTvNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.mRlEmpty, "field 'mRlEmpty'", RelativeLayout.class);
        // mIvRule has a click handler but no field, so only the view reference is kept here for
        // unbind.
        view = Utils.findRequiredView(source, R.id.mIvRule, "method 'onViewClick'");
        viewIvRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TxFamilyAirDropDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing makes any later unbind throw instead of clearing twice.
        this.target = null;

        target.mTvAirDrop = null;
        target.mTvFiveMinute = null;
        target.mTvNow = null;
        target.mRecycler = null;
        target.mRlEmpty = null;

        // Detaching the listeners drops their references to the dialog.
        viewTvAirDrop.setOnClickListener(null);
        viewTvAirDrop = null;
        viewTvFiveMinute.setOnClickListener(null);
        viewTvFiveMinute = null;
        viewTvNow.setOnClickListener(null);
        viewTvNow = null;
        viewIvRule.setOnClickListener(null);
        viewIvRule = null;
    }
}
