/*
 * Renders one row per intimacy level, deciding each row's look by comparing its level with the
 * current level held in mLevel. Rows below the current level are dimmed, the current and next
 * levels are highlighted with a badge, and higher levels are drawn as locked. mIntimacyNum is
 * written into the text of the next and higher levels. A row whose open flag is set expands to
 * show its label, and its unlock tip when one exists. setCurrentLevel and setmIntimacyNum only
 * store values, so rows already bound keep their old look until the adapter rebinds them.
 */
package cn.yb.main.adapter.message;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.yb.main.model.TxIntimacyDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.utils.TxUiUtils;
import com.sjkj.kl.R;

import java.util.List;

/**
 * 描述：TxMessageIntimacyAdapter画亲密值等级adapter
 */
public class TxMessageIntimacyAdapter extends BaseQuickAdapter<TxIntimacyDetailModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Level that every row is compared against. While it stays at the default 0, the level-1 row
     * counts as the next level and all higher rows count as locked.
     */
    private int mLevel = 0;
    /**
     * Passed as the second format argument of the locked-level string in the next-level and locked
     * branches. Until the setter is called it is empty.
     */
    private String mIntimacyNum = "";

    public TxMessageIntimacyAdapter(List<TxIntimacyDetailModel.DBean.ListBean> data) {
        super(R.layout.tx_adapter_message_intimacy_detial, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxIntimacyDetailModel.DBean.ListBean item) {
        RelativeLayout layout = helper.getView(R.id.mRlIntimacyContent);
        TextView tvState = helper.getView(R.id.mTvIntimacyState);
        TextView tvLabel = helper.getView(R.id.mTvIntimacyLabel);
        SpannableString spStrOne = new SpannableString(item.getUser_intimacy_config_label_msg());//获取要显示的文字
        // The bold span covers the text from the opening “ through the closing ”. The +1 includes
        // the closing mark, so "a“b”c" gives start 1 and end 4. With no closing mark, indexOf
        // returns -1 and the end becomes 0, which fails the check below.
        int labelStart = item.getUser_intimacy_config_label_msg().indexOf("“");
        int labelEnd = item.getUser_intimacy_config_label_msg().indexOf("”") + 1;
        // Bolds only when an opening mark exists and the closing mark comes after it; otherwise
        // the text is shown plain.
        if (labelStart >= 0 && labelEnd > labelStart) {
            spStrOne.setSpan(new StyleSpan(Typeface.BOLD), labelStart, labelEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置指定位置的文字显示为粗体
        }
        tvLabel.setText(spStrOne);
        TextView tvTip = helper.getView(R.id.mTvIntimacyPrivilege);

        // Alpha is reset on every bind because views are recycled, and only the below-current
        // branch lowers it to 0.7.
        layout.setAlpha(1);
        // Exactly one of four cases applies. With mLevel 3, levels 1–2 take this branch, level 3
        // the current branch, level 4 the next branch, and levels 5 and above the final else.
        if (item.getUser_intimacy_config_level() < mLevel) {
            //已经解锁
            helper.setImageResource(R.id.mIvIntimacyState, R.drawable.tx_icon_intimacy_grade_locked);
            helper.setBackgroundResource(R.id.mRlIntimacyContent, R.drawable.tx_shape_ededed_4);
            // The unlock string takes only the level number, unlike the lock string, which also
            // takes mIntimacyNum and the row's exp.
            tvState.setText(String.format(TxUiUtils.getString(R.string.intimacy_level_unlock), item.getUser_intimacy_config_level()));
            // setGone(true) hides the grade badge. Only the current and next levels show it, each
            // with its own text.
            helper.setGone(R.id.mSpTvIntimacyGrade, true);
            tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_black_hs));
            tvLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_black_hs));
            tvTip.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_black_hs));
            layout.setAlpha(0.7f);
        } else if (item.getUser_intimacy_config_level() == mLevel) {
            //当前等级
            helper.setImageResource(R.id.mIvIntimacyState, R.drawable.tx_icon_intimacy_grade_unlock);
            helper.setBackgroundResource(R.id.mRlIntimacyContent, R.drawable.tx_intimacy_detail_item_unlock);
            tvState.setText(String.format(TxUiUtils.getString(R.string.intimacy_level_unlock), item.getUser_intimacy_config_level()));
            helper.setGone(R.id.mSpTvIntimacyGrade, false);
            helper.setText(R.id.mSpTvIntimacyGrade,R.string.intimacy_level_current);
            tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_white));
            tvLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_white));
            tvTip.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_white));
        } else if (item.getUser_intimacy_config_level() == mLevel + 1) {
            //下一等级
            tvLabel.setSelected(false);
            helper.setImageResource(R.id.mIvIntimacyState, R.drawable.tx_icon_intimacy_grade_next);
            helper.setBackgroundResource(R.id.mRlIntimacyContent, R.drawable.tx_intimacy_detail_item_next);
            // Format arguments are, in order, this row's level, mIntimacyNum and this row's
            // required exp.
            tvState.setText(String.format(TxUiUtils.getString(R.string.intimacy_level_lock), item.getUser_intimacy_config_level(), mIntimacyNum, item.getUser_intimacy_config_exp()));
            helper.setGone(R.id.mSpTvIntimacyGrade, false);
            helper.setText(R.id.mSpTvIntimacyGrade,R.string.intimacy_level_next);
            tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_white));
            tvLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_white));
            tvTip.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_white));
        } else {
            helper.setImageResource(R.id.mIvIntimacyState, R.drawable.tx_icon_intimacy_grade_lock);
            helper.setBackgroundResource(R.id.mRlIntimacyContent, R.drawable.tx_intimacy_detail_item_lock);
            tvState.setText(String.format(TxUiUtils.getString(R.string.intimacy_level_lock), item.getUser_intimacy_config_level(), mIntimacyNum, item.getUser_intimacy_config_exp()));
            helper.setGone(R.id.mSpTvIntimacyGrade, true);

            tvState.setTextColor(ContextCompat.getColor(getContext(), R.color.intimacy_text_color_black));
            tvLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.intimacy_text_color_black));
            tvTip.setTextColor(ContextCompat.getColor(getContext(), R.color.intimacy_text_color_black));
        }

        // An open row hides the arrow and shows the label. If the unlock message is non-empty, the
        // tip and the long open icon are shown; otherwise the tip is hidden and the short open
        // icon is shown instead.
        if (item.getOpen()) {
            helper.setGone(R.id.mIvArrow, true);
            tvLabel.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getUser_intimacy_unlock_msg())) {
                helper.setGone(R.id.mIvOpenShort, true);
                helper.setGone(R.id.mIvOpenLong, false);
                tvTip.setVisibility(View.VISIBLE);
                SpannableString spStr = new SpannableString(item.getUser_intimacy_unlock_msg());//获取要显示的文字
                // Same quote-mark bolding rule as the label above, applied to the unlock tip.
                int tipStart = item.getUser_intimacy_unlock_msg().indexOf("“");
                int tipEnd = item.getUser_intimacy_unlock_msg().indexOf("”") + 1;
                if (tipStart >= 0 && tipEnd > tipStart) {
                    spStr.setSpan(new StyleSpan(Typeface.BOLD), tipStart, tipEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置指定位置的文字显示为粗体
                }
                tvTip.setText(spStr);
            } else {
                tvTip.setVisibility(View.GONE);
                helper.setGone(R.id.mIvOpenShort, false);
                helper.setGone(R.id.mIvOpenLong, true);
            }
        } else {
            // A collapsed row shows only the arrow. The label, the tip and both open icons are
            // hidden.
            helper.setGone(R.id.mIvArrow, false);
            helper.setGone(R.id.mIvOpenShort, true);
            helper.setGone(R.id.mIvOpenLong, true);
            tvLabel.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
        }
    }

    /**
     * Affects only rows bound after this call.
     */
    public void setCurrentLevel(int level) {
        this.mLevel = level;
    }

    public void setmIntimacyNum(String mIntimacyNum) {
        this.mIntimacyNum = mIntimacyNum;
    }
}
