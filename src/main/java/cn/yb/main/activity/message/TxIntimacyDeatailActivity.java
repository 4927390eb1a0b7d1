/*
 * A panel that lists intimacy levels with another user. onCreate asks TxIntimacyBiz for the detail
 * of toUserId. Results return through the BaseRequestStateListener callbacks under the key
 * "MessageIntimacyDetial". Success fills the adapter, opens and scrolls to the current level, and
 * shows the exp value and label. Failure or an empty list shows either the empty text or the
 * network-error text, chosen by connectivity. The panel height moves between 55% and the full
 * display height, and the activity is registered with TxAppManager while it lives.
 */
package cn.yb.main.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.adapter.message.TxMessageIntimacyAdapter;
import cn.yb.main.biz.TxIntimacyBiz;
import cn.yb.main.dialog.message.TxIntimacyUpGradleDialog;
import cn.yb.main.model.TxIntimacyDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.manager.TxAppManager;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.TxUtils;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

public class TxIntimacyDeatailActivity extends AppCompatActivity implements BaseRequestStateListener {

    private RecyclerView mRecycler;//亲密度
    private View mEmptyCanClick;
    private TxMessageIntimacyAdapter mAdapter;
    private TextView mTvIntimacyNum;
    private TextView mTvOpenDetail;
    private TextView mTvUpGradle;
    private TextView mTvIntimacyLabel;
    private TxIntimacyBiz mIntimacyBiz;
    /**
     * True while the panel is at 55% height. The next intimacyDetailShow call then expands it to
     * full height.
     */
    private boolean mIsIntimacyDetail = false;
    private String toUserId;
    private LinearLayout mRlIntimacyDetial;
    /**
     * Set on the first collapse to 55%, so the next time the panel would collapse again, the
     * activity finishes instead.
     */
    private boolean isFinish = false;
    private TextView mTvEmptyView;
    private TextView mTvNetWorkError;

