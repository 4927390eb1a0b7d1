/*
 * Butter Knife binding for TxCallVoiceReceiveFragment. The constructor finds the four view fields
 * in the inflated layout and sends clicks on the refuse and answer buttons to onViewClicked
 * through debouncing listeners. unbind undoes all of it and may be called only once.
 */
package cn.yb.main.callUser.fragment.voice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sjkj.kl.R;

public class TxCallVoiceReceiveFragment_ViewBinding implements Unbinder {
    private TxCallVoiceReceiveFragment target;

    /**
     * The two buttons are kept so unbind can remove their click listeners.
     */
    private View view7f090672;
    private View view7f0904c6;

    public TxCallVoiceReceiveFragment_ViewBinding(final TxCallVoiceReceiveFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field or method, if its id is not in the layout.
        target.mViewTop =  Utils.findRequiredView(source, R.id.mViewTop, "field 'mViewTop'");
        target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.mIvUserHead, "field 'mIvUserHead'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
        target.mTvCoinShow = Utils.findRequiredViewAsType(source, R.id.mTvCoinShow, "field 'mTvCoinShow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvRefuse, "method 'onViewClicked'");
        view7f090672 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvAnswer, "method 'onViewClicked'");
        view7f0904c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        TxCallVoiceReceiveFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mViewTop = null;
        target.mIvUserHead = null;
        target.mTvUserName = null;
        target.mTvCoinShow = null;

        // Removing the listeners stops the buttons from holding on to the fragment after
        // unbinding.
        view7f090672.setOnClickListener(null);
        view7f090672 = null;
        view7f0904c6.setOnClickListener(null);
        view7f0904c6 = null;
    }
}
