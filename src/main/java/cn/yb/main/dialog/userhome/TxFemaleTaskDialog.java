/*
 * Shows a task-guide dialog for a TxFemaleTaskModel.DBean passed through the arguments: reward and
 * withdrawal amounts, the next task, and up to eight tasks drawn as a path in a grid, plus actions
 * that send a jump flag to the matching screen. newInstance parcels the bean, and onCreate keeps
 * the host as a BaseActivity. onCreateDialog binds the views with ButterKnife before initView
 * fills them, so the bound fields and mBean are ready only from that point on. initView builds
 * mData and mSpanCount once, and the adapter's onBindView reads both to draw the connecting lines
 * and the progress badge. onDestroyView releases the bindings.
 */
package cn.yb.main.dialog.userhome;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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
import cn.yb.main.model.TxFemaleTaskModel;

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
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.recycler.TxWrapGridLayoutManager;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.event.TxEventBusBean;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TxFemaleTaskDialog extends AppCompatDialogFragment {
    /**
     * Cast in onCreate, so the host must be a BaseActivity; taskClick relies on its openActivity,
     * showDoing and done.
     */
    private BaseActivity mActivity;
    private TxFemaleTaskModel.DBean mBean;
    private Unbinder mUnbinder;

    /**
     * Column count of the task grid. initView sets it to the task count for one to four tasks and
     * to 4 for five to eight, and onBindView uses it to find the first and last column of each
     * row.
     */
    private int mSpanCount = 4;
    /**
     * Cells shown by the adapter, in display order: the first row in task order, then blank cells,
     * then the remaining tasks in reverse, so the second row reads right to left.
     */
    private List<TxFemaleTaskModel.DBean.TaskListBean> mData = new ArrayList<>();

    @BindView(R.id.mIvLight)
    ImageView mIvLight;
    @BindView(R.id.mTvTaskReward)
    TextView mTvTaskReward;
    @BindView(R.id.mTvFullWithdraw)
    SuperTextView mTvFullWithdraw;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mIvTaskProgress)
    ImageView mIvTaskProgress;
    @BindView(R.id.mTvCurrentReward)
    TextView mTvCurrentReward;
    @BindView(R.id.mTvTaskCurrent)
    TextView mTvTaskCurrent;
    @BindView(R.id.mTvReply)
    TextView mTvReply;
    @BindView(R.id.mIvClose)
    ImageView mIvClose;
    private static TxFemaleTaskDialog dialog;

    /**
     * The bean must be Parcelable; onCreateDialog reads it back under the same key.
     */
    public static TxFemaleTaskDialog newInstance(TxFemaleTaskModel.DBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        TxFemaleTaskDialog dialog = new TxFemaleTaskDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View rootView = View.inflate(mActivity, R.layout.tx_dialog_female_task_guide, null);
        mUnbinder = ButterKnife.bind(this, rootView);
        // The bean is read after binding and before initView. initView returns early when the bean
        // is null or has no tasks, which leaves the layout's default texts and no animation.
        mBean = getArguments().getParcelable("bean");
        initView();
        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        // Taps outside the dialog do not close it; the close icon and the two action texts dismiss
        // it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        int width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        // The width is 95% of the display width, truncated: a display 1080 px wide gives 1026 px.
        lp.width = (int) (width * 0.95);
        window.setAttributes(lp);
        return dialog;
    }

    private void initView() {
        if (mBean == null || mBean.getTask_list() == null || mBean.getTask_list().size() <= 0) {
            return;
        }
        // Spins the light image about its own centre, one full turn every 2000 ms at constant
        // speed, repeating forever; fillAfter keeps the last frame.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        mIvLight.startAnimation(rotateAnimation);
        //提现金额
        if (mTvFullWithdraw != null) {
            mTvFullWithdraw.setText(mBean.getNew_user_withdraw_money());
        }
        //任务奖励
        if (mTvTaskReward != null) {
            mTvTaskReward.setText(String.valueOf(mBean.getGet_money()));
        }
        //下一个任务名字
        if (mTvTaskCurrent != null) {
            // initView and onViewClicked both call getNext_task() without a check, so the bean is
            // expected to carry a next task whenever its task list is not empty.
            mTvTaskCurrent.setText(mBean.getNext_task().getTask_name());
        }
        //下一个任务奖励
        if (mTvCurrentReward != null) {
            mTvCurrentReward.setText(String.format(TxUiUtils.getString(R.string.next_task_money), mBean.getNext_task().getTask_female_reward_score()));
        }
        // Takes at most the first four tasks for the first row. These are the same objects as in
        // the bean's list, so flags set on tasks later still show through mData.
        if (mBean.getTask_list().size() <= 4) {
            mData.addAll(mBean.getTask_list().subList(0, mBean.getTask_list().size()));
        } else {
            mData.addAll(mBean.getTask_list().subList(0, 4));
        }
        mRecycler.setHasFixedSize(true);
        // Example with 6 tasks t0..t5: mData becomes t0 t1 t2 t3, two blanks, then t5 t4. The
        // 4-column grid therefore shows t4 under t3 with t5 to its left, and t5 is flagged as the
        // end. With 3 tasks, the span is 3 and t2 is the end.
        switch (mBean.getTask_list().size()) {
            case 4:
            case 3:
            case 2:
            case 1:
                mSpanCount = mBean.getTask_list().size();
                // Flags the last task so onBindView can hide the line beyond it. It is the same
                // object already added to mData, so setting the flag after addAll still works.
                mBean.getTask_list().get(mBean.getTask_list().size() - 1).setIdEnd(true);
                mRecycler.setLayoutManager(new TxWrapGridLayoutManager(getContext(), mSpanCount));
                break;
            case 8:
            case 7:
            case 6:
            case 5:
                mSpanCount = 4;
                mRecycler.setLayoutManager(new TxWrapGridLayoutManager(getContext(), mSpanCount));

                //添加空白格子
                for (int i = 0; i < 8 - mBean.getTask_list().size(); i++) {
                    // Blank cells carry task id -999, which onBindView hides while they keep their
                    // space. Adding 8 minus the task count of them pushes the reversed tasks to
                    // the right end of the second row.
                    mData.add(new TxFemaleTaskModel.DBean.TaskListBean("-999"));
                }
                //最后一个任务置为终点
                mBean.getTask_list().get(mBean.getTask_list().size() - 1).setIdEnd(true);
                //数据反向填入mData
                for (int i = 0; i < (mBean.getTask_list().size() - 4); i++) {
                    // Runs size minus 4 times, adding tasks from the last one down to index 4.
                    mData.add(mBean.getTask_list().get(mBean.getTask_list().size() - 1 - i));
                }

                break;
        }

        mRecycler.setAdapter(new CommRecyclerAdapter() {

            @Override
            protected int getLayoutID(int typePos) {
                return R.layout.tx_adapter_female_task;
            }

            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // Skips any position beyond mData, which also supplies the item count.
                if (position >= mData.size()) {
                    return;
                }
                //任务完成变色
                if ("Y".equals(mData.get(position).getTask_status())) {
                    holder.getView(R.id.mRlLft).setBackgroundResource(R.color.task_dark);
                    holder.getView(R.id.mRlRight).setBackgroundResource(R.color.task_dark);
                } else {
                    holder.getView(R.id.mRlLft).setBackgroundResource(R.color.task_light);
                    holder.getView(R.id.mRlRight).setBackgroundResource(R.color.task_light);
                }
                //任务名
                if (!TextUtils.isEmpty(mData.get(position).getTask_name())) {
                    holder.setTextViewText(R.id.mTvTaskName, mData.get(position).getTask_name());
                }
                //任务奖励
                if (!TextUtils.isEmpty(String.valueOf(mData.get(position).getTask_female_reward_score()))) {
                    holder.setTextViewText(R.id.mTvTaskMoney, String.format(TxUiUtils.getString(R.string.female_task_reward), String.valueOf(mData.get(position).getTask_female_reward_score())));
                }
                //图片
                if (!TextUtils.isEmpty(mData.get(position).getTask_icon())) {
                    FrescoConfig.getGlideController(mActivity, ((ImageView) holder.getView(R.id.mTaskImage)), mData.get(position).getTask_icon());
                }
                //当前条目
                RelativeLayout mRlItem = (RelativeLayout) holder.getView(R.id.mRlItem);
                //左侧线条
                RelativeLayout mRlLft = (RelativeLayout) holder.getView(R.id.mRlLft);
                //右侧线条
                RelativeLayout mRlRight = (RelativeLayout) holder.getView(R.id.mRlRight);
                // INVISIBLE rather than GONE keeps blank cells taking up grid space, so the cells
                // after them stay in their columns.
                if ("-999".equals(mData.get(position).getTask_id())) {
                    //空白处理
                    mRlItem.setVisibility(View.INVISIBLE);
                } else {
                    //显示处理
                    mRlItem.setVisibility(View.VISIBLE);
                }
                // A first-column cell hides its left line. A last-column cell shows both lines
                // unless it is the end, where it hides the left line in a two-row grid and the
                // right line in a single row. Other columns hide the left line only for the end in
                // a two-row grid. Example: with 6 tasks, t5 sits at position 6, a middle column,
                // and loses its left line. A single task hides both lines.
                if (position % mSpanCount != 0 && position != 0) {
                    //中间处理
                    if (position % mSpanCount == mSpanCount - 1) {
                        //行末item：若同时是终点，多于4个时隐藏左侧线，否则隐藏右侧线
                        mRlLft.setVisibility(View.VISIBLE);
                        mRlRight.setVisibility(View.VISIBLE);

                        if (mData.get(position).isIdEnd() && mData.size() > 4) {
                            mRlLft.setVisibility(View.INVISIBLE);
                        }
                        if (mData.get(position).isIdEnd() && mData.size() <= 4) {
                            mRlRight.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        mRlRight.setVisibility(View.VISIBLE);
                        if (mData.get(position).isIdEnd() && mData.size() > 4) {
                            mRlLft.setVisibility(View.INVISIBLE);
                        } else {
                            mRlLft.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    //边缘处理
                    //当前条目在最左侧
                    mRlRight.setVisibility(View.VISIBLE);
                    mRlLft.setVisibility(View.INVISIBLE);
                    if (mData.size() == 1) {
                        mRlRight.setVisibility(View.INVISIBLE);
                        mRlLft.setVisibility(View.INVISIBLE);
                    }
                }
                // The progress badge appears only while binding the last cell of a two-row grid.
                // It compares mData entry 3, the end of the first row, with the last mData entry,
                // which is task index 4 because the second row is reversed. Binding any other cell
                // hides the badge.
                if (position > 3 && position == mData.size() - 1) {
                    mIvTaskProgress.setVisibility(View.VISIBLE);
                    if ("Y".equals(mData.get(3).getTask_status())) {
                        //第四个完成
                        if ("Y".equals(mData.get(position).getTask_status())) {
                            //全部完成
                            mIvTaskProgress.setImageResource(R.drawable.tx_icon_task_all);
                        } else {
                            //完成了一半
                            mIvTaskProgress.setImageResource(R.drawable.tx_icon_task_half);
                        }
                    } else {
                        //第四个未完成
                        mIvTaskProgress.setImageResource(R.drawable.tx_icon_task_no);
                    }
                } else {
                    mIvTaskProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        });
    }


    @OnClick({R.id.mIvClose, R.id.mTvTaskCurrent, R.id.mTvReply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvTaskCurrent: {
                if (mBean != null) {
                    // Routes by the next task's jump flag, while mTvReply always routes to
                    // private_letter. Both then dismiss, even when the flag matches no case.
                    taskClick(mBean.getNext_task().getJump_flg());
                }
                dismissAllowingStateLoss();
                break;
            }
            case R.id.mTvReply:
                taskClick("private_letter");
                dismissAllowingStateLoss();
                break;
            case R.id.mIvClose:
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    /**
     * Maps a jump flag to a screen or a page switch; unknown flags do nothing. The flag must not
     * be null, because a switch on a null String throws NullPointerException.
     */
    public void taskClick(String position) {
        switch (position) {
            //家族频道
            case "family_chat":
                // Members fetch their family's details and open its group chat; users without a
                // family go to the family plaza.
                if (TxUserControl.getInstance().haveJoinFamily()) {
                    TxFamilyBiz.getFamilyDetail(TxUserControl.getInstance().getMineFamilyId(), new BaseRequestStateListener() {
                        @Override
                        public void requesting() {
                            // Each callback checks isFinishing first, so no progress UI or
                            // navigation runs on a finishing host. showDoing and done bracket the
                            // request.
                            if (mActivity.isFinishing()) {
                                return;
                            }
                            mActivity.showDoing("", true, null);
                        }

                        @Override
                        public void requestSuccess(String requestID, String info, Object backData) {
                            if (mActivity.isFinishing()) {
                                return;
                            }
                            mActivity.done();
                            TxFamilyDetailModel model = (TxFamilyDetailModel) backData;
                            // backData is cast to TxFamilyDetailModel. The chat opens only when
                            // the response carries data; otherwise the progress indicator is
                            // cleared and nothing else happens.
                            if (model.getD() != null) {
                                TxMessageChatActivity.luncher(mActivity, new TxChatFriendMsgBean(model.getD().getFamily_id(), model.getD().getFamily_avatar(), model.getD().getFamily_name(), true));
                            }
                        }

                        @Override
                        public void requestFail(String requestID, int errorCode, String info) {
                            if (mActivity.isFinishing()) {
                                return;
                            }
                            mActivity.done();
                            TxToastUtils.showCenterToast(info);
                        }
                    });
                } else {
                    mActivity.openActivity(TxFamilyPlazaActivity.class);
                }
                break;
            //加入家族
            case "join_family":
            case "task_once_join_family":
                mActivity.openActivity(TxFamilyPlazaActivity.class);
                break;
            //动态
            case "dynamic_publishing":
                TxCommunityPublishActivity.luncher(mActivity);
                break;
            //充值
            case "recharge":
                TxRechargeActivity.luncher(mActivity);
                break;
            //邀请
            case "invite":
                mActivity.openActivity(TxInviteFriendActivity.class);
                break;
            //问候语
            case "upload_image_sayhi":
            case "upload_voice_sayhi":
            case "upload_word_sayhi":
                mActivity.openActivity(TxCustomGreetingActivity.class);
                break;
            //相册
            case "photo_album":
                TxUserHomeActivity.luncher(mActivity, TxUserControl.getInstance().getUserId());
                break;
            //发布声音
            case "recording_sound_card":
            //编辑
            case "edit":
                mActivity.openActivity(TxUserMessageActivity.class);
                break;
            //真实认证
            case "real_authentication":
                mActivity.openActivity(TxImmortalFirstActivity.class);
                break;
            //实名认证
            case "authentication":
                mActivity.openActivity(TxRealNameStateActivity.class);
                break;
            //签到
            case "sign":
                // These four flags post a MainActivity_SwitchPage event whose first argument is
                // the page index: sign gives 3, release_news 1, private_letter 2 and home_page 0.
                EventBus.getDefault().post(new TxEventBusBean(3, TxConstants.EventBus.MainActivity_SwitchPage, null));
                break;
            //release_news
            case "release_news":
                EventBus.getDefault().post(new TxEventBusBean(1, TxConstants.EventBus.MainActivity_SwitchPage, null));
                break;
            //私信
            case "private_letter":
                EventBus.getDefault().post(new TxEventBusBean(2, TxConstants.EventBus.MainActivity_SwitchPage, null));
                break;
            case "home_page":
                EventBus.getDefault().post(new TxEventBusBean(0, TxConstants.EventBus.MainActivity_SwitchPage, null));
                break;
            case "bind_phone":
                // Users who already have a phone number go to TxHavePhoneActivity; others go to
                // the binding screen, with true passed to its launcher.
                if (TxUserControl.getInstance().isHavePhone()) {
                    mActivity.openActivity(TxHavePhoneActivity.class);
                } else {
                    TxBindPhoneActivity.luncher(mActivity, true, null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder is set in onCreateDialog. Unbinding sets the bound view fields to null, so no
        // view field may be used after this point.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier add of this fragment, then shows it under the fixed
            // TxFemaleTaskDialog tag, ignoring the tag argument. Exceptions are printed instead of
            // thrown.
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this).commitAllowingStateLoss();
            super.show(manager, "TxFemaleTaskDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
