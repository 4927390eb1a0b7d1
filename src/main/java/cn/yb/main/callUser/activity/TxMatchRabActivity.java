/*
 * The full list of users waiting in a voice or video match, for female users to grab one (the main
 * screen's TxMatchRabLayout shows the first few). Pull to refresh reloads the list. Grabbing works
 * as in TxMatchRabLayout: refused during a call or match, needs the microphone, camera and media
 * permissions, then TxCallBiz.matchRab opens the video or voice call screen; error codes 10013
 * (real-person check), 10014 (voice intro) and 10009 (balance) lead to their dialogs.
 */
package cn.yb.main.callUser.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.activity.edit.TxUserMessageActivity;
import cn.yb.main.activity.setting.TxImmortalFirstActivity;
import cn.yb.main.callUser.TxCallBiz;
import cn.yb.main.callUser.adapter.TxMatchRabAdapter;
import cn.yb.main.callUser.control.TxCallZegoController;

import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.dialog.CommDialog;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxUiUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanbefen.dialog.TxRechargeDialog;
import com.lanbefen.dialog.TxRechargeHintDialog;
import com.seldarel.event.TxMatchUserEvent;
import com.seldarel.model.call.TxCallUserModel;
import com.seldarel.model.call.TxMatchRobListModel;
import com.sjkj.kl.R;

import java.util.ArrayList;

/**
 * The list shown is replaced whole on each load, and rows are also removed locally when grabbed,
 * so the adapter's content can be ahead of the server until the next refresh.
 */
public class TxMatchRabActivity extends BaseActivity {

    private TxLoadingLayout mLoadLayout;
    private PtrClassicFrameLayout mRefresh;
    private RecyclerView mRecycler;
    private TxMatchRabAdapter mAdapter;
    /**
     * Inflated once in onCreateNew and reattached whenever the list becomes empty.
     */
    private View mEmptyLayout;

