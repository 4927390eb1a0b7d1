/*
 * Community notifications: likes and comments on the user's posts and deletions by the staff
 * (TxUrl COMMUNITY_SHORTPOSTS_NEWMESSAGELIST, 20 a page). A row opens the post, the avatar opens
 * the sender's home, the delete button removes one notice (NEWDELETEMESSAGE) and "清空" in the
 * title bar removes them all (NEWMESSAGEEMPTY).
 */
package cn.yb.main.activity.community;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.adapter.community.TxCommunityMessageAdapter;

import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.community.TxCommunityMessageModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区消息
 */
public class TxCommunityMessageActivity extends BaseActivity {
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.recyclerview)
    RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    TxLoadingLayout mLoadLayout;
    @BindView(R.id.mTvHint)
    TextView mTvHint;

    private TxCommunityMessageAdapter mAdapter;
    /**
     * Holds every loaded notice in display order and is the adapter's own list, so each change
     * here is followed by a notify call. Entries that come from the server are Row instances.
     */
    private final List<TxCommunityMessageModel.DBean.ListBean> mData = new ArrayList<>();
    /**
     * Empty-state view passed to showEmptyView wherever mData may have become empty.
     */
    private View mEmptyLayout;
    /**
     * Next page to request, starting at 1. Refresh and reload reset it, load-more raises it, and a
     * failed load-more lowers it again.
     */
    private int mPage = 1;

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_community_message;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("互动消息");
        setShowSubTitle(true);
        mSubtitle.setText("清空");
        mSubtitle.setOnClickListener(v -> {
            // With nothing loaded no dialog opens, since there is nothing to clear.
            if (mData.isEmpty()) {
                return;
            }
            // Only the right button clears; the left one runs no code.
            CommDialog.newInstance(this).setClickListen(new CommDialog.TwoSelDialog() {
                @Override
                public void leftClick() {
                }

                @Override
                public void rightClick() {
                    clearAll();
                }
            }).setContent("确定清空全部互动消息吗？").showDialog();
        });
        mTvHint.setText("仅保留最近30天的互动消息");

        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        // Pull-to-refresh restarts from page 1, so on success getList clears mData and the
        // reloaded rows replace the old ones instead of being appended.
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getList();
            }
        });
        TxUiUtils.setLoadViewState(4, mLoadLayout);
        // Reload from the loading layout also restarts at page 1.
        mLoadLayout.setOnReloadListener(view -> {
            mPage = 1;
            getList();
        });
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new TxCommunityMessageAdapter(mData);
        mRecycler.setAdapter(mAdapter);
        // Inflated against the recycler's parent with attachToRoot false, so it gets layout params
        // from that parent without being added to it.
        mEmptyLayout = LayoutInflater.from(this).inflate(R.layout.tx_empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        TxLoadingLayout emptyLoading = mEmptyLayout.findViewById(R.id.mLoading);
        emptyLoading.setEmptyImage(R.drawable.empty_com).setEmptyText(R.string.now_no_data);
        emptyLoading.setStatus(1);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Asks for the page after the last one shown: with pages 1 and 2 loaded, mPage becomes 3.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            getList();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Drops taps whose position is outside mData, since the list may have changed since
            // the row was drawn. It also drops items that are not a Row, because only Row carries
            // the ids used below.
            if (position < 0 || position >= mData.size() || !(mData.get(position) instanceof Row)) {
                return;
            }
            Row row = (Row) mData.get(position);
            if (view.getId() == R.id.mIvHead) {
                // A notice with an empty user_id opens no home page.
                if (!TextUtils.isEmpty(row.user_id)) {
                    TxUserHomeActivity.luncher(this, row.user_id);
                }
            } else if (view.getId() == R.id.mTvDelete) {
                // The notice is deleted straight away, with no confirmation dialog.
                deleteMessage(row);
            } else if (view.getId() == R.id.mRlItem) {
                // A deleted post has nothing left to open.
                if (!TextUtils.isEmpty(row.short_posts_id) && !"posts_delete".equals(row.getMessage_type())) {
                    TxCommunityDetailActivity.luncher(this, row.short_posts_id);
                }
            }
        });
    }

    @Override
    public void getInitData() {
        // The first load uses mPage's starting value of 1.
        getList();
    }

    private void getList() {
        // Copies the requested page so the callbacks use it even if mPage changes before the
        // response arrives, for example when a refresh resets it during a load-more.
        final int page = mPage;
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.COMMUNITY_SHORTPOSTS_NEWMESSAGELIST))
                .params("page", page)
                .params("pagesize", PAGE_SIZE)
                .isMultipart(true)
                .execute(new JsonCallback<MessageListModel>() {
                    @Override
                    public void onRequestSuccess(MessageListModel model, String msg) {
                        // A response can arrive while the screen is finishing; it is then ignored,
                        // so no view is touched.
                        if (isFinishing()) {
                            return;
                        }
                        TxUiUtils.closeRefresh(mRefresh);
                        // Page 1 replaces the list; every later page is appended to it.
                        if (page == 1) {
                            mData.clear();
                        }
                        // A response without d or d.list adds nothing, but the empty view and
                        // load-more state are still updated.
                        if (model.d != null && model.d.list != null) {
                            mData.addAll(model.d.list);
                        }
                        mAdapter.notifyDataSetChanged();
                        TxUiUtils.showEmptyView(mLoadLayout, mData.size(), mAdapter, mEmptyLayout);
                        TxUiUtils.setRefreshMode(mAdapter, page, PAGE_SIZE, mData.size());
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        TxUiUtils.closeRefresh(mRefresh);
                        // A failed load-more steps mPage back so the next attempt asks for the
                        // same page. If page 3 fails, mPage returns to 2 and the next scroll asks
                        // for 3 again.
                        if (page > 1) {
                            mPage--;
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        } else {
                            // A failed first page keeps any rows already shown and lets
                            // showEmptyView decide from their count.
                            TxUiUtils.showEmptyView(mLoadLayout, mData.size(), mAdapter, mEmptyLayout);
                        }
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    private void deleteMessage(final Row row) {
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.COMMUNITY_SHORTPOSTS_NEWDELETEMESSAGE))
                .params("message_id", row.message_id)
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        // Looks the row up again because its position may have moved while the
                        // request ran. When indexOf finds no match, the list is left unchanged.
                        int index = mData.indexOf(row);
                        if (index >= 0) {
                            mData.remove(index);
                            mAdapter.notifyDataSetChanged();
                        }
                        // Runs even when nothing was removed, and deleting the last notice leaves
                        // the empty view showing.
                        TxUiUtils.showEmptyView(mLoadLayout, mData.size(), mAdapter, mEmptyLayout);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    private void clearAll() {
        OkGo.post(TxNetConstant.setHttpUrl(TxUrl.COMMUNITY_SHORTPOSTS_NEWMESSAGEEMPTY))
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        // The list is cleared here only after the server call succeeds; on failure
                        // it stays and the message is shown.
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                        // Passes 0 directly, since the list has just been emptied.
                        TxUiUtils.showEmptyView(mLoadLayout, 0, mAdapter, mEmptyLayout);
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    /**
     * One page of notices: d.list. TxCommunityMessageModel only names the fields its adapter
     * shows, so each row here adds the ids this screen acts on.
     */
    public static class MessageListModel extends BaseResponseModel {
        private DBean d;

        public static class DBean {
            private List<Row> list;
        }
    }

    public static class Row extends TxCommunityMessageModel.DBean.ListBean {
        /**
         * Sent as message_id to delete this one notice.
         */
        private String message_id;
        /**
         * Post opened when the row itself is tapped.
         */
        private String short_posts_id;
        /**
         * User whose home opens when the avatar is tapped.
         */
        private String user_id;
    }
}
