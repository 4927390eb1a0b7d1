/*
 * Rates a finished call (posted as user_chat_evaluate by the call screens while this user's score
 * is still "N"): the other side's avatar and name, one to five stars and the labels the server
 * offers for the chosen score (/user/call/getCallScoreLabel). Submitting sends the call id, the
 * score and the chosen label ids to /user/call/callScore and closes; the close icon skips rating.
 */
package cn.yb.main.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellenor.live.databinding.TxDialogChatEvaluateBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.utils.TxDimenUtil;
import com.hn.library.utils.TxToastUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.bean.TxCallUserEnterBean;
import com.seldarel.model.BaseResponseModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rating screen shown after a call. It reads the call from the "bean" extra and closes at once
 * without it.
 */
public class TxChatEvaluateActivity extends BaseActivity {

    /**
     * Both the number of stars drawn and the highest score that can be sent.
     */
    private static final int MAX_SCORE = 5;

    private TxDialogChatEvaluateBinding mBinding;
    private TxCallUserEnterBean mBean;
    /**
     * The screen opens at full marks, and the first label request is for score 5.
     */
    private int mScore = MAX_SCORE;
    /**
     * The list the label grid shows and the source of the ids sent on submit. Each label load
     * replaces it whole.
     */
    private final List<TxCallScoreLabelModel.DBean.ListBean> mLabels = new ArrayList<>();
    private BaseQuickAdapter<TxCallScoreLabelModel.DBean.ListBean, BaseViewHolder> mLabelAdapter;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> mStarAdapter;

    /**
     * A null call starts nothing, so the screen never opens without a call.
     */
    public static void launch(Context context, TxCallUserEnterBean bean) {
        if (bean == null) {
            return;
        }
        context.startActivity(new Intent(context, TxChatEvaluateActivity.class).putExtra("bean", bean));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_dialog_chat_evaluate;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mBinding = TxDialogChatEvaluateBinding.bind(mLayoutContent.getChildAt(0));
        setShowTitleBar(false);
        setSwipeBackEnable(false);
        mBean = getIntent().getParcelableExtra("bean");
        // A missing extra closes the screen before any view is filled. mBean is then null, and
        // getInitData skips the label request.
        if (mBean == null) {
            finish();
            return;
        }
        // The partner: the call's recipient when I called, else its caller.
        if (TxUserControl.getInstance().isMe(mBean.getSender_match_user().getUser_id())) {
            FrescoConfig.getHeadController(mBinding.mIvImg, mBean.getRecipient_match_user().getUser_avatar());
            mBinding.mTvUsername.setText(mBean.getRecipient_match_user().getUser_name());
        } else {
            FrescoConfig.getHeadController(mBinding.mIvImg, mBean.getSender_match_user().getUser_avatar());
            mBinding.mTvUsername.setText(mBean.getSender_match_user().getUser_name());
        }
        // Empty until a label answer brings a reward hint.
        mBinding.mTvHasCoin.setText("");
        mBinding.mTvEvaluate.setText("提交评价");
        mBinding.mIvClose.setOnClickListener(v -> finish());
        mBinding.mTvEvaluate.setOnClickListener(v -> submit());

        // Each star is a square of 36 dp.
        final int starSize = TxDimenUtil.dp2px(this, 36);
        mStarAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView star = new ImageView(parent.getContext());
                star.setLayoutParams(new RecyclerView.LayoutParams(starSize, starSize));
                return new RecyclerView.ViewHolder(star) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageResource(position < mScore
                        ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
                holder.itemView.setOnClickListener(v -> {
                    // getAdapterPosition gives -1 for a holder that is no longer bound, which
                    // makes 0 and is dropped by the check. Tapping the star of the current score
                    // does nothing, so the chosen labels are kept.
                    int score = holder.getAdapterPosition() + 1;
                    if (score > 0 && score != mScore) {
                        mScore = score;
                        // All five stars are redrawn, since the lit range can grow or shrink. The
                        // labels for the new score are then fetched, and this drops the labels
                        // chosen so far.
                        notifyDataSetChanged();
                        getLabels();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return MAX_SCORE;
            }
        };
        mBinding.mRecyclerStar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.mRecyclerStar.setAdapter(mStarAdapter);

        mLabelAdapter = new BaseQuickAdapter<TxCallScoreLabelModel.DBean.ListBean, BaseViewHolder>(R.layout.tx_adapter_evaluate_item, mLabels) {
            @Override
            protected void convert(BaseViewHolder holder, TxCallScoreLabelModel.DBean.ListBean item) {
                holder.setText(R.id.mTvEvaluate, item.getLabel_name());
                // The selected state gives a chosen label its look; the check flag is flipped in
                // the click listener below.
                holder.getView(R.id.mTvEvaluate).setSelected(item.isCheck());
            }
        };
        mLabelAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards against a position outside the list, which can happen if a tap lands while
            // the list is being replaced.
            if (position < mLabels.size()) {
                mLabels.get(position).setCheck(!mLabels.get(position).isCheck());
                mLabelAdapter.notifyItemChanged(position);
            }
        });
        // The labels are laid out three to a row.
        mBinding.mRecyclerTitle.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.mRecyclerTitle.setAdapter(mLabelAdapter);
    }

