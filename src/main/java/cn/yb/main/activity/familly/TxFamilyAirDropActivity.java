/*
 * Shows the details of one air drop: a header with a user's avatar and nickname, the drop name and
 * a formatted totals line, followed by a list of received entries. onCreateNew reads the airDropId
 * extra, creates TxFamilyBiz with this activity as its listener, and wires pull-to-refresh, the
 * reload button and load-more. Each of those paths sets mPage and calls getInitData, which issues
 * the detail request. Results come back through requestSuccess or requestFail. There, mPage
 * decides whether the list is replaced or extended, and setEmpty toggles an empty placeholder that
 * lives inside the header.
 */
package cn.yb.main.activity.familly;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.yb.main.adapter.user.TxAirDropAdapter;

import com.eldevan.library.TxFamilyBiz;
import com.eldevan.library.entity.model.TxFamilyAirDropDetailModel;
import com.hn.library.base.BaseActivity;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.calnotix.chatui.RequestStateListener;
import com.calnotix.chatui.bean.enity.MessageInfo;
import com.sjkj.kl.R;

import java.util.ArrayList;

public class TxFamilyAirDropActivity extends BaseActivity implements RequestStateListener {

    /**
     * Read once from the "airDropId" extra in onCreateNew and sent unchanged with every request,
     * including refreshes and load-more.
     */
    private String mAirDropId;
    private TxFamilyBiz mFamilyBiz;
    /**
     * Starts at 1. Pull-to-refresh and reload reset it to 1, and load-more increments it. For
     * example, the first load-more makes it 2, so the next result is appended instead of replacing
     * the list.
     */
    private int mPage = 1;
    private TxAirDropAdapter mAdapter;
    @BindView(R.id.loading)
    TxLoadingLayout mLoadLayout;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.recyclerview)
    RecyclerView mRecycler;



    /**
     * Lives inside the header view, not the adapter's own empty view, so the header's user details
     * stay visible while the placeholder shows.
     */
    private View mRlEmpty;

    private FrescoImageView mIvImg;
    private TextView mTvName;
    private TextView mTvType;
    private TextView mTvDetail;
    public static void actionStart(Context context, String airDropId) {
        // The id travels as the "airDropId" extra, which onCreateNew reads back under the same
        // key.
        context.startActivity(new Intent(context, TxFamilyAirDropActivity.class).putExtra("airDropId", airDropId));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_common_layout;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        mAirDropId = getIntent().getStringExtra("airDropId");
        // Registering this activity as the listener routes every request outcome to requesting,
        // requestSuccess and requestFail below.
        mFamilyBiz = new TxFamilyBiz(this);
        mFamilyBiz.setListener(this);
        setTitle("空投详情");
        // Must run after mFamilyBiz exists, because the handlers installed here call getInitData,
        // which uses it.
        initListener();
    }

    @Override
    public void getInitData() {
        mFamilyBiz.getDetailFamilyAirDrop(mAirDropId, mPage);
    }

    public void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 1 makes the coming result replace the list rather than append to
                // it.
                mPage = 1;
                getInitData();
            }
        });
        //加载视图状态
        TxUiUtils.setLoadViewState(0, mLoadLayout);
        mLoadLayout.setOnReloadListener(v -> {
            mPage = 1;
            getInitData();
        });
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new TxAirDropAdapter(new ArrayList<>());
        //设置自定义加载更多视图
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // With a pre-load number of 5, the load-more listener fires while five items are still
        // left to scroll, not only at the very end.
        mAdapter.getLoadMoreModule().setPreLoadNumber(5);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            getInitData();
        });
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter);
        // The header is inflated without a parent and handed to the adapter, so the view fields
        // below point into the header rather than the activity layout.
        View headView = LayoutInflater.from(this).inflate(R.layout.tx_air_drop_head, null);
        mIvImg = headView.findViewById(R.id.mIvImg);
        mTvName = headView.findViewById(R.id.mTvName);
        mTvType = headView.findViewById(R.id.mTvType);
        mTvDetail = headView.findViewById(R.id.mTvDetail);
        mRlEmpty = headView.findViewById(R.id.mRlEmpty);
        mAdapter.addHeaderView(headView);
    }

    @Override
    public void requesting() {
        showDoing("", true, null);
    }

    @Override
    public void requestSuccess(String requestName, String message, Object data) {
        // Returns before touching any view when the activity is finishing, so a late response
        // cannot update a screen that is going away.
        if (mFamilyBiz == null || isFinishing()) {
            return;
        }
        // done() is called before checking requestName, so it runs for every successful request,
        // not just the detail one.
        done();
        if ("FamilyAirDropDetail".equals(requestName)) {
            TxUiUtils.closeRefresh(mRefresh);
            TxFamilyAirDropDetailModel model = (TxFamilyAirDropDetailModel) data;
            if (model.getD() != null) {
                if (mPage == 1 || !model.getD().getUser_gift_air_drop_receive().isEmpty()) {
                    // On page 1, setList replaces all rows. On later pages, addData appends the
                    // new rows after the existing ones.
                    if (mPage == 1) {
                        mAdapter.setList(model.getD().getUser_gift_air_drop_receive());
                    } else {
                        mAdapter.addData(model.getD().getUser_gift_air_drop_receive());
                    }
                }
                FrescoConfig.getController(mIvImg, model.getD().getUser_avatar());
                mTvName.setText(model.getD().getUser_nickname());
                mTvType.setText(model.getD().getGift_air_drop_name());
                // Fills the air_drop_detail_text format string with four arguments in this order:
                // received count, total count, received coin and total coin.
                mTvDetail.setText(String.format(TxUiUtils.getString(R.string.air_drop_detail_text), model.getD().getUser_gift_air_drop_total_receive_number(), model.getD().getUser_gift_air_drop_total_number(), model.getD().getUser_gift_air_drop_total_receive_coin(),model.getD().getUser_gift_air_drop_total_coin()));
            }
            // Runs even when getD() is null, so the placeholder follows whatever rows the adapter
            // already holds.
            setEmpty();
            TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mAdapter.getItemCount());
        }
    }


    @Override
    public void requestFail(String requestName, int code, String message, MessageInfo msg) {
        if (mFamilyBiz == null || isFinishing()) {
            return;
        }
        // On failure the list is left as it was. Only the refresh spinner is closed and the
        // placeholder is re-evaluated against the current rows.
        TxUiUtils.closeRefresh(mRefresh);
        done();
        setEmpty();
    }

    public void setEmpty() {
        // getData() holds only the list rows, not the header, so the placeholder depends on
        // received entries alone.
        if (mAdapter != null && mAdapter.getData() != null) {
            if (mAdapter.getData().isEmpty()) {
                mRlEmpty.setVisibility(View.VISIBLE);
            } else {
                mRlEmpty.setVisibility(View.GONE);
            }
        }
    }

}
