/*
 * Shows the emotions of one category as a four-column grid inside ChatEmotionFragment's pager. The
 * category id comes from the arguments set by newInstance and is read in initView. onViewCreated
 * binds the views and builds the adapter, so fetchData can only run after it. fetchData follows
 * the parent's pattern: cached items from Hawk are shown at once and refreshed silently. Without a
 * cache, the grid waits for the server response. A tap forwards the item's GIF through the parent
 * fragment. A long press opens a detail tip whose arrow side depends on the item's column.
 */
package com.calnotix.chatui.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.base.adapter.OnItemClickListener;
import com.hn.library.base.adapter.OnItemLongClickListener;
import com.hn.library.config.TxNetConstant;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.view.poptransformerstip.TransformersTip;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.EmojiCateEnity;

import java.util.ArrayList;

public class ChatEmotionItemFragment extends BaseLayFragment {
    private RecyclerView mRecycler;
    private TxLoadingLayout mLoadingLayout;

    private CommRecyclerAdapter mAdapter;

    /**
     * Backs the grid. It is always replaced as a whole from either the cache or the server, never
     * merged.
     */
    private ArrayList<EmojiCateEnity.DBean.ListBean> mData = new ArrayList<>();
    private String mCateId;//分类ID
    /**
     * True only when no cached items were shown. Then the server response fills the grid;
     * otherwise the response only updates the cache.
     */
    private boolean mGetServerData = false;//是否加载最新

    /**
     * Puts the id in the arguments under "cateId" so initView can read it back, including after
     * the framework recreates the fragment.
     */
    public static ChatEmotionItemFragment newInstance(String cateId) {
        Bundle bundle = new Bundle();
        ChatEmotionItemFragment fragment = new ChatEmotionItemFragment();
        bundle.putString("cateId", cateId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_chat_emotion_item;
    }

    @Override
    public void initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Used both in the cache key and as the category_id request parameter.
        mCateId = getArguments().getString("cateId");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycler = (RecyclerView) view.findViewById(R.id.mRecycler);
        mLoadingLayout = (TxLoadingLayout) view.findViewById(R.id.mLoadingLayout);
        // The layout shows state 4 until setEmpty switches it to 0 or 1.
        mLoadingLayout.setLoadViewState(4, mLoadingLayout);
        initWidget();
    }

    @Override
    public void fetchData() {
        // The key is the parent's item prefix followed by this category id, so each category has
        // its own cache entry.
        EmojiCateEnity.DBean emojiCash = Hawk.get(ChatEmotionFragment.Emotion_Cache_Data_Item + mCateId);
        if (emojiCash != null && emojiCash.getList() != null && emojiCash.getList().size() >= 1) {
            mGetServerData = false;
            mData.clear();
            mData.addAll(emojiCash.getList());
            mAdapter.notifyDataSetChanged();
            // Requests fresh data for the cache only. setEmpty then shows state 0, because the
            // cached list had at least one item.
            getEmotionData();
            setEmpty();
        } else {
            mGetServerData = true;
            getEmotionData();
        }
    }

    private void initWidget() {
        mAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                if (position >= mData.size()) return;
                FrescoConfig.getController((FrescoImageView) holder.getView(R.id.mIvEmotion), mData.get(position).getExpression_image());
                holder.setTextViewText(R.id.mTvName, mData.get(position).getExpression_name());
            }

