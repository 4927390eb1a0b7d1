/*
 * Binds each family member row: a role header, avatar, level badge, age, VIP, real-person and self
 * marks, a contribution line and, in remove mode, a selection checkbox. A header and its divider
 * appear only where a row's role differs from the row above, so the list must already be ordered
 * with members of one role next to each other. setType, setRemoveMode and setMineRole only change
 * fields that convert reads, so rows change only when the adapter rebinds them.
 */
package com.eldevan.library.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldevan.library.R;
import com.eldevan.library.entity.model.TxFamilyMemberModel;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TxLevelUtil;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.time.DateUtils;

import java.util.List;

/**
 * 描述：家族--成员适配器
 */
public class TxFamilyUserAdapter extends BaseQuickAdapter<TxFamilyMemberModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Picks the contribution label: "general_list" and "weekly_list" get their own wording, and
     * any other value, null included, gets the daily one.
     */
    private String mType;
    /**
     * Read only in convert, where it decides whether the removal checkbox can appear at all.
     */
    private Boolean isRemoveMode = false;
    /**
     * Role of the viewing user; only "deputy" changes behaviour, and it hides the checkbox on
     * other deputies' rows.
     */
    private String mRole = "patriarch";

    public TxFamilyUserAdapter(List<TxFamilyMemberModel.DBean.ListBean> data, String type) {
        super(R.layout.tx_adapter_family_user, data);
        this.mType = type;

        // Registers the checkbox so taps on it reach the adapter's child-click listener, which is
        // how rows get marked for removal.
        addChildClickViewIds(R.id.mIvItemCheck);
    }

    public void setType(String type) {
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, TxFamilyMemberModel.DBean.ListBean item) {
        // indexOf scans the data for the first equal element, so the position comes from the item
        // itself rather than from the holder. The first row always shows its title and hides
        // mView.
        if (getData().indexOf(item) == 0) {
            holder.setGone(R.id.mTvTitle, false);
            holder.setGone(R.id.mView, true);
        } else if (getData().get(getData().indexOf(item) - 1).getFamily_user_role().equals(item.getFamily_user_role())) {
            holder.setGone(R.id.mTvTitle, true);
            holder.setGone(R.id.mView, true);
        } else {
            // A role change starts a new group: for example a row of "elder" after a "deputy" row
            // shows the elder title and the divider.
            holder.setGone(R.id.mTvTitle, false);
            holder.setGone(R.id.mView, false);
        }

        // Maps the role to its header text and badge; an unknown or null role falls through to the
        // plain member title with no badge.
        if ("patriarch".equals(item.getFamily_user_role())) {
            holder.setText(R.id.mTvTitle, R.string.shaikh);
            holder.setImageResource(R.id.mIvType, R.drawable.tx_icon_family_shaikh);
            holder.setGone(R.id.mIvType, false);
        } else if ("deputy".equals(item.getFamily_user_role())) {
            holder.setText(R.id.mTvTitle, R.string.shaikh_lost);
            holder.setImageResource(R.id.mIvType, R.drawable.tx_icon_family_leader);
            holder.setGone(R.id.mIvType, false);
        } else if ("elder".equals(item.getFamily_user_role())) {
            holder.setText(R.id.mTvTitle, R.string.elder);
            holder.setImageResource(R.id.mIvType, R.drawable.tx_icon_family_elder);
            holder.setGone(R.id.mIvType, false);
        } else if ("tourists".equals(item.getFamily_user_role())) {
            holder.setText(R.id.mTvTitle, R.string.tourists);
            holder.setGone(R.id.mIvType, true);
        } else {
            holder.setText(R.id.mTvTitle, R.string.member);
            holder.setGone(R.id.mIvType, true);
        }

        // Accounts with login forbidden get the default head image instead of their own avatar.
        if ("Y".equals(item.getUser_login_forbid_flg()))
            FrescoConfig.getController((FrescoImageView) holder.getView(R.id.mIvShaikh), R.drawable.default_head_max);
        else
            FrescoConfig.getHeadController((FrescoImageView) holder.getView(R.id.mIvShaikh), item.getUser_avatar());

        // Men show their rich level and everyone else shows their charm level; the third argument
        // is true exactly when the charm level is passed.
        TxLevelUtil.setCharmOrRichLevel((ImageView) holder.getView(R.id.mIvRichLv),
                "male".equals(item.getUser_gender()) ? item.getUser_rich_level() : item.getUser_charm_level(),
                !"male".equals(item.getUser_gender()));

        holder.setText(R.id.mTvFamilyShaikhName, item.getUser_nickname());
        holder.setText(R.id.mTvSex, DateUtils.getAge(item.getUser_birth()) + "");
        holder.getView(R.id.mTvSex).setSelected("male".equals(item.getUser_gender()));

        // The real-person mark shows only when the flag is exactly "Y".
        holder.setGone(R.id.mIvRealPeople, !"Y".equals(item.getUser_real_certification_flg()));//实人

        holder.setGone(R.id.mTvMine, !TxUserControl.getInstance().isMe(item.getUser_id()));
        holder.getView(R.id.mTvFamilyShaikhName).setSelected(TxUserControl.getInstance().userIsVip(item.getUser_member_flg()));
        holder.setGone(R.id.mIvVip, !TxUserControl.getInstance().userIsVip(item.getUser_member_flg()));

        // Only the label format changes with mType; the number filled in is always
        // getFamily_day_contribute().
        if ("general_list".equals(mType))
            holder.setText(R.id.mTvSign, String.format(TxUiUtils.getString(R.string.contribute_value_all_dian), item.getFamily_day_contribute()));
        else if ("weekly_list".equals(mType))
            holder.setText(R.id.mTvSign, String.format(TxUiUtils.getString(R.string.contribute_value_week_dian), item.getFamily_day_contribute()));
        else
            holder.setText(R.id.mTvSign, String.format(TxUiUtils.getString(R.string.contribute_value_day_dian), item.getFamily_day_contribute()));
        holder.setGone(R.id.mTvSign, "tourists".equals(item.getFamily_user_role()));

        if (isRemoveMode) {
            // In remove mode the first row never offers a checkbox.
            if (getData().indexOf(item) == 0)
                holder.setGone(R.id.mIvItemCheck, true);
            else {
                // When the viewer is a deputy, deputy rows get no checkbox; any other viewer sees
                // a checkbox on every row after the first.
                if ("deputy".equals(mRole))//如果是副族长 副族长不能操作副族长
                {
                    if ("deputy".equals(item.getFamily_user_role())) {
                        holder.setGone(R.id.mIvItemCheck, true);
                    } else
                        holder.setVisible(R.id.mIvItemCheck, true);
                } else
                    holder.setVisible(R.id.mIvItemCheck, true);

                // Selection is set on both branches because recycled views would otherwise keep
                // the last row's state.
                if (item.isRemoveCheck())
                    holder.getView(R.id.mIvItemCheck).setSelected(true);
                else
                    holder.getView(R.id.mIvItemCheck).setSelected(false);
            }
        } else
            holder.setGone(R.id.mIvItemCheck, true);
    }

    /**
     * Only the exact string "Y" turns remove mode on; null or any other value turns it off.
     */
    public void setRemoveMode(String mode) {
        if ("Y".equals(mode))
            isRemoveMode = true;
        else
            isRemoveMode = false;
    }

    public void setMineRole(String role) {
        mRole = role;
    }
}
