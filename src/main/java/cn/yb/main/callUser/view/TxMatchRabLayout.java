/*
 * Shows a short list of users who are waiting in a match and lets the current user grab one to
 * start a call with them. The list comes from a server request and from "Match_User" bus events
 * that add or drop single entries. A static copy of the list lets a new instance show the last
 * known entries without a request. Tapping an entry's grab icon goes through a debounce, a busy
 * check, an optimistic removal, a permission check, TxCallBiz.matchRab and then the video or voice
 * call screen. Call init(activity) after XML inflation and removeObserver() when done.
 */
package cn.yb.main.callUser.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.activity.edit.TxUserMessageActivity;
import cn.yb.main.activity.setting.TxImmortalFirstActivity;
import cn.yb.main.callUser.TxCallBiz;
import cn.yb.main.callUser.activity.TxCallVideoActivity;
import cn.yb.main.callUser.activity.TxCallVoiceActivity;
import cn.yb.main.callUser.activity.TxMatchRabActivity;
import cn.yb.main.callUser.adapter.TxMatchRabLayoutAdapter;
import cn.yb.main.callUser.control.TxCallZegoController;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.TxSmAntiTrackUtil;
import com.hn.library.base.BaseLoadingDialog;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanbefen.dialog.TxRechargeDialog;
import com.lanbefen.dialog.TxRechargeHintDialog;
import com.seldarel.event.TxMatchUserEvent;
import com.seldarel.model.call.TxCallUserModel;
import com.seldarel.model.call.TxMatchRobListModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

public class TxMatchRabLayout extends LinearLayout {
    private RecyclerView mRecycler;
    private TxMatchRabLayoutAdapter mAdapter;
    private TextView  mTvMore;
    /**
     * Every "Match_User" event goes to upDataChange. init registers this observer with
     * observeForever, which is not tied to a lifecycle, so it stays active until removeObserver()
     * releases it.
     */
    private Observer mObserver = new Observer<TxMatchUserEvent.DataBean>() {
        @Override
        public void onChanged(TxMatchUserEvent.DataBean dataBean) {
            upDataChange(dataBean);
        }
    };
    /**
     * This list is static, so every instance shares it and it outlives a single layout. It holds a
     * copy of what the adapter last showed and is rewritten after each list response and each
     * match event.
     */
    private static List<TxMatchRobListModel.DBean.ListBean> mDynamicData = new ArrayList<>();

    /**
     * Only the two constructors that take attributes call initView. An instance built here has no
     * mRecycler or mTvMore for init to use.
     */
    public TxMatchRabLayout(Context context) {
        super(context);
    }

