/*
 * Shows the user's paged list of chat contacts and lets them send a family invite to a contact or
 * open that contact's home page. fetchData asks TxMessageBiz for page mPage of type "chat", and
 * the answer comes back through requestSuccess or requestFail with the request code
 * "MessageFriendList". Pull-to-refresh and the reload button reset mPage to 1, and load-more
 * increments it, so the page number decides whether a response replaces or extends the list. The
 * invite button has its own one-off listener that changes only the tapped row. That listener posts
 * a TxSendMsgSuccessEvent on the EventBus.
 */
package cn.yb.main.fragment.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import cn.yb.main.TxEventBusOrErrorUtil;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.adapter.message.TxMessageHaveChatAdapter;
import cn.yb.main.biz.TxMessageBiz;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.event.TxSendMsgSuccessEvent;
import com.seldarel.model.message.TxFriendListModel;
import com.sjkj.kl.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered as TxMessageBiz's listener, so every list request started by fetchData reports back
 * through the three callbacks below.
 */
public class TxMessageNearChatFragment extends BaseLayFragment implements BaseRequestStateListener {
    @BindView(R.id.recyclerview)
    RecyclerView mRecycler;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.loading)
    TxLoadingLayout mLoadLayout;

    private TxMessageHaveChatAdapter mAdapter;
    private TxMessageBiz mMsgBiz;
    private View mEmptyLayout;
    /**
     * One-based page counter shared by refresh, reload, load-more and requestSuccess. A response
     * for page 1 replaces the rows and any other page appends.
     */
    private int mPage = 1;
    /**
     * Read from the arguments and passed both to the adapter and to every list request.
     */
    private boolean mInvite = false;
    private String mFamilyId;

    /**
     * Stores invite and familyId in the argument bundle that initView reads back. The fragment
     * must be created here, because initView dereferences getArguments() without a null check.
     */
    public static TxMessageNearChatFragment getInstance(int curType,boolean invite,String familyId) {
        TxMessageNearChatFragment fragment = new TxMessageNearChatFragment();
        Bundle args = new Bundle();
        args.putBoolean("invite",invite);
        args.putString("familyId",familyId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The biz object and its listener must exist before initListener runs, because the
        // refresh, reload and load-more callbacks all go through fetchData to mMsgBiz.
        mMsgBiz = new TxMessageBiz(mActivity);
        mMsgBiz.setListener(this);
        mInvite = getArguments().getBoolean("invite",false);
        mFamilyId = getArguments().getString("familyId");
        initListener();
    }

    private void initListener() {
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        //设置加载的view
        TxUiUtils.setLoadViewState(4, mLoadLayout);
        // Reload from the loading layout restarts at page 1, so the next success replaces whatever
        // rows are present.
        mLoadLayout.setOnReloadListener(v -> {
            mPage = 1;
            fetchData();
        });
        RecyclerView.LayoutManager layoutManager = new TxWrapLinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false);
        mRecycler.setLayoutManager(layoutManager);
        mAdapter = new TxMessageHaveChatAdapter(new ArrayList<>(),mInvite);
        ((SimpleItemAnimator) mRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter.setAnimationFirstOnly(true);
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        mRecycler.setHasFixedSize(true);
        // Inflated without attaching. It is only handed to TxUiUtils.showEmptyView after each
        // response, which decides when it is shown.
        mEmptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.tx_empty_data_layout,mRecycler,false);
        TxLoadingLayout loading = mEmptyLayout.findViewById(R.id.mLoading);
        loading.setEmptyImage(R.drawable.empty_com);
        loading.setStatus(1);
        loading.setEmptyText(R.string.now_no_invite_have_chat_hint);
        mRecycler.setAdapter(mAdapter);
        mRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                fetchData();
            }
        });
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts when six items remain before the end, so the next page is requested
        // before the user reaches the bottom.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        // The page is advanced before the request, so the response for that page is appended by
        // requestSuccess.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // 触发加载更多时的回调
            mPage++;
            fetchData();
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Ignores positions beyond the data, for example a click arriving after the list
                // has shrunk.
                if (position >= mAdapter.getData().size()){return;}
                if (view.getId() == R.id.mTvRight){
                    // Only a contact whose day_invite is exactly "N" can be invited. Any other
                    // value, including null, makes the tap do nothing.
                    if (!"N".equals(mAdapter.getItem(position).getDay_invite())){return;}
                    // The tapped position is captured by the callbacks below and checked again on
                    // success, because the list may be refreshed or extended while the request is
                    // in flight.
                    mMsgBiz.inviteFamily(mAdapter.getItem(position).getUser_id(), position, new BaseRequestStateListener() {
                        @Override
                        public void requesting() {
                            // The callbacks can arrive after the fragment has left its activity,
                            // so no UI is touched in that case.
                            if (getActivity() == null || mActivity == null) {
                                return;
                            }
                            mActivity.showDoing("",true,null);
                        }

                        @Override
                        public void requestSuccess(String requestCode, String desc, Object obj) {
                            if (getActivity() == null || mActivity == null) {
                                return;
                            }
                            mActivity.done();
                            if (position >= 0 && position < mAdapter.getItemCount()){
                                // Marking the row "Y" makes the check above reject further taps on
                                // the same contact.
                                mAdapter.getItem(position).setDay_invite("Y");
                                mAdapter.notifyItemChanged(position);
                                //发送成功
                                EventBus.getDefault().post(new TxSendMsgSuccessEvent(mAdapter.getItem(position).getUser_avatar(),mAdapter.getItem(position).getUser_nickname(),mAdapter.getItem(position).getUser_id(),System.currentTimeMillis() / 1000, TxUiUtils.getString(R.string.message_invite_family_content),"private"));
                            }
                            // The confirmation tip is shown even when the position no longer
                            // matches a row and no row was updated.
                            mActivity.setTipDialog(TxUiUtils.getString(R.string.have_send_invite),2);
                        }

                        @Override
                        public void requestFail(String requestCode, int failCode, String message) {
                            if (getActivity() == null || mActivity == null) {
                                return;
                            }
                            mActivity.done();
                            TxEventBusOrErrorUtil.getInstance().showErrorDialog(getActivity(), failCode, message);
                        }
                    });

                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (position >= mAdapter.getData().size()){return;}
                TxUserHomeActivity.luncher(mActivity, mAdapter.getItem(position).getUser_id());
            }
        });
    }

    @Override
    public void fetchData() {
        // Requests the page held in mPage with the type "chat" and the invite flag. The result
        // returns through requestSuccess or requestFail below.
        mMsgBiz.getFriendList(mPage,"chat",mInvite);
    }

    @Override
    public void requestSuccess(String requestCode, String desc, Object obj) {
        // Drops results that arrive after the fragment has detached or before the biz object
        // exists.
        if (mMsgBiz == null || getActivity() == null) {
            return;
        }
        if ("MessageFriendList".equals(requestCode)){
            TxUiUtils.closeRefresh(mRefresh);
            TxFriendListModel model = (TxFriendListModel) obj;
            // A null list leaves the rows untouched, but the empty view and load-more state are
            // still refreshed below. For example, page 1 with 20 rows replaces the list, and page
            // 2 with 5 rows makes it 25.
            if (model.getD().getList() != null) {
                if (mPage == 1) {
                    mAdapter.setList(model.getD().getList());
                } else {
                    mAdapter.addData(model.getD().getList());
                }
            }
            TxUiUtils.showEmptyView(mLoadLayout,mAdapter.getData().size(),mAdapter,mEmptyLayout);
            // Gives the page number, 20 and the loaded count to TxUiUtils.setRefreshMode, which
            // updates the adapter's load-more state.
            TxUiUtils.setRefreshMode(mAdapter,mPage,20,mAdapter.getData().size());
        }
    }

    @Override
    public void requestFail(String requestCode, int failCode, String message) {
        if (mMsgBiz == null || getActivity() == null) {
            return;
        }
        if ("MessageFriendList".equals(requestCode)){
            TxUiUtils.closeRefresh(mRefresh);
            TxUiUtils.showEmptyView(mLoadLayout,mAdapter.getData().size(),mAdapter,mEmptyLayout);
            TxUiUtils.setRefreshMode(mAdapter,mPage,20,mAdapter.getData().size());
            if (mPage > 1) {
                mPage--;
            }
        }
    }

    @Override
    public int getContentViewId() {
        // This layout must contain the recyclerview, ptr_refresh and loading ids bound to the
        // fields above.
        return R.layout.tx_common_layout;
    }

    @Override
    public void requesting() {

    }

}
