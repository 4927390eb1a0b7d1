/*
 * Shows the signed-in user's photo wall as a three-column grid that can be reordered, added to and
 * deleted from. The list arrives through the launch intent. A long-press drag swaps entries in the
 * adapter's list, and releasing an item over a band at the bottom of the grid sends a delete
 * request for it. Adding checks permission, opens the picture picker, uploads the images and then
 * calls the server, which returns the new entries to append. Each time the screen pauses the
 * current order is posted to the server, and like events from the event bus update the cached
 * counts.
 */
package cn.yb.main.activity.userhome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.adapter.userhome.TxUserHomeAlbumAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.control.TxPictureSelectControl;
import com.google.gson.Gson;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxNetConstant;
import com.hn.library.control.TxUploadListImageControl;
import com.hn.library.control.TxUserControl;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxDimenUtil;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.view.text.TxSkinCenterTextView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.TxUserHomeModel;
import com.seldarel.model.user.TxUserAddAlbumModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：相册添加删除等
 */
public class TxUserHomeAlbumActivity extends BaseActivity {

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mTvAdd)
    TextView mTvAdd;
    @BindView(R.id.mTvDelete)
    TxSkinCenterTextView mTvDelete;
    private TxUserHomeAlbumAdapter mAdapter;
    private Gson mGson;
    /**
     * Upper limit passed to the picture picker. It is recalculated on every add click so the album
     * never holds more than 16 entries.
     */
    private int maxNum = 9;
    /**
     * Set when ItemTouchHelper asks for a release animation duration, so it marks that the finger
     * has let go. resetState clears it again.
     */
    private boolean isUpward;
    /**
     * Drives the delete bar and the add button from the touch callbacks. It is assigned in
     * getInitData after the touch helper is built, so every callback checks it for null.
     */
    private DragListener mDragListener;
    private View mEmptyLayout;//空布局
    /**
     * Reused buffer of local file paths for the current upload. It is cleared before each picker
     * result is read.
     */
    private ArrayList<String> mUrlData = new ArrayList<>();

    /**
     * The list travels as a parcelable extra under the key "data", which getInitData reads back.
     */
    public static void luncher(Context context, ArrayList<TxUserHomeModel.DBean.UserPhotoWallBean> data) {
        context.startActivity(new Intent(context, TxUserHomeAlbumActivity.class)
                .putParcelableArrayListExtra("data",data));
    }


    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        EventBus.getDefault().post(new TxEventBusBean(0, TxConstants.EventBus.Sure_Edit_Message, ""));
        setTitle(R.string.my_album);
        setShowBack(true);
        // Starts with an empty list. The entries are filled in later, in getInitData, from the
        // intent.
        mAdapter = new TxUserHomeAlbumAdapter(R.layout.tx_adapter_user_home_my_album, new ArrayList<>());
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setAdapter(mAdapter);
        mRecycler.setHasFixedSize(true);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the viewer at the tapped position with the current list and the signed-in
                // user's id.
                TxUserHomeLookAlbumActivity.luncher(TxUserHomeAlbumActivity.this,
                        (ArrayList<TxUserHomeModel.DBean.UserPhotoWallBean>) mAdapter.getData(),
                        position, TxUserControl.getInstance().getUserId());
            }
        });

        // Inflated against the grid's parent without attaching it. After every change to the list
        // it is handed to showSetEmptyView together with the item count.
        mEmptyLayout = LayoutInflater.from(this).inflate(R.layout.tx_empty_data_layout, (ViewGroup) mRecycler.getParent(), false);
        TxLoadingLayout mEmptyLoading = mEmptyLayout.findViewById(R.id.mLoading);
        mEmptyLoading.setStatus(1);
        mEmptyLoading
                .setEmptyImage(R.drawable.empty_com)
                .setEmptyText(R.string.now_no_data_album);

    }

    @Override
    public void getInitData() {
        // Drag-only touch helper. Dragging is allowed in all four directions, and the zero swipe
        // flags turn swiping off.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);

            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                try {
                    int frompos = source.getAdapterPosition();
                    int topos = target.getAdapterPosition();
                    // Moves the dragged item one step at a time so every entry between the two
                    // positions shifts by one. Example: dragging from 1 to 4 swaps (1,2), (2,3),
                    // (3,4), which moves the old items 2–4 to positions 1–3.
                    if (frompos < topos) {
                        for (int i = frompos; i < topos; i++) {
                            Collections.swap(mAdapter.getData(), i, i + 1);
                        }
                    } else {
                        for (int i = frompos; i > topos; i--) {
                            Collections.swap(mAdapter.getData(), i, i - 1);
                        }
                    }
                    // Only the move is reported, because the list already holds the new order.
                    // That order reaches the server later, in changeSort. Exceptions are swallowed
                    // and true is still returned.
                    mAdapter.notifyItemMoved(frompos, topos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                // ItemTouchHelper asks for this duration when the user lets go and the item starts
                // animating back. This is therefore where a release is detected for onChildDraw.
                isUpward = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Runs after the interaction ends. It restores the delete bar and the add button
                // and clears the release flag.
                resetState();
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                // Only the start of a drag shows the delete bar; idle and swipe states leave it
                // alone.
                if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                    if (null != mDragListener) {
                        mDragListener.dragState(true);
                    }
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Without a listener the item is not drawn moving at all, because
                // super.onChildDraw is skipped.
                if (null == mDragListener) {
                    return;
                }
                if (dY >= (recyclerView.getHeight() - viewHolder.itemView.getBottom() - TxDimenUtil.dp2px(TxUserHomeAlbumActivity.this, 50))) {
                    mDragListener.deleteState(true);
                    // Deletion happens only once the finger is released while the item is still in
                    // the zone. During the drag the bar just switches to its release-to-delete
                    // look.
                    if (isUpward) {
                        //进行删除操作
                        viewHolder.itemView.setVisibility(View.INVISIBLE);
                        resetState();
                        // Skips positions that are NO_POSITION (-1) or past the end of the list.
                        if (viewHolder.getAdapterPosition() < mAdapter.getData().size() && viewHolder.getAdapterPosition() >= 0) {
                            deletePhoto(mAdapter.getData().get(viewHolder.getAdapterPosition()).getPhoto_wall_id(), viewHolder.getAdapterPosition());
                        }
                        return;
                    }
                } else {
                    // An invisible item is one already sent for deletion. Once its return
                    // animation leaves the zone, the delete bar is hidden and the add button is
                    // shown again.
                    if (View.INVISIBLE == viewHolder.itemView.getVisibility()) {
                        mDragListener.dragState(false);
                    }
                    mDragListener.deleteState(false);
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        });
        mDragListener = new DragListener() {
            @Override
            public void deleteState(boolean isDelete) {
                // The bar's text, background color and icon switch between the armed look over the
                // zone and the default look.
                if (isDelete) {
                    mTvDelete.setText("松手即可删除");
                    mTvDelete.setBackgroundColor(ContextCompat.getColor(TxUserHomeAlbumActivity.this, R.color.main_color_hint_one_t70));
                    mTvDelete.setLeftDrawable(R.drawable.tx_icon_album_delete_open);
                } else {
                    mTvDelete.setText(R.string.drag_this_delete);
                    mTvDelete.setLeftDrawable(R.drawable.tx_icon_album_delete);
                    mTvDelete.setBackgroundColor(ContextCompat.getColor(TxUserHomeAlbumActivity.this, R.color.main_color_hint_one));
                }
            }

            @Override
            public void dragState(boolean isShow) {
                // The delete bar and the add button swap visibility while a drag is active. The
                // fade starts only when the bar's visibility actually changes.
                if (isShow) {
                    if (mTvDelete.getVisibility() == View.GONE) {
                        mTvDelete.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
                        mTvDelete.setVisibility(View.VISIBLE);
                    }
                    mTvAdd.setVisibility(View.GONE);
                } else {
                    if (mTvDelete.getVisibility() == View.VISIBLE) {
                        mTvDelete.animate().alpha(0).setDuration(300).setInterpolator(new AccelerateInterpolator());
                        mTvDelete.setVisibility(View.GONE);
                    }
                    mTvAdd.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void remove(int pos) {
                mAdapter.removeAt(pos);
            }
        };
        // Attached only after mDragListener is assigned, so the listener is already set from the
        // first touch.
        itemTouchHelper.attachToRecyclerView(mRecycler);

        // If the extra is missing, the grid stays empty and the empty view is shown below.
        ArrayList<TxUserHomeModel.DBean.UserPhotoWallBean> data = getIntent().getParcelableArrayListExtra("data");
        if (data!=null){
            mAdapter.setList(getIntent().getParcelableArrayListExtra("data"));
        }

        TxUiUtils.showSetEmptyView(mAdapter, mEmptyLayout, mAdapter.getData().size());

    }

    /**
     * Restores the idle look, with the bar hidden and the add button shown, and clears the release
     * flag. It is called both when a drag ends and just before a delete request.
     */
    private void resetState() {
        if (null != mDragListener) {
            mDragListener.deleteState(false);
            mDragListener.dragState(false);
        }
        isUpward = false;
    }

    @OnClick(R.id.mTvAdd)
    public void onViewClicked() {
        // The album is capped at 16 entries and at most 9 can be picked at once. Example: with 10
        // photos, 16 - 10 = 6 may be picked. With 5 photos the room is 11, which is more than 9,
        // so the limit stays 9. With 16 or more, a toast is shown and the picker does not open.
        maxNum = 9;
        if (mAdapter.getData().size() >= 16) {
            TxToastUtils.showCenterToast(R.string.max_add_album_num);
            return;
        }
        if ((16 - mAdapter.getData().size()) < 9) {
            maxNum = 16 - mAdapter.getData().size();
        }
        // The picker opens only after the STORAGE_MEDIA permission group is granted, using maxNum
        // as the selection limit. A denial offers the settings dialog instead.
        PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
            @Override
            public void onGranted() {
                //同意权限
                TxPictureSelectControl.getInstance().selectPictureImage(TxUserHomeAlbumActivity.this, maxNum, false, true, true, true, null, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (null == result || result.isEmpty()) {
                            return;
                        }
                        mUrlData.clear();
                        for (int i = 0; i < result.size(); i++) {
                            // Entries without a real file path are dropped. If none remain, no
                            // upload starts.
                            if (!TextUtils.isEmpty(result.get(i).getRealPath())) {
                                mUrlData.add(result.get(i).getRealPath());
                            }
                        }
                        if (mUrlData.isEmpty()) {
                            return;
                        }
                        // The progress indicator stays up until an upload callback calls done.
                        // addPhoto then shows its own progress for the server call.
                        showDoing("", false, null);
                        TxUploadListImageControl.putImgs(mUrlData, new TxUploadListImageControl.UploadCallback() {
                            @Override
                            public void onSuccess(final List<String> picUrls) {
                                // Upload callbacks switch to the UI thread with runOnUiThread
                                // before touching views, and they are ignored once the activity is
                                // finishing.
                                if (isFinishing()) {
                                    return;
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        done();
                                        if (null != picUrls && picUrls.size() >= 1) {
                                            // The uploaded URLs are sent as one comma-joined
                                            // string. The list itself is kept so addPhoto can
                                            // compare how many entries the server accepted.
                                            addPhoto(TextUtils.join(",", picUrls), picUrls);
                                        } else {
                                            TxToastUtils.showCenterToast("上传失败，请重试");
                                        }
                                    }
                                });

                            }

                            @Override
                            public void onError(final String msg) {
                                if (isFinishing()) {
                                    return;
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        done();
                                        TxToastUtils.showCenterToast("上传失败：" + msg);
                                    }
                                });


                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onDenied(String permissionName) {
                //不同意权限
                PermissionRequestUtil.getInstance().showToSettingDialog(TxUserHomeAlbumActivity.this, permissionName);
            }

            @Override
            public void rationale(boolean isAllShow) {

            }
        }).checkPermission(this, Permission.Group.STORAGE_MEDIA);

    }

    /**
     * 添加照片
     */
    private void addPhoto(String picUrls, final List<String> localUrls) {
        showDoing("", false, null);
        // The server replies with the entries it created. Each one becomes a grid item built from
        // its image and id, and the new items are appended after the existing ones.
        OkGo.<TxUserAddAlbumModel>post(TxNetConstant.setHttpUrl("/user/profile/addUserPhotoWall"))
                .params("photo_wall_images", picUrls)
                .execute(new JsonCallback<TxUserAddAlbumModel>() {
                    @Override
                    public void onRequestSuccess(TxUserAddAlbumModel model, String method) {
                        if (isFinishing()) {
                            return;
                        }
                        if (null != model.getD().getData() && model.getD().getData().size() > 0) {
                            List<TxUserHomeModel.DBean.UserPhotoWallBean> mPhotoWalls = new ArrayList<>();
                            for (TxUserAddAlbumModel.DBean.DataBean dataBean : model.getD().getData()) {
                                mPhotoWalls.add(new TxUserHomeModel.DBean.UserPhotoWallBean(dataBean.getImg(), "N", 0L, dataBean.getId()));
                            }
                            mAdapter.addData(mPhotoWalls);
                            mPhotoWalls.clear();
                            // Fewer returned entries than uploaded URLs, or none at all, shows the
                            // same warning toast.
                            if (model.getD().getData().size() < localUrls.size()) {
                                TxToastUtils.showCenterToast(R.string.have_get_out_of_line_to_delete);
                            }
                        } else {
                            //没有照片墙数据则提示用户
                            TxToastUtils.showCenterToast(R.string.have_get_out_of_line_to_delete);
                        }
                        done();
                        TxUiUtils.showSetEmptyView(mAdapter, mEmptyLayout, mAdapter.getData().size());
                    }

                    @Override
                    public void onRequestFailure(int code, String errorMessage) {
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        TxToastUtils.showCenterToast(errorMessage);
                    }
                });
    }

    /**
     * 删除照片
     */
    private void deletePhoto(String photoId, final int pos) {
        // The id and the adapter position are captured when the drag is released. The item is
        // removed at that position once the server confirms.
        showDoing("", true, null);
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl("/user/profile/delUserPhotoWall"))
                .params("photo_wall_id", photoId)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String method) {
                        if (isFinishing()) {
                            return;
                        }
                        if (pos >= mAdapter.getData().size()) {
                            return;
                        }
                        done();
                        mAdapter.removeAt(pos);
                        TxUiUtils.showSetEmptyView(mAdapter, mEmptyLayout, mAdapter.getData().size());
                    }

                    @Override
                    public void onRequestFailure(int code, String errorMessage) {
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        RecyclerView.ViewHolder holder = mRecycler.findViewHolderForAdapterPosition(pos);
                        if (null != holder) {
                            holder.itemView.setVisibility(View.VISIBLE);
                        }
                        TxToastUtils.showCenterToast(errorMessage);
                    }
                });
    }

    /**
     * Holder for the order payload, rebuilt on each pause and set to null after each response.
     */
    private List<TxUserAddAlbumModel.DBean.SortBean> mSort;

    /**
     * Sends the whole current order as JSON, giving each entry a 1-based sort value together with
     * its photo_wall_id. Example: ids [a, b, c] after a drag become (1,a), (2,b), (3,c). Nothing
     * is sent when the list is empty.
     */
    private void changeSort() {
        if (null == mAdapter) {
            return;
        }
        if (mAdapter.getData().size() < 1) {
            return;
        }
        if (null == mSort) {
            mSort = new ArrayList<>();
        }
        mSort.clear();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mSort.add(new TxUserAddAlbumModel.DBean.SortBean(i + 1, mAdapter.getData().get(i).getPhoto_wall_id()));
        }
        if (null == mGson) {
            mGson = new Gson();
        }
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl("/user/profile/updateSortUserPhotoWall"))
                .params("photo_wall_data", mGson.toJson(mSort))
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String method) {
                        // Both outcomes discard the payload; a failed update is not retried.
                        if (null != mSort) {
                            mSort.clear();
                        }
                        mSort = null;
                    }

                    @Override
                    public void onRequestFailure(int code, String errorMessage) {
                        if (null != mSort) {
                            mSort.clear();
                        }
                        mSort = null;
                    }
                });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The order is saved every time the screen pauses, including when the viewer opens or the
        // user leaves, so reorders persist without a save button.
        changeSort();
    }

    /**
     * Marks the first photo whose id equals the event's object as liked and adds one to its count.
     * The grid is not redrawn here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(TxEventBusBean bean) {
        if (TxConstants.EventBus.User_Album_Zan.equals(bean.getType())) {
            if (null != mAdapter) {
                for (TxUserHomeModel.DBean.UserPhotoWallBean datum : mAdapter.getData()) {
                    if (datum.getPhoto_wall_id().equals(bean.getObj())) {
                        datum.setPhoto_wall_like_status("Y");
                        datum.setPhoto_wall_like(datum.getPhoto_wall_like()+1);
                        break;
                    }
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration done in onCreateNew.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_user_home_album;
    }

    /**
     * Callbacks from the touch helper to the screen's controls.
     */
    interface DragListener {
        /**
         * deleteState
         *
         * @param isDelete true 放在删除位置
         */
        void deleteState(boolean isDelete);

        /**
         * dragState
         *
         * @param isShow true:正在拖动
         */
        void dragState(boolean isShow);

        void remove(int pos);

    }

}
