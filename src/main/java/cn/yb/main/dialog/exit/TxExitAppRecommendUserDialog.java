/*
 * Shows a centred exit dialog that recommends one user from a parcelable
 * TxExitRecommendModel.DBean.ListBean. It displays the user's avatar, name, age, city and message.
 * The avatar and the look button try to open a chat with that user, and the exit button calls an
 * optional OnExitListener. newInstance stores the bean in the arguments, and onCreateDialog reads
 * it back before filling the views.
 */
package cn.yb.main.dialog.exit;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.yb.main.activity.message.TxMessageChatActivity;

import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.time.DateUtils;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.model.TxExitRecommendModel;
import com.sjkj.kl.R;

/**
 * 功能:  退出软件dialog
 */
public class TxExitAppRecommendUserDialog extends AppCompatDialogFragment implements View.OnClickListener {
    private Activity mActivity;


    /**
     * The bean travels in the arguments under "bean", the same key onCreateDialog reads.
     */
    public static TxExitAppRecommendUserDialog newInstance(TxExitRecommendModel.DBean.ListBean listBean) {
        TxExitAppRecommendUserDialog fragment = new TxExitAppRecommendUserDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", listBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Optional; every call to it is null-checked, so with no listener the exit paths do nothing
     * beyond what onClick does next.
     */
    private OnExitListener listener;

    public TxExitAppRecommendUserDialog setOnExitListener(OnExitListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    /**
     * Set from the arguments on each onCreateDialog call; onClick also handles it being null.
     */
    private TxExitRecommendModel.DBean.ListBean mBean;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mBean = getArguments().getParcelable("bean");
        View view = View.inflate(mActivity, R.layout.tx_dialog_exit_app_recommend_user, null);
        FrescoImageView mIvImg = view.findViewById(R.id.mIvImg);
        TextView mTvName = view.findViewById(R.id.mTvName);
        TextView mTvCityAndAge = view.findViewById(R.id.mTvCityAndAge);
        TextView mTvHint = view.findViewById(R.id.mTvHint);


        view.findViewById(R.id.mTvLook).setOnClickListener(this);
        view.findViewById(R.id.mTvExit).setOnClickListener(this);
        // The avatar is routed to onClick and behaves exactly like the look button.
        view.findViewById(R.id.mIvImg).setOnClickListener(this);

        FrescoConfig.getController(mIvImg, mBean.getUser_avatar());
        mTvName.setText(mBean.getUser_nickname());

        // The age comes from DateUtils.getAge on the birth value. A null or empty city falls back
        // to a fixed placeholder, so age 25 with no city shows "25岁   |   保密".
        mTvCityAndAge.setText(DateUtils.getAge(mBean.getUser_birth()) + "岁   |   " + (TextUtils.isEmpty(mBean.getUser_city()) ? "保密" : mBean.getUser_city()));
        mTvHint.setText(mBean.getUser_message());

        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.74);
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            // Removes this instance first, then shows it under a fixed tag that replaces the
            // caller's; exceptions are printed, not thrown.
            super.show(manager, "exitRecommend");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mIvImg:
            case R.id.mTvLook:
                // With no bean, the listener's exit is called and the method returns before the
                // dismiss at the end, so the dialog itself is not closed here.
                if (mBean == null) {
                    if (listener != null) {
                        listener.exit();
                    }
                    return;
                }
                // A chat opens only when haveUser() is true, and the dialog then dismisses.
                // Otherwise this path behaves like the null-bean case above, returning without a
                // dismiss.
                if (mBean.haveUser()) {
                    TxMessageChatActivity.luncher(getActivity(), new TxChatFriendMsgBean(mBean.getUser_id(),
                            mBean.getUser_avatar(), mBean.getUser_nickname()));
                } else {
                    if (listener != null) {
                        listener.exit();
                    }
                    return;
                }
                break;
            case R.id.mTvExit:
                // The exit button calls the listener first and then still reaches the dismiss
                // below.
                if (listener != null) {
                    listener.exit();
                }
                break;
            default:
                break;
        }
        dismissAllowingStateLoss();
    }


    public interface OnExitListener {
        void exit();
    }
}
