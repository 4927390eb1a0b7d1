/*
 * Binds a mixed home list of recommended users. Type 1 rows show a user card with an avatar, up to
 * four photo-wall thumbnails, a cached one-line profile summary, status badges and an
 * accost/private-chat button. Type 2 rows only show a formatted task name. A throttled tap on the
 * button either opens chat directly, or plays a frame animation, requests an accost through
 * TxUserControl and restyles the button from the callback; one error code adds a confirmation
 * dialog and a second request. Callers must keep updateBind in step with the list's lifetime,
 * because delayed and network callbacks check that flag before touching views, and a Hawk flag
 * shared with TxHomeRecommendFragment controls the first-row guide image.
 */
package cn.yb.main.adapter.home;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.TxEventBusOrErrorUtil;
import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.activity.userhome.TxUserHomeLookAlbumActivity;
import cn.yb.main.dialog.TxUserAccostHintDialog;
import cn.yb.main.fragment.home.TxHomeRecommendFragment;
import cn.yb.main.utils.OnAccostClickSuccessListener;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.TxBaseApplication;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.base.adapter.OnItemClickListener;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxDimenUtil;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.TxUtils;
import com.hn.library.utils.time.DateUtils;
import com.hn.library.view.text.TxSkinCenterTextView;
import com.hn.library.view.text.TxSkinTextView;
import com.jakewharton.rxbinding2.view.RxView;
import com.orhanobut.hawk.Hawk;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.seldarel.model.TxUserHomeModel;
import com.seldarel.model.home.TxHomeRecommendUserModel;
import com.sjkj.kl.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Rows are keyed by each item's multi-item type, and LoadMoreModule lets the base library attach
 * paging to the end of this list.
 */
