/*
 * Shows one community post with its author header, images or video, like, accost and follow
 * actions, and a paged comment list, and lets the user comment, reply, delete and report. A
 * TxCommunityBiz instance does the network work and reports back through requestSuccess and
 * requestFail, which branch on a flag string; like, follow and accost calls use their own
 * callbacks instead. The post lives in mDetailBean, seeded from the intent when present and
 * replaced by each detail response through setMessage, and every header setter reads it. EventBus
 * is registered in onCreateNew and unregistered in onDestroy, after the final counts are posted so
 * subscribers can sync.
 */
package cn.yb.main.activity.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.yb.main.TxEventBusOrErrorUtil;
import cn.yb.main.activity.TxLookMaxImageActivity;
import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.activity.user.TxReportUserActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.adapter.community.TxCommunityCommentAdapter;
import cn.yb.main.biz.TxCommunityBiz;
import cn.yb.main.dialog.TxUserAccostHintDialog;
import cn.yb.main.dialog.community.TxCommunityFunDialog;
import cn.yb.main.dialog.community.TxCommunityInputTextDialog;
import cn.yb.main.dialog.community.TxPublishHintDialog;
import cn.yb.main.utils.OnTextSendListener;
import cn.yb.main.widget.accostanim.TxAccostAnimLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.facebook.drawee.generic.RoundingParams;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxMeaRecyclerView;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxDimenUtil;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.TxUtils;
import com.hn.library.utils.time.DataTimeUtils;
import com.hn.library.utils.time.DateUtils;
import com.hn.library.video.jzvd.JZMediaSystem;
import com.hn.library.video.jzvd.Jzvd;
import com.hn.library.video.jzvd.JzvdStd;
import com.hn.library.view.CustomLoadMoreView;
import com.hn.library.view.text.TxSkinCenterTextView;
import com.hn.library.view.text.TxSkinTextView;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.event.TxCommunityEvent;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.community.TxCommunityCommentBean;
import com.seldarel.model.community.TxCommunityCommentModel;
import com.seldarel.model.community.TxCommunityDetailModel;
import com.seldarel.model.community.TxCommunityItemBean;
import com.seldarel.model.community.TxCommunityOperationModel;
import com.seldarel.model.message.TxAddFollowModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 获取指定id的动态详情信息和评论信息
 **/
public class TxCommunityDetailActivity extends BaseActivity implements BaseRequestStateListener {
    /**
     * Switched between states by the numeric codes passed to TxUiUtils.setLoadViewState in
     * getInitData and in the detail callbacks.
     */
    @BindView(R.id.mLoadLayout)
    TxLoadingLayout mLoadLayout;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    /**
     * Bottom-bar copy of the draft typed in the input dialog; its text seeds the dialog each time
     * it opens, so an unsent draft survives closing the dialog.
     */
    @BindView(R.id.mTvSendContent)
    TextView mTvSendContent;

    /**
     * Disabled while a follow request is in flight and enabled again on either outcome, so one tap
     * sends one request.
     */
    @BindView(R.id.mTvFollow)
    TextView mTvFollow;
    @BindView(R.id.mRlAccostAnim)
    TxAccostAnimLayout mRlAccostAnim;
    /**
     * Network helper created in onCreateNew with this activity as its listener; the result
     * callbacks return early when it is null.
     */
    private TxCommunityBiz mCommunityBiz;
    /**
     * mPostId comes from the "id" extra and keys every request; mAtUserCommId is the comment being
     * replied to, or null for a top-level comment, and is read when the text is sent.
     */
    private String mPostId, mAtUserCommId;
    /**
     * Current post; null until the intent bean or the first detail response arrives, which is why
     * the click handlers return early on null.
     */
    private TxCommunityItemBean mDetailBean;
    private TxCommunityCommentAdapter mAdapter;
    private TxCommunityInputTextDialog mInputDialog;
    private CommRecyclerAdapter mItemImageAdapter;
    /**
     * Backing list of the image grid; entries equal to "empty" are drawn as invisible cells.
     */
    private List<String> mItemImageData = new ArrayList<>();
    private ViewHolder mHolder;
    /**
     * Comment page counter: reset to 1 in getInitData and advanced before each load-more request;
     * page 1 replaces the list while later pages append.
     */
    private int mPage = 1;
    //可滚动高度(屏幕宽度)
    private int mMaxScrollHeight = 0, mAtUserCommIdPos = -1;
    //是否进入了暂停页面
    private boolean mIsPlayPause = false, mAccostAnimStart = false;

    /**
     * Starts the screen with only a post id, so getInitData shows the loading state until the
     * detail request answers.
     */
    public static void luncher(Context mContext, String postId) {
        Intent intent = new Intent(mContext, TxCommunityDetailActivity.class);
        intent.putExtra("id", postId);
        mContext.startActivity(intent);
    }

