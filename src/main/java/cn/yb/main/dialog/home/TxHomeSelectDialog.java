/*
 * Home list filter: certification (M unlimited, Y certified, N not), sex (male/female) and an age
 * range (1 unlimited, 2 18-25, 3 26-35, 4 36-45, 5 over 45), started from the home screen's
 * current values. Sure hands the three back through OnClickDialogListener; reset goes back to the
 * defaults. The search row on top opens the user search with the typed keyword.
 */
package cn.yb.main.dialog.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.yb.main.activity.search.TxSearchActivity;
import cn.yb.main.activity.search.TxSearchResultActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.TxHawkUtil;
import com.hn.library.control.TxUserControl;
import com.sjkj.kl.R;

import java.util.Arrays;

/**
 * 首页筛选
 */
public class TxHomeSelectDialog extends AppCompatDialogFragment {
    /**
     * Age choices; the index plus one is the age value sent to the server.
     */
    private static final String[] AGES = {"不限", "18-25岁", "26-35岁", "36-45岁", "45岁以上"};

    /**
     * Cached in onCreate for inflating, building the dialog and starting both search screens.
     */
    private Activity mActivity;
    private OnClickDialogListener mListener;
    /**
     * mCer, mSex and mAge hold the working selection. The radio listeners and the age grid write
     * them, showValues reads them, and Sure sends them.
     */
    private String mCer;
    private String mSex;
    /**
     * In convert it is compared with the cell position plus one to mark the selected age.
     */
    private int mAge;
    /**
     * Kept as fields so showValues can check them both at creation and after a reset.
     */
    private RadioButton mRbCerUnlimited, mRbCerYes, mRbCerNo, mRbSexBoy, mRbSexGirl;
    private EditText mEtSearch;
    /**
     * A field because showValues refreshes it.
     */
    private AgeAdapter mAgeAdapter;

    /**
     * The home screen's current values go into the arguments and are read once in onCreate.
     */
    public static TxHomeSelectDialog newInstance(String cer, String sex, int age) {
        TxHomeSelectDialog dialog = new TxHomeSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putString("cer", cer);
        bundle.putString("sex", sex);
        bundle.putInt("age", age);
        dialog.setArguments(bundle);
        return dialog;
    }

    public TxHomeSelectDialog setOnClickDialogListener(OnClickDialogListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        // Bundle.getString with a default also replaces an explicit null. So absent or null values
        // fall back to M and female, and a missing age falls back to 1.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        mCer = args.getString("cer", "M");
        mSex = args.getString("sex", "female");
        mAge = args.getInt("age", 1);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.tx_dialog_home_select, null);
        mRbCerUnlimited = view.findViewById(R.id.mRbCerUnlimited);
        mRbCerYes = view.findViewById(R.id.mRbCerYes);
        mRbCerNo = view.findViewById(R.id.mRbCerNo);
        mRbSexBoy = view.findViewById(R.id.mRbSexBoy);
        mRbSexGirl = view.findViewById(R.id.mRbSexGirl);
        mEtSearch = view.findViewById(R.id.mEtSearch);
        RadioGroup rgCer = view.findViewById(R.id.mRgCer);
        RadioGroup rgSex = view.findViewById(R.id.mRgSex);
        RecyclerView recyclerAge = view.findViewById(R.id.mRecyclerAge);

        mAgeAdapter = new AgeAdapter();
        // Three columns, so the five ages fill two rows.
        recyclerAge.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recyclerAge.setAdapter(mAgeAdapter);
        mAgeAdapter.setOnItemClickListener((adapter, v, position) -> {
            // Tapping 26-35岁 at position 2 sets mAge to 3. The full refresh reruns convert, so the
            // previously selected cell loses its mark.
            mAge = position + 1;
            mAgeAdapter.notifyDataSetChanged();
        });
        // Must run after the adapter exists, because showValues refreshes it. It also runs before
        // the radio listeners are attached, so these first setChecked calls don't reach them.
        // After a reset they do, and write back the same values.
        showValues();

        // A check change writes its code straight into mCer. Any other id leaves it as it is.
        rgCer.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.mRbCerYes) {
                mCer = "Y";
            } else if (checkedId == R.id.mRbCerNo) {
                mCer = "N";
            } else if (checkedId == R.id.mRbCerUnlimited) {
                mCer = "M";
            }
        });
        rgSex.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.mRbSexBoy) {
                mSex = "male";
            } else if (checkedId == R.id.mRbSexGirl) {
                mSex = "female";
            }
        });

        // Back closes without calling the listener, so the changes are dropped.
        view.findViewById(R.id.mIvBack).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.mTvReset).setOnClickListener(v -> {
            mCer = "M";
            // The reset sex is the opposite of the user's own: a female user gets male, and anyone
            // else, including an empty or unknown gender, gets female.
            mSex = "female".equals(TxUserControl.getInstance().getUserGender()) ? "male" : "female";
            mAge = 1;
            showValues();
        });
        view.findViewById(R.id.mTvSure).setOnClickListener(v -> {
            if (mListener != null) {
                // Sure reports the working values even when nothing was changed.
                mListener.sureClick(mCer, mSex, mAge);
            }
            dismissAllowingStateLoss();
        });
        view.findViewById(R.id.mTvSearch).setOnClickListener(v -> search());
        // Only the keyboard's search action searches. Other actions return false, so the default
        // handling goes on.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        // A full-screen window aligned to the end edge, styled to enter from the right.
        Dialog dialog = new Dialog(mActivity, R.style.PXRightDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.END);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        return dialog;
    }

    private void showValues() {
        // Any code other than Y or N, null included, checks Unlimited. Any sex other than male
        // checks Girl.
        if ("Y".equals(mCer)) {
            mRbCerYes.setChecked(true);
        } else if ("N".equals(mCer)) {
            mRbCerNo.setChecked(true);
        } else {
            mRbCerUnlimited.setChecked(true);
        }
        if ("male".equals(mSex)) {
            mRbSexBoy.setChecked(true);
        } else {
            mRbSexGirl.setChecked(true);
        }
        // Redraws the age grid so the cell for mAge is highlighted.
        mAgeAdapter.notifyDataSetChanged();
    }

    /**
     * An empty box opens the search page; a keyword goes straight to its results and is kept in
     * the search history.
     */
    private void search() {
        // Null text counts as empty.
        String key = mEtSearch.getText() == null ? "" : mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            startActivity(new Intent(mActivity, TxSearchActivity.class));
        } else {
            // The keyword is saved to the "SearchHistory" list before leaving.
            TxHawkUtil.insertStrList("SearchHistory", key);
            TxSearchResultActivity.luncher(mActivity, key);
        }
        // The dialog closes in both cases.
        dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Same guard as the other dialogs: remove a stale add first, and only print failures.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class AgeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        AgeAdapter() {
            // Backed by a fixed-size list view of AGES.
            super(R.layout.tx_adapter_home_select_age, Arrays.asList(AGES));
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
            holder.setText(R.id.mTvAgeSelect, item);
            // getItemPosition finds the item by value. The labels are distinct, so it matches the
            // cell's position: "18-25岁" at position 1 is marked when mAge is 2.
            holder.getView(R.id.mTvAgeSelect).setSelected(getItemPosition(item) + 1 == mAge);
        }
    }

    public interface OnClickDialogListener {
        void sureClick(String certification, String sex, int age);
    }
}
