/*
 * The join applications to review: applicant avatar, name, age and sex, certification marks and
 * when they applied. A waiting application (status "N") offers 通过 and 拒绝, or a check box in
 * batch mode; a handled one shows its outcome instead.
 */
package com.eldevan.library.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldevan.library.R;
import com.eldevan.library.entity.model.TxFamilyApplyModel;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.time.DataTimeUtils;
import com.hn.library.utils.time.DateUtils;

import java.util.List;

/**
 * The load-more module lets further pages be appended. Taps on 通过, 拒绝 and the check box reach the
 * adapter's child-click listener, so the page decides what each tap does.
 */
public class TxFamilyApplyAdapter extends BaseQuickAdapter<TxFamilyApplyModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Chooses how waiting rows offer their action. Handled rows look the same in either mode.
     */
    private boolean mBatchMode = false;

    public TxFamilyApplyAdapter(List<TxFamilyApplyModel.DBean.ListBean> data) {
        super(R.layout.tx_adapter_family_apply, data);
        addChildClickViewIds(R.id.mTvPass, R.id.mTvRefuse, R.id.mIvItemCheck);
    }

    public boolean isBatchMode() {
        return mBatchMode;
    }

    public void setBatchMode(boolean batchMode) {
        mBatchMode = batchMode;
        // Every row is rebound, because the visibility of each waiting row's buttons depends on
        // this flag.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, TxFamilyApplyModel.DBean.ListBean item) {
        FrescoConfig.getHeadController((FrescoImageView) holder.getView(R.id.mIvShaikh), item.getUser_avatar());
        holder.setText(R.id.mTvFamilyShaikhName, item.getUser_nickname());
        // mTvSex shows the age worked out from the birth value. Its selected state marks "male";
        // any other or missing gender leaves it unselected.
        holder.setText(R.id.mTvSex, String.valueOf(DateUtils.getAge(item.getUser_birth())));
        holder.getView(R.id.mTvSex).setSelected("male".equals(item.getUser_gender()));
        // Each certification icon shows only when its flag is exactly "Y"; null or any other value
        // hides it.
        holder.setGone(R.id.mIvRealName, !"Y".equals(item.getUser_realname_certification_flg()));
        holder.setGone(R.id.mIvRealPeople, !"Y".equals(item.getUser_real_certification_flg()));
        holder.setText(R.id.mTvSign, String.format("%s 申请加入家族", DataTimeUtils.timeBroadCast(item.getFamily_examine_create_time())));

        // Only status "N" counts as waiting. Waiting, not batch: 通过 and 拒绝 show. Waiting, batch:
        // only the check box shows. Not waiting: all three hide and the outcome text shows.
        boolean waiting = "N".equals(item.getFamily_examine_status());
        holder.setGone(R.id.mTvPass, !waiting || mBatchMode);
        holder.setGone(R.id.mTvRefuse, !waiting || mBatchMode);
        holder.setGone(R.id.mIvItemCheck, !waiting || !mBatchMode);
        // The check state is read from the item on every bind, so a selection made in batch mode
        // survives scrolling and rebinding.
        holder.getView(R.id.mIvItemCheck).setSelected(item.isCheck());
        holder.setGone(R.id.mTvInvalid, waiting);
        // "Y" reads 已通过 and "R" reads 已拒绝. Any other value, null included, reads 已失效. For "N" the
        // text is still set but the view is hidden.
        if ("Y".equals(item.getFamily_examine_status())) {
            holder.setText(R.id.mTvInvalid, "已通过");
        } else if ("R".equals(item.getFamily_examine_status())) {
            holder.setText(R.id.mTvInvalid, "已拒绝");
        } else {
            holder.setText(R.id.mTvInvalid, "已失效");
        }
    }
}
