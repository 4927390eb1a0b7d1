/*
 * Start or stop the standing order (挂单). A running order (type 1) shows the stop panel with the
 * minutes left; any other state shows the start panel. The buttons report to HangingListener,
 * whose owner sends the request, and every button closes the dialog.
 */
package cn.yb.main.dialog.home;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.utils.time.TxDateUtils;
import com.seldarel.model.user.TxUserHangingDetailModel;
import com.sjkj.kl.R;

/**
 * 挂单
 */
public class TxHangingOrderDialog extends AppCompatDialogFragment implements View.OnClickListener {
    /**
     * Cached in onCreate and used in onCreateDialog, which runs later, to inflate the view, build
     * the dialog and measure the screen.
     */
    private Activity mActivity;
    /**
     * Not stored in the arguments, so it is lost on recreation. After that every button only
     * dismisses.
     */
    private HangingListener mListener;

    /**
     * The bean is parcelled into the arguments. Null is allowed and shows the start panel.
     */
    public static TxHangingOrderDialog newInstance(TxUserHangingDetailModel.DBean bean) {
        TxHangingOrderDialog dialog = new TxHangingOrderDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    public TxHangingOrderDialog setHangingListener(HangingListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.tx_dialog_hanging_order, null);
        // Missing arguments and a missing bean both give null, which counts as not running.
        TxUserHangingDetailModel.DBean bean = getArguments() == null ? null : getArguments().getParcelable("bean");
        boolean running = bean != null && bean.getType() == 1;

        // The limit panel is hidden in every state. Exactly one of the start and stop panels
        // shows.
        view.findViewById(R.id.mRlLimitHanging).setVisibility(View.GONE);
        view.findViewById(R.id.mRlStartHanging).setVisibility(running ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.mRlStopHanging).setVisibility(running ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.mTvStartTitle)).setText("开启挂单");
        ((TextView) view.findViewById(R.id.mTvStartContent)).setText("开启后系统会为你推荐聊天对象，确定开启挂单吗？");
        ((TextView) view.findViewById(R.id.mTvStopTitle)).setText("停止挂单");
        String left = "";
        if (running) {
            // getTime() is compared with the current epoch seconds, so it is read as an end time
            // in seconds. If it lies 600 seconds ahead, 600 is passed to getMinute().
            long seconds = bean.getTime() - System.currentTimeMillis() / 1000;
            // An order already past its end leaves the prefix empty, so only the question is
            // shown.
            if (seconds > 0) {
                left = "剩余" + TxDateUtils.getMinute(seconds) + "，";
            }
        }
        ((TextView) view.findViewById(R.id.mTvStopContent)).setText(left + "确定停止挂单吗？");

        // All five buttons share onClick, but only the two confirm buttons reach the listener.
        view.findViewById(R.id.mTvStartHanging).setOnClickListener(this);
        view.findViewById(R.id.mTvStartCancel).setOnClickListener(this);
        view.findViewById(R.id.mTvStopHanging).setOnClickListener(this);
        view.findViewById(R.id.mTvStopCancel).setOnClickListener(this);
        view.findViewById(R.id.mTvLimitKnow).setOnClickListener(this);

        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is 80% of the screen width: a 1080 px screen gives 864 px.
        params.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removing this fragment first lets a reused instance be shown again without an
            // "already added" error. Any exception, including state-loss errors from show, is only
            // printed, so the dialog may simply not appear.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener every button just closes the dialog.
        if (mListener != null) {
            if (v.getId() == R.id.mTvStartHanging) {
                mListener.startHanging();
            } else if (v.getId() == R.id.mTvStopHanging) {
                mListener.stopHanging();
            }
        }
        // Runs after the callback for every button, so the owner's request can't keep the dialog
        // open.
        dismissAllowingStateLoss();
    }

    public interface HangingListener {
        void startHanging();

        void stopHanging();
    }
}
