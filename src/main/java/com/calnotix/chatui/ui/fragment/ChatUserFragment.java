/*
 * Runs a one-to-one chat screen. It combines a message list backed by chatLogs, an input bar whose
 * keyboard, emoji and function panels are switched by an EmotionInputDetector, a horizontal strip
 * of quick replies, and a timed more-coin sending mode. Setup in onViewCreated runs findView, then
 * initWidget, then initAdapter, and only then asks mChatController for history, because each later
 * step uses views bound by the earlier one. User actions such as button taps, bubble taps,
 * long-press menu items and picked media become calls on mChatController. The controller pushes
 * results back through public methods like addItemMsgUI, deleteMessageHistory, setFastMessageData
 * and showMoreCoinView. The mHaveMoreCoinSend flag is shared state that every send path reads
 * before it acts.
 */
package com.calnotix.chatui.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.control.OnResultCallbackSingleListener;
import com.control.TxPictureSelectControl;
import com.coorchice.library.SuperTextView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.alerter.TxAlerterUtils;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.base.adapter.OnItemClickListener;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.userguide.newbieguide.NewbieGuide;
import com.hn.library.userguide.newbieguide.core.Controller;
import com.hn.library.userguide.newbieguide.listener.OnGuideChangedListener;
import com.hn.library.userguide.newbieguide.model.GuidePage;
import com.hn.library.userguide.newbieguide.model.HighLight;
import com.hn.library.utils.MyCountDownTimer;
import com.hn.library.utils.TxDimenUtil;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.poptransformerstip.TransformersTip;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.calnotix.chatui.R;
import com.calnotix.chatui.adapter.ChatLogAdapter;
import com.calnotix.chatui.adapter.CommonFragmentPagerAdapter;
import com.calnotix.chatui.adapter.holder.ChatLogBaseHolder;
import com.calnotix.chatui.adapter.holder.OnAvatarClickListener;
import com.calnotix.chatui.adapter.holder.OnFamilyInviteClickListener;
import com.calnotix.chatui.adapter.holder.OnMsgCallInviteClickListener;
import com.calnotix.chatui.adapter.holder.OnMsgClickListener;
import com.calnotix.chatui.adapter.holder.OnMsgFailedClickListener;
import com.calnotix.chatui.adapter.holder.OnMsgLongClickListener;
import com.calnotix.chatui.adapter.holder.OnRevokeMsgClickListener;
import com.calnotix.chatui.base.BaseChatFragment;
import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.calnotix.chatui.bean.enity.IMessage;
import com.calnotix.chatui.ui.ChatLookImageActivity;
import com.calnotix.chatui.ui.ChatSelectPhotoOrVideoDialog;
import com.calnotix.chatui.ui.OnInputTextChangeListener;
import com.calnotix.chatui.ui.OnSendFunctionMsgListener;
import com.calnotix.chatui.ui.OnSendTextMsgListener;
import com.calnotix.chatui.ui.OnSendVoiceMsgListener;
import com.calnotix.chatui.util.GlobalOnItemClickManagerUtils;
import com.calnotix.chatui.util.MediaManager;
import com.calnotix.chatui.widget.EmotionInputDetector;
import com.seldarel.model.message.TxMessageQuickModel;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the single listener for the detector's send callbacks, the adapter's bubble callbacks
 * and its own view clicks, so each interface method below is the end point of one kind of user
 * action.
 */
