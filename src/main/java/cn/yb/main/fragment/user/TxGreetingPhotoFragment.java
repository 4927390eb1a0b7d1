/*
 * Shows the user's greeting photos in a four-column grid and lets them add a new photo, replace a
 * rejected one or delete an approved one. fetchData asks TxGreetingBiz for the list, and the biz
 * reports back through requestSuccess or requestFail, which tell the requests apart by their flag
 * string. Both the add button and the trailing placeholder cell run the same chain:
 * checkPermission, then the picture picker, then uploadAvatar, then an upload or re-upload call on
 * the biz. Every successful upload, re-upload or delete fetches the list again. The isReUpload and
 * reUploadId fields carry a tapped rejected item through that whole chain.
 */
package cn.yb.main.fragment.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.yb.main.adapter.user.TxGreetingPictureAdapter;
import cn.yb.main.biz.TxGreetingBiz;
import cn.yb.main.dialog.setting.TxGreetingPhotoDeleteDialog;
import cn.yb.main.model.TxGreetingPhotoModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.control.OnResultCallbackSingleListener;
import com.control.TxPictureSelectControl;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.control.TxUpLoadPhotoControl;
import com.hn.library.recycler.TxSpacesGridDecoration;
import com.hn.library.recycler.TxWrapGridLayoutManager;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.sjkj.kl.R;

import java.util.ArrayList;

public class TxGreetingPhotoFragment extends BaseLayFragment implements BaseRequestStateListener {

