/*
 * Rankings: charm, wealth and popularity tabs, each a TxRankChildFragment. luncher's type picks
 * the first tab shown ("glamour", "fortune" or "ranking"; anything else shows charm).
 */
package cn.yb.main.userrank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.adapter.TxTabPagerLazyAdapter;
import com.hn.library.config.TxUrl;
import com.hn.library.tab.SlidingTabLayout;
import com.seldarel.bean.TxTabCateBean;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */
public class TxRankActivity extends BaseActivity {

    /**
     * Shows three ranking lists as lazily loaded pager pages under a sliding tab bar and opens on
     * the tab the launch intent asks for. luncher puts the type in the "type" extra. onCreateNew
     * builds the tab titles and the fragments in the same index order as TYPES, so index i of
     * TYPES, of the titles and of the fragments names one ranking; reordering one list without the
     * others would show one ranking's title over another's data.
     */
    private static final String[] TYPES = {"glamour", "fortune", "ranking"};

    public static void luncher(Activity activity, String type) {
        activity.startActivity(new Intent(activity, TxRankActivity.class).putExtra("type", type));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_rank;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("排行榜");
        findViewById(R.id.mRlBottom).setVisibility(View.GONE);

        List<TxTabCateBean> titles = new ArrayList<>();
        titles.add(new TxTabCateBean(TYPES[0], "魅力榜"));
        titles.add(new TxTabCateBean(TYPES[1], "财富榜"));
        titles.add(new TxTabCateBean(TYPES[2], "人气榜"));
        List<BaseLayFragment> fragments = new ArrayList<>();
        fragments.add(TxRankChildFragment.getInstance(TxUrl.USER_USER_GLAMOURLIST));
        fragments.add(TxRankChildFragment.getInstance(TxUrl.USER_USER_FORTUNELIST));
        fragments.add(TxRankChildFragment.getInstance(TxUrl.USER_USER_RANKINGLIST));

        ViewPager viewPager = findViewById(R.id.mViewPager);
        SlidingTabLayout slidTab = findViewById(R.id.mSlidTab);
        // The limit equals the page count (3), so every ranking page stays alive while swiping
        // instead of being rebuilt and loaded again.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new TxTabPagerLazyAdapter(getSupportFragmentManager(), fragments, titles));
        slidTab.setViewPager(viewPager);

        // There is no break, but TYPES holds distinct entries, so at most one index matches. For
        // example "fortune" gives 1, while a null or unknown type matches nothing and first stays
        // 0, the charm tab.
        int first = 0;
        String type = getIntent().getStringExtra("type");
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].equals(type)) {
                first = i;
            }
        }
        viewPager.setCurrentItem(first);
        slidTab.setCurrentTab(first);
    }

    @Override
    public void getInitData() {
    }
}
