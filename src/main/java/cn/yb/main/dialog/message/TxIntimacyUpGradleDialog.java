/*
 * Fetches intimacy rule data for a target user and shows it in a full-width dialog at the bottom
 * of the screen: a formatted header text above a list of rule lines. getIntimacyMessage posts to
 * the intimacyPopup endpoint. When the reply carries a non-null d, it passes d as a Parcelable
 * through newInstance and shows the dialog. onCreateDialog reads that bean back, formats the
 * header with the coin name, and copies the bean's new_list into mData, which the adapter renders
 * one content string per row.
 */
package cn.yb.main.dialog.message;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.config.TxNetConstant;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxToastUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.user.TxUserIntimacyLockRuleModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

public class TxIntimacyUpGradleDialog extends AppCompatDialogFragment {

    @BindView(R.id.mTvContent)
    TextView mTvContent;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;

    private AppCompatActivity mActivity;
    private Unbinder mUnbinder;
    private CommRecyclerAdapter mAdapter;
    private TxUserIntimacyLockRuleModel.DBean mBean;
    /**
     * Mirrors the bean's new_list and is rebuilt on every onCreateDialog.
     */
    private List<TxUserIntimacyLockRuleModel.DBean.ListBean> mData = new ArrayList<>();

    public static TxIntimacyUpGradleDialog newInstance(TxUserIntimacyLockRuleModel.DBean dBean){
        TxIntimacyUpGradleDialog dialog = new TxIntimacyUpGradleDialog();
        Bundle args = new Bundle();
        args.putParcelable("bean",dBean);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be an AppCompatActivity.
        mActivity = (AppCompatActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null, so the dialog must be created through newInstance.
        mBean = getArguments().getParcelable("bean");
        View view = View.inflate(mActivity, R.layout.tx_dialog_intimacy_upgadle, null);
        mUnbinder = ButterKnife.bind(this, view);
        // The intimacy_compute text is used as a format pattern with the coin name as its only
        // argument. For "Use %s" and a coin name "X" the text becomes "Use X". A pattern with no
        // placeholder is shown unchanged, because String.format ignores the extra argument.
        if (mBean != null && !TextUtils.isEmpty(mBean.getIntimacy_compute())) {
            mTvContent.setText(String.format(mBean.getIntimacy_compute(),
                    TxAppConfigUtil.getInstance().getCoinName()));
        }
        // Clearing first keeps the rows from doubling if the dialog is rebuilt.
        mData.clear();
        if (mBean != null && mBean.getNew_list() != null)
            mData.addAll(mBean.getNew_list());
        initAdapter();
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Uses the full display width; the height is left to the layout and the dialog style.
        attributes.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(attributes);
        return dialog;
    }

    private void initAdapter() {
        mAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // Skips any position past the end of the list.
                if (position >= mData.size())
                    return;
                holder.setTextViewText(R.id.mTvContent, mData.get(position).getContent());
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            protected int getLayoutID(int position) {
                return R.layout.tx_adapter_message_chat_intimacy_rule;
            }
        };
        mRecycler.setHasFixedSize(true);
        // Scrolling is not disabled here, so a long rule list scrolls inside the dialog.
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null)
            mUnbinder.unbind();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // It removes this fragment, always shows it under "intimacyUpGradle" regardless of the
            // tag passed, and only prints any exception.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "intimacyUpGradle");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The class lock is held only while the request is built and queued; the callbacks run later
     * without it.
     */
    public static synchronized void getIntimacyMessage(AppCompatActivity activity,String toUserId){
        OkGo.<TxUserIntimacyLockRuleModel>post(TxNetConstant.setHttpUrl("/user/message/intimacyPopup"))
                .params("to_user_id",toUserId)
                .isMultipart(true)
                .execute(new JsonCallback<TxUserIntimacyLockRuleModel>() {
                    @Override
                    public void onRequestSuccess(TxUserIntimacyLockRuleModel model, String msg) {
                        // The dialog is shown only while the activity is not finishing, and only
                        // if the reply has a non-null d.
                        if (activity != null && !activity.isFinishing()){
                            if (model.getD() != null){
                                // The empty tag is ignored, because show always uses
                                // "intimacyUpGradle".
                                TxIntimacyUpGradleDialog.newInstance(model.getD()).show(activity.getSupportFragmentManager(),"");
                            }
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        // On failure the server message is shown as a centered toast, but only
                        // while the activity is still alive.
                        if (activity != null && !activity.isFinishing()) {
                            TxToastUtils.showCenterToast(msg);
                        }
                    }
                });
    }



}
