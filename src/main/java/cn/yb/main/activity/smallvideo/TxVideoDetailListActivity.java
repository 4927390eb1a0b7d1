/*
 * Swipes up and down through cover videos, one TxVideoDetailListFragment a page, starting at the
 * position the caller chose. A list handed over from the home video feed (more than one video)
 * loads the feed's next pages through TxVideoBiz (tag HomeVideoList) when the user nears its
 * end; a single video from a profile stays alone.
 */
package cn.yb.main.activity.smallvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.yb.main.biz.TxVideoBiz;
import cn.yb.main.fragment.TxVideoDetailListFragment;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.video.jzvd.Jzvd;
import com.seldarel.model.home.TxHomeVideoListModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 封面视频详情列表
 */
public class TxVideoDetailListActivity extends BaseActivity implements BaseRequestStateListener {

    /**
     * Vertical pager showing one fragment for each entry of mData.
     */
    private ViewPager2 mViewPager;
    private View mIvEmpty;
    /**
     * The one list shared by the adapter and by the load-more path. New pages of the feed are only
     * ever appended, so existing positions never shift.
     */
    private final List<TxHomeVideoListModel.DBean.ListBean> mData = new ArrayList<>();
    private VideoPagerAdapter mAdapter;
    private TxVideoBiz mVideoBiz;
    /**
     * The last feed page held in mData. It advances only when a later page arrives with data.
     */
    private int mPage = 1;
    /**
     * The position opened from the caller, after clamping. It also decides which fragment may show
     * the swipe guide.
     */
    private int mStartPosition = 0;
    /**
     * True only for a list of more than one video, and set false for good once the feed returns an
     * empty page.
     */
    private boolean mCanLoadMore = false;
    /**
     * Set while a feed request is running, so page changes do not send a second request for the
     * same page.
     */
    private boolean mLoading = false;

    /**
     * page is the feed page the list came from; the next request asks for page + 1.
     */
    public static void luncher(Context context, ArrayList<TxHomeVideoListModel.DBean.ListBean> list, int position, int page) {
        Intent intent = new Intent(context, TxVideoDetailListActivity.class);
        intent.putParcelableArrayListExtra("list", list);
        intent.putExtra("position", position);
        intent.putExtra("page", page);
        // A context that is not an activity, such as the application, can only start an activity
        // in a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_video_detail_list;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        setImmersionStatue();
        ArrayList<TxHomeVideoListModel.DBean.ListBean> list = getIntent().getParcelableArrayListExtra("list");
        if (list != null) {
            mData.addAll(list);
        }
        // Clamps the start into the list. With 5 videos, position 7 gives 4 and -1 gives 0. With
        // an empty list, min gives -1 and max raises it to 0.
        mStartPosition = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), mData.size() - 1));
        // A page below 1 is raised to 1, so the first load-more asks for page 2 at least.
        mPage = Math.max(1, getIntent().getIntExtra("page", 1));
        mCanLoadMore = mData.size() > 1;

        mVideoBiz = new TxVideoBiz(this);
        mVideoBiz.setListener(this);

        mViewPager = findViewById(R.id.mViewPager);
        mIvEmpty = findViewById(R.id.mIvEmpty);
        PtrClassicFrameLayout refresh = findViewById(R.id.mRefresh);
        // Mode NONE turns pull-to-refresh off; the layout only serves as the pager's container.
        refresh.setMode(PtrFrameLayout.Mode.NONE);
        findViewById(R.id.mIvFinish).setOnClickListener(v -> finish());

        mViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        mAdapter = new VideoPagerAdapter();
        mViewPager.setAdapter(mAdapter);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Two pages before the end the next page of the feed is asked for.
                if (mCanLoadMore && !mLoading && position >= mData.size() - 2) {
                    // Asks for mPage + 1 without changing mPage. A failed request is therefore
                    // retried for the same page on the next page change. With 10 videos, selecting
                    // position 8 or 9 sends the request.
                    mVideoBiz.getHomeVideoList(mPage + 1);
                }
            }
        });
        if (!mData.isEmpty()) {
            // Jumps without a scroll animation, so the pages before the start are not swiped
            // through.
            mViewPager.setCurrentItem(mStartPosition, false);
        }
        mIvEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getInitData() {
    }

    @Override
    public void requesting() {
        // Marks a request as running so onPageSelected sends no other request until this one ends.
        mLoading = true;
    }

    @Override
    public void requestSuccess(String tag, String msg, Object data) {
        // Cleared before the tag check, so any finished request frees the guard, even one for
        // another tag or one that ends after finish.
        mLoading = false;
        if (isFinishing() || !"HomeVideoList".equals(tag)) {
            return;
        }
        TxHomeVideoListModel model = (TxHomeVideoListModel) data;
        List<TxHomeVideoListModel.DBean.ListBean> list = model.getD() == null ? null : model.getD().getList();
        // An empty or missing page is taken as the end of the feed, and no more pages are asked
        // for.
        if (list == null || list.isEmpty()) {
            mCanLoadMore = false;
            return;
        }
        // mPage advances only for a page that brought videos.
        mPage++;
        int start = mData.size();
        mData.addAll(list);
        // Reports only the new pages at the end as added, so the pages already created keep their
        // positions.
        mAdapter.notifyItemRangeInserted(start, list.size());
        mIvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        // Only the guard is reset. Paging on will ask for the same page again.
        mLoading = false;
    }

    @Override
    public void onBackPressed() {
        // The player takes the back press first, for example to leave full screen. The screen
        // closes only when the player did not use it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops every player, so no video keeps playing after the pages are gone.
        Jzvd.releaseAllVideos();
        mVideoBiz = null;
    }

    private class VideoPagerAdapter extends FragmentStateAdapter {
        VideoPagerAdapter() {
            super(TxVideoDetailListActivity.this);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Only the page the user opened may show the swipe guide.
            return TxVideoDetailListFragment.getNewInstance(mData.get(position), position == mStartPosition);
        }

        @Override
        public int getItemCount() {
            // Read on every layout pass, so it must match mData after each change reported to the
            // adapter.
            return mData.size();
        }
    }
}