            @Override
            protected int getLayoutID(int type) {
                return R.layout.adapter_chat_emotion_item;
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        };
        // Four columns. getPosLocation assumes the same count when it computes a column.
        mRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= mData.size()) return;
                // Forwards the tap only when this page is hosted by ChatEmotionFragment. It sends
                // the GIF image, not the static one shown in the grid.
                if (getParentFragment() instanceof ChatEmotionFragment)
                    ((ChatEmotionFragment) getParentFragment()).sendEmotion(mData.get(position).getExpression_gif_image(), "");
            }
        });
        mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position, View view) {
                if (position >= mData.size()) return;
                showLookDetailPop(view, getPosLocation(position), mData.get(position));
            }
        });
    }

    /**
     * Maps a grid index to its column: the left column gives -1, the right column gives 1, and the
     * middle columns give 0. For example, index 4 gives column 0 and returns -1, index 7 gives
     * column 3 and returns 1, and index 5 gives column 1 and returns 0.
     */
    protected int getPosLocation(int pos) {
        int column = pos % 4;
        if (column == 0) {
            return -1;
        } else if (column == 3) {
            return 1;
        } else {
            return 0;
        }
    }

    private TransformersTip mLookDetailPop;

    //显示表情详情
    private synchronized void showLookDetailPop(View view, int pos, final EmojiCateEnity.DBean.ListBean item) {
        dismissLookDetailTip();
        mLookDetailPop = new TransformersTip(view, R.layout.pop_look_emotion_detail) {
            @Override
            protected void initView(View parentView) {
                FrescoConfig.getController((FrescoImageView) parentView.findViewById(R.id.mIvEmotion), item.getExpression_gif_image());
                ((TextView) parentView.findViewById(R.id.mTvEmotionName)).setText(item.getExpression_name());
            }
        }.setBgColor(Color.parseColor("#ffffffff"))
                .setShadowColor(Color.parseColor("#22000000"))
                .setArrowHeightDp(6)
                .setRadiusDp(6)
                .setTipGravity(-1 == pos ? 65 : (1 == pos ? 257 : 129))
                .setTipOffsetYDp(0)
                .setArrowOffsetXDp(-1 == pos ? 16 : (1 == pos ? -16 : 0))
                .setArrowOffsetYDp(0)
                .setArrowGravity(-1 == pos ? 80 : (1 == pos ? 272 : 144))
                .setShadowSizeDp(4)
                .setBackgroundDimEnabled(false)
                .setDismissOnTouchOutside(true)
                .show();
    }

    private void dismissLookDetailTip() {
        // Any exception from dismissing is swallowed. The field is cleared only after dismissTip
        // returns.
        try {
            if (mLookDetailPop != null) {
                mLookDetailPop.dismissTip();
                mLookDetailPop = null;
            }
        } catch (Exception e) {
        }
    }


    /**
     * 获取分类下的表情
     */
    public void getEmotionData() {
        OkGo.<EmojiCateEnity>post(TxNetConstant.setHttpUrl("/user/profile/getExpression"))
                .params("category_id", mCateId)
                .isMultipart(true)
                .execute(new JsonCallback<EmojiCateEnity>() {
                    @Override
                    public void onRequestSuccess(EmojiCateEnity enity, String msg) {
                        // The cache is updated whenever a list arrives, even if this fragment has
                        // since detached.
                        if (enity.getD() != null && enity.getD().getList() != null) {
                            Hawk.put(ChatEmotionFragment.Emotion_Cache_Data_Item + mCateId, enity.getD());//存储
                        }
                        // UI work is skipped once the fragment is detached or its views were never
                        // bound.
                        if (getActivity() == null || mLoadingLayout == null) {
                            return;
                        }
                        // The grid is replaced only when no cache was shown. Otherwise the new
                        // list waits in the cache for the next fetchData.
                        if (mGetServerData) {
                            mData.clear();
                            if (enity.getD() != null && enity.getD().getList() != null) {
                                mData.addAll(enity.getD().getList());
                            }
                            mAdapter.notifyDataSetChanged();
                            setEmpty();
                        }
                    }

                    @Override
                    public void onRequestFailure(int failCode, String errorMsg) {
                        if (getActivity() == null || mLoadingLayout == null)
                            return;
                        // Existing data is kept on failure. With no data, setEmpty shows state 1.
                        setEmpty();
                    }
                });
    }

    /**
     * Shows state 1 for an empty list and state 0 otherwise. It does nothing when detached or
     * before the views are bound.
     */
    private void setEmpty() {
        if (getActivity() == null || mLoadingLayout == null)
            return;
        if (mData.size() == 0) {
            mLoadingLayout.setLoadViewState(1, mLoadingLayout);
        } else {
            mLoadingLayout.setLoadViewState(0, mLoadingLayout);
        }
    }
}
