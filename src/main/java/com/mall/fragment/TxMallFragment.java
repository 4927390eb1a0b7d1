/*
 * One category tab of the decoration mall (TxMallActivity): the ornaments on sale, bought through
 * the page's button.
 */
package com.mall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.eldevan.library.R;
import com.eldevan.library.databinding.TxFragmentMallBinding;

public class TxMallFragment extends TxMallBaseFragment {

    /**
     * The keyword is stored in the arguments so it survives recreation; getCategory reads it back
     * from there.
     */
    public static TxMallFragment getInstance(String category) {
        TxMallFragment fragment = new TxMallFragment();
        Bundle args = new Bundle();
        args.putString("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_fragment_mall;
    }

    @Override
    protected String getCategory() {
        // Without arguments the keyword is an empty string, and that empty string is what gets
        // requested.
        return getArguments() == null ? "" : getArguments().getString("category", "");
    }

    @Override
    protected boolean isMine() {
        // A sale page: the button buys the selection, and the list comes from getMallList.
        return false;
    }

    @Override
    protected TextView bindViews(View root) {
        // The binding is not kept; since getHeaderView stays null, the grid is only placed above
        // the button.
        return TxFragmentMallBinding.bind(root).mTvBuy;
    }
}
