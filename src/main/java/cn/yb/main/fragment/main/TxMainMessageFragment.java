/*
 * Message tab of the main screen: three pages under a tab bar, conversations
 * (TxMessageListFragment), call records (TxMessageCallListFragment) and the address book
 * (TxMessageAddressBookFragment, which can switch this pager through setViewPagerCurrent). Above
 * them sit a bar asking to turn on system notifications while they are off
 * (setOnFamilyMessageNotifyOpen refreshes it) and a hint while the network is gone, whose login
 * button asks the main screen to reconnect the IM service. The online-time panel has no data in
 * this app and stays hidden.
 */
package cn.yb.main.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.yb.main.fragment.message.TxMessageAddressBookFragment;
import cn.yb.main.fragment.message.TxMessageCallListFragment;
import cn.yb.main.fragment.message.TxMessageListFragment;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.delegate.ViewPager1Delegate;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.config.TxConstants;
import com.hn.library.network.TxNetworkUtils;
import com.hn.library.utils.notify.TxNotificationUtil;
import com.seldarel.event.TxEventBusBean;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息
 */
public class TxMainMessageFragment extends BaseLayFragment {

    private static final String[] TITLES = {"消息", "通话", "通讯录"};

    @BindView(R.id.mRlNotify)
    LinearLayout mRlNotify;
    @BindView(R.id.mLlNetHint)
    LinearLayout mLlNetHint;
    @BindView(R.id.mSlidTab)
    DslTabLayout mSlidTab;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mLlOnlineOpen)
    LinearLayout mLlOnlineOpen;
    @BindView(R.id.mTvNeglect)
    ImageView mTvNeglect;
    @BindView(R.id.mTvOnlineOpen)
    TextView mTvOnlineOpen;
    @BindView(R.id.mTvCountTime)
    TextView mTvCountTime;
    @BindView(R.id.mIvOnlineOver)
    LinearLayout mIvOnlineOver;

    private final List<Fragment> mFragments = new ArrayList<>();
    /**
     * Set when the user closes the notification bar; it stays closed until the app starts again.
     */
    private boolean mNotifyClosed = false;

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_main_message;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View root = getView();
        int[] tabIds = {R.id.mTvTab1, R.id.mTvTab2, R.id.mTvTab3};
        for (int i = 0; i < tabIds.length; i++) {
            ((TextView) root.findViewById(tabIds[i])).setText(TITLES[i]);
        }
        mLlOnlineOpen.setVisibility(View.GONE);
        root.findViewById(R.id.mIvRedCanGet).setVisibility(View.GONE);
        mLlNetHint.setVisibility(TxNetworkUtils.getNetworkType() == TxNetworkUtils.NetworkType.NETWORK_NO ? View.VISIBLE : View.GONE);

        if (mFragments.isEmpty()) {
            mFragments.add(TxMessageListFragment.getInstance());
            mFragments.add(TxMessageCallListFragment.getInstance());
            mFragments.add(TxMessageAddressBookFragment.getInstance());
        }
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ViewPager1Delegate.Companion.install(mViewPager, mSlidTab, true);
        setOnFamilyMessageNotifyOpen();
    }

    @Override
    public void fetchData() {
        // Each page loads its own data when it is shown.
    }

    /**
     * Shows the notification bar while system notifications are off for the app.
     */
    public void setOnFamilyMessageNotifyOpen() {
        if (mRlNotify == null || getContext() == null) {
            return;
        }
        boolean enabled = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        mRlNotify.setVisibility(enabled || mNotifyClosed ? View.GONE : View.VISIBLE);
    }

    public void setViewPagerCurrent(int index) {
        if (mViewPager != null && index >= 0 && index < mFragments.size()) {
            mViewPager.setCurrentItem(index);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.mTvNotifyOpen) {
            TxNotificationUtil.toSetting(getActivity());
        } else if (id == R.id.mIvClose) {
            mNotifyClosed = true;
            mRlNotify.setVisibility(View.GONE);
        } else if (id == R.id.mTvLogin) {
            // The main screen checks the IM service and starts it again.
            EventBus.getDefault().post(new TxEventBusBean(0, "start_websocket_service", null));
        } else if (id == R.id.mTvNeglect || id == R.id.mIvOnlineOver || id == R.id.mTvOnlineOpen || id == R.id.mIvRedCanGet) {
            mLlOnlineOpen.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCallBack(TxEventBusBean bean) {
        if (bean == null || mLlNetHint == null) {
            return;
        }
        if (TxConstants.EventBus.Network_Change_Hint.equals(bean.getType())) {
            mLlNetHint.setVisibility(bean.getObj() == TxNetworkUtils.NetworkType.NETWORK_NO ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user may have turned notifications on in the system settings meanwhile.
        setOnFamilyMessageNotifyOpen();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
