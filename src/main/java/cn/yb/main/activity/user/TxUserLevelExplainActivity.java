/*
 * Explains the wealth or the charm levels: how points are earned (content) and a table of every
 * level with the points it needs. The rows come from /user/profile/ruleHref, asked with the
 * category "rich" or "charm".
 */
package cn.yb.main.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bellenor.live.databinding.TxActivityLevelExplainBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxLevelUtil;
import com.hn.library.utils.TxToastUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.user.TxLevelExplainModel;
import com.sjkj.kl.R;

import java.util.ArrayList;

/**
 * Shows one kind of level per launch. The kind comes from the "isRich" extra, which defaults to
 * wealth.
 */
public class TxUserLevelExplainActivity extends BaseActivity {

    private TxActivityLevelExplainBinding mBinding;
    /**
     * Read once in onCreateNew. It picks the title, the local texts, the request category and
     * which level image each row draws.
     */
    private boolean mIsRich;
    private BaseQuickAdapter<TxLevelExplainModel.DBean.ListBean, BaseViewHolder> mAdapter;

    public static void luncher(Context context, boolean isRich) {
        context.startActivity(new Intent(context, TxUserLevelExplainActivity.class).putExtra("isRich", isRich));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_level_explain;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxActivityLevelExplainBinding.bind(mLayoutContent.getChildAt(0));
        mIsRich = getIntent().getBooleanExtra("isRich", true);
        setShowBack(true);
        setTitle(mIsRich ? "财富等级说明" : "魅力等级说明");
        mBinding.mTvTitle1.setText(mIsRich ? "如何提升财富等级" : "如何提升魅力等级");
        // Local text shown until the server answers. A non-empty content in the answer replaces
        // it, and an empty one keeps it.
        mBinding.mTvContent.setText(mIsRich ? "在平台消费金币即可获得财富值，财富值越高等级越高。"
                : "收到礼物和通话收益即可获得魅力值，魅力值越高等级越高。");

        mAdapter = new BaseQuickAdapter<TxLevelExplainModel.DBean.ListBean, BaseViewHolder>(R.layout.tx_adapter_level_explain, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, TxLevelExplainModel.DBean.ListBean item) {
                ImageView lv = holder.getView(R.id.mIvLv);
                // The level image is chosen per row from level_value, with the wealth or charm set
                // depending on mIsRich.
                if (mIsRich) {
                    TxLevelUtil.setRichLevel(lv, item.getLevel_value());
                } else {
                    TxLevelUtil.setCharmLevel(lv, item.getLevel_value());
                }
                // A null or empty level_exp is shown as 0.
                holder.setText(R.id.mTvExp, TextUtils.isEmpty(item.getLevel_exp()) ? "0" : item.getLevel_exp());
            }
        };
        mBinding.mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the table scrolls together with the surrounding page instead
        // of on its own.
        mBinding.mRecycler.setNestedScrollingEnabled(false);
        mBinding.mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void getInitData() {
        // Sends "rich" for wealth and "charm" for charm. The same address serves both tables.
        OkGo.<TxLevelExplainModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_RULEHREF))
                .params("category", mIsRich ? "rich" : "charm")
                .isMultipart(true)
                .execute(new JsonCallback<TxLevelExplainModel>() {
                    @Override
                    public void onRequestSuccess(TxLevelExplainModel model, String msg) {
                        // A missing d leaves the local text and an empty table.
                        if (isFinishing() || model.getD() == null) {
                            return;
                        }
                        if (!TextUtils.isEmpty(model.getD().getContent())) {
                            mBinding.mTvContent.setText(model.getD().getContent());
                        }
                        // A null list leaves the table as it is instead of clearing it.
                        if (model.getD().getList() != null) {
                            mAdapter.setList(model.getD().getList());
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        // On failure the local text stays and only the server's message is shown.
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }
}
