/*
 * A user's gift wall: the user's avatar and name, how many gifts are lit out of all, and a grid
 * of every gift with the number received; gifts not received yet are dimmed. The wall comes from
 * /live/gift/presentsWall for the user. The grid sits in the common list layout under the
 * header.
 */
package cn.yb.main.activity.userhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.databinding.TxActivityUserhomeGiftBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.TxUserHomeModel;
import com.sjkj.kl.R;

import java.util.ArrayList;

/**
 * Shows one user's gift wall. onCreateNew sets up the header, the grid and the loading layout, and
 * getInitData fills them from one request. The reply callbacks use mBinding, mAdapter and
 * mLoadLayout, so these are set before any reply can be handled.
 */
public class TxUserHomeGiftActivity extends BaseActivity {

    /**
     * Bound to the first child of mLayoutContent in onCreateNew; it holds the header views for
     * avatar, name and the lit-gift count.
     */
    private TxActivityUserhomeGiftBinding mBinding;
    /**
     * Taken from the "userId" extra; it picks the title and is sent as to_user_id.
     */
    private String mUserId;
    /**
     * Looked up by id inside the content, so it is null when no loading view exists; onCreateNew
     * checks for that before configuring it.
     */
    private TxLoadingLayout mLoadLayout;
    /**
     * Starts empty; each successful load replaces its whole list through setList instead of
     * appending.
     */
    private BaseQuickAdapter<TxUserHomeModel.DBean.UserGiftGetDataBean.DataBean, BaseViewHolder> mAdapter;

    /**
     * Puts the three extras that onCreateNew reads; name and avatar are shown exactly as passed
     * here.
     */
    public static void lancher(Context context, String userId, String name, String avatar) {
        context.startActivity(new Intent(context, TxUserHomeGiftActivity.class)
                .putExtra("userId", userId)
                .putExtra("name", name)
                .putExtra("avatar", avatar));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_userhome_gift;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The layout from getContentViewId is taken to be the first child of mLayoutContent, and
        // the binding is made on it.
        View root = mLayoutContent.getChildAt(0);
        mBinding = TxActivityUserhomeGiftBinding.bind(root);
        mUserId = getIntent().getStringExtra("userId");
        setShowBack(true);
        // isMe compares the id with the signed-in user, so one's own wall and another user's wall
        // get different titles.
        setTitle(TxUserControl.getInstance().isMe(mUserId) ? "我的礼物墙" : "TA的礼物墙");
        FrescoConfig.getHeadController(mBinding.mIvImg, getIntent().getStringExtra("avatar"));
        mBinding.mTvName.setText(getIntent().getStringExtra("name"));
        // Shows 0 of 0 until a reply brings light and total_light.
        mBinding.mTvGiftNum.setText(String.format(TxUiUtils.getString(R.string.gift_have_get_num_and_all), "0", "0"));

        // The grid comes from the common list layout, added under the header when missing.
        if (root.findViewById(R.id.recyclerview) == null) {
            // Adding the list to the LinearLayout that holds the count line stacks it under the
            // header; without that layout it goes into the root.
            ViewGroup host = mBinding.mTvGiftNum.getParent() instanceof LinearLayout
                    ? (ViewGroup) mBinding.mTvGiftNum.getParent() : (ViewGroup) root;
            // The host is passed only for layout parameters (attach is false); the list is then
            // added with MATCH_PARENT both ways so it fills the remaining space.
            View list = LayoutInflater.from(this).inflate(R.layout.tx_common_layout, host, false);
            host.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Looked up after the possible insertion, so it finds either the layout's own list or the
        // added one.
        RecyclerView recycler = root.findViewById(R.id.recyclerview);
        PtrFrameLayout refresh = root.findViewById(R.id.ptr_refresh);
        if (refresh != null) {
            // The wall comes in a single request, so the pull frame is set to mode NONE.
            refresh.setMode(PtrFrameLayout.Mode.NONE);
        }
        mLoadLayout = root.findViewById(R.id.loading);
        if (mLoadLayout != null) {
            // The empty state is shown when the reply has no gifts, and a reload from the error
            // state calls getInitData again.
            mLoadLayout.setEmptyImage(R.drawable.empty_com).setEmptyText("还没有收到礼物哦~");
            mLoadLayout.setOnReloadListener(v -> getInitData());
        }
        // The loading state stays until the request ends in Empty, Success or Error.
        TxUiUtils.setLoadViewState(TxLoadingLayout.Loading, mLoadLayout);

        mAdapter = new BaseQuickAdapter<TxUserHomeModel.DBean.UserGiftGetDataBean.DataBean, BaseViewHolder>(
                R.layout.tx_adapter_user_home_gift_all, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, TxUserHomeModel.DBean.UserGiftGetDataBean.DataBean item) {
                FrescoConfig.getController(holder.getView(R.id.mIvImg), item.getGift_logo());
                holder.setText(R.id.mTvName, item.getGift_name());
                // A missing count is treated as "0". For example, null shows "x0" at alpha 0.4,
                // while "3" shows "x3" at full alpha. Only the exact string "0" dims a row.
                String number = TextUtils.isEmpty(item.getGift_number()) ? "0" : item.getGift_number();
                holder.setText(R.id.mTvNum, "x" + number);
                // Alpha is set on every bind because holders are recycled; a dimmed holder would
                // otherwise stay dimmed for a received gift.
                holder.itemView.setAlpha("0".equals(number) ? 0.4f : 1f);
            }
        };
        // Four gifts per row.
        recycler.setLayoutManager(new GridLayoutManager(this, 4));
        recycler.setAdapter(mAdapter);
    }

