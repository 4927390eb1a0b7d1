/*
 * Daily sign-in popup of the main screen: the seven reward cells of signin_config in
 * TxSignDayAdapter and a sign button. Signing goes through TxSignBiz.addSign (tag SignAdd); on
 * success the owner gets onSign with the result and the dialog closes without onDismiss, while
 * closing it any other way reports onDismiss. The VIP row opens the member screen.
 */
package cn.yb.main.dialog.sign;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.activity.user.TxMineMemberActivity;
import cn.yb.main.adapter.sign.TxSignDayAdapter;
import cn.yb.main.biz.TxSignBiz;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.utils.TxToastUtils;
import com.seldarel.model.sign.TxSignAddModel;
import com.seldarel.model.sign.TxSignDetailModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到弹框
 */
public class TxSignDialog extends AppCompatDialogFragment implements BaseRequestStateListener {
    /**
     * Captured in onCreate so the biz and onCreateDialog can use it.
     */
    private Activity mActivity;
    /**
     * Cleared before the owner is called. Its being null is what stops onDismiss after a
     * successful sign-in.
     */
    private OnSignDialogListener mListener;
    /**
     * Created in onCreate so it exists before the sign button can be tapped.
     */
    private TxSignBiz mSignBiz;
    private TextView mTvSign;
    /**
     * True from requesting() until a result arrives. It only turns true if the biz calls
     * requesting(), and while true, taps on the sign button are ignored.
     */
    private boolean mSigning = false;

    public static TxSignDialog newInstance(TxSignDetailModel.DBean bean) {
        TxSignDialog dialog = new TxSignDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    public TxSignDialog setOnSignDialogListener(OnSignDialogListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        mSignBiz = new TxSignBiz(mActivity);
        mSignBiz.setListener(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.tx_dialog_sign, null);
        // A missing bean or config leaves the day list empty, so the grid shows no cells.
        TxSignDetailModel.DBean bean = getArguments() == null ? null : getArguments().getParcelable("bean");
        List<TxSignDetailModel.DBean.SigninConfigBean> days = new ArrayList<>();
        if (bean != null && bean.getSignin_config() != null) {
            days.addAll(bean.getSignin_config());
        }
        RecyclerView recycler = view.findViewById(R.id.mRecycler);
        // Four columns, so seven reward cells fill a row of four and a row of three.
        recycler.setLayoutManager(new GridLayoutManager(mActivity, 4));
        TxSignDayAdapter adapter = new TxSignDayAdapter(days);
        // The popup is only shown while today is not signed yet.
        adapter.setTodaySign("N", bean == null ? 0 : bean.getUser_signin_serial_total());
        recycler.setAdapter(adapter);

        ((TextView) view.findViewById(R.id.mTvSignHint)).setText("连续签到7天可开启签到宝箱");
        mTvSign = view.findViewById(R.id.mTvSign);
        // Ignoring taps while a request runs keeps a double tap from signing twice.
        mTvSign.setOnClickListener(v -> {
            if (!mSigning) {
                mSignBiz.addSign();
            }
        });
        // Closing by the icon keeps the listener, so onDismiss reports to the owner.
        view.findViewById(R.id.mIvClose).setOnClickListener(v -> dismissAllowingStateLoss());
        // Opening the member screen leaves the sign-in popup open underneath.
        view.findViewById(R.id.mTvGoVip).setOnClickListener(v -> startActivity(new Intent(mActivity, TxMineMemberActivity.class)));

        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 86% of the default display, for example 1080 px gives 928 px.
        params.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.86);
        window.setAttributes(params);
        return dialog;
    }

    /**
     * Any earlier transaction for this fragment is removed first; a failure is only printed, and
     * then no callback follows.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requesting() {
        mSigning = true;
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        // mSigning is reset before the checks, so the button works again even when this result is
        // ignored.
        mSigning = false;
        // Results of other tags, or results arriving after the fragment has left its activity,
        // change nothing else.
        if (getActivity() == null || !"SignAdd".equals(tag)) {
            return;
        }
        // The SignAdd result is expected to carry a TxSignAddModel; any other type would fail this
        // cast.
        TxSignAddModel model = (TxSignAddModel) data;
        // The listener is kept in a local before the field is cleared, so dismissAllowingStateLoss
        // reaches onDismiss with a null field and reports nothing.
        OnSignDialogListener listener = mListener;
        // Signed: the owner continues with the reward box, so no onDismiss follows.
        mListener = null;
        dismissAllowingStateLoss();
        if (listener != null) {
            // A missing result body is replaced by an empty bean, so the owner never receives
            // null.
            listener.onSign(model.getD() == null ? new TxSignAddModel.DBean() : model.getD());
        }
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        // On failure the dialog stays open for another try; the toast is skipped once the fragment
        // is detached.
        mSigning = false;
        if (getActivity() == null) {
            return;
        }
        TxToastUtils.showCenterToast(msg);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // This reports only closes that are not a successful sign-in, because requestSuccess
        // clears the field first.
        if (mListener != null) {
            OnSignDialogListener listener = mListener;
            mListener = null;
            listener.onDismiss();
        }
    }

    public interface OnSignDialogListener {
        /**
         * Receives the sign-in result; onDismiss does not follow this call.
         */
        void onSign(TxSignAddModel.DBean addModel);

        void onDismiss();
    }
}
