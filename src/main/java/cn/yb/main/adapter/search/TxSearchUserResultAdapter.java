/*
 * Binds one user row in the search results: avatar, intro, online and certification markers, a
 * cached age and profession summary, the nickname with the search keyword colored, and one action
 * button that either opens a private chat or sends an accost. The accost path plays a frame
 * animation for 2.7 seconds and calls TxUserControl.toUserAccost with "N". On error code 10035 it
 * shows TxUserAccostHintDialog, and confirming that dialog repeats the call with "Y". A successful
 * accost sets the item's chat-up flag to "Y", so later binds show the private-chat button, and
 * passes the returned text to the registered OnAccostClickSuccessListener.
 */
package cn.yb.main.adapter.search;

import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import cn.yb.main.TxEventBusOrErrorUtil;
import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.dialog.TxUserAccostHintDialog;
import cn.yb.main.utils.OnAccostClickSuccessListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.TxBaseApplication;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.TxUtils;
import com.hn.library.utils.time.DateUtils;
import com.hn.library.view.text.TxSkinCenterTextView;
import com.hn.library.view.text.TxSkinTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.model.search.TxSearchModel;
import com.sjkj.kl.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TxSearchUserResultAdapter extends BaseQuickAdapter<TxSearchModel.DBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Part of the nickname to color. The default empty string matches at index 0 with a
     * zero-length span, so names look plain until setKeyword supplies a real keyword.
     */
    private String keyword = "";
    /**
     * Set true when an accost tap starts. It is set back to false when the accost fails or returns
     * no text for the listener, and setAccostAnimStatus lets the owner reset it.
     */
    private boolean mAccostAnimStart = false;
    /**
     * May stay null. Without it a successful accost only updates the button and clears
     * mAccostAnimStart.
     */
    private OnAccostClickSuccessListener mOnAccostClickSuccessListener;

    public TxSearchUserResultAdapter(List<TxSearchModel.DBean> list) {
        super(R.layout.tx_adapter_home_recommend_user, list);
        // Registers the avatar for the owner's child-click listener. The action button is not
        // registered here; convert wires it with RxView.
        addChildClickViewIds(R.id.mIvImg);
    }

    /**
     * convert reads the keyword on every bind, so rows already on screen show a new keyword only
     * after they are bound again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setAccostClickSuccessListener(OnAccostClickSuccessListener onAccostClickSuccessListener) {
        mOnAccostClickSuccessListener = onAccostClickSuccessListener;
    }

    public void setAccostAnimStatus(boolean mAccostAnimStart) {
        this.mAccostAnimStart = mAccostAnimStart;
    }

    private boolean isBoundTo(View view, TxSearchModel.DBean item) {
        return view.getTag(R.id.mTvRight) == item;
    }

    @Override
    protected void convert(BaseViewHolder helper, TxSearchModel.DBean item) {
        FrescoConfig.getHeadController(helper.getView(R.id.mIvImg), item.getUser_avatar());
        // Both a null and an empty intro fall back to the default intro string.
        helper.setText(R.id.mTvSign, TextUtils.isEmpty(item.getUser_intro()) ? TxUiUtils.getString(R.string.user_no_intro_def) : item.getUser_intro());
        // The online label appears only for exactly "Y". Any other value hides it without
        // collapsing its space.
        helper.setVisible(R.id.mTvOnline, "Y".equals(item.getOnline()));
        helper.setGone(R.id.mIvGoodUser, !"Y".equals(item.getUser_real_certification_flg()));
        // The summary is built only while the item's message is empty and is kept on the item, so
        // a rebind reuses it instead of appending again. For example, age 25 plus a profession and
        // an income for a male user gives "25岁  |  profession  |  income".
        if (TextUtils.isEmpty(item.getUserMessage())){
            item.getUserMessage().append(DateUtils.getAge(item.getUser_birth()));
            item.getUserMessage().append("岁");
            if (!TextUtils.isEmpty(item.getUser_profession())){
                item.getUserMessage().append("  |  ");
                item.getUserMessage().append(item.getUser_profession());
            }
            // Only "male" shows income. Any other gender value, including null, shows height
            // instead.
            if ("male".equals(item.getUser_gender())) {
                if (!TextUtils.isEmpty(item.getUser_income())){
                    item.getUserMessage().append("  |  ");
                    item.getUserMessage().append(item.getUser_income());
                }
            }else {
                if (!TextUtils.isEmpty(item.getUser_height())){
                    item.getUserMessage().append("  |  ");
                    item.getUserMessage().append(item.getUser_height());
                }
            }
        }
        helper.setText(R.id.mTvMessage, item.getUserMessage());
        TxSkinCenterTextView mTvRight = helper.getView(R.id.mTvRight);
        if (!isBoundTo(mTvRight, item)) {
            helper.getView(R.id.mIvGIF).setVisibility(View.GONE);
        }
        mTvRight.setTag(R.id.mTvRight, item);
        // The button is removed on the current user's own row, so no chat or accost can target
        // oneself.
        mTvRight.setVisibility(TxUserControl.getInstance().isMe(item.getUser_id()) ? View.GONE : View.VISIBLE);
        TxSkinTextView mTvName = helper.getView(R.id.mTvName);
        if (!TextUtils.isEmpty(item.getUser_nickname())) {
            // Only the first, case-sensitive match is colored. For nickname "Annan" and keyword
            // "an", indexOf returns 3, so characters 3 to 5 get the main text color.
            int indexOf = item.getUser_nickname().indexOf(keyword);
            if (indexOf > -1) {
                SpannableString spannableString = new SpannableString(item.getUser_nickname());
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.comm_text_color_main)), indexOf, keyword.length() + indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvName.setText(spannableString);
            } else {
                mTvName.setText(item.getUser_nickname());
            }
        } else {
            mTvName.setText(item.getUser_nickname());
        }

        // Passing 0 clears the badge, so a recycled row does not keep the icon from an earlier
        // user.
        if ("Y".equals(item.getUser_realname_certification_flg())) {
            mTvName.setRightDrawable(R.drawable.tx_icon_real_name_certify);
        }else {
            mTvName.setRightDrawable(0);
        }
        // The button label follows the current chat-up flag: "Y" means chat, anything else means
        // accost.
        if ("Y".equals(item.getUser_chat_up())) {
            mTvRight.setTopDrawable(R.drawable.tx_icon_home_chat);
            mTvRight.setText(R.string.private_chat);
        }else {
            mTvRight.setTopDrawable(R.drawable.tx_icon_home_like);
            mTvRight.setText(R.string.accost);
        }

        // throttleFirst keeps the first tap and drops any further taps in the next 1200 ms. The
        // handler runs on the main thread because it touches views.
        RxView.clicks(mTvRight).throttleFirst(1200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(object -> {
            // When checkConnectionOk fails, the tap is dropped here with no animation and no
            // request.
            if (!TxUtils.checkConnectionOk(TxBaseApplication.getContext())) {
                return;
            }
            if ("Y".equals(item.getUser_chat_up())) {//私聊
                TxMessageChatActivity.luncher(getContext(), new TxChatFriendMsgBean(item.getUser_id(), item.getUser_avatar(), item.getUser_nickname()));
            }else {
                // The button is hidden and the mIvGIF background is started as a frame animation.
                // The cast requires that background to be an AnimationDrawable.
                mAccostAnimStart = true;
                mTvRight.setVisibility(View.INVISIBLE);
                helper.getView(R.id.mIvGIF).setVisibility(View.VISIBLE);
                AnimationDrawable animationDrawable = (AnimationDrawable) helper.getView(R.id.mIvGIF).getBackground();
                if (!animationDrawable.isRunning()) {
                    animationDrawable.start();
                }

                // After 2700 ms the button comes back and the animation stops. If the accost
                // succeeded in the meantime, the private-chat label is applied again. Otherwise
                // the label set by onError, or by the bind, stays.
                mTvRight.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isBoundTo(mTvRight, item)) {
                            return;
                        }
                        if (mTvRight != null) {
                            mTvRight.setVisibility(View.VISIBLE);
                            if ("Y".equals(item.getUser_chat_up())) {
                                mTvRight.setTopDrawable(R.drawable.tx_icon_home_chat);
                                mTvRight.setText(R.string.private_chat);
                            }
                        }
                        if (animationDrawable != null) {
                            animationDrawable.stop();
                            helper.getView(R.id.mIvGIF).setVisibility(View.GONE);
                        }
                    }
                }, 2700);

                // The first attempt always passes "N". Only the retry from the 10035 dialog passes
                // "Y".
                TxUserControl.getInstance().toUserAccost(item.getUser_id(), "search", "N", new TxUserControl.OnUserFollowListener() {
                    @Override
                    public void onSuccess(String follow, String hi, Object obj) {
                        // The guard skips all updates when the adapter no longer has a context.
                        if (getContext() != null && mTvRight != null) {
                            // The listener is called only when the returned object has non-empty
                            // text and a listener is set. In every other case the animation flag
                            // is simply cleared.
                            if (null != obj && !TextUtils.isEmpty(obj.toString()) && null != mOnAccostClickSuccessListener){
                                mOnAccostClickSuccessListener.onAccostSuccess(obj.toString());
                            } else {
                                mAccostAnimStart = false;
                            }
                            // The change is written to the item so later binds and taps treat this
                            // user as chattable.
                            item.setUser_chat_up("Y");
                            if (isBoundTo(mTvRight, item)) {
                                mTvRight.setTopDrawable(R.drawable.tx_icon_home_chat);
                                mTvRight.setText(R.string.private_chat);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (getContext() != null && mTvRight != null) {
                            // On failure the accost label and icon are restored right away; the
                            // delayed runnable only brings the button back.
                            mAccostAnimStart = false;
                            if (isBoundTo(mTvRight, item)) {
                                mTvRight.setTopDrawable(R.drawable.tx_icon_home_like);
                                mTvRight.setText(R.string.accost);
                            }
                            // Only code 10035 opens the hint dialog. The cast assumes the
                            // adapter's context is an AppCompatActivity.
                            if (10035 == code){
                                TxUserAccostHintDialog.newInstance().setAccostListener(new TxUserAccostHintDialog.AccostListener() {
                                    @Override
                                    public void accost() {
                                        TxUserControl.getInstance().toUserAccost(item.getUser_id(), "search", "Y", new TxUserControl.OnUserFollowListener() {
                                            @Override
                                            public void onSuccess(String follow, String hi, Object obj) {
                                                if (getContext() != null && mTvRight != null) {
                                                    if (null != obj && !TextUtils.isEmpty(obj.toString()) && null != mOnAccostClickSuccessListener){
                                                        mOnAccostClickSuccessListener.onAccostSuccess(obj.toString());
                                                    } else {
                                                        mAccostAnimStart = false;
                                                    }
                                                    item.setUser_chat_up("Y");
                                                    if (isBoundTo(mTvRight, item)) {
                                                        mTvRight.setTopDrawable(R.drawable.tx_icon_home_chat);
                                                        mTvRight.setText(R.string.private_chat);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(int code, String msg) {
                                                if (getContext() != null && mTvRight != null) {
                                                    TxEventBusOrErrorUtil.getInstance().showErrorDialog(getContext(), code, msg);
                                                }
                                            }
                                        });
                                    }
                                }).show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "");
                            } else {
                                // Every other error code goes straight to the shared error dialog.
                                TxEventBusOrErrorUtil.getInstance().showErrorDialog(getContext(), code, msg);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Clears the voice-play state: it forgets the playing user id, resets the last animated image
     * to its still frame when one is held, and drops that reference.
     */
    public void setPlayingStop() {
        mPlayVoiceUserId = null;
        if (mIvAnimAnim != null) {
            mIvAnimAnim.setImageResource(R.drawable.tx_home_voice_00003);
        }
        mIvAnimAnim = null;
    }

    private ImageView mIvAnimAnim;
    private String mPlayVoiceUserId;
}
