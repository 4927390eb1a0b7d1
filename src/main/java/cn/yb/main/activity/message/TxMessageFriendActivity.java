/*
 * Shows the friend list as three tabs: follow, friend and fans. A three-column RecyclerView acts
 * as the tab bar above a ViewPager of three TxMessageFriendFragment pages. mSelectPos is shared by
 * both: tapping a tab moves the pager, and the page-selected callback stores the position and
 * redraws the tab bar so the underline follows. Tab counts start from cached user info, are
 * refreshed by a profile request, and can be replaced later by an EventBus event or by the public
 * set...TabNum methods. The new-fans badge on the fans tab is cleared when that page is selected.
 */
package cn.yb.main.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.yb.main.fragment.message.TxMessageFriendFragment;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.base.adapter.OnItemClickListener;
import com.hn.library.control.TxUserControl;
import com.seldarel.model.TxLoginModel;
import com.seldarel.model.message.TxAddFollowModel;
import com.sjkj.kl.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TxMessageFriendActivity extends BaseActivity {

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private CommRecyclerAdapter mAdapter;

    /**
     * Index of the selected tab and page, 0 to 2. It starts from the "pos" intent extra.
     */
    private int mSelectPos = 0;
    /**
     * Unread new-fan count shown in the badge. It is reset to 0 once the fans page is shown.
     */
    private int mNewFansNum = 0;
    /**
     * Counts are kept as display strings, and stay "0" when there is no cached user info.
     */
    private String mFollowNum = "0";
    private String mFriendNum = "0";
    private String mFansNum = "0";

    public static void luncher(Context context, int pos) {
        context.startActivity(new Intent(context, TxMessageFriendActivity.class).putExtra("pos", pos));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_message_friend;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The registration is guarded so that a repeated onCreateNew does not register twice,
        // which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mSelectPos = getIntent().getIntExtra("pos", 0);
        setShowBack(true);
        setTitle(R.string.friend_list);
        mNewFansNum = TxUserControl.getInstance().getUnReadNewFans();
        if (TxUserControl.getInstance().getUserInfo() != null) {
            mFollowNum = TxUserControl.getInstance().getUserInfo().getUser_follow_total();
            mFriendNum = TxUserControl.getInstance().getUserInfo().getUser_friend_total();
            mFansNum = TxUserControl.getInstance().getUserInfo().getUser_fans_total();
        }
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new CommRecyclerAdapter() {

            @Override
            protected int getLayoutID(int type) {
                return R.layout.tx_adapter_message_friend_tab;
            }

            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // The position fixes the tab: 0 is follow, 1 is friend, 2 is fans. Only the fans
                // tab can show the badge.
                switch (position) {
                    case 0:
                        holder.setTextViewText(R.id.mTvTitleNum, mFollowNum);
                        holder.setTextViewText(R.id.mTvTitle, R.string.follow);
                        holder.getView(R.id.mTvNum).setVisibility(View.GONE);
                        break;
                    case 1:
                        holder.setTextViewText(R.id.mTvTitleNum, mFriendNum);
                        holder.setTextViewText(R.id.mTvTitle, R.string.friend);
                        holder.getView(R.id.mTvNum).setVisibility(View.GONE);
                        break;
                    case 2:
                        holder.setTextViewText(R.id.mTvTitleNum, mFansNum);
                        holder.setTextViewText(R.id.mTvTitle, R.string.fans);
                        // Badge rules: zero or negative hides it, and 1 to 99 shows the number,
                        // e.g. 5 shows "5". Above 99, e.g. 150, it shows dots instead of digits.
                        if (mNewFansNum <= 0) {
                            holder.getView(R.id.mTvNum).setVisibility(View.GONE);
                        } else {
                            if (mNewFansNum > 99) {
                                holder.getView(R.id.mTvNum).setVisibility(View.VISIBLE);
                                holder.setTextViewText(R.id.mTvNum, "•••");
                            } else {
                                holder.getView(R.id.mTvNum).setVisibility(View.VISIBLE);
                                holder.setTextViewText(R.id.mTvNum, "" + mNewFansNum);
                            }
                        }
                        break;
                }
                // The underline marks only the tab whose position equals mSelectPos.
                if (mSelectPos == position) {
                    holder.getView(R.id.mLine).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.mLine).setVisibility(View.GONE);
                }
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        };
        // Three columns match the fixed item count, so all tabs sit in one row.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Moves the pager. The tab bar itself is redrawn by onPageSelected, not here.
                mSelectPos = position;
                mViewPager.setCurrentItem(mSelectPos);
            }
        });

        // A limit of 3 with only three pages keeps every fragment alive while swiping.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return TxMessageFriendFragment.getInstance(position);
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mSelectPos = position;
                // Viewing the fans page counts as reading the new fans, so both the local badge
                // count and the stored unread value are zeroed.
                if (position == 2) {
                    mNewFansNum = 0;
                    TxUserControl.getInstance().setUnReadNewFans(0);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Opens on the tab requested by the launcher.
        mViewPager.setCurrentItem(mSelectPos);
    }

    @Override
    public void getInitData() {
        // Refreshes the counts from a profile request. Errors are ignored, and the earlier values
        // stay.
        TxUserControl.getInstance().getProfile(new TxUserControl.OnUserInfoListener() {
            @Override
            public void onSuccess(String tag, TxLoginModel model, String sign) {
                if (isFinishing()) {
                    return;
                }
                if (model.getD() != null) {
                    mFollowNum = model.getD().getUser_follow_total();
                    mFriendNum = model.getD().getUser_friend_total();
                    mFansNum = model.getD().getUser_fans_total();
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateNew.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTabNum(TxAddFollowModel.DBean model) {
        if (isFinishing()) {
            return;
        }
        mFriendNum = model.getUser_friend_total();
        mFollowNum = model.getUser_follow_total();
        mFansNum = model.getUser_fans_total();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Converts the count to text and redraws only tab 0. setFriendTabNum and setFansTabNum do the
     * same for tabs 1 and 2.
     */
    public void setFollowTabNum(int num) {
        mFollowNum = num + "";
        if (mAdapter != null) {
            mAdapter.notifyItemChanged(0);
        }
    }

    public void setFriendTabNum(int num) {
        mFriendNum = num + "";
        if (mAdapter != null) {
            mAdapter.notifyItemChanged(1);
        }
    }

    public void setFansTabNum(int num) {
        mFansNum = num + "";
        if (mAdapter != null) {
            mAdapter.notifyItemChanged(2);
        }
    }
}
