/*
 * Rows of the public chat hall's member list (TxMessagePublicChatPeopleFragment): avatar,
 * nickname and a "me" label on one's own row. In the "user" list the right button accosts the
 * user, or opens the private chat once accosted; the accost plays the row's frame animation and
 * reports success (the server's text) to OnAccostClickSuccessListener, like the search and home
 * lists. Taps on the row (mRlItem) and on the select box (mIvSelect, shown in "select" lists) go
 * to the fragment's child-click listener.
 */
package cn.yb.main.adapter.message;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.yb.main.TxEventBusOrErrorUtil;
import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.dialog.TxUserAccostHintDialog;
import cn.yb.main.utils.OnAccostClickSuccessListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.model.message.TxPublicChatUserListModel;
import com.sjkj.kl.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 公聊用户列表
 */
public class TxMessagePublicChatPeopleAdapter extends BaseQuickAdapter<TxPublicChatUserListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /** "user", "gift", "alter" or "select": what the list is for. */
    private final String mType;
    /** True from an accost tap until the host's accost animation ends. */
    private boolean mAccostAnimStart = false;
    private OnAccostClickSuccessListener mOnAccostClickSuccessListener;
    /** Users accosted from this list, who now get the private-chat button. */
    private final Set<String> mAccosted = new HashSet<>();

    public TxMessagePublicChatPeopleAdapter(List<TxPublicChatUserListModel.DBean.ListBean> data, String type) {
        super(R.layout.tx_adapter_message_public_chat_people, data);
        mType = type == null ? "user" : type;
        addChildClickViewIds(R.id.mRlItem, R.id.mIvSelect);
    }

    public void setAccostAnimStatus(boolean accostAnimStart) {
        mAccostAnimStart = accostAnimStart;
    }

    public void setAccostClickSuccessListener(OnAccostClickSuccessListener listener) {
        mOnAccostClickSuccessListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, TxPublicChatUserListModel.DBean.ListBean item) {
        FrescoConfig.getHeadController((FrescoImageView) helper.getView(R.id.mIvImg), item.getUser_avatar());
        helper.setText(R.id.mTvName, item.getUser_nickname());
        boolean isMe = TxUserControl.getInstance().isMe(item.getUser_id());
        helper.setGone(R.id.mTvIsOneself, !isMe);
        // The member list carries no gender, level or VIP data.
        helper.setGone(R.id.mTvSex, true);
        helper.setGone(R.id.mIvLevel, true);
        helper.setGone(R.id.mIvVip, true);
        helper.setGone(R.id.mIvGIF, true);

        boolean select = "select".equals(mType);
        helper.setGone(R.id.mIvSelect, !select);
        if (select) {
            helper.getView(R.id.mIvSelect).setSelected(item.isCheck());
        }

        TxSkinTextView right = helper.getView(R.id.mTvRight);
        if (!"user".equals(mType) || isMe) {
            right.setVisibility(View.GONE);
            return;
        }
        right.setVisibility(View.VISIBLE);
        showRight(right, mAccosted.contains(item.getUser_id()));
        right.setOnClickListener(v -> {
            if (mAccosted.contains(item.getUser_id())) {
                TxMessageChatActivity.luncher(getContext(), new TxChatFriendMsgBean(item.getUser_id(), item.getUser_avatar(), item.getUser_nickname()));
            } else if (!mAccostAnimStart) {
                accost(helper, right, item, "N");
            }
        });
    }

    private void showRight(TxSkinTextView right, boolean chat) {
        if (chat) {
            right.setTopDrawable(R.drawable.tx_icon_home_chat);
            right.setText(R.string.private_chat);
        } else {
            right.setTopDrawable(R.drawable.tx_icon_home_like);
            right.setText(R.string.accost);
        }
    }

    /** again "Y" repeats an accost the server asked to confirm (10035). */
    private void accost(BaseViewHolder helper, TxSkinTextView right, TxPublicChatUserListModel.DBean.ListBean item, String again) {
        mAccostAnimStart = true;
        final View gif = helper.getView(R.id.mIvGIF);
        right.setVisibility(View.INVISIBLE);
        gif.setVisibility(View.VISIBLE);
        Drawable background = gif.getBackground();
        if (background instanceof AnimationDrawable) {
            ((AnimationDrawable) background).start();
        }
        right.postDelayed(() -> {
            right.setVisibility(View.VISIBLE);
            gif.setVisibility(View.GONE);
            if (background instanceof AnimationDrawable) {
                ((AnimationDrawable) background).stop();
            }
        }, 2700);

        TxUserControl.getInstance().toUserAccost(item.getUser_id(), "public_chat", again, new TxUserControl.OnUserFollowListener() {
            @Override
            public void onSuccess(String follow, String hi, Object obj) {
                if (getContext() == null) {
                    return;
                }
                mAccosted.add(item.getUser_id());
                showRight(right, true);
                if (obj != null && !TextUtils.isEmpty(obj.toString()) && mOnAccostClickSuccessListener != null) {
                    mOnAccostClickSuccessListener.onAccostSuccess(obj.toString());
                } else {
                    mAccostAnimStart = false;
                }
            }

            @Override
            public void onError(int code, String msg) {
                mAccostAnimStart = false;
                if (getContext() == null) {
                    return;
                }
                showRight(right, false);
                if (10035 == code && "N".equals(again) && getContext() instanceof AppCompatActivity) {
                    TxUserAccostHintDialog.newInstance()
                            .setAccostListener(() -> accost(helper, right, item, "Y"))
                            .show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "");
                } else {
                    TxEventBusOrErrorUtil.getInstance().showErrorDialog(getContext(), code, msg);
                }
            }
        });
    }
}
