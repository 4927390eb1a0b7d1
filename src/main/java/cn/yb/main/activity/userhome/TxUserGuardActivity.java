/*
 * A user's guard list, opened from the guardian-angel dialog of a profile: the guardian angel on
 * top (avatar, name, guard value) and below it everyone guarding the user, ranked by guard value
 * (TxUserBiz.getGuardUserList with "guard_me", 20 a page). A visitor gets a bottom bar that opens
 * the chat with the user in gift mode, which is how guard value grows.
 */
package cn.yb.main.activity.userhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.biz.TxUserBiz;

import com.bellenor.live.databinding.TxActivityUserGuardBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.model.user.TxUserGuardModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * TxUserBiz reports through the BaseRequestStateListener callbacks, and only replies tagged
 * "UserGuardList" are handled. mPage and mData are shared between the load-more listener, the
 * reload listener and those callbacks.
 */
public class TxUserGuardActivity extends BaseActivity implements BaseRequestStateListener {

    /**
     * Passed with the page and row count to setRefreshMode to decide the load-more state after
     * each reply.
     */
    private static final int PAGE_SIZE = 20;

    private TxActivityUserGuardBinding mBinding;
    private TxUserBiz mUserBiz;
    private String mUserId;
    private String mName;
    /**
     * One-based page of the next or latest request. Load-more raises it before asking, and a
     * failed load-more lowers it again.
     */
    private int mPage = 1;
    /**
     * The same list instance is handed to the adapter, so every change here is followed by
     * notifyDataSetChanged.
     */
    private final List<TxUserGuardModel.DBean.ListBean> mData = new ArrayList<>();
    private GuardAdapter mAdapter;