public class TxHomeRecommendUserAdapter extends BaseMultiItemQuickAdapter<TxHomeRecommendUserModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Layout for item type 1, the user card; the constructor registers it alongside the type 2
     * layout below.
     */
    private static final int itemOneLayout = R.layout.tx_adapter_home_recommend_user;
    private static final int itemTwoLayout = R.layout.tx_adapter_home_recommend_user_edit;
    /**
     * Changed only through updateBind; when false, the 2.7 s restore runnable and every accost
     * callback return early, so no view is touched after the list is gone.
     */
    private boolean mHasRecyclerView = true;
    /**
     * Set once in the constructor; it picks the source tag sent with each accost ("home_recommend"
     * or "home_near") and allows the first-row guide only when true.
     */
    private boolean mIsRecommend = true;
    /**
     * Holds the photo adapter created by the most recent type 1 bind that had photos; each such
     * bind replaces it.
     */
    private CommRecyclerAdapter mAdapter;
    /**
     * Optional; it receives the non-empty string payload of a successful accost, and when it is
     * null a success just clears mAccostAnimStart.
     */
    private OnAccostClickSuccessListener mOnAccostClickSuccessListener;
    /**
     * Set true when an accost animation starts, and set false on accost error, on success without
     * a forwarded payload, or through setAccostAnimStatus.
     */
    private boolean mAccostAnimStart = false;
    /**
     * Told to remove its view the first time a male user taps the accost button, right after the
     * Hawk flag is stored.
     */
    private AccostGuideListener listener;

    //设置监听
    public void setAccostClickSuccessListener(OnAccostClickSuccessListener listener) {
        // Read only inside accost success callbacks, so setting it after construction still takes
        // effect for later taps.
        this.mOnAccostClickSuccessListener = listener;
    }

    public void setPlayingStop() {
    }

    /**
     * The base adapter reads each item's type to pick layout 1 or 2; taps on mTvFinish and
     * mIvClose go to whatever child-click listener the caller registers on the base adapter.
     */
    public TxHomeRecommendUserAdapter(List<TxHomeRecommendUserModel.DBean.ListBean> data, boolean isRecommend) {
        super(data);
        addItemType(1, itemOneLayout);
        addItemType(2, itemTwoLayout);
        this.mIsRecommend = isRecommend;
        //子View绑定点击事件
        addChildClickViewIds(R.id.mTvFinish, R.id.mIvClose);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TxHomeRecommendUserModel.DBean.ListBean item) {
        // Rows are recycled, so each branch sets every view's state explicitly instead of relying
        // on layout defaults or a previous bind.
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                FrescoImageView mIvImg = baseViewHolder.getView(R.id.mIvImg);
                RecyclerView mRecyclerPhoto = baseViewHolder.getView(R.id.mRecyclerPhoto);
                // A null or empty photo wall takes the else branch, which hides the strip and
                // makes the main image square (ratio 1 instead of 0.771).
                if (item.getPhoto_wall() != null && !item.getPhoto_wall().isEmpty()) {
                    //设置相册
                    mRecyclerPhoto.setVisibility(View.VISIBLE);
                    mIvImg.setAspectRatio(0.771f);
                    // A horizontal strip that never scrolls vertically, so vertical drags are left
                    // to the outer list.
                    mRecyclerPhoto.setLayoutManager(new TxWrapLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    mRecyclerPhoto.setHasFixedSize(true);
                    mRecyclerPhoto.setAdapter(mAdapter = new CommRecyclerAdapter() {
                        @Override
                        public int getItemCount() {
                            // Caps thumbnails at four: with 7 photos only 4 cells are bound, with
                            // 2 photos both are.
                            if (item.getPhoto_wall().size() > 4)
                                return 4;
                            return item.getPhoto_wall().size();
                        }

                        @Override
                        protected int getLayoutID(int viewType) {
                            return R.layout.tx_adapter_home_recommend_photo;
                        }

                        @Override
                        protected void onBindView(com.hn.library.base.adapter.BaseViewHolder holder, int position) {
                            if (position >= item.getPhoto_wall().size())
                                return;
                            FrescoConfig.getController((FrescoImageView) holder.getView(R.id.mIvImg), item.getPhoto_wall().get(position));
                        }
                    });
                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The album receives every photo, not just the four shown, and opens
                            // at the tapped index; with 7 photos, tapping the third cell opens
                            // position 2 of 7.
                            if (position >= item.getPhoto_wall().size())
                                return;
                            ArrayList<TxUserHomeModel.DBean.UserPhotoWallBean> imgList = new ArrayList<>();
                            for (int i = 0; i < item.getPhoto_wall().size(); i++) {
                                imgList.add(new TxUserHomeModel.DBean.UserPhotoWallBean(item.getPhoto_wall().get(i)));
                            }
                            TxUserHomeLookAlbumActivity.luncher(getContext(), imgList, position, item.getUser_id(), false);
                        }
                    });
                } else {
                    mRecyclerPhoto.setVisibility(View.GONE);
                    mIvImg.setAspectRatio(1f);
                }
                // The avatar goes into mIvImg whichever aspect ratio was chosen above.
                FrescoConfig.getHeadController((FrescoImageView) (baseViewHolder.getView(R.id.mIvImg)), item.getUser_avatar());

                baseViewHolder.setText(R.id.mTvSign, TextUtils.isEmpty(item.getUser_intro()) ? TxUiUtils.getString(R.string.user_no_intro_def) : item.getUser_intro());
                // setVisible keeps the online badge's space when it is hidden, whereas the badges
                // below use setGone and collapse.
                baseViewHolder.setVisible(R.id.mIvOnline, "Y".equals(item.getOnline()));
                baseViewHolder.setGone(R.id.mIvGoodUser, !"Y".equals(item.getUser_real_certification_flg()));
                baseViewHolder.setGone(R.id.mIvNewUser, !("Y".equals(item.getNew_user_flg())));
                // The summary is built only once and kept on the item, so later binds find it
                // non-empty and reuse it. Example: city "Paris", age 25, profession "Chef", male,
                // income "5k" gives "Paris  |  25", then the age suffix literal, then "  |  Chef
                // |  5k". Non-male users get their height in place of the income.
                if (TextUtils.isEmpty(item.getUserMessage())) {
                    // The city is skipped when it is empty or equals the escaped literal; the text
                    // then starts at the age with no leading separator.
                    if (!(TextUtils.isEmpty(item.getUser_city()) || "\u4fdd\u5bc6".equals(item.getUser_city()))) {
                        item.getUserMessage().append(item.getUser_city());
                        item.getUserMessage().append("  |  ");
                    }
                    // The age and its suffix are always appended; DateUtils.getAge derives the age
                    // from the stored birth value.
                    item.getUserMessage().append(DateUtils.getAge(item.getUser_birth()));
                    item.getUserMessage().append("\u5c81");
                    if (!TextUtils.isEmpty(item.getUser_profession())) {
                        item.getUserMessage().append("  |  ");
                        item.getUserMessage().append(item.getUser_profession());
                    }
                    if ("male".equals(item.getUser_gender())) {
                        if (!TextUtils.isEmpty(item.getUser_income())) {
                            item.getUserMessage().append("  |  ");
                            item.getUserMessage().append(item.getUser_income());
                        }
                    } else {
                        if (!TextUtils.isEmpty(item.getUser_height())) {
                            item.getUserMessage().append("  |  ");
                            item.getUserMessage().append(item.getUser_height());
                        }
                    }
                }
                baseViewHolder.setText(R.id.mTvMessage, item.getUserMessage());


                TxSkinCenterTextView mTvRight = baseViewHolder.getView(R.id.mTvRight);
                mTvRight.setTag(R.id.mTvRight, item);
                baseViewHolder.setGone(R.id.mIvGIF, true);
                // The action button is hidden on the current user's own card.
                mTvRight.setVisibility(TxUserControl.getInstance().isMe(item.getUser_id()) ? View.GONE : View.VISIBLE);

                TxSkinTextView mTvName = baseViewHolder.getView(R.id.mTvName);
                mTvName.setText(item.getUser_nickname());
                //昵称颜色
                mTvName.setSelected(TxUserControl.getInstance().userIsVip(item.getUser_member_flg()));

                //会员
                baseViewHolder.setGone(R.id.mIvVip, !TxUserControl.getInstance().userIsVip(item.getUser_member_flg()));
                // Styling follows user_chat_up: "Y" gives the centred private-chat look with no
                // icon, and anything else gives the accost look with a left icon and vertical-only
                // centring.
                if ("Y".equals(item.getUser_chat_up())) {
                    mTvRight.setLeftDrawable(0);
                    mTvRight.setBackgroundResource(R.drawable.tx_icon_home_lick_sx);
                    mTvRight.setText(R.string.private_chat);
                    mTvRight.setGravity(Gravity.CENTER);
                    mTvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.home_recommend_chat_2));
                } else {
                    mTvRight.setLeftDrawable(R.drawable.tx_icon_home_like_ds_left);
                    mTvRight.setBackgroundResource(R.drawable.tx_icon_home_like_ds);
                    mTvRight.setText(R.string.accost);
                    mTvRight.setGravity(Gravity.CENTER_VERTICAL);
                    mTvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_white));
                }


                // throttleFirst drops taps that come within 1.2 s of the last accepted one, so a
                // double tap sends a single request.
                RxView.clicks(mTvRight)
                        .throttleFirst(1200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            // With no connection the tap does nothing at all, not even the guide
                            // bookkeeping below.
                            if (!TxUtils.checkConnectionOk(TxBaseApplication.getContext())) {
                                //没网络
                                return;
                            }
                            // A male user's first tap stores the flag that stops the guide below
                            // from showing on later binds, and asks the listener to remove its
                            // view.
                            if ("male".equals(TxUserControl.getInstance().getUserGender())) {
                                if (!Hawk.contains(TxHomeRecommendFragment.Have_Active_Accost_Flag)) {
                                    Hawk.put(TxHomeRecommendFragment.Have_Active_Accost_Flag, true);
                                    if (listener != null) {
                                        listener.removeView();
                                    }
                                }
                            }
                            // For an already accosted user the tap opens chat with the id, avatar
                            // and nickname; otherwise the accost flow runs.
                            if ("Y".equals(item.getUser_chat_up())) {
                                TxMessageChatActivity.luncher(getContext(), new TxChatFriendMsgBean(item.getUser_id(), item.getUser_avatar(), item.getUser_nickname()));
                            } else {
                                // The button stays invisible while the frame animation plays in
                                // mIvGIF, until the delayed runnable below brings it back.
                                mAccostAnimStart = true;
                                mTvRight.setVisibility(View.INVISIBLE);

                                baseViewHolder.getView(R.id.mIvGIF).setVisibility(View.VISIBLE);
                                // The background of mIvGIF must be an AnimationDrawable or this
                                // cast throws.
                                AnimationDrawable animationDrawable = (AnimationDrawable) (baseViewHolder.getView(R.id.mIvGIF).getBackground());
                                if (!animationDrawable.isRunning()) {
                                    animationDrawable.start();
                                }
                                // After 2700 ms the button reappears. If a success has set
                                // user_chat_up to "Y" by then, the private-chat look is reapplied;
                                // otherwise the button keeps the look from the last callback or
                                // bind. The animation is then stopped and mIvGIF hidden.
                                mTvRight.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!mHasRecyclerView)
                                            return;
                                        if (mTvRight.getTag(R.id.mTvRight) != item)
                                            return;
                                        if (mTvRight != null){
                                            mTvRight.setVisibility(View.VISIBLE);
                                            if ("Y".equals(item.getUser_chat_up())) {
                                                mTvRight.setLeftDrawable(0);
                                                mTvRight.setBackgroundResource(R.drawable.tx_icon_home_lick_sx);
                                                mTvRight.setText(R.string.private_chat);
                                                mTvRight.setGravity(Gravity.CENTER);
                                                mTvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.home_recommend_chat_2));
                                            }
                                        }

                                        if (animationDrawable != null) {
                                            animationDrawable.stop();
                                            baseViewHolder.getView(R.id.mIvGIF).setVisibility(View.GONE);
                                        }
                                    }
                                }, 2700);
                                // The first attempt passes "N" as the third argument and the
                                // dialog retry passes "Y"; the source tag follows mIsRecommend.
                                TxUserControl.getInstance().toUserAccost(item.getUser_id(), mIsRecommend ? "home_recommend" : "home_near", "N", new TxUserControl.OnUserFollowListener() {
                                    @Override
                                    public void onSuccess(String type, String typeValue, Object object) {
                                        if (!mHasRecyclerView)
                                            return;
                                        if (getContext() == null || mTvRight == null)
                                            return;
                                        // A non-empty payload goes to the listener and
                                        // mAccostAnimStart is left true here; without a payload or
                                        // a listener the flag is cleared.
                                        if (object != null && !TextUtils.isEmpty(object.toString()) && mOnAccostClickSuccessListener != null) {
                                            mOnAccostClickSuccessListener.onAccostSuccess(object.toString());
                                        } else {
                                            mAccostAnimStart = false;
                                        }
                                        // Marking the item lets the delayed runnable and any later
                                        // bind show the private-chat button without another
                                        // request.
                                        item.setUser_chat_up("Y");
                                        if (mTvRight.getTag(R.id.mTvRight) != item)
                                            return;
                                        mTvRight.setLeftDrawable(0);
                                        mTvRight.setBackgroundResource(R.drawable.tx_icon_home_lick_sx);
                                        mTvRight.setText(R.string.private_chat);
                                        mTvRight.setGravity(Gravity.CENTER);
                                        mTvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.home_recommend_chat_2));
                                    }

                                    @Override
                                    public void onError(int errorCode, String msg) {
                                        if (!mHasRecyclerView)
                                            return;
                                        if (getContext() == null || mTvRight == null)
                                            return;
                                        // A failure restores the accost look, so the user can tap
                                        // again once the throttle window has passed.
                                        mAccostAnimStart = false;
                                        if (mTvRight.getTag(R.id.mTvRight) == item) {
                                            mTvRight.setLeftDrawable(R.drawable.tx_icon_home_like_ds_left);
                                            mTvRight.setBackgroundResource(R.drawable.tx_icon_home_like_ds);
                                            mTvRight.setText(R.string.accost);
                                            mTvRight.setGravity(Gravity.CENTER_VERTICAL);
                                            mTvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_white));
                                        }
                                        // Only error code 10035 opens TxUserAccostHintDialog,
                                        // whose accost callback resends the request with "Y"; any
                                        // other code goes to the shared error dialog.
                                        if (errorCode == 10035) {
                                            // Showing the dialog casts getContext() to
                                            // AppCompatActivity, so this path needs the adapter to
                                            // be used inside such an activity.
                                            TxUserAccostHintDialog.newInstance().setAccostListener(new TxUserAccostHintDialog.AccostListener() {
                                                @Override
                                                public void accost() {
                                                    //二次搭讪
                                                    TxUserControl.getInstance().toUserAccost(item.getUser_id(), mIsRecommend ? "home_recommend" : "home_near", "Y", new TxUserControl.OnUserFollowListener() {
                                                        @Override
                                                        public void onSuccess(String type, String typeValue, Object object) {
                                                            if (!mHasRecyclerView)
                                                                return;
                                                            if (getContext() == null || mTvRight == null)
                                                                return;
                                                            if (object != null && !TextUtils.isEmpty(object.toString()) && mOnAccostClickSuccessListener != null) {
                                                                mOnAccostClickSuccessListener.onAccostSuccess(object.toString());
                                                            } else {
                                                                mAccostAnimStart = false;
                                                            }
                                                            item.setUser_chat_up("Y");
                                                            if (mTvRight.getTag(R.id.mTvRight) != item)
                                                                return;
                                                            mTvRight.setLeftDrawable(0);
                                                            mTvRight.setGravity(Gravity.CENTER);
                                                            mTvRight.setBackgroundResource(R.drawable.tx_icon_home_lick_sx);
                                                            mTvRight.setText(R.string.private_chat);
                                                            mTvRight.setTextColor(ContextCompat.getColor(getContext(), R.color.home_recommend_chat_2));
                                                        }

                                                        @Override
                                                        public void onError(int errorCode, String msg) {
                                                            if (!mHasRecyclerView)
                                                                return;
                                                            if (getContext() == null || mTvRight == null)
                                                                return;
                                                            // A failed retry always ends in the shared error
                                                            // dialog, and the button keeps the accost look set
                                                            // by the first error.
                                                            TxEventBusOrErrorUtil.getInstance().showErrorDialog(getContext(), errorCode, msg);

                                                        }
                                                    });
                                                }
                                            }).show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "");
                                        } else {
                                            TxEventBusOrErrorUtil.getInstance().showErrorDialog(getContext(), errorCode, msg);
                                        }

                                    }
                                });
                            }
                        });

                // The guide is hidden first because rows are recycled; it is shown again only when
                // every nested condition below holds.
                baseViewHolder.setGone(R.id.mIvGuide, true);
                //推荐列表加搭讪引导
                if (mIsRecommend) {
                    //男用户没主动搭讪过
                    if (!Hawk.contains(TxHomeRecommendFragment.Have_Active_Accost_Flag)) {
                        //item为第一个
                        if (baseViewHolder.getAdapterPosition() == 0) {
                            if ("male".equals(TxUserControl.getInstance().getUserGender())) {

                                // Besides the recommend list, the missing Hawk flag, row 0 and a
                                // male viewer, the item itself must have isMenGuide set.
                                if (item.isMenGuide()) {
                                    baseViewHolder.setGone(R.id.mIvGuide, false);
                                    ImageView imageView = baseViewHolder.getView(R.id.mIvGuide);
                                    RelativeLayout.LayoutParams mb = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                                    // The guide's top margin is 65 dp when the photo strip is
                                    // present and 55 dp without it, converted to pixels for the
                                    // current screen.
                                    if (item.getPhoto_wall() != null && item.getPhoto_wall().size() > 0) {
                                        mb.setMargins(0, TxDimenUtil.dp2px(getContext(), 65), 0, 0);
                                    } else {
                                        mb.setMargins(0, TxDimenUtil.dp2px(getContext(), 55), 0, 0);
                                    }
                                    imageView.setLayoutParams(mb);
                                }

                            }
                        }
                    }
                }

                break;

            case 2:
                // Type 2 rows only format the task name into the item_task_name string; their
                // mTvFinish and mIvClose taps go through the child-click ids registered in the
                // constructor.
                baseViewHolder.setText(R.id.mTvTaskName, String.format(TxUiUtils.getString(R.string.item_task_name), item.getTaskName()));

                break;
        }

    }

    /**
     * The only outside way to change mAccostAnimStart; accost callbacks also write it directly.
     */
    public void setAccostAnimStatus(boolean b) {
        this.mAccostAnimStart = b;
    }

    /**
     * Called with no arguments, once, when a male user's first accost tap stores the Hawk flag.
     */
    public interface AccostGuideListener {
        void removeView();
    }

    public void setAccostGuideListener(AccostGuideListener listener) {
        this.listener = listener;
    }

    /**
     * Pass false when the list's views go away so pending runnables and callbacks return early,
     * and true to enable them again; a null Boolean would throw on unboxing.
     */
    public void updateBind(Boolean flag) {
        this.mHasRecyclerView = flag;
    }
}
