/*
 * Shows one user's cover video as a full page: it plays the clip and shows the owner's profile,
 * online state, price and like count, and offers follow, chat, like and paid video-call actions.
 * initView reads the parcelled list item and fills the views. onResume and onPause start and stop
 * playback, using the mPlaying and mVideoPause flags. Like requests go through TxVideoBiz, which
 * reports back through requestSuccess and requestFail under string keys. Follow and call requests
 * go through TxUserControl callbacks. EventBus delivers follow changes made elsewhere, and a Hawk
 * key makes the swipe guide appear only once on the device.
 */
package cn.yb.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.TxEventBusOrErrorUtil;
import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.biz.TxVideoBiz;
import cn.yb.main.callUser.activity.TxCallVideoActivity;
import cn.yb.main.callUser.control.TxCallZegoController;

import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.time.DateUtils;
import com.hn.library.video.jzvd.JZMediaSystem;
import com.hn.library.video.jzvd.Jzvd;
import com.hn.library.video.jzvd.JzvdStd;
import com.hn.library.view.TxVideoLikeView;
import com.hn.library.view.text.TxSkinTextView;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.TxCallUserEnterBean;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.model.home.TxHomeVideoListModel;
import com.seldarel.model.message.TxAddFollowModel;
import com.seldarel.model.videocover.TxVideoCoverDetailModel;
import com.sjkj.kl.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TxVideoDetailListFragment extends BaseLayFragment implements BaseRequestStateListener {
    @BindView(R.id.mIvHead)
    ImageView mIvHead;
    @BindView(R.id.mTvName)
    TxSkinTextView mTvName;
    @BindView(R.id.mLlCall)
    LinearLayout mLlCall;
    @BindView(R.id.mTvSex)
    TxSkinTextView mTvSex;
    @BindView(R.id.mTvSign)
    TextView mTvSign;
    @BindView(R.id.mTvOnline)
    TxSkinTextView mTvOnline;
    @BindView(R.id.mTvChat)
    TextView mTvChat;
    @BindView(R.id.mIvFollow)
    ImageView mIvFollow;
    @BindView(R.id.mTvZan)
    TxSkinTextView mTvZan;
    @BindView(R.id.mIvPlay)
    ImageView mIvPlay;
    @BindView(R.id.mVideoView)
    JzvdStd mVideoView;
    @BindView(R.id.mViewClickLike)
    TxVideoLikeView mViewClickLike;
    @BindView(R.id.mTvCoin)
    TextView mTvCoin;
    @BindView(R.id.mIvGuide)
    ImageView mIvGuide;
    @BindView(R.id.mRlGuide)
    RelativeLayout mRlGuide;
    @BindView(R.id.mTvFree)
    TextView mTvFree;
    @BindView(R.id.mIvVip)
    ImageView mIvVip;
    /**
     * Item from the fragment arguments. Every handler reads the owner id, price and like fields
     * from it, and a successful like updates its like fields in place.
     */
    private TxHomeVideoListModel.DBean.ListBean mBean;
    private TxVideoBiz mVideoBiz;
    private String mPlayUrl;
    /**
     * The two playback flags together give three states: never started (false/false), playing
     * (true/false) and paused (true/true); stopPlay leaves false/true.
     */
    private boolean mVideoPause = false;
    private boolean mPlaying = false;
    /**
     * True while a like request is in flight, so repeat taps are dropped until requestSuccess or
     * requestFail clears it.
     */
    private boolean mClickZan = false;
    private boolean mShowGuide = false;

    /**
     * Puts the item and guide flag into the arguments bundle rather than fields, so initView reads
     * them from the arguments each time it runs.
     */
    public static TxVideoDetailListFragment getNewInstance(TxHomeVideoListModel.DBean.ListBean bean, boolean showGuide) {
        TxVideoDetailListFragment fragment = new TxVideoDetailListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        bundle.putBoolean("showGuide", showGuide);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void fetchData() {

    }

    /**
     * EventBus registration is checked first because initView can run again for the same instance,
     * and registering an already registered subscriber throws.
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mShowGuide = getArguments().getBoolean("showGuide");
        mVideoBiz = new TxVideoBiz(mActivity);
        mVideoBiz.setListener(this);
        mBean = getArguments().getParcelable("bean");
        // Without an item or a cover video id, nothing is bound and no like listener is set, so
        // the page keeps its layout defaults.
        if (mBean != null && !TextUtils.isEmpty(mBean.getCover_video_id())) {
            mPlayUrl = mBean.getCover_video_content();
            // Only sets the source with an empty title; playback begins later, in onResume through
            // startPlay.
            mVideoView.setUp(mPlayUrl, "", 0, JZMediaSystem.class);
            FrescoConfig.getController(mVideoView.posterImageView, mBean.getCover_video_picture_url());
            FrescoConfig.getGlideCircleHeadController(mActivity, mIvHead, mBean.getUser_avatar());
            mTvName.setText(mBean.getUser_nickname());
            // Passing 0 clears the icon, so a reused view does not keep a stale badge.
            if ("Y".equals(mBean.getUser_real_certification_flg())) {
                mTvName.setRightDrawable(R.drawable.tx_icon_real_people_certify);
            } else {
                mTvName.setRightDrawable(0);
            }
            // The VIP flag drives both the selected style of the name and the visibility of the
            // VIP badge.
            mTvName.setSelected(TxUserControl.getInstance().userIsVip(mBean.getUser_member_flg()));
            mIvVip.setVisibility(TxUserControl.getInstance().userIsVip(mBean.getUser_member_flg()) ? View.VISIBLE : View.GONE);
            // DateUtils derives the age from the birth value; the empty-string concatenation turns
            // it into text.
            mTvSex.setText("" + DateUtils.getAge(mBean.getUser_birth()));
            // The selected state of the sex tag chooses its male styling; any other gender value,
            // including null, counts as not male.
            if ("male".equals(mBean.getUser_gender())) {
                mTvSex.setSelected(true);
            } else {
                mTvSex.setSelected(false);
            }
            mTvSign.setText(mBean.getUser_intro());
            setFollowState(mBean.getFollow_check());
            setLikeState("Y".equals(mBean.getLike_check()));
            boolean like = "Y".equals(mBean.getCover_video_like());
            if ("Y".equals(mBean.getOnline())) {//上线
                mTvOnline.setLeftDrawable(R.drawable.tx_icon_home_video_online);
                mTvOnline.setText("在等你");
            } else if ("R".equals(mBean.getOnline())) {//忙线
                mTvOnline.setLeftDrawable(R.drawable.tx_icon_home_video_busy);
                mTvOnline.setText(R.string.busy);
            } else {//离线
                mTvOnline.setLeftDrawable(R.drawable.tx_icon_home_video_offline);
                mTvOnline.setText(R.string.offline);
            }
            // On the user's own video, chat and follow are hidden. Otherwise only chat is shown
            // here, because setFollowState has already decided whether follow appears.
            if (TxUserControl.getInstance().isMe(mBean.getCover_video_user_id())) {
                mTvChat.setVisibility(View.GONE);
                mIvFollow.setVisibility(View.GONE);
            } else {
                mTvChat.setVisibility(View.VISIBLE);
            }
            mTvZan.setText(mBean.getCover_video_like());
            setPrice(mBean.getUser_video_price());
            // Gestures on the video area. A tap toggles playback, and a like gesture can only add
            // a like: it is ignored when the item is already liked or a request is pending. The
            // mTvZan button, by contrast, sends a request in either state.
            mViewClickLike.setOnPlayAndLikeListener(new TxVideoLikeView.OnPlayAndLikeListener() {
                @Override
                public void onPlayListener() {
                    platVideoClick();
                }

                @Override
                public void onLikeListener() {
                    if (mBean != null && !"Y".equals(mBean.getLike_check())) {
                        if (mClickZan) {
                            return;
                        }
                        mClickZan = true;
                        mVideoBiz.clickZan(mBean.getCover_video_id());
                    }
                }
            });
        }
    }

    /**
     * Hides the follow button for the user's own video or when follow is "Y". Any other value,
     * including null, shows it. It returns early when the view field is null, because callbacks
     * and events can arrive after the view is gone.
     */
    private void setFollowState(String follow) {
        if (mIvFollow == null) {
            return;
        }
        if (TxUserControl.getInstance().isMe(mBean.getCover_video_user_id())) {
            mIvFollow.setVisibility(View.GONE);
            return;
        }
        if ("Y".equals(follow)) {
            mIvFollow.setVisibility(View.GONE);
        } else {
            mIvFollow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the liked style and copies the item's current like count into the label.
     */
    private void setLikeState(boolean selected) {
        if (mTvZan == null) {
            return;
        }
        mTvZan.setSelected(selected);
        if (mBean != null) {
            mTvZan.setText(mBean.getCover_video_like());
        }
    }


    /**
     * Called from initView and again on every onResume, so the free badge from getMeetFreeCount
     * and the price line stay current after returning from a call. The format string takes the
     * unit price and the coin name as its two arguments.
     */
    private void setPrice(String unitPrice) {
        if (mTvCoin == null) {
            return;
        }
        if (TxUserControl.getInstance().getMeetFreeCount()) {
            mTvFree.setVisibility(View.VISIBLE);
        } else {
            mTvFree.setVisibility(View.GONE);
        }
        mTvCoin.setText(String.format(TxUiUtils.getString(R.string.small_video_detail_price), unitPrice, TxAppConfigUtil.getInstance().getCoinName()));
    }

    /**
     * Starts playback by simulating a tap on the player's start button, then records the state as
     * playing and not paused.
     */
    private void startPlay() {
        if (TextUtils.isEmpty(mPlayUrl) || mVideoView == null) {
            return;
        }
        mVideoView.startButton.performClick();
        mPlaying = true;
        mVideoPause = false;
    }


    /**
     * Jzvd.releaseAllVideos releases every Jzvd player, not just this one. The flags end as not
     * playing and paused, so the next onResume takes the startPlay branch. Any Exception or Error
     * is swallowed so the lifecycle callback that called it still finishes.
     */
    protected void stopPlay() {
        try {
            if (mVideoView != null) {
                Jzvd.releaseAllVideos();
                mPlaying = false;
                mVideoPause = true;
            }
        }catch (Exception | Error e){
        }
    }


    /**
     * Every action needs the item, so taps are ignored when it is null.
     */
    @OnClick({R.id.mIvHead, R.id.mTvChat, R.id.mIvFollow, R.id.mTvZan, R.id.mIvPlay, R.id.mLlCall})
    public void onViewClicked(View view) {
        if (mBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.mIvHead:
                TxUserHomeActivity.luncher(mActivity, mBean.getCover_video_user_id());
                break;
            case R.id.mIvPlay:
                platVideoClick();
                break;
            case R.id.mLlCall:
                // showCanClickTouch comes from the base class; when it returns false the call
                // button is left untouched.
                if (!showCanClickTouch()) {
                    return;
                }
                // The button is disabled and a progress indicator is shown before the permission
                // flow starts. Each exit of that flow re-enables the button and calls done, which
                // keeps the two balanced.
                mLlCall.setEnabled(false);
                mActivity.showDoing("", true, null);
                callVideoCheckPermission();
                break;
            case R.id.mTvChat:
                TxMessageChatActivity.luncher(getActivity(), new TxChatFriendMsgBean(mBean.getCover_video_user_id(), mBean.getUser_avatar(), mBean.getUser_nickname()));
                break;
            case R.id.mIvFollow:
                // The button is disabled while the follow request is pending, which blocks
                // duplicate requests. Both callbacks re-enable it after checking that the fragment
                // still has an activity.
                mIvFollow.setEnabled(false);
                TxUserControl.getInstance().followAddOrCancelUser(mBean.getCover_video_user_id(), new TxUserControl.OnUserFollowListener() {
                    @Override
                    public void onSuccess(String endUrl, String msg, Object data) {
                        if (getActivity() == null) {
                            return;
                        }
                        // The button is marked followed locally, so it hides without waiting for
                        // the EventBus follow event.
                        setFollowState("Y");
                        if (mIvFollow != null) {
                            mIvFollow.setEnabled(true);
                        }
                        TxToastUtils.showCenterToast(R.string.followed);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        if (getActivity() == null) {
                            return;
                        }
                        if (mIvFollow != null) {
                            mIvFollow.setEnabled(true);
                        }
                        TxToastUtils.showCenterToast(msg);
                    }
                });
                break;
            case R.id.mTvZan:
                // Unlike the like gesture, this can also remove a like; requestSuccess flips the
                // like flag based on its current value.
                if (mClickZan) {
                    return;
                }
                mClickZan = true;
                mVideoBiz.clickZan(mBean.getCover_video_id());
                break;
        }
    }

    /**
     * 播放点击
     */
    private void platVideoClick() {
        // Before the first start, this calls startPlay. Afterwards it calls clickStart on the
        // player in both branches and flips mVideoPause, so onResume knows whether to resume a
        // paused clip.
        if (mVideoView == null) {
            return;
        }
        if (mPlaying) {
            if (mVideoPause) {
                mVideoView.clickStart();
            } else {
                mVideoView.clickStart();
            }
            mVideoPause = !mVideoPause;
        } else {
            startPlay();
        }
    }

    /**
     * 判断权限
     */
    private void callVideoCheckPermission() {
        // Calling yourself and starting while already in a call are refused before permissions are
        // asked. Both paths undo the disabled button and the progress indicator.
        if (TxUserControl.getInstance().isMe(mBean.getCover_video_user_id())) {
            TxToastUtils.showCenterToast(R.string.do_not_call_mine);
            mLlCall.setEnabled(true);
            mActivity.done();
            return;
        }
        if (TxCallZegoController.getInstance().haveInCall()) {
            TxToastUtils.showCenterToast(R.string.now_in_call_user);
            mLlCall.setEnabled(true);
            mActivity.done();
            return;
        }
        mActivity.showDoing("", true, null);
        // Asks for the microphone and camera groups together; the listener receives the outcome.
        PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
            @Override
            public void onGranted() {
                if (getActivity() == null || mActivity == null) {
                    return;
                }
                // The in-call state is checked again because another call may have begun while the
                // permission dialog was open.
                if (TxCallZegoController.getInstance().haveInCall()) {
                    TxToastUtils.showCenterToast(R.string.now_in_call_user);
                    mLlCall.setEnabled(true);
                    mActivity.done();
                    return;
                }
                callUser();
            }

            @Override
            public void onDenied(String permissionName) {
                if (getActivity() == null || mActivity == null) {
                    return;
                }
                // On denial, the button and progress indicator are restored and a dialog pointing
                // to system settings is shown for the denied permission.
                mLlCall.setEnabled(true);
                mActivity.done();
                PermissionRequestUtil.getInstance().showToSettingDialog(getActivity(), permissionName);
            }

            @Override
            public void rationale(boolean fromSystem) {

            }
        }).checkPermission(getActivity(), Permission.Group.MICROPHONE, Permission.Group.CAMERA);
    }

    private void callUser() {
        // Sends the owner's price, the owner id and the "appointment" source to TxUserControl,
        // which reports back through the follow-listener interface.
        TxUserControl.getInstance().callUserVoiceOrVideo(mBean.getUser_video_price(), true, mBean.getCover_video_user_id(), "appointment", new TxUserControl.OnUserFollowListener() {
            @Override
            public void onSuccess(String endUrl, String msg, Object data) {
                if (getActivity() == null || mActivity == null) {
                    return;
                }
                mActivity.done();
                mLlCall.setEnabled(true);
                // The callback data is cast to the call-entry bean. The cover video, its picture
                // and the price are added so the call screen can show them.
                TxCallUserEnterBean bean = (TxCallUserEnterBean) data;
                bean.setCoverVideoUrl(mBean.getCover_video_content());
                bean.setCoverVideoImageUrl(mBean.getCover_video_picture_url());
                bean.setUnit_price(mBean.getUser_video_price());
                TxCallVideoActivity.luncher(getActivity(), bean, true);
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (getActivity() == null || mActivity == null) {
                    return;
                }
                mActivity.done();
                mLlCall.setEnabled(true);
                // The error code and message go to the shared error-dialog helper, which shows
                // them to the user.
                TxEventBusOrErrorUtil.getInstance().showErrorDialog(getActivity(), errorCode, msg, 0);
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_adapter_video_detail_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The price is refreshed first, since a free-call count may have changed while the page
        // was hidden.
        if (mBean != null) {
            setPrice(mBean.getUser_video_price());
        }
        // A paused clip is resumed with clickStart. In every other state, including after
        // stopPlay, playback restarts through startPlay.
        if (mVideoPause && mPlaying) {
            mVideoView.clickStart();
            mVideoPause = false;
        } else {
            startPlay();
        }
        // The guide shows at most once per device. The first resumed page created with showGuide
        // set writes "Video_Cover" before showing it, so every later resume on any page hides it.
        // Example: a first resume with showGuide set finds no key, stores it and shows the guide;
        // the next resume finds the key and hides it.
        if (Hawk.contains("Video_Cover")) {
            if (mRlGuide != null) {
                mRlGuide.setVisibility(View.GONE);
            }
        } else {
            if (mShowGuide) {
                Hawk.put("Video_Cover", true);
                if (mRlGuide != null) {
                    mRlGuide.setVisibility(View.VISIBLE);
                }
                if (mIvGuide != null) {
                    Animation mHitAnim = AnimationUtils.loadAnimation(mActivity, R.anim.tx_shark_send_call);
                    // The hint animation repeats without end while the guide stays visible.
                    mHitAnim.setRepeatCount(Animation.INFINITE);
                    mIvGuide.setAnimation(mHitAnim);
                }
            } else {
                if (mRlGuide != null) {
                    mRlGuide.setVisibility(View.GONE);
                }

            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops when the page leaves the foreground. Children added to the like view are
        // removed so they do not remain on return.
        stopPlay();
        if (mViewClickLike != null) {
            mViewClickLike.removeAllViews();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After releasing playback, the player field is set to null so later calls to startPlay,
        // platVideoClick and stopPlay return early. EventBus is then unregistered, matching the
        // registration in initView.
        stopPlay();
        if (mVideoView != null) {
            mVideoView = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void followChange(TxAddFollowModel.DBean bean) {
        if (mBean == null || bean.getTo_user_info() == null) {
            return;
        }
        if (mBean.getCover_video_user_id().equals(bean.getTo_user_info().getUser_id())) {
            setFollowState(bean.getFollow());
        }
    }

    /**
     * Results are dropped when the fragment has no activity or no biz object, so views are not
     * touched after detach.
     */
    @Override
    public void requestSuccess(String key, String endUrl, Object msg) {
        if (getActivity() == null) {
            return;
        }
        if (mVideoBiz == null) {
            return;
        }
        if ("VideoCallDetail".equals(key)) {


        } else if ("VideoCallZanClick".equals(key)) {
            // The count comes from the server, while the liked flag is flipped locally. Example:
            // with Like_check "N", a successful response sets it to "Y" and shows the returned
            // count as selected.
            TxVideoCoverDetailModel model = (TxVideoCoverDetailModel) msg;
            if (model.getD() != null) {
                mBean.setCover_video_like(model.getD().getCover_video_like());
                if ("Y".equals(mBean.getLike_check())) {
                    mBean.setLike_check("N");
                } else {
                    mBean.setLike_check("Y");
                }
                setLikeState("Y".equals(mBean.getLike_check()));
                mTvZan.setText(model.getD().getCover_video_like());
            }
            // The pending flag is cleared even when the response has no body, so the next tap can
            // send again.
            mClickZan = false;
        }
    }

    @Override
    public void requestFail(String key, int errorCode, String msg) {
        if (getActivity() == null) {
            return;
        }
        if (mVideoBiz == null) {
            return;
        }
        // Only like failures are handled: the server message is shown and the pending flag is
        // cleared so the user can retry.
        if ("VideoCallZanClick".equals(key)) {
            TxToastUtils.showCenterToast(msg);
            mClickZan = false;
        }
    }


    @Override
    public void requesting() {

    }
}
