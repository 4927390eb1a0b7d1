/*
 * Picks the family users a gift goes to. Two tabs, members and tourists (TxFamilyMemberFragment
 * and TxFamilyTouristFragment, which ask this dialog before every tick through UserSelected), a
 * search box that filters both lists, the row of heads picked so far (a tap drops one) and a
 * confirm button that hands the picks to OnSelectUserListener. At most mMaxSelect users may be
 * picked; the member list reports the family's limit through setMaxSelect.
 */
package cn.yb.main.gift.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.yb.main.fragment.family.TxFamilyMemberFragment;
import cn.yb.main.fragment.family.TxFamilyTouristFragment;
import cn.yb.main.gift.adapter.TxGiftSelectUserCheckAdapter;
import cn.yb.main.gift.bean.TxGiftSelectUserBean;

import com.bellenor.live.databinding.TxDialogGiftSelectUserBinding;
import com.eldevan.library.entity.model.TxFamilyMemberModel;
import com.hn.library.utils.TxToastUtils;
import com.sjkj.kl.R;

import java.util.ArrayList;

/**
 * Keeps one list of picks, mSelected, that both tab lists, the row of heads and the confirm button
 * all work from. The picks passed to newInstance are read back in onCreate. onCreateView then
 * builds both tab fragments, gives them the family id, and wires the pager, the head row, the
 * search box and the buttons. Every change to mSelected, whether it comes from a tick in a tab
 * through UserSelected, a tapped head or the clear button, ends in updateSelectView, so the head
 * row and the confirm count follow the list. Confirm passes a copy of the picks to the listener
 * and closes the dialog.
 */