    public static void actionStart(Activity activity, String toUserId) {
        Intent intent = new Intent(activity, TxIntimacyDeatailActivity.class);
        intent.putExtra("toUserId", toUserId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tx_activity_intimacy_detial);

        TxAppManager.getInstance().addActivity(this);

        toUserId = getIntent().getStringExtra("toUserId");
        mIntimacyBiz = new TxIntimacyBiz(this);
        mIntimacyBiz.setListener(this);
        // At this point mTvOpenDetail and mRlIntimacyDetial are still null, so this call returns
        // at once. The call near the end of onCreate is the one that sets the first height.
        intimacyDetailShow();

        mTvEmptyView = findViewById(R.id.mTvEmptyView);
        mTvNetWorkError = findViewById(R.id.mTvNetWorkError);

        mEmptyCanClick = findViewById(R.id.mEmptyCanClick);
        // Tapping this view closes the screen.
        mEmptyCanClick.setOnClickListener(view -> {
            finish();
        });
        mRecycler = findViewById(R.id.mRecycler);
        mTvIntimacyNum = findViewById(R.id.mTvIntimacyNum);
        mTvIntimacyLabel = findViewById(R.id.mTvIntimacyLabel);
        initListener();
        //亲密度
        mRlIntimacyDetial = findViewById(R.id.mRlIntimacyDetial);
        //查看详情
        mTvOpenDetail = findViewById(R.id.mTvOpenDetail);
        //升级卡片明细

        mTvUpGradle = findViewById(R.id.mTvUpGradle);
        mTvUpGradle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpgradleDetail();
            }
        });

        mTvOpenDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intimacyDetailShow();
            }
        });
        // Here both views exist, so the else branch runs. isFinish becomes true, and the panel
        // gets 55% of the display height: a 2000 px display gives 1100 px.
        intimacyDetailShow();
        fetchData();
    }


    private void fetchData() {
        //拉亲密度详情列表
        mIntimacyBiz.getIntimacyDetail(toUserId);
    }

    private void initListener() {
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        List<TxIntimacyDetailModel.DBean.ListBean> uselist = new ArrayList<>();
        mAdapter = new TxMessageIntimacyAdapter(uselist);
        mAdapter.setAnimationFirstOnly(true);
        mAdapter.setAnimationEnable(true);
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Flips the tapped level's open flag and redraws only that row.
                if (mAdapter.getData().get(position).getOpen()) {
                    mAdapter.getData().get(position).setOpen(false);
                } else {
                    mAdapter.getData().get(position).setOpen(true);
                }
                mAdapter.notifyItemChanged(position);
            }
        });
    }


    /**
     * 显示消息提示框
     */
    private void showUpgradleDetail() {
        // Opens the upgrade dialog for the same toUserId.
        TxIntimacyUpGradleDialog.getIntimacyMessage(this, toUserId);
    }

    /**
     * 下拉
     */
    private void intimacyDetailShow() {
        // Guards against the call made before the views are looked up in onCreate.
        if (mTvOpenDetail == null || mRlIntimacyDetial == null) {
            return;
        }
        // The sequence is 55% at start, then full height on the first tap, then finish on the next
        // tap. finish() is followed by the 55% layout change, which is harmless because the
        // activity is already closing.
        if (mIsIntimacyDetail) {
            mIsIntimacyDetail = false;
            mTvOpenDetail.setSelected(true);
            mTvOpenDetail.setText(R.string.intimacy_pull);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlIntimacyDetial.getLayoutParams();
            layoutParams.height = getWindowManager().getDefaultDisplay().getHeight();
            mRlIntimacyDetial.setLayoutParams(layoutParams);
        } else {
            //第二次的时候点击后finish
            if (isFinish) {
                finish();
            }
            isFinish = true;
            mIsIntimacyDetail = true;
            mTvOpenDetail.setSelected(false);
            mTvOpenDetail.setText(R.string.intimacy_push);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlIntimacyDetial.getLayoutParams();
            layoutParams.height = (int) (getWindowManager().getDefaultDisplay().getHeight() * 0.55);
            mRlIntimacyDetial.setLayoutParams(layoutParams);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TxAppManager.getInstance().finishActivity(this);
    }


    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String requestKey, String data, Object response) {
        // Callbacks are ignored unless the biz object has been created.
        if (mIntimacyBiz == null) {
            return;
        }
        if ("MessageIntimacyDetial".equals(requestKey)) {
            //拉亲密度数据成功
            TxIntimacyDetailModel model = (TxIntimacyDetailModel) response;
            if (model.getD().getList() == null || model.getD().getList().size() <= 0) {
                setEmptyView();
            } else {
                mAdapter.setNewInstance(model.getD().getList());
                // The current level picks which row starts open. If the level equals the list
                // size, say level 5 with 5 items, the last row (index 4) opens. Otherwise the row
                // at index level opens, so level 2 opens index 2.
                if (model.getD().getLevel() == model.getD().getList().size()) {
                    mAdapter.getData().get(model.getD().getList().size() - 1).setOpen(true);//当前亲密度打开
                } else {
                    mAdapter.getData().get(model.getD().getLevel()).setOpen(true);//当前亲密度打开
                }
                // The list is shown again and both placeholder texts are hidden, undoing an
                // earlier setEmptyView.
                mRecycler.setVisibility(View.VISIBLE);
                mTvEmptyView.setVisibility(View.GONE);
                mTvNetWorkError.setVisibility(View.GONE);
                mAdapter.setCurrentLevel(model.getD().getLevel());
                mAdapter.setmIntimacyNum(model.getD().getExp());
                updateUi(model.getD().getExp(), model.getD().getLabel(), model.getD().getLevel());
            }
        }
    }

    private void updateUi(String exp, String label, int currentLevel) {
        mTvIntimacyNum.setText(String.format(TxUiUtils.getString(R.string.intimacy_current_level), exp));
        mTvIntimacyLabel.setText(label);
        //滚到当前亲密度
        if (currentLevel < mAdapter.getData().size()) {
            if (mRecycler != null) {
                mRecycler.scrollToPosition(currentLevel);
            }
        } else {
            if (mRecycler != null) {
                mRecycler.scrollToPosition(currentLevel - 1);
            }
        }
    }

    @Override
    public void requestFail(String requestKey, int errorCode, String errorMsg) {
        if (mIntimacyBiz == null) {
            return;
        }
        if ("MessageIntimacyDetial".equals(requestKey)) {
            setEmptyView();
        }
    }

    /**
     * Hides the list and shows the empty text when the network is reachable, or the network-error
     * text when it is not.
     */
    private void setEmptyView() {
        if (mRecycler != null) {
            mRecycler.setVisibility(View.GONE);
        }
        if (TxUtils.checkConnectionOk(this)) {
            if (mTvEmptyView != null) {
                mTvEmptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (mTvNetWorkError != null) {
                mTvNetWorkError.setVisibility(View.VISIBLE);
            }
        }
    }
}
