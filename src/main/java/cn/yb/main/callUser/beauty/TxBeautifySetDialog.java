/*
 * Bottom sheet dialog that adjusts video beauty effects during a call. Three seek bars set
 * smoothing, whitening and ruddiness, and a horizontal list plus a fourth seek bar choose a filter
 * and its strength. onCreateDialog gets the beauty manager from TxCallZegoController, builds the
 * two tabs, restores saved values from Hawk, then wires the slider listeners and the adapter, and
 * every change goes to the manager at once. Opened with the setting flag false, changes are saved
 * to Hawk under TxBeautyConstants keys. Opened with it true, nothing is saved and onDismiss
 * reports the final values to the OnClickDialogListener instead.
 */
package cn.yb.main.callUser.beauty;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.yb.main.callUser.control.TxCallZegoController;

import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.base.adapter.OnItemClickListener;
import com.hn.library.progressbar.seek.BubbleSeekBar;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.tab.CommonTabLayout;
import com.hn.library.tab.entity.TabEntity;
import com.hn.library.tab.listener.CustomTabEntity;
import com.hn.library.tab.listener.OnTabSelectListener;
import com.hn.library.utils.TxUiUtils;
import com.orhanobut.hawk.Hawk;
import com.sjkj.kl.R;
import com.tencent.liteav.beauty.TXBeautyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 美颜设置
 * <p>
 * 滤镜资源
 */
public class TxBeautifySetDialog extends AppCompatDialogFragment {

