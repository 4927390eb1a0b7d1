/*
 * Shows the emotion panel: a horizontal tab strip over a ViewPager, where page 0 is always the
 * built-in emoji page and each later page is one server-defined category. initData first looks for
 * a cached category list in Hawk. If one exists, it builds the tabs from it at once and still
 * requests the server, but only to refresh the cache. If none exists, the tabs are built when the
 * request returns, or with just the built-in page if it fails. mCurrentPos keeps the strip
 * highlight and the pager in step. Child pages send chosen emotions out through sendEmotion to the
 * registered listener.
 */
package com.calnotix.chatui.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.base.BaseFragment;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.base.adapter.OnItemClickListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.EmojiCateEnity;
import com.seldarel.bean.TxTabCateBean;

import java.util.ArrayList;
import java.util.List;

public class ChatEmotionFragment extends BaseFragment {
    private ViewPager mViewPager;
    private RecyclerView mRecyclerTab;
    private TxLoadingLayout mLoadingLayout;

    private CommRecyclerAdapter mAdapter;
    /**
     * True only when no usable cache was found. Then the network callbacks build the tabs. When
     * false, a response only rewrites the cache, so new categories appear the next time initData
     * runs.
     */
    private boolean mGetServerData = false;//是否加载最新

    /**
     * mTabData and mFragments are parallel lists. Index i in both describes the same tab, and
     * initTab always rebuilds them together so their sizes match.
     */
    private List<TxTabCateBean> mTabData = new ArrayList<>();
    private List<BaseLayFragment> mFragments = new ArrayList<>();

    /**
     * Shared by the tab click handler, the page listener, the tab binding and initTab, which
     * restores the pager to this index after rebuilding.
     */
    private int mCurrentPos = 0;//当前位置

    public static final String Emotion_Cache_Data = "Emotion_Cache_Data";
    /**
     * Prefix only: ChatEmotionItemFragment appends its category id to form one cache key per
     * category.
     */
    public static final String Emotion_Cache_Data_Item = "Emotion_Cache_Data_Item_";//参数分类ID

    @Override
    public int getContentViewId() {
        return R.layout.fragment_chat_emotion_all;
    }

    @Override
    public void initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewPager = (ViewPager) mRootView.findViewById(R.id.mViewPager);
        mRecyclerTab = (RecyclerView) mRootView.findViewById(R.id.mRecyclerTab);
        mLoadingLayout = (TxLoadingLayout) mRootView.findViewById(R.id.mLoadingLayout);
        // The layout stays in state 4 until initTab switches it to state 0.
        mLoadingLayout.setLoadViewState(4, mLoadingLayout);
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // Guards against binding a position the current tab list no longer has.
                if (position >= mTabData.size()) return;
                // Only the built-in tab, created in initTab, carries a drawable id in pos.
                // Category tabs carry -1 there and keep their image address in the name field.
                if (mTabData.get(position).getPos() != -1) {
                    FrescoConfig.getController((FrescoImageView) holder.getView(R.id.mIvTab), mTabData.get(position).getPos());
                } else {
                    FrescoConfig.getController((FrescoImageView) holder.getView(R.id.mIvTab), mTabData.get(position).getName());
                }
                // The selection background follows mCurrentPos. Other tabs clear it when
                // onPageSelected rebinds the whole strip.
                holder.getView(R.id.mViewBg).setSelected(mCurrentPos == position);
            }

            @Override
            protected int getLayoutID(int type) {
                return R.layout.adapter_chat_emotion_tab;
            }

            @Override
            public int getItemCount() {
                return mTabData.size();
            }
        };
        mRecyclerTab.setLayoutManager(new TxWrapLinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerTab.setHasFixedSize(true);
        mRecyclerTab.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= mTabData.size()) return;
                // The highlight is refreshed by onPageSelected after setCurrentItem switches the
                // page, not by this handler.
                mCurrentPos = position;
                mViewPager.setCurrentItem(position);
            }
        });
        //ViewPager滚动监听
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPos = position;
                // Rebinds every tab so that only the new position draws as selected.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {
        // The cached DBean is the one getEmotionData stored after an earlier successful request.
        EmojiCateEnity.DBean emojiCash = Hawk.get(Emotion_Cache_Data);
        if (emojiCash != null && emojiCash.getList() != null && emojiCash.getList().size() >= 1) {
            mGetServerData = false;
            initTab(emojiCash.getList());
            // Requested even with a cache so the stored list stays current. Because mGetServerData
            // is false, the visible tabs are not rebuilt.
            getEmotionData();
        } else {
            mGetServerData = true;
            getEmotionData();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 获取表情分类
     */
    public void getEmotionData() {
        OkGo.<EmojiCateEnity>post(TxNetConstant.setHttpUrl("/user/profile/getExpressionCategory"))
                .execute(new JsonCallback<EmojiCateEnity>() {
                    @Override
                    public void onRequestSuccess(EmojiCateEnity enity, String msg) {
                        // The cache is written on every success with a non-null list, whether or
                        // not the tabs came from the cache.
                        if (enity.getD() != null && enity.getD().getList() != null) {
                            Hawk.put(Emotion_Cache_Data, enity.getD());//存储
                        }
                        if (mGetServerData) {
                            initTab(enity.getD() != null ? enity.getD().getList() : null);
                        }
                    }

                    @Override
                    public void onRequestFailure(int failCode, String errorMsg) {
                        if (mGetServerData) {
                            // With no cache and no response, initTab(null) leaves only the
                            // built-in emoji tab.
                            initTab(null);
                        }
                    }
                });
    }

    /**
     * 加载分类数据
     */
    private void initTab(List<EmojiCateEnity.DBean.ListBean> list) {
        // Stops when the fragment is detached, because the pager adapter needs the child fragment
        // manager.
        if (getActivity() == null) return;
        if (mLoadingLayout != null) {
            mLoadingLayout.setLoadViewState(0, mLoadingLayout);
        }
        // Both lists are cleared and refilled together so that index 0 is the built-in page and
        // index i+1 is category i of the list.
        mTabData.clear();
        mFragments.clear();
        int moren = R.drawable.tx_icon_expression_logo;
        mTabData.add(new TxTabCateBean(moren, ""));//系统表情
        mFragments.add(ChatEmotionDefFragment.newInstance());
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                mTabData.add(new TxTabCateBean(-1, list.get(i).getExpression_category_image()));
                mFragments.add(ChatEmotionItemFragment.newInstance(list.get(i).getExpression_category_id()));
            }
        }
        // A limit equal to the page count keeps every category page alive instead of recreating it
        // when it scrolls away.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        });
        // Returns to the previously chosen tab after the adapter is replaced. This is 0 on the
        // first build.
        mViewPager.setCurrentItem(mCurrentPos);
    }

    private OnSendEmotionListener mOnSendEmotionListener;

    public void setOnSendEmotionListener(OnSendEmotionListener mOnSendEmotionListener) {
        this.mOnSendEmotionListener = mOnSendEmotionListener;
    }

    /**
     * Called by ChatEmotionItemFragment on an item click with the GIF address and an empty file
     * string. Nothing happens if no listener is set.
     */
    public void sendEmotion(String url, String file) {
        if (mOnSendEmotionListener != null) {
            mOnSendEmotionListener.onSendEmotionMsg(url, file);
        }
    }

    public interface OnSendEmotionListener {
        void onSendEmotionMsg(String url, String file);
    }
}
