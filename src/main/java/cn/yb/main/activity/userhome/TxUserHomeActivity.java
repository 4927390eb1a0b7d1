/*
 * Shows one user's profile page and lets the viewer follow, block, report, chat with, accost or
 * call that user. onCreateNew wires views, adapters and listeners, then getInitData starts two
 * requests through TxUserBiz and TxCommunityBiz. Both report back through requestSuccess and
 * requestFail, keyed by an event name. A profile response is stored in mUserBean, and setMessage
 * and setOtherMessage copy it into the views; almost every click handler returns early while
 * mUserBean is still null. The mToEdit flag, set before opening an edit screen or by an EventBus
 * event, makes onResume reload everything when the owner comes back to their own page.
 */
package cn.yb.main.activity.userhome;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.TxEventBusOrErrorUtil;
import cn.yb.main.activity.community.TxCommunityPublishActivity;
import cn.yb.main.activity.community.TxCommunityUserActivity;
import cn.yb.main.activity.edit.TxEditNameAndIntroActivity;
import cn.yb.main.activity.edit.TxUserMessageActivity;
import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.activity.setting.TxImmortalFirstActivity;
import cn.yb.main.activity.setting.TxRealNameStateActivity;
import cn.yb.main.activity.smallvideo.TxVideoDetailListActivity;
import cn.yb.main.activity.user.TxReportUserActivity;
import cn.yb.main.activity.user.TxUserLvAndGuardActivity;
import cn.yb.main.adapter.banner.TxBannerUserHomeAdapter;
import cn.yb.main.adapter.community.TxCommunityAdapter;
import cn.yb.main.adapter.userhome.TxUserHomeAlbumAdapter;
import cn.yb.main.adapter.userhome.TxUserHomeGiftAdapter;
import cn.yb.main.adapter.userhome.TxUserHomeTipAdapter;
import cn.yb.main.biz.TxCommunityBiz;
import cn.yb.main.biz.TxUserBiz;
import cn.yb.main.callUser.activity.TxCallVideoActivity;
import cn.yb.main.callUser.activity.TxCallVoiceActivity;
import cn.yb.main.callUser.control.TxCallZegoController;
import cn.yb.main.dialog.TxShareDialog;
import cn.yb.main.dialog.TxUserAccostHintDialog;
import cn.yb.main.dialog.edit.TxFinishDataHintDialog;
import cn.yb.main.dialog.message.TxWxIntimacyDialog;
import cn.yb.main.dialog.message.TxWxNoEditDialog;
import cn.yb.main.dialog.message.TxWxShowDialog;
import cn.yb.main.dialog.userhome.TxCallIntimacyNotEnoughDialog;
import cn.yb.main.dialog.userhome.TxGuardAngelDialog;
import cn.yb.main.dialog.userhome.TxUserHomeBlackDialog;
import cn.yb.main.dialog.userhome.TxUserHomeCallDialog;
import cn.yb.main.dialog.userhome.TxUserHomeMoreFunDialog;
import cn.yb.main.gift.TxOnSendGiftListener;
import cn.yb.main.gift.dialog.TxGiftDialog;
import cn.yb.main.utils.OnAccostClickSuccessListener;
import cn.yb.main.widget.accostanim.TxAccostAnimLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eldevan.library.activity.TxFamilyDetailActivity;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.banner.convenientbanner.ConvenientBanner;
import com.hn.library.banner.convenientbanner.holder.CBViewHolderCreator;
import com.hn.library.banner.convenientbanner.listener.OnPageChangeListener;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxNetConstant;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.dialog.TxCommHintIconDialog;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.recycler.TxMeaRecyclerView;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.statusbar.TxStatusBarCompat;
import com.hn.library.utils.TxDimenUtil;
import com.hn.library.utils.TxLevelUtil;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.time.DateUtils;
import com.hn.library.view.group.TxObservableScrollView;
import com.hn.library.view.text.TxSkinCenterTextView;
import com.hn.library.view.text.TxSkinTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.util.MediaManager;
import com.lanbefen.dialog.TxRechargeDialog;
import com.lanbefen.dialog.TxRechargeHintDialog;
import com.seldarel.bean.TxCallUserEnterBean;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.bean.TxGiftSendSucceccBean;
import com.seldarel.bean.TxUserHomeTipBean;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.TxUserHomeModel;
import com.seldarel.model.call.TxCallUserMessageModel;
import com.seldarel.model.community.TxCommunityItemBean;
import com.seldarel.model.community.TxCommunityListModel;
import com.seldarel.model.home.TxHomeVideoListModel;
import com.seldarel.model.user.TxLookWeChatModel;
import com.seldarel.model.user.TxUserDataEditModel;
import com.seldarel.model.videocover.TxVideoCoverSingelModel;
import com.sjkj.kl.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户主页
 */
public class TxUserHomeActivity extends BaseActivity implements BaseRequestStateListener {

    /**
     * Injected by ButterKnife from R.layout.tx_activity_user_home. The scroll listener installed
     * on mScrollView in initListener compares its offset with the banner height to fade the
     * toolbar from transparent to solid.
     */
    @BindView(R.id.mScrollView)
    TxObservableScrollView mScrollView;
    @BindView(R.id.mBanner)
    ConvenientBanner mBanner;
    @BindView(R.id.mRlBanner)
    RelativeLayout mRlBanner;
    @BindView(R.id.mRlBar)
    LinearLayout mRlBar;
    @BindView(R.id.mToolbarTitle)
    RelativeLayout mToolbarTitle;
    @BindView(R.id.mIvToolbarBack)
    AppCompatImageButton mIvToolbarBack;
    @BindView(R.id.mTvToolbarTitle)
    TextView mTvToolbarTitle;
    @BindView(R.id.mTvToolbarSubtitle)
    ImageView mTvToolbarSubtitle;
    @BindView(R.id.mViewTop)
    View mViewTop;
    /**
     * Receives setLoadViewState with 0 once profile data has arrived, and with 1 when the profile
     * is missing or its request fails; a reload tap on it closes the page instead of retrying.
     */
    @BindView(R.id.mHnLoadingLayout)
    TxLoadingLayout mLoadingLayout;
    @BindView(R.id.mTvUserName)
    TextView mTvUserName;
    @BindView(R.id.mIvVip)
    ImageView mIvVip;
    @BindView(R.id.mTvLevel)
    TextView mTvLevel;
    @BindView(R.id.mTvImageNum)
    TextView mTvImageNum;
    @BindView(R.id.mTvDistance)
    TxSkinTextView mTvDistance;
    @BindView(R.id.mViewDistance)
    View mViewDistance;
    @BindView(R.id.mIvOnline)
    ImageView mIvOnline;
    @BindView(R.id.mTvOffLine)
    TextView mTvOffLine;
    @BindView(R.id.mViewOffLine)
    View mViewOffLine;
    @BindView(R.id.mIvRealPeople)
    ImageView mIvRealPeople;
    @BindView(R.id.mIvRealName)
    ImageView mIvRealName;
    @BindView(R.id.mTvUserId)
    TextView mTvUserId;
    @BindView(R.id.mTvSex)
    TxSkinTextView mTvSex;
    @BindView(R.id.mTvVoice)
    TxSkinTextView mTvVoice;
    @BindView(R.id.mTvFamilyTitle)
    TextView mTvFamilyTitle;
    @BindView(R.id.mRlFamily)
    RelativeLayout mRlFamily;
    @BindView(R.id.mIvFamilyImg)
    FrescoImageView mIvFamilyImg;
    @BindView(R.id.mTvFamilyName)
    TxSkinTextView mTvFamilyName;
    @BindView(R.id.mTvFamilyNum)
    TextView mTvFamilyNum;
    @BindView(R.id.mTvFamilyPrestigeNum)
    TextView mTvFamilyPrestigeNum;
    @BindView(R.id.mTvRedpacket)
    TextView mTvRedpacket;
    @BindView(R.id.mLlLv)
    LinearLayout mLlLv;
    @BindView(R.id.mIvRichLv)
    ImageView mIvRichLv;
    @BindView(R.id.mTvRichLevel)
    TxSkinTextView mTvRichLevel;
    @BindView(R.id.mIvCharmLv)
    ImageView mIvCharmLv;
    @BindView(R.id.mTvCharmLevel)
    TxSkinTextView mTvCharmLevel;
    @BindView(R.id.mRecyclerUserMessage)
    TxMeaRecyclerView mRecyclerUserMessage;
    @BindView(R.id.mRecyclerGift)
    TxMeaRecyclerView mRecyclerGift;
    @BindView(R.id.mRecyclerAlbum)
    TxMeaRecyclerView mRecyclerAlbum;
    @BindView(R.id.mRecyclerCommunity)
    TxMeaRecyclerView mRecyclerCommunity;
    @BindView(R.id.mTvLookMoreCommunity)
    TextView mTvLookMoreCommunity;
    @BindView(R.id.mTvFollow)
    TxSkinTextView mTvFollow;
    @BindView(R.id.mLlFuntion)
    LinearLayout mLlFuntion;
    @BindView(R.id.mIvForbidHint)
    ImageView mIvForbidHint;
    @BindView(R.id.mTvEmptyCommunity)
    TextView mTvEmptyCommunity;
    @BindView(R.id.mTvAddFamily)
    TextView mTvAddFamily;
    @BindView(R.id.mTvEmptyGift)
    TextView mTvEmptyGift;
    @BindView(R.id.mLlGift)
    LinearLayout mLlGift;
    @BindView(R.id.mTvIntro)
    TextView mTvIntro;
    @BindView(R.id.mTvSign)
    TxSkinTextView mTvSign;
    @BindView(R.id.mTvAlbum)
    TxSkinTextView mTvAlbum;
    @BindView(R.id.mTvUserMessage)
    TxSkinTextView mTvUserMessage;
    @BindView(R.id.mTvAccost)
    TextView mTvAccost;
    /**
     * mTvCall is also the anchor for mTvVideoGuide: initWidget places the guide's left edge 24dp
     * to the right of this button's left edge after the first layout.
     */
    @BindView(R.id.mTvCall)
    TxSkinCenterTextView mTvCall;
    @BindView(R.id.mTvChat)
    TxSkinTextView mTvChat;
    @BindView(R.id.mRlAccostAnim)
    TxAccostAnimLayout mRlAccostAnim;
    @BindView(R.id.mIvAccost)
    ImageView mIvAccost;
    @BindView(R.id.mLlAccost)
    LinearLayout mLlAccost;
    @BindView(R.id.mRlCommunity)
    RelativeLayout mRlCommunity;
    @BindView(R.id.mTvGiftNum)
    TextView mTvGiftNum;
    @BindView(R.id.mSVGAImage)
    SVGAImageView mSVGAImage;
    @BindView(R.id.mSVGAGuardDecorate)
    SVGAImageView mSVGAGuardDecorate;
    @BindView(R.id.mRlGuardAngel)
    RelativeLayout mRlGuardAngel;
    @BindView(R.id.mIvGuardHead)
    FrescoImageView mIvGuardHead;
    @BindView(R.id.mTvGuardDecorate)
    TextView mTvGuardDecorate;
    @BindView(R.id.mIvAnchor)
    ImageView mIvAnchor;
    @BindView(R.id.mIvWx)
    ImageView mIvWx;
    @BindView(R.id.mTvVideoGuide)
    TextView mTvVideoGuide;

    private UMShareAPI mShareAPI = null;

