/*
 * Shows the collected-data details for the id passed to launch. onCreateNew reads the id, builds
 * the time-range labels and an accordion list whose rows each contain their own nested list of
 * lines. getInitData posts the id and the chosen range, then replaces mCollectData and refreshes
 * the list. Tapping a row expands it and collapses whichever other row was open. Picking a new
 * range in the dialog reruns getInitData, and tapping a row's "点击查看" line opens
 * TxDataCollectShowActivity with that row's category and content.
 */
package cn.yb.main.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.yb.main.dialog.setting.TxUserDataTimeDialog;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.base.adapter.OnItemClickListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.model.user.TxUserCollectDataDetailModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

public class TxDataCollectDetailActivity extends BaseActivity {

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mLoading)
    TxLoadingLayout mLoading;
    @BindView(R.id.mLlTimeChoose)
    LinearLayout mLlTimeChoose;
    @BindView(R.id.mTvTime)
    TextView mTvTime;

    /**
     * Kept in a field so the row click handler and the network callback can both call
     * notifyDataSetChanged on it.
     */
    private CommRecyclerAdapter mCollectAdapter;
    /**
     * The label order matters: the dialog callback turns a label's index into the range code with
     * 4 - index.
     */
    private ArrayList<String> mData = new ArrayList<>();

    /**
     * Rows from the last non-empty response; each row's expand flag drives its arrow icon and its
     * content block, and the click handler keeps at most one flag set.
     */
    private List<TxUserCollectDataDetailModel.DBean.ListBean> mCollectData = new ArrayList<>();
    private String mId = "";
    /**
     * Starts at 1 to match the "最近7天" label put in mTvTime during onCreateNew.
     */
    private int mChooseTime = 1; // 1 最近7天，2 最近一个月，3 最近三个月，4 最近一年

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The id travels as the "id" extra, which onCreateNew reads back into mId and getInitData
     * sends as collect_info_id.
     */
    public static void launch(Context mContext, String id) {
        mContext.startActivity(new Intent(mContext, TxDataCollectDetailActivity.class)
                .putExtra("id", id));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_data_collect_detail;
    }

    @Override
    public void onCreateNew(Bundle instance) {
        mId = getIntent().getStringExtra("id");
        setShowBack(true);
        setTitle(R.string.user_msg_use);
        mLoading.setLoadViewState(4, mLoading);

        // Listed from the longest range to the shortest so that 4 - index gives the code: "最近一年"
        // at index 0 maps to 4, "最近三个月" to 3 and "最近7天" at index 3 to 1.
        mData.add("最近一年");
        mData.add("最近三个月");
        mData.add("最近一个月");
        mData.add("最近7天");
        mData.add("取消");
        mTvTime.setText("最近7天");

        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(TxDataCollectDetailActivity.this, RecyclerView.VERTICAL, false));

        (mCollectAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // Ignores positions past the end of the data list.
                if (position >= mCollectData.size()) return;
                holder.setTextViewText(R.id.mTvData, mCollectData.get(position).getCollect_info_title());

                if (mCollectData.get(position).isExpand()) {
                    holder.setImageResource(R.id.mIvRightGo, R.drawable.tx_icon_right_up);
                } else {
                    holder.setImageResource(R.id.mIvRightGo, R.drawable.tx_icon_right_down);
                }

                // Builds a fresh list on every bind, always four lines: three formatted fields
                // plus one content or link line. The nested adapter created below captures this
                // list.
                List<String> data = new ArrayList<>();
                TxUserCollectDataDetailModel.DBean.ListBean itemBean = mCollectData.get(position);
                // "%1s" only sets a minimum width of one, so a non-empty value prints unchanged
                // and a null value prints as "null".
                data.add(String.format("使用目的：%1s", itemBean.getCollect_info_purpose()));
                data.add(String.format("使用场景：%1s", itemBean.getCollect_info_scenario()));
                data.add(String.format("收集情况：%1s", itemBean.getCollect_info_log_stat()));

                // Content is shown inline only when the flag is exactly "N". Any other value, null
                // included, yields a link line ending in "点击查看".
                if ("N".equals(itemBean.getCollect_info_skip())) { // 收集内容
                    if (TextUtils.isEmpty(itemBean.getCollect_info_content())) {
                        data.add("当前时间段暂未记录数据，请查询其他时间段");
                    } else {
                        data.add(itemBean.getCollect_info_content());
                    }
                } else {
                    data.add("收集情况：点击查看");
                }

                RecyclerView recycler2 = (RecyclerView) holder.getView(R.id.mRecycler2);
                recycler2.setHasFixedSize(true);
                // The inner list never scrolls, so its lines are laid out in full inside the row
                // and the outer list handles all scrolling.
                recycler2.setLayoutManager(new TxWrapLinearLayoutManager(TxDataCollectDetailActivity.this, RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });

                recycler2.setAdapter(new CommRecyclerAdapter() {
                    @Override
                    protected void onBindView(BaseViewHolder itemHolder, int itemPosition) {

                        // The link line is recognised by its text, not by its position, so any
                        // line containing the phrase gets the link treatment.
                        if (data.get(itemPosition).contains("点击查看")) {
                            SpannableString span = new SpannableString(data.get(itemPosition));
                            // Colours only the trailing four characters: the span runs from length
                            // - 4 to length.
                            span.setSpan(new ForegroundColorSpan(Color.parseColor("#AB4FE4")),
                                    span.length() - "点击查看".length(), span.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            itemHolder.setTextViewText(R.id.mTv1, span);
                            // Uses the outer position captured at bind time;
                            // TxDataCollectShowActivity reads the category as its type and the
                            // content as its list of items.
                            itemHolder.getView(R.id.mTv1).setOnClickListener(view -> {
                                TxDataCollectShowActivity.launch(
                                        TxDataCollectDetailActivity.this,
                                        mCollectData.get(position).getCollect_info_log_category(),
                                        mCollectData.get(position).getCollect_info_log_content());
                            });
                        } else {
                            itemHolder.setTextViewText(R.id.mTv1, data.get(itemPosition));
                        }
                    }

                    @Override
                    protected int getLayoutID(int viewType) {
                        return R.layout.tx_adapter_data_detail_item;
                    }

                    @Override
                    public int getItemCount() {
                        return data.size();
                    }
                });

                if (mCollectData.get(position).isExpand()) {
                    holder.setGone(R.id.mLlContent, true);
                } else {
                    holder.setGone(R.id.mLlContent, false);
                }
            }

            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_commom_data_detail;
            }

            @Override
            public int getItemCount() {
                return mCollectData.size();
            }
        }).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= mCollectData.size()) return;
                // Opening a closed row first clears the one row that is already open. The loop
                // stops at the first match because at most one row is ever expanded. Tapping an
                // open row just closes it.
                if(!mCollectData.get(position).isExpand()) {
                    for (int i = 0; i < mCollectData.size(); i++) {
                        if (mCollectData.get(i).isExpand()) {
                            mCollectData.get(i).setExpand(false);
                            break;
                        }
                    }
                    mCollectData.get(position).setExpand(true);
                } else {
                    mCollectData.get(position).setExpand(false);
                }
                // A full refresh is used because up to two rows change.
                mCollectAdapter.notifyDataSetChanged();
            }
        });
        mRecycler.setAdapter(mCollectAdapter);

        mLlTimeChoose.setOnClickListener(view -> {
            TxUserDataTimeDialog dialog = TxUserDataTimeDialog.newInstance(mData);
            dialog.setListen(new TxUserDataTimeDialog.TimeListen() {
                @Override
                public void time(String time) {
                    // For example, "最近一个月" has index 2 and gives 2. A label missing from the list
                    // gives index -1 and so 5, which fails the upper bound. Choosing the range
                    // already active sends no request.
                    int timeId = 4 - mData.indexOf(time);
                    if (timeId != mChooseTime && timeId >= 0 && timeId <= mData.size() - 1) {
                        mTvTime.setText(time);
                        mChooseTime = timeId;
                        getInitData();
                    }
                }
            }).show(getSupportFragmentManager(), "");
        });
    }

    @Override
    public void getInitData() {

        // Multipart POST carrying the id and the range code as a string, for example "3" for the
        // last three months.
        PostRequest request = OkGo.<TxUserCollectDataDetailModel>post(TxNetConstant.setHttpUrl("/user/profile/InformationCollectionLowerData"))
                .params("collect_info_id", mId)
                .params("collect_info_time", mChooseTime + "");
        request.isMultipart(true);
        request.execute(new JsonCallback<TxUserCollectDataDetailModel>() {
            @Override
            public void onRequestSuccess(TxUserCollectDataDetailModel result, String msg) {
                // Callbacks that arrive after the activity has started finishing are dropped, so
                // views of a closing screen are never touched.
                if (isFinishing()) return;
                done();
                // On an empty result mCollectData is not cleared, so the rows from the previous
                // range stay in the adapter behind load state 1.
                if (result.getD() == null || result.getD().getList().isEmpty()) {
                    mLoading.setLoadViewState(1, mLoading);
                } else {
                    mLoading.setLoadViewState(0, mLoading);
                    // Replaced rather than appended, so each range shows only its own rows, with
                    // expand flags as they come from the model.
                    mCollectData.clear();
                    mCollectData.addAll(result.getD().getList());
                    if (mCollectAdapter != null) mCollectAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRequestFailure(int code, String errorMsg) {
                if (isFinishing()) return;
                done();
                // On failure the list and load state stay as they were; only a toast is shown.
                TxToastUtils.showCenterToast(errorMsg);
            }
        });
    }
}
