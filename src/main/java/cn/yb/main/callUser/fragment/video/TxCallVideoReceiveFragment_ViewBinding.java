/*
 * Connects TxCallVideoReceiveFragment to its layout. The constructor looks up each view in source,
 * fails with the quoted field name if a view is missing or of the wrong type, and assigns it to
 * the fragment's fields. The camera, refuse and answer views get debouncing click listeners that
 * all call onViewClicked, on top of the fragment's own one-second throttle. unbind undoes this by
 * clearing the fields and listeners, and it may run at most once per binding.
 */
package cn.yb.main.callUser.fragment.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;
import com.sjkj.kl.R;

public class TxCallVideoReceiveFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null target marks the binding as already released.
     */
    private TxCallVideoReceiveFragment target;

    /**
     * These views are kept only so that unbind can detach their listeners; refuse and answer have
     * no fragment fields.
     */
    private View mTvCloseCameraView;
    private View mTvRefuseView;
    private View mTvAnswerView;

    public TxCallVideoReceiveFragment_ViewBinding(TxCallVideoReceiveFragment target, View source) {
        this.target = target;

        target.mIvImgBg = Utils.findRequiredViewAsType(source, R.id.mIvImgBg, "field 'mIvImgBg'", FrescoImageView.class);
        target.mViewTop = Utils.findRequiredView(source, R.id.mViewTop, "field 'mViewTop'");
        target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.mIvUserHead, "field 'mIvUserHead'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.mTvUserName, "field 'mTvUserName'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.mTvContent, "field 'mTvContent'", TextView.class);
        View view;
        // The camera view is both a field and a click target, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.mTvCloseCamera, "field 'mTvCloseCamera' and method 'onViewClicked'");
        target.mTvCloseCamera = Utils.castView(view, R.id.mTvCloseCamera, "field 'mTvCloseCamera'", TxSkinTextView.class);
        mTvCloseCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvNotifyHint = Utils.findRequiredViewAsType(source, R.id.mTvNotifyHint, "field 'mTvNotifyHint'", TextView.class);
        target.mTvFreeHint = Utils.findRequiredViewAsType(source, R.id.mTvFreeHint, "field 'mTvFreeHint'", TextView.class);
        target.mTvFreeOne = Utils.findRequiredViewAsType(source, R.id.mTvFreeOne, "field 'mTvFreeOne'", TextView.class);
        target.mTvCoinShow = Utils.findRequiredViewAsType(source, R.id.mTvCoinShow, "field 'mTvCoinShow'", SuperTextView.class);
        view = Utils.findRequiredView(source, R.id.mTvRefuse, "method 'onViewClicked'");
        mTvRefuseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvAnswer, "method 'onViewClicked'");
        mTvAnswerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        TxCallVideoReceiveFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImgBg = null;
        target.mViewTop = null;
        target.mIvUserHead = null;
        target.mTvUserName = null;
        target.mTvContent = null;
        target.mTvCloseCamera = null;
        target.mTvNotifyHint = null;
        target.mTvFreeHint = null;
        target.mTvFreeOne = null;
        target.mTvCoinShow = null;

        // The listeners are removed so the views no longer hold the fragment after unbind.
        mTvCloseCameraView.setOnClickListener(null);
        mTvCloseCameraView = null;
        mTvRefuseView.setOnClickListener(null);
        mTvRefuseView = null;
        mTvAnswerView.setOnClickListener(null);
        mTvAnswerView = null;
    }
}
