/*
 * My chat bubbles (TxMallMineActivity): two sample messages in the header (mRecyclerSet) drawn in
 * the selected or worn bubble.
 */
package com.mall.fragment;

import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.eldevan.library.R;
import com.eldevan.library.databinding.TxFragmentMallMineBubbleBinding;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.glide.GlideNinePatchUtil;
import com.mall.activity.TxMallMineActivity;
import com.mall.model.TxMallListModel;

/**
 * Lists the user's owned chat bubbles, with a header of two sample messages drawn in the chosen
 * bubble. bindViews builds the two-row sample list and returns the buy button. showPreview stores
 * the item's static picture in mBubbleUrl and rebinds the rows, and bindBubbleSample loads that
 * picture with Glide as a nine-patch behind each row's text. Each text view keeps its first
 * background and the last url asked for in a view tag, so a late load for an older url is dropped.
 * onWornChanged passes the worn flag to a TxMallMineActivity host.
 */
public class TxMallMineBubbleFragment extends TxMallBaseFragment {

    private TxFragmentMallMineBubbleBinding mBinding;
    /**
     * Picture of the bubble shown in the samples, null for the plain one.
     */
    private String mBubbleUrl;
    /**
     * Created in bindViews, so showPreview must not run before bindViews.
     */
    private CommRecyclerAdapter mSampleAdapter;

    public static TxMallMineBubbleFragment getInstance() {
        return new TxMallMineBubbleFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_mall_mine_bubble;
    }

    @Override
    protected String getCategory() {
        return "bubble";
    }

    @Override
    protected boolean isMine() {
        return true;
    }

    @Override
    protected TextView bindViews(View root) {
        mBinding = TxFragmentMallMineBubbleBinding.bind(root);
        // onBindView reads mBubbleUrl at bind time, so notifyDataSetChanged in showPreview redraws
        // both rows with the latest picture.
        mSampleAdapter = new CommRecyclerAdapter() {
            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_mall_bubble_perview;
            }

            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                bindBubbleSample(TxMallMineBubbleFragment.this, holder, position, mBubbleUrl);
            }

            @Override
            public int getItemCount() {
                // Fixed at two rows whatever the item is, so positions are only 0 and 1 and each
                // gets one greeting.
                return 2;
            }
        };
        mBinding.mRecyclerSet.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerSet.setAdapter(mSampleAdapter);
        // The buy button goes back to the caller of bindViews; the sample list stays private to
        // this class.
        return mBinding.mTvBuy;
    }

    @Override
    protected View getHeaderView() {
        return mBinding.mRlContent;
    }

    @Override
    protected void showPreview(TxMallListModel.DBean.ListBean item) {
        // A null item, or one without a static picture, leaves mBubbleUrl null or empty, and the
        // samples fall back to the plain background.
        mBubbleUrl = item == null ? null : item.getOrnament_static_img();
        mSampleAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onWornChanged(boolean worn) {
        // Only a TxMallMineActivity host is told; under any other host the change goes nowhere.
        if (getActivity() instanceof TxMallMineActivity) {
            ((TxMallMineActivity) getActivity()).setBubblePos(worn);
        }
    }

    /**
     * One sample row of tx_adapter_mall_bubble_perview: the user's avatar and a greeting, in the
     * bubble picture at url (stretched as a nine-patch) or the row's own background when url is
     * empty.
     */
    private static void bindBubbleSample(Fragment host, BaseViewHolder holder, int position, String url) {
        // Each row shows the current user's avatar from TxUserControl.
        FrescoConfig.getHeadController((FrescoImageView) holder.getView(R.id.mIvImg), TxUserControl.getInstance().getUserAvatar());
        final TextView content = holder.getView(R.id.tv_msg_content);
        content.setText(position == 0 ? "你好" : "很高兴认识你");
        // The tag is keyed by the view's own id and created once per view. Slot 0 keeps the
        // layout's first background, so a recycled row can go back to it after a bubble replaced
        // it; slot 1 holds the url last asked for.
        if (content.getTag(R.id.tv_msg_content) == null) {
            content.setTag(R.id.tv_msg_content, new Object[]{content.getBackground(), null});
        }
        final Object[] state = (Object[]) content.getTag(R.id.tv_msg_content);
        final Drawable plain = (Drawable) state[0];
        // Set before any load starts, so every bind replaces the earlier request. An empty url is
        // stored here too, which makes a pending load for an older bubble get dropped.
        state[1] = url;
        if (TextUtils.isEmpty(url) || host.getActivity() == null) {
            content.setBackground(plain);
            return;
        }
        // A new target is made on every bind, so an older load can still finish later; the url
        // check below handles that case.
        Glide.with(host).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Stale result check: binding url A and then url B sets state[1] to B, so when A's
                // bitmap arrives afterwards, A differs from B and is ignored.
                if (!TextUtils.equals(url, (CharSequence) state[1])) {
                    return;
                }
                // A bitmap decoded from a compiled nine-patch keeps its chunk. Otherwise, or when
                // the bytes are not a valid chunk, GlideNinePatchUtil builds one from the bitmap's
                // width and height.
                byte[] chunk = resource.getNinePatchChunk();
                if (chunk == null || !NinePatch.isNinePatchChunk(chunk)) {
                    chunk = GlideNinePatchUtil.createNinePic(resource.getWidth(), resource.getHeight());
                }
                // The empty Rect gives the drawable zero padding.
                content.setBackground(new NinePatchDrawable(content.getResources(), resource, chunk, new Rect(), null));
            }

            // Nothing is undone when Glide clears the target, so the background stays until the
            // next bind.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