    @Override
    public void getInitData() {
        // Sends to_user_id as a multipart form field, and JsonCallback parses the reply into
        // TxGiftWallModel.
        OkGo.<TxGiftWallModel>post(TxNetConstant.setHttpUrl(TxUrl.LIVE_GIFT_PRESENTSWALL))
                .params("to_user_id", mUserId)
                .isMultipart(true)
                .execute(new JsonCallback<TxGiftWallModel>() {
                    @Override
                    public void onRequestSuccess(TxGiftWallModel model, String msg) {
                        // The reply can arrive after the activity starts finishing; its views are
                        // then left untouched.
                        if (isFinishing()) {
                            return;
                        }
                        TxUserHomeModel.DBean.UserGiftGetDataBean d = model.getD();
                        // A missing d, a missing list and an empty list all show the empty state.
                        // The count line and the grid keep whatever they showed before.
                        if (d == null || d.getData() == null || d.getData().isEmpty()) {
                            TxUiUtils.setLoadViewState(TxLoadingLayout.Empty, mLoadLayout);
                            return;
                        }
                        TxUiUtils.setLoadViewState(TxLoadingLayout.Success, mLoadLayout);
                        // light and total_light are the format's first and second arguments; for
                        // example, 5 and 20 report 5 lit out of 20.
                        mBinding.mTvGiftNum.setText(String.format(TxUiUtils.getString(R.string.gift_have_get_num_and_all),
                                d.getLight(), d.getTotal_light()));
                        mAdapter.setList(d.getData());
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        // Shows the error state, whose reload listener retries the request, and
                        // toasts the server's message.
                        TxUiUtils.setLoadViewState(TxLoadingLayout.Error, mLoadLayout);
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    /**
     * Answer of /live/gift/presentsWall: d has the same shape as a profile's gift data (light,
     * total_light, data).
     */
    public static class TxGiftWallModel extends BaseResponseModel {
        /**
         * Read by getInitData; when it is null, the empty state is shown.
         */
        private TxUserHomeModel.DBean.UserGiftGetDataBean d;

        public TxUserHomeModel.DBean.UserGiftGetDataBean getD() {
            return d;
        }
    }
}
