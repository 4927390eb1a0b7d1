/*
 * Builds the grid of extra chat actions shown under a chat input and passes taps and media results
 * back to listeners set by the host. The arguments from newInstance decide which entries
 * onViewCreated puts into mData, and the anonymous adapter shows them four to a row. A tap hands
 * the entry's type constant to FunctionListener. Media actions go through checkPermission, which
 * on grant starts the camera, the image picker or the video picker, and the chosen files reach
 * OnSendFunctionMsgListener as paths. The camera path stores its target in mOutputFile before
 * launching, and onActivityResult reads that same field back.
 */
package com.calnotix.chatui.ui.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.control.OnResultCallbackSingleListener;
import com.control.TxPictureSelectControl;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.view.text.TxSkinTextView;
import com.luck.picture.lib.entity.LocalMedia;
import com.calnotix.chatui.R;
import com.calnotix.chatui.base.BaseChatFragment;
import com.calnotix.chatui.bean.enity.MessageFunctionEntity;
import com.calnotix.chatui.ui.OnSendFunctionMsgListener;
import com.calnotix.chatui.util.ChatCameraExecutor;
import com.calnotix.chatui.util.ChatFileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class ChatFunctionChatFragment extends BaseChatFragment {

    /**
     * Cached inflated layout. onCreateView reuses it, so a recreated view keeps the same
     * RecyclerView instance.
     */
    private View rootView;

    /**
     * isGroup is only ever compared with "Y" and "N". Any other value, including null, leaves out
     * both the group-only and the one-to-one-only entries.
     */
    public static ChatFunctionChatFragment newInstance(boolean showFamilyNotice, String isGroup) {
        ChatFunctionChatFragment fragment = new ChatFunctionChatFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showFamilyNotice", showFamilyNotice);
        bundle.putString("isGroup", isGroup);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Receives image paths, and video paths with their thumbnails. Every call site checks it for
     * null, so leaving it unset silently drops results.
     */
    private OnSendFunctionMsgListener mOnSendFunctionMsgListener;

    public void setOnSendImgMsgListener(OnSendFunctionMsgListener listener) {
        this.mOnSendFunctionMsgListener = listener;
    }

    /**
     * Request kinds for checkPermission. That method tests CROP_PHOTO, which has the same value 2
     * as TakePhoto, so either name starts the camera.
     */
    private final int Album = 1;    //相册
    private final int TakePhoto = 2;//相机
    private final int Video = 3;

    /**
     * Type codes stored in each MessageFunctionEntity and passed unchanged to
     * FunctionListener.clickType. Receivers tell the actions apart by these values, so they must
     * stay distinct.
     */
    public static final int luckyTurnTable = 4;
    public static final int fingerGuess = 5;
    public static final int familyNotice = 6;
    public static final int rollDice = 7;
    public static final int airDrop = 8;
    public static final int familyInvite = 9;
    public static final int privateTopic = 10;

    private List<MessageFunctionEntity> mData = new ArrayList<>();
    private CommRecyclerAdapter mAdapter;
    private RecyclerView mRecycler;
    private boolean showFamilyNotice = false;
    private String mIsGroup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates and looks up the RecyclerView only the first time. Later calls return the
        // cached root.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_chat_function, container, false);
            mRecycler = rootView.findViewById(R.id.mRecycler);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fillData();

        // Four columns. A one-to-one chat with invite enabled and no notice has four items and
        // fills one row, while a fifth item would start a second row.
        mRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecycler.setHasFixedSize(true);
        mAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(final BaseViewHolder holder, final int position) {
                // Skips binding for any position past the end of mData.
                if (position >= mData.size()) {
                    return;
                }
                TxSkinTextView textView = (TxSkinTextView) holder.getView(R.id.mTvItem);
                textView.setText(mData.get(position).getName());
                textView.setTopDrawable(mData.get(position).getImageId());
                // The click handler reads mData at the bound position when tapped. The type it
                // sends is whatever entry sits at that index at that moment.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each case forwards its own constant. A type with no case here, or a null
                        // functionListener, makes the tap do nothing.
                        switch (mData.get(position).getType()) {
                            case fingerGuess:
                                if (functionListener != null) {
                                    functionListener.clickType(fingerGuess);
                                }
                                break;
                            case luckyTurnTable:
                                if (functionListener != null) {
                                    functionListener.clickType(luckyTurnTable);
                                }
                                break;
                            case familyNotice:
                                if (functionListener != null) {
                                    functionListener.clickType(familyNotice);
                                }
                                break;
                            case rollDice:
                                if (functionListener != null) {
                                    functionListener.clickType(rollDice);
                                }
                                break;
                            case airDrop:
                                if (functionListener != null) {
                                    functionListener.clickType(airDrop);
                                }
                                break;
                            case familyInvite:
                                if (functionListener != null) {
                                    functionListener.clickType(familyInvite);
                                }
                                break;
                            case privateTopic:
                                if (functionListener != null) {
                                    functionListener.clickType(privateTopic);
                                }
                                break;
                        }
                    }
                });
            }

            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.item_chat_function;
            }

            // The count follows mData directly, so any change to mData needs a matching adapter
            // notify call.
            @Override
            public int getItemCount() {
                return mData.size();
            }
        };
        mRecycler.setAdapter(mAdapter);
    }

    /**
     * The family chat learns whether the user may publish notices after the panel is built: the
     * entries are made again with the family notice added or left out.
     */
    public void setShowFamilyNotice(boolean show) {
        getArguments().putBoolean("showFamilyNotice", show);
        if (mAdapter != null) {
            fillData();
            mAdapter.notifyDataSetChanged();
        }
    }

    private void fillData() {
        // mData outlives the view, so clearing it first stops entries from doubling when the view
        // is created again.
        mData.clear();
        // Reads the arguments that newInstance puts in the Bundle. The fragment must be built
        // through that factory for them to exist.
        showFamilyNotice = getArguments().getBoolean("showFamilyNotice");
        mIsGroup = getArguments().getString("isGroup");

        // Entries are added in display order, and finger-guess and dice always come first.
        mData.add(new MessageFunctionEntity(fingerGuess, "\u731c\u62f3", R.drawable.tx_icon_finger_guess));

        mData.add(new MessageFunctionEntity(rollDice, "\u63b7\u9ab0\u5b50", R.drawable.tx_icon_dice_logo));

        // Example: isGroup "Y" with showFamilyNotice true gives guess, dice, air drop and notice.
        // That is four entries, exactly one row of the grid.
        if ("Y".equals(mIsGroup)) {
            mData.add(new MessageFunctionEntity(airDrop, "\u53ec\u5524\u7a7a\u6295", R.drawable.tx_icon_function_air_drop));
        }
        if (showFamilyNotice) {
            mData.add(new MessageFunctionEntity(familyNotice, "\u5bb6\u65cf\u516c\u544a", R.drawable.tx_icon_family_notice));
        }
        if ("N".equals(mIsGroup)) {
            // Family invite appears only in one-to-one chats, and only when the app config flag is
            // "Y". The private-topic entry appears in every one-to-one chat.
            if ("Y".equals(TxAppConfigUtil.getInstance().getmConfihBean().getShow_family_free_chat())) {
                mData.add(new MessageFunctionEntity(familyInvite, "\u5bb6\u65cf\u9080\u8bf7", R.drawable.tx_icon_invite_family));
            }
            mData.add(new MessageFunctionEntity(privateTopic, "\u771f\u5fc3\u8bdd", R.drawable.tx_icon_topic_big));
        }
    }

    /**
     * Set by the host. While it is null, taps on grid items are ignored.
     */
    private FunctionListener functionListener;

    public void setFunctionListener(FunctionListener functionListener) {
        this.functionListener = functionListener;
    }

    interface FunctionListener {
        void clickType(int type);
    }

    /**
     * Requests the camera and storage-media permission groups together before any media action.
     * The callback is registered on the shared PermissionRequestUtil instance just before the
     * check, so a later registration replaces it.
     */
    private void checkPermission(final int type) {

        PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
            @Override
            public void onGranted() {
                // The grant can arrive after the fragment has detached. Without an activity,
                // neither the pickers nor the camera can start.
                if (getActivity() == null) {
                    return;
                }
                if (CROP_PHOTO == type) {
                    takePhoto();
                } else if (Album == type) {
                    choosePhoto();
                } else if (Video == type) {
                    TxPictureSelectControl.getInstance().selectPictureVideo(getActivity(), false, new OnResultCallbackSingleListener() {
                        @Override
                        public void onResult(LocalMedia result) {

                            // Cancelled or pathless results are dropped before the duration check.
                            if (result == null || TextUtils.isEmpty(result.getRealPath())) {
                                return;
                            }

                            // Durations are in milliseconds. A 4999 ms or 30001 ms clip only shows
                            // the toast, while clips from 5000 to 30000 ms inclusive are sent
                            // along with their thumbnail path.
                            if (result.getDuration() <= 30000 && result.getDuration() >= 5000) {
                                if (mOnSendFunctionMsgListener != null) {
                                    mOnSendFunctionMsgListener.onSendVideoMsg(result.getRealPath(), result.getVideoThumbnailPath());
                                }
                            } else {
                                TxToastUtils.showCenterToast(R.string.video_can_not_max_30_and_min_5);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }

            // On denial, shows the dialog that points the user to settings for that permission.
            @Override
            public void onDenied(String permission) {
                //权限拒绝
                PermissionRequestUtil.getInstance().showToSettingDialog(getActivity(), permission);
            }

            @Override
            public void rationale(boolean canRequest) {
            }
        }).checkPermission(getActivity(), Permission.Group.CAMERA, Permission.Group.STORAGE_MEDIA);
    }

    /**
     * 选择图片
     */
    private void choosePhoto() {

        // Picks a single image and forwards only its sandbox path. A result with an empty sandbox
        // path sends nothing.
        TxPictureSelectControl.getInstance().selectPictureImage(getActivity(), false, true, true, false, new OnResultCallbackSingleListener() {
            @Override
            public void onResult(LocalMedia result) {
                if (!TextUtils.isEmpty(result.getSandboxPath())) {
                    if (mOnSendFunctionMsgListener != null) {
                        mOnSendFunctionMsgListener.onSendImgMsg(result.getSandboxPath());
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Written by startCameraIntent just before the capture intent starts, and read by
     * onActivityResult when the result comes back. The two calls must run on the same fragment
     * instance.
     */
    private File mOutputFile;
    private String mSourceFilePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mSourceFilePath = savedInstanceState.getString("mSourceFilePath");
            if (mSourceFilePath != null) {
                mOutputFile = new File(mSourceFilePath);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mSourceFilePath", mSourceFilePath);
    }

    private void takePhoto() {
        // The photo goes under the given sub-directory, as resolved by
        // ChatFileHelper.getExternalDCIM.
        startCamera(getActivity(), this, "/yuyin/image");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Only the camera request code is handled. Exceptions in this branch are swallowed, so
            // a failure simply sends nothing.
            case CROP_PHOTO:
                try {
                    if (resultCode != Activity.RESULT_OK) {
                        return;
                    }

                    // The capture result carries no image here. The photo is the file named before
                    // launch, so it is sent only if the camera actually wrote it.
                    if (mOutputFile != null && mOutputFile.exists()) {
                        if (mOnSendFunctionMsgListener != null) {
                            mOnSendFunctionMsgListener.onSendImgMsg(mOutputFile.getAbsolutePath());
                        }
                    }
                } catch (Exception e) {
                }
                break;
            default:
                break;
        }
    }

    /**
     * Tries to launch the capture intent directly first. If that reports failure, it opens and
     * releases the camera on a ChatCameraExecutor worker, blocks this thread on task.get() until
     * the probe ends, and retries the intent only if the camera opened. A null task launches
     * nothing.
     */
    public void startCamera(Activity activity, Fragment fragment, String dir) {
        if (!takePhotoSecure(activity, fragment, dir)) {
            // Probe the camera on a worker thread before falling back to the capture intent
            FutureTask<Boolean> task = ChatCameraExecutor.getInstance().runWorker(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    try {
                        Camera.open().release();
                    } catch (Exception e) {
                        return false;
                    }
                    return true;
                }
            });
            if (task != null) {
                try {
                    if (task.get()) {
                        startCameraIntent(activity, fragment, dir, "android.media.action.IMAGE_CAPTURE", CROP_PHOTO);
                    }
                } catch (InterruptedException | ExecutionException | ActivityNotFoundException e) {
                }
            }
        }
    }

    /**
     * Returns true whenever startCameraIntent returns without throwing ActivityNotFoundException.
     */
    private boolean takePhotoSecure(Activity activity, Fragment fragment, String dir) {
        try {
            startCameraIntent(activity, fragment, dir, "android.media.action.IMAGE_CAPTURE", CROP_PHOTO);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    private void startCameraIntent(Activity activity, Fragment fragment, String dir, String action, int requestCode) {
        // The output file is created only when ChatFileHelper.createFile succeeds for the
        // directory. The file is named by the current time in milliseconds plus ".jpg", so each
        // launch gets a fresh name.
        String externalDCIM = ChatFileHelper.getExternalDCIM(dir);
        try {
            if (ChatFileHelper.createFile(externalDCIM)) {
                mOutputFile = new File(externalDCIM, System.currentTimeMillis() + ".jpg");
                mSourceFilePath = mOutputFile.getPath();
                Intent intent = new Intent(action);
                // "output" is the intent extra that tells the camera app where to write the
                // full-size image.
                intent.putExtra("output", getFileUri(activity.getApplicationContext(), mOutputFile));
                try {
                    // Uses this fragment's own startActivityForResult, so the result comes back to
                    // onActivityResult here whatever activity and fragment were passed in.
                    startActivityForResult(intent, requestCode);
                } catch (ActivityNotFoundException e) {
                    throw e;
                }
            }
        } catch (ExecutionException | InterruptedException e) {
        }
    }

    private Uri getFileUri(Context context, File file) {
        // From API 24, file URIs passed to another app trigger FileUriExposedException. A
        // FileProvider content URI is used instead, and its authority string must match the
        // provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, context.getResources().getString(R.string.file_authorities), file);
        }
        return Uri.fromFile(file);
    }

    /**
     * Request code for the capture intent and onActivityResult. It is also the camera value that
     * checkPermission tests for.
     */
    private static final int CROP_PHOTO = 2; // 拍照
    private static final int CHOOSE_PHOTO = 10; // 选择图片

}
