/*
 * Lists the device's videos in a three-column grid, lets the user mark one, and on confirm checks
 * the file and posts its path on the EventBus before closing. Loading runs off the main thread:
 * loadVideoList checks the read-storage permission and posts the scan to mHandler on a
 * HandlerThread, and the result returns as a Message to mMainHandler, which fills mData and
 * switches the loading layout. The selection is kept twice, as each item's selected flag and as
 * mSelectPositon, and the tap handler updates both together. The "type" extra given to luncher
 * decides which event doSelect posts, and onDestroy stops the worker looper.
 */
package com.calnotix.chatui.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hn.library.alerter.TxAlerterUtils;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.config.TxConstants;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxSpacesGridDecoration;
import com.calnotix.chatui.R;
import com.calnotix.chatui.util.TxGetAllVideoBiz;
import com.calnotix.chatui.util.TxVideoTimeUtils;
import com.seldarel.bean.TxMediaFileInfo;
import com.seldarel.event.TxEventBusBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatChooseVideoActivity extends BaseActivity {

    /**
     * Both values are compared in doSelect against the "type" extra to choose which event is
     * posted.
     */
    public static final String SendVideo = "SendVideo";//发送视频时获取视频
    public static final String CommunityVideo = "CommunityVideo";//选择播客视频

    private TxLoadingLayout mLoadingLayout;
    private RecyclerView mRecycler;
    private List<TxMediaFileInfo> mData = new ArrayList<>();
    private CommRecyclerAdapter mAdapter;
    private TxGetAllVideoBiz mVideoBiz;
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    /**
     * Index into mData of the marked video, or -1 while none is marked; the confirm button refuses
     * to continue at -1.
     */
    private int mSelectPositon = -1;

    /**
     * The type should be SendVideo or CommunityVideo; for any other value doSelect runs its checks
     * but posts nothing and does not finish.
     */
    public static void luncher(Activity mContext, String type) {
        mContext.startActivity(new Intent(mContext, ChatChooseVideoActivity.class)
                .putExtra("type", type));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_choose_video;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle(R.string.all_video_file);
        setShowBack(true);
        setShowSubTitle(true);
        mSubtitle.setText(R.string.sure);
        mSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subtitle acts as the confirm button, so nothing is checked until a video has
                // been marked.
                if (mSelectPositon == -1) {
                    TxAlerterUtils.showAlertTextOnly(ChatChooseVideoActivity.this,"请选择视频");
                    return;
                }

                doSelect(mSelectPositon);

            }
        });
        mVideoBiz = TxGetAllVideoBiz.getInstance(this);
        // The thread must be started before getLooper is called; mHandler then runs posted work on
        // it so the video scan does not block the UI.
        mHandlerThread = new HandlerThread("LoadList");
        mHandlerThread.start(); // 开启一个线程
        mHandler = new Handler(mHandlerThread.getLooper()); // 在开启的线程中建立一个Handler

        // initView runs first so mAdapter and mLoadingLayout exist before any scan result reaches
        // mMainHandler.
        initView();
        loadVideoList();

    }



    @Override
    public void getInitData() {

    }

    private void initView() {

        mLoadingLayout = findViewById(R.id.mHnLoadingLayout);
        mLoadingLayout.setStatus(4);
        mLoadingLayout.setOnReloadListener(new TxLoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mLoadingLayout.setStatus(4);
                loadVideoList();
            }
        });

        mRecycler = findViewById(R.id.mRecycler);

        // Three columns, matching the column count passed to TxSpacesGridDecoration along with the
        // spacing of 8.
        GridLayoutManager mManager = new GridLayoutManager(this, 3);
        mRecycler.setLayoutManager(mManager);
        // 如果Item高度是固定
        mRecycler.setHasFixedSize(true);
        // 为RecycleView添加自定义的分割线
        mRecycler.addItemDecoration(new TxSpacesGridDecoration(8,false,3));


        mAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, final int position) {
                final TxMediaFileInfo fileInfo = mData.get(position);

                ImageView ivSelect = holder.getView(R.id.mIvSelect);

                TextView mTvTime = holder.getView(R.id.mTvTime);

                // Duration is in milliseconds; dividing by 1000 gives whole seconds, so 65432 ms
                // becomes 65 before formatting.
                mTvTime.setText(TxVideoTimeUtils.formattedTime(fileInfo.getDuration() / 1000l));

                // The thumbnail is loaded by Glide straight from the local file path, with a
                // placeholder until it is ready.
                Glide.with(ChatChooseVideoActivity.this)
                        .load(Uri.fromFile(new File(fileInfo.getFilePath())))
                        .dontAnimate()
                        .placeholder(R.drawable.default_place_one)
                        .into((ImageView) holder.getView(R.id.mIvImg));


                // The check icon mirrors the item's selected flag, so recycled views show the
                // right state after notifyItemChanged.
                if (fileInfo.isSelected()) {
                    ivSelect.setImageResource(R.drawable.xiangc_xuanz);

                } else {
                    ivSelect.setImageResource(R.drawable.xiangc);
                }

                holder.getView(R.id.mIvImg).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A tap clears the old item's flag, marks this one and refreshes
                                // only the two affected rows; position is captured at bind time.
                                if (mSelectPositon != -1) {
                                    mData.get(mSelectPositon).setSelected(false);
                                }

                                // 不需要重新刷新全部数据
                                notifyItemChanged(mSelectPositon);
                                fileInfo.setSelected(true);
                                mSelectPositon = position;
                                notifyItemChanged(position);
                            }
                        });

            }

            @Override
            protected int getLayoutID(int type) {
                return R.layout.tx_adapter_choose_video;
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        };

        mRecycler.setAdapter(mAdapter);


    }

    private void loadVideoList() {
        // The scan runs only with permission; otherwise the request uses code 1 and
        // onRequestPermissionsResult calls loadVideoList again when it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Runs on the worker thread; the list is handed back through a Message because
                    // views may only be changed on the main thread.
                    ArrayList<TxMediaFileInfo> videoData = mVideoBiz.getAllVideo();
                    Message message = new Message();
                    message.obj = videoData;
                    mMainHandler.sendMessage(message);
                }
            });

        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
                    , 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is looked at and the request code is not checked.
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadVideoList();
        }
    }

    /**
     * Checks run in order: missing entry, damaged file, file gone, shorter than 5 s, then for both
     * types 60 s or longer; 4999 ms is rejected, 5000 and 59999 pass, 60000 is rejected.
     */
    private void doSelect(int position) {

        TxMediaFileInfo info = mData.get(position);

        if (info == null) {
            TxAlerterUtils.showAlertTextOnly(this,"选择的文件不存在");
            return;
        }

        if (isVideoDamaged(info)) {
            TxAlerterUtils.showAlertTextOnly(this,"该视频文件已经损坏");
            return;
        }

        File f = new File(info.getFilePath());
        if (!f.exists()) {
            TxAlerterUtils.showAlertTextOnly(this,"选择的文件不存在");
            return;
        }
        if (info.getDuration() < 5 * 1000) {
            TxAlerterUtils.showAlertTextOnly(this,"请选择大于5秒的视频");
            return;
        }

        if (SendVideo.equals(getIntent().getStringExtra("type"))) {
            if (info.getDuration() >= 60 * 1000) {
                TxAlerterUtils.showAlertTextOnly(this,"请选择小于60秒的视频");
                return;

            }
            // Posts the path under the tag ChooseVideoSendMessage, then closes the picker.
            EventBus.getDefault().post(new TxEventBusBean(
                    0, "ChooseVideoSendMessage", info.getFilePath()));

            finish();

        } else if (CommunityVideo.equals(getIntent().getStringExtra("type"))) {
            if (info.getDuration() >= 60 * 1000) {
                TxAlerterUtils.showAlertTextOnly(this,"请选择小于60秒的视频");
                return;

            }
            EventBus.getDefault().post(new TxEventBusBean(
                    0, TxConstants.EventBus.Community_Publish_ChooseVideo, info.getFilePath()));

            finish();
        }
    }

    /**
     * Created in a field initializer on the main thread, so the no-argument Handler binds to the
     * main looper and handleMessage may touch views.
     */
    private Handler mMainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // A result that arrives after the activity began finishing is dropped.
            if (isFinishing()) {
                return;
            }

            if (mLoadingLayout != null) {
                mLoadingLayout.setStatus(0);

            }

            ArrayList<TxMediaFileInfo> videoData = (ArrayList<TxMediaFileInfo>) msg.obj;
            mData.addAll(videoData);
            mAdapter.notifyDataSetChanged();

            // After filling, setEmpty shows the empty view with this text and image only when the
            // adapter has no items.
            setEmpty("没有找到视频哦~", R.drawable.empty_com);

        }
    };

    /**
     * A file counts as damaged unless MediaMetadataRetriever reports a nonzero duration; a missing
     * or empty duration, a zero, or any exception while reading or parsing leaves the result true.
     */
    private boolean isVideoDamaged(TxMediaFileInfo info) {
        boolean result = true;
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            //获取媒体数据源
            retr.setDataSource(info.getFilePath());
            String duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (TextUtils.isEmpty(duration)) {
                return result;
            }
            result = Integer.valueOf(duration) == 0 ? true : false;
        } catch (Exception e) {
        } finally {
            try {
                retr.release();
            } catch (Exception e) {
            }
        }
        return result;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Glide.with(this).pauseRequests();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Glide.with(this).resumeRequests();
    }

    @Override
    protected void onDestroy() {
        if (null != mHandlerThread) {
            // Stopping the looper ends the worker thread with the activity, and a scan still
            // queued is dropped.
            mHandlerThread.getLooper().quit();  // 毫不留情地终止looper的运行。
            mHandlerThread.quit();  // 毫不留情地销毁这个handler处理的所有message。
        }
        super.onDestroy();
    }

    /**
     * With mAdapter not yet built nothing changes; zero items gives status 1 with the text and
     * image, otherwise status 0.
     */
    protected void setEmpty(String message, int image) {
        if (mAdapter == null) {
            return;

        }
        if (mAdapter.getItemCount() < 1) {
            mLoadingLayout.setStatus(1);
            mLoadingLayout.setEmptyText(message).setEmptyImage(image);
        } else {
            mLoadingLayout.setStatus(0);

        }

    }

}
