/*
 * Shows the user's text greetings in a vertical list and lets them add or edit one through
 * TxGreetingTextDialog. fetchData asks TxGreetingBiz for the list, and requestSuccess or
 * requestFail update the list and the add bar according to the flag the biz returns. The dialog
 * does the saving itself and calls back into this fragment, which then only fetches the list
 * again. requesting is empty, so unlike the photo screen no progress dialog is shown.
 */
package cn.yb.main.fragment.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.adapter.user.TxGreetingContentAdapter;
import cn.yb.main.biz.TxGreetingBiz;
import cn.yb.main.dialog.setting.TxGreetingTextDialog;
import cn.yb.main.model.TxGreetingContentModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxToastUtils;
import com.sjkj.kl.R;

import java.util.ArrayList;

public class TxGreetingTextFragment extends BaseLayFragment implements BaseRequestStateListener {

    @BindView(R.id.mTvGreetingContent)
    TextView mTvGreetingContent;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mRlGreetingAdd)
    RelativeLayout mRlGreetingAdd;
    private TxGreetingBiz mGreetingBiz;
    private TxGreetingContentAdapter mAdapter;
    public static TxGreetingTextFragment newInstance() {
        Bundle args = new Bundle();
        TxGreetingTextFragment fragment = new TxGreetingTextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_greeting_content;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mGreetingBiz = new TxGreetingBiz(mActivity);
        // The listener must be registered before fetchData runs, because the list comes back only
        // through this fragment's callbacks.
        mGreetingBiz.setListener( this);
        initListener();
        mTvGreetingContent.setText(R.string.create_text_greeting);
    }

    private void initListener() {
        // A vertical, non-reversed linear list.
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new TxGreetingContentAdapter(new ArrayList<>());
        mAdapter.setAnimationFirstOnly(true);
        mAdapter.setAnimationEnable(true);
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A click can arrive after a refresh has shrunk the list, so a stale position is
                // dropped.
                if (position >= mAdapter.getItemCount()) {
                    return;
                }
                // An item whose status is "N" cannot be edited, and the user sees a toast instead.
                if (mAdapter.getItem(position).getUser_custom_say_status().equals("N")) {
                    TxToastUtils.showCenterToast(R.string.greeting_state_un_edit);
                    return;
                }
                // Opens the dialog in "edit" mode with the item's current text and id. The
                // dialog's callback fetches the list again so the edited entry appears.
                TxGreetingTextDialog.newInstance("edit",
                        mAdapter.getItem(position).getUser_custom_say_content(),
                        mAdapter.getItem(position).getUser_custom_say_id(),
                        "N".equals(mAdapter.getItem(position).getUser_custom_say_status())
                ).setGreetingListener(new TxGreetingTextDialog.GreetingTextChangeListener() {
                    @Override
                    public void updateGreetingText() {
                        fetchData();
                    }
                }).show(getFragmentManager(), "greetingText");
            }
        });
    }

    @Override
    public void fetchData() {
        // The "message" argument selects which greeting content the biz fetches. Its result
        // returns under the GetGreetingContent flag.
        mGreetingBiz.getGreetingContent("message");
    }

    @OnClick({R.id.mTvGreetingAdd})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.mTvGreetingAdd) {
            // "save" mode starts with empty content and an empty id, because no entry exists yet.
            TxGreetingTextDialog.newInstance("save", "", "", false)
                    .setGreetingListener(new TxGreetingTextDialog.GreetingTextChangeListener() {
                        @Override
                        public void updateGreetingText() {
                            fetchData();
                        }
                    }).show(getFragmentManager(), "greetingText");
        }
    }

    @Override
    public void requesting() {

    }

    @Override
    public void requestSuccess(String flag, String method, Object response) {
        // Because && binds tighter than ||, this returns only when both the activity and the biz
        // are null, or when the list view has been unbound.
        if (mActivity == null && mGreetingBiz == null || mRecycler == null) {
            return;
        }
        if (mGreetingBiz.GetGreetingContent.equals(flag)) {
            TxGreetingContentModel contentModel = (TxGreetingContentModel) response;
            // A missing or empty list hides the list view and leaves the add bar's visibility as
            // it was.
            if (contentModel.getD() != null && contentModel.getD().getList().size() > 0) {
                mRecycler.setVisibility(View.VISIBLE);
                mAdapter.setList(contentModel.getD().getList());
                // Only a count of exactly 10 hides the add bar. With 9 or with 11 entries it stays
                // visible.
                if (contentModel.getD().getList().size() == 10) {   //总共10条
                    mRlGreetingAdd.setVisibility(View.GONE);
                } else {
                    mRlGreetingAdd.setVisibility(View.VISIBLE);
                }
            } else {
                mRecycler.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void requestFail(String flag, int error_code, String errorString) {
        if (mActivity == null && mGreetingBiz == null || mRecycler == null) {
            return;
        }
        if (mGreetingBiz.GetGreetingContent.equals(flag)) {
            // A failed fetch hides the list and shows the server's error text.
            mRecycler.setVisibility(View.GONE);
            TxToastUtils.showCenterToast(errorString);
        }
    }
}
