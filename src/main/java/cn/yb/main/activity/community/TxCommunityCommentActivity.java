/*
 * Shows one comment of a community post with its replies, opened from the reply preview of a
 * comment in TxCommunityDetailActivity. The comment sits at the top (avatar, name, time, text and
 * reply count), its replies below in a paged pull-to-refresh list, and the bottom bar opens
 * TxCommunityInputTextDialog to reply to the comment or, after tapping a reply, to that reply.
 * Own replies can be deleted from their swipe menu. Every reply added or deleted is posted as a
 * commentReplyAddOrDelete TxCommunityEvent so the detail screen updates its preview and counts.
 */
package cn.yb.main.activity.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.adapter.community.TxCommunityCommentReplyAdapter;
import cn.yb.main.biz.TxCommunityBiz;
import cn.yb.main.dialog.community.TxCommunityInputTextDialog;
import cn.yb.main.utils.OnTextSendListener;

import com.bellenor.live.databinding.TxActivityCommunityCommendBinding;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.CommDialog;
import com.hn.library.emoji.TxEmojiUtil;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.refresh.PtrDefaultHandler;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.time.DataTimeUtils;
import com.hn.library.view.CustomLoadMoreView;
import com.seldarel.event.TxCommunityEvent;
import com.seldarel.model.community.TxCommunityCommentBean;
import com.seldarel.model.community.TxCommunityCommentDetailModel;
import com.seldarel.model.community.TxCommunityOperationModel;
import com.sjkj.kl.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论详情和回复列表
 */
public class TxCommunityCommentActivity extends BaseActivity implements BaseRequestStateListener {

    private TxActivityCommunityCommendBinding mBinding;
    /**
     * All three calls go through this object, and their results come back to requestSuccess and
     * requestFail, told apart by the flag they carry.
     */
    private TxCommunityBiz mCommunityBiz;
    private TxCommunityCommentReplyAdapter mAdapter;
    private TxCommunityInputTextDialog mInputDialog;
    /**
     * mPostId and mCommentId come from the extras and key every request; mAtReplyId is the reply
     * being answered (null to answer the comment itself) and mAtReplyPos its row.
     */
    private String mPostId, mCommentId, mAtReplyId;
    private TxCommunityCommentBean mComment;
    /**
     * mPage is the 1-based page last requested, mReplyNum the reply count on screen, and
     * mAtReplyPos is -1 when the comment itself is being answered.
     */
    private int mPage = 1, mReplyNum = 0, mAtReplyPos = -1;

