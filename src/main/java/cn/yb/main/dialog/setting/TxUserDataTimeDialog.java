/*
 * Bottom sheet listing the time ranges of the collected-data detail screen
 * (TxDataCollectDetailActivity); the last entry ("取消") only closes it. A tap on any other
 * range hands its label to the TimeListen and closes the sheet.
 */
package cn.yb.main.dialog.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.bellenor.live.databinding.TxAdapterTimeChooseItemBinding;
import com.sjkj.kl.R;

import java.util.ArrayList;

/**
 * 功能：个人信息收集 时间选择
 */
public class TxUserDataTimeDialog extends AppCompatDialogFragment {

    /**
     * Receives the label of the row that was tapped, exactly as it was passed in.
     */
    public interface TimeListen {
        void time(String time);
    }

    /**
     * When null, taps on rows only close the sheet.
     */
    private TimeListen mListen;

    /**
     * The caller must put the cancel entry last, because the rows are judged by position, not by
     * text.
     */
    public static TxUserDataTimeDialog newInstance(ArrayList<String> data) {
        TxUserDataTimeDialog dialog = new TxUserDataTimeDialog();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", data);
        dialog.setArguments(bundle);
        return dialog;
    }

    public TxUserDataTimeDialog setListen(TimeListen listen) {
        mListen = listen;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments or a missing list give an empty list, which builds an empty sheet with
        // no rows.
        ArrayList<String> data = getArguments() == null ? null : getArguments().getStringArrayList("data");
        if (data == null) data = new ArrayList<>();

        LinearLayout content = new LinearLayout(requireActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        // The container is built in code with no layout, so it is given a white background here.
        content.setBackgroundColor(0xFFFFFFFF);
        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        for (int i = 0; i < data.size(); i++) {
            final String time = data.get(i);
            // Only the last row counts as cancel. For ["A","B","取消"], rows A and B report their
            // label and the third row only closes; with a one-item list, its only row is cancel.
            final boolean cancel = i == data.size() - 1;
            // attachToParent true adds each row to content, so rows appear in list order.
            TxAdapterTimeChooseItemBinding item = TxAdapterTimeChooseItemBinding.inflate(inflater, content, true);
            item.mTvData.setText(time);
            item.mRlContent.setOnClickListener(v -> {
                // The listener runs before the dismiss starts.
                if (!cancel && mListen != null) mListen.time(time);
                dismissAllowingStateLoss();
            });
        }

        Dialog dialog = new Dialog(requireActivity(), R.style.PXBottomDialog);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        return dialog;
    }
}