public class ChatUserFragment extends BaseChatFragment implements
	 OnSendTextMsgListener
	,OnSendVoiceMsgListener
	,OnSendFunctionMsgListener
	,OnAvatarClickListener
	,OnMsgClickListener
	,OnMsgLongClickListener
	,OnMsgFailedClickListener
	,View.OnClickListener
	,OnInputTextChangeListener
	, OnMsgCallInviteClickListener {

	// data
	private ArrayList<IMessage>    chatLogs     = new ArrayList<>();
	/**
	 * Quick-reply entries shown in mRecyclerFast. setFastMessageData replaces them as a whole, and
	 * they are read by position in the adapter, in its click handler and in the fast-reply guide,
	 * which sends entry 0.
	 */
	private List<TxMessageQuickModel.DBean.ListBean> mFastData = new ArrayList<>();

	//view
	private SwipeRefreshLayout mSrlRefresh;
	private RecyclerView       mRvChatList;
	private ImageView          mIvVoice;
	private EditText           mEtInput;
	private TextView           mTvVoiceInput;
	private ImageView          mIvEmoji;
	private ImageView          mIvAdd;
	private ImageView          mIvGift;
	private ImageView          mIvSayHi;
	private ImageView          mIvTopic;
	private SuperTextView      mBtnSend;
	private ImageView          iv_wx;
	private ImageView          mIvCall;
	private Space          mSpaceWx;
	private ImageView          mIvCallVideo;
	private ImageView          mIvCallVoice;
	private ImageView          mIvAblum;
	private TextView           mTvCallUser;
	private TextView           mTvAnchorInvite;
	private RecyclerView       mRecyclerFast;
	private CommRecyclerAdapter mFastAdapter;
	private SuperTextView      mTvMoreCoinHint;
	private TextView           mTvMoreCoinTime;
	private TextView           mTvMoreCoinTimeHint;
	private LinearLayout       mLlMoreCoinTime;
	private SeekBar            mProMoreCoinTime;
	private LinearLayout       mLlSendContent;
	private TextView           mTvFreePrivateChat;
	private RelativeLayout     mRlBottomContainer;
	private LinearLayout       mLlEdit;
	private LinearLayout       mLlInput;
	private RelativeLayout     mRlContent;
	private ViewPager          mVpFunctionPager;
	private TextView		   mTvCallClickHint;
	private TextView		   mTvInviteClickHint;
	/**
	 * Overlay shown or hidden by setBoyChatBoyLimit. While it is visible, a tap on it only
	 * produces a toast.
	 */
	private View                mViewBoyLimit;


	//adapter
	private ChatLogAdapter               mChatLogAdapter;
	private CommonFragmentPagerAdapter   mBottomPagerAdapter;

	//other
	private EmotionInputDetector         mDetector;
	/**
	 * Pages of mVpFunctionPager in a fixed order: index 0 is the emotion panel and index 1 is the
	 * function panel. That order is why setCurrentItem(0) opens on the emoji page.
	 */
	private ArrayList<Fragment>          mFunctionFragments;
	private ChatEmotionFragment          mChatEmotionFragment;
	/**
	 * Icon of the voice bubble that is currently animating. Keeping it lets the next playback
	 * reset it to its still image first.
	 */
	private ImageView                    mIvVoiceTint;
	/**
	 * Still drawable that matches the side of mIvVoiceTint. handleVoiceMsgClick chooses it, and
	 * both the next click and the completion callback use it.
	 */
	private int                          mVoiceStopRes;
	private String                       mUserId;
	/**
	 * Adapter position captured when the long-press menu opens. The menu's click handlers read
	 * this field when clicked, not the position passed to showLongClickFunPop.
	 */
	private int                          mPopupHandlePosition;
	/**
	 * Taken from the "dialog" argument. When true, the content area is clamped to 200dp and the
	 * voice and gift buttons are hidden.
	 */
	private boolean 					mIsDialog = false;
	/**
	 * True while the timed more-coin mode is active. The more-coin hint tap and showMoreCoinView
	 * set it; showMoreCoinView(false) and the countdown's onFinish clear it. The send methods and
	 * quick replies check it.
	 */
	private boolean						mHaveMoreCoinSend = false;
	private boolean						mReplyMsgHaveRedpacketState = false;
	private ChatFunctionChatFragment 	mChatFunctionFragment;
	/**
	 * The long-press menu that is currently open, or null. dismissLongClickFunPopTip clears it
	 * before a new one is built, so at most one menu is referenced.
	 */
	private TransformersTip             mLongClickFunPop;
	/**
	 * Set back to true before each menu is built. The menu's initView sets it false when every
	 * item is hidden, and the check after construction then dismisses the menu instead of showing
	 * it.
	 */
	private  boolean                 mShowFlag=true;
	/**
	 * Length of the more-coin window in seconds, 120 by default. Multiplied by 1000, it gives the
	 * progress bar maximum and the base for the elapsed value computed on each tick.
	 */
	private  long mMoreCoinMaxTime=120;
	/**
	 * The running countdown, or null. startTimer and clearTimer keep a single instance, and
	 * onFinish drops the reference.
	 */
	private TimeCount                   mTimeCount;

	/**
	 * The fragment framework re-creates fragments through a public no-argument constructor, so
	 * state arrives through arguments instead.
	 */
	public ChatUserFragment() {

	}

	/**
	 * onViewCreated overwrites this with the "uid" argument, so a value set here only lasts until
	 * the view is created.
	 */
	public void setUserId(String key){
		mUserId = key;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.fragment_chat, container, false);
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		// getArguments() is dereferenced directly, so this fragment must be created with an
		// arguments bundle carrying "dialog" and "uid".
		mIsDialog = this.getArguments().getBoolean("dialog",false);
		mUserId = this.getArguments().getString("uid");
		// The order matters: initWidget and initAdapter dereference the views that findView binds.
		findView(view);
		initWidget();
		initAdapter();

		// History is requested with false only after the list and its adapter exist; the
		// pull-to-refresh listener asks for the same load with true.
		if(null != mChatController){
			mChatController.loadChatLog(false);
		}
		//男生显示拨打提示
		if("male".equals(TxUserControl.getInstance().getUserGender())){
			showCallClickHint(true);
		}else{
			showCallClickHint(false);
			//判断是否需要显示引导
			if("female".equals(TxUserControl.getInstance().getUserGender()) && Hawk.contains("guide_female_msg_flag")){
				showFemaleMsgGuide();
			}
		}
	}

	/**
	 * Looks up view fields by id. The gift icon also starts its GIF through FrescoConfig right
	 * after lookup.
	 */
	private void findView(View view) {

		mViewBoyLimit = view.findViewById(R.id.mViewBoyLimit);
		mSrlRefresh      = view.findViewById(R.id.srl_refresh);
		mLlInput		 = view.findViewById(R.id.mLlInput);

		mSrlRefresh.setColorScheme(R.color.main_button_bg);
		mRvChatList      = view.findViewById(R.id.rv_chat_list);
		mIvVoice         = view.findViewById(R.id.iv_voice);
		mEtInput         = view.findViewById(R.id.et_input);
		mTvVoiceInput    = view.findViewById(R.id.tv_voice_input);
		mIvEmoji         = view.findViewById(R.id.iv_emoji);
		mIvAdd           = view.findViewById(R.id.iv_add);
		mIvGift          = view.findViewById(R.id.iv_gift);
		FrescoConfig.getGlideGif(TxUiUtils.getContext(), mIvGift, R.drawable.tx_icon_gift_gif);
		mBtnSend         = view.findViewById(R.id.btn_send);
		mIvSayHi         = view.findViewById(R.id.iv_sayHi);
		mIvTopic         = view.findViewById(R.id.iv_topic);
		iv_wx            = view.findViewById(R.id.iv_wx);
		mIvCall          = view.findViewById(R.id.iv_call);
		mSpaceWx         = view.findViewById(R.id.mSpaceWx);
		mIvCallVideo     = view.findViewById(R.id.mIvCallVideo);
		mIvCallVoice     = view.findViewById(R.id.mIvCallVoice);
		mIvAblum         = view.findViewById(R.id.iv_album);
		mTvCallUser      = view.findViewById(R.id.mTvCallUser);
		mTvAnchorInvite  = view.findViewById(R.id.mTvAnchorInvite);
		mRecyclerFast    = view.findViewById(R.id.mRecyclerFast);
		mTvMoreCoinHint  = view.findViewById(R.id.mTvMoreCoinHint);
		mTvMoreCoinTime 		= view.findViewById(R.id.mTvMoreCoinTime);
		mTvMoreCoinTimeHint 		= view.findViewById(R.id.mTvMoreCoinTimeHint);
		mLlMoreCoinTime 		= view.findViewById(R.id.mLlMoreCoinTime);
		mProMoreCoinTime 			= view.findViewById(R.id.mProMoreCoinTime);
		mLlSendContent 		= view.findViewById(R.id.mLlSendContent);
		mTvFreePrivateChat   = view.findViewById(R.id.mTvFreePrivateChat);
		mMZMoveBanner = view.findViewById(R.id.mMZMoveBanner);
		initBanner();
		mRlBottomContainer = view.findViewById(R.id.rl_bottom_container);
		mLlEdit = view.findViewById(R.id.mLlEdit);
		mRlContent = view.findViewById(R.id.mRlContent);
		mVpFunctionPager = view.findViewById(R.id.vp_function_pager);
		mTvCallClickHint = view.findViewById(R.id.mTvCallClickHint);
		mTvInviteClickHint = view.findViewById(R.id.mTvInviteClickHint);

	}

	/**
	 * 设置回复消息有红包奖励的输入框状态
	 * @param replyMsgHaveRedpacketState
	 */
	public void showReplyMsgHaveRedpacketState(boolean replyMsgHaveRedpacketState) {
		// Switches the input bar between the reward look and the normal look. Each view is
		// null-checked because this can be called before onViewCreated. The stored flag and the
		// detector keep the chosen state either way.
		mReplyMsgHaveRedpacketState = replyMsgHaveRedpacketState;
		if(replyMsgHaveRedpacketState){
			if(null != mLlSendContent){
				mLlSendContent.setBackgroundResource(R.drawable.shape_man_msg_reward);
			}
			if(null != mEtInput){
				// Only the left slot gets a drawable. The else branch passes zeros on all sides to
				// remove it.
				mEtInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tx_icon_man_msg_reward,0,0,0);
				mEtInput.setTextColor(ContextCompat.getColor(TxUiUtils.getContext(), R.color.main_color_hint_one));
				mEtInput.setHintTextColor(ContextCompat.getColor(TxUiUtils.getContext(),R.color.main_color_hint_one));

				mEtInput.setHint(TxUiUtils.getString(R.string.man_reply_reward_hint));
			}
		}else{
			if(null != mLlSendContent){
				mLlSendContent.setBackgroundResource(R.drawable.shape_f5_divider);
			}
			if(null != mEtInput){
				mEtInput.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
				mEtInput.setTextColor(ContextCompat.getColor(TxUiUtils.getContext(), R.color.comm_text_color_black));
				mEtInput.setHintTextColor(ContextCompat.getColor(TxUiUtils.getContext(),R.color.comm_text_color_black_s));

				mEtInput.setHint(TxUiUtils.getString(R.string.msg_reply_reward));
			}
		}

		if(null != mDetector){
			mDetector.showReplyMsgHaveRedpacketState(replyMsgHaveRedpacketState);
		}
	}

	/**
	 * The function panel: the one-to-one set here; the family chat gives the group set.
	 */
	protected ChatFunctionChatFragment newFunctionFragment() {
		return ChatFunctionChatFragment.newInstance(false,"N");
	}

	//隐藏语音按钮和礼物按钮
	public void hideVoiceAndGift(){
		// The null checks allow a call before the views are bound. initWidget also calls this in
		// dialog mode.
		if(null != mIvVoice){
			mIvVoice.setVisibility(View.GONE);
		}
		if(null != mIvGift){
			mIvGift.setVisibility(View.GONE);
		}
	}

	/**
	 * Wires the input machinery in order: the function pager, the detector that uses that pager,
	 * list scroll and touch handling, click routing, then the chat adapter bound to chatLogs.
	 */
	private void initWidget() {
		//设置拨打按钮文字距离左侧的距离
		mIvCallVideo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// The layout callback can arrive after the fragment is detached, so it exits
				// without touching params.
				if(mIvCallVideo == null || getActivity() == null){
					return;
				}

				RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTvCallClickHint.getLayoutParams();
				// Places the hint 8 pixels to the right of the video icon's right edge. For
				// example, an icon at left 40 with width 96 gives a left margin of 144.
				layoutParams.leftMargin = mIvCallVideo.getLeft() + mIvCallVideo.getWidth() + 8;
				mTvCallClickHint.setLayoutParams(layoutParams);


				// Removed after the first pass so later layouts do not keep resetting the hint's
				// margin.
				mIvCallVideo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});

		//添加Fragment
		mFunctionFragments = new ArrayList<>();
		mChatEmotionFragment = new ChatEmotionFragment();
		mChatEmotionFragment.setOnSendEmotionListener(new ChatEmotionFragment.OnSendEmotionListener() {
			@Override
			public void onSendEmotionMsg(String name, String des) {
				mChatController.onSendEmotionMsg(name,des,false);
			}
		});
		mFunctionFragments.add(mChatEmotionFragment);
		mChatFunctionFragment = newFunctionFragment();
		mChatFunctionFragment.setFunctionListener(new ChatFunctionChatFragment.FunctionListener() {
			@Override
			public void clickType(int type) {
                //按照类型分发对应的事件
                switch (type) {
                    // The function panel reports numeric codes. Code 4 goes through the banner
                    // handler with "turntable", and any code not listed falls to default and does
                    // nothing.
                    case 4:
                        mChatController.onBannerClick("turntable", "");

                        break;
                    case 7:
                    	//掷骰子
						mChatController.onSendDiceMsg(false);
                        break;
                    case 9:
                    	//家族邀请
						if(TextUtils.isEmpty(TxUserControl.getInstance().getMineFamilyId()) || "0".equals(TxUserControl.getInstance().getMineFamilyId())){
							TxToastUtils.showCenterToast("您还没有加入家族");
							return;
						}
						mChatController.sendFamilyInvite();
                        break;
                    case 6:
						//家族公告
						mChatController.onSendFamilyNotice();
                        break;
                    case 8:
						//召唤空投
						mChatController.onSendAirDrop();
                        break;
                    case 10:
						//话题
						mChatController.onSendTopic();

                        break;
					case 5:
						//猜拳
						mChatController.onSendMoraMsg(false);

						break;
					default:
						break;
				}
			}
		});
		mFunctionFragments.add(mChatFunctionFragment);

		// Uses the child fragment manager because these panels live inside this fragment.
		mBottomPagerAdapter = new CommonFragmentPagerAdapter(getChildFragmentManager(), mFunctionFragments);
		mVpFunctionPager.setAdapter(mBottomPagerAdapter);
		mVpFunctionPager.setCurrentItem(0);

		// The detector controls switching between the keyboard and the panels, and it calls back
		// into this fragment for text, voice and input-change events through the three listeners
		// set below.
		mDetector = EmotionInputDetector.with(getActivity())
			.setEmotionView(mRlBottomContainer)
			.setViewPager(mVpFunctionPager)
			.bindToContent(mRlContent)
			.bindToListView(mRvChatList)
			.bindToEditText(mEtInput)
			.bindToInputView(mLlInput)
			.bindMoreCoinTimeView(mLlMoreCoinTime)
			.bindToEmotionButton(mIvEmoji)
			.bindToAddButton(mIvAdd)
			.bindToSendButton(mBtnSend)
			.bindToVoiceButton(mIvVoice)
			.bindToVoiceText(mTvVoiceInput)
			.bindLlSendContent(mLlSendContent)
			.setOnSendTextMsgListener(this)
			.setOnSendVoiceMsgListener(this)
				.setOnInputTextChangeListener(this)
			.build();

		//判断当前是否是dialog
		if(mIsDialog){
			// -1 is MATCH_PARENT for the width. The height is fixed at 200dp converted to pixels
			// for the current density.
			mRlContent.setLayoutParams(new LinearLayout.LayoutParams(-1, TxDimenUtil.dp2px(getContext(),200)));
			hideVoiceAndGift();
		}

		// Shares the input field with the global emoji item click manager, so it acts on the same
		// EditText the detector is bound to.
		GlobalOnItemClickManagerUtils globalOnItemClickListener =  GlobalOnItemClickManagerUtils.getInstance(getActivity());
		globalOnItemClickListener.attachToEditText(mEtInput);

		mRvChatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				// Fresco image loading is paused while the list moves and resumed only when it is
				// idle. Starting a drag also closes the panel and the keyboard.
				switch (newState) {
					case RecyclerView.SCROLL_STATE_IDLE:
						Fresco.getImagePipeline().resume();
						break;
					case RecyclerView.SCROLL_STATE_DRAGGING:
						Fresco.getImagePipeline().pause();
						mDetector.hideEmotionLayout(false);
						mDetector.hideSoftInput();
						break;
					default:
						Fresco.getImagePipeline().pause();
						break;
				}
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}
		});

		// Returns false so the touch still reaches the RecyclerView and scrolling keeps working
		// after the panel and keyboard are closed.
		mRvChatList.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				mDetector.hideEmotionLayout(false);
				mDetector.hideSoftInput();
				return false;
			}
		});

		mSrlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// true marks this as a pull-to-refresh load. setRefreshComplete is what stops the
				// spinner afterwards.
				mChatController.loadChatLog(true);
			}
		});

		mProMoreCoinTime.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Consumes every touch, so the user cannot drag the countdown bar and only the
				// timer moves it.
				return true;//拦截拖动
			}
		});

		mIvGift.setOnClickListener(this);
		mTvFreePrivateChat.setOnClickListener(this);
		mTvMoreCoinHint.setOnClickListener(this);
		mIvSayHi.setOnClickListener(this);
		mIvTopic.setOnClickListener(this);
		iv_wx.setOnClickListener(this);
		mIvAblum.setOnClickListener(this);
		mIvCall.setOnClickListener(this);
		mIvCallVideo.setOnClickListener(this);
		mIvCallVoice.setOnClickListener(this);
		mTvCallUser.setOnClickListener(this);
		mTvAnchorInvite.setOnClickListener(this);
		mViewBoyLimit.setOnClickListener(this);

		((SimpleItemAnimator) Objects.requireNonNull(mRvChatList.getItemAnimator())).setSupportsChangeAnimations(false);
		mRvChatList.setLayoutManager(new TxWrapLinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));

		// The adapter is built from chatLogs. The methods below change chatLogs and then send the
		// matching notify call, so positions must stay in step between the list and the adapter.
		mChatLogAdapter = new ChatLogAdapter(chatLogs);
		mChatLogAdapter.setOnAvatarClickListener(this);
		mChatLogAdapter.setOnMsgClickListener(this);
		mChatLogAdapter.setOnMsgLongClickListener(this);
		mChatLogAdapter.setOnMsgFailedClickListener(this);
		mChatLogAdapter.setOnMsgCallInviteClickListener(this);
		mChatLogAdapter.setOnFamilyInviteClickListener(new OnFamilyInviteClickListener() {
			@Override
			public void familyDetail(String familyID, int position) {
				if(mChatController != null){
					mChatController.onFamilyJoinOrDetail(familyID,false,position);
				}
			}

			@Override
			public void familyJoin(String familyID, int position) {
				if(mChatController != null){
					mChatController.onFamilyJoinOrDetail(familyID,true,position);
				}
			}
		});
		mChatLogAdapter.setOnRevokeMsgClickListener(new OnRevokeMsgClickListener() {
			@Override
			public void onRevokeMsgClickListener(String id, int position, IMMessageImpl.ExtraBean bean) {
				if(mChatController != null){
					mChatController.onNoticeClick(id,position,bean);
				}
			}
		});

		mRvChatList.setHasFixedSize(true);
		mRvChatList.setAdapter(mChatLogAdapter);
	}

	//隐藏通话按钮
	public void showCallUser(boolean show) {
		if( null == mTvCallUser){
			return;
		}
		mTvCallUser.setVisibility(View.GONE);

	}
	//隐藏邀请
	public void showCallInviteUser(boolean show) {
		if( null == mTvAnchorInvite ){
			return;
		}
		mTvAnchorInvite.setVisibility(View.GONE);
		mTvInviteClickHint.setVisibility(View.GONE);
	}
	//显示邀请次数
	public void showCallInviteUserNum(long amount, long used) {
		if( null == mTvAnchorInvite ){
			return;
		}
		// The used count comes before the total in the label.
		mTvAnchorInvite.setText(String.format("邀请通话%1s/%2s次", used, amount));
	}

	/**
	 * Shows the shaking hint on the male path only until "Private_Chat_Call_Click_Hint" is stored;
	 * each call-button branch in onClick stores that key. Any other case clears the animation and
	 * hides the hint.
	 */
	public void showCallClickHint(boolean isBoy){
		if( null == mTvCallClickHint ){
			return;
		}
		if(!Hawk.contains("Private_Chat_Call_Click_Hint") && isBoy){
			mTvCallClickHint.setVisibility(View.VISIBLE);
			Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.tx_shark_send_call);
			// The shake repeats without end until clearAnimation is called here or in onClick.
			animation.setRepeatCount(Animation.INFINITE);
			mTvCallClickHint.setAnimation(animation);

		}else{
			mTvCallClickHint.clearAnimation();
			mTvCallClickHint.setVisibility(View.GONE);
		}
	}

	/**
	 * 女生首次展示消息引导
	 */
	public void showFemaleMsgGuide(){
		// Returns early without a view, without an activity, or when Hawk already holds the key
		// that matches this guide's label.
		if(null == mLlEdit || getActivity() == null || Hawk.contains("Guide_Female_Msg_Edit")){
			return;
		}

		// Runs 500 ms later on the view's thread, so the guide is built against the laid-out input
		// bar.
		mLlEdit.postDelayed(new Runnable() {
			@Override
			public void run() {
				NewbieGuide.with(getActivity())
						.setLabel("Guide_Female_Msg_Edit")
						.alwaysShow(false)
						.addGuidePage(GuidePage.newInstance()
								.addHighLight(mLlEdit, HighLight.Shape.ROUND_RECTANGLE)//支持绘制多个高亮区域
								.setLayoutRes(R.layout.guide_female_msg_edit,R.id.mIvClick)//同样要设置，引导页布局与交互监听器
								.setEverywhereCancelable(true)//是否允许点击其他区域取消引导
						)
						.setOnGuideChangedListener(new OnGuideChangedListener() {
							@Override
							public void onShowed(@NonNull Controller controller) {

							}

							@Override
							public void onRemoved(@NonNull Controller controller) {
								// Chains the second guide, so the input field is highlighted first
								// and then the quick-reply strip.
								showFemaleMsgFastGuide();
							}
						}).show();
			}
		},500);
	}

	public void showFemaleMsgFastGuide(){
		if(null == mRecyclerFast || getActivity() == null || Hawk.contains("Guide_Female_Msg_Fast")){
			return;
		}

		// Deleting the flag here means onViewCreated will not start the guide chain again.
		Hawk.delete("guide_female_msg_flag");

		mRecyclerFast.postDelayed(new Runnable() {
			@Override
			public void run() {
				NewbieGuide.with(getActivity())
						.setLabel("Guide_Female_Msg_Fast")
						.alwaysShow(false)
						.addGuidePage(GuidePage.newInstance()
								.addHighLight(mRecyclerFast, HighLight.Shape.ROUND_RECTANGLE)//支持绘制多个高亮区域
								.setLayoutRes(R.layout.guide_female_msg_fast,R.id.mIvFastClick)//同样要设置，引导页布局与交互监听器
								.setEverywhereCancelable(true)//是否允许点击其他区域取消引导
						)
						.setOnGuideChangedListener(new OnGuideChangedListener() {
							@Override
							public void onShowed(@NonNull Controller controller) {

							}

							@Override
							public void onRemoved(@NonNull Controller controller) {
								// Dismissing this guide sends the first quick reply. This does
								// nothing when the list is empty and is blocked with a toast while
								// in more-coin mode, the same rule the quick-reply click applies.
								if(mFastData.isEmpty()){
									return;
								}

								if(mHaveMoreCoinSend) {
									TxToastUtils.showCenterToast(R.string.private_chat_more_coin_can_send_text_or_voice);
									return;
								}

								if (mChatController != null) {
									mChatController.onSendTextMsg(mFastData.get(0).getSay_hi_content(), false);
								}
							}
						}).show();
			}
		},500);
	}

	@Override
	public void onClick(View v) {
		// Every click first closes the emoji panel and the keyboard. Only the more-coin branch
		// reopens the keyboard afterwards through showSoft.
		hintSoftAndMoreFun();
		if(v.getId() == R.id.mTvMoreCoinHint){
			//MoreCoin
			mTvMoreCoinHint.setVisibility(View.GONE);
			mLlSendContent.setVisibility(View.VISIBLE);
			mHaveMoreCoinSend = true;
			showSoft();
		}else if (v.getId() == R.id.iv_call) {
			// Storing this key hides the call hint from now on, because showCallClickHint checks
			// it.
			Hawk.put("Private_Chat_Call_Click_Hint", true);
			mTvCallClickHint.setVisibility(View.GONE);
			setShowFreeChat(false,0);
			//通话
			if (mChatController != null) {
				// onCallUser flags differ per control: iv_call, mIvCallVoice and
				// mTvFreePrivateChat pass (false, true), mIvCallVideo passes (true, true), and
				// mTvCallUser passes (true, false).
				mChatController.onCallUser(false,true);
			}

		} else if (v.getId() == R.id.mIvCallVideo) {
			Hawk.put("Private_Chat_Call_Click_Hint", true);
			mTvCallClickHint.setVisibility(View.GONE);
			//通话
			setShowFreeChat(false,0);
			if (mChatController != null) {
				mChatController.onCallUser(true,true);

			}
		}else if (v.getId() == R.id.mIvCallVoice) {
			Hawk.put("Private_Chat_Call_Click_Hint", true);
			mTvCallClickHint.setVisibility(View.GONE);
			setShowFreeChat(false,0);
			//通话
			if (mChatController != null) {
				mChatController.onCallUser(false,true);
			}
		} else if (v.getId() == R.id.mTvCallUser) {
			//通话
			if (mChatController != null) {
				mChatController.onCallUser(true,false);
			}
		} else if (v.getId() == R.id.iv_gift) {
			//显示礼物对话框
			if (mChatController != null) {
				mChatController.onShowGiftDialog();
			}
		} else if (v.getId() == R.id.iv_sayHi) {
			//发送打招呼
			if (mChatController != null) {
				mChatController.onSayHi();
			}
		} else if (v.getId() == R.id.iv_album) {
				// The picker dialog comes first. checkPermission asks for the permission groups
				// only after the user chooses image or video.
				ChatSelectPhotoOrVideoDialog.newInstance().setOnItemClickListener(new ChatSelectPhotoOrVideoDialog.OnItemClickListener() {
					@Override
					public void sureClick(boolean isImage) {
						checkPermission(isImage);
					}
				}).show(getChildFragmentManager(),"");

		} else if (v.getId() == R.id.mTvAnchorInvite) {
				mTvCallClickHint.clearAnimation();
				mTvInviteClickHint.setVisibility(View.GONE);
				Hawk.put("Private_Chat_Invite_Click_Hint", true);
				//发送主播通话邀请
				if (mChatController != null) {
					// Sends with invite id 0 from the button. OnMsgCallInviteClick passes the id
					// and media flag from a bubble instead.
					mChatController.sendAnchorInvite(0,false,true);
				}
			} else if (v.getId() == R.id.mTvFreePrivateChat) {
				setShowFreeChat(false,0);
				//拨打
				if (mChatController != null) {
					mChatController.onCallUser(false,true);
				}
			}else if(v.getId() == R.id.iv_topic){
				//发送话题
				if (mChatController != null) {
					mChatController.onSendTopic();
				}
			}else if(v.getId() == R.id.mViewBoyLimit){
				//男生聊天限制
				TxToastUtils.showCenterToast("互相关注后开启聊天");
			} else if(v.getId() == R.id.iv_wx){
				if (mChatController != null) {
					mChatController.showWx();
				}
			}
	}

	/**
	 * The icon and its spacer appear only when the app config allows it. When shown, the selected
	 * state is the inverse of isSelect.
	 */
	public void setWeChatShow(boolean isSelect){
		if(iv_wx!=null&&mIvTopic!=null){
			if(TxAppConfigUtil.getInstance().getSHowWeChat()){
				iv_wx.setVisibility(View.VISIBLE);
				mSpaceWx.setVisibility(View.VISIBLE);
				if(isSelect){
					iv_wx.setSelected(false);
				}else
					iv_wx.setSelected(true);
			}else {
				iv_wx.setVisibility(View.GONE);
				mSpaceWx.setVisibility(View.GONE);
			}

		}

	}

	/**
	 * Showing the free-chat button also hides the call hint, so only one shaking element is on
	 * screen. Hiding it clears the repeating animation before setting it GONE.
	 */
	public void setShowFreeChat(boolean isShow, int amount) {
		if(isShow) {
			this.showCallClickHint(false);
			mTvFreePrivateChat.setText(TxUiUtils.getString(R.string.free_chat_num));
			mTvFreePrivateChat.setVisibility(View.VISIBLE);
			Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.tx_shark_send_call);
			animation.setRepeatCount(Animation.INFINITE);
			mTvFreePrivateChat.setAnimation(animation);
		} else{
			mTvFreePrivateChat.clearAnimation();
			mTvFreePrivateChat.setVisibility(View.GONE);
		}
	}

    //隐藏软件盘和表情布局
	public void hintSoftAndMoreFun(){
		// Returns quietly before initWidget has created the detector.
		if(null==mDetector){
			return;
		}
		mDetector.hideEmotionLayout(false);
		mDetector.hideSoftInput();
	}

    //隐藏表情布局并显示软键盘
	public void showSoft(){
		if(null==mDetector){
			return;
		}
		mDetector.hideEmotionLayout(false);
		mDetector.showSoftInput();
	}

	@Override
	public void onSendTextMsg(Editable editable) {
		// Hint condition in more-coin mode: text that is empty, only whitespace, or shorter than 5
		// characters. For example, "ok" has length 2 and triggers the toast.
		if(mHaveMoreCoinSend
				&& (TextUtils.isEmpty(editable.toString())
						|| TextUtils.isEmpty(editable.toString().trim())
						|| editable.toString().length()<5)){
			TxToastUtils.showCenterToast(R.string.private_chat_more_coin_send_text_hint);
		}

		mChatController.onSendTextMsg(editable.toString(),false);
	}

	@Override
	public void onSendImgMsg(String filepath) {
		// In more-coin mode, picking an image shows a hint toast.
		if(mHaveMoreCoinSend){
			TxToastUtils.showCenterToast(R.string.private_chat_more_coin_can_send_text_or_voice2);
		}
		mChatController.onSendImgMsg(filepath,false);
	}

	@Override
	public void onSendVideoMsg(String filePath, String url) {
		if(mHaveMoreCoinSend){
			TxToastUtils.showCenterToast(R.string.private_chat_more_coin_can_send_text_or_voice2);
		}
		mChatController.onSendVideoMsg(filePath,url,false);
	}

	@Override
	public void onShowGiftDialog() {
		mChatController.onShowGiftDialog();
	}

	@Override
	public void onSendVoiceMsg(long time, String filepath) {
		// In more-coin mode, a clip whose time is 5 or less triggers the hint. For example, 5
		// triggers it and 6 does not.
		if(mHaveMoreCoinSend && time<=5){
			TxToastUtils.showCenterToast(R.string.private_chat_more_coin_send_voice_hint);
		}

		mChatController.onSendVoiceMsg(time,filepath);
	}

	@Override
	public void onAvatarClickListener(int position) {
		mChatController.onAvatarClick(position);
	}

	/**
	 * Sends a bubble tap to a handler chosen by message type, and types not listed do nothing. Any
	 * exception while reading nested message fields is caught, so a malformed message only ignores
	 * the tap.
	 */
	@Override
	public synchronized void onMsgClickListener(ChatLogBaseHolder holder, int position, int viewId) {

		//检查数据源和信息有效性
		if(chatLogs.size() < 1 || position >= chatLogs.size() || getActivity() == null){
			return ;
		}
		try {
			IMessage imLogic = chatLogs.get(position);
			//解析数据源
			if(30 == imLogic.getMsgType() || 10 == imLogic.getMsgType()){
				if(null != mChatController) {
					mChatController.onShowGiftDialog();
				}

			}else if (96 == imLogic.getMsgType()) {
				//社区通知
				if(TextUtils.isEmpty(imLogic.getImMessage().getRecent_short_posts().getShort_posts_id())){
					return;
				}
				//跳转某个社区帖子
				if(null != mChatController) {
					mChatController.showCommunityDetail(imLogic.getImMessage().getRecent_short_posts().getShort_posts_id());
				}
			}else if (18 == imLogic.getMsgType()) {
					//编辑微信
					if(null != mChatController) {
						mChatController.EditWx();
					}
			}//跳转家族某个组的界面
			else if (37 == imLogic.getMsgType() || 17 == imLogic.getMsgType()) {
				if(TextUtils.isEmpty(imLogic.getImMessage().getRoom_id())){
					return;
				}
				if(null != mChatController) {
					mChatController.JoinFamilyGroup(imLogic.getImMessage());
				}

			} else if (51 == imLogic.getMsgType() || 71 == imLogic.getMsgType()) {
				//空投: 立即领取 / 查看详情
				if (null != mChatController) {
					mChatController.onAirDropClick(imLogic.getImMessage(), position);
				}
			} else if (44 == imLogic.getMsgType() || 64 == imLogic.getMsgType()) {
				//红包: 拆开 / 查看详情
				if (null != mChatController) {
					mChatController.onRedPacketClick(imLogic.getImMessage(), position);
				}
			} else if (94 == imLogic.getMsgType()) {
				//置顶
				if(!"Y".equals(imLogic.getTopFlag())) {
					imLogic.setTopFlag("Y");
					mChatLogAdapter.notifyItemChanged(chatLogs.indexOf(imLogic));
					if (null != mChatController) {
						mChatController.setFriendTop();
					}
				}

			} else if (35 == imLogic.getMsgType() || 15 == imLogic.getMsgType()) {
				//话题question
				if(-1 == imLogic.getChooseAnswer()) {

					int answer = -1;
					if (viewId == R.id.mTvAnswerOne) {
						answer = 0;
					} else if (viewId == R.id.mTvAnswerTwo) {
						answer = 1;
					} else if (viewId == R.id.mTvAnswerThree) {
						answer = 2;
					} else if (viewId == R.id.mTvAnswerFour) {
						answer = 3;
					}

					//发送话题答案
					if (null != mChatController) {
						mChatController.sendTopicAnswer(imLogic.getImMessage(), answer, position);
					}
				}

			} else if (2 == imLogic.getMsgType()) {
				// Prefers the local file path and falls back to the remote URL. The last argument
				// selects the right-side animation, which is used for type 22.
				handleVoiceMsgClick(holder.itemView.findViewById(R.id.iv_voice_tint)
					, TextUtils.isEmpty(imLogic.getFilepath())
					? imLogic.getFileUrl()
					: imLogic.getFilepath()
					, false);
			} else if (22 == imLogic.getMsgType()) {
				handleVoiceMsgClick(holder.itemView.findViewById(R.id.iv_voice_tint)
					, TextUtils.isEmpty(imLogic.getFilepath())
						? imLogic.getFileUrl()
						: imLogic.getFilepath()
					, true);
			} else if (21 == imLogic.getMsgType()) {
				Intent intent = new Intent(getActivity(), ChatLookImageActivity.class);
				intent.putExtra("url",imLogic.getFileUrl());
				startActivity(intent);
			} else if (1 == imLogic.getMsgType()) {
				// An image message without a URL does not open the viewer.
				if(TextUtils.isEmpty(imLogic.getFileUrl())){
					return;
				}
				Intent intent = new Intent(getActivity(), ChatLookImageActivity.class);
				intent.putExtra("url",imLogic.getFileUrl());
				startActivity(intent);
			} else if (4 == imLogic.getMsgType()) {	//如果是对方的视频
				TheRouter.build("/main/TxPlayBackQnActivity")
					.withString("avator",imLogic.getHeader())
					.withString("url",imLogic.getFileUrl())
					.navigation();
			}else if (24 == imLogic.getMsgType()) {	//如果是自己的视频
				// This branch uses the current user's avatar and prefers the local path; type 4
				// above uses the message header and the remote URL.
				TheRouter.build("/main/TxPlayBackQnActivity")
					.withString("avator",TxUserControl.getInstance().getUserAvatar())
					.withString("url", TextUtils.isEmpty(imLogic.getFilepath())
							? imLogic.getFileUrl()
							: imLogic.getFilepath())
					.navigation();
			}else if (90 != imLogic.getMsgType() && (25 == imLogic.getMsgType()
					|| 26 == imLogic.getMsgType()
					|| 6 == imLogic.getMsgType()
					|| 5 == imLogic.getMsgType())) {
				// Types 26 and 6 call onCallUser(false, false), and types 25 and 5 call
				// onCallUser(true, false).
				if(26 == imLogic.getMsgType()
						|| 6 == imLogic.getMsgType()){
					mChatController.onCallUser(false,false);
				} else{
					mChatController.onCallUser(true,false);
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Only one voice bubble animates at a time. The previous icon is reset to its still drawable
	 * before the new one starts, and the completion listener resets whichever icon is current
	 * then.
	 */
	private void handleVoiceMsgClick(ImageView iv_voice_tint,String filePath,boolean isRight) {

		// An empty path or URL shows an alert and leaves any current playback and animation
		// untouched.
		if(TextUtils.isEmpty(filePath)){
			TxAlerterUtils.showAlertTextOnly(getActivity(), "该消息已失效");
			return;
		}
		if (mIvVoiceTint != null) {
			mIvVoiceTint.setImageResource(mVoiceStopRes);
			mIvVoiceTint = null;
		}


		mIvVoiceTint = iv_voice_tint;
		int voiceRes;
		if(isRight){
			voiceRes = R.drawable.voice_right;
			// The still drawable is recorded now, so both the next click and the completion
			// callback restore the image for the matching side.
			mVoiceStopRes = R.drawable.chat_yy3;
		}else{
			voiceRes = R.drawable.voice_left_black;
			mVoiceStopRes = R.drawable.chat_yu3_b;
		}
		mIvVoiceTint.setImageResource(voiceRes);
		// The cast requires the voice_right and voice_left_black drawables to be
		// AnimationDrawable; the frames run until setImageResource replaces them.
		AnimationDrawable anim = (AnimationDrawable) mIvVoiceTint.getDrawable();
		anim.start();
		MediaManager.playSound(filePath, new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mediaPlayer) {
				if (mIvVoiceTint != null) {
					mIvVoiceTint.setImageResource(mVoiceStopRes);
				}

			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
		// Leaving the foreground pauses playback, and the detector is told to stop any recording
		// in progress.
		MediaManager.pause();
		if(null!=mDetector) {
			mDetector.showStopRecord();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Releases the player in onStop, so a clip paused in onPause does not continue when the
		// fragment returns.
		MediaManager.release();
	}

	@Override
	public void onMsgLongClickListener(ChatLogBaseHolder holder, int position) {
		// Negative or out-of-range positions are ignored before the list is indexed.
		if(position >= chatLogs.size() || position < 0){
			return ;
		}

		showLongClickFunPop(holder, position);
	}

	/**
	 * Builds a fresh menu anchored on the bubble's content view. Any open menu is dismissed first,
	 * and the position is stored for the item handlers.
	 */
	private synchronized void showLongClickFunPop(final ChatLogBaseHolder holder, final int position) {
		dismissLongClickFunPopTip();
		mShowFlag = true;
		//解析数据源
		mPopupHandlePosition = position;

		final IMessage imLogic = chatLogs.get(position);



		int viewId = 0;
		if(imLogic.getMsgType() >= 20){
			imLogic.getMsgType();
		}
		// Each group of types maps to the view id that holds that bubble's content; unknown types
		// anchor on the nickname. If the layout lacks that id, the lookup below returns null and
		// no menu appears.
		switch (imLogic.getMsgType()){
			case 0:
			case 5:
			case 6:
			case 20:
			case 25:
			case 26:
				viewId = R.id.tv_msg_content;
				break;
			case 1:
			case 4:
			case 7:
			case 21:
			case 24:
			case 27:
				viewId = R.id.iv_msg_content;
				break;
			case 2:
			case 22:
				viewId = R.id.rl_msg_content;
				break;
			case 3:
			case 10:
			case 23:
			case 30:
				viewId = R.id.mLlGift;
				break;

			default:
				viewId = R.id.tv_nick;
				break;
		}
		View anchorView = holder.itemView.findViewById(viewId);

		if(null == anchorView || anchorView.getContext() == null){
			return;
		}

		mLongClickFunPop = new TransformersTip(anchorView, R.layout.popup_chat_msg_menu_user) {
			@Override
			protected void initView(View view) {
				if(view == null || getActivity() == null){
					return;
				}
				// The copy and say-hi items, with their dividers, show only for types 0 and 20.
				if(imLogic.getMsgType() == 0
						|| 	imLogic.getMsgType() == 20){
					view.findViewById(R.id.tv_menu1).setVisibility(View.VISIBLE);
					view.findViewById(R.id.mLine).setVisibility(View.VISIBLE);
					view.findViewById(R.id.mLine2).setVisibility(View.VISIBLE);
					view.findViewById(R.id.tv_menu3).setVisibility(View.VISIBLE);
				}else{
					view.findViewById(R.id.tv_menu1).setVisibility(View.GONE);
					view.findViewById(R.id.mLine).setVisibility(View.GONE);
					view.findViewById(R.id.mLine2).setVisibility(View.GONE);
					view.findViewById(R.id.tv_menu3).setVisibility(View.GONE);
				}

				//如果是自己发的一分钟内的消息
				if(TxUserControl.getInstance().isMe(imLogic.getFromUserId())
						&& System.currentTimeMillis()/1000 - imLogic.getTime() < 60){
					if(imLogic.getMsgType() == 20
						|| 	imLogic.getMsgType() == 24
						|| imLogic.getMsgType() == 22
						|| imLogic.getMsgType() == 21
						|| imLogic.getMsgType() == 27){
						view.findViewById(R.id.mTvRevocation).setVisibility(View.VISIBLE);
						view.findViewById(R.id.mLineRevocation).setVisibility(View.VISIBLE);
					}else{
						view.findViewById(R.id.mTvRevocation).setVisibility(View.GONE);
						view.findViewById(R.id.mLineRevocation).setVisibility(View.GONE);
					}
				}else{
					//如果不是自己
					view.findViewById(R.id.mTvRevocation).setVisibility(View.GONE);
					view.findViewById(R.id.mLineRevocation).setVisibility(View.GONE);
				}

				// When every item is hidden, the flag stops an empty menu from being shown.
				if(view.findViewById(R.id.tv_menu1).getVisibility() == View.GONE
						&& view.findViewById(R.id.mTvRevocation).getVisibility() == View.GONE
						&& view.findViewById(R.id.tv_menu2).getVisibility() == View.GONE
						&& view.findViewById(R.id.tv_menu3).getVisibility() == View.GONE){
					mShowFlag = false;
					return;
				}

				// 复制
				view.findViewById(R.id.tv_menu1).setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View view) {
						copyText();
						dismissLongClickFunPopTip();
					}
				});

				// 删除
				view.findViewById(R.id.tv_menu2).setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View view) {
						// Reads mPopupHandlePosition when clicked. The controller decides how the
						// deletion reaches deleteMessageHistory.
						mChatController.onDeleteMsg(mPopupHandlePosition);
						dismissLongClickFunPopTip();
					}
				});

				// 加入打招呼定制语
				view.findViewById(R.id.tv_menu3).setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View view) {
						//解析数据源
						final IMessage imLogic = chatLogs.get(mPopupHandlePosition);
						mChatController.onAddSayHiMsg(imLogic.getContent());
						dismissLongClickFunPopTip();
					}
				});
				// 撤销
				view.findViewById(R.id.mTvRevocation).setOnClickListener(new View.OnClickListener(){
					@Override
					public void onClick(View view) {
						mChatController.onRevokeMsg(mPopupHandlePosition,"");
						dismissLongClickFunPopTip();
					}
				});
			}
		}.setBgColor(Color.parseColor("#7f000000"))
				.setArrowHeightDp(6)
				.setRadiusDp(6)
				.setTipGravity(129)
				.setTipOffsetXDp(0)
				.setTipOffsetYDp(-2)
				.setArrowOffsetXDp(0)
				.setArrowOffsetYDp(0)
				.setArrowGravity(144)
				.setShadowSizeDp(0)
				.setBackgroundDimEnabled(false)
				.setDismissOnTouchOutside(true);
		// The menu is shown only when initView left the flag true; otherwise the new instance is
		// dismissed and cleared.
		if(mShowFlag && null!=mLongClickFunPop) {
			mLongClickFunPop.show();
		}else{
			dismissLongClickFunPopTip();
		}
	}

	/**
	 * Repeat calls do nothing once the field is null, and exceptions thrown while dismissing are
	 * ignored.
	 */
	private void dismissLongClickFunPopTip() {
		try{
			if (null != mLongClickFunPop) {
				mLongClickFunPop.dismissTip();
				mLongClickFunPop = null;
			}
		} catch (Exception e) {
		}

	}

	/**
	 * Copies the content of the message at mPopupHandlePosition as plain text. Any failure, such
	 * as no activity or an index off the list, is caught and nothing is copied.
	 */
	private void copyText() {
		try {
			//解析数据源
			final IMessage msg = chatLogs.get(mPopupHandlePosition);

			ClipboardManager cm = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clipData = ClipData.newPlainText("text", msg.getContent());
			cm.setPrimaryClip(clipData);

			TxToastUtils.showToastShort("已复制到剪贴板");
		} catch (Exception e) {
		}
	}

	public void deleteMessageHistory(int position) {
		// Out-of-range positions are ignored. After the removal, later rows shift down by one:
		// removing index 3 from 10 items makes the old item 4 the new item 3.
		if(position >= chatLogs.size() || position < 0){
			return ;
		}

		chatLogs.remove(position);
		mChatLogAdapter.notifyItemRemoved(position);
	}

	//点击发送失败的消息重发
	@Override
	public void onMsgFailedClick(int position) {
		// Hands the failed message's position to the controller; this fragment does not change
		// chatLogs here.
		mChatController.resendMsg(position);
	}

	//添加消息
	public void addItemMsgUI(IMessage messageMode) {
			// Appends at the end and notifies index size-1 after the add; for example, the fifth
			// message is index 4. The list then scrolls to show it.
			chatLogs.add(messageMode);
			mChatLogAdapter.notifyItemInserted(chatLogs.size()-1);

		scrollChatLogBottom();
	}

	/**
	 * Returns the live list, not a copy, so a caller that changes it must also notify
	 * chatLogAdapter().
	 */
	public ArrayList<IMessage> chatLog() {
		return chatLogs;
	}

	public ChatLogAdapter chatLogAdapter() {
		return mChatLogAdapter;
	}

	/**
	 * Scrolls to the last index in chatLogs, so it should run after an item is added and notified.
	 */
	public void scrollChatLogBottom() {
		scrollToPosition(chatLogs.size() - 1);
	}

	public void scrollToPosition(int position) {
		mRvChatList.scrollToPosition(position);
	}

	public void setRefreshComplete() {
		if (mSrlRefresh != null) {
			mSrlRefresh.setRefreshing(false);
		}
	}

	/**
	 * Requires initWidget to have run, since mDetector is dereferenced without a check.
	 */
	public boolean interceptBackPress() {
		return  mDetector.interceptBackPress();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}


	//申请权限
	private void checkPermission(boolean isImage) {
		// Images need the camera and media-storage groups, while video needs only media storage.
		// On denial, both paths offer the settings dialog.
		if(isImage){
			// The listener is set on the shared PermissionRequestUtil instance just before
			// checkPermission, so it must be registered again on every request.
			PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
				@Override
				public void onGranted() {
					if(getActivity() == null){
						return;
					}
					TxPictureSelectControl.getInstance().selectPictureImage(getActivity(), false, true, true, false, new OnResultCallbackSingleListener(){
						@Override
						public void onResult(LocalMedia result) {
							// Images are sent from the sandbox path. Video below uses the real
							// path plus the thumbnail path.
							if(!(TextUtils.isEmpty(result.getSandboxPath()))) {
								if(null!=mChatController) {
									onSendImgMsg(result.getSandboxPath());
								}
							}
						}
						@Override public void onCancel() { }});
				}
				@Override
				public void onDenied(String permissionBack) {
					PermissionRequestUtil.getInstance().showToSettingDialog(getActivity(),permissionBack);
				}
				@Override public void rationale(boolean doNotAskAgain) { }
			}).checkPermission(getActivity(), Permission.Group.CAMERA,Permission.Group.STORAGE_MEDIA);
		}else{
			PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
				@Override
				public void onGranted() {
					if(getActivity() == null){
						return;
					}
					TxPictureSelectControl.getInstance().selectPictureVideo(getActivity(), false, new OnResultCallbackSingleListener(){
						@Override
						public void onResult(LocalMedia result) {
							if(null == result || TextUtils.isEmpty(result.getRealPath())){
								return;
							}

							// Duration in milliseconds must be between 5000 and 30000 inclusive.
							// For example, 31000 or 4000 is rejected with a toast, while 30000 is
							// sent.
							if(result.getDuration() > 30000 || result.getDuration() < 5000){
								TxToastUtils.showCenterToast(R.string.video_can_not_max_30_and_min_5);
								return;
							}

							if(null!=mChatController) {
								onSendVideoMsg(result.getRealPath(), result.getVideoThumbnailPath());
							}
						}
						@Override public void onCancel() { }});
				}
				@Override
				public void onDenied(String permissionBack) {
					PermissionRequestUtil.getInstance().showToSettingDialog(getActivity(),permissionBack);
				}
				@Override public void rationale(boolean doNotAskAgain) { }
			}).checkPermission(getActivity(), Permission.Group.STORAGE_MEDIA);
		}
	}

	@Override
	public void onSendTextMsg(boolean haveDigit) {
		if(null != mChatController){
			mChatController.onInputChange();
		}
	}

	//点击通话邀请消息
	@Override
	public void OnMsgCallInviteClick(int inviteId, boolean isVideo) {
		if(null != mChatController){
			mChatController.sendAnchorInvite(inviteId,isVideo,false);
		}
	}

	//==============================================================================================
	//
	// 快捷消息
	//
	//==============================================================================================

	private void initAdapter() {
		// Count and binding read mFastData directly, so the strip always reflects the current
		// list. The position check skips binding when the list has shrunk.
		mFastAdapter = new CommRecyclerAdapter() {
			@Override
			protected void onBindView(BaseViewHolder viewHolder, int position) {
				if(position >= mFastData.size()){
					return;
				}
				viewHolder.setTextViewText(R.id.mTvFastContent, mFastData.get(position).getSay_hi_content());
			}

			@Override
			protected int getLayoutID(int viewType) {
				return R.layout.tx_adapter_chat_fast;
			}

			@Override
			public int getItemCount() {
				return mFastData.size();
			}

		};
		mRecyclerFast.setLayoutManager(new TxWrapLinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
		mRecyclerFast.setHasFixedSize(true);
		mRecyclerFast.setAdapter(mFastAdapter);
		mFastAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				if(position>=mFastData.size()){
					return;
				}

				// More-coin mode blocks quick replies with a toast instead of sending canned text.
				if(mHaveMoreCoinSend) {
					TxToastUtils.showCenterToast(R.string.private_chat_more_coin_can_send_text_or_voice);
					return;
				}

				mChatController.onSendTextMsg(mFastData.get(position).getSay_hi_content(), false);
			}
		});
	}

	public void setFastMessageData(List<TxMessageQuickModel.DBean.ListBean> list ,boolean flag) {
		// A false flag or an empty list only hides the strip. mFastData keeps its previous
		// entries.
		if(!flag || list == null || list.size() <= 0){
			if(mRecyclerFast != null){
				mRecyclerFast.setVisibility(View.GONE);
			}

			return;
		}

		if(mFastData != null){
			mFastData.clear();
		}
		mFastData.addAll(list);
		if(mFastAdapter != null){
			mFastAdapter.notifyDataSetChanged();
		}
		if(mRecyclerFast != null){
			mRecyclerFast.setVisibility(View.VISIBLE);
		}
	}

	public void setBoyChatBoyLimit(boolean showLimit) {
		if(showLimit){
			mViewBoyLimit.setVisibility(View.VISIBLE);
		}else{
			mViewBoyLimit.setVisibility(View.GONE);
		}
	}

	/**
	 * Enters or leaves the timed mode. With maxSecond 120 and showTime 90, the bar max becomes
	 * 120000 and a 90000 ms countdown starts. Each tick then sets progress to 120000 minus the
	 * remaining time, so the bar starts near 30000 and fills as time runs out.
	 */
	public void showMoreCoinView(boolean showMoreCoin,long showTime,long maxSecond){
		if(showMoreCoin){
			mHaveMoreCoinSend = true;
			mMoreCoinMaxTime = maxSecond;
			//显示更多金币
			if(null!=mTvMoreCoinHint)mTvMoreCoinHint.setVisibility(View.VISIBLE);
			if(null!=mLlMoreCoinTime)mLlMoreCoinTime.setVisibility(View.VISIBLE);
			if(null!=mLlSendContent)mLlSendContent.setVisibility(View.GONE);
			if(null!=mTvMoreCoinTime) {
				mTvMoreCoinTime.setText(showTime + "s");
				mTvMoreCoinTime.setSelected(true);
			}
			if(null!=mProMoreCoinTime){
				mProMoreCoinTime.setMax((int) (maxSecond*1000));
				mProMoreCoinTime.setProgress((int) showTime * 1000);
			}
			// The hint text is formatted with the window length in seconds, the same value used
			// for the bar maximum.
			if(null!=mTvMoreCoinTimeHint)mTvMoreCoinTimeHint.setText(String.format(TxUiUtils.getString(R.string.chat_send_msg_get_more_coin_hint),maxSecond));
			//启动计时器
			startTimer(showTime);
		}else{
			mHaveMoreCoinSend = false;
			//取消显示更多金币
			if(null!=mTvMoreCoinHint)mTvMoreCoinHint.setVisibility(View.GONE);
			if(null!=mLlMoreCoinTime)mLlMoreCoinTime.setVisibility(View.GONE);
			if(null!=mLlSendContent)mLlSendContent.setVisibility(View.VISIBLE);
			//关闭计时器
			clearTimer();
			// Leaving the mode also closes the keyboard and the emoji panel.
			hintSoftAndMoreFun();
		}
	}

	//是否处于多金币发送状态
	public boolean getMoreCoinState(){
		return mHaveMoreCoinSend;
	}
	//倒计时最大值
	public long getMoreCoinMaxTime(){
		return mMoreCoinMaxTime;
	}

	/**
	 * Cancels any running timer first, so two countdowns never update the same views. Ticks come
	 * every 20 ms.
	 */
	private void startTimer(long showTime) {
		//启动计时器
		clearTimer();
		mTimeCount = new TimeCount(showTime * 1000L, 20L);
		mTimeCount.start();
	}

	private void clearTimer() {
		if(null!=mTimeCount){
			mTimeCount.cancel();
			mTimeCount=null;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops the countdown together with the view, so ticks do not update views of a layout
		// that has been torn down.
		clearTimer();
	}

	/**
	 * Inner class so its callbacks can read and change the fragment's more-coin fields and views
	 * directly.
	 */
	class TimeCount extends MyCountDownTimer {

		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Cancels itself if the fragment is detached, so no further ticks arrive.
			if(getActivity() == null){
				clearTimer();
				return;
			}

			if(null!=mProMoreCoinTime)mProMoreCoinTime.setProgress((int) (mMoreCoinMaxTime * 1000 - millisUntilFinished));
			if(null!=mTvMoreCoinTime) {
				// Integer division shows whole seconds, so 4999 ms remaining shows "4s".
				mTvMoreCoinTime.setText(millisUntilFinished / 1000 + "s");
				mTvMoreCoinTime.setSelected(true);
			}
		}

		@Override
		public void onFinish() {//计时完毕时触发
			if(getActivity() == null){
				return;
			}

			//关闭计时器
			mHaveMoreCoinSend = false;
			if(null!=mProMoreCoinTime){
				mProMoreCoinTime.setProgress(mProMoreCoinTime.getMax());
				mProMoreCoinTime.setThumb(getResources().getDrawable(R.drawable.tx_shape_transparent_round));
			}
			// Drops the reference so a later clearTimer does not cancel a timer that has already
			// finished.
			if(null!=mTimeCount)mTimeCount=null;

			if(null!=mTvMoreCoinTime) {
				mTvMoreCoinTime.setText("0s");
				mTvMoreCoinTime.setSelected(false);
			}

			if(null!=mTvMoreCoinTimeHint)mTvMoreCoinTimeHint.setText(String.format(TxUiUtils.getString(R.string.chat_send_msg_get_more_coin_hint_no_send),mMoreCoinMaxTime));
			if(null!=mTvMoreCoinHint)mTvMoreCoinHint.setVisibility(View.GONE);
			if(null!=mLlSendContent)mLlSendContent.setVisibility(View.VISIBLE);
		}
	}

}
