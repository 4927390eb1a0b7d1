/*
 * Shows a centred dialog that lists the new-user tasks in a parcelable TxMaleTaskModel.DBean,
 * under a title that includes the bean's total coin reward. newInstance stores the bean in the
 * arguments. onCreate caches the host activity, which onCreateDialog then needs for inflating and
 * sizing, so onCreate must run first. onCreateDialog binds the views, reads the bean back and
 * builds a list whose rows show each task's name and status. Tapping an unfinished row passes its
 * task_flg to taskClick and then dismisses the dialog. taskClick opens a screen, loads family
 * details or posts an EventBus page-switch event. onDestroyView releases the bindings.
 */
package cn.yb.main.dialog.edit;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.yb.main.activity.account.TxRechargeActivity;
import cn.yb.main.activity.bindphone.TxBindPhoneActivity;
import cn.yb.main.activity.bindphone.TxHavePhoneActivity;
import cn.yb.main.activity.community.TxCommunityPublishActivity;
import cn.yb.main.activity.edit.TxUserMessageActivity;
import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.activity.setting.TxImmortalFirstActivity;
import cn.yb.main.activity.setting.TxRealNameStateActivity;
import cn.yb.main.activity.user.TxCustomGreetingActivity;
import cn.yb.main.activity.user.TxInviteFriendActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.model.TxMaleTaskModel;

import com.coorchice.library.SuperTextView;
import com.eldevan.library.TxFamilyBiz;
import com.eldevan.library.activity.TxFamilyPlazaActivity;
import com.eldevan.library.entity.model.TxFamilyDetailModel;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.config.TxConstants;
import com.hn.library.control.TxUserControl;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.event.TxEventBusBean;
import com.sjkj.kl.R;

import org.greenrobot.eventbus.EventBus;