    public TxMatchRabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TxMatchRabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The view is inflated with no parent and then added, so the whole row sits as one child
        // of this LinearLayout.
        View inflate = View.inflate(getContext(),R.layout.tx_layout_match_rob,null);
        mRecycler = inflate.findViewById(R.id.mRecycler);
        mTvMore = inflate.findViewById(R.id.mTvMore);
        addView(inflate);
    }

    public void init(AppCompatActivity activity){
        // When isInformationMarket() is true, init wires nothing: no adapter, no observers and no
        // click handlers.
        if (TxAppConfigUtil.getInstance().isInformationMarket()){
            return;
        }
        mAdapter = new TxMatchRabLayoutAdapter(new ArrayList<>());
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        mRecycler.setAdapter(mAdapter);
        LiveEventBus.get("Match_User",TxMatchUserEvent.DataBean.class).observeForever(mObserver);
        // This observer is bound to the activity's lifecycle and ends with it. "Y" reloads the
        // list from the server, and any other value only re-checks visibility.
        LiveEventBus.get("Match_Rab_Open", String.class).observe(activity, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("Y".equals(s)){
                    getRabMatchListData();
                }else {
                    showVisibility();
                }
            }
        });
        mTvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TxMatchRabActivity.launcher(getContext());
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view,
                                         int position) {
                // The position can be stale if an event changed the list between layout and click.
                if (position >= mAdapter.getItemCount()) return;
                // Uses the shared 1-second debounce, so a double tap cannot grab two entries.
                if (!showCanClickTouch()){
                    return;
                }
                if (view.getId() == R.id.mIvRab){
                    TxSmAntiTrackUtil.getInstance().setClickTrack("Rab_Match", String.valueOf(view.getId()));

                    // A grab is refused while a call or match is already active. The dialog only
                    // informs and has no action.
                    if (TxCallZegoController.getInstance().haveInCallOrMatch()){
                        CommDialog.newInstance(getContext())
                                .setClickListen(new CommDialog.OneSelDialog() {
                                    @Override
                                    public void sureClick() {

                                    }
                                })
                                .setContent(R.string.please_exit_match_or_call_to_rab)
                                .setRightText(R.string.i_know)
                                .showDialog();
                        return;
                    }
                    // The item is read before removeAt, so the callbacks below still have its
                    // category, enter_id and user_id after the row is gone.
                    TxMatchRobListModel.DBean.ListBean item = mAdapter.getItem(position);
                    try {
                        // The row is removed before the request starts. A failed removal is
                        // ignored and the flow goes on.
                        mAdapter.removeAt(position);
                    }catch (Exception e){

                    }
                    // matchRab is only reached from onGranted of the check for the microphone,
                    // camera and media storage groups. onDenied offers the settings dialog
                    // instead.
                    PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                        @Override
                        public void onGranted() {
                            // The activity may have finished while the permission prompt was open.
                            if (activity == null || activity.isFinishing()) return;
                            TxCallBiz.matchRab(item.getCategory(), item.getEnter_id(), new BaseRequestStateListener() {
                                @Override
                                public void requesting() {
                                    if (getContext() == null || activity == null || activity.isFinishing()) return;
                                    // The loading dialog shown here is closed by done() in both
                                    // requestFail and requestSuccess.
                                    BaseLoadingDialog.getInstance().showDoing(activity,"",null);
                                }
                                @Override
                                public void requestFail(String url, int errorCode, String msg) {
                                    if (getContext() == null || activity == null || activity.isFinishing()) return;
                                    try {
                                        BaseLoadingDialog.getInstance().done();
                                        // "video" maps to type 0. Every other category maps to 1,
                                        // which picks the voice wording in showErrorDialog.
                                        showErrorDialog(errorCode,msg,"video".equals(item.getCategory())?0:1);
                                    }catch (Exception e){

                                    }
                                    // An "exit" event for this entry makes every Match_User
                                    // observer, this one included, drop it from its list and from
                                    // the static copy.
                                    LiveEventBus.get("Match_User").post(new TxMatchUserEvent.DataBean(item.getEnter_id(),item.getUser_id(),"exit"));
                                    showVisibility();
                                }

                                @Override
                                public void requestSuccess(String url, String code, Object data) {
                                    if (getContext() == null || activity == null || activity.isFinishing()) return;
                                    BaseLoadingDialog.getInstance().done();
                                    // The payload is cast to TxCallUserModel, and both flags are
                                    // set on it before it is handed to the call activity.
                                    TxCallUserModel model = (TxCallUserModel) data;
                                    model.getD().setFastMatchRab(true);
                                    model.getD().setMatchUser(true);
                                    // The category picks the screen: "video" opens the video call
                                    // and anything else opens the voice call.
                                    if ("video".equals(item.getCategory())){
                                        TxCallVideoActivity.luncher(getContext(),model.getD(),true);
                                    }else {
                                        TxCallVoiceActivity.luncher(getContext(),model.getD(),true);
                                    }
                                    showVisibility();
                                }
                            });
                        }

                        @Override
                        public void onDenied(String permissionStr) {
                            mAdapter.addData(Math.min(position, mAdapter.getItemCount()), item);
                            showVisibility();
                            if (activity == null || activity.isFinishing()) return;
                            PermissionRequestUtil.getInstance().showToSettingDialog(activity,permissionStr);
                        }

                        @Override
                        public void rationale(boolean shouldRequest) {

                        }
                    }).checkPermission(activity, Permission.Group.MICROPHONE, Permission.Group.CAMERA, Permission.Group.STORAGE_MEDIA);

                }
            }
        });
        // The list is fetched only when the static copy is empty. Otherwise the cached entries are
        // shown at once.
        if (mDynamicData == null || mDynamicData.isEmpty()) {
            getRabMatchListData();
        }else {
            mAdapter.setList(mDynamicData);
            showVisibility();
        }
    }

    private void getRabMatchListData(){
        // Request failures are ignored, and the current list and visibility stay as they are.
        TxCallBiz.getMatchRabList(false, new BaseRequestStateListener() {
            @Override
            public void requesting() {

            }

            @Override
            public void requestFail(String url, int errorCode, String msg) {

            }

            @Override
            public void requestSuccess(String url, String code, Object data) {
                if (getContext() == null) return;
                TxMatchRobListModel model = (TxMatchRobListModel) data;
                // A null list leaves both the adapter and the cache unchanged. An empty list
                // clears both, and showVisibility then hides the layout.
                if (model.getD().getList() != null){
                    mAdapter.setList(model.getD().getList());
                    mDynamicData.clear();
                    mDynamicData.addAll(model.getD().getList());
                }
                showVisibility();
            }
        });
    }

    /**
     * This timestamp of the last accepted click belongs to the instance, unlike mDynamicData.
     */
    protected long mClickTime = 0;

    /**
     * Returns false if less than 1000 ms have passed since the last accepted click. A rejected
     * click does not move mClickTime. Example: clicks at 5000 ms, 5600 ms and 6000 ms give true,
     * false, true.
     */
    protected boolean showCanClickTouch() {
        if (System.currentTimeMillis() - mClickTime < 1000 ) {
            return false;
        }
        mClickTime = System.currentTimeMillis();
        return true;
    }

    private void upDataChange(TxMatchUserEvent.DataBean dataBean){
        synchronized (TxMatchRabLayout.this){
            try {
                if (getContext() == null) return;
                // Events without a user are ignored, and visibility is not re-checked for them.
                if (!dataBean.haveUser()) return;
                synchronized (TxMatchRabLayout.this) {
                    // A join first drops any row with the same enter_id, so a repeated join moves
                    // that entry to the top instead of adding it twice.
                    if (dataBean.isJoinMatch()) {
                        for (TxMatchRobListModel.DBean.ListBean removeItem : mAdapter.getData()) {
                            // A null enter_id throws here. The catch swallows it and the list
                            // stays unchanged.
                            if (dataBean.getEnter_id().equals(removeItem.getEnter_id())) {
                                mAdapter.remove(removeItem);
                                break;
                            }
                        }
                        // The list is trimmed from the bottom before inserting. Example: 4 rows
                        // and a new id give 4 → 3 → 4, with the oldest row dropped.
                        if (mAdapter.getItemCount() >= 4){
                            mAdapter.removeAt(mAdapter.getItemCount() - 1);
                        }
                        mAdapter.addData(0,new TxMatchRobListModel.DBean.ListBean(dataBean.getUser_id(),dataBean.getEnter_id(),dataBean.getUser_avatar(),dataBean.getCategory(),dataBean.getCoin()));
                    } else {
                        // Any event that is not a join only removes the row with a matching
                        // enter_id. An unknown id changes nothing.
                        for (TxMatchRobListModel.DBean.ListBean removeItem : mAdapter.getData()) {
                            if (dataBean.getEnter_id().equals(removeItem.getEnter_id())) {
                                mAdapter.remove(removeItem);
                                break;
                            }
                        }
                    }
                    // The static copy is rebuilt from the adapter after every change, so new
                    // instances start from the same list.
                    mDynamicData.clear();
                    mDynamicData.addAll(mAdapter.getData());
                }
            }catch (Exception e){

            }
            // Visibility is re-checked even when the update above threw.
            showVisibility();
        }
    }

    /**
     * The layout is visible only when haveOpenRabMatch() is true and the adapter has at least one
     * row. Any exception leaves the visibility as it was.
     */
    private void showVisibility(){
        try {
            if (!TxUserControl.getInstance().haveOpenRabMatch()){
                setVisibility(GONE);
                return;
            }
            if (mAdapter.getItemCount() < 1){
                setVisibility(GONE);
            }else {
                setVisibility(VISIBLE);
            }
        }catch (Exception e){

        }
    }

    private void showErrorDialog(int errorCode,String msg,int type){
        // Each error code picks a dialog: 10013 and 10014 offer to open TxImmortalFirstActivity or
        // TxUserMessageActivity, 10009 opens the recharge hint, and any other code shows the
        // server's msg.
        if (10013 == errorCode) {
            CommDialog.newInstance(getContext())
                    .setClickListen(new CommDialog.TwoSelDialog() {
                        @Override
                        public void rightClick() {
                            openActivity(TxImmortalFirstActivity.class);
                        }

                        @Override
                        public void leftClick() {

                        }
                    })
                    .setContent(type == 0 ? R.string.video_call_need_immortal :
                            (1 == type ? R.string.voice_call_need_immortal : R.string.initiative_send_msg_need_immortal))
                    .setRightText(R.string.immortal_authentication)
                    .showDialog();
        }else if (10014 == errorCode){
            CommDialog.newInstance(getContext())
                    .setClickListen(new CommDialog.TwoSelDialog() {
                        @Override
                        public void rightClick() {
                            openActivity(TxUserMessageActivity.class);
                        }

                        @Override
                        public void leftClick() {

                        }
                    })
                    .setContent(type == 0 ? R.string.video_call_need_record_sound :
                            (1 == type ? R.string.voice_call_need_record_sound : R.string.initiative_send_msg_need_record_sound))
                    .setRightText(R.string.to_record_sound)
                    .showDialog();
        }else if (10009 == errorCode){
            // The recharge dialog is shown through the fragment manager of getContext(), cast to
            // AppCompatActivity.
            TxRechargeHintDialog.newInstance(getContext())
                    .setOnRechargeListener(() -> TxRechargeDialog.newInstance().show(((AppCompatActivity) getContext()).getSupportFragmentManager(), ""))
                    .showDialog();
        }else {
            CommDialog.newInstance(getContext())
                    .setClickListen(new CommDialog.OneSelDialog() {
                        @Override
                        public void sureClick() {

                        }
                    })
                    .setContent(msg)
                    .setRightText(R.string.i_know)
                    .showDialog();
        }
    }

    /**
     * The Intent has only a target class and no flags, and it is started from this view's context.
     */
    public void openActivity(Class<?> cls){
        if (getContext() == null)return;
        Intent intent = new Intent();
        intent.setClass(getContext(),cls);
        getContext().startActivity(intent);
    }

    public void removeObserver(){
        // The null check and the reset let this run more than once. Only the forever observer
        // needs removing, because "Match_Rab_Open" ends with the activity's lifecycle.
        if (mObserver != null) {
            LiveEventBus.get("Match_User", TxMatchUserEvent.DataBean.class).removeObserver(mObserver);
            mObserver = null;
        }
    }
}
