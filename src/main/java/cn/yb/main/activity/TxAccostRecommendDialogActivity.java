/*
 * Shows recommended users in a two-column grid, all preselected, so the user can untick some and
 * greet the rest with one tap. The static signRecommendUser fetches the list from the server and
 * opens this screen through newInstance only when the reply's flag is "Y" and the list is
 * non-empty. onCreate reads the list from the "data" extra, marks every entry checked, binds the
 * adapter, and closes at once if nothing arrived. The greet button joins the checked user ids with
 * commas and posts them in accost. A success closes the screen; failure code 10009 opens a
 * recharge prompt instead of a toast.
 */
package cn.yb.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.activity.account.TxRechargeActivity;
import cn.yb.main.adapter.sign.TxSignFinishAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.manager.TxAppManager;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.statusbar.StatusBarCompat;
import com.hn.library.utils.TxToastUtils;
import com.lzy.okgo.OkGo;
import com.lanbefen.dialog.TxRechargeHintDialog;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.sign.TxSignRecommendUserModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 打招呼推荐用户
 */
public class TxAccostRecommendDialogActivity extends AppCompatActivity {
    /**
     * Backing list shared by the adapter, the item click handler and the greet button; each bean's
     * check flag is the only record of whether that user is selected.
     */
    private List<TxSignRecommendUserModel.DBean.UserListBean> mData = new ArrayList<>();
    private TxSignFinishAdapter mAdapter;
    private RecyclerView mRecycler;
    private ImageView mTvAccost;
    /**
     * Rebuilt from scratch on every greet tap from the check flags in mData.
     */
    private List<String> mSelectUserId = new ArrayList<>();


    /**
     * Passes the list under the "data" key that onCreate reads back; a null or empty list returns
     * without starting anything.
     */
    public static void newInstance(Activity activity, ArrayList<TxSignRecommendUserModel.DBean.UserListBean> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        activity.startActivity(new Intent(activity, TxAccostRecommendDialogActivity.class)
                .putExtra("data", data));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tx_dialog_sign_finish);
        // Registers with TxAppManager; onDestroy removes it again through finishActivity.
        TxAppManager.getInstance().addActivity(this);
        StatusBarCompat.translucentStatusBar(this, true);
        mRecycler = findViewById(R.id.mRecycler);
        mTvAccost = findViewById(R.id.mTvAccost);
        findViewById(R.id.mIvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Clearing first means the list holds only what the current intent carries; a missing
        // extra leaves it empty.
        mData.clear();
        if (getIntent().<TxSignRecommendUserModel.DBean.UserListBean>getParcelableArrayListExtra("data") != null) {
            mData.addAll(getIntent().<TxSignRecommendUserModel.DBean.UserListBean>getParcelableArrayListExtra("data"));
        }

        // Every user starts checked, so tapping greet without touching the grid sends to all of
        // them.
        for (TxSignRecommendUserModel.DBean.UserListBean userListBean : mData) {
            userListBean.setCheck(true);
        }
        // The adapter is bound before the empty check, so an empty list still gets a valid adapter
        // before finish runs.
        initAdapter();
        // Reached when the extra was missing or empty; the screen closes without showing anything.
        if (mData.size() == 0) {
            finish();
        }
    }

    // 初始化Adapter
    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecycler.setLayoutManager(gridLayoutManager);
        mRecycler.setHasFixedSize(true);
        mAdapter = new TxSignFinishAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Ignores positions past the end of mData, so a click delivered for a stale row
                // cannot throw.
                if (position >= mData.size()) {
                    return;
                }
                // Toggles the flag and redraws only that cell; tapping a checked user at position
                // 3 unchecks it and rebinds position 3 alone.
                mData.get(position).setCheck(!mData.get(position).isCheck());
                mAdapter.notifyItemChanged(position);
            }
        });
        // 一键打招呼
        mTvAccost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing prevents ids from an earlier tap from being sent twice.
                mSelectUserId.clear();
                for (TxSignRecommendUserModel.DBean.UserListBean userListBean : mData) {
                    if (userListBean.isCheck()) {
                        mSelectUserId.add(userListBean.getUser_id());
                    }
                }
                // With nothing checked, a toast asks the user to pick someone and no request is
                // made.
                if (mSelectUserId.size() == 0) {
                    TxToastUtils.showCenterToast(R.string.please_select_accost_user);
                    return;
                }

                // Ids "12" and "34" become the single parameter "12,34".
                accost(TextUtils.join(",", mSelectUserId));
            }
        });
    }

    // 签到后获取推荐用户
    public static void signRecommendUser(BaseActivity activity) {
        // Posts with no parameters; only the success path acts, and a failure is silently ignored.
        OkGo.<TxSignRecommendUserModel>post(TxNetConstant.setHttpUrl("/user/profile/recommendUser"))
                .execute(new JsonCallback<TxSignRecommendUserModel>() {
                    @Override
                    public void onRequestSuccess(TxSignRecommendUserModel model, String responseStr) {
                        // Drops the result when no activity was supplied, because newInstance
                        // needs one to start the screen.
                        if (activity == null) {
                            return;
                        }
                        // Both conditions must hold: the flag must equal "Y" and the user list
                        // must be non-null and non-empty.
                        if ("Y".equals(model.getD().getShow_recommend_user_flg())) {
                            if (model.getD().getUser_list() != null && model.getD().getUser_list().size() > 0) {
                                // 显示推荐用户Dialog
                                newInstance(activity,  model.getD().getUser_list());
                            }
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                    }
                });
    }

    // 打招呼
    private void accost(String userId) {
        // Sends the comma-joined ids as a multipart to_user_id field.
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl("/user/message/recommendSayHiPacket"))
                .params("to_user_id", userId)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel baseResponseModel, String baseResponseString) {
                        // The reply can arrive after the user closed the screen, so it does
                        // nothing once the activity is finishing.
                        if (isFinishing()) {
                            return;
                        }
                        TxToastUtils.showCenterToast(R.string.accost_success);
                        finish();
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        // Only code 10009 leads to the recharge prompt, whose recharge action
                        // opens TxRechargeActivity; every other failure shows the server message
                        // as a toast.
                        if (10009 == code) {
                            TxRechargeHintDialog.newInstance(TxAccostRecommendDialogActivity.this)
                                    .setOnRechargeListener(new TxRechargeHintDialog.OnRechargeListener() {
                                        @Override
                                        public void onRecharge() {
                                            // The prompt can outlive the screen, so recharge is
                                            // skipped if this activity is already finishing.
                                            if (isFinishing()) {
                                                return;
                                            }
                                            TxRechargeActivity.luncher(TxAccostRecommendDialogActivity.this);
                                        }
                                    })
                                    .showDialog();
                        } else {
                            TxToastUtils.showCenterToast(msg);
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from TxAppManager's tracking, pairing with the addActivity call in
        // onCreate.
        TxAppManager.getInstance().finishActivity(this);
    }
}
