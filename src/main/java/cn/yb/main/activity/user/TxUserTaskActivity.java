/*
 * Runs a task-center screen with a header showing avatar, name and balance, a seven-column sign-in
 * grid, a new-user task list, a daily task list, a senior task list and accost counters.
 * onCreateNew inflates the new-user and daily sections, orders them by gender, and wires the
 * adapters and click listeners. getInitData asks TxSignBiz for the task center, and every result
 * comes back through the BaseRequestStateListener callbacks, which branch on the tag
 * ("SignTaskCenter", "SignTaskReward", "SignAdd"). mBean keeps the last task-center payload and is
 * edited in place by the reward and sign-in handlers, so those handlers rely on a task center
 * having loaded first.
 */
package cn.yb.main.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.TxMainActivity;
import cn.yb.main.activity.TxAccostRecommendDialogActivity;
import cn.yb.main.activity.account.TxRechargeActivity;
import cn.yb.main.activity.bindphone.TxBindPhoneActivity;
import cn.yb.main.activity.bindphone.TxHavePhoneActivity;
import cn.yb.main.activity.community.TxCommunityPublishActivity;
import cn.yb.main.activity.edit.TxUserMessageActivity;
import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.activity.setting.TxImmortalFirstActivity;
import cn.yb.main.activity.setting.TxRealNameStateActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.adapter.sign.TxSignTaskAdapter;
import cn.yb.main.adapter.user.TxUserTaskAdapter;
import cn.yb.main.adapter.user.TxUserTaskSeniorAdapter;
import cn.yb.main.biz.TxSignBiz;
import cn.yb.main.callUser.control.TxCallZegoController;
import cn.yb.main.dialog.setting.TxTaskExplainDialog;
import cn.yb.main.dialog.sign.TxSignBoxOpenDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.eldevan.library.TxFamilyBiz;
import com.eldevan.library.activity.TxFamilyPlazaActivity;
import com.eldevan.library.entity.model.TxFamilyDetailModel;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxConstants;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.manager.TxAppManager;
import com.hn.library.recycler.TxMeaRecyclerView;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.text.TxSkinTextView;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.sign.TxSignAddModel;
import com.seldarel.model.sign.TxSignDetailModel;
import com.seldarel.model.sign.TxTaskCenterModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类的介绍：任务中心-签到
 */
public class TxUserTaskActivity extends BaseActivity implements BaseRequestStateListener {

    /**
     * ButterKnife fills these views from bindings against R.layout.tx_activity_user_task, which
     * getContentViewId returns.
     */
    @BindView(R.id.mTvToolbarTitle)
    AppCompatTextView mTvToolbarTitle;
    @BindView(R.id.mViewTop)
    View mViewTop;
    @BindView(R.id.mIvImg)
    FrescoImageView mIvImg;
    @BindView(R.id.mTvName)
    TextView mTvName;
    /**
     * Shows the label of the balance, and the view below shows its amount; setCoinAndIntegarl
     * picks the dot or coin variant by gender each time it runs.
     */
    @BindView(R.id.mTvUserCoinAndInterger)
    TxSkinTextView mTvUserCoinAndInterger;
    @BindView(R.id.mTvUserCoinAndIntergerNum)
    TextView mTvUserCoinAndIntergerNum;
    @BindView(R.id.mLlContent)
    LinearLayout mLlContent;

