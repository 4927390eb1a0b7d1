/*
 * "Who came online" notices, newest first: each row shows when the notice arrived and, in a
 * nested list, the names of the users who came online then. Tapping a name opens that user's
 * profile.
 */
package cn.yb.main.adapter.user;

import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.model.TxOnlineUserModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.sjkj.kl.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each notice row holds a nested list of names that is rebuilt on every bind.
 */
public class TxUserOnlineAdapter extends BaseQuickAdapter<TxOnlineUserModel, BaseViewHolder> {

    public TxUserOnlineAdapter(List<TxOnlineUserModel> data) {
        super(R.layout.tx_adapter_online_user, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TxOnlineUserModel item) {
        // time is in milliseconds, e.g. 1700000000000 shows as "11-15 06:13" (local zone).
        holder.setText(R.id.mTvTime, new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(item.getTime())));
        // The nested list gets a fresh layout manager and adapter on each bind, because a recycled
        // row may still hold another notice's users.
        RecyclerView mRecycler = holder.getView(R.id.mRecycler);
        // Returning false from canScrollVertically keeps the nested list from scrolling on its
        // own, so the outer list does all the scrolling.
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Null users become an empty list, so the row shows only its time.
        List<TxOnlineUserModel.User> users = item.getUsers() == null ? new ArrayList<>() : item.getUsers();
        BaseQuickAdapter<TxOnlineUserModel.User, BaseViewHolder> userAdapter =
                new BaseQuickAdapter<TxOnlineUserModel.User, BaseViewHolder>(R.layout.tx_adapter_online_user_item, users) {
                    @Override
                    protected void convert(BaseViewHolder itemHolder, TxOnlineUserModel.User user) {
                        itemHolder.setText(R.id.mTvName, user.getUser_nickname() + " 上线了");
                    }
                };
        // The position is checked against the same list the adapter shows before the profile opens
        // by user_id.
        userAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < users.size()) {
                TxUserHomeActivity.luncher(getContext(), users.get(position).getUser_id());
            }
        });
        mRecycler.setAdapter(userAdapter);
    }
}