    /**
     * onCreateNew reads the extras "postId" and "commentId", and every request uses them, so both
     * should be set.
     */
    public static void luncher(Context context, String postId, String commentId) {
        Intent intent = new Intent(context, TxCommunityCommentActivity.class);
        intent.putExtra("postId", postId);
        intent.putExtra("commentId", commentId);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_community_commend;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxActivityCommunityCommendBinding.bind(mLayoutContent.getChildAt(0));
        setShowBack(true);
        setTitle("评论详情");
        mPostId = getIntent().getStringExtra("postId");
        mCommentId = getIntent().getStringExtra("commentId");
        mCommunityBiz = new TxCommunityBiz(this);
        mCommunityBiz.setListener(this);
        initAdapter();
        // The pull gesture only refreshes; further pages are loaded by the adapter's load-more
        // module.
        mBinding.ptrRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mBinding.ptrRefresh.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                getReplyData();
            }
        });
        // The reload action of the error and empty views starts again from page 1.
        mBinding.mHnLoadingLayout.setOnReloadListener(v -> getInitData());
        mBinding.mIvUserHead.setOnClickListener(v -> {
            if (mComment != null) {
                TxUserHomeActivity.luncher(this, mComment.getUser_id());
            }
        });
        // The bottom bar answers the comment itself.
        View.OnClickListener replyComment = v -> {
            // mComment stays null until the first detail response holds a comment, so taps before
            // then are ignored.
            if (mComment == null) {
                return;
            }
            // Clears any reply chosen earlier, so the send listener falls back to mCommentId.
            mAtReplyId = null;
            mAtReplyPos = -1;
            showInputMsgDialog();
            mInputDialog.setHintText("@" + mComment.getUser_nickname(), true);
        };
        mBinding.mTvSend.setOnClickListener(replyComment);
        mBinding.mIvEmjo.setOnClickListener(replyComment);
        mBinding.mTvSendContent.setOnClickListener(replyComment);
    }

    /**
     * Reply rows: the avatar opens the profile, the row answers that reply, delete removes an own
     * reply after confirming.
     */
    private void initAdapter() {
        mBinding.recyclerview.setLayoutManager(new TxWrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new TxCommunityCommentReplyAdapter(new ArrayList<>());
        mBinding.recyclerview.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires when 6 rows remain below the visible ones.
        mAdapter.getLoadMoreModule().setPreLoadNumber(6);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is raised before the request; requestFail lowers it again if the load
            // fails.
            mPage++;
            getReplyData();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Guards against a stale position, e.g. a row removed before the tap arrived.
            if (position < 0 || position >= mAdapter.getData().size()) {
                return;
            }
            TxCommunityCommentBean item = mAdapter.getItem(position);
            if (view.getId() == R.id.mIvHead) {
                TxUserHomeActivity.luncher(this, item.getUser_id());
            } else if (view.getId() == R.id.mRlItem) {
                //回复某条回复
                mAtReplyId = item.getComment_id();
                mAtReplyPos = position;
                showInputMsgDialog();
                // Replying to a reply drops the bar's draft, which showInputMsgDialog just copied
                // in; the bottom bar keeps it.
                mInputDialog.setContent("");
                mInputDialog.setHintText("@" + item.getUser_nickname(), true);
            } else if (view.getId() == R.id.mTvDelete) {
                //删除回复
                CommDialog.newInstance(this).setClickListen(new CommDialog.TwoSelDialog() {
                    @Override
                    public void rightClick() {
                        if (mCommunityBiz != null) {
                            // The row position travels with the request and comes back as inflag
                            // in requestSuccess, where it picks the row to remove.
                            mCommunityBiz.deleteCommunityComment(mPostId, item.getComment_id(), position);
                        }
                    }

                    @Override
                    public void leftClick() {

                    }
                }).setContent(TxUiUtils.getString(R.string.community_delete_comment)).showDialog();
            }
        });
    }

    private void showInputMsgDialog() {
        // The dialog is built once and reused. Its listener reads mAtReplyId and mAtReplyPos when
        // the text is sent, so the target is whatever the last tap set.
        if (mInputDialog == null) {
            mInputDialog = TxCommunityInputTextDialog.newInstance().setmOnTextSendListener(new OnTextSendListener() {
                @Override
                public void onTextSend(String msg, boolean tuSend) {
                    if (isFinishing() || TextUtils.isEmpty(msg)) {
                        return;
                    }
                    // The draft is cleared before the request; if the send fails, the text is not
                    // put back.
                    mBinding.mTvSendContent.setText("");
                    // A reply to a reply sends that reply's id; otherwise the comment's own id.
                    mCommunityBiz.sendCommunityComment(mPostId, msg, mAtReplyId == null ? mCommentId : mAtReplyId, mAtReplyPos);
                }

                @Override
                public void onTextMsg(String msg) {
                    // Keeps the draft in the bar.
                    mBinding.mTvSendContent.setText(msg);
                }
            });
        }
        mInputDialog.setContent(mBinding.mTvSendContent.getText().toString());
        mInputDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void getInitData() {
        // The full-screen loading state shows only before any comment is on screen; later reloads
        // keep the current content visible.
        if (mComment == null) {
            TxUiUtils.setLoadViewState(TxLoadingLayout.Loading, mBinding.mHnLoadingLayout);
        }
        mPage = 1;
        getReplyData();
    }

    private void getReplyData() {
        // Every page request returns the comment as well as that page's replies.
        mCommunityBiz.getCommunityCommentDetail(mPostId, mCommentId, mPage);
    }

    private void setComment(TxCommunityCommentBean comment) {
        mComment = comment;
        FrescoConfig.getHeadController(mBinding.mIvUserHead, comment.getUser_avatar());
        mBinding.mTvUserName.setText(comment.getUser_nickname());
        mBinding.mTvTime.setText(DataTimeUtils.timeCommunity(comment.getComment_update_time()));
        try {
            // If emoji rendering throws, the raw text is shown instead.
            TxEmojiUtil.handlerEmojiText(mBinding.mTvContent, comment.getComment_content(), this, false);
        } catch (Exception e) {
            mBinding.mTvContent.setText(comment.getComment_content());
        }
        // The count comes from the nested comment object and is 0 when that object is absent.
        mReplyNum = comment.getComment() == null ? 0 : comment.getComment().getCommentCont();
        setReplyNum();
    }

    private void setReplyNum() {
        mBinding.mTvCommentNum.setText(String.format(TxUiUtils.getString(R.string.bbs_comment_reply_num), mReplyNum));
    }

    /**
     * Tells the detail screen the comment's new reply count, the post's comment total and the
     * latest reply for its preview.
     */
    private void postReplyChange(int postCommentNum, TxCommunityCommentBean latest) {
        // The post's comment total is sent as a string, while the reply count is sent as an int.
        EventBus.getDefault().post(new TxCommunityEvent(TxCommunityEvent.Community_CommentReplyAddOrDelete,
                mPostId, mCommentId, postCommentNum + "", mReplyNum, latest));
    }

    @Override
    public void requesting() {
        showDoing("", true, null);
    }

    @Override
    public void requestSuccess(String flag, String inflag, Object obj) {
        // Results arriving after the screen has begun closing are dropped.
        if (isFinishing() || mCommunityBiz == null) {
            return;
        }
        done();
        if (mCommunityBiz.CommunityCommentDetail.equals(flag)) {
            TxUiUtils.closeRefresh(mBinding.ptrRefresh);
            TxCommunityCommentDetailModel model = (TxCommunityCommentDetailModel) obj;
            // No data or no comment means the comment is gone: the empty state with the deleted
            // text is shown, and the list is left as it was.
            if (model.getD() == null || model.getD().getComment() == null) {
                //评论已删除
                mBinding.mHnLoadingLayout.setEmptyText(R.string.this_community_comment_is_delete);
                TxUiUtils.setLoadViewState(TxLoadingLayout.Empty, mBinding.mHnLoadingLayout);
                return;
            }
            TxUiUtils.setLoadViewState(TxLoadingLayout.Success, mBinding.mHnLoadingLayout);
            // The header is rewritten on every page, load-more included, so the count follows the
            // server.
            setComment(model.getD().getComment());
            if (model.getD().getList() != null) {
                // Page 1 replaces the list and later pages append to it; a null list on page 1
                // empties the list, while on later pages it changes nothing.
                if (mPage == 1) {
                    mAdapter.setList(model.getD().getList());
                } else {
                    mAdapter.addData(model.getD().getList());
                }
            } else if (mPage == 1) {
                mAdapter.setList(new ArrayList<>());
            }
            TxUiUtils.setRefreshMode(mAdapter, mPage, 20, mAdapter.getData().size());
        } else if (mCommunityBiz.CommunitySendComment.equals(flag)) {
            TxCommunityOperationModel.DBean d = ((TxCommunityOperationModel) obj).getD();
            if (d == null) {
                return;
            }
            // When the server marks the result as a reply, its count is used; otherwise the local
            // count goes up by one, e.g. 4 becomes 5.
            mReplyNum = d.isReply() ? d.getComment_num() : mReplyNum + 1;
            setReplyNum();
            // Only the text and the current user's name are filled in, which is what the detail
            // screen's preview gets.
            TxCommunityCommentBean latest = new TxCommunityCommentBean();
            latest.setComment_content(d.getComment_content());
            latest.setUser_nickname(TxUserControl.getInstance().getUserName());
            postReplyChange(d.getPosts_comment_num(), latest);
            // Reloads the first page, where the new reply now sits.
            mPage = 1;
            // The list goes back to page 1, so replies loaded on later pages are replaced.
            getReplyData();
            mBinding.recyclerview.scrollToPosition(0);
        } else if (mCommunityBiz.CommunityDeleteComment.equals(flag)) {
            // inflag is the position handed to deleteCommunityComment and is parsed as an int. It
            // is checked again because a reload may have shortened the list meanwhile.
            int i = Integer.parseInt(inflag);
            if (i >= 0 && i < mAdapter.getData().size()) {
                mAdapter.removeAt(i);
            }
            // The count never drops below zero, even if it was already 0.
            mReplyNum = Math.max(0, mReplyNum - 1);
            setReplyNum();
            TxCommunityCommentBean latest = new TxCommunityCommentBean();
            // The new preview is the top row; when no rows are left, an empty bean is sent.
            if (mAdapter.getData().size() > 0) {
                latest.setComment_content(mAdapter.getData().get(0).getComment_content());
                latest.setUser_nickname(mAdapter.getData().get(0).getUser_nickname());
            }
            TxCommunityOperationModel.DBean d = ((TxCommunityOperationModel) obj).getD();
            // Without a result body, the post's total is sent as 0.
            postReplyChange(d == null ? 0 : d.getPosts_comment_num(), latest);
        }
    }

    @Override
    public void requestFail(String flag, int errorCode, String msg) {
        if (isFinishing() || mCommunityBiz == null) {
            return;
        }
        done();
        if (mCommunityBiz.CommunityCommentDetail.equals(flag)) {
            TxUiUtils.closeRefresh(mBinding.ptrRefresh);
            // A failed load-more steps the page back, so the next scroll asks for the same page
            // again: page 3 fails, mPage returns to 2, and the next load-more raises it to 3.
            if (mPage > 1) {
                mPage--;
                mAdapter.getLoadMoreModule().loadMoreFail();
            } else if (mComment == null) {
                // A first load that fails with nothing on screen shows the error view, whose
                // reload is wired in onCreateNew.
                TxUiUtils.setLoadViewState(TxLoadingLayout.Error, mBinding.mHnLoadingLayout);
            } else {
                // A failed refresh with content already shown keeps that content and only shows a
                // toast.
                TxToastUtils.showCenterToast(msg);
            }
        } else {
            // Send and delete failures only show the server message; the page and count stay as
            // they were.
            TxToastUtils.showCenterToast(msg);
        }
    }
}