    /**
     * Height of mRlBanner in pixels, measured once by getHeadHeight after the first global layout
     * and 0 before that; the scroll listener divides the scroll offset by it.
     */
    private int mBannerHeight;
    /**
     * Last ratio of vertical scroll offset to banner height. Above 0.5 the toolbar uses dark icons
     * and title; at or below 0.5 it uses white ones. showBottomFuntion reads it too, so the
     * toolbar's sub icon keeps the right colour after a reload.
     */
    private float mScrollFactor;//下滑滑动比例

    private TxUserBiz mUserBiz;
    /**
     * Id of the profile being shown, read from the "userId" extra. Every isMe check compares
     * against it, and every request and launched screen is aimed at it.
     */
    private String mUserId;
    private ShareAction mShareAction;
    /**
     * Profile data from the "UserMessage" response; null until that arrives. Click handlers, touch
     * handlers and dialogs read and write its flags (follow, black, packet) so the page updates
     * without a refetch.
     */
    private TxUserHomeModel.DBean mUserBean;
    private TxCommunityBiz mCommunityBiz;

    private TxUserHomeTipAdapter mTipAdapter;
    private TxCommunityAdapter mCommunityAdapter;
    private TxUserHomeGiftAdapter mGiftAdapter;
    private TxUserHomeAlbumAdapter mAlbumAdapter;
    /**
     * Together with isPlayPause this forms a three-state player: both false means idle, playing is
     * true/false, and paused is true/true. playVoice moves between these states and onPause resets
     * both to idle.
     */
    private boolean isPlayVoice = false;
    private boolean isPlayPause = false;

    /**
     * Set before leaving for an edit screen; onResume clears it and calls getInitData again, but
     * only when the page shows the current user.
     */
    private boolean mToEdit = false;
    /**
     * True while an accost animation runs. The TxAccostAnimLayout listener copies each change into
     * the community adapter, and the accost request callbacks reset it when no animation will
     * start.
     */
    private boolean mAccostAnimStart = false;

    /**
     * Each list is passed to its adapter when the adapter is built; later refreshes clear and
     * refill the same instance and then call notifyDataSetChanged, so the field must not be
     * reassigned.
     */
    private List<TxUserHomeTipBean> mTipData = new ArrayList<>();
    private List<TxCommunityItemBean> mCommunityData = new ArrayList<>();
    private List<TxUserHomeModel.DBean.UserPhotoWallBean> mAlbumData = new ArrayList<>();
    /**
     * Banner pages. Index 0 is always the avatar or cover entry built in setMessage, followed by
     * the photo wall, which is why banner clicks subtract one to get a photo index.
     */
    private ArrayList<TxUserHomeModel.DBean.UserPhotoWallBean> mBannerData = new ArrayList<>();
    /**
     * Created on first use in getVideoCoverDetail and reused; it always holds a single entry when
     * passed to TxVideoDetailListActivity.
     */
    private ArrayList<TxHomeVideoListModel.DBean.ListBean> mVideoData;
    /**
     * Pointer position at ACTION_DOWN on the album grid. ACTION_UP compares against it to tell a
     * tap from a drag.
     */
    private float scrollX = 0;
    private float scrollY = 0;

