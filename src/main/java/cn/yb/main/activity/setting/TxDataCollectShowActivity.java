/*
 * Displays one category of collected content passed through launch. A "word" type joins the items
 * into a single text line; "voice" lists recordings that play on tap; "img" shows the items in a
 * three-column grid. All setup happens in onCreateNew from the intent extras, and getInitData does
 * nothing. Voice playback goes through MediaManager, with two fields tracking the playing row and
 * its animated icon. setPlayingStop resets these fields when playback completes and in onPause.
 */
package cn.yb.main.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.calnotix.chatui.util.MediaManager;
import com.sjkj.kl.R;

import java.util.ArrayList;

public class TxDataCollectShowActivity extends BaseActivity {

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mLoading)
    TxLoadingLayout mLoading;
    @BindView(R.id.mTvContent)
    TextView mTvContent;

    /**
     * Overwritten by the "type" extra in onCreateNew. Any value other than the three leaves an
     * empty, visible list with no adapter.
     */
    private String mType = "word"; // word  voice  img
    private ArrayList<String> mData = new ArrayList<>();

    private CommRecyclerAdapter mVoiceAdapter;
    private CommRecyclerAdapter mAlbumAdapter;
    /**
     * Holds the playing row's position as a string, or null when nothing plays.
     */
    private String mPlayVoiceUserId;
    /**
     * Icon of the playing row, set back to its first frame whenever playback stops.
     */
    private ImageView mIvAnimAnim;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Type and items travel as the "type" and "mData" extras that onCreateNew reads back.
     */
    public static void launch(Context mContext, String type, ArrayList<String> data) {
        mContext.startActivity(new Intent(mContext, TxDataCollectShowActivity.class)
                .putExtra("type", type)
                .putStringArrayListExtra("mData", data));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_data_collect_show;
    }

    @Override
    public void onCreateNew(Bundle instance) {
        setShowBack(true);
        setTitle(R.string.user_msg_use);
        mType = getIntent().getStringExtra("type");
        mData = getIntent().getStringArrayListExtra("mData");
        // With no items only load state 1 is shown and no adapter is set.
        if (mData.isEmpty()) {
            mLoading.setLoadViewState(1, mLoading);
            return;
        } else {
            mLoading.setLoadViewState(0, mLoading);
        }
        if ("word".equals(mType)) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < mData.size(); i++) {
                builder.append(mData.get(i));
                // The separator goes only between items: ["a","b","c"] gives "a、b、c".
                if (i < mData.size() - 1) builder.append("、");
            }
            mTvContent.setText("收集内容：" + builder);
            mRecycler.setVisibility(View.GONE);
        } else {
            mTvContent.setText("收集内容：");
            mRecycler.setVisibility(View.VISIBLE);
            mRecycler.setHasFixedSize(true);
            if ("voice".equals(mType)) { //录音
                mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(TxDataCollectShowActivity.this, RecyclerView.VERTICAL, false));
                mVoiceAdapter = new CommRecyclerAdapter() {
                    @Override
                    protected void onBindView(BaseViewHolder holder, int position) {
                        String data = mData.get(position);
                        // Each item is expected as "url,duration"; with fewer than two parts the
                        // row is left without text or click handling.
                        String[] split = data.split(",");
                        holder.setTextViewText(R.id.mTvVoiceTime, "");
                        holder.getView(R.id.mRlHaveVoice).setOnClickListener(null);
                        ImageView ivVoiceAnim = (ImageView) holder.getView(R.id.mIvVoiceAnim);
                        if (ivVoiceAnim != mIvAnimAnim) {
                            ivVoiceAnim.setImageResource(R.drawable.sound_00000);
                        }
                        if (split.length < 2) return;
                        String voiceUrl = split[0];
                        String voiceTime = split[1];
                        if (!TextUtils.isEmpty(voiceTime)) {
                            // Appends two apostrophes as a seconds mark, so "12" shows as "12''".
                            holder.setTextViewText(R.id.mTvVoiceTime, voiceTime + "''");
                        }
                        //播放
                        holder.getView(R.id.mRlHaveVoice).setOnClickListener(v -> {
                            // Any tap first stops current playback and resets the previous icon
                            // before deciding whether to start again.
                            if (mIvAnimAnim != null) {
                                mIvAnimAnim.setImageResource(R.drawable.sound_00000);
                            }
                            mIvAnimAnim = null;

                            MediaManager.pause();
                            MediaManager.release();
                            // Tapping the row that is already playing acts as stop only; rows are
                            // compared by position string.
                            if (!TextUtils.isEmpty(mPlayVoiceUserId) && mPlayVoiceUserId.equals(String.valueOf(position))) {
                                mPlayVoiceUserId = null;
                            } else {
                                if (!TextUtils.isEmpty(voiceUrl)) {
                                    mIvAnimAnim = (ImageView) holder.getView(R.id.mIvVoiceAnim);
                                    mPlayVoiceUserId = String.valueOf(position);
                                    mIvAnimAnim.setImageResource(R.drawable.tx_anim_user_sound);
                                    ((AnimationDrawable) mIvAnimAnim.getDrawable()).start();
                                    // Completion calls setPlayingStop, which clears the icon and
                                    // position so the next tap starts fresh.
                                    MediaManager.playSound(voiceUrl, mp -> setPlayingStop());
                                }
                            }
                        });
                    }

                    @Override
                    protected int getLayoutID(int viewType) {
                        return R.layout.tx_adapter_data_show_voice;
                    }

                    @Override
                    public int getItemCount() {
                        return mData.size();
                    }
                };
                mRecycler.setAdapter(mVoiceAdapter);
            } else if ("img".equals(mType)) { //相册
                // Images are laid out three per row.
                mRecycler.setLayoutManager(new GridLayoutManager(TxDataCollectShowActivity.this, 3));
                mAlbumAdapter = new CommRecyclerAdapter() {
                    @Override
                    protected void onBindView(BaseViewHolder holder, int position) {
                        FrescoImageView ivImg = (FrescoImageView) holder.getView(R.id.mIvImg);
                        FrescoConfig.getController(ivImg, mData.get(position));
                    }

                    @Override
                    protected int getLayoutID(int viewType) {
                        return R.layout.tx_adapter_data_show_album;
                    }

                    @Override
                    public int getItemCount() {
                        return mData.size();
                    }
                };
                mRecycler.setAdapter(mAlbumAdapter);
            }
        }
    }

    /**
     * 停止播放
     */
    public void setPlayingStop() {
        // Releasing the player and clearing both fields returns the screen to the no-playback
        // state that the click handler checks for.
        MediaManager.pause();
        MediaManager.release();
        mPlayVoiceUserId = null;
        if (mIvAnimAnim != null) {
            mIvAnimAnim.setImageResource(R.drawable.sound_00000);
        }
        mIvAnimAnim = null;
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops audio and the animation when the screen leaves the foreground.
        setPlayingStop();
    }

    @Override
    public void getInitData() {

    }
}