    /**
     * Sign-in block, shown only when the task-center payload carries signin_config.
     */
    @BindView(R.id.mRlSign)
    RelativeLayout mRlSign;
    @BindView(R.id.mTvSign)
    TextView mTvSign;
    @BindView(R.id.mTvSignDay)
    TextView mTvSignDay;
    @BindView(R.id.mRecyclerSign)
    RecyclerView mRecyclerSign;

    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.loading)
    TxLoadingLayout mLoadLayout;
    /**
     * Accost panel, made visible in onCreateNew only for female users whose real-people
     * certification flag is "Y"; requestSuccess fills its three texts from the payload.
     */
    @BindView(R.id.mLlAccostContent)
    LinearLayout mLlAccostContent;
    @BindView(R.id.mTvAccostHave)
    TextView mTvAccostHave;
    @BindView(R.id.mTvAccostTime)
    TextView mTvAccostTime;
    @BindView(R.id.mTvAccostLimit)
    TextView mTvAccostLimit;

    /**
     * Inflated by hand, not bound, because where it goes in mLlContent depends on gender; its
     * child views are found through findViewById on this inflated view.
     */
    private View mLayoutNewUserTask;
    private TextView mTvNewUser;//新手任务
    private TxMeaRecyclerView mRecyclerTaskNew;//新手任务
    private TxUserTaskAdapter mNewTaskAdapter;

    /**
     * One inflated layout holds both the daily list and the senior list, so both move together
     * when the sections are ordered.
     */
    private View mLayoutDailyTask;
    private TextView mTvOneDay;//每日任务
    private TxMeaRecyclerView mRecyclerTaskDay;//每日任务
    private TxMeaRecyclerView mRecyclerTaskSenior;//高级任务
    private TxUserTaskAdapter mDayTaskAdapter;
    private TxUserTaskSeniorAdapter mSeniorTaskAdapter;

    /**
     * This same list instance is handed to TxSignTaskAdapter, so a refresh must clear and refill
     * it and then call notifyDataSetChanged; assigning a new list would leave the adapter on the
     * old one.
     */
    private List<TxSignDetailModel.DBean.SigninConfigBean> mSignData = new ArrayList<>();
    /**
     * Filled by taking senior entries out of the daily list during a task-center load; cleared at
     * the start of each load and passed straight to the senior adapter.
     */
    private List<TxTaskCenterModel.DBean.TaskListBean> mSeniorTaskList = new ArrayList<>();

    /**
     * Last task-center payload; its task lists are filtered and reordered in place, and the
     * sign-in handler bumps its streak and today flag locally.
     */
    private TxTaskCenterModel.DBean mBean;
    private TxSignTaskAdapter mSignAdapter;

    /**
     * All network calls go through this object, and it reports to this activity, so every result
     * arrives in requestSuccess or requestFail.
     */
    private TxSignBiz mSignBiz;


    /**
     * Starts the screen with no extras; all content is loaded afterwards from the server.
     */
    public static void luncher(Context context) {
        context.startActivity(new Intent(context, TxUserTaskActivity.class));
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.task_center);
        setShowSubTitle(false);

        //初始化新任务
        mLayoutNewUserTask = LayoutInflater.from(this).inflate(R.layout.tx_activity_task_new_user, null);
        mTvNewUser = mLayoutNewUserTask.findViewById(R.id.mTvNewUser);
        mRecyclerTaskNew = mLayoutNewUserTask.findViewById(R.id.mRecyclerTaskNew);

        //初始化每日任务、高级任务
        mLayoutDailyTask = LayoutInflater.from(this).inflate(R.layout.tx_activity_task_dailiy, null);
        mTvOneDay = mLayoutDailyTask.findViewById(R.id.mTvOneDay);
        mRecyclerTaskDay = mLayoutDailyTask.findViewById(R.id.mRecyclerTaskDay);
        mRecyclerTaskSenior = mLayoutDailyTask.findViewById(R.id.mRecyclerTaskSenior);

        // Female users get daily tasks above new-user tasks with the senior list visible; others
        // get the reverse with the senior list hidden; requestSuccess later overrides senior
        // visibility based on whether any senior task was found.
        if ("female".equals(TxUserControl.getInstance().getUserGender())) {
            mLlContent.addView(mLayoutDailyTask);//每日任务在上
            mLlContent.addView(mLayoutNewUserTask);
            mRecyclerTaskSenior.setVisibility(View.VISIBLE);
        } else {
            mLlContent.addView(mLayoutNewUserTask);//新手任务在上
            mLlContent.addView(mLayoutDailyTask);
            mRecyclerTaskSenior.setVisibility(View.GONE);
        }

        // Registering this activity as listener routes the task-center, reward and sign-in results
        // into the same callbacks, which tell them apart by tag.
        mSignBiz = new TxSignBiz(this);
        mSignBiz.setListener(this);

        // Both conditions must hold: a male user, or a female user whose certification flag is not
        // exactly "Y", gets the accost panel hidden.
        if ("female".equals(TxUserControl.getInstance().getUserGender()) && "Y".equals(TxUserControl.getInstance().getUserRealPeopleCertificationFlg())) {
            mLlAccostContent.setVisibility(View.VISIBLE);
        } else {
            mLlAccostContent.setVisibility(View.GONE);
        }

        initAdapter();
        initListener();
        // The header uses the user data cached in TxUserControl at creation time, not the
        // task-center payload.
        FrescoConfig.getStaticController(mIvImg, TxUserControl.getInstance().getUserAvatar());
        mTvName.setText(TxUserControl.getInstance().getUserName());
        setCoinAndIntegarl();

        // Created after initAdapter, while the payload has not arrived yet; the success handler
        // still null-checks it before pushing sign-in state.
        mSignAdapter = new TxSignTaskAdapter(mSignData);
        mRecyclerSign.setHasFixedSize(true);
        // Seven columns, so 14 sign-in config entries lay out as two rows; vertical scrolling is
        // turned off so the grid does not scroll inside mScrollView and drags go to the outer
        // scroll view.
        mRecyclerSign.setLayoutManager(new GridLayoutManager(this, 7){
            @Override
            public boolean canScrollVertically() {
                // 禁止滚动
                return false;
            }
        });
        mRecyclerSign.setAdapter(mSignAdapter);
    }

    /**
     * Reads TxUserControl at call time, so calling it again after a reward shows whatever the
     * cached balance is then. A female user sees the dot name and getUserDot; anyone else sees the
     * coin name and getUserCoin. "%1s" only sets a minimum width of one, so the name is inserted
     * unchanged before "余额".
     */
    private void setCoinAndIntegarl() {
        if ("female".equals(TxUserControl.getInstance().getUserGender())) {//女
            mTvUserCoinAndInterger.setLeftDrawable(R.drawable.tx_icon_task_integra);
            mTvUserCoinAndInterger.setText(String.format("%1s余额", TxAppConfigUtil.getInstance().getDotName()));
            mTvUserCoinAndIntergerNum.setText(TxUserControl.getInstance().getUserDot());
        } else {
            mTvUserCoinAndInterger.setLeftDrawable(R.drawable.tx_icon_task_coin);
            mTvUserCoinAndInterger.setText(String.format("%1s余额", TxAppConfigUtil.getInstance().getCoinName()));
            mTvUserCoinAndIntergerNum.setText(TxUserControl.getInstance().getUserCoin());
        }
    }

    /**
     * Puts the load layout into state 4 before any data exists and creates the three adapters with
     * empty lists that setList later replaces. Each layout manager refuses vertical scrolling so
     * the lists expand inside the outer scroll view instead of scrolling on their own.
     */
    private void initAdapter() {
        TxUiUtils.setLoadViewState(4, mLoadLayout);
        mNewTaskAdapter = new TxUserTaskAdapter(new ArrayList<>());
        mRecyclerTaskNew.setLayoutManager(new TxWrapLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerTaskNew.setHasFixedSize(true);
        mRecyclerTaskNew.setNestedScrollingEnabled(true);
        mRecyclerTaskNew.setAdapter(mNewTaskAdapter);

        mDayTaskAdapter = new TxUserTaskAdapter(new ArrayList<>());
        mRecyclerTaskDay.setLayoutManager(new TxWrapLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerTaskDay.setHasFixedSize(true);
        mRecyclerTaskDay.setNestedScrollingEnabled(true);
        mRecyclerTaskDay.setAdapter(mDayTaskAdapter);

        mSeniorTaskAdapter = new TxUserTaskSeniorAdapter(new ArrayList<>());
        // Only the senior adapter reports an explain request, and it shows the given text in a
        // TxTaskExplainDialog; no child-click listener is attached to this adapter, so its rows
        // never reach clickType.
        mSeniorTaskAdapter.setTaskExplainListener(new TxUserTaskSeniorAdapter.TaskExplainListener() {
            @Override
            public void explain(String content) {
                //高级任务说明
                TxTaskExplainDialog dailyTaskDialog = TxTaskExplainDialog.newInstance(content);
                dailyTaskDialog.show(getSupportFragmentManager(), "");
            }
        });
        mRecyclerTaskSenior.setLayoutManager(new TxWrapLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerTaskSenior.setHasFixedSize(true);
        mRecyclerTaskSenior.setNestedScrollingEnabled(true);
        mRecyclerTaskSenior.setAdapter(mSeniorTaskAdapter);
    }


    /**
     * Both lists send clicks on the mTvState child to clickType, with isNew telling the two lists
     * apart; clicks on any other child view are ignored.
     */
    private void initListener(){
        mNewTaskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position is checked against the current item count because the list can
                // shrink between layout and click, for example after a reward removes a row.
                if (position >= mNewTaskAdapter.getItemCount()) {//防止出现数组角标越界崩溃
                    return;
                }
                if (view.getId() == R.id.mTvState) {
                    clickType(mNewTaskAdapter.getItem(position), position, true);
                }
            }
        });

        mDayTaskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (position >= mDayTaskAdapter.getItemCount()) {//防止出现数组角标越界崩溃
                    return;
                }
                if (view.getId() == R.id.mTvState) {
                    clickType(mDayTaskAdapter.getItem(position), position, false);
                }
            }
        });
    }

    /**
     * 根据任务跳转类型跳转
     *
     * @param isNew true-新手任务   false-非新手任务
     */
    private void clickType(TxTaskCenterModel.DBean.TaskListBean bean, int position, boolean isNew){
        // Branches on reward_flg. "Y" does nothing. "N" navigates by jump_flg to where the task is
        // done. Any other value, null included, requests the reward with task id, position and
        // isNew. requestSuccess later reads that position back from msg and treats obj "Y" as a
        // new-user task.
        if ("Y".equals(bean.getReward_flg())) {//已完成  没有事件

        } else if ("N".equals(bean.getReward_flg())) {//未完成  点击是完成任务去操作
            // A task without a jump flag has nowhere to go, so the click does nothing.
            if (TextUtils.isEmpty(bean.getJump_flg())) {
                return;
            }
            switch (bean.getJump_flg()) {
                // "edit" has no break and falls through, so it opens the same
                // TxUserMessageActivity as "recording_sound_card".
                case "edit":
                    //录音签名
                case "recording_sound_card":
                    openActivity(TxUserMessageActivity.class);
                    break;
                // Posts a switch-page event with index 0 to the main screen. Other activities are
                // closed only when TxCallZegoController reports no call in progress, and this
                // screen always finishes. "release_news", "private_letter" and "sign" repeat this
                // with indices 1, 2 and 3.
                case "home_page":
                    //跳转至首页
                    EventBus.getDefault().post(new TxEventBusBean(0, TxConstants.EventBus.MainActivity_SwitchPage, null));
                    //其他页面不在通话中才finish
                    if (!TxCallZegoController.getInstance().haveInCall()) {
                        TxAppManager.getInstance().finishOthersActivity(TxMainActivity.class);
                    }
                    finish();
                    break;
                case "release_news":
                    EventBus.getDefault().post(new TxEventBusBean(1, TxConstants.EventBus.MainActivity_SwitchPage, null));
                    //其他页面不在通话中才finish
                    if (!TxCallZegoController.getInstance().haveInCall()) {
                        TxAppManager.getInstance().finishOthersActivity(TxMainActivity.class);
                    }
                    finish();
                    break;
                case "invite":
                    openActivity(TxInviteFriendActivity.class);
                    break;
                case "photo_album":
                    // Opens the user home page of the signed-in user, looked up by their own id.
                    TxUserHomeActivity.luncher(this, TxUserControl.getInstance().getUserId());
                    break;
                case "private_letter":
                    EventBus.getDefault().post(new TxEventBusBean(2, TxConstants.EventBus.MainActivity_SwitchPage, null));
                    //其他页面不在通话中才finish
                    if (!TxCallZegoController.getInstance().haveInCall()) {
                        TxAppManager.getInstance().finishOthersActivity(TxMainActivity.class);
                    }
                    finish();
                    break;
                case "sign":
                    EventBus.getDefault().post(new TxEventBusBean(3, TxConstants.EventBus.MainActivity_SwitchPage, null));
                    //其他页面不在通话中才finish
                    if (!TxCallZegoController.getInstance().haveInCall()) {
                        TxAppManager.getInstance().finishOthersActivity(TxMainActivity.class);
                    }
                    finish();
                    break;
                // The recharge task and both family-joining flags each open a single screen
                // without closing this one.
                case "recharge":
                    TxRechargeActivity.luncher(this);
                    break;
                case "join_family":
                case "task_once_join_family":
                    openActivity(TxFamilyPlazaActivity.class);
                    break;
                case "family_chat":
                    // With a family, the family detail is fetched first so the chat can be opened
                    // with its id, avatar and name; without one, the family plaza opens instead.
                    // finish() runs once the chat or the plaza has been opened.
                    if (TxUserControl.getInstance().haveJoinFamily()) {
                        //有家族跳转聊天
                        TxFamilyBiz.getFamilyDetail(TxUserControl.getInstance().getMineFamilyId(), new BaseRequestStateListener() {
                            @Override
                            public void requesting() {
                                // Each callback returns early when the activity is finishing, so
                                // no progress dialog, toast or chat launch is started from a
                                // closing screen.
                                if (isFinishing()) {
                                    return;
                                }
                                showDoing("", true, null);
                            }

                            @Override
                            public void requestSuccess(String tag, String msg, Object object) {
                                if (isFinishing()) {
                                    return;
                                }
                                done();
                                // The payload is cast to TxFamilyDetailModel; when its D is null
                                // the progress dialog is dismissed and nothing else happens, with
                                // no message.
                                TxFamilyDetailModel bean = (TxFamilyDetailModel) object;
                                if (bean.getD() != null) {
                                    TxMessageChatActivity.luncher(TxUserTaskActivity.this, new TxChatFriendMsgBean(bean.getD().getFamily_id(), bean.getD().getFamily_avatar(), bean.getD().getFamily_name(), true));
                                    finish();
                                }
                            }

                            @Override
                            public void requestFail(String tag, int code, String errorMsg) {
                                if (isFinishing()) {
                                    return;
                                }
                                done();
                                TxToastUtils.showCenterToast(errorMsg);
                            }
                        });
                    } else {
                        //没有家族跳转去家族大厅
                        openActivity(TxFamilyPlazaActivity.class);
                        finish();
                    }
                    break;
                case "authentication":
                    openActivity(TxRealNameStateActivity.class);
                    break;
                case "real_authentication":
                    openActivity(TxImmortalFirstActivity.class);
                    break;
                case "bind_phone":
                    // A user who already has a phone goes to the has-phone screen; otherwise the
                    // bind screen opens with the flag true and a null extra.
                    if (TxUserControl.getInstance().isHavePhone()) {
                        openActivity(TxHavePhoneActivity.class);
                    } else {
                        TxBindPhoneActivity.luncher(this, true, null);
                    }
                    break;
                // The three say-hi upload flags share the custom greeting screen, and this screen
                // finishes after opening it.
                case "upload_word_sayhi":
                case "upload_image_sayhi":
                case "upload_voice_sayhi":
                    openActivity(TxCustomGreetingActivity.class);
                    finish();
                    break;
                case "dynamic_publishing":
                    //发布动态
                    TxCommunityPublishActivity.luncher(this);
                    break;
                // Unknown jump flags are ignored.
                default:
                    break;
            }
        } else {//可领取奖励
            mSignBiz.getTaskReward(bean.getTask_id(), position, isNew);
        }
    }

    @Override
    public void getInitData() {
        // The result comes back tagged "SignTaskCenter", and any failure puts the load layout into
        // state 1.
        mSignBiz.getTaskCenter();
    }

    @Override
    public void requesting() {
        // Shows one progress dialog for every request mSignBiz makes; done() in the result
        // callbacks dismisses it.
        showDoing("", true, null);
    }

    @Override
    public void requestSuccess(String tag, String msg, Object obj) {
        // Drops results that arrive after the screen started finishing.
        if (isFinishing() || mSignBiz == null) {
            return;
        }
        done();
        if ("SignTaskCenter".equals(tag)) {//任务中心
            TxUiUtils.setLoadViewState(0, mLoadLayout);

            TxTaskCenterModel centerModel = (TxTaskCenterModel) obj;
            // A response without D sets the same state 1 that a failed request sets; the sections
            // keep whatever they showed before.
            if (centerModel.getD() == null) {
                TxUiUtils.setLoadViewState(1, mLoadLayout);
            } else {
                mBean = centerModel.getD();
                // Walks backwards so that remove(i) only shifts entries already visited. For [N,
                // Y, N], i=2 keeps, i=1 removes, giving [N, N], and i=0 keeps. Rewarded new-user
                // tasks are never shown.
                if (mBean.getOnce_task_list() != null && mBean.getOnce_task_list().size() != 0) {
                    mTvNewUser.setVisibility(View.VISIBLE);
                    mRecyclerTaskNew.setVisibility(View.VISIBLE);
                    //移除已完成的任务
                    for (int i = mBean.getOnce_task_list().size() - 1; i >= 0; i--) {
                        if ("Y".equals(mBean.getOnce_task_list().get(i).getReward_flg())) {
                            mBean.getOnce_task_list().remove(i);
                        }
                    }
                    mNewTaskAdapter.setList(mBean.getOnce_task_list());
                } else {
                    mTvNewUser.setVisibility(View.GONE);
                    mRecyclerTaskNew.setVisibility(View.GONE);
                }

                // Walks backwards over the daily list. An entry with senior_task "1" always leaves
                // the daily list, and moves into mSeniorTaskList only when it is not rewarded and
                // its extra_task is non-empty. A rewarded normal task is moved to the end. For
                // [A(Y), B(N), C(Y)], i=2 moves C, giving [A, B, C]; i=1 keeps B; i=0 moves A,
                // giving [B, C, A]. Moved entries land past i, so they are not checked again.
                if (mBean.getDaily_task_list() != null && mBean.getDaily_task_list().size() != 0) {
                    mTvOneDay.setVisibility(View.VISIBLE);
                    mRecyclerTaskDay.setVisibility(View.VISIBLE);
                    mSeniorTaskList.clear();
                    //移除已完成的任务、将高级任务裁切出来
                    for (int i = mBean.getDaily_task_list().size() - 1; i >= 0; i--) {
                        if ("1".equals(mBean.getDaily_task_list().get(i).getSenior_task())) {
                            //个别任务只有extra_task不为空才算高级任务，需要赋值到高级任务集合
                            if (!"Y".equals(mBean.getDaily_task_list().get(i).getReward_flg()) && !mBean.getDaily_task_list().get(i).getExtra_task().isEmpty()) {
                                // Entries are collected from the end, so the senior list comes out
                                // in reverse order: seniors S1 then S2 in the daily list become
                                // [S2, S1].
                                mSeniorTaskList.add(mBean.getDaily_task_list().get(i));
                                mBean.getDaily_task_list().remove(i);
                            } else {
                                mBean.getDaily_task_list().remove(i);
                            }
                        } else {
                            //不是高级任务 也要移除已完成的任务
                            if ("Y".equals(mBean.getDaily_task_list().get(i).getReward_flg())) {
                                TxTaskCenterModel.DBean.TaskListBean taskListBean = mBean.getDaily_task_list().get(i);
                                mBean.getDaily_task_list().remove(i);
                                //移除之后放到最下面
                                mBean.getDaily_task_list().add(taskListBean);
                            }
                        }
                    }
                    mDayTaskAdapter.setList(mBean.getDaily_task_list());
                    // This overrides the gender-based visibility set in onCreateNew: the senior
                    // list shows exactly when this load produced at least one qualifying senior
                    // task.
                    if (!mSeniorTaskList.isEmpty()) {//有赋值到高级任务是否走显示隐藏逻辑
                        mRecyclerTaskSenior.setVisibility(View.VISIBLE);
                        mSeniorTaskAdapter.setList(mSeniorTaskList);
                    } else {//从每日任务中移除了已经完成的任务，走显示隐藏逻辑
                        mRecyclerTaskSenior.setVisibility(View.GONE);
                    }
                } else {
                    mTvOneDay.setVisibility(View.GONE);
                    mRecyclerTaskSenior.setVisibility(View.GONE);
                    mRecyclerTaskDay.setVisibility(View.GONE);
                }
                if (centerModel.getD() != null) {
                    // Copies the sign-in config into the shared list, gives the adapter today's
                    // flag and the streak total, then updates the sign button and the day count.
                    if (mBean.getSignin_config() != null) {//签到
                        mRlSign.setVisibility(View.VISIBLE);
                        mSignData.clear();
                        mSignData.addAll(mBean.getSignin_config());

                        if (mSignAdapter != null) {
                            mSignAdapter.setTodaySign(mBean.getToday_is_signin(), mBean.getUser_signin_serial_total());
                            mSignAdapter.notifyDataSetChanged();
                        }
                        setSignState();
                        // The streak total is formatted with "%1s天", so a total of 5 shows as
                        // "5天".
                        mTvSignDay.setText(String.format("%1s天", mBean.getUser_signin_serial_total()));
                    } else {
                        mRlSign.setVisibility(View.GONE);
                    }
                } else {
                    mRlSign.setVisibility(View.GONE);
                }

                if (mTvAccostHave != null) {
                    mTvAccostHave.setText(mBean.getHours_accost_number());
                }
                if (mTvAccostTime != null) {
                    mTvAccostTime.setText(mBean.getToday_accost_number());
                }
                // Both branches set the text size because the view is reused across loads: "Y"
                // shows "无限" at 14sp, and anything else shows the free count at 18sp.
                if ("Y".equals(mBean.getIs_infinite_accost())) {//无限制
                    mTvAccostLimit.setText("无限");
                    mTvAccostLimit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    mTvAccostLimit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    mTvAccostLimit.setText(mBean.getReal_certification_female_free_number());
                }
            }
        } else if ("SignTaskReward".equals(tag)) {//任务完成
            // For the reward tag, msg holds the clicked position and obj is "Y" for a new-user
            // task; Integer.parseInt turns the position back into an index.
            boolean isNew = "Y".equals(obj.toString());
            int pos = Integer.parseInt(msg);
            TxToastUtils.showCenterToast("已领取");

            if (isNew) {//新手任务直接移除
                // The position was captured at click time, so it is checked again here in case the
                // list shrank while the request was in flight.
                if (pos >= mNewTaskAdapter.getItemCount()) {//防止出现数组角标越界崩溃
                    return;
                }
                mNewTaskAdapter.getData().remove(pos);
                mNewTaskAdapter.notifyDataSetChanged();
            } else {
                if (pos >= mDayTaskAdapter.getItemCount()) {//防止出现数组角标越界崩溃
                    return;
                }
                //每日任务标记为已领取
                TxTaskCenterModel.DBean.TaskListBean bean = mDayTaskAdapter.getItem(pos);
                bean.setReward_flg("Y");

                mDayTaskAdapter.removeAt(pos);
                //且移到队尾
                mDayTaskAdapter.addData(bean);
            }
            // Refreshes the balance text from TxUserControl after a reward is claimed.
            setCoinAndIntegarl();
        }

        // This is a separate if, but the tags are distinct, so at most one of the branches above
        // and this one handles a result.
        if ("SignAdd".equals(tag)) {//用户签到

            TxSignAddModel addModel = (TxSignAddModel) obj;

            //修改数据赋值给本地标志，修改界面状态
            mBean.setToday_is_signin("Y");
            // Updates the state locally instead of reloading: a streak of 3 becomes 4 and shows
            // "4天", and today is marked signed. This needs mBean from an earlier task-center load.
            mBean.setUser_signin_serial_total(mBean.getUser_signin_serial_total() + 1);

            mTvSignDay.setText(String.format("%1s天", mBean.getUser_signin_serial_total()));

            if (mSignAdapter != null) {
                mSignAdapter.setTodaySign(mBean.getToday_is_signin(), mBean.getUser_signin_serial_total());
                mSignAdapter.notifyDataSetChanged();
            }
            if (mSignAdapter != null) {
                mSignAdapter.setTodaySign(mBean.getToday_is_signin(), mBean.getUser_signin_serial_total());
                mSignAdapter.notifyDataSetChanged();
            }

            // Refreshes the button after the local flag becomes "Y", so it shows the signed text,
            // half alpha and disabled.
            setSignState();
            if (addModel.getD() != null) {

                // A special-goods result shows the box dialog, and closing it starts the sign
                // recommendation screen; any other result, including a null D, only shows the
                // success toast.
                if ("Y".equals(addModel.getD().getSpecial_goods_flg())) {
                    TxSignBoxOpenDialog dialog = TxSignBoxOpenDialog.newInstance(addModel.getD());
                    dialog.setOnDismissDialogListener(new TxSignBoxOpenDialog.OnDismissDialogListener() {
                        @Override
                        public void onDismiss() {
                            TxAccostRecommendDialogActivity.signRecommendUser(TxUserTaskActivity.this);
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "");

                } else {
                    TxToastUtils.showCenterToast(R.string.sign_success);
                }

            } else {
                TxToastUtils.showCenterToast(R.string.sign_success);
            }
        }



    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        // Failures arriving after the screen started finishing are dropped, the same as successes.
        if (isFinishing() || mSignBiz == null) {
            return;
        }
        done();
        if ("SignTaskCenter".equals(tag)) {//任务中心
            // Only the task-center request changes the load layout on failure; reward and sign-in
            // failures keep the content on screen.
            TxUiUtils.setLoadViewState(1, mLoadLayout);
        } else if (10007 == code) {
            //弹窗提示绑定手机
            CommDialog.newInstance(TxUserTaskActivity.this).setClickListen(new CommDialog.TwoSelDialog() {
                @Override
                public void leftClick() {

                }

                @Override
                public void rightClick() {
                    TxBindPhoneActivity.luncher(TxUserTaskActivity.this, true, null);
                }
            }).setContent("SignAdd".equals(tag) ? R.string.sign_need_bind_phone : R.string.get_award_need_bind_phone).showDialog();
        }else {
            //其他错误提示
            TxToastUtils.showToastShort(msg);
        }
    }

    /**
     * Does nothing until the payload and the bound view both exist. Only "Y" counts as signed;
     * null or any other value shows the sign text at full alpha.
     */
    private void setSignState() {
        if (mTvSign == null || mBean == null) {
            return;
        }
        if (!"Y".equals(mBean.getToday_is_signin())) {
            mTvSign.setText(R.string.sign);
            mTvSign.setAlpha(1.0f);
        } else {//选中已签到状态
            mTvSign.setText(R.string.signed);
            // Disabling the button stops another sign request from being sent after today's
            // sign-in is recorded.
            mTvSign.setEnabled(false);
            mTvSign.setAlpha(0.5f);
        }
    }


    /**
     * Back closes the screen. The sign button sends the sign-in request, which is answered with
     * the "SignAdd" tag in requestSuccess, or in requestFail on error.
     */
    @OnClick({R.id.mIvToolbarBack, R.id.mTvSign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvToolbarBack:
                finish();
                break;
            case R.id.mTvSign:
                mSignBiz.addSign();
                break;
        }
    }

    @Override
    public int getContentViewId() {
        // Layout whose views the ButterKnife fields above are bound from.
        return R.layout.tx_activity_user_task;
    }
}