    public static void luncher(Context context, String userId, String nickname) {
        context.startActivity(new Intent(context, TxUserGuardActivity.class)
                .putExtra("userId", userId)
                .putExtra("name", nickname));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_user_guard;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxActivityUserGuardBinding.bind(mLayoutContent.getChildAt(0));
        mUserId = getIntent().getStringExtra("userId");
        mName = getIntent().getStringExtra("name");
        setShowBack(true);
        // An empty or null name falls back to "TA", giving the title "TA的守护榜".
        setTitle((TextUtils.isEmpty(mName) ? "TA" : mName) + "的守护榜");

        mUserBiz = new TxUserBiz(this);
        mUserBiz.setListener(this);

        mBinding.loading.setEmptyImage(R.drawable.empty_rank).setEmptyText(R.string.guard_no_angel);
        // Resetting to page 1 makes the next successful reply replace the list instead of
        // appending to it.
        mBinding.loading.setOnReloadListener(v -> {
            mPage = 1;
            mUserBiz.getGuardUserList(mPage, mUserId, true);
        });
        // The loading state stays until the first reply sets Success or Error.
        TxUiUtils.setLoadViewState(TxLoadingLayout.Loading, mBinding.loading);

        mAdapter = new GuardAdapter(mData);
        mBinding.recyclerview.setLayoutManager(new TxWrapLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The click position is checked against mData before it is used to open that user's
            // home page.
            if (position < mData.size()) {
                TxUserHomeActivity.luncher(this, mData.get(position).getUser_id());
            }
        });
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The page is raised before the request. requestFail undoes it, so a retry asks for the
        // same page again.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            mUserBiz.getGuardUserList(mPage, mUserId, true);
        });

        // The owner of the list gets no bottom bar; anyone else does.
        boolean isMe = TxUserControl.getInstance().isMe(mUserId);
        mBinding.mLLBottom.setVisibility(isMe ? View.GONE : View.VISIBLE);
        mBinding.mLLBottom.setOnClickListener(v -> TxMessageChatActivity.luncher(this,
                new TxChatFriendMsgBean(mUserId, "", mName, "Y")));
        // Shows the "no angel" header until the first reply arrives.
        setAngel(null);
    }

    @Override
    public void getInitData() {
        // The first page request. The reload listener repeats it after resetting mPage.
        mUserBiz.getGuardUserList(mPage, mUserId, true);
    }

    /**
     * The header: the guardian angel, or the "no angel yet" text when there is none.
     */
    private void setAngel(TxUserGuardModel.DBean.ListBean angel) {
        mBinding.mTvContent.setText(R.string.guard_angel);
        // No angel: default avatar, the "no angel" text and an empty guard value.
        if (angel == null) {
            FrescoConfig.getController(mBinding.mIvImg, R.drawable.default_head_max);
            mBinding.mTvName.setText(R.string.guard_no_angel);
            mBinding.mTvNum.setText("");
            return;
        }
        FrescoConfig.getHeadController(mBinding.mIvImg, angel.getUser_avatar());
        mBinding.mTvName.setText(angel.getUser_nickname());
        // An empty or null guard value shows as "守护值 0".
        mBinding.mTvNum.setText("守护值 " + (TextUtils.isEmpty(angel.getGuard_value()) ? "0" : angel.getGuard_value()));
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        // Replies for other tags, and any reply after finishing, are dropped.
        if (isFinishing() || !"UserGuardList".equals(tag)) {
            return;
        }
        TxUserGuardModel model = (TxUserGuardModel) data;
        // A reply with no d or no list leaves mData untouched, but the page still counts as loaded
        // and the state still turns to Success.
        if (model.getD() != null && model.getD().getList() != null) {
            // Page 1 replaces the rows and later pages append. After a reload, for example, the
            // old rows are cleared before the new first page is added.
            if (mPage == 1) {
                mData.clear();
            }
            mData.addAll(model.getD().getList());
            mAdapter.notifyDataSetChanged();
        }
        TxUserGuardModel.DBean.ListBean angel = null;
        // The angel is the first loaded row whose guardian_flg is "Y", scanned over all pages so
        // far. An angel first met on page 2 appears only once page 2 has loaded.
        for (TxUserGuardModel.DBean.ListBean bean : mData) {
            if ("Y".equals(bean.getGuardian_flg())) {
                angel = bean;
                break;
            }
        }
        setAngel(angel);
        TxUiUtils.setLoadViewState(TxLoadingLayout.Success, mBinding.loading);
        TxUiUtils.setRefreshMode(mAdapter, mPage, PAGE_SIZE, mData.size());
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        if (isFinishing() || !"UserGuardList".equals(tag)) {
            return;
        }
        // A failed load-more rolls back the page and keeps the rows. A failed first page shows the
        // error view with its reload action.
        if (mPage > 1) {
            mPage--;
            TxUiUtils.setRefreshMode(mAdapter, mPage, PAGE_SIZE, mData.size());
        } else {
            TxUiUtils.setLoadViewState(TxLoadingLayout.Error, mBinding.loading);
        }
        // The server message is toasted on both kinds of failure.
        TxToastUtils.showCenterToast(msg);
    }

    /**
     * Ranked rows: rank, avatar, name and guard value.
     */
    private static class GuardAdapter extends BaseQuickAdapter<TxUserGuardModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

        GuardAdapter(List<TxUserGuardModel.DBean.ListBean> data) {
            super(R.layout.tx_adapter_user_home_guard, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, TxUserGuardModel.DBean.ListBean item) {
            // The rank image is hidden; the rank is written into the name text instead.
            holder.setGone(R.id.mIvNum, true);
            FrescoConfig.getHeadController(holder.getView(R.id.mIvImg), item.getUser_avatar());
            // The rank comes from the item's place in the adapter's data, so index 0 shows as "1.
            // name".
            holder.setText(R.id.mTvName, (getItemPosition(item) + 1) + ". " + item.getUser_nickname());
            holder.setText(R.id.mTvContent, "守护值 " + (TextUtils.isEmpty(item.getGuard_value()) ? "0" : item.getGuard_value()));
        }
    }
}