    /**
     * Also passes the post as a Parcelable so the header and media can be drawn at once; the
     * detail request still runs to refresh the text and counts.
     */
    public static void luncher(Context mContext, String postId, TxCommunityItemBean bean) {
        Intent intent = new Intent(mContext, TxCommunityDetailActivity.class);
        intent.putExtra("id", postId);
        intent.putExtra("bean", bean);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // EventBus throws on a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setShowTitleBar(false);
        mCommunityBiz = new TxCommunityBiz(this);
        mCommunityBiz.setListener(this);
        mPostId = getIntent().getStringExtra("id");
        mDetailBean = getIntent().getParcelableExtra("bean");
        // Starting value only, the screen width plus 100 (e.g. 1080 + 100 = 1180 px);
        // setImageOrVideo replaces it with the measured header item height after layout.
        mMaxScrollHeight = TxDimenUtil.getScreenWidth(this) + 100;
        // Inflates the header into mHolder, which every header setter and click handler below
        // writes into.
        initAdapter();
        // Records a view of this post; all three callbacks are empty, so its outcome never reaches
        // the UI.
        mCommunityBiz.uploadLookData(mPostId, new BaseRequestStateListener() {
            @Override
            public void requesting() {

            }

            @Override
            public void requestSuccess(String flag, String inflag, Object obj) {

            }

            @Override
            public void requestFail(String flag, int errorCode, String msg) {

            }
        });

    }

