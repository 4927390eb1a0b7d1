/*
 * Rows of the senior task list of the task centre (TxUserTaskActivity): the task's reward and the
 * steps it is made of (extra_task), each step with its title, its time or progress line and an
 * info icon. A tap on the icon hands the step's explanation to TaskExplainListener.
 */
package cn.yb.main.adapter.user;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.control.TxUserControl;
import com.hn.library.view.text.TxSkinTextView;
import com.seldarel.model.sign.TxTaskCenterModel;
import com.sjkj.kl.R;

import java.util.List;

/**
 * 功能：任务中心 高级任务
 */
public class TxUserTaskSeniorAdapter extends BaseQuickAdapter<TxTaskCenterModel.DBean.TaskListBean, BaseViewHolder> {

    /**
     * Set by the host to show a step's explanation; the adapter only passes the text on.
     */
    public interface TaskExplainListener {
        void explain(String content);
    }

    /**
     * May be null; taps on the info icon then do nothing.
     */
    private TaskExplainListener mTaskExplainListener;

    public TxUserTaskSeniorAdapter(List<TxTaskCenterModel.DBean.TaskListBean> data) {
        // No child click ids are registered, so the per-step info icon is the only tap this
        // adapter handles.
        super(R.layout.tx_adapter_task_senior, data);
    }

    public void setTaskExplainListener(TaskExplainListener listener) {
        mTaskExplainListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TxTaskCenterModel.DBean.TaskListBean item) {
        TxSkinTextView coin = helper.getView(R.id.mTvCoin);
        // The value "female" shows the points icon; any other gender value, null included, shows
        // the coin icon.
        coin.setLeftDrawable("female".equals(TxUserControl.getInstance().getUserGender())
                ? R.drawable.tx_icon_task_integra : R.drawable.tx_icon_task_coin);
        // The name and reward share one line, two spaces apart: name "Invite" with reward "50"
        // gives "Invite  +50". An empty name gives "+50", and an empty reward gives "+0".
        String name = TextUtils.isEmpty(item.getTask_name()) ? "" : item.getTask_name() + "  ";
        coin.setText(name + "+" + (TextUtils.isEmpty(item.getTask_reward()) ? "0" : item.getTask_reward()));
        // The divider is hidden only on the last row.
        helper.setGone(R.id.mViewLine, helper.getAdapterPosition() == getItemCount() - 1);

        // The nested adapter below keeps this reference and reads it for its size and for each
        // step.
        final List<TxTaskCenterModel.DBean.TaskListBean.ExtraTaskBean> extras = item.getExtra_task();
        RecyclerView recycler = helper.getView(R.id.mRecycler);
        // A fresh manager on each bind, with vertical scrolling turned off so the steps sit inline
        // in the outer row.
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // A new adapter on each bind, so a recycled row shows only this task's steps.
        recycler.setAdapter(new CommRecyclerAdapter() {
            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_task_senior_extra;
            }

            @Override
            protected void onBindView(com.hn.library.base.adapter.BaseViewHolder holder, int position) {
                final TxTaskCenterModel.DBean.TaskListBean.ExtraTaskBean extra = extras.get(position);
                // A null title or time shows as empty text.
                holder.setTextViewText(R.id.mTvBottom, extra.getTitle() == null ? "" : extra.getTitle());
                holder.setTextViewText(R.id.mTaskTimeBottom, extra.getTime() == null ? "" : extra.getTime());
                // The info icon is hidden when the step has no explanation, so a visible icon
                // always has text to pass on.
                holder.setGone(R.id.mIvTaskExplain, TextUtils.isEmpty(extra.getExplain()));
                // The listener is read at tap time, so one set after binding still takes effect.
                holder.getView(R.id.mIvTaskExplain).setOnClickListener(v -> {
                    if (mTaskExplainListener != null) mTaskExplainListener.explain(extra.getExplain());
                });
            }

            @Override
            public int getItemCount() {
                // One row per step.
                return extras.size();
            }
        });
    }
}
