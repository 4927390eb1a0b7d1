/*
 * The family vault (家族金库) of the family chat's head: today's coins, when it opens, how many
 * members did its task and the share they take, and the viewer's own task
 * (/live/family/familyTodayVault). 全部任务 opens TxFamilyCoffersTaskDialog, 规则说明
 * TxFamilyCoffersRuleDialog; 去完成 (here or in the task list) does the sign-in task. An IM
 * family_vault* message (TxImListenerService, posted as TxFamilyImOtherBean) reads the vault
 * again while it is open.
 */
package com.eldevan.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.eldevan.library.R;
import com.eldevan.library.databinding.TxDialogFamilyCoffersBinding;
import com.eldevan.library.entity.bean.TxFamilyImOtherBean;
import com.eldevan.library.entity.model.TxFamilyCoffersTaskModel;
import com.eldevan.library.entity.model.TxFamilyCoffersTodayModel;
import com.hn.library.config.TxUrl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onCreateDialog registers with EventBus and starts the first load. onDestroy unregisters and
 * clears mBinding, and every network and event callback checks mBinding before it touches a view.
 */
public class TxFamilyCoffersDialog extends AppCompatDialogFragment {

    private TxDialogFamilyCoffersBinding mBinding;
    /**
     * The last vault shown. It stays null until the first load succeeds, so until then the task
     * and rule buttons ignore taps.
     */
    private TxFamilyCoffersTodayModel.DBean mVault;
    /**
     * Read from the arguments and sent as family_id with every request.
     */
    private String mFamilyId;

    public static TxFamilyCoffersDialog newInstance(String familyId) {
        TxFamilyCoffersDialog dialog = new TxFamilyCoffersDialog();
        Bundle args = new Bundle();
        args.putString("familyId", familyId);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mFamilyId = requireArguments().getString("familyId");
        mBinding = TxDialogFamilyCoffersBinding.inflate(LayoutInflater.from(requireActivity()));
        mBinding.mIvClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // The task list's 去完成 is routed to doTask here, so it runs the same sign-in and reload as
        // this dialog's own button.
        mBinding.mTvAllTask.setOnClickListener(v -> TxFamilyCoffersTaskDialog.newInstance(mFamilyId)
                .setOnClickListener(this::doTask).show(getParentFragmentManager(), ""));
        mBinding.mTvTaskState.setOnClickListener(v -> {
            // Only a task whose reward_flg is exactly "N" acts on a tap. A finished task ignores
            // it.
            if (mVault != null && mVault.getTask() != null && "N".equals(mVault.getTask().getReward_flg())) {
                doTask(mVault.getTask().getFamily_vault_task_flg());
            }
        });
        mBinding.mTvExPlain.setOnClickListener(v -> {
            if (mVault != null && mVault.getVault_rule() != null) {
                TxFamilyCoffersRuleDialog.newInstance(mVault.getVault_rule()).show(getParentFragmentManager(), "");
            }
        });
        // The check avoids registering twice, which EventBus rejects with an exception, if
        // onCreateDialog runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The load starts before the window is set up. mBinding is already assigned, so the
        // callback can fill the views whenever it returns.
        loadVault();
        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        dialog.setContentView(mBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog spans the full window width, unlike the 80% width of the other dialogs.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        return dialog;
    }

    private void loadVault() {
        OkGo.<TxFamilyCoffersTodayModel>post(TxUrl.setHttpUrl(TxUrl.LIVE_FAMILY_FAMILYTODAYVAULT))
                .params("family_id", mFamilyId)
                .isMultipart(true)
                .execute(new JsonCallback<TxFamilyCoffersTodayModel>() {
                    @Override
                    public void onRequestSuccess(TxFamilyCoffersTodayModel model, String msg) {
                        // The result is dropped after onDestroy (mBinding null) or when the
                        // response has no d.
                        if (mBinding != null && model.getD() != null) {
                            show(model.getD());
                        }
                    }

                    // A failed load is silent: the dialog keeps its earlier values, or the layout
                    // defaults on first open.
                    @Override
                    public void onRequestFailure(int code, String msg) {
                    }
                });
    }

    private void show(TxFamilyCoffersTodayModel.DBean vault) {
        // Stored first, so the button handlers always act on the vault last shown.
        mVault = vault;
        mBinding.mTvTotal.setText(vault.getFamily_vault_coin());
        // Status "Y" reads as open. Otherwise, with an open time of "20:00", it reads "今日20:00开启".
        mBinding.mTvTime.setText("Y".equals(vault.getFamily_vault_status())
                ? "今日金库已开启" : "今日" + vault.getFamily_vault_open_time() + "开启");
        // With 5 members done this reads "已有5人完成任务，开启后平分金库".
        mBinding.mTvCarveUp.setText("已有" + vault.getFamily_vault_task_user() + "人完成任务，开启后平分金库");
        // The format gets the divided value and then a literal "%" as its second argument, so the
        // percent sign comes in as an argument rather than being written in the format.
        mBinding.mTvAddProportion.setText(String.format(TxUiUtils.getString(R.string.family_coffers_today_add_task_proportion), vault.getDivided(), "%"));
        TxFamilyCoffersTaskModel.DBean.ListBean task = vault.getTask();
        // With no task the whole task row is hidden, and the fields below are left as they were.
        mBinding.mLlTask.setVisibility(task == null ? View.GONE : View.VISIBLE);
        if (task != null) {
            mBinding.mTvTaskTitle.setText(task.getFamily_vault_task_name());
            mBinding.mTvTaskContent.setText(task.getFamily_vault_task_remark());
            mBinding.mTvTaskState.setText("N".equals(task.getReward_flg()) ? "去完成" : "已完成");
            FrescoConfig.getControllerNoPlace(mBinding.mIvTaskImg, task.getFamily_vault_task_icon());
        }
    }

    /** 去完成 of a task: the sign-in task signs in to the family (the vault then grows, IM family_vault). */
    private void doTask(String taskFlag) {
        // Only the "sign_in" flag does anything. Any other flag, null included, returns without a
        // request or a message.
        if (!"sign_in".equals(taskFlag)) {
            return;
        }
        OkGo.<BaseResponseModel>post(TxUrl.setHttpUrl(TxUrl.LIVE_FAMILY_SIGNIN))
                .params("family_id", mFamilyId)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        // The server's message is toasted on both success and failure.
                        TxToastUtils.showCenterToast(msg);
                        // The vault is reloaded only while the dialog's views still exist, so the
                        // new coin total and task state show.
                        if (mBinding != null) {
                            loadVault();
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    /** family_vault, family_vault_zero, family_vault_open: the vault changed. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVaultChanged(TxFamilyImOtherBean bean) {
        // Only IM events whose type starts with "family_vault" trigger a reload. Other family
        // events, or events that arrive after destroy, are ignored.
        if (mBinding != null && bean.getData() != null && bean.getData().getType() != null
                && bean.getData().getType().startsWith("family_vault")) {
            loadVault();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens in onDestroy, so events keep arriving until then. Clearing
        // mBinding makes any late network callback skip its view work.
        EventBus.getDefault().unregister(this);
        mBinding = null;
    }
}
