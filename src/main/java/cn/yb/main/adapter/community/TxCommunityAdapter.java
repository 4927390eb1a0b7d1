/*
 * Binds community feed posts into a load-more list, with one row layout for image posts (type 2)
 * and one for video posts (type 3). convert fills the shared header, text, time and counts, then
 * the media area for the row's type, and wires taps to the detail page, user home, image viewer,
 * chat, accost and like actions. Accost and like requests write their results back into the bound
 * item and restyle the same row, so later rebinds show the new state. Text expansion state is kept
 * in one array shared by all rows.
 */
package cn.yb.main.adapter.community;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.yb.main.TxEventBusOrErrorUtil;
import cn.yb.main.activity.TxLookMaxImageActivity;
import cn.yb.main.activity.community.TxCommunityDetailActivity;
import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.biz.TxCommunityBiz;
import cn.yb.main.dialog.TxUserAccostHintDialog;
import cn.yb.main.utils.OnAccostClickSuccessListener;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.TxMeaRecyclerView;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.TxUtils;
import com.hn.library.utils.time.DataTimeUtils;
import com.hn.library.utils.time.DateUtils;
import com.hn.library.video.jzvd.JZMediaSystem;
import com.hn.library.video.jzvd.Jzvd;
import com.hn.library.video.jzvd.JzvdStd;
import com.hn.library.view.text.ExpandableTextView;
import com.hn.library.view.text.TxSkinCenterTextView;
import com.hn.library.view.text.TxSkinTextView;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.model.community.TxCommunityItemBean;
import com.seldarel.model.community.TxCommunityOperationModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

public class TxCommunityAdapter extends BaseMultiItemQuickAdapter<TxCommunityItemBean, BaseViewHolder> implements LoadMoreModule {
    //列表类型
    private String mType;
    /**
     * Holds collapsed or expanded flags for post text, keyed by the item's index in getData(). The
     * state therefore follows the post rather than the recycled view.
     */
    private final SparseBooleanArray mCollapsedStatus;
    /**
     * Receives the server text after a successful accost. When this is unset, success only clears
     * the animation flag.
     */
    private OnAccostClickSuccessListener mOnAccostClickSuccessListener;
    /**
     * Set true when an accost request starts. It is cleared on failure, or when success returns no
     * text to forward, and otherwise left for setAccostAnimStatus.
     */
    private boolean mAccostAnimStart = false;//搭讪动画是否开始执行
    /**
     * Read during each bind, so changing it affects only rows bound afterwards.
     */
    private boolean mCanClickHead = true;//是否可以点击头像

    /**
     * type chooses the time suffix: "time" and "selected" each append their own label, and any
     * other value shows the bare time.
     */
    public TxCommunityAdapter(List<TxCommunityItemBean> data, String type) {
        super(data);
        mType = type;
        mCollapsedStatus = new SparseBooleanArray();
        // 3: 视频动态, 2: 图片动态
        addItemType(3, R.layout.tx_adapter_community_item_video);
        addItemType(2, R.layout.tx_adapter_community_item_image);
    }

    public void setAccostClickSuccessListener(OnAccostClickSuccessListener onAccostClickSuccessListener) {
        this.mOnAccostClickSuccessListener = onAccostClickSuccessListener;
    }

