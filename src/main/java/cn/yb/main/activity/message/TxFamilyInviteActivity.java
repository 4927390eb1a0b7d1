/*
 * A four-tab friend list (near chat, friend, follow, fans) shown in a ViewPager linked to a
 * SlidingTabLayout. The family id from the launch intent is passed to every page fragment. Page 0
 * uses TxMessageNearChatFragment, and every other page uses TxMessageFriendFragment.
 */
package cn.yb.main.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.yb.main.fragment.message.TxMessageFriendFragment;
import cn.yb.main.fragment.message.TxMessageNearChatFragment;

import com.hn.library.base.BaseActivity;
import com.hn.library.tab.SlidingTabLayout;
import com.seldarel.bean.TxTabCateBean;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

public class TxFamilyInviteActivity extends BaseActivity {

  @BindView(R.id.mSlidTab)
  SlidingTabLayout mSlidTab;
  @BindView(R.id.mViewPager)
  ViewPager mViewPager;
  private List<TxTabCateBean> mTitles=new ArrayList<>();

  @Override
  public int getContentViewId() {
    return R.layout.tx_activity_family_invite;
  }

  @Override
  public void onCreateNew(Bundle savedInstanceState) {
    setTitle(R.string.friend_list);
    setShowBack(true);
  }

  @Override
  public void getInitData() {

    // Read from the "familyId" extra set by luncher. It is captured by the adapter below and
    // handed to every page.
    String mFamilyId = getIntent().getStringExtra("familyId");

    mTitles.clear();
    mTitles.add(new TxTabCateBean(0, getString(R.string.near_chat)));
    mTitles.add(new TxTabCateBean(1, getString(R.string.friend)));
    // The pos value, not the page index, is what reaches the fragment: follow passes 0 and fans
    // passes 2, even though they sit at pages 2 and 3.
    mTitles.add(new TxTabCateBean(0, getString(R.string.follow)));
    mTitles.add(new TxTabCateBean(2, getString(R.string.fans)));
    // A limit equal to the tab count (4) keeps every page alive, so switching tabs does not
    // recreate fragments.
    mViewPager.setOffscreenPageLimit(mTitles.size());

    mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @NonNull
      @Override
      public Fragment getItem(int position) {
        // Position 0 gets the near-chat fragment, and every other position gets the friend
        // fragment with that tab's pos, the family id and a true flag.
        Fragment fragment = position == 0 ? TxMessageNearChatFragment
            .getInstance(mTitles.get(position).getPos(), true,mFamilyId)
            : TxMessageFriendFragment.getInstance(mTitles.get(position).getPos(), true,mFamilyId);
        return fragment;
      }

      @Nullable
      @Override
      public CharSequence getPageTitle(int position) {
        if (mTitles == null && mTitles.size() <= 0) {
          return super.getPageTitle(position);
        }
        return mTitles.get(position).getName();
      }

      @Override
      public int getCount() {
        return mTitles.size();
      }
    });
    // The tab strip is attached only after the adapter is set, so it can read the titles from
    // getPageTitle.
    mSlidTab.setViewPager(mViewPager);
    mViewPager.setCurrentItem(0);
    mSlidTab.setCurrentTab(0);
  }

  /**
   * The extra key must match the "familyId" key read in getInitData.
   */
  public static void luncher(Activity activity,String mFamilyId) {
    activity.startActivity(new Intent(activity, TxFamilyInviteActivity.class).
        putExtra("familyId",mFamilyId));
  }
}
