/*
 * Lists users who visited the current user, with visit count, last-visit time and badges. When the
 * viewer is not VIP, the avatar and name are blurred. isVip is read on each bind, so setVIPState
 * must be called before rows show, and rows must be rebound after it changes. Male viewers see one
 * extra detail or a voice-intro button, while other viewers see the visitor's rich level. Three
 * fields share playback state across rows, so only one intro plays at a time.
 */
package cn.yb.main.adapter.user;

import android.graphics.BlurMaskFilter;
import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.MaskFilterSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.utils.TxLevelUtil;
import com.hn.library.utils.time.DateUtils;
import com.calnotix.chatui.util.MediaManager;
import com.seldarel.model.member.TxLookMeModel;
import com.sjkj.kl.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TxMineLookMeAdapter extends BaseQuickAdapter<TxLookMeModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Set only by setVIPState; until that is called it stays false, so rows start blurred.
     */
    private boolean isVip;
    /**
     * The animation and play icon of the row that is playing, or null when nothing plays; they are
     * kept so a later tap or playback completion can reset that row.
     */
    private ImageView mIvAnimAnim;
    private ImageView mIvPlay;
    /**
     * The user id whose intro is playing; tapping the same user again stops playback instead of
     * restarting it.
     */
    private String mPlayVoiceUserId;

    public TxMineLookMeAdapter(List<TxLookMeModel.DBean.ListBean> data){
        super(R.layout.tx_adapter_mine_look_me,data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, TxLookMeModel.DBean.ListBean item) {

        // The sex view is marked selected only when gender is exactly "male".
        holder.setText(R.id.mTvSex,""+DateUtils.getAge(item.getUser_birth()));
        holder.getView(R.id.mTvSex).setSelected("male".equals(item.getUser_gender()));

        holder.setText(R.id.mTvNum,String.format("%1s次",item.getUser_member_look_number()));
        holder.setText(R.id.mTvTime,String.format("最后访问%1s",item.getLast_visit_time()));

        TextView mTvName = holder.getView(R.id.mTvName);

        if (TextUtils.isEmpty(item.getUser_avatar_frame())){
            holder.setGone(R.id.mIvFrame,true);
        }else {
            holder.setGone(R.id.mIvFrame,false);
            FrescoConfig.getControllerNoPlace(holder.getView(R.id.mIvFrame), item.getUser_avatar_frame());
        }


        // Non-VIP viewers get a blurred avatar and a blurred sex icon in place of the age label.
        // Their nickname is drawn through a BlurMaskFilter of radius 20 spanning the whole text.
        if (!isVip) {
            FrescoConfig.getBlurImageController(holder.getView(R.id.mIvImg), item.getUser_avatar(), 8, 100);
            holder.setGone(R.id.mTvSex, true);
            holder.setGone(R.id.mIvSexBlur, false);
            holder.setImageResource(R.id.mIvSexBlur, "male".equals(item.getUser_gender()) ? R.drawable.tx_icon_man_blur : R.drawable.tx_icon_girl_blur);

            mTvName.setLayerType(View.LAYER_TYPE_SOFTWARE,null);  //把当前控件关闭硬件加速
            SpannableString spannableString = new SpannableString(item.getUser_nickname());
            //模糊范围及模糊效果
            spannableString.setSpan(new MaskFilterSpan(new BlurMaskFilter(20,BlurMaskFilter.Blur.NORMAL)),0,spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvName.setText(spannableString);

            //前三个显示
            if (getItemPosition(item)>2){
                // getItemPosition is zero-based, so the first three rows (positions 0 to 2) still
                // show the VIP and real-name badges; from the fourth row on both are hidden.
                holder.setGone(R.id.mIvVip,true);
                holder.setGone(R.id.mIvRealName,true);
            }else {
                holder.setGone(R.id.mIvVip,!TxUserControl.getInstance().userIsVip(item.getUser_member_flg()));
                holder.setGone(R.id.mIvRealName,!"Y".equals(item.getUser_real_certification_flg()));
            }

        } else {
            FrescoConfig.getHeadController(holder.getView(R.id.mIvImg), item.getUser_avatar());
            holder.setGone(R.id.mTvSex, false);
            holder.setGone(R.id.mIvSexBlur, true);

            mTvName.setText(item.getUser_nickname());

            holder.setGone(R.id.mIvVip,!TxUserControl.getInstance().userIsVip(item.getUser_member_flg()));
            holder.setGone(R.id.mIvRealName,!"Y".equals(item.getUser_real_certification_flg()));
        }




        // For a "male" viewer, mTvOther shows the first non-empty value among distance, city,
        // emotional state and profession. If all are empty, a voice intro whose URL starts with
        // "http" shows the voice button and its duration followed by ''.
        if ("male".equals(TxUserControl.getInstance().getUserGender())){
            holder.setGone(R.id.mIvRichLv, true);
            holder.setGone(R.id.mLlVoice, true);
            holder.setGone(R.id.mTvOther, true);

            if (!TextUtils.isEmpty(item.getDistance())) {//距离
                holder.setGone(R.id.mTvOther, false);
                holder.setText(R.id.mTvOther,item.getDistance());
            }else {
                if (!TextUtils.isEmpty(item.getUser_city())) {//所在地
                    holder.setGone(R.id.mTvOther, false);
                    holder.setText(R.id.mTvOther,item.getUser_city());
                }else {
                    if (!TextUtils.isEmpty(item.getUser_emotional_state())) {//感情状况
                        holder.setGone(R.id.mTvOther, false);
                        holder.setText(R.id.mTvOther,item.getUser_emotional_state());
                    }else {
                        if (!TextUtils.isEmpty(item.getUser_profession())) {//行业
                            holder.setGone(R.id.mTvOther, false);
                            holder.setText(R.id.mTvOther,item.getUser_profession());
                        }else {
                            //语音
                            if (!TextUtils.isEmpty(item.getUser_voice_intro())&& item.getUser_voice_intro().startsWith("http")){
                                holder.setVisible(R.id.mLlVoice,true);
                                holder.setGone(R.id.mTvOther, true);
                                holder.setText(R.id.mTvLong,item.getUser_voice_intro_duration()+"''");
                                ImageView rowAnim = holder.getView(R.id.mIvAnim);
                                ImageView rowPlay = holder.getView(R.id.mIvPlay);
                                if (!TextUtils.isEmpty(mPlayVoiceUserId) && mPlayVoiceUserId.equals(item.getUser_id())) {
                                    mIvAnimAnim = rowAnim;
                                    mIvPlay = rowPlay;
                                    rowPlay.setImageResource(R.drawable.tx_icon_look_me_stop);
                                    rowAnim.setImageResource(R.drawable.tx_anim_look_me_sound);
                                    ((AnimationDrawable) rowAnim.getDrawable()).start();
                                } else {
                                    if (mIvAnimAnim == rowAnim) {
                                        mIvAnimAnim = null;
                                        mIvPlay = null;
                                    }
                                    rowPlay.setImageResource(R.drawable.tx_icon_look_me_play);
                                    rowAnim.setImageResource(R.drawable.voice_00000);
                                }
                                // Each tap first resets whichever row was playing and releases the
                                // player. It then either just stops, when the same user is tapped
                                // again, or starts this user's intro and remembers this row's
                                // views. Example: tapping A plays A; tapping B resets A and plays
                                // B; tapping B again only stops.
                                holder.getView(R.id.mLlVoice).setOnClickListener(v -> {

                                    if (mIvAnimAnim != null) {
                                        mIvAnimAnim.setImageResource(R.drawable.voice_00000);
                                    }
                                    if (mIvPlay != null) {
                                        mIvPlay.setImageResource(R.drawable.tx_icon_look_me_play);
                                    }
                                    mIvAnimAnim = null;
                                    mIvPlay = null;

                                    MediaManager.pause();
                                    MediaManager.release();

                                    if (!TextUtils.isEmpty(mPlayVoiceUserId) && mPlayVoiceUserId.equals(item.getUser_id())){
                                        mPlayVoiceUserId = null;
                                    }else {
                                        if (!TextUtils.isEmpty(item.getUser_voice_intro())&& item.getUser_voice_intro().startsWith("http")) {

                                            mIvAnimAnim = holder.getView(R.id.mIvAnim);
                                            mIvPlay = holder.getView(R.id.mIvPlay);

                                            mPlayVoiceUserId = item.getUser_id();
                                            mIvPlay.setImageResource(R.drawable.tx_icon_look_me_stop);
                                            mIvAnimAnim.setImageResource(R.drawable.tx_anim_look_me_sound);
                                            ((AnimationDrawable) mIvAnimAnim.getDrawable()).start();

                                            // On completion, setPlayingStop clears the playing
                                            // state and restores the icons.
                                            MediaManager.playSound(item.getUser_voice_intro(), mp -> setPlayingStop());
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            }
        } else {
            // Viewers who are not "male" never see the voice button or the detail text; only the
            // rich-level icon shows.
            holder.setGone(R.id.mLlVoice, true);
            holder.setGone(R.id.mIvRichLv, false);
            holder.setGone(R.id.mTvOther, true);
            TxLevelUtil.setRichLevel(holder.getView(R.id.mIvRichLv), item.getUser_rich_level());
        }
    }

    /**
     * A "female" logged-in user is always treated as VIP whatever is passed; for anyone else the
     * argument decides.
     */
    public void setVIPState(boolean vip ){
        if ("female".equals(TxUserControl.getInstance().getUserGender())) {
            isVip= true;
        }else {
            isVip = vip;
        }
    }


    /**
     * Returns the remembered row to its idle frame and play icon, then forgets it. The null checks
     * make the call do nothing to views when nothing is playing.
     */
    public void setPlayingStop(){

        mPlayVoiceUserId = null;
        ImageView anim = mIvAnimAnim;
        if (anim != null) {
            anim.setImageResource(R.drawable.voice_00000);
        }
        ImageView ivPlay = mIvPlay;
        if (ivPlay != null) {
            ivPlay.setImageResource(R.drawable.tx_icon_look_me_play);
        }
        mIvAnimAnim = null;
        mIvPlay = null;
    }

}