    /**
     * Runs on every bind or rebind of a row. Every listener is set again each time and captures
     * the current item and holder.
     */
    @Override
    protected void convert(BaseViewHolder helper, TxCommunityItemBean item) {
        FrescoConfig.getHeadController((FrescoImageView) helper.getView(R.id.mIvHead), item.getUser_avatar());
        helper.itemView.setTag(R.id.mTvChat, item);

        // The summary line is built only while the item's user message is empty, so it is
        // assembled on the first bind and skipped later while the item keeps the appended text.
        // For example, a "male" user aged 25 in city "Shenzhen" gives the boy text + "  |  25岁  |
        // Shenzhen". Any gender other than "male", including null, gets the girl text. A city of
        // "未知" or "unknown" falls back to the profession, and with no profession the star sign
        // from the birth date is used.
        if (TextUtils.isEmpty(item.getUserMessage())) {
            if ("male".equals(item.getUser_gender())) {
                item.getUserMessage().append(TxUiUtils.getString(R.string.boy));
            } else {
                item.getUserMessage().append(TxUiUtils.getString(R.string.girl));
            }
            item.getUserMessage().append("  |  ");
            item.getUserMessage().append(DateUtils.getAge(item.getUser_birth()));
            item.getUserMessage().append("岁");

            if (!TextUtils.isEmpty(item.getShort_posts_city())
                    && !"未知".equals(item.getShort_posts_city())
                    && !"unknown".equals(item.getShort_posts_city())) {
                item.getUserMessage().append("  |  ");
                item.getUserMessage().append(item.getShort_posts_city());
            } else {
                if (!TextUtils.isEmpty(item.getUser_profession())) {
                    item.getUserMessage().append("  |  ");
                    item.getUserMessage().append(item.getUser_profession());
                } else {
                    item.getUserMessage().append("  |  ");
                    item.getUserMessage().append(DateUtils.getUserStar(item.getUser_birth()));
                }
            }
        }

        helper.setText(R.id.mTvSex, item.getUserMessage());
        helper.setText(R.id.mTvLook, TxUtils.setTwoPoints(item.getShort_views()));
        // With no avatar frame URL the frame view is hidden; otherwise the view is shown and the
        // frame loaded into it.
        if (TextUtils.isEmpty(item.getUser_avatar_frame())) {
            helper.setGone(R.id.mIvFrame, true);
        } else {
            helper.setGone(R.id.mIvFrame, false);
            FrescoConfig.getControllerNoPlace((FrescoImageView) helper.getView(R.id.mIvFrame), item.getUser_avatar_frame());
        }

        TxSkinTextView mTvName = helper.getView(R.id.mTvName);
        mTvName.setText(item.getUser_nickname());
        // VIP state both sets the name's selected styling and shows the VIP badge. Each
        // certification badge shows only when its flag is exactly "Y".
        mTvName.setSelected(TxUserControl.getInstance().userIsVip(item.getUser_member_flg()));
        helper.setGone(R.id.mIvVip, !TxUserControl.getInstance().userIsVip(item.getUser_member_flg()));
        helper.setGone(R.id.mIvRealPeople, !"Y".equals(item.getUser_real_certification_flg()));
        helper.setGone(R.id.mIvRealName, !"Y".equals(item.getUser_realname_certification_flg()));

        // Empty post text hides the expandable view. Otherwise the text is set together with the
        // shared collapse array and this item's index, so its expanded state is restored.
        if (TextUtils.isEmpty(item.getShort_posts_word())) {
            helper.setGone(R.id.expand_text_view, true);
        } else {
            helper.setGone(R.id.expand_text_view, false);
            ((ExpandableTextView) helper.getView(R.id.expand_text_view))
                    .setText(item.getShort_posts_word(), mCollapsedStatus, getData().indexOf(item));
        }
        if ("time".equals(mType)) {
            helper.setText(R.id.mTvTime, DataTimeUtils.timeCommunity(item.getShort_posts_update_time()) + TxUiUtils.getString(R.string.last_updata));
        } else if ("selected".equals(mType)) {
            helper.setText(R.id.mTvTime, DataTimeUtils.timeCommunity(item.getShort_posts_update_time()) + TxUiUtils.getString(R.string.last_recommend));
        } else {
            helper.setText(R.id.mTvTime, DataTimeUtils.timeCommunity(item.getShort_posts_update_time()));
        }
        helper.setText(R.id.mTvCommentNum, item.getShort_posts_comment_num());
        helper.setText(R.id.mTvZan, item.getShort_posts_like_num());
        helper.getView(R.id.mTvZan).setSelected("Y".equals(item.getIs_like()));
        // The accost/chat button is hidden on the viewer's own posts.
        helper.setGone(R.id.mTvChat, TxUserControl.getInstance().isMe(item.getUser_id()));
        setAccostState((TxSkinCenterTextView) helper.getView(R.id.mTvChat), item.getUser_chat_up());

        // The view type matches the type registered in the constructor, so 2 always has the image
        // layout and 3 the video layout.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 2:
                helper.getView(R.id.mRlImage).setOnClickListener(v ->
                        TxCommunityDetailActivity.luncher(getContext(), item.getShort_posts_id(), item));
                // Image posts: zero images hide both image views, and one image uses the single
                // view and opens the viewer at index 0. Two or more images use a three-column
                // grid.
                if (item.getShort_posts_images_list().size() == 0) {
                    helper.setGone(R.id.mRecyclerImage, true);
                    helper.setGone(R.id.mIvOnlyImg, true);
                } else if (item.getShort_posts_images_list().size() == 1) {
                    helper.setGone(R.id.mRecyclerImage, true);
                    helper.setGone(R.id.mIvOnlyImg, false);
                    FrescoConfig.getController((FrescoImageView) helper.getView(R.id.mIvOnlyImg)
                            , item.getShort_posts_images_list().get(0));
                    helper.getView(R.id.mIvOnlyImg).setOnClickListener(v ->
                            setOnItemImageClick(item.getShort_posts_images_list(), 0));
                } else {
                    helper.setGone(R.id.mRecyclerImage, false);
                    helper.setGone(R.id.mIvOnlyImg, true);
                    TxMeaRecyclerView recyclerView = helper.getView(R.id.mRecyclerImage);
                    // A new layout manager and adapter are attached on every bind, replacing
                    // whatever the recycled row held.
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    // The grid draws from the display list, which can hold "empty" markers, while
                    // taps open the original image list.
                    List mImageData = item.getShort_posts_images_list_show();
                    recyclerView.setAdapter(new CommRecyclerAdapter() {
                        @Override
                        protected int getLayoutID(int viewType) {
                            return R.layout.tx_adapter_community_image_item;
                        }

                        @Override
                        public int getItemCount() {
                            // Pads the count up to a full row of three: 1–2 images give 3 cells,
                            // 4–5 give 6, and 7–8 give 9. Other sizes are used as they are. For
                            // example, 5 images give 6 cells, and cell 5 has no image.
                            if (mImageData.size() == 1 || mImageData.size() == 2) {
                                return 3;
                            } else if (mImageData.size() == 4 || mImageData.size() == 5) {
                                return 6;
                            } else if (mImageData.size() == 7 || mImageData.size() == 8) {
                                return 9;
                            } else {
                                return mImageData.size();
                            }
                        }

                        @Override
                        protected void onBindView(com.hn.library.base.adapter.BaseViewHolder holder, int position) {
                            // Cells past the end of the list, or holding the "empty" marker, stay
                            // INVISIBLE so the grid keeps its shape.
                            if (position >= mImageData.size() || "empty".equals(mImageData.get(position))) {
                                holder.getView(R.id.mIvImageItem).setVisibility(View.INVISIBLE);
                            } else {
                                holder.getView(R.id.mIvImageItem).setVisibility(View.VISIBLE);
                                FrescoConfig.getHeadController((FrescoImageView) holder.getView(R.id.mIvImageItem)
                                        , (String) mImageData.get(position));
                            }
                            holder.getView(R.id.mIvImageItem).setOnClickListener(v -> {
                                // Tapping a blank cell opens the post detail instead of the
                                // viewer.
                                if (position >= mImageData.size() || "empty".equals(mImageData.get(position))) {
                                    TxCommunityDetailActivity.luncher(TxCommunityAdapter.this.getContext(), item.getShort_posts_id(), item);
                                } else {
                                    // With exactly four original images, display positions 3 and 4
                                    // map to original indices 2 and 3; for example, tapping cell 4
                                    // opens image 3. For other counts the position is used
                                    // unchanged.
                                    if (item.getShort_posts_images_list().size() == 4) {
                                        int position4 = position;
                                        if (position == 4) {
                                            position4 = 3;
                                        } else if (position == 3) {
                                            position4 = 2;
                                        }
                                        TxCommunityAdapter.this.setOnItemImageClick(item.getShort_posts_images_list(), position4);
                                    } else {
                                        TxCommunityAdapter.this.setOnItemImageClick(item.getShort_posts_images_list(), position);
                                    }
                                }
                            });
                        }
                    });
                }
                break;
            case 3:
                // Video posts: the player gets the video URL, an empty title and index 0 with the
                // system media engine. Its poster image loads from short_posts_images.
                JzvdStd mJzvdStd = helper.getView(R.id.mJzvdStd);
                mJzvdStd.setUp(item.getShort_posts_video(), ""
                        , 0, JZMediaSystem.class);
                FrescoConfig.getController(mJzvdStd.posterImageView, item.getShort_posts_images());
                break;
            default:
                break;
        }

