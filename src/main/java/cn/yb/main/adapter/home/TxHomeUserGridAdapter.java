/*
 * Binds the home grid's multi-type list. Type 1 items become user cards showing avatar, badges, a
 * cached age-and-detail line, an accost button and an optional voice intro. Type 2 items only show
 * a formatted task name. The accost button opens a chat for users already accosted. For others it
 * plays a short animation while a toUserAccost request runs, and marks the item on success. Voice
 * playback state lives in adapter fields shared by all rows, so only one intro plays at a time.
 * mHasRecyclerView, set through updateBind, is checked by every delayed and network callback
 * before it touches a view.
 */
package cn.yb.main.adapter.home;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.yb.main.TxEventBusOrErrorUtil;
import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.dialog.TxUserAccostHintDialog;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.TxBaseApplication;
import com.hn.library.TxSmAntiTrackUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.TxUtils;
import com.hn.library.utils.time.DateUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.calnotix.chatui.util.MediaManager;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.model.home.TxHomeRecommendUserModel;
import com.sjkj.kl.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class TxHomeUserGridAdapter extends BaseMultiItemQuickAdapter<TxHomeRecommendUserModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * User id whose intro is playing, or null when nothing plays. The voice click handler compares
     * it with the tapped row's id, so tapping the playing row again acts as stop.
     */
    private String mPlayVoiceUserId;
    /**
     * Animation view of the row whose intro is playing. It is reset to the static img_00000 frame
     * before another row starts and when playback ends.
     */
    private ImageView mIvAnimAnim;

    /**
     * Picks the accost source tag sent with each request: home_recommend when true, home_near when
     * false.
     */
    private boolean mIsRecommend = true;
    /**
     * Changed only through updateBind. When it is false, the 2700 ms runnable and all accost
     * callbacks return at once without touching views.
     */
    private boolean mHasRecyclerView = true;

    public TxHomeUserGridAdapter(List<TxHomeRecommendUserModel.DBean.ListBean> data,
                                 boolean isRecommend) {
        super(data);
        // getItemType on each item selects the layout and the branch in convert: 1 is the user
        // card, 2 is the task-edit card.
        addItemType(1, R.layout.tx_adapter_home_grid_user);
        addItemType(2, R.layout.tx_adapter_home_recommend_user_edit);

        mIsRecommend = isRecommend;

        // Clicks on these two ids are forwarded to the adapter's item-child click listener; this
        // class handles neither of them itself.
        addChildClickViewIds(R.id.mTvFinish, R.id.mIvClose);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxHomeRecommendUserModel.DBean.ListBean item) {
        switch (item.getItemType()) {
            case 1:
                FrescoConfig.getController((FrescoImageView) helper.getView(R.id.mIvImg), item.getUser_avatar());
                // The badge is hidden unless the flag is exactly Y, so null or any other value
                // counts as not certified.
                helper.setGone(R.id.mIvRealUser, !"Y".equals(item.getUser_real_certification_flg()));

                helper.setText(R.id.mTvName, item.getUser_nickname());
                // 在线状态
                helper.setGone(R.id.mTvOnline, !"Y".equals(item.getOnline()));

                // The message is a builder stored on the item. It is filled only while empty, so
                // rebinding a recycled row reuses it instead of appending again. getUserMessage
                // must return a non-null builder. Example: a male aged 25 with a city set gets
                // 25岁· followed by that city.
                if (TextUtils.isEmpty(item.getUserMessage())) {
                    item.getUserMessage().append(DateUtils.getAge(item.getUser_birth()));
                    item.getUserMessage().append("岁");
                    item.getUserMessage().append("·");

                    // Male profiles append the city and all other genders append the profession;
                    // either falls back to 保密 when the field is empty or null.
                    if ("male".equals(item.getUser_gender())) {
                        if (!TextUtils.isEmpty(item.getUser_city())) {
                            item.getUserMessage().append(item.getUser_city());
                        } else {
                            item.getUserMessage().append("保密");
                        }
                    } else {
                        if (!TextUtils.isEmpty(item.getUser_profession())) {
                            item.getUserMessage().append(item.getUser_profession());
                        } else {
                            item.getUserMessage().append("保密");
                        }
                    }
                }

                helper.setText(R.id.mTvMessage, item.getUserMessage());

                ImageView mTvRight = helper.getView(R.id.mTvRight);
                mTvRight.setTag(R.id.mTvRight, item);
                helper.setGone(R.id.mIvGIF, true);
                // The accost button is hidden on the signed-in user's own card.
                mTvRight.setVisibility(TxUserControl.getInstance().isMe(item.getUser_id()) ? View.GONE : View.VISIBLE);
                // The selected state is recomputed from user_chat_up on every bind, so it follows
                // the item, not the recycled view.
                if (Objects.equals("Y", item.getUser_chat_up())) {
                    mTvRight.setSelected(true);
                } else {
                    mTvRight.setSelected(false);
                }
                // throttleFirst accepts one tap and drops any further taps within 1200 ms, so a
                // quick double tap sends one request, not two.
                RxView.clicks(mTvRight).throttleFirst(1200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            // Without a connection the tap does nothing: no tracking, no animation
                            // and no request.
                            if (!TxUtils.checkConnectionOk(TxBaseApplication.getContext())) {
                                return;
                            }
                            TxSmAntiTrackUtil.getInstance().setClickTrack("Home_Recommend_Accost", String.valueOf(mTvRight.getId()));

                            // The flag is read at tap time, so once onSuccess has set it to Y,
                            // later taps open the chat instead of accosting again.
                            if (Objects.equals("Y", item.getUser_chat_up())) {
                                TxMessageChatActivity.luncher(getContext(), new TxChatFriendMsgBean(item.getUser_id(),
                                        item.getUser_avatar(),
                                        item.getUser_nickname()));

                            } else {
                                // INVISIBLE keeps the button's space in the layout while the
                                // mIvGIF animation is shown.
                                mTvRight.setVisibility(View.INVISIBLE);

                                helper.getView(R.id.mIvGIF).setVisibility(View.VISIBLE);
                                AnimationDrawable animationDrawable = (AnimationDrawable) helper.getView(R.id.mIvGIF).getBackground();
                                // An animation that is already running is not restarted.
                                if (!animationDrawable.isRunning())
                                    animationDrawable.start();
                                // After 2700 ms, if the row still shows this item, the button
                                // returns and the animation stops, whether or not the request has
                                // answered. The button is selected
                                // here only if onSuccess already marked the item.
                                mTvRight.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!mHasRecyclerView)
                                            return;
                                        if (mTvRight.getTag(R.id.mTvRight) != item)
                                            return;
                                        if (mTvRight != null) {
                                            mTvRight.setVisibility(View.VISIBLE);
                                            if (Objects.equals("Y", item.getUser_chat_up())) {
                                                mTvRight.setSelected(true);
                                            }
                                        }
                                        if (animationDrawable != null) {
                                            animationDrawable.stop();
                                            helper.getView(R.id.mIvGIF).setVisibility(View.GONE);
                                        }
                                    }
                                }, 2700);
                                // The first attempt passes N as the fourth argument; the retry
                                // from the hint dialog below passes Y.
                                TxUserControl.getInstance().toUserAccost(item.getUser_id(), mIsRecommend ?
                                        "home_recommend" : "home_near", "N", new TxUserControl.OnUserFollowListener() {
                                    @Override
                                    public void onSuccess(String code, String msg, Object o) {
                                        if (!mHasRecyclerView)
                                            return;
                                        if (getContext() == null || mTvRight == null)
                                            return;
                                        // Storing Y on the item makes later binds and taps see the
                                        // accosted state.
                                        item.setUser_chat_up("Y");
                                        if (mTvRight.getTag(R.id.mTvRight) == item)
                                            mTvRight.setSelected(true);
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        if (!mHasRecyclerView)
                                            return;
                                        if (getContext() == null || mTvRight == null)
                                            return;
                                        // Failure clears the selection so the button shows as not
                                        // accosted.
                                        mTvRight.setSelected(false);
                                        // Only error code 10035 opens TxUserAccostHintDialog,
                                        // whose accost callback repeats the request with Y. Every
                                        // other code goes to the shared error dialog. The show
                                        // call casts getContext to AppCompatActivity, so the
                                        // adapter must live in one.
                                        if (10035 == code) {
                                            TxUserAccostHintDialog.newInstance()
                                                    .setAccostListener(new TxUserAccostHintDialog.AccostListener() {
                                                        @Override
                                                        public void accost() {
                                                            TxUserControl.getInstance().toUserAccost(item.getUser_id(), mIsRecommend ?
                                                                    "home_recommend" : "home_near", "Y", new TxUserControl.OnUserFollowListener() {
                                                                @Override
                                                                public void onSuccess(String code, String msg, Object o) {
                                                                    if (!mHasRecyclerView)
                                                                        return;
                                                                    if (getContext() == null || mTvRight == null)
                                                                        return;
                                                                    item.setUser_chat_up("Y");
                                                                    if (mTvRight.getTag(R.id.mTvRight) == item)
                                                                        mTvRight.setSelected(true);
                                                                }

                                                                @Override
                                                                public void onError(int code, String msg) {
                                                                    if (!mHasRecyclerView)
                                                                        return;
                                                                    if (getContext() == null || mTvRight == null)
                                                                        return;
                                                                    TxEventBusOrErrorUtil.getInstance().showErrorDialog(getContext(), code, msg);
                                                                }
                                                            });
                                                        }
                                                    })
                                                    .show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "");
                                        } else {
                                            TxEventBusOrErrorUtil.getInstance().showErrorDialog(getContext(), code, msg);
                                        }
                                    }
                                });
                            }
                        });

                // The voice row shows only when the signed-in user is male and the intro value
                // starts with http. The click handler below checks the URL again before playing.
                if ("male".equals(TxUserControl.getInstance().getUserGender()) && !TextUtils.isEmpty(item.getUser_voice_intro()) && item.getUser_voice_intro().startsWith("http")) {
                    helper.setVisible(R.id.rlVoice, true);
                } else {
                    helper.setVisible(R.id.rlVoice, false);
                }
                ImageView ivAnim = helper.getView(R.id.mIvAnim);
                if (ivAnim == mIvAnimAnim && !Objects.equals(mPlayVoiceUserId, item.getUser_id())) {
                    ivAnim.setImageResource(R.drawable.img_00000);
                    mIvAnimAnim = null;
                }

                // Every tap first stops current playback and resets the previous row's animation.
                // It then either stays stopped or starts this row's intro.
                helper.getView(R.id.rlVoice).setOnClickListener(view -> {
                    if (mIvAnimAnim != null)
                        mIvAnimAnim.setImageResource(R.drawable.img_00000);
                    mIvAnimAnim = null;

                    // Pausing and then releasing the shared MediaManager player stops any intro,
                    // whichever row started it.
                    MediaManager.pause();
                    MediaManager.release();
                    // Example: row A is playing. Tapping A matches mPlayVoiceUserId, clears it and
                    // leaves everything stopped. Tapping B instead stores B's id, animates B's
                    // mIvAnim and plays B's URL.
                    if (!TextUtils.isEmpty(mPlayVoiceUserId) && mPlayVoiceUserId.equals(item.getUser_id())) {
                        mPlayVoiceUserId = null;
                    } else if (!TextUtils.isEmpty(item.getUser_voice_intro()) &&
                            item.getUser_voice_intro().startsWith("http")) {
                        mIvAnimAnim = helper.getView(R.id.mIvAnim);
                        mPlayVoiceUserId = item.getUser_id();
                        mIvAnimAnim.setImageResource(R.drawable.tx_anim_home_voice_grid);
                        ((AnimationDrawable) mIvAnimAnim.getDrawable()).start();

                        // When playback completes, setPlayingStop clears the shared state so the
                        // next tap on this row starts it again.
                        MediaManager.playSound(item.getUser_voice_intro(), mediaPlayer -> setPlayingStop());
                    }
                });
                break;
            case 2:
                // The item_task_name string is used as a format pattern filled with the item's
                // task name.
                helper.setText(R.id.mTvTaskName, String.format(TxUiUtils.getString(R.string.item_task_name), item.getTaskName()));
                break;
        }
    }

    /**
     * Resets the shared voice state: the playing id, the animated view back to its static frame,
     * and the reference itself. It is public, so code outside the adapter can call it as well as
     * the playback completion callback.
     */
    public void setPlayingStop() {
        mPlayVoiceUserId = null;
        if (mIvAnimAnim != null)
            mIvAnimAnim.setImageResource(R.drawable.img_00000);
        mIvAnimAnim = null;
    }

    /**
     * Takes a boxed Boolean, so passing null throws when it is unboxed into the field.
     */
    public void updateBind(Boolean hasRecyclerView) {
        mHasRecyclerView = hasRecyclerView;
    }
}