public class TxGiftSelectFamilyUserDialog extends AppCompatDialogFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime;
     * updateSelectView checks for that first.
     */
    private TxDialogGiftSelectUserBinding mBinding;
    /**
     * The single list of picks, kept in the order they were made. The head row's adapter is built
     * on this same list, so after each change updateSelectView must be called to refresh it.
     */
    private final ArrayList<TxGiftSelectUserBean> mSelected = new ArrayList<>();
    private TxGiftSelectUserCheckAdapter mSelectAdapter;
    private TxFamilyMemberFragment mMemberFragment;
    private TxFamilyTouristFragment mTouristFragment;
    /**
     * Cap of 10 until setMaxSelect gives a positive value.
     */
    private long mMaxSelect = 10;
    private OnSelectUserListener mListener;

    /**
     * familyId is the family whose users are listed; selected are the users already picked.
     */
    public static TxGiftSelectFamilyUserDialog newInstance(String familyId, ArrayList<TxGiftSelectUserBean> selected) {
        TxGiftSelectFamilyUserDialog dialog = new TxGiftSelectFamilyUserDialog();
        Bundle args = new Bundle();
        args.putString("id", familyId);
        // A new ArrayList is stored, so later edits to the caller's list do not reach the picks; a
        // null list becomes an empty one.
        args.putSerializable("selected", selected == null ? new ArrayList<TxGiftSelectUserBean>() : new ArrayList<>(selected));
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public TxGiftSelectFamilyUserDialog setOnSelectUserListener(OnSelectUserListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PXBottomDialog);
        // Seeds mSelected before onCreateView builds the adapter on it; with no arguments, or no
        // "selected" entry, it stays empty.
        if (getArguments() != null && getArguments().getSerializable("selected") != null) {
            mSelected.addAll((ArrayList<TxGiftSelectUserBean>) getArguments().getSerializable("selected"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = TxDialogGiftSelectUserBinding.inflate(inflater, container, false);
        String familyId = getArguments() == null ? null : getArguments().getString("id");

        // Both tabs are kept in fields so the dialog can call them directly, and each gets the
        // family id in its own arguments.
        mMemberFragment = TxFamilyMemberFragment.newInstance();
        mMemberFragment.getArguments().putString("id", familyId);
        mTouristFragment = TxFamilyTouristFragment.newInstance();
        mTouristFragment.getArguments().putString("id", familyId);
        final String[] titles = {getString(R.string.member), getString(R.string.tourists)};
        // Page 0 is always the member tab and page 1 the tourist tab, matching the order of
        // titles. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach the
        // resumed state.
        mBinding.mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? mMemberFragment : mTouristFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        mBinding.mSlidTab.setViewPager(mBinding.mViewPager);

        mSelectAdapter = new TxGiftSelectUserCheckAdapter(mSelected);
        mBinding.mRecyclerSelect.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.mRecyclerSelect.setAdapter(mSelectAdapter);
        // A tapped head is dropped, and both tabs are told to clear that user id, since a pick
        // does not record which tab it came from. The bounds check ignores a position past the end
        // of the list.
        mSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position >= mSelected.size()) return;
            String userId = mSelected.remove(position).getUserId();
            mMemberFragment.clearOneSelect(userId);
            mTouristFragment.clearOneSelect(userId);
            updateSelectView();
        });

        mBinding.mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed first, so a box holding only spaces searches with an empty
                // string.
                search(s.toString().trim());
            }
        });
        // Setting empty text fires afterTextChanged, which runs search("") on both lists and hides
        // this button again.
        mBinding.mIvDelete.setOnClickListener(v -> mBinding.mEtSearch.setText(""));
        // clears every pick
        mBinding.mTvAll.setOnClickListener(v -> {
            mSelected.clear();
            mMemberFragment.clearSelect();
            mTouristFragment.clearSelect();
            updateSelectView();
        });
        // The listener gets its own copy of the picks. The dialog closes even when no listener is
        // set.
        mBinding.mTvAdd.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSelect(new ArrayList<>(mSelected));
            }
            dismissAllowingStateLoss();
        });
        // Run once while the view is built, so picks passed in through newInstance already show in
        // the head row and in the confirm label.
        updateSelectView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Sized in onStart, once the dialog has its window: full width, docked at the bottom, 70%
        // of the screen height. For example, a 2000-pixel-tall display gives a 1400-pixel dialog.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.7);
            window.setAttributes(lp);
        }
    }

    private void search(String text) {
        // each list filters itself once its data is in
        try {
            // Each tab is called in its own try, so an exception from one still lets the other
            // filter and the delete button update.
            mMemberFragment.searchUser(text);
        } catch (Exception ignored) {
        }
        try {
            mTouristFragment.searchUser(text);
        } catch (Exception ignored) {
        }
        // The delete button shows only while there is search text.
        mBinding.mIvDelete.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void updateSelectView() {
        if (mBinding == null) return;
        mSelectAdapter.notifyDataSetChanged();
        mBinding.mLlSelect.setVisibility(mSelected.isEmpty() ? View.GONE : View.VISIBLE);
        // Once there is at least one pick, the confirm label adds the count in brackets; for
        // example, three picks add (3).
        mBinding.mTvAdd.setText(mSelected.isEmpty() ? "确定" : "确定(" + mSelected.size() + ")");
    }

    /**
     * Called by the lists before a tick changes. A new pick is refused (false) once mMaxSelect
     * users are picked; dropping always succeeds.
     */
    public boolean UserSelected(TxFamilyMemberModel.DBean.ListBean bean, boolean select) {
        if (bean == null) return false;
        int index = -1;
        // Looks up the user by id; index stays -1 when the user is not picked yet.
        for (int i = 0; i < mSelected.size(); i++) {
            if (mSelected.get(i).getUserId().equals(bean.getUser_id())) {
                index = i;
                break;
            }
        }
        if (select) {
            // Already picked: reports success without adding the user again or refreshing the
            // view.
            if (index >= 0) return true;
            // The cap counts picks from both tabs together. For example, with mMaxSelect 5 and
            // five users picked, a sixth tick shows a toast naming the cap and returns false.
            if (mSelected.size() >= mMaxSelect) {
                TxToastUtils.showCenterToast("最多选择" + mMaxSelect + "人");
                return false;
            }
            mSelected.add(new TxGiftSelectUserBean(bean.getUser_id(), bean.getUser_nickname(), bean.getUser_avatar()));
        } else if (index >= 0) {
            mSelected.remove(index);
        }
        updateSelectView();
        return true;
    }

    public void setMaxSelect(long maxSelect) {
        // Zero or negative values keep the previous cap. A cap below the current number of picks
        // removes nothing; it only blocks new picks.
        if (maxSelect > 0) this.mMaxSelect = maxSelect;
    }

    /**
     * A copy of the picks: the lists clear the list they hold before each reload.
     */
    public ArrayList<TxGiftSelectUserBean> getSelectedUser() {
        return new ArrayList<>(mSelected);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the binding cleared, updateSelectView does nothing if a tab calls UserSelected
        // after the view is gone.
        mBinding = null;
    }

    /**
     * Called once for each confirm tap, with a list of its own, just before the dialog closes.
     */
    public interface OnSelectUserListener {
        void onSelect(ArrayList<TxGiftSelectUserBean> users);
    }
}