    @BindView(R.id.mSeekBarBeauty)
    BubbleSeekBar mSeekBarBeauty;
    @BindView(R.id.mSeekBarWhiten)
    BubbleSeekBar mSeekBarWhiten;
    @BindView(R.id.mSeekBarRuddy)
    BubbleSeekBar mSeekBarRuddy;
    @BindView(R.id.mSeekBarFilter)
    BubbleSeekBar mSeekBarFilter;
    @BindView(R.id.mLlBeautify)
    LinearLayout mLlBeautify;
    @BindView(R.id.mLlFilter)
    LinearLayout mLlFilter;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mCommonTabLayout)
    CommonTabLayout mCommonTabLayout;
    private Activity mActivity;
    private Unbinder mUnbinder;
    private OnClickDialogListener listener;
    private TXBeautyManager mTxBeautyManager;

    //滤镜展示
    private List<TxBeautyItemInfo> mData = new ArrayList<>();
    private CommRecyclerAdapter mAdapter;
    /**
     * Index into mData of the highlighted filter; 0 is the no-filter entry, which stays selected
     * when nothing saved matches a list entry.
     */
    private int mFilterSelectItem = 0;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Read back from the arguments in onCreateDialog; true suppresses every Hawk write below and
     * enables the onDismiss callback.
     */
    private boolean mIsSetting = false;//是否是设置页面进入的

    /**
     * @param mIsSetting 是否是设置页面进入的
     */
    public static TxBeautifySetDialog newInstance(boolean mIsSetting) {
        TxBeautifySetDialog dialog = new TxBeautifySetDialog();

        Bundle bundle = new Bundle();
        // The flag travels in the arguments bundle under "setting" so it survives fragment
        // recreation; onCreateDialog calls getArguments() unguarded, so instances must be built
        // here.
        bundle.putBoolean("setting", mIsSetting);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings taken in onCreateDialog; the null check skips the unbind when no
        // dialog was ever built.
        if (mUnbinder != null)
            mUnbinder.unbind();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for inflating the layout and sizing the window in onCreateDialog.
        mActivity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mIsSetting = getArguments().getBoolean("setting", false);
        // The manager comes from the call engine singleton, so the engine must exist before this
        // dialog is shown; every slider and filter change below is sent straight to it.
        mTxBeautyManager = TxCallZegoController.getInstance().getZegoSDKEngine().getBeautyManager();

        View view = View.inflate(mActivity, R.layout.tx_dialog_call_beautify_set, null);
        // Binding must happen before any annotated view below is touched.
        mUnbinder = ButterKnife.bind(this, view);

        mTabEntities.clear();
        mTabEntities.add(new TabEntity(TxUiUtils.getString(R.string.beautify)));
        mTabEntities.add(new TabEntity(TxUiUtils.getString(R.string.filter)));
        // Tab 0 holds the beauty sliders and tab 1 the filter panel; the listener swaps the two
        // containers' visibility so only one shows at a time.
        mCommonTabLayout.setTabData(mTabEntities);
        mCommonTabLayout.setCurrentTab(0);
        mCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (0 == position) {
                    mLlBeautify.setVisibility(View.VISIBLE);
                    mLlFilter.setVisibility(View.GONE);
                } else {
                    mLlBeautify.setVisibility(View.GONE);
                    mLlFilter.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //美图
        mSeekBarBeauty.setProgress(Hawk.get(TxBeautyConstants.BEAUTY_Beauty, 5f));
        // Each beauty slider starts from its saved float level and falls back to 5 when nothing
        // has been stored.
        mSeekBarWhiten.setProgress(Hawk.get(TxBeautyConstants.BEAUTY_White, 5f));
        mSeekBarRuddy.setProgress(Hawk.get(TxBeautyConstants.BEAUTY_Ruddy, 5f));

        //滤镜
        addFilterData();
        //恢复本地保存的滤镜选中项和滤镜强度
        if (Hawk.contains(TxBeautyConstants.BEAUTY_Filter) && Hawk.get(TxBeautyConstants.BEAUTY_Filter, 0) > 0) {
            // A saved filter is stored as its bitmap resource id, so it is matched against each
            // entry's getFilterBitmapRes to recover the list index; with no match the selection
            // stays on 0.
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getFilterBitmapRes() == Hawk.get(TxBeautyConstants.BEAUTY_Filter, 0)) {
                    mFilterSelectItem = i;
                    break;
                }
            }
            // Strength is saved as progress divided by 10, so multiplying by 10 restores the
            // slider: a saved 0.7 becomes 7, and a missing value gives 5. With no saved filter the
            // slider keeps its layout default.
            mSeekBarFilter.setProgress(Hawk.get(TxBeautyConstants.BEAUTY_FilterLevel, 0.5f) * 10);
        }

        // setListener and initAdapter rely on mTxBeautyManager, mData and mFilterSelectItem
        // already being set above.
        setListener();

        initAdapter();


        // For a restored selection past index 4 the list scrolls to the entry just before it, so
        // the chosen filter is visible second in the strip; for example, index 7 scrolls to
        // position 6. Lower indices are already on screen.
        if (mFilterSelectItem < mData.size() && mFilterSelectItem > 4)
            mRecycler.scrollToPosition(mFilterSelectItem - 1);

        // The content is hosted in a plain Dialog with a bottom style, which is why views are
        // inflated and bound here instead of in onCreateView.
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomTraDialog);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Matching the display width makes the panel span the bottom edge of the screen.
        params.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(params);

        return dialog;
    }

    /**
     * 滤镜相关
     */
    private void initAdapter() {
        // Binds each filter cell from mData and highlights mFilterSelectItem; the click listener
        // redraws the whole list when the selection moves.
        mAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                if (position >= mData.size())
                    return;

                holder.getView(R.id.mTvFilterName).setSelected(mFilterSelectItem == position);
                //隐藏图标
                if (-1 == mData.get(position).getFilterRes()) {

                    // The entry whose getFilterRes is -1 is the no-filter option. It gets a fixed
                    // label and icon, always receives false for mIvFilterSelect, and switches to
                    // the selected icon when chosen. It returns early so the generic name and
                    // image below are not applied.
                    holder.setTextViewText(R.id.mTvFilterName, "无");
                    holder.setImageResource(R.id.mIvFilterImg, R.drawable.beauty_ic_common_none);
                    holder.setGone(R.id.mIvFilterSelect, false);

                    if (mFilterSelectItem == position) {
                        holder.setImageResource(R.id.mIvFilterImg, R.drawable.beauty_ic_common_selected);
                    }
                    return;
                } else {
                    // Ordinary filters pass true for mIvFilterSelect only at the selected
                    // position; both branches are needed because holders are reused and would
                    // otherwise keep a stale marker.
                    if (mFilterSelectItem == position) {
                        holder.setGone(R.id.mIvFilterSelect, true);
                    } else {
                        holder.setGone(R.id.mIvFilterSelect, false);
                    }
                }

                holder.setTextViewText(R.id.mTvFilterName, mData.get(position).getItemName());
                holder.setImageResource(R.id.mIvFilterImg, mData.get(position).getFilterRes());
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }

            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_beautify_set_filter;
            }
        };
        mRecycler.setHasFixedSize(true);

        // A horizontal strip of filter thumbnails.
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position >= mData.size())
                    return;

                // The no-filter entry clears the filter on the manager and, outside setting mode,
                // deletes the saved key so the next open restores nothing. Any other entry saves
                // its bitmap resource id and applies the decoded bitmap immediately.
                if (-1 == mData.get(position).getFilterRes()) {
                    mTxBeautyManager.setFilter(null);
                    if (!mIsSetting)
                        Hawk.delete(TxBeautyConstants.BEAUTY_Filter);
                } else {
                    if (!mIsSetting)
                        Hawk.put(TxBeautyConstants.BEAUTY_Filter, mData.get(position).getFilterBitmapRes());

                    mTxBeautyManager.setFilter(TxCallZegoController.getInstance().decodeResource(mData.get(position).getFilterBitmapRes()));
                }

                // The index moves only after the manager is updated; notifyDataSetChanged redraws
                // every cell so the previous highlight clears.
                mFilterSelectItem = position;
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    //设置监听
    private void setListener() {
        // Every slider follows one pattern: the thumb dims to the translucent theme color while
        // dragging and returns to the solid color on release, and the engine value is applied only
        // on release.
        mSeekBarBeauty.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                mSeekBarBeauty.setThumbColor(ContextCompat.getColor(getActivity(), R.color.main_color_theme_tra_50));

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                // Integer progress goes straight to the manager and is saved as a float to match
                // the 5f defaults read in onCreateDialog.
                mTxBeautyManager.setBeautyLevel(progress);
                if (!mIsSetting)
                    Hawk.put(TxBeautyConstants.BEAUTY_Beauty, (float) progress);

                mSeekBarBeauty.setThumbColor(ContextCompat.getColor(getActivity(), R.color.main_color_theme));
            }
        });
        mSeekBarWhiten.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                mSeekBarWhiten.setThumbColor(ContextCompat.getColor(getActivity(), R.color.main_color_theme_tra_50));
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                mTxBeautyManager.setWhitenessLevel(progress);
                if (!mIsSetting)
                    Hawk.put(TxBeautyConstants.BEAUTY_White, (float) progress);

                mSeekBarWhiten.setThumbColor(ContextCompat.getColor(getActivity(), R.color.main_color_theme));
            }
        });
        mSeekBarRuddy.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Unlike the other sliders, ruddiness is saved on every progress change, while the
                // manager still receives it only on release.
                if (!mIsSetting)
                    Hawk.put(TxBeautyConstants.BEAUTY_Ruddy, (float) progress);

                mSeekBarRuddy.setThumbColor(ContextCompat.getColor(getActivity(), R.color.main_color_theme_tra_50));
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                mTxBeautyManager.setRuddyLevel(progress);
                mSeekBarRuddy.setThumbColor(ContextCompat.getColor(getActivity(), R.color.main_color_theme));
            }
        });

        mSeekBarFilter.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                mSeekBarFilter.setThumbColor(ContextCompat.getColor(getActivity(), R.color.main_color_theme_tra_50));
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                // Progress is scaled down by 10 for both the manager and storage: progress 7 sets
                // strength 0.7, which onCreateDialog multiplies back to 7.
                mTxBeautyManager.setFilterStrength(progress / 10f);
                if (!mIsSetting)
                    Hawk.put(TxBeautyConstants.BEAUTY_FilterLevel, progress / 10f);

                mSeekBarFilter.setThumbColor(ContextCompat.getColor(getActivity(), R.color.main_color_theme));
            }
        });

    }

    /**
     * Returns this so the call can be chained between newInstance and show.
     */
    public TxBeautifySetDialog setOnClickDialogListener(OnClickDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only setting mode reports back, and it sends raw slider floats. Filter strength
        // therefore arrives on the slider scale (7, not 0.7), and the filter arrives as the
        // selected entry's bitmap resource id.
        if (listener != null && mIsSetting)
            listener.sureClick(
                    mSeekBarBeauty.getProgressFloat(),
                    mSeekBarWhiten.getProgressFloat(),
                    mSeekBarRuddy.getProgressFloat(),
                    mFilterSelectItem != -1 ? mData.get(mFilterSelectItem).getFilterBitmapRes() : -1,
                    mSeekBarFilter.getProgressFloat());
    }

    /**
     * Called from onDismiss only when the dialog was opened with the setting flag and a listener
     * was set.
     */
    public interface OnClickDialogListener {
        /**
         * @param mBeautyLevel    美颜级别
         * @param mWhitenessLevel 美白级别
         * @param mRuddyLevel    红润级别
         * @param mFilterLevel    滤镜资源
         * @param mFilterBottom   滤镜强度
         */
        void sureClick(float mBeautyLevel, float mWhitenessLevel, float mRuddyLevel, int mFilterLevel, float mFilterBottom);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier attachment of this instance before showing, so repeated show
            // calls do not collide. The tag argument is ignored in favor of "beautify", and any
            // exception is printed and swallowed, leaving the dialog unshown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "beautify");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addFilterData() {
        // Rebuilt from scratch on each call. Position 0 is always the no-filter entry, and
        // restored and clicked indices depend on this order. Each filter supplies the thumbnail
        // read by getFilterRes and the bitmap id read by getFilterBitmapRes, which is also the
        // value persisted.
        mData.clear();
        mData.add(new TxBeautyItemInfo(-1));
        mData.add(new TxBeautyItemInfo(5, "标准", R.drawable.beauty_biaozhun, R.drawable.beauty_filter_biaozhun));
        mData.add(new TxBeautyItemInfo(5, "自然", R.drawable.beauty_ziran, R.drawable.beauty_filter_ziran));
        mData.add(new TxBeautyItemInfo(5, "白皙", R.drawable.beauty_baixi, R.drawable.beauty_filter_baixi));
        mData.add(new TxBeautyItemInfo(5, "樱红", R.drawable.beauty_yinghong, R.drawable.beauty_filter_yinghong));
        mData.add(new TxBeautyItemInfo(5, "云裳", R.drawable.beauty_yunshang, R.drawable.beauty_filter_yunshang));
        mData.add(new TxBeautyItemInfo(5, "纯真", R.drawable.beauty_chunzhen, R.drawable.beauty_filter_chunzhen));
        mData.add(new TxBeautyItemInfo(5, "白兰", R.drawable.beauty_bailan, R.drawable.beauty_filter_bailan));
        mData.add(new TxBeautyItemInfo(5, "元气", R.drawable.beauty_yuanqi, R.drawable.beauty_filter_yuanqi));
        mData.add(new TxBeautyItemInfo(5, "超脱", R.drawable.beauty_chaotuo, R.drawable.beauty_filter_chaotuo));
        mData.add(new TxBeautyItemInfo(5, "香氛", R.drawable.beauty_xiangfen, R.drawable.beauty_filter_xiangfen));
        mData.add(new TxBeautyItemInfo(5, "美白", R.drawable.beauty_fwhite, R.drawable.beauty_filter_white));
        mData.add(new TxBeautyItemInfo(5, "浪漫", R.drawable.beauty_langman, R.drawable.beauty_filter_langman));
        mData.add(new TxBeautyItemInfo(5, "清新", R.drawable.beauty_qingxin, R.drawable.beauty_filter_qingxin));
        mData.add(new TxBeautyItemInfo(5, "唯美", R.drawable.beauty_weimei, R.drawable.beauty_filter_weimei));
        mData.add(new TxBeautyItemInfo(5, "粉嫩", R.drawable.beauty_fennen, R.drawable.beauty_filter_fennen));
        mData.add(new TxBeautyItemInfo(5, "怀旧", R.drawable.beauty_huaijiu, R.drawable.beauty_filter_huaijiu));
        mData.add(new TxBeautyItemInfo(5, "蓝调", R.drawable.beauty_landiao, R.drawable.beauty_filter_landiao));
        mData.add(new TxBeautyItemInfo(5, "清凉", R.drawable.beauty_qingliang, R.drawable.beauty_filter_qingliang));
        mData.add(new TxBeautyItemInfo(5, "日系", R.drawable.beauty_rixi, R.drawable.beauty_filter_rixi));
    }
}
