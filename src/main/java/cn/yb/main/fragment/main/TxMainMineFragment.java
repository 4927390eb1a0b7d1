/*
 * Builds the signed-in user's own profile page: a header with avatar, frame, name, ID,
 * follow/fan/friend counts and a VIP banner, plus a non-scrolling list of feature rows that each
 * open another screen. initView wires the views, the feature-row adapter, the scroll-driven top
 * bar and EventBus once. fetchData then fills the header from the cached user record in mUserBean
 * and, for female users, asks the server whether the greeting task row needs a red dot. mFunData,
 * mUserBean and finishGreetingTask are shared state read by the adapter, so anything that changes
 * them must call notifyItemChanged or initFunData to redraw. Visibility changes, resume and
 * customer-service events only refresh single rows by index, which depends on the fixed order
 * built in initFunData.
 */
package cn.yb.main.fragment.main;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.TxNotifyPushActivity;
import cn.yb.main.activity.TxWebActivity;
import cn.yb.main.activity.account.TxIntegralActivity;
import cn.yb.main.activity.account.TxRechargeActivity;
import cn.yb.main.activity.community.TxCommunityUserActivity;
import cn.yb.main.activity.edit.TxUserMessageActivity;
import cn.yb.main.activity.message.TxMessageFriendActivity;
import cn.yb.main.activity.setting.TxBeautySettingActivity;
import cn.yb.main.activity.setting.TxChargeSettingActivity;
import cn.yb.main.activity.setting.TxGrowUpCenterActivity;
import cn.yb.main.activity.setting.TxServiceCenterActivity;
import cn.yb.main.activity.setting.TxSettingActivity;
import cn.yb.main.activity.user.TxCertifyCenterActivity;
import cn.yb.main.activity.user.TxCustomGreetingActivity;
import cn.yb.main.activity.user.TxInviteFriendActivity;
import cn.yb.main.activity.user.TxMineLookMeActivity;
import cn.yb.main.activity.user.TxMineMemberActivity;
import cn.yb.main.activity.user.TxUserLvAndGuardActivity;
import cn.yb.main.activity.user.TxUserTaskActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.callUser.control.TxCallZegoController;