public class TxMaleNewTaskDialog extends AppCompatDialogFragment {
    /**
     * Set in onCreate by casting getActivity(), so the host must be a BaseActivity or the cast
     * throws ClassCastException; taskClick uses its openActivity, showDoing and done helpers.
     */
    private BaseActivity mActivity;
    private CommRecyclerAdapter mAdapter;
    /**
     * Returned by ButterKnife.bind in onCreateDialog and released in onDestroyView.
     */
    private Unbinder mUnbinder;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mIvClose)
    ImageView mIvClose;
    /**
     * Read from the arguments in onCreateDialog. The title, every adapter callback and the click
     * handler all read it, so getList() must be non-null once the list is shown.
     */
    private TxMaleTaskModel.DBean mBean;

    /**
     * Parcels the bean into the arguments under "bean", the key that onCreateDialog reads back, so
     * the data is also there when the fragment is recreated from saved state.
     */
    public static TxMaleNewTaskDialog newInstance(TxMaleTaskModel.DBean bean) {
        Bundle bundle = new Bundle();
        TxMaleNewTaskDialog fragment = new TxMaleNewTaskDialog();
        bundle.putParcelable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    private static TxMaleNewTaskDialog fragment;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.tx_dialog_male_new_task, null);
        mUnbinder = ButterKnife.bind(this, view);
        // Reads the bean before any view is filled, because the title and the adapter below both
        // depend on it.
        mBean = getArguments().getParcelable("bean");
        // The coin total is turned into a string and placed in the resource's format; for example,
        // a total_coin of 50 inserts "50".
        mTvTitle.setText(String.format(TxUiUtils.getString(R.string.male_task_reward), String.valueOf(mBean.getTotal_coin())));
        // Dismissing with state loss allowed means a close tap after the activity has saved its
        // state does not throw.
        mIvClose.setOnClickListener(view1 -> dismissAllowingStateLoss());
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, TxWrapLinearLayoutManager.VERTICAL, false));
        (mAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // Each row reads its task directly from mBean.getList() by position; getItemCount
                // returns the same list's size, so positions always stay within range.
                holder.setTextViewText(R.id.mTvTaskName, mBean.getList().get(position).getTask_name());
                SuperTextView mTvTaskStatus = (SuperTextView) holder.getView(R.id.mTvTaskStatus);
                // Only the exact string "Y" counts as done. Any other value, null included, shows
                // the to-do label and colour, because "Y".equals(null) is false.
                if ("Y".equals(mBean.getList().get(position).getTask_status())) {
                    mTvTaskStatus.setText("已完成");
                    mTvTaskStatus.setSolid(Color.parseColor("#FFCB61"));
                } else {
                    mTvTaskStatus.setText("去完成");
                    mTvTaskStatus.setSolid(Color.parseColor("#FF6B6B"));
                }

            }

            @Override
            protected int getLayoutID(int type) {
                return R.layout.tx_adpater_male_task;
            }

            @Override
            public int getItemCount() {
                return mBean.getList().size();
            }
        }).setOnItemClickListener(position -> {
            // A completed task only shows a toast and leaves the dialog open. Any other task is
            // routed through taskClick, and the dialog is then dismissed even when the flag
            // matches no case.
            if ("Y".equals(mBean.getList().get(position).getTask_status())) {
                TxToastUtils.showCenterToast("你已完成该项新手任务哦~");
            } else {
                taskClick(mBean.getList().get(position).getTask_flg());
                dismissAllowingStateLoss();
            }
        });
        mRecycler.setAdapter(mAdapter);

        // Tapping outside the dialog cancels it, the same as the close icon.
        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 80% of the display width, truncated to an int; a 1080 px display gives 864
        // px.
        params.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(params);
        return dialog;
    }

    //跳去完成
    public void taskClick(String task_flg) {
        // The switch uses a String, so a null task_flg throws NullPointerException. An unknown
        // flag reaches default and does nothing.
        switch (task_flg) {
            case "recording_sound_card"://录制语音名片
            case "edit"://完善个人信息
            case "task_once_more_data"://完善个人资料
            case "task_once_upload_avatar"://上传个人头像
            case "task_once_upload_photo_album"://上传相册
            case "task_once_perfect_data"://完善个人资料
            case "task_once_recording_sound_card"://录制语音名片
                // All the profile-completion flags share the user message screen.
                mActivity.openActivity(TxUserMessageActivity.class);
                break;
            case "real_authentication"://实名认证
                mActivity.openActivity(TxImmortalFirstActivity.class);
                break;
            case "task_once_real_certification"://实名认证
                // This flag starts the same screen through luncher with true, unlike
                // real_authentication, which opens it plainly.
                TxImmortalFirstActivity.luncher(mActivity, true);
                break;
            case "authentication"://实名认证
                mActivity.openActivity(TxRealNameStateActivity.class);
                break;
            case "invite"://邀请好友
                mActivity.openActivity(TxInviteFriendActivity.class);
                break;
            case "family_chat"://群聊
                // A member of a family gets that family's details loaded first so its group chat
                // can be opened; anyone without a family is sent to the family plaza instead.
                if (TxUserControl.getInstance().haveJoinFamily()) {
                    TxFamilyBiz.getFamilyDetail(TxUserControl.getInstance().getMineFamilyId(), new BaseRequestStateListener() {
                        @Override
                        public void requesting() {
                            // Each callback returns early when the host is finishing, because the
                            // request can finish after the activity is gone.
                            if (mActivity.isFinishing()) return;
                            mActivity.showDoing("", true, null);
                        }

                        @Override
                        public void requestSuccess(String message, String data, Object arg) {
                            if (mActivity.isFinishing()) return;
                            mActivity.done();
                            TxFamilyDetailModel temp = (TxFamilyDetailModel) arg;
                            // The chat opens only when the response carries a D body; the loading
                            // indicator is closed in either case.
                            if (temp.getD() != null) {
                                TxMessageChatActivity.luncher(mActivity, new TxChatFriendMsgBean(temp.getD().getFamily_id(),
                                        temp.getD().getFamily_avatar(),
                                        temp.getD().getFamily_name(),
                                        true));
                            }
                        }

                        @Override
                        public void requestFail(String message, int messageCode, String data) {
                            if (mActivity.isFinishing()) return;
                            mActivity.done();
                            // The toast shows the data argument, not message.
                            TxToastUtils.showCenterToast(data);
                        }
                    });
                } else {
                    mActivity.openActivity(TxFamilyPlazaActivity.class);
                }
                break;
            case "join_family"://加入家族
            case "task_once_join_family"://加入家族
                mActivity.openActivity(TxFamilyPlazaActivity.class);
                break;
            case "task_daily_send_voice_chat"://发送一条语音聊天消息
            case "private_letter"://私信
                // These page-switch events differ only in the index they carry (2 here, 0, 1 and 3
                // below); which page each index selects depends on the subscriber.
                EventBus.getDefault().post(new TxEventBusBean(2,
                        TxConstants.EventBus.MainActivity_SwitchPage, null));
                break;
            case "recharge"://充值
                TxRechargeActivity.luncher(mActivity);
                break;
            case "home_page"://去主页
                EventBus.getDefault().post(new TxEventBusBean(0,
                        TxConstants.EventBus.MainActivity_SwitchPage, null));
                break;
            case "release_news"://发布消息
                EventBus.getDefault().post(new TxEventBusBean(1,
                        TxConstants.EventBus.MainActivity_SwitchPage, null));
                break;
            case "sign"://签到
                EventBus.getDefault().post(new TxEventBusBean(3,
                        TxConstants.EventBus.MainActivity_SwitchPage, null));
                break;
            case "photo_album"://照片墙
                // Opens the current user's own home page, using the id from TxUserControl.
                TxUserHomeActivity.luncher(mActivity, TxUserControl.getInstance().getUserId());
                break;
            case "dynamic_publishing"://动态发布
                TxCommunityPublishActivity.luncher(mActivity);
                break;
            case "bind_phone"://绑定手机号
                // A user who already has a phone sees the existing-phone screen; everyone else is
                // sent to the bind screen.
                if (TxUserControl.getInstance().isHavePhone()) {
                    mActivity.openActivity(TxHavePhoneActivity.class);
                } else {
                    TxBindPhoneActivity.luncher(mActivity, true, null);
                }
                break;
            // All three greeting-upload flags lead to the custom greeting screen.
            case "upload_voice_sayhi":
            case "upload_image_sayhi":
            case "upload_word_sayhi":
                mActivity.openActivity(TxCustomGreetingActivity.class);
                break;
            default:
                break;
        }

    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this instance from the manager before adding it again, so repeated calls do
            // not stack a second copy. The caller's tag is ignored in favour of a fixed one, and
            // any exception is printed rather than thrown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "TxMaleNewTaskDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view being destroyed when onCreateDialog never bound anything.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
