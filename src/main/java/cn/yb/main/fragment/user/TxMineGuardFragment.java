/*
 * Shows a paged list of guard relations for the current user: either users guarding them, or users
 * they guard, chosen by the "id" argument. Pages are requested through TxUserBiz, and results come
 * back to requestSuccess and requestFail under the key "UserGuardList". mPage is reset to 1 on
 * reload and increased by load-more. Page 1 replaces mData and later pages are appended. An empty
 * view offers a button that posts a page-switch event and closes the host activity.
 */
package cn.yb.main.fragment.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.yb.main.activity.user.TxUserLvAndGuardActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.adapter.userhome.TxUserGuardAdapter;
import cn.yb.main.biz.TxUserBiz;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxConstants;
import com.hn.library.control.TxUserControl;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.user.TxUserGuardModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TxMineGuardFragment extends BaseLayFragment implements BaseRequestStateListener {

  @BindView(R.id.recyclerview)
  RecyclerView mRecycler;
  @BindView(R.id.ptr_refresh)
  PtrClassicFrameLayout mRefresh;
  @BindView(R.id.loading)
  TxLoadingLayout mLoadLayout;

  private View mEmptyLayout;
  private TxUserGuardAdapter mAdapter;
  /**
   * The same list instance is passed to the adapter, so adding or clearing items here plus
   * notifyDataSetChanged updates the screen.
   */
  private List<TxUserGuardModel.DBean.ListBean> mData = new ArrayList<>();
  private TxUserBiz mUserBiz;
  /**
   * One-based page number sent with each request; load-more increments it, and reload or refresh
   * resets it to 1.
   */
  private int mPage = 1;
  /**
   * 是否以“我”为主，是显示守护我的，否显示我守护的
   **/
  private boolean mIsGuardMe = true;

  public static TxMineGuardFragment getInstance() {
    return new TxMineGuardFragment();
  }

  @Override
  public int getContentViewId() {
    return R.layout.tx_common_layout;
  }

  @Override
  public void initView(LayoutInflater i_Inflater, ViewGroup i_Container, Bundle i_SavedInstanceState) {
    mUserBiz = new TxUserBiz(mActivity);
    mUserBiz.setListener(this);
    mIsGuardMe = "0".equals(getArguments().getString("id", "0"));
    initListener();
  }

  private void initListener() {
    // Pull-to-refresh is switched off by the NONE mode, although a refresh handler is still
    // installed below.
    mRefresh.setMode(PtrFrameLayout.Mode.NONE);
    TxUiUtils.setLoadViewState(4, mLoadLayout);
    // Reloading from the loading layout starts again at page 1.
    mLoadLayout.setOnReloadListener(v -> {
      mPage = 1;
      fetchData();
    });
    mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
    // The adapter takes mIsGuardMe at construction, so initListener must run after the mode is
    // read from the arguments.
    mAdapter = new TxUserGuardAdapter(mData, mIsGuardMe);
    mAdapter.setAnimationFirstOnly(true);
    mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
    mRecycler.setHasFixedSize(true);
    //处理空页面
    mEmptyLayout = LayoutInflater.from(mActivity).inflate(R.layout.tx_empty_data_layout, (ViewGroup) (mRecycler.getParent()), false);
    TxLoadingLayout loadingLayout = mEmptyLayout.findViewById(R.id.mLoading);
    // The empty text depends on the list mode, while the picture and button text are the same for
    // both.
    loadingLayout.setErrorImage(R.drawable.empty_rank).setErrorText(mIsGuardMe
            ? R.string.now_no_data_guard_me
            : R.string.now_no_data_me_guard).setErrorBtnText(R.string.looking_for_the_fate);
    loadingLayout.setStatus(2);
    loadingLayout.setOnReloadListener(new TxLoadingLayout.OnReloadListener() {
      @Override
      public void onReload(View v) {
        // The empty-state button posts a MainActivity_SwitchPage event with pos 0 and then
        // finishes the hosting activity.
        EventBus.getDefault().post(new TxEventBusBean(0, TxConstants.EventBus.MainActivity_SwitchPage, null));
        mActivity.finish();
      }
    });
    mRecycler.setAdapter(mAdapter);
    mRefresh.setPtrHandler(new PtrDefaultHandler() {
      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        mPage = 1;
        fetchData();
      }
    });
    mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    // Load-more fires when the list scrolls to within 6 items of its end.
    mAdapter.getLoadMoreModule().setPreLoadNumber(6);
    mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
      mPage++;
      fetchData();
    });
    mAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i_Position) {
        // Ignores clicks whose position lies beyond the loaded data.
        if (i_Position >= mData.size()) {
          return;
        }
        TxUserHomeActivity.luncher(mActivity, mData.get(i_Position).getUser_id());
      }

    });
  }

  @Override
  public void fetchData() {
    // Requests page mPage for the logged-in user's id in the current mode; the reply arrives
    // asynchronously through the listener methods.
    mUserBiz.getGuardUserList(mPage, TxUserControl.getInstance().getUserId(), mIsGuardMe);
  }

  @Override
  public void requestSuccess(String i_RequestKey, String i_Msg, Object i_Obj) {
    // Replies that arrive after the fragment has lost its activity are dropped.
    if (mUserBiz == null || getActivity() == null) {
      return;
    }
    if ("UserGuardList".equals(i_RequestKey)) {
      TxUiUtils.closeRefresh(mRefresh);
      TxUserGuardModel guardModel = (TxUserGuardModel) i_Obj;
      if (guardModel.getD() != null && guardModel.getD().getList() != null) {
        // Page 1 replaces the list and later pages append. For example, 20 rows from page 1
        // followed by 5 from page 2 leave 25 rows.
        if (mPage == 1) {
          mData.clear();
        }
        mData.addAll(guardModel.getD().getList());
        mAdapter.notifyDataSetChanged();
      }
      // Runs even when the reply has no list, so the empty view reflects whatever is already
      // loaded.
      TxUiUtils.showEmptyView(mLoadLayout, mData.size(), mAdapter, mEmptyLayout);
      // Passes the page, the constant 20 and the current row count to TxUiUtils.setRefreshMode,
      // the same call used after a failure.
      TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mData.size());
      // The guardian state from the reply is forwarded only when the host is
      // TxUserLvAndGuardActivity.
      if (getActivity() instanceof TxUserLvAndGuardActivity && guardModel.getD() != null){
        ((TxUserLvAndGuardActivity)getActivity()).showQuesionView(guardModel.getD().getGuardian_state());
      }
    }
  }

  @Override
  public void requesting() {

  }

  @Override
  public void requestFail(String i_RequestKey, int i_Code, String i_Error) {
    if (mUserBiz == null || getActivity() == null) {
      return;
    }
    if ("UserGuardList".equals(i_RequestKey)) {
      // On failure the loaded rows are kept; only the refresh, empty view and load-more state are
      // updated.
      TxUiUtils.closeRefresh(mRefresh);
      TxUiUtils.showEmptyView(mLoadLayout, mData.size(), mAdapter, mEmptyLayout);
      TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mData.size());
      // A failed later page is requested again by the next load-more.
      if (mPage > 1) {
        mPage--;
      }
    }
  }
}