    /**
     * @param context       上下文
     * @param userHomeId    用户ID
     */
    public static void luncher(Context context, String userHomeId) {
        // Empty, "0" and "-1" ids are ignored, so no page opens for them; for example,
        // luncher(ctx, "-1") returns without starting anything.
        if (TextUtils.isEmpty(userHomeId) || "0".equals(userHomeId) || "-1".equals(userHomeId)) {
            return;
        }
        // The extra key must match the one read in onCreateNew.
        context.startActivity(new Intent(context, TxUserHomeActivity.class)
                .putExtra("userId", userHomeId));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_user_home;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // Guarded because greenrobot EventBus throws if the same subscriber registers twice; the
        // matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mUserId = getIntent().getStringExtra("userId");
        setShowTitleBar(false);
        setImmersionStatue();
        addLinearStatusBar(mViewTop);

        mUserBiz = new TxUserBiz(this);
        mUserBiz.setListener(this);
        mCommunityBiz = new TxCommunityBiz(this);
        mCommunityBiz.setListener(this);

        // Loading state is set before any request is sent; requestSuccess or requestFail later
        // replace it through setLoadViewState.
        mLoadingLayout.setStatus(0);
        mTvToolbarSubtitle.setVisibility(View.VISIBLE);
        // Called here with mScrollFactor still 0, so the toolbar gets the white edit or more icon;
        // it is called again once profile data loads.
        showBottomFuntion();

        mShareAPI = UMShareAPI.get(this);
        mShareAction = new ShareAction(this);

        // initListener must run before the first layout so getHeadHeight can catch it and record
        // mBannerHeight; initWidget likewise waits for layout to place the video guide.
        initListener();
        initWidget();

        mTvToolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_white));

        // Adapters must exist before getInitData runs, because requestSuccess and setOtherMessage
        // call notifyDataSetChanged and setList on them directly.
        initAdapter();
        // The owner sees trailing arrows on the level, album, info and sign rows because those
        // rows open editors or level pages only for the owner; 0 removes the drawable for other
        // viewers.
        if (TxUserControl.getInstance().isMe(mUserId)) {
            mTvRichLevel.setRightDrawable(R.drawable.tx_icon_uh_level_go);
            mTvCharmLevel.setRightDrawable(R.drawable.tx_icon_uh_level_go);
            mTvAlbum.setRightDrawable(R.drawable.tx_icon_mine_next);
            mTvUserMessage.setRightDrawable(R.drawable.tx_icon_mine_next);
            mTvSign.setRightDrawable(R.drawable.tx_icon_mine_next);
        } else {
            mTvAlbum.setRightDrawable(0);
            mTvUserMessage.setRightDrawable(0);
            mTvSign.setRightDrawable(0);
            mTvRichLevel.setRightDrawable(0);
            mTvCharmLevel.setRightDrawable(0);
        }

        if ("female".equals(TxUserControl.getInstance().getUserGender())) {
            mTvChat.setVisibility(View.VISIBLE);
        } else {
            mTvChat.setVisibility(View.VISIBLE);
        }

        // The WeChat button needs the app config switch and a profile that is not the viewer's
        // own; mUserId must be non-null at this point.
        if(TxAppConfigUtil.getInstance().getSHowWeChat() && !mUserId.equals(TxUserControl.getInstance().getUserId())) {
            mIvWx.setVisibility(View.VISIBLE);
        } else {
            mIvWx.setVisibility(View.GONE);
        }
    }

    private void initAdapter() {
        mRecyclerUserMessage.setHasFixedSize(true);
        // Vertical scrolling is switched off so the grid lays out all its rows inside the outer
        // TxObservableScrollView and the page scrolls as one piece. The other grids and the
        // community list use the same override.
        mRecyclerUserMessage.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mTipAdapter = new TxUserHomeTipAdapter(mTipData);
        mRecyclerUserMessage.setAdapter(mTipAdapter);
        mTipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter may report a position past the list after a refresh, and the actions
                // below need the loaded profile.
                if (position >= mTipData.size() || mUserBean == null) {
                    return;
                }
                // "user_id" copies the user number. "real_name" and "real_person" open
                // certification screens only for the owner. setOtherMessage builds every row with
                // type "other", which matches no branch here.
                if ("user_id".equals(mTipData.get(position).getType())) {
                    TxUiUtils.copy(TxUserHomeActivity.this, mUserBean.getUser_number());
                } else if ("real_name".equals(mTipData.get(position).getType())) {
                    if (!TxUserControl.getInstance().isMe(mUserId)) {
                        return;
                    }
                    openActivity(TxRealNameStateActivity.class);
                } else if ("real_person".equals(mTipData.get(position).getType())) {
                    if (!TxUserControl.getInstance().isMe(mUserId)) {
                        return;
                    }
                    openActivity(TxImmortalFirstActivity.class);
                }
            }
        });
        mRecyclerGift.setHasFixedSize(true);
        mRecyclerGift.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Starts empty; setOtherMessage later fills it with setList, and showGiftEmpty reads its
        // data size.
        mGiftAdapter = new TxUserHomeGiftAdapter(new ArrayList<>());
        mGiftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mUserBean == null) {
                    return;
                }
                // Any gift cell opens the full gift page for this user rather than details of the
                // tapped gift.
                TxUserHomeGiftActivity.lancher(TxUserHomeActivity.this, mUserId,
                        mUserBean.getUser_nickname(), mUserBean.getUser_avatar());
            }
        });
        mRecyclerGift.setAdapter(mGiftAdapter);
        mAlbumAdapter = new TxUserHomeAlbumAdapter(R.layout.tx_adapter_user_home_album, mAlbumData);
        mRecyclerAlbum.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerAlbum.setAdapter(mAlbumAdapter);
        mRecyclerAlbum.setHasFixedSize(true);

        mAlbumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // For the owner, setOtherMessage puts an "add" entry at index 0. Tapping it opens
                // the album editor; otherwise the photo index is position-1 when the placeholder
                // is present. Example: with the placeholder, tapping position 2 opens the photo at
                // index 1.
                if ("add".equals(mAlbumData.get(position).getPhoto_wall_images())) {
                    if (!TxUserControl.getInstance().isMe(mUserId)) {
                        return;
                    }
                    TxUserHomeAlbumActivity.luncher(TxUserHomeActivity.this,
                            mUserBean == null ? null : mUserBean.getUser_photo_wall());
                } else {
                    if (mUserBean == null) {
                        return;
                    }
                    if ("add".equals(mAlbumData.get(0).getPhoto_wall_images())) {
                        TxUserHomeLookAlbumActivity.luncher(TxUserHomeActivity.this,
                                mUserBean.getUser_photo_wall(), position - 1, mUserId);
                    } else {
                        TxUserHomeLookAlbumActivity.luncher(TxUserHomeActivity.this,
                                mUserBean.getUser_photo_wall(), position, mUserId);
                    }
                }
            }
        });
        // A separate touch path for the owner: a press and release within 5 pixels on both axes
        // counts as a tap and opens the album editor when the photo wall is non-empty. It always
        // returns false, so the RecyclerView still gets the event and item clicks still run.
        mRecyclerAlbum.setOnTouchListener((v, event) -> {
            if(event.getAction() == MotionEvent.ACTION_DOWN) {
                scrollX = event.getX();
                scrollY = event.getY();
            }
            if(event.getAction() == MotionEvent.ACTION_UP) {
                if(v.getId() == 0) {
                    return false;
                }

                // Example: press at (100,100) and release at (103,108) gives a Y difference of 8,
                // so it counts as a drag and nothing opens.
                if((Math.abs(scrollX - event.getX()) > 5) || (Math.abs(scrollY - event.getY()) > 5)) {
                    return false;
                }

                if (!TxUserControl.getInstance().isMe(mUserId)) {
                    return false;
                }
                if(mUserBean.getUser_photo_wall() == null || mUserBean.getUser_photo_wall().size() == 0) {
                    return false;
                }

                TxUserHomeAlbumActivity.luncher(this, mUserBean == null ? null : mUserBean.getUser_photo_wall());
            }
            return false;
        });
        // Community posts are shown with the "time" layout and head taps are disabled, since every
        // post already belongs to this user.
        mCommunityAdapter = new TxCommunityAdapter(mCommunityData, "time");
        mCommunityAdapter.setCanClickHead(false);
        TxWrapLinearLayoutManager layoutManager = new TxWrapLinearLayoutManager(this,
                RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerCommunity.setLayoutManager(layoutManager);
        mRecyclerCommunity.setAdapter(mCommunityAdapter);
        mRecyclerCommunity.setHasFixedSize(true);
        mCommunityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Any post opens this user's full community list instead of the single post.
                TxCommunityUserActivity.luncher(TxUserHomeActivity.this, mUserId);
            }
        });
        // An accost done from a post in the list reports the head image URL, which goes to the
        // same showAccostAnim as the bottom accost button.
        mCommunityAdapter.setAccostClickSuccessListener(new OnAccostClickSuccessListener() {
            @Override
            public void onAccostSuccess(String headImgUrl) {
                showAccostAnim(headImgUrl);
            }
        });
    }

    private void initListener() {
        getHeadHeight();
        // The empty and error states share one image and text, so a missing user and a failed
        // request look the same.
        mLoadingLayout.setEmptyImage(R.drawable.empty_com)
                .setEmptyText(R.string.user_not_exit);
        mLoadingLayout.setErrorImage(R.drawable.empty_com)
                .setErrorText(R.string.user_not_exit);
        // Reload closes the page instead of retrying the request.
        mLoadingLayout.setOnReloadListener(new TxLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                finish();
            }
        });
        mScrollView.setScrollViewListener(new TxObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // Scroll callbacks can still arrive while the activity is closing; views are not
                // touched then.
                if (isFinishing() || mRlBar == null) {
                    return;
                }
                synchronized (this) {
                    // Multiplying by 10 and then by 0.1f turns y into a float of about the same
                    // value. Example: y = 300 with a 500px banner gives a factor of 0.6.
                    float scrollY = y * 10 * 0.1f;
                    // The status bar is switched only when the factor crosses 0.5, compared with
                    // the previous factor, so each crossing makes a single call rather than one
                    // per scroll event.
                    if (scrollY / mBannerHeight > 0.5 && mScrollFactor <= 0.5) {
                        TxStatusBarCompat.changeToLightStatusBar(TxUserHomeActivity.this);//如果移动高度大于一半改为状态栏黑色
                    } else if (scrollY / mBannerHeight <= 0.5 && mScrollFactor > 0.5) {
                        TxStatusBarCompat.cancelLightStatusBar(TxUserHomeActivity.this);
                    }
                    mScrollFactor = scrollY / mBannerHeight;
                    mTvToolbarTitle.setTextColor(mScrollFactor > 0.5 ?
                            ContextCompat.getColor(TxUserHomeActivity.this, R.color.comm_text_color_black) :
                            ContextCompat.getColor(TxUserHomeActivity.this, R.color.comm_text_color_white));
                    // Blends from 0 (fully transparent) to the toolbar colour by the factor,
                    // capped at 1. Example: factor 0.25 gives a quarter of the way to the toolbar
                    // colour; factor 2 gives the solid colour.
                    mRlBar.setBackgroundColor((int) new ArgbEvaluator().evaluate(Math.min(1.0f, mScrollFactor), 0,
                            getResources().getColor(R.color.main_toolbar_color)));
                    mIvToolbarBack.setImageResource(mScrollFactor > 0.5 ? R.drawable.ic_back_black : R.drawable.ic_back_white);
                    // The sub icon is the edit icon on one's own page and the more menu on others,
                    // in a colour matching the current background.
                    if (TxUserControl.getInstance().isMe(mUserId)) {
                        setSubDrawable(mScrollFactor > 0.5 ? R.drawable.tx_icon_userhome_edit_black : R.drawable.tx_icon_userhome_edit_white);
                    } else {
                        setSubDrawable(mScrollFactor > 0.5 ? R.drawable.tx_icon_userhome_more_black : R.drawable.tx_icon_userhome_more_white);
                    }
                }
            }
        });
    }

    /*
     * 拿到banner高度
     * */
    private void getHeadHeight() {
        // The banner height is read after the first global layout and the listener then removes
        // itself, so later layouts do not overwrite the value.
        mRlBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBannerHeight = mRlBanner.getHeight();
                mRlBanner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * Parameter is a drawable resource id. The null check covers calls made before binding or
     * after views are released.
     */
    public void setSubDrawable(int white) {
        if (null != mTvToolbarSubtitle) {
            mTvToolbarSubtitle.setImageResource(white);
        }
    }

    @Override
    public void getInitData() {
        // Both requests answer through this activity's BaseRequestStateListener methods, under the
        // event names "UserMessage" and "CommunityUserList". onResume calls this again to reload
        // after editing.
        mUserBiz.getUserMessage(mUserId);
        mCommunityBiz.getUserCommunityList(1, mUserId, 3);
        // Mirrors the accost animation's start and end into mAccostAnimStart and into the
        // community adapter, so the adapter knows when an animation is playing.
        mRlAccostAnim.setOnAnimationListener(new TxAccostAnimLayout.OnAnimationListener() {
            @Override
            public void onAnimationEnd() {
                mAccostAnimStart = false;
                if (mCommunityAdapter != null) {
                    mCommunityAdapter.setAccostAnimStatus(mAccostAnimStart);
                }
            }

            @Override
            public void onAnimationStart() {
                mAccostAnimStart = true;
                if (mCommunityAdapter != null) {
                    mCommunityAdapter.setAccostAnimStatus(mAccostAnimStart);
                }
            }
        });
    }

    public void showAccostAnim(String headImage) {
    }

    public void refreshComplete() {

    }

    /**
     * One handler for every clickable view. Back and follow are handled first; every other id
     * needs a loaded profile that is not written off.
     */
    @OnClick({R.id.mIvToolbarBack, R.id.mTvFollow, R.id.mTvToolbarSubtitle, R.id.mTvUserId,
            R.id.mRlFamily, R.id.mTvRedpacket, R.id.mLlRichLevel, R.id.mLlCharmLevel,
            R.id.mTvLookMoreCommunity, R.id.mTvUserMessage, R.id.mLlAccost, R.id.mTvCall, R.id.mTvChat,
            R.id.mTvVoice, R.id.mTvAlbum, R.id.mTvSign, R.id.mTvAddFamily, R.id.mLlGift, R.id.mRlGuardAngel,
            R.id.mTvCommunity, R.id.mIvWx, R.id.mTvVideoGuide})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.mIvToolbarBack) {
            finish();
        } else if (view.getId() == R.id.mTvFollow) {
            if (mUserBean == null) {
                return;
            }
            // On a written-off account, following is refused with a toast, but an existing follow
            // ("Y") can still be removed.
            if ("Y".equals(mUserBean.getUser_written_off_flg())) {
                if ("N".equals(mUserBean.getUser_follow())) {
                    TxToastUtils.showCenterToast(R.string.this_account_have_cancel);
                    return;
                }
            }
            // The code returned to onSuccess becomes the new follow flag in mUserBean and on the
            // button; the success toast appears only when that code is "Y".
            TxUserControl.getInstance().followAddOrCancelUser(mUserId, new TxUserControl.OnUserFollowListener() {
                @Override
                public void onSuccess(String eventBusName, String code, Object data) {
                    if (isFinishing()) {
                        return;
                    }
                    mUserBean.setUser_follow(code);
                    setFollowState(code);
                    if ("Y".equals(code)) {
                        TxToastUtils.showCenterToast(R.string.follow_success_hint);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (isFinishing()) {
                        return;
                    }
                    TxToastUtils.showCenterToast(msg);
                }
            });
        } else {
            if (mUserBean == null) {
                return;
            }
            // A written-off account ("Y") blocks every remaining action with the same toast.
            if ("Y".equals(mUserBean.getUser_written_off_flg())) {
                TxToastUtils.showCenterToast(R.string.this_account_have_cancel);
                return;
            }
            switch (view.getId()) {
                case R.id.mTvToolbarSubtitle:
                    // The owner goes to the info editor with mToEdit set so the page reloads on
                    // return; other viewers get the more-functions dialog, which starts from the
                    // current black flag.
                    if (TxUserControl.getInstance().isMe(mUserId)) {
                        mToEdit = true;
                        openActivity(TxUserMessageActivity.class);
                    } else {
                        TxUserHomeMoreFunDialog.newInstance("Y".equals(mUserBean.getBe_black()))
                                .setOnItemClickListener(new TxUserHomeMoreFunDialog.OnItemClickListener() {
                                    @Override
                                    public void sureClick(boolean isShare, boolean isBlack, boolean isReport) {
                                        if (isShare) {
                                            if (mUserBean == null || mUserBean.getShare_content() == null) {
                                                return;
                                            }
                                            TxShareDialog.newInstance(mShareAction, mUserBean.getShare_content().getShare_title(),
                                                    mUserBean.getShare_content().getShare_content(),
                                                    mUserBean.getShare_content().getShare_icon(),
                                                    mUserBean.getShare_content().getShare_link(), "profile")
                                                    .show(getSupportFragmentManager(), "");
                                        } else if (isBlack) {
                                            // Already blacklisted users are removed at once;
                                            // adding needs a confirmation dialog. The outcome
                                            // comes back to requestSuccess as "UserBlackRemove" or
                                            // "UserBlackAdd", which updates the flag.
                                            if ("Y".equals(mUserBean.getBe_black())) {
                                                mUserBiz.removeBlackUser(mUserId, -1);
                                            } else {
                                                TxUserHomeBlackDialog.newInstance(mUserBean.getUser_nickname())
                                                        .setOnSureDialogListener(new TxUserHomeBlackDialog.OnSureDialogListener() {
                                                            @Override
                                                            public void sureClick() {
                                                                mUserBiz.setUserBlack(mUserId);
                                                            }
                                                        }).show(getSupportFragmentManager(), "");
                                            }
                                        } else if (isReport) {
                                            TxReportUserActivity.luncher(TxUserHomeActivity.this, mUserId, mUserBean.getUser_nickname(), true);
                                        }
                                    }
                                })
                                .show(getSupportFragmentManager(), "");
                    }
                    break;
                case R.id.mTvUserId://复制
                    TxUiUtils.copy(this, mUserBean.getUser_number());
                    break;
                case R.id.mRlFamily:
                    // Only a user with a family opens the family detail page; otherwise the tap
                    // does nothing.
                    if (mUserBean.getFamily() == null || !mUserBean.getFamily().haveFamily()) {
                        return;
                    }
                    TxFamilyDetailActivity.Companion.luncher(this, mUserBean.getFamily().getFamily_id());
                    break;
                case R.id.mRlGuardAngel:
                    if (mUserBean == null || mUserBean.getGuardian() == null) {
                        return;
                    }
                    // The dialog gets the guardian's id, avatar, guard value and minimum guardian
                    // value. Its first option either opens a private chat or opens the guard list
                    // page for this user.
                    TxGuardAngelDialog.newInstance(mUserId,
                            mUserBean.getGuardian().getUser_id(),
                            mUserBean.getGuardian().getUser_avatar(),
                            mUserBean.getGuardian().getGuard_value(),
                            mUserBean.getGuardian().getMin_guardian_value())
                            .setOnItemClickListener(new TxGuardAngelDialog.OnItemClickListener() {
                                @Override
                                public void onClickOne(boolean isChat) {
                                    if (isChat) {
                                        toPrivateChat();
                                    } else {
                                        TxUserGuardActivity.luncher(TxUserHomeActivity.this,
                                                mUserId, mUserBean.getUser_nickname());
                                    }
                                }

                                @Override
                                public void onClickTwo() {

                                }
                            })
                            .show(getSupportFragmentManager(), "");
                    break;
                case R.id.mLlGift:
                    TxUserHomeGiftActivity.lancher(this, mUserId, mUserBean.getUser_nickname(),
                            mUserBean.getUser_avatar());
                    break;
                // Both level rows open the same level screen for the owner only; the last argument
                // picks the rich tab (true) or the charm tab (false).
                case R.id.mLlRichLevel:
                    if (!TxUserControl.getInstance().isMe(mUserId)) {
                        return;
                    }
                    TxUserLvAndGuardActivity.luncher(this, true, true);
                    break;
                case R.id.mLlCharmLevel:
                    if (!TxUserControl.getInstance().isMe(mUserId)) {
                        return;
                    }
                    TxUserLvAndGuardActivity.luncher(this, true, false);
                    break;
                case R.id.mTvSign:
                    if (!TxUserControl.getInstance().isMe(mUserId)) {
                        return;
                    }
                    // mToEdit is set before launching the sign editor so onResume reloads the
                    // profile with the new text.
                    setToEdit();
                    TxEditNameAndIntroActivity.launcher(this, TxUiUtils.getString(R.string.sign_hint),
                            "", 2);
                    break;
                case R.id.mTvAlbum:
                    if (!TxUserControl.getInstance().isMe(mUserId)) {
                        return;
                    }
                    // With no photos there is nothing to edit from this row, so the tap is
                    // ignored.
                    if(mUserBean.getUser_photo_wall() == null || mUserBean.getUser_photo_wall().size() == 0) {
                        return;
                    }
                    TxUserHomeAlbumActivity.luncher(this, mUserBean == null ? null : mUserBean.getUser_photo_wall());
                    break;
                // The red-packet hint and the info row both lead to the owner's info editor and
                // set mToEdit first.
                case R.id.mTvRedpacket:
                case R.id.mTvUserMessage:
                    if (!TxUserControl.getInstance().isMe(mUserId)) {
                        return;
                    }
                    setToEdit();
                    openActivity(TxUserMessageActivity.class);
                    break;
                case R.id.mTvVoice:
                    if(mUserBean == null) {
                        return;
                    }

                    // With a voice intro the tap toggles playback; with none, the owner is sent to
                    // record one and the page reloads on return.
                    if (!TextUtils.isEmpty(mUserBean.getUser_voice_intro())) {
                        playVoice();
                    } else {
                        if (TxUserControl.getInstance().isMe(mUserId)) {
                            mToEdit = true;
                            openActivity(TxUserMessageActivity.class);
                        }
                    }
                    break;
                case R.id.mTvAddFamily:
                    TxCommunityPublishActivity.luncher(this);
                    break;
                case R.id.mLlAccost:
                    // showCanClickTouch decides whether the tap may go ahead; when it returns
                    // false the click is dropped.
                    if (!showCanClickTouch()) {
                        return;
                    }
                    // A female viewer who has already accosted this user (packet flag "Y") goes
                    // straight to private chat instead of accosting again.
                    if("female".equals(TxUserControl.getInstance().getUserGender()) && "Y".equals(mUserBean.getUser_packet_flg())) {
                        toPrivateChat();
                return;
            }

            {
                // The icon plays a scale animation. After 1000 ms it is cleared and, if the packet
                // flag has become "Y" by then, the icon changes to the message icon.
                Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.tx_scale_big_anim);
                mIvAccost.setAnimation(shakeAnimation);
                mIvAccost.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIvAccost.clearAnimation();
                        if ("female".equals(TxUserControl.getInstance().getUserGender()) &&
                                "Y".equals(mUserBean.getUser_packet_flg())) {
                            mIvAccost.setImageResource(R.drawable.tx_icon_user_msg);
                        }
                    }
                }, 1000);

                // Female viewers: the button is disabled during the request. On success the packet
                // flag becomes "Y" and the label changes to private chat. The icon changes here
                // only if the animation has already ended; otherwise the delayed runnable above
                // changes it.
                if ("female".equals(TxUserControl.getInstance().getUserGender())) {
                    mLlAccost.setEnabled(false);
                    TxUserControl.getInstance().toUserAccost(mUserId, "user_home", "N", new TxUserControl.OnUserFollowListener() {
                        @Override
                        public void onSuccess(String eventBusName, String code, Object data) {
                            if (isFinishing()) {
                                return;
                            }
                            mLlAccost.setEnabled(true);
                            TxToastUtils.showCenterToast(R.string.accost_success);
                            mUserBean.setUser_packet_flg("Y");
                            mTvAccost.setText(TxUiUtils.getString(R.string.private_chat));
                            if (shakeAnimation != null) {
                                if (shakeAnimation.hasEnded()) {
                                    mIvAccost.setImageResource(R.drawable.tx_icon_user_msg);
                                }
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (isFinishing()) {
                                return;
                            }
                            mLlAccost.setEnabled(true);
                            // Error 10035 shows a hint dialog whose confirm button repeats the
                            // accost with "Y" as the third argument. Any other code goes to the
                            // shared error dialog.
                            if (10035 == code) {
                                TxUserAccostHintDialog.newInstance()
                                        .setAccostListener(new TxUserAccostHintDialog.AccostListener() {
                                            @Override
                                            public void accost() {
                                                TxUserControl.getInstance().toUserAccost(mUserId, "user_home", "Y", new TxUserControl.OnUserFollowListener() {
                                                    @Override
                                                    public void onSuccess(String eventBusName, String code, Object data) {
                                                        if (isFinishing()) {
                                                            return;
                                                        }
                                                        mLlAccost.setEnabled(true);
                                                        mUserBean.setUser_packet_flg("Y");
                                                        mTvAccost.setText(TxUiUtils.getString(R.string.private_chat));
                                                        if (shakeAnimation != null) {
                                                            if (shakeAnimation.hasEnded()) {
                                                                mIvAccost.setImageResource(R.drawable.tx_icon_user_msg);
                                                            }
                                                        }
                                                        TxToastUtils.showCenterToast(R.string.accost_success);
                                                    }

                                                    @Override
                                                    public void onError(int code, String message) {
                                                        if (isFinishing()) {
                                                            return;
                                                        }
                                                        TxEventBusOrErrorUtil.getInstance().showErrorDialog(TxUserHomeActivity.this, code, message);
                                                    }
                                                });
                                            }
                                        }).show(getSupportFragmentManager(), "");
                            } else {
                                TxEventBusOrErrorUtil.getInstance().showErrorDialog(TxUserHomeActivity.this, code, msg);
                            }
                        }
                    });
                } else {
                    // Other viewers: the flag is set before the request so adapter taps see an
                    // animation as pending. It is cleared again unless the success data is a
                    // non-empty string, which goes to showAccostAnim.
                    mAccostAnimStart = true;
                    mLlAccost.setEnabled(false);
                    TxUserControl.getInstance().toUserAccost(mUserId, "user_home", "N", new TxUserControl.OnUserFollowListener() {
                        @Override
                        public void onSuccess(String eventBusName, String code, Object data) {
                            if (isFinishing()) {
                                return;
                            }
                            if (data != null) {
                                if (!TextUtils.isEmpty(data.toString())) {
                                    showAccostAnim(data.toString());
                                } else {
                                    mAccostAnimStart = false;
                                }
                            } else {
                                mAccostAnimStart = false;
                            }

                            mLlAccost.setEnabled(true);
                            TxToastUtils.showCenterToast(R.string.accost_success);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (isFinishing()) {
                                return;
                            }
                            mAccostAnimStart = false;
                            mLlAccost.setEnabled(true);
                            if (10035 == code) {
                                TxUserAccostHintDialog.newInstance()
                                        .setAccostListener(new TxUserAccostHintDialog.AccostListener() {
                                            @Override
                                            public void accost() {
                                                // Same retry as the female branch: the dialog's
                                                // confirm button sends the accost again with "Y",
                                                // and a failure goes to the shared error dialog.
                                                TxUserControl.getInstance().toUserAccost(mUserId, "user_home", "Y", new TxUserControl.OnUserFollowListener() {
                                                    @Override
                                                    public void onSuccess(String eventBusName, String code, Object data) {
                                                        if (isFinishing()) {
                                                            return;
                                                        }
                                                        if (data != null) {
                                                            if (!TextUtils.isEmpty(data.toString())) {
                                                                showAccostAnim(data.toString());
                                                            } else {
                                                                mAccostAnimStart = false;
                                                            }
                                                        } else {
                                                            mAccostAnimStart = false;
                                                        }

                                                        mLlAccost.setEnabled(true);
                                                        TxToastUtils.showCenterToast(R.string.accost_success);
                                                    }

                                                    @Override
                                                    public void onError(int code, String message) {
                                                        if (isFinishing()) {
                                                            return;
                                                        }
                                                        TxEventBusOrErrorUtil.getInstance().showErrorDialog(TxUserHomeActivity.this, code, message);
                                                    }
                                                });
                                            }
                                        }).show(getSupportFragmentManager(), "");
                            } else {
                                TxEventBusOrErrorUtil.getInstance().showErrorDialog(TxUserHomeActivity.this, code, msg);
                            }
                        }
                    });
                }
            }
            break;
                case R.id.mTvChat:
                    toPrivateChat();
                    break;
                case R.id.mTvCall:
                case R.id.mTvVideoGuide:
                    if(mUserBean == null) {
                        return;
                    }
                    // Hidden first so the video guide is dismissed for good (it writes the Hawk
                    // key) on the first call tap from either button.
                    HideBoyVideoGuide();
                    showDoing("", true, null);
                    // A progress indicator stays up until the call info returns. Then done()
                    // closes it and the call dialog opens with the returned DBean; a null DBean
                    // ends the flow silently.
                    TxUserControl.getInstance().getCallMessage(mUserId, new TxUserControl.OnUserFollowListener() {
                        @Override
                        public void onSuccess(String eventBusName, String code, Object data) {
                            if (isFinishing()) {
                                return;
                            }
                            done();
                            TxCallUserMessageModel.DBean messageData = (TxCallUserMessageModel.DBean) data;
                            if (null == messageData) {
                                return;
                            }
                            showCallUserDialog(messageData);
                            return;
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (isFinishing()) {
                                return;
                            }
                            done();
                            TxToastUtils.showCenterToast(msg);
                        }
                    });
                    break;
                case R.id.mTvCommunity:
                case R.id.mTvLookMoreCommunity://查看更多
                    TxCommunityUserActivity.luncher(this, mUserId);
                    break;
                case R.id.mIvWx:
                    showWxDialog();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The call dialog's choice is checked in this order: blocked calls, calling oneself, already
     * in a call, then invite versus paid call. Each branch requests runtime permissions before any
     * network call.
     */
    private void showCallUserDialog(TxCallUserMessageModel.DBean bean) {
        TxUserHomeCallDialog.newInstance(bean, false, false)
                .setOnItemClickListener(new TxUserHomeCallDialog.OnItemClickListener() {
                    @Override
                    public void sureClick(boolean isVideo, boolean isCall, String inviteVoiceOrCall) {
                        if(!showCanClickTouch()) {
                            return;
                        }

                        // When isCall is false the call cannot go ahead: an intimacy flag of "Y"
                        // shows the matching ta_close toast for video or voice; anything else
                        // shows the intimacy dialog with the minimum intimacy.
                        if(!isCall) {
                            if("Y".equals(bean.getIntimacy_flg())) {
                                if(isVideo) {
                                    TxToastUtils.showCenterToast(R.string.ta_close_video_call);
                                } else {
                                    TxToastUtils.showCenterToast(R.string.ta_close_voice_call);
                                }
                            } else {
                                showIntimacyNotEnoughDialog(bean.getMin_intimacy());
                            }

                            return;
                        }

                        if(TxUserControl.getInstance().isMe(mUserId)) {
                            TxToastUtils.showCenterToast(R.string.do_not_call_mine);
                            return;
                        }

                        if(TxCallZegoController.getInstance().haveInCall()) {
                            TxToastUtils.showCenterToast(R.string.now_in_call_user);
                            return;
                        }

                        // The invite types ask the other side to call: video requests microphone
                        // and camera, and on grant only "INVITE_CALL_GIRL" leads to
                        // inviteUserCall(true); voice requests the microphone only and invites a
                        // voice call.
                        if("INVITE_CALL_GIRL".equals(inviteVoiceOrCall) || "INVITE_VOICE_GIRL".equals(inviteVoiceOrCall)) {
                            if(isVideo) {
                                PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                                    @Override
                                    public void onGranted() {
                                        if (isFinishing()) {
                                            return;
                                        }
                                        done();
                                        if(inviteVoiceOrCall.equals("INVITE_CALL_GIRL")) {
                                            inviteUserCall(true);
                                        }
                                    }

                                    @Override
                                    public void onDenied(String message) {
                                        if (isFinishing()) {
                                            return;
                                        }
                                        done();
                                        PermissionRequestUtil.getInstance().showToSettingDialog(TxUserHomeActivity.this, message);
                                    }

                                    @Override
                                    public void rationale(boolean always) {

                                    }
                                }).checkPermission(TxUserHomeActivity.this, Permission.Group.MICROPHONE, Permission.Group.CAMERA);
                            } else {
                                PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                                    @Override
                                    public void onGranted() {
                                        if (isFinishing()) {
                                            return;
                                        }
                                        inviteUserCall(false);
                                    }

                                    @Override
                                    public void onDenied(String message) {
                                        if (isFinishing()) {
                                            return;
                                        }
                                        PermissionRequestUtil.getInstance().showToSettingDialog(TxUserHomeActivity.this, message);
                                    }

                                    @Override
                                    public void rationale(boolean always) {

                                    }
                                }).checkPermission(TxUserHomeActivity.this, Permission.Group.MICROPHONE);
                            }
                        } else {
                            // The direct paid path passes the price for the chosen medium to
                            // callCheckPermissionSuccess: the video price with camera and
                            // microphone, the voice price with the microphone only.
                            if(isVideo) {
                                PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                                    @Override
                                    public void onGranted() {
                                        if (isFinishing()) {
                                            return;
                                        }
                                        callCheckPermissionSuccess(isVideo, bean.getUser_video_price());
                                    }

                                    @Override
                                    public void onDenied(String message) {
                                        if (isFinishing()) {
                                            return;
                                        }
                                        PermissionRequestUtil.getInstance().showToSettingDialog(TxUserHomeActivity.this, message);
                                    }

                                    @Override
                                    public void rationale(boolean always) {

                                    }
                                }).checkPermission(TxUserHomeActivity.this, Permission.Group.CAMERA, Permission.Group.MICROPHONE);
                            } else {
                                PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
                                    @Override
                                    public void onGranted() {
                                        if (isFinishing()) {
                                            return;
                                        }
                                        callCheckPermissionSuccess(isVideo, bean.getUser_voice_price());
                                    }

                                    @Override
                                    public void onDenied(String message) {
                                        if (isFinishing()) {
                                            return;
                                        }
                                        PermissionRequestUtil.getInstance().showToSettingDialog(TxUserHomeActivity.this, message);
                                    }

                                    @Override
                                    public void rationale(boolean always) {

                                    }
                                }).checkPermission(TxUserHomeActivity.this, Permission.Group.MICROPHONE);
                            }
                        }
                    }
                }).show(getSupportFragmentManager(), "");
    }

    /**
     * The in-call check repeats here because the permission prompt ran between the dialog's check
     * and this point.
     */
    private void inviteUserCall(boolean isVideo) {
        if (isFinishing()) {
            return;
        }

        if(TxCallZegoController.getInstance().haveInCall()) {
            TxToastUtils.showCenterToast(R.string.now_in_call_user);
            return;
        }

        showDoing("", true, null);
        TxUserControl.getInstance().callInviteVoiceOrVideo(isVideo, mUserId, "private", new TxUserControl.OnUserFollowListener() {
            @Override
            public void onSuccess(String eventBusName, String code, Object data) {
                if (isFinishing()) {
                    return;
                }
                done();
                if(isVideo) {
                    TxCallVideoActivity.luncher(TxUserHomeActivity.this, (TxCallUserEnterBean) data, true);
                } else {
                    TxCallVoiceActivity.luncher(TxUserHomeActivity.this, (TxCallUserEnterBean) data, true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (isFinishing()) {
                    return;
                }
                done();
                // The third argument picks the error text: 1 for voice and 0 for video. Example: a
                // voice invite failing with 10014 shows the voice record-sound prompt.
                showErrorDialog(code, msg, !isVideo ? 1 : 0);
            }
        });
    }

    /**
     * Cycles playing → paused → playing on repeated taps; from idle it starts the user's voice
     * intro. Example: the first tap plays, the second pauses, the third resumes.
     */
    private void playVoice() {
        if(isPlayVoice && !isPlayPause) {
            isPlayPause = true;
            if(null != mTvVoice) {
                mTvVoice.setLeftDrawable(R.drawable.tx_icon_userhome_voice_play);
            }

            MediaManager.pause();
        } else if(isPlayPause) {
            isPlayPause = false;
            if(null != mTvVoice) {
                mTvVoice.setLeftDrawable(R.drawable.tx_icon_userhome_voice_stop);
            }
            MediaManager.resume();
        } else {
            isPlayVoice = true;
            isPlayPause = false;
            if(null != mTvVoice) {
                mTvVoice.setLeftDrawable(R.drawable.tx_icon_userhome_voice_stop);
            }

            // On completion both flags return to idle and the icon shows play again, so the next
            // tap starts from the beginning.
            MediaManager.playSound(mUserBean.getUser_voice_intro(), player -> {
                isPlayPause = false;
                isPlayVoice = false;
                //播放结束，恢复播放图标
                mTvVoice.setLeftDrawable(R.drawable.tx_icon_userhome_voice_play);
            });
        }
    }

    /**
     * The paid call flow: it checks for an active call, shows progress, calls the user with the
     * given price, and opens the video or voice call screen with the returned TxCallUserEnterBean.
     */
    private void callCheckPermissionSuccess(boolean isVideo, String videoAndVoicePrice) {
        if(TxCallZegoController.getInstance().haveInCall()) {
            TxToastUtils.showCenterToast(R.string.now_in_call_user);
            return;
        }

        showDoing("", true, null);
        TxUserControl.getInstance().callUserVoiceOrVideo(videoAndVoicePrice, isVideo, mUserId, new TxUserControl.OnUserFollowListener() {
            @Override
            public void onSuccess(String eventBusName, String code, Object data) {
                if (isFinishing()) {
                    return;
                }
                done();

                if(isVideo) {
                    TxCallVideoActivity.luncher(TxUserHomeActivity.this, (TxCallUserEnterBean) data, true);
                } else {
                    TxCallVoiceActivity.luncher(TxUserHomeActivity.this, (TxCallUserEnterBean) data, true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (isFinishing()) {
                    return;
                }
                done();
                showErrorDialog(code, msg, !isVideo ? 1 : 0);
            }
        });
    }

    /**
     * Leaving the page stops and releases audio and resets the player to idle. The voice icon goes
     * back to play, or to record for an owner without a voice intro. Banner auto-turning is
     * stopped; onResume restarts it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MediaManager.pause();
        MediaManager.release();
        isPlayPause = false;
        isPlayVoice = false;
        if(null != mTvVoice) {
            if(null != mUserBean && !TextUtils.isEmpty(mUserBean.getUser_voice_intro())) {
                mTvVoice.setLeftDrawable(R.drawable.tx_icon_userhome_voice_play);
            } else {
                if(TxUserControl.getInstance().isMe(mUserId)) {
                    mTvVoice.setLeftDrawable(R.drawable.tx_icon_userhome_voice_record);
                }
            }
        }
        if(mBanner != null) {
            mBanner.stopTurning();
        }
    }

    /**
     * Opens the private chat with this user's id, avatar and nickname. toPrivateSendGift differs
     * only by the extra "Y" argument.
     */
    private void toPrivateChat() {
        if(mUserBean == null) {
            return;
        }

        //私聊
        TxMessageChatActivity.luncher(this,
                new TxChatFriendMsgBean(mUserId, mUserBean.getUser_avatar(),
                        mUserBean.getUser_nickname()));
    }

    private void toPrivateSendGift() {
        if(mUserBean == null) {
            return;
        }

        //私聊
        TxMessageChatActivity.luncher(this,
                new TxChatFriendMsgBean(mUserId, mUserBean.getUser_avatar(),
                        mUserBean.getUser_nickname(), "Y"));
    }

    /**
     * Opens the gift dialog aimed at this user with the "SendUser" source; the success callback
     * does nothing here.
     */
    private void toSendGift() {
        if(mUserBean == null) {
            return;
        }

        TxGiftDialog.newInstance("", mUserBean.getUser_id(), mUserBean.getUser_avatar(), "SendUser")
                .setOnSendGiftListener(new TxOnSendGiftListener() {
            @Override
            public void onSuccess(TxGiftSendSucceccBean giftSendSucceccBean) {
            }
        }).show(getSupportFragmentManager(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share flows started through TxShareDialog return here, and the result has to be passed
        // to UMShareAPI for its callbacks to run.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void requesting() {
    }

    @Override
    public void requestSuccess(String eventBusName, String code, Object data) {
        // Responses that arrive after the page closes, or before mUserBiz exists, are dropped.
        if (mUserBiz == null || isFinishing()) {
            return;
        }
        if ("CommunityUserList".equals(eventBusName)) {
            TxCommunityListModel model = (TxCommunityListModel) data;
            // At most two posts are kept. Example: three posts returned leaves the first two in
            // the list and shows the "look more" link; one post leaves the link hidden. An empty
            // result leaves the old list as it was.
            if(model.getD() != null && !model.getD().getList().isEmpty()) {
                mCommunityData.clear();
                if(model.getD().getList().size() > 2) {
                    mCommunityData.addAll(model.getD().getList().subList(0, 2));
                    mTvLookMoreCommunity.setVisibility(View.VISIBLE);
                } else {
                    mCommunityData.addAll(model.getD().getList());
                    mTvLookMoreCommunity.setVisibility(View.GONE);
                }

                mCommunityAdapter.notifyDataSetChanged();
            }

            showCommunityEmpty();
        } else if ("UserMessage".equals(eventBusName)) {
            TxUserHomeModel model = (TxUserHomeModel) data;
            // A response without data is treated as a missing user: error state, bottom bar
            // hidden, and a black back arrow to stay visible on the plain background.
            if (model.getD() == null) {
                TxUiUtils.setLoadViewState(1, mLoadingLayout);
                mLlFuntion.setVisibility(View.GONE);
                mIvToolbarBack.setImageResource(R.drawable.ic_back_black);
                return;
            }
            // A written-off account still shows its page, with the nickname replaced by a fixed
            // label, and skips the edit-data hint below.
            if ("Y".equals(model.getD().getUser_written_off_flg())) {
                TxUiUtils.setLoadViewState(0, mLoadingLayout);
                showBottomFuntion();
                mUserBean = model.getD();
                mUserBean.setUser_nickname("已注销");
                setMessage();
                return;
            }
            TxUiUtils.setLoadViewState(0, mLoadingLayout);
            showBottomFuntion();
            mUserBean = model.getD();
            setMessage();

            // Only reached for active accounts; this may start the "UserGetDataEdit" request.
            setEditDataHint();
        } else if ("UserBlackRemove".equals(eventBusName)) {
            // The local black flag follows the server result so the more dialog opens in the right
            // state next time.
            mUserBean.setBe_black("N");
            TxToastUtils.showCenterToast("已移除黑名单");
        } else if ("UserBlackAdd".equals(eventBusName)) {
            mUserBean.setBe_black("Y");
            TxToastUtils.showCenterToast("已加入黑名单");
        } else if ("UserGetDataEdit".equals(eventBusName)) {
            // The data-completion dialog appears only when progress is below 100 and tasks remain;
            // its decline button calls setDataEditNoHintDay.
            TxUserDataEditModel model = (TxUserDataEditModel) data;
            if(model.getD() == null || model.getD().getTask_unfinished_list() == null) {
                return;
            }

            if(model.getD().getProgress() >= 100 || model.getD().getTask_unfinished_list().isEmpty()) {
                return;
            }

            TxFinishDataHintDialog.newInstance(model.getD()).setDataHintNOListener(() -> {
                mUserBiz.setDataEditNoHintDay();
            }).show(getSupportFragmentManager(), "");
        }
    }

    /**
     * The hint request is sent only when the viewer's gender differs from the profile's. Example:
     * a male viewer on a female profile triggers it; a male viewer on a male profile does not.
     */
    private void setEditDataHint() {
        if(mUserBean == null || mUserBiz == null) {
            return;
        }

        if(TxUserControl.getInstance().getUserGender().equals(mUserBean.getUser_gender())) {
            return;
        }

        mUserBiz.getDataEditHint();
    }

    @Override
    public void requestFail(String eventBusName, int code, String msg) {
        if (mUserBiz == null || isFinishing()) {
            return;
        }
        if ("CommunityUserList".equals(eventBusName)) {
            showCommunityEmpty();
        } else if ("UserMessage".equals(eventBusName)) {
            TxUiUtils.setLoadViewState(1, mLoadingLayout);
            mLlFuntion.setVisibility(View.GONE);
            mIvToolbarBack.setImageResource(R.drawable.ic_back_black);
        } else {
            showErrorDialog(code, msg, 2);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload runs only on one's own page after an edit; otherwise the banner resumes
        // turning when it has more than one page, because onPause stopped it.
        if (TxUserControl.getInstance().isMe(mUserId) && mToEdit) {
            mToEdit = false;
            getInitData();
        } else {
            if(mBanner != null && mBannerData.size() > 1) {
                mBanner.startTurning();
            }
        }
    }

    /**
     * Public so the EventBus handler and edit shortcuts can mark that a reload is needed on the
     * next onResume.
     */
    public void setToEdit() {
        mToEdit = true;
    }

    /*
     * 显示底部沟通
     * */
    private void showBottomFuntion() {
        // Hides the chat and call bar on one's own page and picks the edit or more icon for the
        // current scroll colour.
        if (TxUserControl.getInstance().isMe(mUserId)) {
            mLlFuntion.setVisibility(View.GONE);
            setSubDrawable(mScrollFactor > 0.5 ? R.drawable.tx_icon_userhome_edit_black : R.drawable.tx_icon_userhome_edit_white);
        } else {
            mLlFuntion.setVisibility(View.VISIBLE);
            setSubDrawable(mScrollFactor > 0.5 ? R.drawable.tx_icon_userhome_more_black : R.drawable.tx_icon_userhome_more_white);
        }
    }

    /*
     * 设置用户信息
     * */
    private void setMessage() {
        // A null bean gives the same error state as a failed request. Otherwise a banned account
        // ("Y") hides the banner and shows a dialog; every other account gets its banner built
        // from avatar plus photo wall.
        if (mUserBean == null) {
            TxUiUtils.setLoadViewState(1, mLoadingLayout);
            mLlFuntion.setVisibility(View.GONE);
            mIvToolbarBack.setImageResource(R.drawable.ic_back_black);
        } else {
            //封禁
            if ("Y".equals(mUserBean.getUser_login_forbid_flg())) {
                mBanner.setVisibility(View.GONE);
                mIvForbidHint.setVisibility(View.VISIBLE);
                TxCommHintIconDialog.newInstance(TxUiUtils.getString(R.string.this_user_have_cancel_account),
                        TxUiUtils.getString(R.string.i_know)).setOnExitListener(new TxCommHintIconDialog.OnExitListener() {
                    @Override
                    public void exit() {
                        // The user id is posted on LiveEventBus before the finishing check, so the
                        // message list is told to remove this user even if the page is already
                        // closing.
                        LiveEventBus.get("Message_ListRemoveUser").post(mUserId);
                        if (isFinishing()) {
                            return;
                        }
                        finish();
                    }
                }).show(getSupportFragmentManager(), "");
            } else {
                mBanner.setVisibility(View.VISIBLE);
                mIvForbidHint.setVisibility(View.GONE);

                mBannerData.clear();
                // The second argument is "-1" when user_cover is "Y" and "0" otherwise; the banner
                // click handler uses the same flag to open the cover video at position 0.
                mBannerData.add(new TxUserHomeModel.DBean.UserPhotoWallBean(mUserBean.getUser_avatar(),
                        "Y".equals(mUserBean.getUser_cover()) ? "-1" : "0"));
                if (mUserBean.getUser_photo_wall() != null) {
                    if (mUserBean.getUser_photo_wall().size() > 0) {
                        mBannerData.addAll(mUserBean.getUser_photo_wall());
                    }
                }
                setBanner();
            }

            // A male viewer on a female profile (not their own) gets the shaking video-call guide,
            // which initBoyVideoGuide shows at most once ever.
            if (!TxUserControl.getInstance().isMe(mUserId)) {
                if ("male".equals(TxUserControl.getInstance().getUserGender())
                        && "female".equals(mUserBean.getUser_gender())) {
                    initBoyVideoGuide();
                }
            }
            // Keeps the accost button as private chat for a female viewer who has already accosted
            // this user, matching the state set after a successful accost.
            if ("female".equals(TxUserControl.getInstance().getUserGender()) &&
                    "Y".equals(mUserBean.getUser_packet_flg())) {
                mIvAccost.setImageResource(R.drawable.tx_icon_user_msg);
                mTvAccost.setText(TxUiUtils.getString(R.string.private_chat));
            }
            mIvVip.setVisibility(TxUserControl.getInstance().userIsVip(mUserBean.getUser_member_flg()) ? View.VISIBLE : View.GONE);
            mTvToolbarTitle.setText(mUserBean.getUser_nickname());
            mTvUserName.setText(mUserBean.getUser_nickname());
            mTvUserName.setSelected(TxUserControl.getInstance().userIsVip(mUserBean.getUser_member_flg()));
            // The counter starts at page 1 of the banner size. Example: avatar plus three photos
            // shows 1/4. setBanner's page listener updates it on swipe.
            mTvImageNum.setText(String.format("%1s/%2s", 1, mBannerData.size()));
            // Distance is hidden when the data is missing or its display flag is "N".
            if (mUserBean.getDistance() == null || "N".equals(mUserBean.getDistance().getDisplay())) {
                mTvDistance.setVisibility(View.GONE);
                mViewDistance.setVisibility(View.GONE);
            } else {
                mTvDistance.setVisibility(View.VISIBLE);
                mViewDistance.setVisibility(View.VISIBLE);
                mTvDistance.setText(String.format(getString(R.string.user_home_distance),
                        mUserBean.getDistance().getDistance_desc()));
            }
            if ("Y".equals(mUserBean.getUser_online())) {
                mIvOnline.setVisibility(View.VISIBLE);
                mTvOffLine.setVisibility(View.GONE);
                mViewOffLine.setVisibility(View.GONE);
            } else {
                mIvOnline.setVisibility(View.GONE);
                mTvOffLine.setVisibility(View.VISIBLE);
                mViewOffLine.setVisibility(View.VISIBLE);
                mTvOffLine.setText(getOfflineTime(mUserBean.getUserOfflineTime()));
            }
            // The red-packet prompt appears only on one's own page, only when edit_data_flg is not
            // "Y", and never in information-market mode.
            if (TxAppConfigUtil.getInstance().isInformationMarket()) {
                mTvRedpacket.setVisibility(View.GONE);
            } else if ("Y".equals(mUserBean.getEdit_data_flg()) || !TxUserControl.getInstance().isMe(mUserId)) {
                mTvRedpacket.setVisibility(View.GONE);
            } else {
                mTvRedpacket.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(mUserBean.getUser_voice_intro())) {
                mTvVoice.setLeftDrawable(R.drawable.tx_icon_userhome_voice_play);
                // Shows the duration followed by a double-quote mark. Example: a duration of 12
                // shows 12".
                mTvVoice.setText(mUserBean.getUser_voice_intro_duration() + "\"");
                mTvVoice.setVisibility(View.VISIBLE);
            } else {
                if (TxUserControl.getInstance().isMe(mUserId)) {
                    mTvVoice.setLeftDrawable(R.drawable.tx_icon_userhome_voice_record);
                    mTvVoice.setText(R.string.record);
                    mTvVoice.setVisibility(View.VISIBLE);
                } else {
                    mTvVoice.setVisibility(View.GONE);
                }
            }
            TxLevelUtil.setRichLevel(mIvRichLv, mUserBean.getUser_rich_level());
            TxLevelUtil.setCharmLevel(mIvCharmLv, mUserBean.getUser_charm_level());
            setFollowState(mUserBean.getUser_follow());
            // Levels need the app-wide show_grade switch and then either the profile's hide_grade
            // flag equal to "Y" or one's own page.
            if ("Y".equals(TxAppConfigUtil.getInstance().getmConfihBean().getShow_grade())) {
                if ("Y".equals(mUserBean.getHide_grade()) || TxUserControl.getInstance().isMe(mUserId)) {
                    mLlLv.setVisibility(View.VISIBLE);
                    mTvLevel.setVisibility(View.VISIBLE);
                } else {
                    mLlLv.setVisibility(View.GONE);
                    mTvLevel.setVisibility(View.GONE);
                }
            } else {
                mLlLv.setVisibility(View.GONE);
                mTvLevel.setVisibility(View.GONE);
            }
            if ("Y".equals(mUserBean.getUser_real_certification_flg())) {
                mIvRealPeople.setVisibility(View.VISIBLE);
            } else {
                mIvRealPeople.setVisibility(View.GONE);
            }
            if ("Y".equals(mUserBean.getUser_realname_certification_flg())) {
                mIvRealName.setVisibility(View.VISIBLE);
            } else {
                mIvRealName.setVisibility(View.GONE);
            }
            // The app name is put in front of the user number. %1s and %2s are minimum widths, not
            // argument positions, so the arguments fill in order.
            mTvUserId.setText(String.format("%1sID号:%2s", getString(R.string.app_name),
                    mUserBean.getUser_number()));
            // The age is worked out from the birth date; selected state styles the badge as male.
            mTvSex.setText(DateUtils.getAge(mUserBean.getUser_birth()) + "");
            mTvSex.setSelected("male".equals(mUserBean.getUser_gender()));
            setOtherMessage();

            // The family card appears only when a family exists; it then shows avatar, name with
            // level, member count and prestige.
            if (mUserBean.getFamily() == null || !mUserBean.getFamily().haveFamily()) {
                if (TxUserControl.getInstance().isMe(mUserId)) {
                    mRlFamily.setVisibility(View.GONE);
                    mTvFamilyTitle.setVisibility(View.GONE);
                } else {
                    mRlFamily.setVisibility(View.GONE);
                    mTvFamilyTitle.setVisibility(View.GONE);
                }
            } else {
                mRlFamily.setVisibility(View.VISIBLE);
                mTvFamilyTitle.setVisibility(View.VISIBLE);
                FrescoConfig.getHeadController(mIvFamilyImg, mUserBean.getFamily().getFamily_avatar());
                mTvFamilyName.setText(mUserBean.getFamily().getFamily_name());
                TxLevelUtil.setFamilyLevel(mTvFamilyName, mUserBean.getFamily().getFamily_grade());
                mTvFamilyNum.setText(mUserBean.getFamily().getFamily_people_number() + "人");
                mTvFamilyPrestigeNum.setText(mUserBean.getFamily().getFamily_prestige());
            }
        }
    }

    /**
     * The argument is a Unix time in seconds. Empty, non-numeric or non-positive values give the
     * fixed just-online text. Otherwise it shows whole minutes under an hour, whole hours under a
     * day, and a fixed 24-hour text beyond that.
     */
    public String getOfflineTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "刚刚在线";
        }
        long offlineTime;
        try {
            offlineTime = Long.parseLong(time);
        } catch (Exception e) {
            return "刚刚在线";
        }
        // Converted to milliseconds to compare with the clock, then the difference goes back to
        // seconds. Example: offline 5400 s ago gives 5400 ≥ 3600, so 5400/3600 = 1 hour.
        offlineTime = offlineTime * 1000;
        if (offlineTime <= 0) {
            return "刚刚在线";
        }
        long nowTime = Calendar.getInstance().getTimeInMillis();
        long timeDifference = (nowTime - offlineTime) / 1000;
        if (timeDifference < 60 * 60) {
            return String.format("%1s分钟前活跃过", timeDifference / 60);
        } else if (timeDifference < 60 * 60 * 24) {
            return String.format("%1s小时前活跃过", timeDifference / (60 * 60));
        } else {
            return "24小时前活跃过";
        }
    }

    /**
     * Selected state and label both follow the "Y" flag; any other value, including null, shows
     * the not-followed state.
     */
    private void setFollowState(String isFollow) {
        if (null != mTvFollow) {
            mTvFollow.setSelected("Y".equals(isFollow));
            mTvFollow.setText("Y".equals(isFollow) ? R.string.followed : R.string.follow);
        }
    }

    /**
     * Fills the parts of the page below the header: the profile SVGA effect, intro, eight info
     * rows, album, gifts and guardian. It is called from setMessage after the header is set.
     */
    public void setOtherMessage() {
        if (mUserBean == null || mTvIntro == null || isFinishing()) {
            return;
        }
        if(TextUtils.isEmpty(mUserBean.getUser_profile_effects())) {
            clearSvgaAnim();
        } else {
            startAnim(mUserBean.getUser_profile_effects());
        }
        mTvIntro.setText(mUserBean.getUser_intro());
        mTipData.clear();
        // All eight rows use type "other"; the click handler in initAdapter matches only the
        // user_id and certification types.
        mTipData.add(new TxUserHomeTipBean(TxUiUtils.getString(R.string.city),
                mUserBean.getUser_city(), "", "other"));
        mTipData.add(new TxUserHomeTipBean(TxUiUtils.getString(R.string.star),
                DateUtils.getUserStar(mUserBean.getUser_birth()), "", "other"));
        mTipData.add(new TxUserHomeTipBean(TxUiUtils.getString(R.string.user_height),
                mUserBean.getUser_height(), "", "other"));
        mTipData.add(new TxUserHomeTipBean(TxUiUtils.getString(R.string.user_weight),
                mUserBean.getUser_weight(), "", "other"));
        mTipData.add(new TxUserHomeTipBean(TxUiUtils.getString(R.string.user_job),
                mUserBean.getUser_profession(), "", "other"));
        mTipData.add(new TxUserHomeTipBean(TxUiUtils.getString(R.string.user_income_year),
                mUserBean.getUser_income(), "", "other"));
        mTipData.add(new TxUserHomeTipBean(TxUiUtils.getString(R.string.user_affective),
                mUserBean.getUser_emotional_state(), "", "other"));
        mTipData.add(new TxUserHomeTipBean(TxUiUtils.getString(R.string.user_dwelling),
                mUserBean.getUser_live(), "", "other"));
        mTipAdapter.notifyDataSetChanged();

        // The owner gets the "add" placeholder plus at most three photos, filling four grid cells;
        // others get the whole wall. Example: the owner with five photos sees add plus the first
        // three.
        mAlbumData.clear();
        if (TxUserControl.getInstance().isMe(mUserBean.getUser_id())) {
            mAlbumData.add(new TxUserHomeModel.DBean.UserPhotoWallBean("add"));
        }
        if (mUserBean.getUser_photo_wall() != null) {
            if (TxUserControl.getInstance().isMe(mUserBean.getUser_id())) {
                if (mUserBean.getUser_photo_wall().size() > 3) {
                    mAlbumData.addAll(mUserBean.getUser_photo_wall().subList(0, 3));
                } else {
                    mAlbumData.addAll(mUserBean.getUser_photo_wall());
                }
            } else {
                mAlbumData.addAll(mUserBean.getUser_photo_wall());
            }
        }
        mAlbumAdapter.notifyDataSetChanged();

        // Header shows lit and total counts through a format string. The grid shows at most the
        // first four gifts; an empty list leaves the adapter as it was.
        if (mUserBean.getUser_gift_get_data() != null) {
            mTvGiftNum.setText(String.format(TxUiUtils.getString(R.string.gift_have_get_num_and_all),
                    mUserBean.getUser_gift_get_data().getLight(), mUserBean.getUser_gift_get_data().getTotal_light()));
            if (!mUserBean.getUser_gift_get_data().getData().isEmpty()) {
                if (mUserBean.getUser_gift_get_data().getData().size() > 4) {
                    mGiftAdapter.setList(mUserBean.getUser_gift_get_data().getData().subList(0, 4));
                } else {
                    mGiftAdapter.setList(mUserBean.getUser_gift_get_data().getData());
                }
            }
        }
        showAlbumEmpty();
        showGiftEmpty();

        // No guardian data is handled as visible with an empty id, which leads setGuardAngelState
        // to the no-angel state.
        if (mUserBean.getGuardian() == null) {
            setGuardAngelState("Y", "", "");
        } else {
            setGuardAngelState(mUserBean.getGuardian().getUser_open_hide_guardian(),
                    mUserBean.getGuardian().getUser_id(), mUserBean.getGuardian().getUser_avatar());
        }
    }

    /**
     * Hidden when the app config turns guardians off, or when the guardian flag is "N" and the
     * viewer is neither this profile's owner nor the guardian. An empty or "0" id shows the
     * no-angel asset with owner or visitor text.
     */
    private void setGuardAngelState(String user_open_hide_guardian, String user_id, String user_avatar) {
        if ("Y".equals(TxAppConfigUtil.getInstance().getmConfihBean().getShow_guardian())) {
            if ("N".equals(user_open_hide_guardian) && !TxUserControl.getInstance().isMe(mUserId) &&
                    !TxUserControl.getInstance().isMe(user_id)) {
                mRlGuardAngel.setVisibility(View.GONE);
            } else {
                mRlGuardAngel.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(user_id) || "0".equals(user_id)) {//未设置守护天使
                    mIvGuardHead.setVisibility(View.GONE);
                    setGuardAngelSvga("tx_svga_guard_angel_no.svga");
                    if (TxUserControl.getInstance().isMe(mUserId)) {
                        mTvGuardDecorate.setText(R.string.guard_no_angel);
                    } else {
                        mTvGuardDecorate.setText(R.string.guard_go_to_angel);
                    }
                } else {
                    mIvGuardHead.setVisibility(View.VISIBLE);
                    FrescoConfig.getStaticController(mIvGuardHead, user_avatar);
                    setGuardAngelSvga("tx_svga_guard_angel.svga");
                    mTvGuardDecorate.setText(R.string.guard_angel);
                }
            }
        } else {
            mRlGuardAngel.setVisibility(View.GONE);
        }
    }

    /**
     * Stops any running guard animation, then decodes the named asset and shows its first frame;
     * decode errors are ignored.
     */
    private void setGuardAngelSvga(String svgaUrl) {
        if (mSVGAGuardDecorate == null || isFinishing()) {
            return;
        }

        clearSvgaAngel();
        try {
            SVGAParser svgaParser = SVGAParser.Companion.shareParser();
            svgaParser.decodeFromAssets(svgaUrl, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    if(mSVGAGuardDecorate != null) {
                        mSVGAGuardDecorate.setVideoItem(svgaVideoEntity);
                        mSVGAGuardDecorate.stepToFrame(0, true);
                    }
                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The album section is shown only on one's own page and only when the list has entries.
     */
    private void showAlbumEmpty() {
        if (mAlbumData.size() == 0 || !TxUserControl.getInstance().isMe(mUserId)) {
            mTvAlbum.setVisibility(View.GONE);
            mRecyclerAlbum.setVisibility(View.GONE);
        } else {
            mTvAlbum.setVisibility(View.VISIBLE);
            mRecyclerAlbum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * No posts: the owner sees an empty prompt and a publish button (mTvAddFamily opens the
     * publish screen); visitors see the prompt alone.
     */
    private void showCommunityEmpty() {
        if (mCommunityData.size() == 0) {
            mTvEmptyCommunity.setVisibility(View.VISIBLE);
            if (TxUserControl.getInstance().isMe(mUserId)) {
                mTvEmptyCommunity.setText(R.string.now_no_send_community);
            } else {
                mTvEmptyCommunity.setText(R.string.now_no_data_community_user);
            }
            mRecyclerCommunity.setVisibility(View.GONE);
            if (TxUserControl.getInstance().isMe(mUserId)) {
                mTvAddFamily.setVisibility(View.VISIBLE);
            } else {
                mTvAddFamily.setVisibility(View.GONE);
            }
        } else {
            mTvEmptyCommunity.setVisibility(View.GONE);
            mRecyclerCommunity.setVisibility(View.VISIBLE);
            mTvAddFamily.setVisibility(View.GONE);
        }
    }

    /**
     * With no gifts the section stays for the owner with an empty text and is hidden for visitors;
     * the grid itself is hidden in both cases.
     */
    private void showGiftEmpty() {
        if (mGiftAdapter.getData().size() == 0) {
            if (TxUserControl.getInstance().isMe(mUserId)) {
                mLlGift.setVisibility(View.VISIBLE);
                mTvEmptyGift.setVisibility(View.VISIBLE);
            } else {
                mLlGift.setVisibility(View.GONE);
                mTvEmptyGift.setVisibility(View.GONE);
            }
            mRecyclerGift.setVisibility(View.GONE);
        } else {
            mLlGift.setVisibility(View.VISIBLE);
            mRecyclerGift.setVisibility(View.VISIBLE);
        }
    }

    /*
     * 设置banner
     * */
    private void setBanner() {
        // Auto-turning only makes sense with at least two pages. Example: an avatar with no photos
        // gives one page, so turning stops.
        if(mBannerData.size() < 2) {
            mBanner.stopTurning();
        } else {
            mBanner.startTurning();
        }
        mBanner.setPages(new CBViewHolderCreator() {
                    @Override
                    public TxBannerUserHomeAdapter createHolder(View itemView) {
                        return new TxBannerUserHomeAdapter(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.tx_adapter_user_home_banner;
                    }
                }, mBannerData).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL, 0)
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (mTvImageNum != null) {
                            // Positions are 0-based, so the first page reads 1/N.
                            mTvImageNum.setText(String.format("%1s/%2s", position + 1, mBannerData.size()));
                        }
                    }
                }).setOnItemClickListener(new com.hn.library.banner.convenientbanner.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Position 0 with a cover flag "Y" opens the cover video. Other taps open
                        // the photo viewer at position-1 when the wall is non-empty. Example:
                        // position 3 opens the photo at index 2.
                        if (position == 0 && mUserBean != null && "Y".equals(mUserBean.getUser_cover())) {
                            getVideoCoverDetail();
                        } else if (mUserBean != null && mUserBean.getUser_photo_wall() != null
                                && mUserBean.getUser_photo_wall().size() > 0) {
                            TxUserHomeLookAlbumActivity.luncher(TxUserHomeActivity.this,
                                    mUserBean.getUser_photo_wall(), position - 1, mUserId);
                        }
                    }
                });
    }

    /**
     * Needs a cover id and permission from showCanClickTouch. It posts cover_id as multipart to
     * /user/cover/findCover and opens the video detail list at index 0 with the single returned
     * item.
     */
    private void getVideoCoverDetail() {
        if(TextUtils.isEmpty(mUserBean.getUser_cover_id())) {
            return;
        }

        if(!showCanClickTouch()) {
            return;
        }

        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/user/cover/findCover"));
        request.params("cover_id", mUserBean.getUser_cover_id());
        request.isMultipart(true).execute(new JsonCallback<TxVideoCoverSingelModel>() {
            @Override
            public void onRequestSuccess(TxVideoCoverSingelModel model, String errorMsg) {
                if (isFinishing()) {
                    return;
                }

                if(model.getD().getList() == null) {
                    return;
                }
                if (mVideoData == null) {
                    mVideoData = new ArrayList<>();
                }
                mVideoData.clear();
                mVideoData.add(model.getD().getList());

                TxVideoDetailListActivity.luncher(TxUserHomeActivity.this, mVideoData, 0, 1);
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (isFinishing()) {
                    return;
                }

                TxToastUtils.showCenterToast(msg);
            }
        });
    }

    /**
     * Loads the profile effect from a remote URL. The view is shown before decoding, and a
     * malformed URL is caught and only printed. The first frame is shown when parsing completes.
     */
    private void startAnim(String userHomeSvgaUrl) {
        if(mSVGAImage == null || isFinishing()) {
            return;
        }

        if(TextUtils.isEmpty(userHomeSvgaUrl)) {
            clearSvgaAnim();
            return;
        }

        try {
            mSVGAImage.setVisibility(View.VISIBLE);
            SVGAParser svgaParser = SVGAParser.Companion.shareParser();
            URL url = new URL(userHomeSvgaUrl);
            svgaParser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    if(mSVGAImage != null) {
                        mSVGAImage.setVideoItem(svgaVideoEntity);
                        mSVGAImage.stepToFrame(0, true);
                    }
                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops, clears and hides the profile effect; it runs when no effect URL is set and in
     * onDestroy.
     */
    private void clearSvgaAnim() {
        if (null != mSVGAImage) {
            mSVGAImage.stopAnimation(true);
            mSVGAImage.clearAnimation();
            mSVGAImage.setVisibility(View.GONE);
        }
    }

    /**
     * Stops and clears the guardian decoration without hiding it, because setGuardAngelSvga loads
     * a new item right after.
     */
    private void clearSvgaAngel() {
        if (mSVGAGuardDecorate != null) {
            mSVGAGuardDecorate.stopAnimation(true);
            mSVGAGuardDecorate.clearAnimation();
        }
    }

    /**
     * Another screen can post Sure_Edit_Message on EventBus, which marks the page for reload at
     * the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在主线程接收
    public void editState(TxEventBusBean eventBusBean) {
        if (TxConstants.EventBus.Sure_Edit_Message.equals(eventBusBean.getType())) {
            setToEdit();
        }
    }

    /**
     * Unregisters from EventBus to match onCreateNew, and stops the banner and both SVGA views so
     * nothing keeps running after the page is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if(mBanner != null) {
            mBanner.stopTurning();
        }
        clearSvgaAnim();
        clearSvgaAngel();
    }

    /**
     * type selects the text: 0 video, 1 voice, anything else the message variant. 10013 offers
     * TxImmortalFirstActivity, 10014 offers the info editor, 10015 shows the intimacy dialog with
     * msg as the minimum, 10009 offers recharge, and any other code shows msg as a toast.
     */
    private void showErrorDialog(int code, String msg, int type) {
        if(10013 == code) {
            CommDialog.newInstance(this).setClickListen(new CommDialog.TwoSelDialog() {
                @Override
                public void rightClick() {
                    openActivity(TxImmortalFirstActivity.class);
                }

                @Override
                public void leftClick() {
                }
            }).setContent(type == 0 ? R.string.video_call_need_immortal :
                    (1 == type ? R.string.voice_call_need_immortal : R.string.initiative_send_msg_need_immortal))
                    .setRightText(R.string.immortal_authentication)
                    .showDialog();
        } else if(10014 == code) {
            CommDialog.newInstance(this).setClickListen(new CommDialog.TwoSelDialog() {
                @Override
                public void rightClick() {
                    openActivity(TxUserMessageActivity.class);
                }

                @Override
                public void leftClick() {
                }
            }).setContent(type == 0 ? R.string.video_call_need_record_sound :
                    (1 == type ? R.string.voice_call_need_record_sound : R.string.initiative_send_msg_need_record_sound))
                    .setRightText(R.string.to_record_sound)
                    .showDialog();
        } else if(10015 == code) {
            showIntimacyNotEnoughDialog(msg);
        } else if(10009 == code) {
            TxRechargeHintDialog.newInstance(this).setOnRechargeListener(() -> {
                TxRechargeDialog.newInstance().show(getSupportFragmentManager(), "");
            }).showDialog();
        } else {
            TxToastUtils.showCenterToast(msg);
        }
    }

    /**
     * The dialog's two choices lead to a plain private chat or to a chat opened with the gift flag
     * "Y".
     */
    private void showIntimacyNotEnoughDialog(String minIntimacy) {
        TxCallIntimacyNotEnoughDialog.newInstance(minIntimacy)
                .setOnItemClickDialogListener(new TxCallIntimacyNotEnoughDialog.OnItemClickDialogListener() {
                    @Override
                    public void itemClick(boolean isChat) {
                        if(isChat) {
                            toPrivateChat();
                        } else {
                            toPrivateSendGift();
                        }
                    }
                }).show(getSupportFragmentManager(), "");
    }

    /**
     * Posts to_user_id to /user/we_chat/check and picks a dialog from current_status: 1 opens the
     * intimacy dialog, 2 the no-edit dialog, 3 shows the number. Other values show nothing.
     */
    private void showWxDialog() {
        if (null == mUserBean || mUserId == null) {
            return;
        }

        PostRequest request = OkGo.post(TxNetConstant.setHttpUrl("/user/we_chat/check"))
                .params("to_user_id", mUserId);

        request.isMultipart(true).execute(new JsonCallback<TxLookWeChatModel>(){

            @Override
            public void onRequestSuccess(TxLookWeChatModel model, String errorMsg) {
                if (null == model.getD()) {
                    return;
                }
                int status = model.getD().getCurrent_status();
                if(1 == status) {
                    TxWxIntimacyDialog.newInstance(mUserBean.getUser_avatar(), model.getD().getCurrent_level(),
                            model.getD().getUnlock_intimacy_level_limit())
                            .setShowWxListener(new TxWxIntimacyDialog.SHowWxListener() {
                                @Override
                                public void call() {
                                    // The intimacy dialog's two actions open the chat with "A" for
                                    // the call choice and "Y" for the gift choice.
                                    TxMessageChatActivity.luncher(TxUserHomeActivity.this,
                                            new TxChatFriendMsgBean(mUserId, mUserBean.getUser_avatar(),
                                                    mUserBean.getUser_nickname(), "A"));
                                }

                                @Override
                                public void gift() {
                                    TxMessageChatActivity.luncher(TxUserHomeActivity.this,
                                            new TxChatFriendMsgBean(mUserId, mUserBean.getUser_avatar(),
                                                    mUserBean.getUser_nickname(), "Y"));
                                }
                            }).show(getSupportFragmentManager(), "");
                } else if(2 == model.getD().getCurrent_status()) {
                    // The last argument is true when current_level is at least the invite limit.
                    // Example: level 3 against a limit of 5 passes false.
                    TxWxNoEditDialog.newInstance(mUserId, model.getD().getInvite_intimacy_level_limit(),
                            model.getD().getUnlock_intimacy_level_limit(),
                            model.getD().getCurrent_level() < model.getD().getInvite_intimacy_level_limit() ? false : true)
                            .show(getSupportFragmentManager(), "");
                } else if(3 == model.getD().getCurrent_status()) {
                    TxWxShowDialog.newInstance(mUserBean.getUser_nickname(), model.getD().getNumber())
                            .show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                TxToastUtils.showCenterToast(msg);
            }
        });
    }

    /**
     * Waits for the first layout so mTvCall has a position, then sets the guide's left margin and
     * removes the listener. Example: call left at 300px on a 3x screen gives 300 + 72 = 372px.
     */
    private void initWidget() {
        mTvCall.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if(mTvCall == null || mTvVideoGuide == null) {
                            return;
                        }

                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTvVideoGuide.getLayoutParams();
                        layoutParams.leftMargin = mTvCall.getLeft() + TxDimenUtil.dp2px(TxUserHomeActivity.this, 24F);
                        mTvVideoGuide.setLayoutParams(layoutParams);
                        mTvCall.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /**
     * Shown only while the Hawk key "Guide_Male_Video_Show" is absent, with a shake animation
     * repeated forever until HideBoyVideoGuide clears it.
     */
    private void initBoyVideoGuide() {
        if(mTvVideoGuide == null) {
            return;
        }

        if(Hawk.contains("Guide_Male_Video_Show")) {
            return;
        }

        mTvVideoGuide.setVisibility(View.VISIBLE);
        Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.tx_shark_send_call);
        shakeAnimation.setRepeatCount(Animation.INFINITE);
        mTvVideoGuide.setAnimation(shakeAnimation);
    }

    /**
     * The first call tap hides the guide and writes the Hawk key, so the guide never comes back;
     * once the key exists this does nothing.
     */
    private void HideBoyVideoGuide() {
        if(mTvVideoGuide == null) {
            return;
        }

        if(Hawk.contains("Guide_Male_Video_Show")) {
            return;
        }

        mTvVideoGuide.clearAnimation();
        mTvVideoGuide.setVisibility(View.GONE);
        Hawk.put("Guide_Male_Video_Show", true);
    }
}