import com.eldevan.library.activity.TxFamilyPlazaActivity;
import com.eldevan.library.dialog.TxRealPeopleCertifyDialog;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.base.adapter.OnItemClickListener;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.statusbar.TxStatusBarCompat;
import com.hn.library.userguide.highlight.HighLight;
import com.hn.library.utils.TxLogUtils;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.time.TxDateUtils;
import com.hn.library.view.group.TxObservableScrollView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.mall.activity.TxMallActivity;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.TxMineFunBean;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.TxLoginModel;
import com.seldarel.model.setting.TxSettingStateModel;
import com.seldarel.model.user.TxUserGreetingTaskDodel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TxMainMineFragment extends BaseLayFragment {


    @BindView(R.id.mIvAvatar)
    ImageView mIvAvatar;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    /**
     * Starts true so the custom greeting row has no red dot; the greeting-task response sets it
     * false and rebuilds the rows, which turns the row's state into "N".
     */
    private boolean finishGreetingTask = true;
    @BindView(R.id.mIvFrame)
    FrescoImageView mIvFrame;
    @BindView(R.id.mTvId)
    TextView mTvId;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mLlVipContent)
    RelativeLayout mLlVipContent;
    @BindView(R.id.mIvFirstRecharge)
    TextView mIvFirstRecharge;
    @BindView(R.id.mLlRecharge)
    RelativeLayout mLlRecharge;

    @BindView(R.id.mTvOpenVip)
    TextView mTvOpenVip;
    @BindView(R.id.mTvOpenVipHint)
    TextView mTvOpenVipHint;

    /**
     * Rows in display order; initFunData always ends with onlineServer then setting, which the
     * index-based refreshes rely on.
     */
    private List<TxMineFunBean> mFunData = new ArrayList<>();
    private CommRecyclerAdapter mAdapter;
    /**
     * Cached user record loaded by fetchData; it stays null until then, so every reader checks for
     * null.
     */
    private TxLoginModel.DBean mUserBean;
    /**
     * Loaded once and reused so repeated fetchData calls do not stack new animations on the VIP
     * hint.
     */
    private Animation mAnimation;
    /**
     * Read only in setUserVisibleHint; while null, the real-person certification dialog is
     * skipped.
     */
    private TxSettingStateModel.DBean mBean;

    /**
     * Runs before fetchData, so the counters show "0" and the rows show no badges until user data
     * arrives.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /**
         * 绑定Eventbus
         */
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps a second initView from registering again, which
            // EventBus rejects with an exception; onDestroy unregisters.
            EventBus.getDefault().register(this);
        }



        // In information-market mode the VIP banner, certify centre, recharge entry and family
        // entry are all hidden; otherwise they are shown.
        if (TxAppConfigUtil.getInstance().isInformationMarket()) {
            mLlVipContent.setVisibility(View.GONE);
            mTvCertifyCenter.setVisibility(View.GONE);
            mLlRecharge.setVisibility(View.GONE);
            mTvFamily.setVisibility(View.GONE);
        } else {
            mLlVipContent.setVisibility(View.VISIBLE);
            mTvCertifyCenter.setVisibility(View.VISIBLE);
            mLlRecharge.setVisibility(View.VISIBLE);
            mTvFamily.setVisibility(View.VISIBLE);
        }

        // Runs after the market check so it can hide the family entry even when the previous
        // branch made it visible; only the exact value "Y" keeps it.
        if (!"Y".equals(TxAppConfigUtil.getInstance().getmConfihBean().getShow_family_free_chat())) {
            mTvFamily.setVisibility(View.GONE);
        }

        mTvFollowNum.setText(String.format(getString(R.string.follow_num), "0"));
        mTvFansNum.setText(String.format(getString(R.string.fans_num), "0"));
        mTvFriendNum.setText(String.format(getString(R.string.friend_num), "0"));


        // The coin and points labels take their currency names from the app config, filled into
        // the format strings.
        mTvCoin.setText(String.format(TxUiUtils.getString(R.string.mine_coin_hint), TxAppConfigUtil.getInstance().getCoinName()));
        mTvIntegral.setText(String.format(TxUiUtils.getString(R.string.mine_integral_hint), TxAppConfigUtil.getInstance().getDotName()));

        mAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // Guards against a bind arriving after mFunData shrank, for example during
                // initFunData's clear-and-refill.
                if (position >= mFunData.size()) {
                    return;
                }

                holder.setTextViewText(R.id.mTvFunName, mFunData.get(position).getTitle());
                holder.setImageResource(R.id.mIvImage, mFunData.get(position).getRes());

                // Rows are recycled, so all three indicators are reset to gone first and only the
                // row type below may turn one back on.
                holder.setGone(R.id.mIvUnRead, false);
                holder.setGone(R.id.mTvHint, false);
                holder.setGone(R.id.mIvGreetingTaskRed, false);

                if ("onlineServer".equals(mFunData.get(position).getType())) {
                    // The unread dot shows only for a non-empty value other than "0";
                    // newServerMessage sets it to "1" and tapping the row sets it back to "0".
                    if (mUserBean != null && !TextUtils.isEmpty(mUserBean.getCustomer_service_dialog_unread()) && !"0".equals(mUserBean.getCustomer_service_dialog_unread())) {
                        holder.setGone(R.id.mIvUnRead, true);
                    } else {
                        holder.setGone(R.id.mIvUnRead, false);
                    }
                } else if ("memberCenter".equals(mFunData.get(position).getType())) {
                    holder.setGone(R.id.mTvHint, true);
                    holder.setTextViewText(R.id.mTvHint, R.string.private_chat_five_discount);
                } else if ("lookMe".equals(mFunData.get(position).getType())) {
                    if (mUserBean != null && !TextUtils.isEmpty(mUserBean.getUser_member_look_count()) && !"0".equals(mUserBean.getUser_member_look_count())) {
                        // The count is shown with a plus sign, e.g. a count of "12" displays as
                        // "12+"; an empty or "0" count hides the hint.
                        holder.setTextViewText(R.id.mTvHint, String.format("%1s+", mUserBean.getUser_member_look_count()));
                        holder.setGone(R.id.mTvHint, true);
                    } else {
                        holder.setGone(R.id.mTvHint, false);
                    }
                } else if ("customGreeting".equals(mFunData.get(position).getType())) {
                    // State "N" comes from finishGreetingTask being false; the red dot is still
                    // suppressed in information-market mode.
                    if ("N".equals(mFunData.get(position).getState())) {
                        if (!TxAppConfigUtil.getInstance().isInformationMarket()) {
                            holder.setGone(R.id.mIvGreetingTaskRed, true);
                        }
                    } else {
                        holder.setGone(R.id.mIvGreetingTaskRed, false);
                    }
                }
            }

            @Override
            public int getItemCount() {
                return mFunData.size();
            }

            @Override
            protected int getLayoutID(int position) {
                return R.layout.tx_adapter_home_mine_fun;
            }
        };

        // Vertical scrolling is disabled so the outer scroll view moves the whole page and the
        // list is laid out at full height.
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Drops clicks whose position no longer maps to a row, such as a stale position
                // after the list was rebuilt.
                if (position >= mFunData.size() || position < 0) {
                    return;
                }
                switch (mFunData.get(position).getType()) {
                    case "invite":
                        openActivity(TxInviteFriendActivity.class);
                        break;
                    case "onlineServer":
                        openActivity(TxServiceCenterActivity.class);
                        // Clearing the unread value before refreshing the row removes the dot
                        // immediately, without waiting for new user data.
                        if (mUserBean != null) {
                            mUserBean.setCustomer_service_dialog_unread("0");
                        }
                        mAdapter.notifyItemChanged(position);
                        break;
                    case "customGreeting":
                        openActivity(TxCustomGreetingActivity.class);
                        break;
                    case "lookMe":
                        openActivity(TxMineLookMeActivity.class);
                        break;
                    case "task_center":
                        openActivity(TxUserTaskActivity.class);
                        break;
                    case "certifyCenter":
                        openActivity(TxCertifyCenterActivity.class);
                        break;
                    case "setting":
                        openActivity(TxSettingActivity.class);
                        break;
                    case "charge":
                        openActivity(TxChargeSettingActivity.class);
                        break;
                    case "mall":
                        openActivity(TxMallActivity.class);
                        break;
                    case "guard":
                        TxUserLvAndGuardActivity.luncher(mActivity, false);
                        break;
                    case "level":
                        // The boolean picks the screen's mode: true for "level", false for "guard"
                        // (the guard button below also passes false).
                        TxUserLvAndGuardActivity.luncher(mActivity, true);
                        break;
                    case "userRule":
                        TxWebActivity.luncher(mActivity, TxUiUtils.getString(R.string.user_server_rule), TxUrl.REGISTER_AGREEMENT, "Rule");
                        break;
                    case "privateRule":
                        TxWebActivity.luncher(mActivity, TxUiUtils.getString(R.string.private_rule_title), TxUrl.PRIVACY_AGREEMENT, "Rule");
                        break;
                    case "beautifySetting":
                        // The beauty screen cannot open during a call or match; the user is told
                        // and no permission is requested.
                        if (TxCallZegoController.getInstance().haveInCallOrMatch()) {
                            TxToastUtils.showCenterToast(R.string.please_exit_match_or_call);
                            return;
                        }
                        // The listener is set on the shared PermissionRequestUtil instance before
                        // checkPermission, so the result of this request reaches this callback.
                        PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                            @Override
                            public void onGranted() {
                                // Both callbacks check that the activity is still alive, because
                                // the permission result can arrive after the user has left.
                                if (null != mActivity && !mActivity.isFinishing()) {
                                    openActivity(TxBeautySettingActivity.class);
                                }
                            }

                            @Override
                            public void onDenied(String permission) {
                                if (null != mActivity && !mActivity.isFinishing()) {
                                    PermissionRequestUtil.getInstance().showToSettingDialog(mActivity, permission);
                                }
                            }

                            @Override
                            public void rationale(boolean again) {

                            }
                        }).checkPermission(mActivity, Permission.Group.MICROPHONE, Permission.Group.CAMERA, Permission.Group.STORAGE_MEDIA);
                        break;
                    case "memberCenter":
                        openActivity(TxMineMemberActivity.class);
                        break;
                }
            }
        });

        // Builds the rows after the adapter exists, so initFunData's notifyDataSetChanged takes
        // effect at once.
        initFunData();

        mScrollView.setScrollViewListener(new TxObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // This check runs before mScrollFactor is updated below, so it uses the factor
                // from the previous scroll callback: dark status-bar icons after half the top-bar
                // height, light ones before.
                if (mScrollFactor <= 0.5) {
                    TxStatusBarCompat.cancelLightStatusBar(mActivity);
                } else {
                    TxStatusBarCompat.changeToLightStatusBar(mActivity);
                }

                // The factor is scroll offset divided by top-bar height: with a 200 px bar, y =
                // 100 gives 0.5 and y = 300 gives 1.5.
                mScrollFactor = y * 10 * 0.1f / mTopBarHeight;
                // Fades the bar from fully transparent (colour 0) to the toolbar colour; the
                // fraction is capped at 1, so 1.5 still gives the solid colour.
                mTopBar.setBackgroundColor((int) new ArgbEvaluator().evaluate(Math.min(1.0f, mScrollFactor), 0, getResources().getColor(R.color.main_toolbar_color)));
                // The title fades in with the same factor, reaching full opacity once the scroll
                // passes one bar height.
                mTvTopText.setAlpha(mScrollFactor);
            }
        });

        // The bar's height is 0 until it is laid out, so it is read on the first global layout
        // pass for the scroll factor.
        mTopBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mTopBarHeight = mTopBar.getHeight();
                // Removing the listener makes the measurement one-shot instead of running on every
                // later layout pass.
                mTopBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Synchronized on the fragment because it is called both from initView and from the
     * greeting-task response; it rebuilds the whole list rather than patching rows.
     */
    private synchronized void initFunData() {
        mFunData.clear();
        mFunData.add(new TxMineFunBean(R.string.task_center, "task_center","N", R.drawable.tx_icon_task_red_packet));
        mFunData.add(new TxMineFunBean(R.string.mine_invite, "invite","N", R.drawable.tx_icon_mine_invite));

        mFunData.add(new TxMineFunBean(R.string.who_look_me, "lookMe","N", R.drawable.tx_icon_mine_look));
        mFunData.add(new TxMineFunBean(R.string.beautify_setting, "beautifySetting","N", R.drawable.tx_icon_mine_beauty));
        // 自定义打招呼
        if("Y".equals(TxAppConfigUtil.getInstance().getmConfihBean().getShow_custom_greeting())){
            // Added only when the config flag show_custom_greeting is "Y"; its state "Y" or "N"
            // comes from finishGreetingTask and drives the red dot in onBindView.
            mFunData.add(new TxMineFunBean(R.string.custom_greeting_user, "customGreeting", finishGreetingTask ? "Y" : "N", R.drawable.tx_icon_mine_custom_greeting));
        }

        mFunData.add(new TxMineFunBean(R.string.online_server, "onlineServer","N", R.drawable.tx_icon_mine_help));
        mFunData.add(new TxMineFunBean(R.string.setting, "setting","N", R.drawable.tx_icon_mine_setting));

        // mAdapter is null on the first call during initView ordering checks, so the refresh is
        // skipped until the adapter exists.
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the user from TxUserControl's cache and pushes it into the header, the VIP banner and
     * the rows.
     */
    @Override
    public void fetchData() {
        mUserBean = TxUserControl.getInstance().getUserInfo();

        // With no user or an empty user id the method stops here, leaving the placeholder counts
        // and the default banner.
        if (null == mUserBean || TextUtils.isEmpty(mUserBean.getUser_id())) {
            return;
        }

        mRlEditDataRed.setVisibility(TxUserControl.getInstance().getIsFinishEditData() ? View.GONE : View.VISIBLE);

        mTvTopText.setText(mUserBean.getUser_nickname());


        FrescoConfig.getGlideGifRoundController(getActivity(), mIvAvatar, mUserBean.getUser_avatar(), 8);
        mTvName.setText(mUserBean.getUser_nickname());
        mTvId.setText("ID " + mUserBean.getUser_number());

        // An empty frame URL hides the frame view; otherwise it is shown and loaded without a
        // placeholder.
        if (TextUtils.isEmpty(mUserBean.getUser_avatar_frame())) {
            mIvFrame.setVisibility(View.GONE);
        } else {
            mIvFrame.setVisibility(View.VISIBLE);
            FrescoConfig.getControllerNoPlace(mIvFrame, mUserBean.getUser_avatar_frame());
        }

        mTvFollowNum.setText(String.format(getString(R.string.follow_num), mUserBean.getUser_follow_total()));
        mTvFansNum.setText(String.format(getString(R.string.fans_num), mUserBean.getUser_fans_total()));
        mTvFriendNum.setText(String.format(getString(R.string.friend_num), mUserBean.getUser_friend_total()));


        // The first-recharge badge is shown only while TxUserControl says a first recharge is
        // still available.
        if (TxUserControl.getInstance().canHaveFirstRecharge()) {
            mIvFirstRecharge.setVisibility(View.VISIBLE);
        } else {
            mIvFirstRecharge.setVisibility(View.GONE);
        }

        if (!TxAppConfigUtil.getInstance().isInformationMarket()) {
            showGuide();
        }

        // Rows are rebuilt by initFunData, so a size above 2 holds whenever the adapter exists;
        // this refreshes all rows so their badges match mUserBean.
        if (null != mAdapter && mFunData.size() > 2) {
            mAdapter.notifyDataSetChanged();
        }
        // The hint is hidden in information-market mode or when the config has no hint text;
        // otherwise the text depends on membership.
        if( TxAppConfigUtil.getInstance().isInformationMarket()){
            mTvOpenVipHint.setVisibility(View.GONE);
        }else if (TextUtils.isEmpty(TxAppConfigUtil.getInstance().getmConfihBean().getMine_open_vip_hint_price())) {
            mTvOpenVipHint.setVisibility(View.GONE);
        } else {
            // Clears any running animation first, so a member (flag "Y") ends with a still, hidden
            // hint.
            mTvOpenVipHint.clearAnimation();
            if ("Y".equals(mUserBean.getUser_member_flg())) {
                mTvOpenVipHint.setVisibility(View.GONE);
                mTvOpenVip.setText(R.string.vip_look_privilege);
            } else {
                // Flag "R" shows the renew label and any other non-"Y" value shows the open-now
                // label, with the config hint text shaking next to it.
                mTvOpenVip.setText("R".equals(mUserBean.getUser_member_flg()) ? R.string.renew_vip : R.string.now_open);

                mTvOpenVipHint.setVisibility(View.VISIBLE);
                mTvOpenVipHint.setText(TxAppConfigUtil.getInstance().getmConfihBean().getMine_open_vip_hint_price());

                // The animation repeats indefinitely and is created once per fragment.
                if (null == mAnimation) {
                    mAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.tx_shark_send_call);
                    mAnimation.setRepeatCount(Animation.INFINITE);
                }

                mTvOpenVipHint.setAnimation(mAnimation);
            }
        }

        // Only female users query the task list, so for others finishGreetingTask stays true and
        // the greeting row never shows a dot.
        if("female".equals(TxUserControl.getInstance().getUserGender())) {
            PostRequest<TxUserGreetingTaskDodel> request = OkGo.post(TxNetConstant.setHttpUrl("/user/task/userInfoTask"));
            request.isMultipart(true);
            request.execute(new JsonCallback<TxUserGreetingTaskDodel>() {
                @Override
                public void onRequestSuccess(TxUserGreetingTaskDodel greetingTaskModel, String msg) {
                    if (greetingTaskModel.getD() != null && null != mActivity) {
                        // The third task entry (index 2) decides the dot, so a list shorter than
                        // three leaves the rows unchanged.
                        if(greetingTaskModel.getD().getOnce_task_list().size() < 3) return;
                        if("Y".equals(greetingTaskModel.getD().getOnce_task_list().get(2).getDisplay())) {
                            // A displayed third task means it is not finished: the flag goes false
                            // and the rows are rebuilt so the greeting row gets state "N".
                            finishGreetingTask = false;
                            initFunData();
                        }
                    }
                }

                @Override
                public void onRequestFailure(int code, String msg) {

                }
            });
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_main_mine;
    }


    private void logNotifyPushIntentUri() {
        Intent intent = new Intent(mActivity, TxNotifyPushActivity.class);
        intent.setData(Uri.parse("notifypush://app.example/notify_push"));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        TxLogUtils.i("intentUri = " + intent.toUri(Intent.URI_INTENT_SCHEME));
    }

    /**
     * Header buttons: each view id maps to one destination screen; the follow, friend and fans
     * counters open the same friends screen on different tabs.
     */
    @OnClick({R.id.mIvAvatar, R.id.mTvCertifyCenter,R.id.mTvFollowNum, R.id.mTvFriendNum, R.id.mTvFansNum, R.id.mTvEdit, R.id.mTvCommunity, R.id.mRlCoin, R.id.mTvGrowUpCenter, R.id.mTvOpenVip, R.id.mTvGuard,R.id.mTvFamily, R.id.mRlIntegral})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mIvAvatar:
                // The avatar tap goes through showCanClickTouch first and opens the user's own
                // home page only when it returns true.
                if (!showCanClickTouch()) return;
                TxUserHomeActivity.luncher(mActivity, TxUserControl.getInstance().getUserId());

                break;
            case R.id.mTvOpenVip:
                openActivity(TxMineMemberActivity.class);
                break;
            case R.id.mTvFollowNum:
                // Tab index 0 for follows, 1 for friends and 2 for fans.
                TxMessageFriendActivity.luncher(mActivity, 0);
                break;
            case R.id.mTvFriendNum:
                TxMessageFriendActivity.luncher(mActivity, 1);
                break;
            case R.id.mTvFansNum:
                TxMessageFriendActivity.luncher(mActivity, 2);
                break;
            case R.id.mTvCertifyCenter:
                openActivity(TxCertifyCenterActivity.class);
                break;
            case R.id.mTvEdit:
                openActivity(TxUserMessageActivity.class);
                break;
            case R.id.mRlCoin:
                TxRechargeActivity.luncher(mActivity);
                break;
            case R.id.mRlIntegral:
                openActivity(TxIntegralActivity.class);
                break;
            case R.id.mTvCommunity:
                openActivity( TxCommunityUserActivity.class);
                break;
            case R.id.mTvFamily:
                openActivity(TxFamilyPlazaActivity.class);
                break;
            case R.id.mTvGrowUpCenter:
                openActivity(TxGrowUpCenterActivity.class);
                break;
            case R.id.mTvGuard:
                TxUserLvAndGuardActivity.luncher(mActivity, false);
                break;

        }
    }

    /**
     * 是否显示完善资料红点
     */
    @BindView(R.id.mRlEditDataRed)
    RelativeLayout mRlEditDataRed;

    @BindView(R.id.mScrollView)
    TxObservableScrollView mScrollView;
    @BindView(R.id.mTopBar)
    LinearLayout mTopBar;
    @BindView(R.id.mTvTopText)
    TextView mTvTopText;
    @BindView(R.id.mTvGuard)
    TextView mTvGuard;

    @BindView(R.id.mTvCoin)
    TextView mTvCoin;
    @BindView(R.id.mTvIntegral)
    TextView mTvIntegral;
    @BindView(R.id.mTvFollowNum)
    TextView mTvFollowNum;
    @BindView(R.id.mTvFriendNum)
    TextView mTvFriendNum;
    @BindView(R.id.mTvCertifyCenter)
    TextView mTvCertifyCenter;
    @BindView(R.id.mTvFansNum)
    TextView mTvFansNum;
    @BindView(R.id.mTvFamily)
    TextView mTvFamily;

    @BindView(R.id.mTvGrowUpCenter)
    TextView mTvGrowUpCenter;
    private float mScrollFactor;
    private int mTopBarHeight;
    private HighLight mHightLight;

    public void showGuide() {
    }

    /**
     * Removes the highlight overlay if it is showing and records in Hawk that the mine-page guide
     * has been seen, even when no overlay was shown.
     */
    public void removeGuide() {
        if (null != mHightLight && mHightLight.isShowing()) {
            mHightLight.remove();
        }

        Hawk.put("Home_Mine", true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so the destroyed fragment no longer receives events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the adapter can be refreshed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newServerMessage(TxEventBusBean eventBusBean) {
        if (TxConstants.EventBus.Send_Customer_Service.equals(eventBusBean.getType())) {
            if (mUserBean != null) {
                mUserBean.setCustomer_service_dialog_unread("1");
            }
            // size() - 2 is the onlineServer row, because initFunData always places it just before
            // the last row, setting; this holds whether or not the greeting row is present.
            if (null != mAdapter && mFunData.size() > 2) {
                mAdapter.notifyItemChanged(mFunData.size() - 2);
            }
        }
    }

    /**
     * When the page becomes visible it may show the certification dialog, restores the status-bar
     * style for the current scroll position and refreshes the who-looked-at-me row; when hidden it
     * sets a white status bar.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

            // The dialog is only for female users whose certification flag is "N" and who have no
            // "real_person_hint" key stored in Hawk.
            if (null != mBean && "N".equals(mBean.getUser_real_certification_flg()) && "female".equals(TxUserControl.getInstance().getUserGender()) && !Hawk.contains("real_person_hint")) {
                if (TxAppConfigUtil.getInstance().isInformationMarket()) return;
                // Shows again only when no timestamp is stored or the day difference from the
                // stored one is more than 1; a difference of exactly 1 day does not show it.
                if (!Hawk.contains("Time_Show_Certify_Real_People") || TxDateUtils.getDiffDay(TxDateUtils.dateFormat(System.currentTimeMillis() / 1000 + "", "yyyy-MM-dd HH:mm:ss"), Hawk.get("Time_Show_Certify_Real_People", "")) > 1) {
                    // The current time in seconds is formatted as "yyyy-MM-dd HH:mm:ss" and stored
                    // before the dialog opens, so the next check measures from this showing.
                    Hawk.put("Time_Show_Certify_Real_People", TxDateUtils.dateFormat(System.currentTimeMillis() / 1000 + "", "yyyy-MM-dd HH:mm:ss"));
                    TxRealPeopleCertifyDialog.newInstance().show(getChildFragmentManager(), "");
                }
            }
            if (null != mActivity) {
                mActivity.setImmersionStatue();
            }
            // Reapplies the status-bar icon style for the scroll position, since the hidden branch
            // replaced it with the white status bar.
            if (mScrollFactor <= 0.5) {
                TxStatusBarCompat.cancelLightStatusBar(mActivity);
            } else {
                TxStatusBarCompat.changeToLightStatusBar(mActivity);
            }
            // Index 2 is the who-looked-at-me row, refreshed so its count badge matches mUserBean.
            if (null != mAdapter && mFunData.size() > 2) {
                mAdapter.notifyItemChanged(2);
            }
        } else {
            if (null != mActivity) {
                mActivity.setColorStatue(R.color.white, true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the who-looked-at-me row on every resume, for example after returning from its
        // screen.
        if (null != mAdapter && mFunData.size() > 2) {
            mAdapter.notifyItemChanged(2);
        }
    }
}