        helper.getView(R.id.mLlClick).setOnClickListener(v ->
                TxCommunityDetailActivity.luncher(getContext(), item.getShort_posts_id(), item));

        //可以点击头像进入个人首页
        if (mCanClickHead) {
            helper.getView(R.id.mIvHead).setOnClickListener(v ->
                    TxUserHomeActivity.luncher(getContext(), item.getUser_id())
            );
        }

        //搭讪
        helper.getView(R.id.mTvChat).setOnClickListener(v -> {
            // An already accosted user ("Y") opens a chat right away. Otherwise an accost is
            // requested with "N", and the hint dialog's retry below sends "Y".
            if ("Y".equals(item.getUser_chat_up())) {
                TxMessageChatActivity.luncher(getContext(),
                        new TxChatFriendMsgBean(item.getUser_id(),
                                item.getUser_avatar(), item.getUser_nickname()));
            } else {
                mAccostAnimStart = true;
                // The button stays disabled until the request reports back, which blocks repeat
                // taps while it is pending.
                helper.getView(R.id.mTvChat).setEnabled(false);
                TxUserControl.getInstance().toUserAccost(item.getUser_id(),
                        "short_posts", "N", new TxUserControl.OnUserFollowListener() {
                            @Override
                            public void onSuccess(String userID, String follow, Object object) {
                                // Each callback returns early when getContext() is null, so no
                                // views are touched after the adapter loses its context.
                                if (getContext() == null) return;
                                // Non-empty server text goes to the listener, leaving the
                                // animation flag set; otherwise the flag is cleared here.
                                if (object != null && !TextUtils.isEmpty(object.toString()) && mOnAccostClickSuccessListener != null) {
                                    mOnAccostClickSuccessListener.onAccostSuccess(object.toString());
                                } else {
                                    mAccostAnimStart = false;
                                }
                                helper.getView(R.id.mTvChat).setEnabled(true);
                                // Marking the item "Y" makes the next tap open chat and gives
                                // every later bind the chat style.
                                item.setUser_chat_up("Y");
                                if (helper.itemView.getTag(R.id.mTvChat) == item) {
                                    setAccostState((TxSkinCenterTextView) helper.getView(R.id.mTvChat), item.getUser_chat_up());
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                if (getContext() == null) return;
                                mAccostAnimStart = false;
                                helper.getView(R.id.mTvChat).setEnabled(true);
                                // 10035: 搭讪次数不足，弹出提示
                                if (10035 == errorCode) {
                                    // Showing the dialog requires getContext() to be an
                                    // AppCompatActivity. Accepting it resends the accost with "Y":
                                    // success follows the same path as the first request, and
                                    // errors go to the shared error dialog.
                                    TxUserAccostHintDialog.newInstance().setAccostListener(new TxUserAccostHintDialog.AccostListener() {
                                        @Override
                                        public void accost() {
                                            TxUserControl.getInstance().toUserAccost(item.getUser_id(),
                                                    "short_posts",
                                                    "Y",
                                                    new TxUserControl.OnUserFollowListener() {
                                                        @Override
                                                        public void onSuccess(String userID, String follow, Object object) {
                                                            if (getContext() == null) return;
                                                            if (object != null && !TextUtils.isEmpty(object.toString()) && mOnAccostClickSuccessListener != null) {
                                                                mOnAccostClickSuccessListener.onAccostSuccess(object.toString());
                                                            } else {
                                                                mAccostAnimStart = false;
                                                            }
                                                            helper.getView(R.id.mTvChat).setEnabled(true);
                                                            item.setUser_chat_up("Y");
                                                            if (helper.itemView.getTag(R.id.mTvChat) == item) {
                                                                setAccostState((TxSkinCenterTextView) helper.getView(R.id.mTvChat), item.getUser_chat_up());
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(int errorCode, String errorMsg) {
                                                            if (getContext() == null) return;
                                                            TxEventBusOrErrorUtil.getInstance().showErrorDialog(getContext(), errorCode, errorMsg);
                                                        }
                                                    });
                                        }
                                    }).show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "");
                                } else {
                                    // Any other error code goes to the shared error dialog.
                                    TxEventBusOrErrorUtil.getInstance().showErrorDialog(getContext(), errorCode, errorMsg);
                                }
                            }
                        });
            }
        });

        // On success, is_like flips locally and the count is replaced by the server's like_num
        // rather than adjusted by one.
        helper.getView(R.id.mTvZan).setOnClickListener(v ->
                TxCommunityBiz.zanCommunity(item.getShort_posts_id(), new BaseRequestStateListener() {
                    @Override
                    public void requesting() {

                    }

                    @Override
                    public void requestSuccess(String title, String content, Object data) {
                        if (getContext() == null) return;
                        // The success data is cast to TxCommunityOperationModel.DBean, so a
                        // different type throws here.
                        TxCommunityOperationModel.DBean dBean = (TxCommunityOperationModel.DBean) data;
                        if ("Y".equals(item.getIs_like())) {
                            item.setIs_like("N");
                        } else {
                            item.setIs_like("Y");
                        }
                        item.setShort_posts_like_num("" + dBean.getLike_num());
                        if (helper.itemView.getTag(R.id.mTvChat) == item) {
                            helper.setText(R.id.mTvZan, item.getShort_posts_like_num());
                            helper.getView(R.id.mTvZan).setSelected("Y".equals(item.getIs_like()));
                        }
                    }

                    @Override
                    public void requestFail(String title, int state, String content) {
                        if (getContext() == null) return;
                        // A failure only shows the server message and leaves the like state
                        // unchanged.
                        TxToastUtils.showCenterToast(content);
                    }
                }));
    }

    /**
     * Styles the accost button for a flag. "Y" gives the private-chat look with no left icon and
     * centered text. Any other value, including null, gives the accost look with its left icon and
     * vertically centered text. A null view returns without change.
     */
    private void setAccostState(TxSkinCenterTextView txSkinTextView, String up) {
        if (txSkinTextView == null) return;
        if ("Y".equals(up)) {
            txSkinTextView.setLeftDrawable(0);
            txSkinTextView.setBackgroundResource(R.drawable.tx_icon_home_lick_sx);
            txSkinTextView.setText(R.string.private_chat);
            txSkinTextView.setGravity(Gravity.CENTER);
            txSkinTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.home_recommend_chat_2));
        } else {
            txSkinTextView.setLeftDrawable(R.drawable.tx_icon_home_like_ds_left);
            txSkinTextView.setBackgroundResource(R.drawable.tx_icon_home_like_ds);
            txSkinTextView.setText(R.string.accost);
            txSkinTextView.setGravity(Gravity.CENTER_VERTICAL);
            txSkinTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_white));
        }
    }

    /**
     * Videos are released before the checks, so they stop even when nothing opens. A null or empty
     * list returns without opening the viewer, and a position at or past the end resets to 0; for
     * example, position 5 in a 3-image list opens image 0.
     */
    public void setOnItemImageClick(ArrayList<String> data, int position) {
        //停止播放视频
        Jzvd.releaseAllVideos();
        int newPosition;
        newPosition = position;
        if (data == null || data.size() < 1) return;
        if (newPosition >= data.size()) newPosition = 0;
        TxLookMaxImageActivity.luncher(getContext(), data, newPosition);
    }

    /**
     * 设置是否可以点击头像
     */
    public void setCanClickHead(boolean canClickHead) {
        this.mCanClickHead = canClickHead;
    }

    /**
     * Lets callers set the accost animation flag directly. The adapter itself only sets it on an
     * accost tap and clears it on failure or when success text is not forwarded.
     */
    public void setAccostAnimStatus(boolean accostAnimStart) {
        this.mAccostAnimStart = accostAnimStart;
    }
}
