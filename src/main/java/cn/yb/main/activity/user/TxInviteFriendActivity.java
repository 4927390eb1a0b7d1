/*
 * Invite friends: my invite code (copy), my invite totals, what each friend's action earns me,
 * the rule and skill dialogs, and sharing either a poster with my code and QR link
 * (TxInviteShareImageDialog) or the link itself (TxShareDialog). The page data comes from
 * /user/profile/InviteFriends. Three tabs below list the invite ranking (from the same answer),
 * the people I invited (/user/profile/inviteRegisterList) and the rewards each of them brought me
 * (/user/profile/inviteProfitList); the last two load 20 a page.
 */
package cn.yb.main.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.adapter.user.TxInviteAwardAdapter;
import cn.yb.main.adapter.user.TxInvitePeopleAdapter;
import cn.yb.main.adapter.user.TxInviteRankAdapter;
import cn.yb.main.dialog.TxShareDialog;
import cn.yb.main.dialog.invite.TxInviteRuleDialog;
import cn.yb.main.dialog.invite.TxInviteShareImageDialog;
import cn.yb.main.dialog.invite.TxInviteSkillDialog;

import com.bellenor.live.databinding.TxActivityInviteFriendBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.lzy.okgo.OkGo;
import com.seldarel.model.account.TxInviteDataModel;
import com.seldarel.model.user.TxInviteAwardModel;
import com.seldarel.model.user.TxInviteAwardNewModel;
import com.sjkj.kl.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * Every listener and request callback reads mBean or the page counters set up here. The screen's
 * views come from mBinding, which onCreateNew fills before getInitData starts any request.
 */
public class TxInviteFriendActivity extends BaseActivity {

    /**
     * Rows per page for both paged lists. It is sent as "pagesize" and also passed to
     * setRefreshMode together with the row count.
     */
    private static final int PAGE_SIZE = 20;
    /** Bundled poster backgrounds used when the server sends none. */
    private static final int LOCAL_POSTERS = 5;

    /**
     * Bound in onCreateNew. getInitData and all the callbacks rely on it being set.
     */
    private TxActivityInviteFriendBinding mBinding;
    private ShareAction mShareAction;
    /**
     * Null until /user/profile/InviteFriends answers with a non-null d. Until then the rule,
     * skill, copy and share controls do nothing.
     */
    private TxInviteDataModel.DBean mBean;

    /**
     * Lists the reward lines from mBean.getContent(). It has no paging and is replaced whole on
     * each setData.
     */
    private BaseQuickAdapter<TxInviteDataModel.DBean.ContentBean, BaseViewHolder> mContentAdapter;
    private TxInviteRankAdapter mRankAdapter;
    private TxInvitePeopleAdapter mPeopleAdapter;
    private TxInviteAwardAdapter mAwardAdapter;
    /**
     * One-based page counters for the invited-people and reward lists. Each is raised before a
     * load-more request and lowered again if that request fails. If page 2 fails, the counter goes
     * back to 1 and the next load-more asks for page 2 again.
     */
    private int mPeoplePage = 1;
    private int mAwardPage = 1;

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_invite_friend;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxActivityInviteFriendBinding.bind(mLayoutContent.getChildAt(0));
        setShowBack(true);
        setTitle(R.string.mine_invite);
        mShareAction = new ShareAction(this);

        mBinding.mTvCopy.setText("复制");
        mBinding.mTvShareImage2.setText("分享海报");
        mBinding.mTvShareUrl2.setText("分享链接");

