/*
 * Binds one chat row that presents another user's profile card: age and star sign from the birth
 * date, one extra profile detail, an optional horizontal photo strip, an intro or status line and
 * a location line. The RecyclerView adapter calls createHolder to inflate the row and then setData
 * on each bind. setData fills the message line first and records which source it used in the
 * bean's threeShowType. The location line reads that value so it never repeats the same text. If
 * none of the three lower sections is visible, the whole content block collapses to zero height.
 */
package com.calnotix.chatui.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.time.DateUtils;
import com.hn.library.utils.time.TxDateUtils;
import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.calnotix.chatui.bean.enity.MessageUserBean;

public class UserMessageMsgHolder extends ChatLogBaseHolder {

    private TextView mTvAge;
    private TextView mTvStart;
    private TextView mTvOther;
    private TextView mTvMsg;
    private TextView mTvLoc;
    private RecyclerView mRecyclerAlbum;
    private RelativeLayout mLlContent;
    private LinearLayout mLlAlbum;
    private Context mContext;

    /**
     * Private, so instances are only made through createHolder, which supplies the parent's
     * context used later for the album layout manager.
     */
    private UserMessageMsgHolder(Context context, View itemView, OnAvatarClickListener avatarListener,
                                 OnMsgClickListener msgClickListener, OnMsgLongClickListener msgLongClickListener) {
        super(itemView, avatarListener, msgClickListener, msgLongClickListener);
        mContext = context;
        initView(itemView);
    }

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener avatarListener,
                                                 OnMsgClickListener msgClickListener, OnMsgLongClickListener msgLongClickListener) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the layout's own size attributes are applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_message_msg, parent, false);
        return new UserMessageMsgHolder(parent.getContext(), inflate, avatarListener, msgClickListener, msgLongClickListener);
    }

    /**
     * 通过id查找控件
     *
     * @param itemView
     */
    private void initView(View itemView) {
        mTvAge = (TextView) itemView.findViewById(R.id.mTvAge);
        mTvStart = (TextView) itemView.findViewById(R.id.mTvStart);
        mTvOther = (TextView) itemView.findViewById(R.id.mTvOther);
        mTvMsg = (TextView) itemView.findViewById(R.id.mTvMsg);
        mTvLoc = (TextView) itemView.findViewById(R.id.mTvLoc);
        mRecyclerAlbum = (RecyclerView) itemView.findViewById(R.id.mRecyclerAlbum);
        mLlContent = (RelativeLayout) itemView.findViewById(R.id.mLlContent);
        mLlAlbum = (LinearLayout) itemView.findViewById(R.id.mLlAlbum);
        // Taps on the content block go to the holder itself as its click listener, so the base
        // holder's message-click handling covers the whole card.
        mLlContent.setOnClickListener(this);
    }

    @Override
    public void setData(final IMessage message, boolean isSender) {
        super.setData(message, isSender);
        final MessageUserBean userBean = message.getImMessage().getOfficial_means();

        mTvAge.setText(String.format("年龄：%1s岁", DateUtils.getAge(userBean.getUser_birth())));
        mTvStart.setText(String.format("星座：%1s", DateUtils.getUserStar(TxDateUtils.dateFormat(userBean.getUser_birth(), "yyyy-MM-dd"))));

        // Made visible first on every bind because a recycled row may still be GONE from an
        // earlier user with no details.
        mTvOther.setVisibility(View.VISIBLE);
        // Only male profiles try income first; all others start at city. Example: a male with
        // empty income and city "X" shows "城市：X", while a female with income set but no city,
        // profession or height hides the line.
        if ("male".equals(userBean.getUser_gender())) {
            if (!TextUtils.isEmpty(userBean.getUser_income())) {
                mTvOther.setText(String.format("收入：%1s", userBean.getUser_income()));
            } else if (!TextUtils.isEmpty(userBean.getUser_city())) {
                mTvOther.setText(String.format("城市：%1s", userBean.getUser_city()));
            } else if (!TextUtils.isEmpty(userBean.getUser_profession())) {
                mTvOther.setText(String.format("职业：%1s", userBean.getUser_profession()));
            } else if (!TextUtils.isEmpty(userBean.getUser_height())) {
                mTvOther.setText(String.format("身高：%1s", userBean.getUser_height()));
            }else {
                mTvOther.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(userBean.getUser_city())) {
                mTvOther.setText(String.format("城市：%1s", userBean.getUser_city()));
            } else if (!TextUtils.isEmpty(userBean.getUser_profession())) {
                mTvOther.setText(String.format("职业：%1s", userBean.getUser_profession()));
            } else if (!TextUtils.isEmpty(userBean.getUser_height())) {
                mTvOther.setText(String.format("身高：%1s", userBean.getUser_height()));
            }else {
                mTvOther.setVisibility(View.GONE);
            }
        }

        // The album shows only for a non-null, non-empty image list. A new layout manager and
        // adapter are built on every bind, so a recycled row never keeps the previous user's
        // photos.
        if(userBean.getImagesData()!=null&&userBean.getImagesData().size()>0) {
            mLlAlbum.setVisibility(View.VISIBLE);
            mRecyclerAlbum.setHasFixedSize(true);
            mRecyclerAlbum.setLayoutManager(new TxWrapLinearLayoutManager(mContext, TxWrapLinearLayoutManager.HORIZONTAL, false));
            CommRecyclerAdapter adapter = new CommRecyclerAdapter() {
                @Override
                protected void onBindView(BaseViewHolder holder, int position) {
                    FrescoConfig.getController((FrescoImageView) holder.getView(R.id.mIvImg), userBean.getImagesData().get(position).getImages());
                    holder.getView(R.id.mIvImg).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnAvatarClickListener != null) {
                                // Reports the chat row's adapter position, not the tapped photo's
                                // index, so every photo in the strip triggers the same avatar
                                // callback.
                                mOnAvatarClickListener.onAvatarClickListener(getAdapterPosition());
                            }
                        }
                    });
                }

                @Override
                protected int getLayoutID(int position) {
                    return R.layout.tx_adapter_chat_message_album;
                }

                @Override
                public int getItemCount() {
                    // The count is read live from the bean, so the strip follows the list held by
                    // this bind's userBean.
                    return userBean.getImagesData().size();
                }
            };
            mRecyclerAlbum.setAdapter(adapter);
        }else mLlAlbum.setVisibility(View.GONE);

        mTvMsg.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(userBean.getUser_intro())) {
            mTvMsg.setText(userBean.getUser_intro());
            userBean.setThreeShowType(1);
        }else if(!TextUtils.isEmpty(userBean.getSame_month())){
            mTvMsg.setText(userBean.getSame_month());
            userBean.setThreeShowType(2);
        }else if("Y".equals(userBean.getUser_real_certification_flg())){
            mTvMsg.setText("该用户已真人认证");
            userBean.setThreeShowType(3);
        }else if("Y".equals(userBean.getUser_realname_certification_flg())){
            mTvMsg.setText("该用户已实名认证");
            userBean.setThreeShowType(4);
        }else {
            mTvMsg.setVisibility(View.GONE);
        }

        // This pass picks the first non-empty source in the order intro, same month, real-person
        // check, real-name check. It also sets threeShowType to 0 when nothing is shown, so the
        // location checks below always see this bind's choice.
        mTvMsg.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(userBean.getUser_intro())) {
            mTvMsg.setText(userBean.getUser_intro());
            userBean.setThreeShowType(1);
        }else if(!TextUtils.isEmpty(userBean.getSame_month())){
            mTvMsg.setText(userBean.getSame_month());
            userBean.setThreeShowType(2);
        }else if("Y".equals(userBean.getUser_real_certification_flg())){
            mTvMsg.setText("该用户已真人认证");
            userBean.setThreeShowType(3);
        }else if("Y".equals(userBean.getUser_realname_certification_flg())){
            mTvMsg.setText("该用户已实名认证");
            userBean.setThreeShowType(4);
        }else {
            mTvMsg.setVisibility(View.GONE);
            userBean.setThreeShowType(0);
        }

        // 位置行不重复显示消息行已展示的内容
        mTvLoc.setVisibility(View.VISIBLE);
        // Same-city text always wins. Later options are skipped when the message line already used
        // them. Example: empty intro with same_month "M" gives the message line "M" and type 2, so
        // the location line moves on to the certification flags, or hides if none apply.
        if (!TextUtils.isEmpty(userBean.getSame_city())) {
            mTvLoc.setText(userBean.getSame_city());
        } else if (!TextUtils.isEmpty(userBean.getSame_month())&&2!=userBean.getThreeShowType()) {
            mTvLoc.setText(userBean.getSame_month());
        } else if ("Y".equals(userBean.getUser_real_certification_flg())&&3!=userBean.getThreeShowType()) {
            mTvLoc.setText("该用户已真人认证");
        } else if ("Y".equals(userBean.getUser_realname_certification_flg())&&4!=userBean.getThreeShowType()) {
            mTvLoc.setText("该用户已实名认证");
        } else {
            mTvLoc.setVisibility(View.GONE);
        }

        // Collapsing needs both GONE and a zero-height RecyclerView.LayoutParams. The else branch
        // restores WRAP_CONTENT, because recycled rows keep the params from their last bind.
        if(mTvLoc.getVisibility()==View.GONE&&mTvMsg.getVisibility()==View.GONE
                &&mLlAlbum.getVisibility()==View.GONE){
            mLlContent.setVisibility(View.GONE);
            mLlContent.setLayoutParams(new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    0));
        }else {
            mLlContent.setVisibility(View.VISIBLE);
            mLlContent.setLayoutParams(new RecyclerView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