    @Override
    public void getInitData() {
        if (mBean != null) {
            getLabels();
        }
    }

    /**
     * The labels offered for the current score; the chosen ones are cleared.
     */
    private void getLabels() {
        // The score is captured so an answer for an older score can be ignored. If the user taps 3
        // and then 5, the answer for 3 finds mScore at 5 and is dropped, leaving the labels for 5.
        final int score = mScore;
        OkGo.<TxCallScoreLabelModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_CALL_GETCALLSCORELABEL))
                .params("match_call_id", mBean.getMatch_call_id())
                .params("score", score)
                .isMultipart(true)
                .execute(new JsonCallback<TxCallScoreLabelModel>() {
                    @Override
                    public void onRequestSuccess(TxCallScoreLabelModel model, String msg) {
                        if (isFinishing() || score != mScore) {
                            return;
                        }
                        // Fresh label objects replace the old ones, so every label starts unchosen
                        // after each load.
                        mLabels.clear();
                        if (model.getD() != null) {
                            if (model.getD().getList() != null) {
                                mLabels.addAll(model.getD().getList());
                            }
                            // An empty or missing hint clears the line, so no hint from another
                            // score stays on screen.
                            mBinding.mTvHasCoin.setText(TextUtils.isEmpty(model.getD().getReward_hint()) ? "" : model.getD().getReward_hint());
                        }
                        mLabelAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing() || score != mScore) {
                            return;
                        }
                        // On failure the grid is emptied rather than left with labels that belong
                        // to another score.
                        mLabels.clear();
                        mLabelAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void submit() {
        if (!showCanClickTouch()) {
            return;
        }
        // Collects the ids of the chosen labels and joins them with commas, for example "12,15".
        // When none is chosen an empty string is sent.
        List<String> ids = new ArrayList<>();
        for (TxCallScoreLabelModel.DBean.ListBean label : mLabels) {
            if (label.isCheck()) {
                ids.add(label.getLabel_id());
            }
        }
        showDoing("", true, null);
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_CALL_CALLSCORE))
                .params("match_call_id", mBean.getMatch_call_id())
                .params("score", mScore)
                .params("label_ids", TextUtils.join(",", ids))
                .isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {
                    @Override
                    public void onRequestSuccess(BaseResponseModel model, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        // On success the screen closes. On failure it stays open with the server's
                        // message, so the user can submit again.
                        done();
                        TxToastUtils.showCenterToast(TextUtils.isEmpty(msg) ? "评价成功" : msg);
                        finish();
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        done();
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    /**
     * Answer of /user/call/getCallScoreLabel: the labels for a score and an optional line about
     * the reward for rating.
     */
    public static class TxCallScoreLabelModel extends BaseResponseModel {
        /**
         * Null when the answer has no data; every reader checks for that before use.
         */
        private DBean d;

        public DBean getD() {
            return d;
        }

        public static class DBean {
            private List<ListBean> list;
            private String reward_hint;

            public List<ListBean> getList() {
                return list;
            }

            public String getReward_hint() {
                return reward_hint;
            }

            public static class ListBean {
                private String label_id;
                private String label_name;
                /** Local: chosen by the user. */
                private transient boolean check;

                public String getLabel_id() {
                    return label_id;
                }

                public String getLabel_name() {
                    return label_name;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }
    }
}