    public static void launcher(Context context) {
        Intent intent = new Intent(context, TxMatchRabActivity.class);
        // A context that is not an Activity, such as the application context, cannot start an
        // activity without FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_common_layout;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("抢聊");
        mLoadLayout = findViewById(R.id.loading);
        mRefresh = findViewById(R.id.ptr_refresh);
        mRecycler = findViewById(R.id.recyclerview);

        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        // Pull-down refresh and the error page's reload button both rerun getInitData, and both
        // request callbacks call closeRefresh to end the spinner.
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getInitData();
            }
        });
        TxUiUtils.setLoadViewState(4, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> getInitData());

        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new TxMatchRabAdapter(new ArrayList<>());
        mRecycler.setAdapter(mAdapter);
        // The parent is passed only to resolve layout params, and the view is not attached here;
        // setEmptyView attaches it later.
        mEmptyLayout = LayoutInflater.from(this).inflate(R.layout.tx_empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        TxLoadingLayout emptyLoadLayout = mEmptyLayout.findViewById(R.id.mLoading);
        emptyLoadLayout.setEmptyImage(R.drawable.empty_com);
        emptyLoadLayout.setEmptyText(R.string.match_new_no_user_rab);
        // The inner loading layout is fixed to Empty, so this view always shows the empty picture
        // and text.
        emptyLoadLayout.setStatus(TxLoadingLayout.Empty);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Drops taps on a position past the end, which can happen after a row was removed by
            // an earlier grab, and returns early whenever showCanClickTouch() is false.
            if (position >= mAdapter.getItemCount() || !showCanClickTouch()) return;
            if (view.getId() == R.id.mIvRab) rab(position);
        });
    }

    @Override
    public void getInitData() {
        TxCallBiz.getMatchRabList(false, new BaseRequestStateListener() {
            @Override
            public void requesting() {
            }

            @Override
            public void requestSuccess(String tag, String msg, Object data) {
                // Each callback returns early once the activity is finishing, so a late reply
                // never touches views of a closed screen.
                if (isFinishing()) return;
                TxUiUtils.closeRefresh(mRefresh);
                TxMatchRobListModel model = (TxMatchRobListModel) data;
                // A missing body or list becomes an empty list, so setList never receives null and
                // showEmpty can show the empty view.
                mAdapter.setList(model.getD() == null || model.getD().getList() == null ? new ArrayList<>() : model.getD().getList());
                showEmpty();
            }

            @Override
            public void requestFail(String tag, int code, String msg) {
                if (isFinishing()) return;
                TxUiUtils.closeRefresh(mRefresh);
                // The full error page appears only when nothing is on screen; a failed refresh
                // over existing rows keeps those rows.
                if (mAdapter.getItemCount() == 0) {
                    mLoadLayout.setStatus(TxLoadingLayout.Error);
                }
            }
        });
    }

    /**
     * Always switches the outer loading layout to Success, then attaches the empty view when there
     * are no rows. The view is first taken out of any old parent, because a View with a parent
     * cannot be added again.
     */
    private void showEmpty() {
        mLoadLayout.setStatus(TxLoadingLayout.Success);
        if (mAdapter.getItemCount() == 0) {
            if (mEmptyLayout.getParent() != null) ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
            mAdapter.setEmptyView(mEmptyLayout);
        }
    }

    private void rab(int position) {
        // Grabbing is refused while a call or match is running; the dialog's single button has no
        // action.
        if (TxCallZegoController.getInstance().haveInCallOrMatch()) {
            CommDialog.newInstance(this)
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
        // The row object, not its index, is captured before the permission prompt, so the later
        // remove and request use the same request even if the list changed meanwhile.
        TxMatchRobListModel.DBean.ListBean item = mAdapter.getItem(position);
        PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
            @Override
            public void onGranted() {
                if (isFinishing()) return;
                // The row is removed before the server replies, so it cannot be grabbed twice; it
                // is not put back when the grab fails.
                mAdapter.remove(item);
                showEmpty();
                TxCallBiz.matchRab(item.getCategory(), item.getEnter_id(), new BaseRequestStateListener() {
                    @Override
                    public void requesting() {
                        // The progress shown here is closed by done() in both the success and the
                        // failure callback.
                        showDoing("", true, null);
                    }

                    @Override
                    public void requestSuccess(String tag, String category, Object data) {
                        if (isFinishing()) return;
                        done();
                        TxCallUserModel model = (TxCallUserModel) data;
                        // Both flags are set on the call data before it is handed to the call
                        // screen, marking the call as one grabbed from a match.
                        model.getD().setFastMatchRab(true);
                        model.getD().setMatchUser(true);
                        // Only the category "video" opens the video screen; any other value, null
                        // included, opens the voice screen.
                        if ("video".equals(item.getCategory())) {
                            TxCallVideoActivity.luncher(TxMatchRabActivity.this, model.getD(), true);
                        } else {
                            TxCallVoiceActivity.luncher(TxMatchRabActivity.this, model.getD(), true);
                        }
                    }

                    @Override
                    public void requestFail(String tag, int code, String msg) {
                        if (isFinishing()) return;
                        done();
                        // the grabbed request is gone for every list
                        LiveEventBus.get("Match_User").post(new TxMatchUserEvent.DataBean(item.getEnter_id(), item.getUser_id(), "exit"));
                        // The category picks the video or voice wording of the dialog.
                        showErrorDialog(code, msg, "video".equals(item.getCategory()));
                    }
                });
            }

            @Override
            public void onDenied(String permission) {
                // A denied permission leads to the dialog pointing to the system settings.
                if (!isFinishing()) PermissionRequestUtil.getInstance().showToSettingDialog(TxMatchRabActivity.this, permission);
            }

            @Override
            public void rationale(boolean shouldRequest) {
            }
        }).checkPermission(this, Permission.Group.MICROPHONE, Permission.Group.CAMERA, Permission.Group.STORAGE_MEDIA);
    }

    /**
     * For a code of 10014 on a video grab, the dialog shows video_call_need_record_sound and its
     * right button opens TxUserMessageActivity; the left button has no action in any branch.
     */
    private void showErrorDialog(int code, String msg, boolean video) {
        if (10013 == code) {
            CommDialog.newInstance(this)
                    .setClickListen(new CommDialog.TwoSelDialog() {
                        @Override
                        public void rightClick() {
                            openActivity(TxImmortalFirstActivity.class);
                        }

                        @Override
                        public void leftClick() {
                        }
                    })
                    .setContent(video ? R.string.video_call_need_immortal : R.string.voice_call_need_immortal)
                    .setRightText(R.string.immortal_authentication)
                    .showDialog();
        } else if (10014 == code) {
            CommDialog.newInstance(this)
                    .setClickListen(new CommDialog.TwoSelDialog() {
                        @Override
                        public void rightClick() {
                            openActivity(TxUserMessageActivity.class);
                        }

                        @Override
                        public void leftClick() {
                        }
                    })
                    .setContent(video ? R.string.video_call_need_record_sound : R.string.voice_call_need_record_sound)
                    .setRightText(R.string.to_record_sound)
                    .showDialog();
        } else if (10009 == code) {
            // The hint dialog's recharge action opens TxRechargeDialog through the fragment
            // manager with an empty tag.
            TxRechargeHintDialog.newInstance(this)
                    .setOnRechargeListener(() -> TxRechargeDialog.newInstance().show(getSupportFragmentManager(), ""))
                    .showDialog();
        } else {
            // Any other code shows the server's own message text.
            CommDialog.newInstance(this)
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
}
