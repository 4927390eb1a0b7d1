/*
 * Lists the collected-information entries by title and opens TxDataCollectDetailActivity with the
 * tapped entry's id. onCreateNew puts the loading layout into its loading state and attaches an
 * adapter that reads mData directly. getInitData posts to the collection endpoint; on success it
 * switches the loading layout to no-data or finished and appends the entries to mData, and on
 * failure it shows the message.
 */
package cn.yb.main.activity.setting;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.config.TxNetConstant;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxToastUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.user.TxUserCollectDataModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

//资料收集
public class TxDataCollectActivity extends BaseActivity {
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mLoading)
    TxLoadingLayout mLoading;
    /**
     * Shared by reference with the adapter, which reads its size and items on every bind;
     * getInitData only ever appends to it.
     */
    private List<TxUserCollectDataModel.DBean.ListBean> mData=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_data_collect;
    }
    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(R.string.user_msg_use);
        // 4: loading state
        mLoading.setLoadViewState(4,mLoading);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(this, TxWrapLinearLayoutManager.VERTICAL, false));
        mRecycler.setAdapter(new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                holder.setTextViewText(R.id.mTvData,mData.get(position).getCollect_info_title());
                // The click listener is set again on every bind, and the entry is read from mData
                // when the tap happens, using the position the view was bound at.
                holder.getView(R.id.mRlContent).setOnClickListener(v->{
                    TxDataCollectDetailActivity.launch(TxDataCollectActivity.this,mData.get(position).getCollect_info_id());
                });
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            protected int getLayoutID(int position) {
                return R.layout.tx_adapter_commom_data;
            }
        });
    }

    @Override
    public void getInitData() {
        // A multipart post with no fields; the endpoint path is joined to the base address by
        // TxNetConstant.setHttpUrl.
        OkGo.<TxUserCollectDataModel>post(TxNetConstant.setHttpUrl("/user/profile/InformationCollectionFirstData")).isMultipart(true).execute(new JsonCallback<TxUserCollectDataModel>() {
            @Override
            public void onRequestSuccess(TxUserCollectDataModel txUserCollectDataModel, String msg) {
                if (isFinishing())
                    return;
                done();
                // A null body or an empty list both count as no data, and mData is left unchanged
                // in that case.
                if (txUserCollectDataModel.getD() == null||txUserCollectDataModel.getD().getList().isEmpty()) {
                    // 1: no data state
                    mLoading.setLoadViewState(1,mLoading);
                    return;
                }
                // 0: load finished state
                mLoading.setLoadViewState(0,mLoading);
                mData.addAll(txUserCollectDataModel.getD().getList());
                mRecycler.getAdapter().notifyDataSetChanged();
            }
            @Override
            public void onRequestFailure(int error, String msg) {
                if (isFinishing())
                    return;
                done();
                // 1: no data state
                mLoading.setLoadViewState(1,mLoading);
                TxToastUtils.showCenterToast(msg);
            }
        });
    }
}