    /**
     * Wires the comment list: a header view holding the post, child clicks for avatar, reply,
     * open-all-replies and delete, load-more paging, the image grid, and the header's image,
     * avatar, chat and like buttons.
     */
    private void initAdapter() {
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecycler.setHasFixedSize(true);
        mAdapter = new TxCommunityCommentAdapter(new ArrayList<>());
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (position >= mAdapter.getItemCount()) {
                    return;
                }
                if (view.getId() == R.id.mIvHead) {
                    TxUserHomeActivity.luncher(TxCommunityDetailActivity.this, mAdapter.getItem(position).getUser_id());
                } else if (view.getId() == R.id.mRlItem) {
                    //回复某人
                    if (mAdapter.getItem(position).getComment() == null || mAdapter.getItem(position).getComment().getCommentCont() == 0) {
                        mAtUserCommId = mAdapter.getItem(position).getComment_id();
                        mAtUserCommIdPos = position;
                        // The reply target and its position are stored before the dialog opens so
                        // onTextSend sends them; then the draft is cleared and the hint shows "@"
                        // plus the nickname.
                        showInputMsgDialog();
                        mInputDialog.setContent("");
                        mInputDialog.setHintText("@" + mAdapter.getItem(position).getUser_nickname(), true);
                    }
                } else if (view.getId() == R.id.mRlReply) {
                    //跳转全部评论
                    TxCommunityCommentActivity.luncher(TxCommunityDetailActivity.this, mPostId, mAdapter.getItem(position).getComment_id());
                } else if (view.getId() == R.id.mTvDelete) {
                    //删除评论
                    CommDialog.newInstance(TxCommunityDetailActivity.this).setClickListen(new CommDialog.TwoSelDialog() {
                        @Override
                        public void rightClick() {
                            if (mCommunityBiz != null) {
                                // The row position is passed along with the ids; the success
                                // branch removes the row whose index it parses from inflag.
                                mCommunityBiz.deleteCommunityComment(mPostId, mAdapter.getItem(position).getComment_id(), position);
                            }
                        }

                        @Override
                        public void leftClick() {

                        }
                    }).setContent(TxUiUtils.getString(R.string.community_delete_comment)).show();
                }
            }
        });
        // The post itself is the list header, so it scrolls together with the comments; mHolder
        // keeps its views.
        View headView = LayoutInflater.from(this).inflate(R.layout.tx_head_community_detail, null);
        mHolder = new ViewHolder(headView);
        mAdapter.setHeaderView(headView);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts when six items are left before the end of the list, so the next page is
        // usually ready before the user reaches it.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before fetching; the comment branches of requestSuccess and
                // requestFail then update the load-more state through setRefreshMode.
                mPage++;
                getCommentData();
            }
        });
        initItemImageAdapter();
        mHolder.mIvOnlyImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDetailBean == null) {
                    return;
                }
                // The single large image always opens the viewer at index 0.
                setOnItemImageClick(mDetailBean.getShort_posts_images_list(), 0);
            }
        });
        mHolder.mIvHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDetailBean == null) {
                    return;
                }
                TxUserHomeActivity.luncher(TxCommunityDetailActivity.this, mDetailBean.getUser_id());

            }
        });
        mHolder.mTvChat.setOnClickListener(v -> {
            if (mDetailBean == null) {
                return;
            }
            // "Y" means the user may already chat with the author, so the button opens the chat;
            // any other value sends an accost first.
            if ("Y".equals(mDetailBean.getUser_chat_up())) {
                //聊天
                TxChatFriendMsgBean friend = new TxChatFriendMsgBean(mDetailBean.getUser_id(), mDetailBean.getUser_avatar(), mDetailBean.getUser_nickname());
                TxMessageChatActivity.luncher(this, friend);
            } else {
                //搭讪
                mAccostAnimStart = true;
                // Disabled so repeated taps cannot send several accosts before a response; both
                // callbacks enable it again.
                mHolder.mTvChat.setEnabled(false);
                // The third argument is "N" here and "Y" on the retry started from the hint
                // dialog.
                TxUserControl.getInstance().toUserAccost(mDetailBean.getUser_id(), "short_posts", "N", new TxUserControl.OnUserFollowListener() {
                    @Override
                    public void onSuccess(String flag, String inflag, Object obj) {
                        if (isFinishing()) {
                            return;
                        }
                        // A non-empty result is handed to showAccostAnim; otherwise the animation
                        // flag is cleared at once.
                        if ((obj != null) && (!TextUtils.isEmpty(obj.toString()))) {
                            showAccostAnim(obj.toString());
                        } else {
                            mAccostAnimStart = false;
                        }
                        mHolder.mTvChat.setEnabled(true);
                        // After success the author counts as chat-enabled, so setAccostState
                        // switches the button to the private-chat style and the next tap opens the
                        // chat.
                        mDetailBean.setUser_chat_up("Y");
                        setAccostState();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        mAccostAnimStart = false;
                        mHolder.mTvChat.setEnabled(true);
                        // Error code 10035 opens a hint dialog whose confirm repeats the accost
                        // with "Y"; every other error goes to the shared error dialog.
                        if (10035 == errorCode) {
                            //重新撩
                            TxUserAccostHintDialog.newInstance().setAccostListener(new TxUserAccostHintDialog.AccostListener() {
                                @Override
                                public void accost() {
                                    TxUserControl.getInstance().toUserAccost(mDetailBean.getUser_id(), "short_posts", "Y", new TxUserControl.OnUserFollowListener() {
                                        @Override
                                        public void onSuccess(String flag, String inflag, Object obj) {
                                            if (isFinishing()) {
                                                return;
                                            }
                                            if ((obj != null) && (!TextUtils.isEmpty(obj.toString()))) {
                                                showAccostAnim(obj.toString());
                                            } else {
                                                mAccostAnimStart = false;
                                            }
                                            mHolder.mTvChat.setEnabled(true);
                                            mDetailBean.setUser_chat_up("Y");
                                            setAccostState();
                                        }

                                        @Override
                                        public void onError(int errorCode, String msg) {
                                            TxEventBusOrErrorUtil.getInstance().showErrorDialog(TxCommunityDetailActivity.this, errorCode, msg);
                                        }
                                    });
                                }
                            }).show(getSupportFragmentManager(), "");
                        } else {
                            TxEventBusOrErrorUtil.getInstance().showErrorDialog(TxCommunityDetailActivity.this, errorCode, msg);
                        }
                    }
                });
            }
        });
        mHolder.mTvZan.setOnClickListener(v -> {
            if (mDetailBean == null) {
                return;
            }
            // Static call with its own listener, so its result never goes through this activity's
            // requestSuccess.
            TxCommunityBiz.zanCommunity(mPostId, new BaseRequestStateListener() {
                @Override
                public void requesting() {

                }

                @Override
                public void requestSuccess(String flag, String inflag, Object obj) {
                    if (isFinishing()) {
                        return;
                    }
                    TxCommunityOperationModel.DBean bean = (TxCommunityOperationModel.DBean) obj;
                    // The liked flag is toggled locally after success, but the count shown is the
                    // like_num the server returns.
                    if ("Y".equals(mDetailBean.getIs_like())) {
                        mDetailBean.setIs_like("N");
                    } else {
                        mDetailBean.setIs_like("Y");
                    }
                    mDetailBean.setShort_posts_like_num(bean.getLike_num() + "");
                    mHolder.mTvZan.setText(mDetailBean.getShort_posts_like_num());
                    mHolder.mTvZan.setSelected("Y".equals(mDetailBean.getIs_like()));
                }

                @Override
                public void requestFail(String flag, int errorCode, String msg) {
                    if (isFinishing()) {
                        return;
                    }
                    TxToastUtils.showCenterToast(msg);
                }
            });
        });
    }

    /**
     * Grid of thumbnails in three columns, padded with invisible cells so the last row is full.
     */
    private void initItemImageAdapter() {
        mItemImageAdapter = new CommRecyclerAdapter() {
            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_community_image_item;
            }

            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // Entries equal to "empty" and padding positions past the data are drawn
                // INVISIBLE, which keeps their grid slot but shows nothing, and their taps are
                // ignored.
                if (position < mItemImageData.size() && !"empty".equals(mItemImageData.get(position))) {
                    holder.getView(R.id.mIvImageItem).setVisibility(View.VISIBLE);
                    FrescoConfig.getHeadController((FrescoImageView) holder.getView(R.id.mIvImageItem), mItemImageData.get(position));
                } else {
                    holder.getView(R.id.mIvImageItem).setVisibility(View.INVISIBLE);
                }
                holder.getView(R.id.mIvImageItem).setOnClickListener(v -> {
                    if (position < mItemImageData.size() && !"empty".equals(mItemImageData.get(position))) {
                        // With exactly four source images, grid positions 3 and 4 map back to
                        // image indices 2 and 3 (tapping cell 4 opens image 3); other positions
                        // and other counts use the grid position unchanged.
                        if (mDetailBean.getShort_posts_images_list().size() == 4) {
                            int pos = position;
                            if (position == 4) {
                                pos = 3;
                            } else if (position == 3) {
                                pos = 2;
                            }
                            setOnItemImageClick(mDetailBean.getShort_posts_images_list(), pos);
                        } else {
                            setOnItemImageClick(mDetailBean.getShort_posts_images_list(), position);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Pads to a whole row of three: 1 or 2 images give 3 cells, 4 or 5 give 6, 7 or 8
                // give 9; any other count, 0 included, is used as it is.
                if (mItemImageData.size() == 1 || mItemImageData.size() == 2) {
                    return 3;
                } else if (mItemImageData.size() == 4 || mItemImageData.size() == 5) {
                    return 6;
                } else if (mItemImageData.size() == 7 || mItemImageData.size() == 8) {
                    return 9;
                } else {
                    return mItemImageData.size();
                }
            }
        };
        mHolder.mRecyclerImage.setHasFixedSize(true);
        mHolder.mRecyclerImage.setLayoutManager(new GridLayoutManager(this, 3));
        mHolder.mRecyclerImage.setAdapter(mItemImageAdapter);
    }

    /**
     * Stops any playing video before opening the full-size viewer; a null or empty list does
     * nothing, and an out-of-range index falls back to 0 (index 5 in a 3-image list opens image
     * 0).
     */
    public void setOnItemImageClick(ArrayList<String> images, int position) {
        Jzvd.releaseAllVideos();
        if (images == null || images.size() < 1) {
            return;
        }
        if (position >= images.size()) {
            position = 0;
        }
        TxLookMaxImageActivity.luncher(TxCommunityDetailActivity.this, images, position);
    }

    /**
     * Builds the input dialog; showInputMsgDialog calls this only while mInputDialog is null, so
     * one instance is reused.
     */
    private void initInputDialog() {
        mInputDialog = TxCommunityInputTextDialog.newInstance().setmOnTextSendListener(new OnTextSendListener() {
            @Override
            public void onTextSend(String msg, boolean tuSend) {
                // Empty text is dropped; otherwise the bar draft is cleared and the comment is
                // sent with the current reply target, which is null and -1 for a top-level
                // comment.
                if (isFinishing() || TextUtils.isEmpty(msg)) {
                    return;
                } else {
                    if (mTvSendContent != null) {
                        mTvSendContent.setText("");
                    }
                    mCommunityBiz.sendCommunityComment(mPostId, msg, mAtUserCommId, mAtUserCommIdPos);
                }
            }

            @Override
            public void onTextMsg(String msg) {
                // Copies each change into the bar so the draft survives closing the dialog.
                if (mTvSendContent != null) {
                    mTvSendContent.setText(msg);
                }
            }
        });
        mInputDialog.setHintText(TxUiUtils.getString(R.string.please_input_chat_room), false);
    }

    private void showInputMsgDialog() {
        if (mInputDialog == null) {
            initInputDialog();
        }
        // Seeds the dialog with the bar's draft each time; the reply path clears it right after
        // showing.
        mInputDialog.setContent(mTvSendContent.getText().toString());
        mInputDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * With no post in the intent, shows the loading state and requests the detail with false; with
     * one, draws it at once and requests a refresh with true. A detail response with inflag "Y"
     * leaves the media alone. The first comment page is requested in both cases.
     */
    @Override
    public void getInitData() {
        if (mDetailBean == null || mDetailBean.getShort_posts_id() == null) {
            //未携带动态数据
            TxUiUtils.setLoadViewState(4, mLoadLayout);
            mCommunityBiz.getCommunityDetail(mPostId, false);
        } else {
            //已携带动态数据
            TxUiUtils.setLoadViewState(0, mLoadLayout);
            setMessage(mDetailBean);
            //设置图片视频
            setImageOrVideo();
            mCommunityBiz.getCommunityDetail(mPostId, true);
        }
        mPage = 1;
        getCommentData();

        //处理动画
        mRlAccostAnim.setOnAnimationListener(new TxAccostAnimLayout.OnAnimationListener() {
            @Override
            public void onAnimationStart() {
                mAccostAnimStart = true;
            }

            @Override
            public void onAnimationEnd() {
                mAccostAnimStart = false;
            }
        });
    }

    /**
     * Uses the current mPage, so callers reset or advance it first.
     */
    private void getCommentData() {
        mCommunityBiz.getCommunityCommentList(mPostId, mPage);
    }

    /**
     * Buttons of the title area and bottom bar; send, emoji and the bar text all open the input
     * dialog.
     */
    @OnClick({R.id.mIvFinish, R.id.mIvMore, R.id.mTvSend, R.id.mIvEmjo, R.id.mTvSendContent, R.id.mTvFollow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mTvFollow:
                if (mDetailBean == null) {
                    return;
                }
                // Disabled until the follow call answers; on success the button is hidden and a
                // toast confirms.
                mTvFollow.setEnabled(false);
                TxUserControl.getInstance().followAddOrCancelUser(mDetailBean.getUser_id(), new TxUserControl.OnUserFollowListener() {
                    @Override
                    public void onSuccess(String flag, String inflag, Object obj) {
                        if (isFinishing()) {
                            return;
                        }
                        if (mTvFollow != null) {
                            mTvFollow.setVisibility(View.GONE);
                            mTvFollow.setEnabled(true);
                        }
                        TxToastUtils.showCenterToast(R.string.followed);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        if (mTvFollow != null) {
                            mTvFollow.setEnabled(true);
                        }
                        TxToastUtils.showCenterToast(msg);
                    }
                });
                break;
            case R.id.mIvEmjo:
            case R.id.mTvSend:
            case R.id.mTvSendContent:
                // Clears any reply target so text sent from the bottom bar becomes a top-level
                // comment.
                mAtUserCommId = null;
                mAtUserCommIdPos = -1;
                showInputMsgDialog();
                break;
            case R.id.mIvFinish:
                finish();
                break;
            case R.id.mIvMore:
                if (mDetailBean == null) {
                    return;
                }
                //更多
                TxCommunityFunDialog.newInstance(!TxUserControl.getInstance().isMe(mDetailBean.getUser_id())).setOnItemClickListener(new TxCommunityFunDialog.OnItemClickListener() {
                    @Override
                    public void sureClick(boolean report) {
                        CommDialog.newInstance(TxCommunityDetailActivity.this).setClickListen(new CommDialog.TwoSelDialog() {
                            @Override
                            public void rightClick() {
                                if (report) {
                                    //举报
                                    TxReportUserActivity.luncher(TxCommunityDetailActivity.this, mDetailBean.getShort_posts_id(), mDetailBean.getUser_nickname(), false);
                                } else {
                                    //删除
                                    mCommunityBiz.deleteCommunity(mPostId);
                                }
                            }

                            @Override
                            public void leftClick() {

                            }
                        }).setContent(report ? R.string.sure_report_this_community : R.string.sure_delete_this_community).showDialog();
                    }
                }).show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * Shows the empty-comments text in the header when the adapter is absent or holds no comments.
     */
    private void setEmpty() {
        if (mAdapter == null || mAdapter.getData().size() == 0) {
            mHolder.mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            mHolder.mTvEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the progress dialog for Biz calls; done() in both result callbacks hides it.
     */
    @Override
    public void requesting() {
        showDoing("", true, null);
    }

    @Override
    public void requestSuccess(String flag, String inflag, Object obj) {
        if (isFinishing() || mCommunityBiz == null) {
            return;
        }
        done();
        if ("CommunityDetail".equals(flag)) {
            TxCommunityDetailModel model = (TxCommunityDetailModel) obj;
            TxUiUtils.setLoadViewState(0, mLoadLayout);
            // A response without a post id leaves the current header as it is.
            if (model.getD() == null || TextUtils.isEmpty(model.getD().getShort_posts_id())) {
                return;
            }
            setMessage(model.getD());
            if (!"Y".equals(inflag)) {
                //inflag为Y时不重新设置图片和视频
                setImageOrVideo();
            }
        } else if ("CommunityComment".equals(flag)) {
            TxCommunityCommentModel model = (TxCommunityCommentModel) obj;
            if (model.getD().getList() != null) {
                // Page 1 replaces the list and later pages append; setRefreshMode then gets the
                // page, the page size 20 and the new total to update the load-more state.
                if (mPage == 1) {
                    mAdapter.setList(model.getD().getList());
                } else {
                    mAdapter.addData(model.getD().getList());
                }
            }
            setEmpty();
            TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mAdapter.getData().size());
        } else if ("CommunitySendComment".equals(flag)) {
            TxCommunityOperationModel model = (TxCommunityOperationModel) obj;
            // A reply to an existing comment updates that row's nested preview: inflag is parsed
            // as its index, a CommentBean is created if absent, and the reply count, reply text
            // and the current user's name are written in.
            if (model.getD().isReply()) {
                //回复列表的评论
                int i = Integer.parseInt(inflag);
                if (i > mAdapter.getItemCount() || i < 0) {
                    return;
                }
                if (mAdapter.getData().get(i).getComment() == null) {
                    mAdapter.getData().get(i).setComment(new TxCommunityCommentBean.CommentBean());
                }
                mAdapter.getData().get(i).getComment().setCommentCont(model.getD().getComment_num());
                mAdapter.getData().get(i).getComment().setComment_content(model.getD().getComment_content());
                mAdapter.getData().get(i).getComment().setUser_nickname(TxUserControl.getInstance().getUserName());
                mAdapter.notifyDataSetChanged();
            } else {
                // A new top-level comment is built locally from the response and the signed-in
                // user's profile and inserted at index 0 with a reply count of 0, so no reload is
                // needed.
                TxCommunityCommentBean bean = new TxCommunityCommentBean();
                bean.setComment_id(model.getD().getComment_id());
                bean.setComment_content(model.getD().getComment_content());
                bean.setComment_update_time(model.getD().getCreate_time());
                bean.setComment(new TxCommunityCommentBean.CommentBean(0));
                bean.setUser_avatar(TxUserControl.getInstance().getUserAvatar());
                bean.setUser_id(TxUserControl.getInstance().getUserId());
                bean.setUser_nickname(TxUserControl.getInstance().getUserName());
                bean.setUser_number(TxUserControl.getInstance().getUserNumber());
                mAdapter.addData(0, bean);
            }
            // The post's total comment count always comes from the response, not from local
            // counting.
            if (mDetailBean != null) {
                mDetailBean.setShort_posts_comment_num(model.getD().getPosts_comment_num() + "");
                setCommentNum();
            }
            // Scrolls back to the top, where the header and a new top-level comment sit.
            mRecycler.scrollToPosition(0);
        } else if ("CommunityDeleteComment".equals(flag)) {
            // The count is updated before the index check, so it follows the server even when no
            // row is removed.
            int i = Integer.parseInt(inflag);
            TxCommunityOperationModel model = (TxCommunityOperationModel) obj;
            if (mDetailBean != null) {
                mDetailBean.setShort_posts_comment_num(model.getD().getPosts_comment_num() + "");
                setCommentNum();
            }
            if (i > mAdapter.getItemCount() || i < 0) {
                return;
            }
            mAdapter.getData().remove(i);
            mAdapter.notifyDataSetChanged();
            setEmpty();
        } else if ("CommunityDelete".equals(flag)) {
            // 删除动态成功
            EventBus.getDefault().post(new TxCommunityEvent("deleteCommunity", mPostId));
            setTipDialog(TxUiUtils.getString(R.string.delete_success), 2, new OnTipDismissListener() {
                @Override
                public void onTipDisMiss() {
                    if (isFinishing()) {
                        return;
                    }
                    finish();
                }
            });
        }
    }

    @Override
    public void requestFail(String flag, int errorCode, String msg) {
        if (isFinishing() || mCommunityBiz == null) {
            return;
        }
        done();
        if ("CommunityDetail".equals(flag)) {
            TxUiUtils.setLoadViewState(1, mLoadLayout);
        } else if ("CommunityComment".equals(flag)) {
            setEmpty();
            TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mAdapter.getData().size());
            if (mPage > 1) {
                mPage--;
            }
        } else {
            TxToastUtils.showCenterToast(msg);
        }
    }

    /**
     * Replaces mDetailBean with bean and redraws the author, text, time, like, comment, accost and
     * follow parts; media is drawn separately by setImageOrVideo.
     */
    private void setMessage(TxCommunityItemBean bean) {
        mDetailBean = bean;
        FrescoConfig.getHeadController(mHolder.mIvHead, mDetailBean.getUser_avatar());
        mHolder.mTvName.setText(mDetailBean.getUser_nickname());
        mHolder.mTvName.setSelected(TxUserControl.getInstance().userIsVip(mDetailBean.getUser_member_flg()));
        mHolder.mIvVip.setVisibility(TxUserControl.getInstance().userIsVip(mDetailBean.getUser_member_flg()) ? View.VISIBLE : View.GONE);
        mHolder.mIvRealName.setVisibility("Y".equals(mDetailBean.getUser_realname_certification_flg()) ? View.VISIBLE : View.GONE);
        if ("Y".equals(mDetailBean.getUser_real_certification_flg())) {
            mHolder.mTvName.setRightDrawable(R.drawable.tx_icon_real_people_certify);
        } else {
            mHolder.mTvName.setRightDrawable(0);
        }
        mHolder.mTvLook.setText(TxUtils.setTwoPoints(mDetailBean.getShort_views()));
        // The profile line is built only while the bean's builder is empty, so redrawing the same
        // bean never appends twice. It is gender text, age with 岁, then the city if set and not
        // 未知, else the profession, else DateUtils.getUserStar of the birth date, e.g. "<girl>  |
        // 24岁  |  <profession>".
        if (TextUtils.isEmpty(mDetailBean.getUserMessage())) {
            if ("male".equals(mDetailBean.getUser_gender())) {
                mDetailBean.getUserMessage().append(TxUiUtils.getString(R.string.boy));
            } else {
                mDetailBean.getUserMessage().append(TxUiUtils.getString(R.string.girl));
            }
            mDetailBean.getUserMessage().append("  |  ");
            mDetailBean.getUserMessage().append(DateUtils.getAge(mDetailBean.getUser_birth()));
            mDetailBean.getUserMessage().append("岁");
            if (!TextUtils.isEmpty(mDetailBean.getShort_posts_city()) && !"未知".equals(mDetailBean.getShort_posts_city())) {
                mDetailBean.getUserMessage().append("  |  ");
                mDetailBean.getUserMessage().append(mDetailBean.getShort_posts_city());
            } else if (!TextUtils.isEmpty(mDetailBean.getUser_profession())) {
                mDetailBean.getUserMessage().append("  |  ");
                mDetailBean.getUserMessage().append(mDetailBean.getUser_profession());
            } else {
                mDetailBean.getUserMessage().append("  |  ");
                mDetailBean.getUserMessage().append(DateUtils.getUserStar(mDetailBean.getUser_birth()));
            }
        }
        mHolder.mTvSex.setText(mDetailBean.getUserMessage());
        if (TextUtils.isEmpty(mDetailBean.getShort_posts_word())) {
            mHolder.mTvContent.setVisibility(View.GONE);
        } else {
            mHolder.mTvContent.setVisibility(View.VISIBLE);
            mHolder.mTvContent.setText(mDetailBean.getShort_posts_word());
        }
        mHolder.mTvTime.setText(DataTimeUtils.timeCommunity(mDetailBean.getShort_posts_create_time()));
        setZanState();
        setCommentNum();
        setAccostState();
        setFollowState();
    }

    /**
     * Reads is_follow, which followChange updates from follow events.
     */
    private void setFollowState() {
        if (isFinishing() || mTvFollow == null) {
            return;
        }
        if ("Y".equals(mDetailBean.getIs_follow()) || TxUserControl.getInstance().isMe(mDetailBean.getUser_id())) {
            mTvFollow.setVisibility(View.GONE);
        } else {
            mTvFollow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The selected state marks a liked post; the text is the stored like count string.
     */
    private void setZanState() {
        if (isFinishing() || mHolder == null) {
            return;
        }
        if ("Y".equals(mDetailBean.getIs_like())) {
            mHolder.mTvZan.setSelected(true);
        } else {
            mHolder.mTvZan.setSelected(false);
        }
        mHolder.mTvZan.setText(mDetailBean.getShort_posts_like_num());
    }

    /**
     * Parses the stored count string: 0 shows the no-comments text, and any other value such as
     * "12" is formatted into the all-comments string.
     */
    private void setCommentNum() {
        if (isFinishing() || mHolder == null) {
            return;
        }
        mHolder.mTvCommentNum.setText(mDetailBean.getShort_posts_comment_num());
        if (Integer.parseInt(mDetailBean.getShort_posts_comment_num()) == 0) {
            mHolder.mTvAllCommentNum.setText(R.string.all_comment_num_no);
        } else {
            mHolder.mTvAllCommentNum.setText(String.format(TxUiUtils.getString(R.string.all_comment_num), mDetailBean.getShort_posts_comment_num()));
        }
    }

    /**
     * Switches the chat button by user_chat_up between the private-chat look (no left icon,
     * centred) and the accost look (left icon, vertically centred, white text).
     */
    private void setAccostState() {
        if (isFinishing() || mHolder == null) {
            return;
        }
        if ("Y".equals(mDetailBean.getUser_chat_up())) {
            mHolder.mTvChat.setLeftDrawable(0);
            mHolder.mTvChat.setBackgroundResource(R.drawable.tx_icon_home_lick_sx);
            mHolder.mTvChat.setText(R.string.private_chat);
            mHolder.mTvChat.setGravity(Gravity.CENTER);
            mHolder.mTvChat.setTextColor(ContextCompat.getColor(this, R.color.home_recommend_chat_2));
        } else {
            mHolder.mTvChat.setLeftDrawable(R.drawable.tx_icon_home_like_ds_left);
            mHolder.mTvChat.setBackgroundResource(R.drawable.tx_icon_home_like_ds);
            mHolder.mTvChat.setText(R.string.accost);
            mHolder.mTvChat.setGravity(Gravity.CENTER_VERTICAL);
            mHolder.mTvChat.setTextColor(ContextCompat.getColor(this, R.color.comm_text_color_white));
        }
    }

    /**
     * Item type 3 sets up the video player with a square-cornered poster and starts it; type 2
     * shows one large image for a single picture or the grid for several; other types change
     * neither. Afterwards the header item height is measured once.
     */
    private void setImageOrVideo() {
        if (isFinishing() || mHolder == null) {
            return;
        }
        //设置图片视频
        switch (mDetailBean.getItemType()) {
            case 3:
                //视频
                mHolder.mRlVideo.setVisibility(View.VISIBLE);
                mHolder.mRlImage.setVisibility(View.GONE);
                mHolder.mJzvdStd.setUp(mDetailBean.getShort_posts_video(), "", 0, JZMediaSystem.class);
                RoundingParams roundingParams = RoundingParams.fromCornersRadii(0, 0, 0, 0);
                mHolder.mJzvdStd.posterImageView.getHierarchy().setRoundingParams(roundingParams);
                FrescoConfig.getController(mHolder.mJzvdStd.posterImageView, mDetailBean.getShort_posts_images());
                mHolder.mJzvdStd.setFullscreenButtonShow();
                mHolder.mJzvdStd.clickStart();
                break;
            case 2:
                //图片
                mHolder.mRlVideo.setVisibility(View.GONE);
                mHolder.mRlImage.setVisibility(View.VISIBLE);
                if (mDetailBean.getShort_posts_images_list().size() == 0) {
                    mHolder.mRecyclerImage.setVisibility(View.GONE);
                    mHolder.mIvOnlyImg.setVisibility(View.GONE);
                } else if (mDetailBean.getShort_posts_images_list().size() == 1) {
                    mHolder.mRecyclerImage.setVisibility(View.GONE);
                    mHolder.mIvOnlyImg.setVisibility(View.VISIBLE);
                    FrescoConfig.getController(mHolder.mIvOnlyImg, mDetailBean.getShort_posts_images_list().get(0));
                } else {
                    mHolder.mRecyclerImage.setVisibility(View.VISIBLE);
                    mHolder.mIvOnlyImg.setVisibility(View.GONE);
                    // Refilled from getShort_posts_images_list_show, while taps open the viewer on
                    // getShort_posts_images_list.
                    mItemImageData.clear();
                    mItemImageData.addAll(mDetailBean.getShort_posts_images_list_show());
                    mItemImageAdapter.notifyDataSetChanged();
                }
                break;
        }

        // The height is known only after layout, so it is read on the first global layout, and the
        // listener removes itself so later passes don't fire it again.
        mHolder.mLlItem.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mMaxScrollHeight = mHolder.mLlItem.getHeight();
                mHolder.mLlItem.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * On commentReplyAddOrDelete, stores the post's new comment count and writes the latest reply
     * text, nickname and reply count into the first comment whose id matches; other event types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateDetail(TxCommunityEvent event) {
        if (isFinishing()) {
            return;
        }
        if ("commentReplyAddOrDelete".equals(event.getType())) {
            //收到回复列表的评论添加或删除通知
            mDetailBean.setShort_posts_comment_num(event.getCommentNum() + "");
            setCommentNum();
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).getComment_id().equals(event.getCommunityCommentId())) {
                    if (mAdapter.getData().get(i).getComment() == null) {
                        mAdapter.getData().get(i).setComment(new TxCommunityCommentBean.CommentBean());
                    }
                    mAdapter.getData().get(i).getComment().setComment_content(event.getCommentReplyBean().getComment_content());
                    mAdapter.getData().get(i).getComment().setUser_nickname(event.getCommentReplyBean().getUser_nickname());
                    mAdapter.getData().get(i).getComment().setCommentCont(event.getCommentReplyNum());
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Follow changes about the post's author update is_follow and redraw the button; events about
     * other users are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void followChange(TxAddFollowModel.DBean bean) {
        if (mDetailBean == null) {
            return;
        }
        if (bean.getTo_user_info() != null && mDetailBean.getUser_id().equals(bean.getTo_user_info().getUser_id())) {
            mDetailBean.setIs_follow(bean.getFollow());
            setFollowState();
        }
    }

    public void showAccostAnim(String animUrl) {
    }

    /**
     * Shows the publish hint dialog when a PublishHint event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onEventBusCallBack(TxEventBusBean mEvent) {
        if (isFinishing() || mEvent == null) {
            return;
        }
        if ("PublishHint".equals(mEvent.getType())) {
            TxPublishHintDialog.newInstance().show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_community_detail;
    }

    /**
     * Resumes the video only if the post has one and onPause ran since; the flag is reset so a
     * second resume does nothing more.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mDetailBean != null && !TextUtils.isEmpty(mDetailBean.getShort_posts_video()) && mIsPlayPause) {
            mIsPlayPause = false;
            Jzvd.goOnPlayOnResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks that the screen went through a pause so onResume knows to continue playback.
        mIsPlayPause = true;
        Jzvd.goOnPlayOnPause();
    }

    /**
     * Releases the player, then posts the post's final comment count, like count and liked flag as
     * a commentAddZan event before unregistering, so subscribers can update their copy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
        if (mDetailBean != null) {
            EventBus.getDefault().post(new TxCommunityEvent("commentAddZan", mPostId, mDetailBean.getShort_posts_comment_num(), mDetailBean.getShort_posts_like_num(), "Y".equals(mDetailBean.getIs_like())));
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Lets the video player handle back first, for example to leave fullscreen; the screen
        // closes only when the player does not consume it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Field holder for the post header inflated in initAdapter; its constructor binds every field
     * to the given view.
     */
    static class ViewHolder {
        @BindView(R.id.mTvContent)
        TextView mTvContent;
        @BindView(R.id.mRecyclerImage)
        TxMeaRecyclerView mRecyclerImage;
        @BindView(R.id.mIvOnlyImg)
        FrescoImageView mIvOnlyImg;
        @BindView(R.id.mRlImage)
        RelativeLayout mRlImage;
        @BindView(R.id.mRlVideo)
        RelativeLayout mRlVideo;
        @BindView(R.id.mTvTime)
        TextView mTvTime;
        @BindView(R.id.mTvZan)
        TextView mTvZan;
        @BindView(R.id.mTvCommentNum)
        TextView mTvCommentNum;
        @BindView(R.id.mTvChat)
        TxSkinCenterTextView mTvChat;
        @BindView(R.id.mTvAllCommentNum)
        TextView mTvAllCommentNum;
        @BindView(R.id.mTvEmpty)
        TextView mTvEmpty;
        @BindView(R.id.mJzvdStd)
        JzvdStd mJzvdStd;
        @BindView(R.id.mLlItem)
        LinearLayout mLlItem;
        @BindView(R.id.mIvHead)
        FrescoImageView mIvHead;
        @BindView(R.id.mTvName)
        TxSkinTextView mTvName;
        @BindView(R.id.mIvRealName)
        ImageView mIvRealName;
        @BindView(R.id.mIvVip)
        ImageView mIvVip;
        @BindView(R.id.mTvLook)
        TextView mTvLook;
        @BindView(R.id.mTvSex)
        TxSkinTextView mTvSex;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