    @BindView(R.id.mTvGreetingContent)
    TextView mTvGreetingContent;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mRlGreetingAdd)
    RelativeLayout mRlGreetingAdd;
    /**
     * Created in initView. fetchData calls it without a null check, so initView must run before
     * fetchData.
     */
    private TxGreetingBiz mGreetingBiz;
    private TxGreetingPictureAdapter mAdapter;
    /**
     * Set to true only when a rejected item is tapped. Cleared when a re-upload request succeeds
     * or fails, and when a fresh upload is started from the add cell or the add button.
     */
    private Boolean isReUpload = false;
    /**
     * Id of the rejected photo to replace. uploadSuccess sends a re-upload only when this is
     * non-empty and isReUpload is true.
     */
    private String reUploadId;

    /**
     * The argument bundle is empty, and this fragment never reads arguments.
     */
    public static TxGreetingPhotoFragment newInstance() {
        Bundle args = new Bundle();
        TxGreetingPhotoFragment fragment = new TxGreetingPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_greeting_content;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment registers itself as the listener, so every biz request returns to
        // requesting, requestSuccess and requestFail below.
        mGreetingBiz = new TxGreetingBiz(mActivity);
        mGreetingBiz.setListener(this);
        mRecycler.setBackground(null);
        initListener();
        mTvGreetingContent.setText(R.string.create_photo_greeting);
    }

    private void initListener() {
        mRecycler.setLayoutManager(new TxWrapGridLayoutManager(mActivity, 4));
        // The decoration is given the same column count of 4 as the layout manager, with 9dp
        // converted to pixels for the current screen density.
        mRecycler.addItemDecoration(new TxSpacesGridDecoration(TxUtils.dip2px(mActivity, 9.0F), false, 4));
        mAdapter = new TxGreetingPictureAdapter(new ArrayList<>());
        mAdapter.setAnimationFirstOnly(true);
        mAdapter.setAnimationEnable(true);
        mRecycler.setHasFixedSize(true);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // A click can arrive after a refresh has shrunk the list, so a stale position is
                // dropped instead of indexing past the end.
                if (position >= mAdapter.getItemCount()) {
                    return;
                }
                // Only the placeholder that requestSuccess appends has an add flag of "Y". Tapping
                // it starts a fresh upload and clears the re-upload state.
                if ("Y".equals(mAdapter.getData().get(position).getAddFlag())) {
                    reUploadId = "";
                    isReUpload = false;
                    checkPermission();
                } else {
                    // Statuses other than the three cases do nothing.
                    switch (mAdapter.getData().get(position).getUser_custom_say_check_status()) {
                        case "N":   //审核被拒绝
                            reUploadId = mAdapter.getData().get(position).getUser_custom_say_id();
                            isReUpload = true;
                            checkPermission();
                            break;
                        case "c":   //审核中
                            break;
                        case "Y":   //已审核
                            if (mGreetingBiz == null) {
                                return;
                            }
                            // An item with no id cannot be deleted on the server, so no dialog is
                            // shown.
                            if (TextUtils.isEmpty(mAdapter.getData().get(position).getUser_custom_say_id())) {
                                return;
                            }
                            final String delId = mAdapter.getData().get(position).getUser_custom_say_id();
                            TxGreetingPhotoDeleteDialog.newInstance().setPhotoDel(new TxGreetingPhotoDeleteDialog.PhotoDelListener() {
                                @Override
                                public void delete() {
                                    // The id is taken when the dialog opens, so a refresh while
                                    // it is shown does not change which photo is deleted.
                                    mGreetingBiz.deleteGreetingPhoto(delId);
                                }
                            }).show(getChildFragmentManager(), "photoDel");
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void fetchData() {
        mGreetingBiz.GetGreetingPhoto();
    }

    /**
     * The header add button takes the same permission, pick and upload path as the placeholder
     * cell.
     */
    @OnClick({R.id.mTvGreetingAdd})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.mTvGreetingAdd) {
            reUploadId = "";
            isReUpload = false;
            checkPermission();
        }
    }

    /**
     * Permission denial and rationale callbacks are empty, so a refusal ends the flow with no
     * message. Nothing is uploaded unless permission is granted.
     */
    private void checkPermission() {
        if (mActivity.isFinishing()) {
            return;
        }
        PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
            @Override
            public void onGranted() {
                // The grant callback can arrive after the activity has started finishing, so the
                // check is repeated here.
                if (mActivity.isFinishing()) {
                    return;
                }
                TxPictureSelectControl.getInstance().selectPictureImage(getActivity(), true, true, true, false, new OnResultCallbackSingleListener() {
                    @Override
                    public void onResult(LocalMedia result) {
                        // Only the sandbox copy of the picked image is uploaded. An empty path
                        // ends the flow silently.
                        if (!TextUtils.isEmpty(result.getSandboxPath())) {
                            uploadAvatar(result.getSandboxPath());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onDenied(String permission) {

            }

            @Override
            public void rationale(boolean isAlways) {

            }
        })
                .checkPermission(mActivity, Permission.Group.STORAGE_MEDIA);
    }

    /**
     * Uploads the local file through TxUpLoadPhotoControl and hands the returned remote URL to the
     * biz. Upload failures only show a toast and leave the re-upload state untouched.
     */
    public void uploadAvatar(String headImgUrl) {
        TxUpLoadPhotoControl.getTenSign(headImgUrl, 1, "say", new TxUpLoadPhotoControl.UpStutaListener() {
            @Override
            public void uploadSuccess(String url, Object o, int index) {
                if (mActivity == null) {
                    return;
                }
                if (mActivity.isFinishing()) {
                    return;
                }
                // A missing biz or an empty remote URL is treated as an upload failure.
                if (mGreetingBiz == null || TextUtils.isEmpty(url)) {
                    TxToastUtils.showCenterToast(R.string.upload_hello_error_please_again);
                    return;
                }
                if (isReUpload && !TextUtils.isEmpty(reUploadId)) {
                    mGreetingBiz.reUploadGreetingPhoto(url, reUploadId);
                } else {
                    mGreetingBiz.uploadGreetingPhoto(url);
                }
            }

            @Override
            public void uploadError(int error_code, String errorString) {
                if (mActivity == null) {
                    return;
                }
                if (mActivity.isFinishing()) {
                    return;
                }
                TxToastUtils.showCenterToast(R.string.upload_hello_error_please_again);
            }

            @Override
            public void uploadProgress(int percent) {

            }
        });
    }

    /**
     * Shows a blocking progress dialog. requestSuccess and requestFail both call done() to close
     * it.
     */
    @Override
    public void requesting() {
        mActivity.showDoing("", true, null);
    }

    @Override
    public void requestSuccess(String flag, String method, Object response) {
        // Because && binds tighter than ||, this returns only when both the activity and the biz
        // are null, or when the list view has been unbound.
        if (mActivity == null && mGreetingBiz == null || mRecycler == null) {
            return;
        }
        mActivity.done();
        if (mGreetingBiz.GetGreetingPhotoContent.equals(flag)) {
            TxGreetingPhotoModel photoModel = (TxGreetingPhotoModel) response;
            if (photoModel.getD() != null) {
                mRecycler.setVisibility(View.VISIBLE);
                // The grid holds at most 10 photos. With 3 photos, the add bar shows and 4 cells
                // are drawn, the last being the placeholder. With 10 photos, the add bar hides and
                // no placeholder is added.
                if (photoModel.getD().getList().size() >= 10) {
                    mRlGreetingAdd.setVisibility(View.GONE);
                    mAdapter.setList(photoModel.getD().getList());
                } else {
                    mRlGreetingAdd.setVisibility(View.VISIBLE);
                    if (photoModel.getD().getList().size() <= 9) {
                        mAdapter.setList(photoModel.getD().getList());
                        // The placeholder's "Y" add flag is what routes taps on it to
                        // checkPermission.
                        TxGreetingPhotoModel.DBean.ListBean bean = new TxGreetingPhotoModel.DBean.ListBean("Y");
                        mAdapter.addData(bean);
                    } else {
                        mAdapter.setList(photoModel.getD().getList());
                    }
                }
            } else {
                mRecycler.setVisibility(View.GONE);
            }
        } else if (mGreetingBiz.UpLoadGreetingPhotoContent.equals(flag)) {
            TxToastUtils.showCenterToast(R.string.upload_hello_success_please_again);
            if (mGreetingBiz != null) {
                mGreetingBiz.GetGreetingPhoto();
            }
        } else if (mGreetingBiz.ReUpLoadGreetingPhotoContent.equals(flag)) {
            TxToastUtils.showCenterToast(R.string.upload_hello_success_please_again);
            // The re-upload state is cleared so that the next picked photo is sent as a new
            // upload.
            reUploadId = "";
            isReUpload = false;
            if (mGreetingBiz != null) {
                mGreetingBiz.GetGreetingPhoto();
            }
        } else if (mGreetingBiz.DelGreetingPhotoContent.equals(flag)) {
            TxToastUtils.showCenterToast(R.string.del_hello_success_photo);
            if (mGreetingBiz != null) {
                mGreetingBiz.GetGreetingPhoto();
            }
        }
    }

    @Override
    public void requestFail(String flag, int error_code, String errorString) {
        if (mActivity == null && mGreetingBiz == null || mRecycler == null) {
            return;
        }
        mActivity.done();
        if (mGreetingBiz.GetGreetingPhotoContent.equals(flag)) {
            // A failed list fetch hides the whole grid, including the placeholder cell.
            mRecycler.setVisibility(View.GONE);
            TxToastUtils.showCenterToast(errorString);
        } else if (mGreetingBiz.UpLoadGreetingPhotoContent.equals(flag)) {
            TxToastUtils.showCenterToast(errorString);
        } else if (mGreetingBiz.ReUpLoadGreetingPhotoContent.equals(flag)) {
            // The re-upload state is also cleared on failure, so retrying from the same rejected
            // item means tapping it again.
            reUploadId = "";
            isReUpload = false;
            TxToastUtils.showCenterToast(errorString);
        } else if (mGreetingBiz.DelGreetingPhotoContent.equals(flag)) {
            TxToastUtils.showCenterToast(errorString);
        }
    }
}
