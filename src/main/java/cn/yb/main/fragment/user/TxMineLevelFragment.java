/*
 * Shows the current user's level page in one of two variants, wealth or charm, chosen from the
 * fragment's "id" argument. initView sets the header and progress colours and builds two adapters.
 * fetchData then posts to the endpoint for that variant. A successful reply is stored in mBean,
 * and setMessage fills the level icons, progress bar and remaining-points text from it. The
 * privilege and upgrade lists are the adapters' own backing lists, so setMessage refills them in
 * place and notifies the adapters.
 */
package cn.yb.main.fragment.user;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.yb.main.activity.setting.TxChargeSettingActivity;
import cn.yb.main.activity.user.TxUserLevelExplainActivity;

import com.coorchice.library.SuperTextView;
import com.eldevan.library.activity.TxFamilyPlazaActivity;
import com.hn.library.base.BaseLayFragment;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.config.TxNetConstant;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.loadstate.TxLoadingLayout;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.progressbar.progress.MagicProgressBar;
import com.hn.library.recycler.TxMeaRecyclerView;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxLevelUtil;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.user.TxUserLevelModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

public class TxMineLevelFragment extends BaseLayFragment {

    @BindView(R.id.mIvImg)
    FrescoImageView mIvImg;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mIvLvLeft)
    ImageView mIvLvLeft;
    @BindView(R.id.mProgressBar)
    MagicProgressBar mProgressBar;
    @BindView(R.id.mIvLvRight)
    ImageView mIvLvRight;
    @BindView(R.id.mTvNeed)
    TextView mTvNeed;
    @BindView(R.id.mRecyclerPrivilege)
    TxMeaRecyclerView mRecyclerPrivilege;
    @BindView(R.id.mRecyclerUpgrade)
    TxMeaRecyclerView mRecyclerUpgrade;
    @BindView(R.id.mLoading)
    TxLoadingLayout mLoadLayout;

    /**
     * True for the wealth variant and false for the charm variant. It picks the request path, the
     * colours, the level-icon setter and the text suffix, so it must be set in initView before
     * fetchData runs.
     */
    private boolean mIsRich = true;
    /**
     * Data from the last successful reply. It is null until then, so setMessage must only run
     * after it is assigned.
     */
    private TxUserLevelModel.DBean mBean;

    private CommRecyclerAdapter mPrivilegeAdapter;
    private CommRecyclerAdapter mUpgradeAdapter;
    /**
     * The adapters read these lists directly, so they are cleared and refilled rather than
     * replaced.
     */
    private List<TxUserLevelModel.DBean.IconRuleBean> mPrivilegeData = new ArrayList<>();
    private List<TxUserLevelModel.DBean.UpgradeBean> mUpgradeData = new ArrayList<>();

    public static TxMineLevelFragment getInstance(){
        return new TxMineLevelFragment();
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_mine_level;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Expects the fragment arguments to be set. A missing or "0" "id" selects the wealth
        // variant, and any other value selects charm.
        mIsRich = "0".equals(getArguments().getString("id","0"));

        mLoadLayout.setEmptyImage(R.drawable.empty_com).setEmptyText(R.string.now_no_open);
        mLoadLayout.setLoadViewState(4,mLoadLayout);

        mTvName.setText(TxUserControl.getInstance().getUserName());
        FrescoConfig.getHeadController(mIvImg,TxUserControl.getInstance().getUserAvatar());

        // The bar's track uses the light shade and its fill uses the full shade of the same
        // variant colour, matching the span colour used later in setMessage.
        mProgressBar.setBackgroundColor(ContextCompat.getColor(mActivity,mIsRich ? R.color.main_color_intersperse_t10 : R.color.main_color_assist_one_10));
        mProgressBar.setFillColor(ContextCompat.getColor(mActivity,mIsRich ? R.color.main_color_intersperse : R.color.main_color_assist_one));

        initAdapter();
    }

    /**
     * Builds the horizontal privilege list and the vertical upgrade list. Both adapters take their
     * item count from the shared lists, so each shows nothing until setMessage fills its list.
     */
    private void initAdapter(){

        mPrivilegeAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // Skips binding if a position is beyond the current list, for example when a bind
                // comes after the list was cleared.
                if (position >= mPrivilegeData.size()){
                    return;
                }

                FrescoImageView img = (FrescoImageView) holder.getView(R.id.mIvImg);
                FrescoConfig.getControllerBig(img,mPrivilegeData.get(position).getIcon());
                holder.setTextViewText(R.id.mTvContent,mPrivilegeData.get(position).getDetail());
                holder.setTextViewText(R.id.mTvTitle,mPrivilegeData.get(position).getTitle());

                SuperTextView mTvClick = (SuperTextView) holder.getView(R.id.mTvClick);
                SuperTextView mTvBg = (SuperTextView) holder.getView(R.id.mTvBg);

                // Uses the item's colour string for the button fill and the card border, and falls
                // back to the theme colour when the string is empty.
                if (!TextUtils.isEmpty(mPrivilegeData.get(position).getColor())){
                    mTvClick.setSolid(Color.parseColor(mPrivilegeData.get(position).getColor()));
                    mTvBg.setStrokeColor(Color.parseColor(mPrivilegeData.get(position).getColor()));
                }else {
                    mTvClick.setSolid(ContextCompat.getColor(mActivity,R.color.main_color_theme));
                    mTvBg.setStrokeColor(ContextCompat.getColor(mActivity,R.color.main_color_theme));
                }

                // Only status "Y" shows the button fully opaque. Any other status dims it to half
                // alpha, and the click handler below ignores it.
                if ("Y".equals(mPrivilegeData.get(position).getStatus())){
                    mTvClick.setAlpha(1.0f);
                }else{
                    mTvClick.setAlpha(0.5f);
                }

                // Only the three known jump values show the button, each with its own label. Any
                // other value hides the button but keeps its space (INVISIBLE).
                if ("jump_level".equals(mPrivilegeData.get(position).getJump())){
                    mTvClick.setVisibility(View.VISIBLE);
                    mTvClick.setText(R.string.to_look);
                }else if("jump_family".equals(mPrivilegeData.get(position).getJump())){
                    mTvClick.setVisibility(View.VISIBLE);
                    mTvClick.setText(R.string.to_create);
                }else if("jump_charge_set".equals(mPrivilegeData.get(position).getJump())){
                    mTvClick.setText(R.string.to_setting);
                    mTvClick.setVisibility(View.VISIBLE);
                }else{
                    mTvClick.setVisibility(View.INVISIBLE);
                }

                // The listener looks up the item again at click time by the bound position. It
                // does nothing unless status is "Y", and an unknown jump value also does nothing.
                mTvClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!"Y".equals(mPrivilegeData.get(position).getStatus())){
                            return;
                        }
                        if ("jump_level".equals(mPrivilegeData.get(position).getJump())){
                            TxUserLevelExplainActivity.luncher(mActivity,mIsRich);
                        }else if("jump_family".equals(mPrivilegeData.get(position).getJump())){
                            openActivity(TxFamilyPlazaActivity.class);
                        }else if("jump_charge_set".equals(mPrivilegeData.get(position).getJump())){
                            openActivity(TxChargeSettingActivity.class);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mPrivilegeData.size();
            }

            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_level_privilege;
            }
        };

        // Disabling nested scrolling lets each list scroll with its parent instead of on its own.
        mRecyclerPrivilege.setLayoutManager(new TxWrapLinearLayoutManager(mActivity,LinearLayoutManager.HORIZONTAL,false));
        mRecyclerPrivilege.setHasFixedSize(true);
        mRecyclerPrivilege.setAdapter(mPrivilegeAdapter);
        mRecyclerPrivilege.setNestedScrollingEnabled(false);

        //升级说明
        mUpgradeAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                if (position >= mUpgradeData.size()){
                    return;
                }

                // Pads the number to two digits. Position 0 shows "01." and position 8 shows
                // "09.", while position 9 shows "10." without padding.
                if (position < 9){
                    holder.setTextViewText(R.id.mTvNum,String.format("0%1s.",position+1));
                }else{
                    holder.setTextViewText(R.id.mTvNum,String.format("%1s.",position+1));
                }
                holder.setTextViewText(R.id.mTvTitle,mUpgradeData.get(position).getTitle());
                holder.setTextViewText(R.id.mTvContent,mUpgradeData.get(position).getDetail());
            }

            @Override
            public int getItemCount() {
                return mUpgradeData.size();
            }

            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_level_upgrade;
            }
        };

        mRecyclerUpgrade.setLayoutManager(new TxWrapLinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false));
        mRecyclerUpgrade.setHasFixedSize(true);
        mRecyclerUpgrade.setAdapter(mUpgradeAdapter);
        mRecyclerUpgrade.setNestedScrollingEnabled(false);

    }

    @Override
    public void fetchData() {
        getLevelMessage();
    }

    /**
     * Picks the wealth or charm path from mIsRich. Views are only touched while mActivity is
     * non-null, which covers replies that arrive after the fragment has detached.
     */
    public void getLevelMessage(){
        OkGo.<TxUserLevelModel>post(TxNetConstant.setHttpUrl(mIsRich ? "/user/profile/newRichLevel" : "/user/profile/newCharmLevel")).execute(new JsonCallback<TxUserLevelModel>() {
            @Override
            public void onRequestSuccess(TxUserLevelModel bean, String msg) {
                // A reply without data is handled like a failure, setting load state 1.
                if (mActivity == null){
                    return;
                }
                if (null == bean.getD()){
                    TxUiUtils.setLoadViewState(1,mLoadLayout);
                    return;
                }

                // State 4 is set first, and setMessage then sets state 0 on the layout before
                // filling the views.
                TxUiUtils.setLoadViewState(4,mLoadLayout);
                mBean = bean.getD();

                setMessage();
            }

            @Override
            public void onRequestFailure(int code, String message) {
                if (mActivity == null){
                    return;
                }

                TxUiUtils.setLoadViewState(1,mLoadLayout);
                TxToastUtils.showCenterToast(message);
            }
        });
    }

    /**
     * Fills the header from mBean and then refills both lists. Any exception in the header block
     * leaves the remaining header views as they were, but the lists below are still refreshed.
     */
    private void setMessage(){
        mLoadLayout.setLoadViewState(0,mLoadLayout);

        try {
            if (mIsRich){
                TxLevelUtil.setRichLevel(mIvLvLeft, mBean.getUser_level());
                // The right icon shows the next level, so the level string must parse as an
                // integer. For example, "5" gives "6".
                TxLevelUtil.setRichLevel(mIvLvRight, ""+(Integer.parseInt(mBean.getUser_level())+1));
            }else{
                TxLevelUtil.setCharmLevel(mIvLvLeft, mBean.getUser_level());
                TxLevelUtil.setCharmLevel(mIvLvRight, ""+(Integer.parseInt(mBean.getUser_level())+1));
            }

            // The float cast makes this a fraction. For example, 300 of 1200 points gives 0.25. A
            // zero next_level_exp gives Infinity or NaN, and both fall through to the last branch
            // below.
            float percent = ((float) mBean.getUser_exp())/(mBean.getNext_level_exp());

            // Keeps the bar within 0 to 1. Negative values show empty, and anything above 1 (or
            // NaN, which fails both tests) shows full.
            if (percent <= 0){
                mProgressBar.setPercent(0);
            }else if (percent <= 1){
                mProgressBar.setPercent(percent);
            }else{
                mProgressBar.setPercent(1.0f);
            }

            // Points still needed, for example 1200 - 300 = 900. A negative value means the user
            // is past the threshold, and the max-level text is shown instead.
            long need = (mBean.getNext_level_exp() - mBean.getUser_exp());

            if (need >= 0){
                String text = "你距离升级还需" + need + (mIsRich ? "财富值" : "魅力值");

                SpannableString span = new SpannableString(text);
                // Colouring starts at index 7 because the fixed prefix before the number is seven
                // characters long. The number and the unit suffix get the variant colour.
                span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity,mIsRich ? R.color.main_color_intersperse : R.color.main_color_assist_one)),
                        7,text.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvNeed.setText(span);
            }else{
                mTvNeed.setText(mIsRich ? R.string.now_hava_max_user_level : R.string.now_hava_max_anchor_level);
            }

        }catch (Exception e){
        }

        //特权
        mPrivilegeData.clear();
        // The list contents are replaced wholesale from the reply, and the same is done for the
        // upgrade list below.
        mPrivilegeData.addAll(mBean.getIcon_rule());
        if (mPrivilegeAdapter != null){
            mPrivilegeAdapter.notifyDataSetChanged();
        }

        //升级说明
        mUpgradeData.clear();
        mUpgradeData.addAll(mBean.getUpgrade());
        if (mUpgradeAdapter != null){
            mUpgradeAdapter.notifyDataSetChanged();
        }
    }

}
