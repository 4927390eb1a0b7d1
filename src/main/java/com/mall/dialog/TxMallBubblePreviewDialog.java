/*
 * Shows a centered dialog that previews a chat bubble style on two sample messages. newInstance
 * packs the bubble decoration JSON, the title and the bubble image URL into fragment arguments.
 * onCreateDialog reads them back, parses the JSON into a TxMallBubbleGifBean, inflates the layout
 * and wires a two-row list. Each row loads the URL as a bitmap through Glide, turns it into a
 * nine-patch background for the message text, and places decoration images around it from the
 * parsed bean. mActivity is set in onCreate, which the fragment lifecycle runs before
 * onCreateDialog.
 */
package com.mall.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eldevan.library.R;
import com.google.gson.Gson;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.glide.GlideNinePatchUtil;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.calnotix.chatui.util.ChatUiUtils;
import com.seldarel.bean.TxMallBubbleGifBean;

/**
 * 气泡预览弹窗
 */
public class TxMallBubblePreviewDialog extends AppCompatDialogFragment {

    private AppCompatActivity mActivity;
    private RecyclerView mRecycler;
    private TextView mTvMallName;
    /**
     * Stays null when the bubbleGift argument is empty and is then passed as null to the
     * decoration step.
     */
    private TxMallBubbleGifBean mBubbleBean;
    private String mUrl;

    /**
     * All three values travel as fragment arguments, so they survive the fragment being recreated;
     * bubbleGift is expected to be JSON for TxMallBubbleGifBean.
     */
    public static TxMallBubblePreviewDialog newInstance(String bubbleGift, String title, String url) {
        TxMallBubblePreviewDialog fragment = new TxMallBubblePreviewDialog();
        Bundle args = new Bundle();
        args.putString("bubbleGift", bubbleGift);
        args.putString("url", url);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException here.
        mActivity = (BaseActivity) getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments() is non-null only when the fragment was built through newInstance.
        String mBubbleGift = getArguments().getString("bubbleGift");
        String title = getArguments().getString("title");
        mUrl = getArguments().getString("url");
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(mBubbleGift)) {
            mBubbleBean = gson.fromJson(mBubbleGift, TxMallBubbleGifBean.class);
        }
        View view = View.inflate(mActivity, R.layout.tx_dialog_mall_bubble_preview, null);
        mRecycler = view.findViewById(R.id.mRecycler);
        mTvMallName = view.findViewById(R.id.mTvMallName);
        view.findViewById(R.id.mIvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss lets the close button dismiss the dialog even after the
                // activity has saved its state.
                TxMallBubblePreviewDialog.this.dismissAllowingStateLoss();
            }
        });
        mTvMallName.setText(title);
        initAdapter();
        Dialog dialog = new Dialog(mActivity, R.style.PXRightDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        // 宽度为屏宽的 0.74，居中显示
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 1080 px wide display gives (int)(1080 × 0.74) = 799 px.
        lp.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.74);
        window.setAttributes(lp);
        return dialog;
    }

    private void initAdapter() {
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Fixed two-row adapter. Both rows use the current user's avatar, and only the message
        // text differs.
        mRecycler.setAdapter(new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                FrescoConfig.getHeadController((FrescoImageView) holder.getView(R.id.mIvImg), TxUserControl.getInstance().getUserAvatar());
                if (position == 0) {
                    holder.setTextViewText(R.id.tv_msg_content, "你好");
                } else {
                    holder.setTextViewText(R.id.tv_msg_content, "很高兴认识你");
                }
                // The bubble image is fetched again on every bind, and the background is set only
                // when the bitmap arrives, after onBindView has already returned.
                Glide.with(TxMallBubblePreviewDialog.this.getActivity()).asBitmap().load(mUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // A bitmap that carries a valid nine-patch chunk uses that chunk as is.
                        // Otherwise a chunk is built from the bitmap's width and height so the
                        // image can still stretch around the text, and the empty Rect gives zero
                        // padding.
                        if (NinePatch.isNinePatchChunk(resource.getNinePatchChunk())) {
                            NinePatchDrawable mNinePatchDrawable = new NinePatchDrawable(resource, resource.getNinePatchChunk(), new Rect(), null);
                            holder.getView(R.id.tv_msg_content).setBackground(mNinePatchDrawable);
                        } else {
                            NinePatchDrawable mNinePatchDrawable = new NinePatchDrawable(resource,
                                    GlideNinePatchUtil.createNinePic(resource.getWidth(), resource.getHeight()), new Rect(), null);
                            holder.getView(R.id.tv_msg_content).setBackground(mNinePatchDrawable);
                        }
                    }
                });
                ChatUiUtils.setBubbleGif(mBubbleBean,
                        (FrescoImageView) holder.getView(R.id.mIvLeftTop),
                        (FrescoImageView) holder.getView(R.id.mIvLeftBottom),
                        (FrescoImageView) holder.getView(R.id.mIvRightTop),
                        (FrescoImageView) holder.getView(R.id.mIvRightBottom),
                        (FrescoImageView) holder.getView(R.id.mIvBigLeftBottom),
                        (FrescoImageView) holder.getView(R.id.mIvBigRightBottom));
            }

            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_mall_bubble_perview;
            }

            @Override
            public int getItemCount() {
                // There are always two rows: position 0 shows the greeting and position 1 the
                // second sample line.
                return 2;
            }
        });
    }


    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            // Any earlier instance of this fragment is removed in a separate transaction before
            // show adds it again. The tag argument is ignored, so the dialog is always added as
            // "mallBubblePreview". Exceptions from either step are printed and not rethrown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "mallBubblePreview");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
