/*
 * Binds each conversation row of the chat list, covering both group rows and private rows. Every
 * bind installs fresh click, touch and long-click listeners that capture the row's item. The touch
 * listener stores the finger's screen position in mTouchX and mTouchY, and the long-click handler
 * later reads them to place a FloatMenu at that point. Deleting a group row is reported through
 * OnGroupLongClickListener. Pin and delete actions on private rows are reported through
 * OnFloatMenuItemClickListener. setOnClickListener must be called before rows can be tapped,
 * because the head and row click handlers call mItemListener directly.
 */
package cn.yb.main.adapter.message;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.time.DataTimeUtils;
import com.hn.library.view.floatmenu.FloatMenu;
import com.hn.library.view.text.TxSkinTextView;
import com.seldarel.model.message.TxMessageListModel;
import com.sjkj.kl.R;

import java.util.List;

/**
 * 描述：聊天列表
 */
public class TxMessageListAdapter extends BaseQuickAdapter<TxMessageListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    //编辑监听
    private OnFloatMenuItemClickListener mListener;
    //点击Item监听
    private OnItemClickListener mItemListener;

    /**
     * Receives the adapter position of the group row chosen for deletion.
     */
    private OnGroupLongClickListener mGroupListener;

    /**
     * Last raw screen coordinates touched on any row's mLlClick. The values are shared by all
     * rows, so they hold the most recent touch, which is the one that starts a long press.
     */
    private int mTouchX, mTouchY;

    public TxMessageListAdapter(List<TxMessageListModel.DBean.ListBean> data) {
        super(R.layout.tx_adapter_message_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final TxMessageListModel.DBean.ListBean item) {
        // Reset on every bind, since only the unread branches below turn it back on.
        helper.setVisible(R.id.mIvGroupHintNum, false);
        // The listeners are replaced on each bind so that a recycled view always reports its
        // current item.
        helper.getView(R.id.mIvHead).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemListener.onClickHead(item);
            }
        });
        helper.getView(R.id.mLlClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up when the tap happens, so it reflects the item's index
                // at that moment rather than at bind time.
                mItemListener.onClickItem(item, getItemPosition(item));
            }
        });

        // Unread counts below 1 hide the badge, counts above 99 show "99+" (150 shows "99+"), and
        // other counts show the number. For a group, when hintGroupNoReadMsg() is true, the count
        // badge is swapped for the mIvGroupHintNum indicator.
        if (item.getUnread() < 1) {
            helper.setVisible(R.id.mTvNum, false);
        } else if (item.getUnread() > 99) {
            helper.setVisible(R.id.mTvNum, true);
            helper.setText(R.id.mTvNum, "99+");
            if (item.isGroup() && TxUserControl.getInstance().hintGroupNoReadMsg()) {
                helper.setVisible(R.id.mIvGroupHintNum, true);
                helper.setVisible(R.id.mTvNum, false);
            }
        } else {
            helper.setText(R.id.mTvNum, "" + item.getUnread());
            helper.setVisible(R.id.mTvNum, true);
            if (item.isGroup() && TxUserControl.getInstance().hintGroupNoReadMsg()) {
                helper.setVisible(R.id.mIvGroupHintNum, true);
                helper.setVisible(R.id.mTvNum, false);
            }
        }
        // The time is hidden when it is empty, "-1" or "0"; any other value is formatted by
        // timecha.
        if (TextUtils.isEmpty(item.getUpdate_time()) || "-1".equals(item.getUpdate_time()) || "0".equals(item.getUpdate_time())) {
            helper.setGone(R.id.mTvTime, true);
        } else {
            helper.setGone(R.id.mTvTime, false);
            helper.setText(R.id.mTvTime, DataTimeUtils.timecha(item.getUpdate_time()));
        }
        if (TextUtils.isEmpty(item.getUser_avatar_frame())) {
            helper.setGone(R.id.mIvFrame, true);
        } else {
            helper.setGone(R.id.mIvFrame, false);
            FrescoConfig.getControllerNoPlace((FrescoImageView) helper.getView(R.id.mIvFrame), item.getUser_avatar_frame());
        }
        helper.setGone(R.id.mIvNewUser, !"Y".equals(item.getNew_user_flg()));

        TxSkinTextView mTvName = helper.getView(R.id.mTvName);

        // The message starts visible with the row's content. The private-row branches below may
        // blank it or hide it.
        helper.setGone(R.id.mTvMsg, false);
        helper.setText(R.id.mTvMsg, item.getContent());
        // Group rows never show the pin icon or the red-packet tag. The coffers tag is shown only
        // when the vault status is exactly "N".
        if (item.isGroup()) {
            helper.setGone(R.id.mIvTop, true);
            helper.setGone(R.id.mTvFamilyCoffers, !"N".equals(item.getFamily_user_vault_status()));
            helper.setGone(R.id.mTvRedpacket, true);
            helper.setGone(R.id.mTvHasRead, true);
            helper.setGone(R.id.mTvActiveAccost, true);
            helper.setGone(R.id.mTvHaveMoreCoin, true);
            helper.setGone(R.id.mSpace, true);
            // The air-drop type uses its own view, mTvFamilyAirDropType, while the other special
            // types share mTvFamilyType. Both views are hidden first and each branch shows its own.
            helper.setGone(R.id.mTvFamilyType, true);
            helper.setGone(R.id.mTvFamilyAirDropType, true);
            if ("group_air_drop".equals(item.getFamily_group_dialog_special_display())) {
                helper.setGone(R.id.mTvFamilyAirDropType, false);
                helper.setText(R.id.mTvFamilyAirDropType, R.string.family_air_drop);
            } else if ("red_envelope".equals(item.getFamily_group_dialog_special_display())) {
                helper.setGone(R.id.mTvFamilyType, false);
                helper.setText(R.id.mTvFamilyType, R.string.chat_family_redpacket);
            } else if ("gift".equals(item.getFamily_group_dialog_special_display())) {
                helper.setGone(R.id.mTvFamilyType, false);
                helper.setText(R.id.mTvFamilyType, R.string.chat_family_gift);
            } else if ("alter".equals(item.getFamily_group_dialog_special_display())) {
                helper.setGone(R.id.mTvFamilyType, false);
                helper.setText(R.id.mTvFamilyType, R.string.chat_family_alter);
            } else if ("group_affiche".equals(item.getFamily_group_dialog_special_display())) {
                helper.setGone(R.id.mTvFamilyType, false);
                helper.setText(R.id.mTvFamilyType, R.string.family_notice_flag);
            } else {
                helper.setGone(R.id.mTvFamilyType, true);
                helper.setGone(R.id.mTvFamilyAirDropType, true);
            }
            // Passing 0 clears any certification icon left on the name by a recycled private row.
            mTvName.setRightDrawable(0);
        } else {
            helper.setGone(R.id.mIvTop, !"Y".equals(item.getTop_flg()));
            helper.setGone(R.id.mTvFamilyType, true);
            helper.setGone(R.id.mTvFamilyCoffers, true);
            helper.setGone(R.id.mTvFamilyAirDropType, true);
            // The read mark appears only when the current user's gender is "female", the peer's
            // unread count is 0, and the last message was sent by the current user. In every other
            // case it is hidden.
            if ("female".equals(TxUserControl.getInstance().getUserGender())) {
                if (item.getTo_unread() != 0) {
                    helper.setGone(R.id.mTvHasRead, true);
                } else {
                    if (!TxUserControl.getInstance().getUserId().equals(item.getLast_send_user())) {
                        helper.setGone(R.id.mTvHasRead, true);
                    } else {
                        helper.setGone(R.id.mTvHasRead, false);
                    }
                }
            } else {
                helper.setGone(R.id.mTvHasRead, true);
            }
            if ("Y".equals(item.getUser_real_certification_flg())) {
                mTvName.setRightDrawable(R.drawable.tx_icon_real_people_certify);
            } else {
                mTvName.setRightDrawable(0);
            }
            // Times here are in seconds, because getUpdateTime is compared with currentTimeMillis
            // / 1000. The extra-coin hint shows while updateTime + duration is still at or after
            // now. For example, updateTime 1000, duration 300 and now 1100 show 300 − 100 = 200
            // remaining; at now 1301 the else branch runs instead. While the hint shows, the
            // message, accost and red-packet views are hidden and mSpace is shown.
            if ("Y".equals(item.getAdditional_display()) && item.getUpdateTime() + item.getAdditional_duration() >= System.currentTimeMillis() / 1000) {
                helper.setGone(R.id.mTvRedpacket, true);
                helper.setGone(R.id.mTvActiveAccost, true);
                helper.setGone(R.id.mTvMsg, true);
                helper.setGone(R.id.mTvHaveMoreCoin, false);
                helper.setGone(R.id.mSpace, false);
                helper.setText(R.id.mTvHaveMoreCoin, String.format(TxUiUtils.getString(R.string.private_chat_reply_get_more_coin_hint), item.getAdditional_duration() - (System.currentTimeMillis() / 1000 - item.getUpdateTime())));
            } else {
                helper.setGone(R.id.mTvActiveAccost, true);
                helper.setGone(R.id.mTvRedpacket, true);
                // The cardiac display flag takes precedence over the chat special display flag.
                // Either one empties the message text but leaves mTvMsg visible.
                if ("Y".equals(item.getUser_chat_dialog_cardiac_special_display())) {
                    helper.setGone(R.id.mTvActiveAccost, false);
                    helper.setGone(R.id.mTvRedpacket, true);
                    helper.setText(R.id.mTvMsg, "");
                } else {
                    helper.setGone(R.id.mTvActiveAccost, true);
                    if ("Y".equals(item.getUser_chat_dialog_special_display())) {
                        helper.setGone(R.id.mTvRedpacket, false);
                        helper.setText(R.id.mTvMsg, "");
                    } else {
                        helper.setGone(R.id.mTvRedpacket, true);
                    }
                }
                helper.setGone(R.id.mTvHaveMoreCoin, true);
                helper.setGone(R.id.mSpace, true);
            }
        }
        // Group rows show a group label whose text depends on isFamilyTourist. Private rows show
        // the friends icon only when the follow is mutual ("Y").
        if (item.isGroup()) {
            helper.setGone(R.id.mIvFriends, true);
            if (item.isFamilyTourist()) {
                helper.setText(R.id.mIvGroup, "最近看过");
            } else {
                helper.setText(R.id.mIvGroup, "我的家族");
            }
            helper.setGone(R.id.mIvGroup, false);
        } else {
            helper.setGone(R.id.mIvGroup, true);
            if ("Y".equals(item.getMutual_follow())) {
                helper.setGone(R.id.mIvFriends, false);
            } else {
                helper.setGone(R.id.mIvFriends, true);
            }
        }
        // The temperature tag is shown only for private rows with intimacy_show "Y". "%1s" prints
        // the value with a minimum width of 1, followed by °C.
        if (!item.isGroup() && "Y".equals(item.getIntimacy_show())) {
            helper.setVisible(R.id.mTvIntimateNum, true);
            helper.setText(R.id.mTvIntimateNum, String.format("%1s°C", item.getIntimacy()));
        } else {
            helper.setVisible(R.id.mTvIntimateNum, false);
        }
        helper.setText(R.id.mTvName, item.getUser_nickname());
        // The selected state of the name view is driven by the VIP check on the member flag.
        helper.getView(R.id.mTvName).setSelected(TxUserControl.getInstance().userIsVip(item.getUser_member_flg()));
        FrescoConfig.getHeadController((FrescoImageView) helper.getView(R.id.mIvHead), item.getUser_avatar());
        helper.setGone(R.id.mIvOnline, !"Y".equals(item.getUser_online()));
        // Returns false so the touch still reaches the click and long-click handlers; this
        // listener only records the coordinates.
        helper.getView(R.id.mLlClick).setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mTouchX = (int) event.getRawX();
                mTouchY = (int) event.getRawY();
                return false;
            }
        });
        helper.getView(R.id.mLlClick).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // For the user's own family group, returning false means no menu is shown and the
                // long press is not consumed. Other groups get a one-entry menu whose selection
                // reports the row's current position.
                if (item.isGroup()) {
                    if (TxUserControl.getInstance().getMineFamilyId().equals(item.getUser_id())) {
                        return false;
                    }
                    final FloatMenu floatMenu = new FloatMenu(getContext(), helper.getView(R.id.mLlClick));
                    floatMenu.items(new String[]{"删除"});
                    floatMenu.show(new Point(mTouchX, mTouchY));
                    floatMenu.setOnItemClickListener(new FloatMenu.OnItemClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            if (mGroupListener != null) {
                                mGroupListener.onClick(getItemPosition(item));
                            }
                            floatMenu.dismiss();
                        }
                    });
                } else {
                    final FloatMenu floatMenu = new FloatMenu(getContext(), helper.getView(R.id.mLlClick));
                    // The first entry's label depends on top_flg and the second entry deletes. The
                    // listener receives the menu view, the entry position (0 or 1) and the item's
                    // current index from getData().indexOf, which is -1 if the item has left the
                    // data.
                    floatMenu.items(new String[]{"Y".equals(item.getTop_flg()) ? "取消置顶" : "置顶", "删除"});
                    floatMenu.show(new Point(mTouchX, mTouchY));
                    floatMenu.setOnItemClickListener(new FloatMenu.OnItemClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            if (mListener != null) {
                                mListener.onClick(view, position, getData().indexOf(item));
                            }
                            floatMenu.dismiss();
                        }
                    });
                }
                // Returning true consumes the long press, so the row's click handler does not also
                // fire.
                return true;
            }
        });
    }


    public void setOnFloatMenuItemClickListener(OnFloatMenuItemClickListener listener) {
        this.mListener = listener;
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.mItemListener = listener;
    }

    public void setOnGroupLongClickListener(OnGroupLongClickListener listener) {
        this.mGroupListener = listener;
    }

    /**
     * The position comes from getItemPosition at the moment the menu entry is chosen.
     */
    public interface OnGroupLongClickListener {
        void onClick(int position);
    }

    /**
     * position is the chosen menu entry (0 for the pin/unpin entry, 1 for delete), and index is
     * the item's index in the adapter data.
     */
    public interface OnFloatMenuItemClickListener {
        void onClick(View view, int position, int index);
    }

    /**
     * onClickHead fires for taps on the avatar. onClickItem fires for taps on the row body and
     * receives the position looked up at tap time.
     */
    public interface OnItemClickListener {
        void onClickHead(TxMessageListModel.DBean.ListBean bean);

        void onClickItem(TxMessageListModel.DBean.ListBean bean, int position);
    }

}