        // The hint view is hidden when the item's hint is null or empty, so those rows show only a
        // title and content.
        mContentAdapter = new BaseQuickAdapter<TxInviteDataModel.DBean.ContentBean, BaseViewHolder>(R.layout.tx_adapter_invite_friend_content, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, TxInviteDataModel.DBean.ContentBean item) {
                holder.setText(R.id.mTvTitle, item.getTitle());
                holder.setText(R.id.mTvContent, item.getContent());
                holder.setText(R.id.mTvHint, item.getHint());
                holder.setGone(R.id.mTvHint, TextUtils.isEmpty(item.getHint()));
            }
        };
        // Vertical scrolling is turned off so this short list never takes scroll gestures itself.
        // Its rows move together with the rest of the page.
        mBinding.mRecyclerItem.setLayoutManager(new TxWrapLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.mRecyclerItem.setAdapter(mContentAdapter);

        initPages();

        mBinding.mIvRule.setOnClickListener(v -> {
            // Does nothing until the page data has arrived or when the server sent no rule.
            if (mBean != null && mBean.getRule() != null) {
                TxInviteRuleDialog.newInstance(mBean.getRule()).show(getSupportFragmentManager(), "");
            }
        });
        mBinding.mIvSkill.setOnClickListener(v -> {
            if (mBean != null) {
                // Null skill lists from the server become empty lists, so the dialog always gets
                // two lists.
                TxInviteSkillDialog.newInstance(mBean.getSkill() == null ? new ArrayList<>() : mBean.getSkill(),
                        mBean.getSkill_example() == null ? new ArrayList<>() : mBean.getSkill_example())
                        .show(getSupportFragmentManager(), "");
            }
        });
        mBinding.mTvCopy.setOnClickListener(v -> {
            // Copies only a code that is present; a null or empty code is ignored.
            if (mBean != null && !TextUtils.isEmpty(mBean.getInvite_code())) {
                TxUiUtils.copy(this, mBean.getInvite_code());
            }
        });
        // The poster button and the coin image both open the same poster dialog.
        mBinding.mTvShareImage2.setOnClickListener(v -> sharePoster());
        mBinding.mIvShareCoin.setOnClickListener(v -> sharePoster());
        mBinding.mTvShareUrl2.setOnClickListener(v -> {
            // Sharing a link needs a loaded bean and a non-empty share_url. The title, content and
            // icon may still be empty.
            if (mBean == null || TextUtils.isEmpty(mBean.getShare_url())) {
                return;
            }
            // The same ShareAction is passed to both share dialogs. Results from the share SDK are
            // forwarded in onActivityResult.
            TxShareDialog.newInstance(mShareAction, mBean.getShare_title(), mBean.getShare_content(),
                    mBean.getShare_icon(), mBean.getShare_url(), "invite").show(getSupportFragmentManager(), "share");
        });
    }

    /**
     * Three list pages in the pager: ranking, invited people and their rewards.
     */
    private void initPages() {
        // The pages are plain views, created once and kept for the life of the activity. titles
        // must stay in the same order as pages, because getPageTitle looks titles up by index.
        final List<View> pages = new ArrayList<>();
        final String[] titles = {"邀请排行", "邀请记录", "邀请收益"};

        mRankAdapter = new TxInviteRankAdapter(new ArrayList<>());
        // The position check avoids an index error when a click arrives for a row that is no
        // longer in the data.
        mRankAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < mRankAdapter.getData().size()) {
                TxUserHomeActivity.luncher(this, mRankAdapter.getData().get(position).getUser_id());
            }
        });
        // Ranking rows are not paged: setData fills them from the same answer as the page header.
        pages.add(list(mRankAdapter));

        mPeopleAdapter = new TxInvitePeopleAdapter(new ArrayList<>());
        mPeopleAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more asks for the next page of invited people. getPeople appends that page because
        // mPeoplePage is then above 1.
        mPeopleAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPeoplePage++;
            getPeople();
        });
        pages.add(list(mPeopleAdapter));

        mAwardAdapter = new TxInviteAwardAdapter(new ArrayList<>());
        mAwardAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        mAwardAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mAwardPage++;
            getAward();
        });
        // The arrow opens or folds the row's reward lines.
        mAwardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.mIvMore && position < mAwardAdapter.getData().size()) {
                TxInviteAwardNewModel.DBean.ListBean item = mAwardAdapter.getData().get(position);
                // Expansion is kept on the row's model, so it survives rebinding. Only this row is
                // redrawn.
                item.setExpand(!item.isExpand());
                mAwardAdapter.notifyItemChanged(position);
            }
        });
        pages.add(list(mAwardAdapter));

        // Each page view is built once in pages. instantiateItem adds that same view to the pager
        // and destroyItem removes it, so a page can be added again later without being rebuilt.
        mBinding.mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // A limit of 3 keeps all pages attached, so the lists keep their rows and scroll positions
        // when the user switches tabs.
        mBinding.mViewPager.setOffscreenPageLimit(pages.size());
        // The tab strip is bound after setAdapter, so the pager it gets already has its three
        // titled pages.
        mBinding.mSlidTab.setViewPager(mBinding.mViewPager);
    }

    /**
     * Builds a full-size vertical RecyclerView for one adapter. It is used for each of the three
     * pages.
     */
    private RecyclerView list(BaseQuickAdapter<?, ?> adapter) {
        RecyclerView recycler = new RecyclerView(this);
        recycler.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recycler.setLayoutManager(new TxWrapLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        return recycler;
    }

    @Override
    public void getInitData() {
        // The three requests run independently and may finish in any order. The ranking tab stays
        // empty until getInviteData succeeds, because its rows arrive in that answer.
        getInviteData();
        getPeople();
        getAward();
    }

    private void getInviteData() {
        OkGo.<TxInviteDataModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_INVITEFRIENDS))
                .isMultipart(true)
                .execute(new JsonCallback<TxInviteDataModel>() {
                    @Override
                    public void onRequestSuccess(TxInviteDataModel model, String msg) {
                        // A missing d leaves the page as it was and mBean null. isFinishing stops
                        // the callback from touching the views of a closing screen.
                        if (isFinishing() || model.getD() == null) {
                            return;
                        }
                        mBean = model.getD();
                        setData();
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
     * Called only after mBean has been set to a non-null value. Each count goes through number, so
     * a missing count shows as 0.
     */
    private void setData() {
        mBinding.mTvInviteCode.setText(mBean.getInvite_code());
        mBinding.mTvCoin1.setText(number(mBean.getInvite_number()));
        mBinding.mTvCoin2.setText(number(mBean.getInvite_recharge_number()));
        mBinding.mTvCoin3.setText(number(mBean.getInvite_coin()));
        mBinding.mTvCoin4.setText(number(mBean.getInvite_dot()));
        mBinding.mTvHint1.setText(mBean.getHint1());
        mBinding.mTvHint2.setText(mBean.getHint2());
        mContentAdapter.setList(mBean.getContent());
        mRankAdapter.setList(mBean.getInvite_ranking());
    }

    /**
     * Turns null or empty into "0" and keeps any other text. For example, "" gives "0" and "12"
     * stays "12".
     */
    private static String number(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    private void sharePoster() {
        if (mBean == null) {
            return;
        }
        // Copies the server list into a new ArrayList, which is what the dialog takes.
        ArrayList<String> urls = new ArrayList<>();
        if (mBean.getShare_images() != null) {
            urls.addAll(mBean.getShare_images());
        }
        // Empty addresses make each page fall back to a bundled poster.
        if (urls.isEmpty()) {
            // Runs only when share_images was null or empty. Then five empty entries are passed.
            // If the server sends three addresses, those three are passed and no empty entries are
            // added.
            for (int i = 0; i < LOCAL_POSTERS; i++) {
                urls.add("");
            }
        }
        TxInviteShareImageDialog.newInstance(mShareAction, mBean.getInvite_code(), mBean.getShare_url(), urls)
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Page 1 replaces the list and later pages are appended. A missing d or list counts as an
     * empty page.
     */
    private void getPeople() {
        OkGo.<TxInviteAwardModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_INVITEREGISTERLIST))
                .params("page", mPeoplePage)
                .params("pagesize", PAGE_SIZE)
                .isMultipart(true)
                .execute(new JsonCallback<TxInviteAwardModel>() {
                    @Override
                    public void onRequestSuccess(TxInviteAwardModel model, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        List<TxInviteAwardModel.DBean.ListBean> list = model.getD() == null || model.getD().getList() == null
                                ? new ArrayList<>() : model.getD().getList();
                        if (mPeoplePage == 1) {
                            mPeopleAdapter.setList(list);
                        } else {
                            mPeopleAdapter.addData(list);
                        }
                        TxUiUtils.setRefreshMode(mPeopleAdapter, mPeoplePage, PAGE_SIZE, mPeopleAdapter.getData().size());
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        // Page 1 is never lowered, so the counter never falls below 1.
                        if (mPeoplePage > 1) {
                            mPeoplePage--;
                        }
                        mPeopleAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * Works like getPeople, but for the reward list and its own counter mAwardPage.
     */
    private void getAward() {
        OkGo.<TxInviteAwardNewModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_INVITEPROFITLIST))
                .params("page", mAwardPage)
                .params("pagesize", PAGE_SIZE)
                .isMultipart(true)
                .execute(new JsonCallback<TxInviteAwardNewModel>() {
                    @Override
                    public void onRequestSuccess(TxInviteAwardNewModel model, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        List<TxInviteAwardNewModel.DBean.ListBean> list = model.getD() == null || model.getD().getList() == null
                                ? new ArrayList<>() : model.getD().getList();
                        if (mAwardPage == 1) {
                            mAwardAdapter.setList(list);
                        } else {
                            mAwardAdapter.addData(list);
                        }
                        TxUiUtils.setRefreshMode(mAwardAdapter, mAwardPage, PAGE_SIZE, mAwardAdapter.getData().size());
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        // Rolls back a failed load-more page, so retrying asks for the same page
                        // again.
                        if (mAwardPage > 1) {
                            mAwardPage--;
                        }
                        mAwardAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are passed to the Umeng share SDK, so share flows started from the
        // dialogs can deliver their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
