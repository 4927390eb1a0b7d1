/*
 * Asks the user to complete their profile: shows their avatar, the completion bar with its
 * percent and the tasks still open. "Edit data" opens the profile editor; "don't remind" calls
 * the listener, with which the caller stops the hint for today; the close icon only closes.
 */
package cn.yb.main.dialog.edit;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.yb.main.activity.edit.TxUserMessageActivity;

import com.bellenor.live.databinding.TxDialogFinishDataHintBinding;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.seldarel.model.user.TxUserDataEditModel;
import com.sjkj.kl.R;

public class TxFinishDataHintDialog extends AppCompatDialogFragment {

    private static TxFinishDataHintDialog dialog;
    /**
     * Set through setDataHintNOListener. It is not kept across recreation.
     */
    private DataHintNOListener listener;

    public static TxFinishDataHintDialog newInstance(TxUserDataEditModel.DBean bean) {
        TxFinishDataHintDialog dialog = new TxFinishDataHintDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final TxDialogFinishDataHintBinding binding = TxDialogFinishDataHintBinding.inflate(requireActivity().getLayoutInflater());
        // Without arguments or a bean, the dialog shows 0% and no task list.
        TxUserDataEditModel.DBean bean = getArguments() == null ? null : getArguments().getParcelable("bean");
        // The percent is clamped to 0..100: 130 becomes 100, -5 becomes 0, and 65 stays 65.
        int progress = bean == null ? 0 : Math.max(0, Math.min(100, bean.getProgress()));

        FrescoConfig.getHeadController(binding.mIvImg, TxUserControl.getInstance().getUserAvatar());
        // The bar takes a fraction, so 65 becomes 0.65.
        binding.mProgressCircle.setPercent(progress / 100f);
        binding.mTvPercent.setText(progress + "%");
        binding.mTvEditData.setText("去完善资料");
        binding.mTvNoHint.setText("今日不再提醒");
        if (bean != null && bean.getTask_unfinished_list() != null && !bean.getTask_unfinished_list().isEmpty()) {
            // With open tasks, the label lists them after the percent, e.g. "65%  待完善：A、B".
            binding.mTvPercent.setText(progress + "%  待完善：" + TextUtils.join("、", bean.getTask_unfinished_list()));
        }
        // The percent label follows the end of the bar, placed once the bar has a width.
        binding.mRlProgress.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first, so the anchor is placed only once, on the first
                // layout pass.
                binding.mRlProgress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The margin is moved only when the anchor's layout params carry margins.
                if (binding.mViewAnchor.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.mViewAnchor.getLayoutParams();
                    // The anchor's left margin is the bar's width times the fraction: a 600 px bar
                    // at 0.65 gives 390 px.
                    params.leftMargin = (int) (binding.mRlProgress.getWidth() * binding.mProgressCircle.getPercent());
                    binding.mViewAnchor.setLayoutParams(params);
                }
            }
        });

        binding.mIvClose.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.mTvEditData.setOnClickListener(v -> {
            // Opens the profile editor, then closes the hint.
            TxUserMessageActivity.launch(requireActivity());
            dismissAllowingStateLoss();
        });
        binding.mTvNoHint.setOnClickListener(v -> {
            if (listener != null) {
                // The dialog records nothing itself. Stopping the hint for today is left to the
                // listener.
                listener.noHint();
            }
            dismissAllowingStateLoss();
        });

        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams p = window.getAttributes();
            // 80% of the screen width: 1080 px gives 864 px.
            p.width = (int) (requireActivity().getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(p);
        }
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            // The tag passed in is ignored. The dialog is always shown under "finishDataHint".
            super.show(manager, "finishDataHint");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TxFinishDataHintDialog setDataHintNOListener(DataHintNOListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * "Don't remind me today" was tapped.
     */
    public interface DataHintNOListener {
        void noHint();
    }
}
