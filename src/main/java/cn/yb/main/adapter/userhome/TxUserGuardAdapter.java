/*
 * Rows of a guard list: the users guarding me (isGuardMe) or the users I guard. Each row shows the
 * rank, avatar with frame, nickname and the guard value; the guardian angel is marked with its
 * label. The host pages the list through the load-more module.
 */
package cn.yb.main.adapter.userhome;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoConfig;
import com.seldarel.model.user.TxUserGuardModel;
import com.sjkj.kl.R;

import java.util.List;

public class TxUserGuardAdapter extends BaseQuickAdapter<TxUserGuardModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * True for "guarding me" and false for "I guard"; only the value text differs.
     */
    private final boolean mIsGuardMe;

    public TxUserGuardAdapter(List<TxUserGuardModel.DBean.ListBean> data, boolean isGuardMe) {
        super(R.layout.tx_adapter_user_guard, data);
        mIsGuardMe = isGuardMe;
    }

    @Override
    protected void convert(BaseViewHolder holder, TxUserGuardModel.DBean.ListBean item) {
        holder.setText(R.id.mTvNum, String.valueOf(getItemPosition(item) + 1));
        holder.setGone(R.id.mIvNum, true);
        FrescoConfig.getHeadController(holder.getView(R.id.mIvImg), item.getUser_avatar());
        if (TextUtils.isEmpty(item.getUser_avatar_frame())) {
            holder.setGone(R.id.mIvFrame, true);
        } else {
            holder.setGone(R.id.mIvFrame, false);
            FrescoConfig.getControllerNoPlace(holder.getView(R.id.mIvFrame), item.getUser_avatar_frame());
        }
        holder.setText(R.id.mTvName, item.getUser_nickname());
        String value = TextUtils.isEmpty(item.getGuard_value()) ? "0" : item.getGuard_value();
        holder.setText(R.id.mTvContent, (mIsGuardMe ? "守护我的值 " : "我的守护值 ") + value);
        holder.setGone(R.id.mTvGuardAngel, !"Y".equals(item.getGuardian_flg()));
    }
}
