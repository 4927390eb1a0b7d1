/*
 * Base for tall bottom sheets: a dialog fragment pinned to the bottom at full width whose height
 * is the screen height minus setTopOffset pixels (0 = full screen). Subclasses supply the view
 * in onCreateView; setLoadViewState drives a TxLoadingLayout inside it (a null layout is ignored).
 */
package com.hn.library.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.hn.library.R;
import com.hn.library.loadstate.TxLoadingLayout;

public class BaseFullBottomSheetFragment extends AppCompatDialogFragment {

    private int mTopOffset = 0;

    /**
     * Gap in pixels left above the sheet.
     */
    public void setTopOffset(int topOffset) {
        mTopOffset = Math.max(0, topOffset);
        applyWindowSize();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new Dialog(requireActivity(), R.style.PXBottomDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindowSize();
    }

    private void applyWindowSize() {
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = getResources().getDisplayMetrics().heightPixels - mTopOffset;
        window.setAttributes(lp);
    }

    /**
     * Same codes as TxLoadingLayout.setLoadViewState: 0 content, 1 empty, 2 error, 4 loading.
     */
    public void setLoadViewState(int state, TxLoadingLayout loadingLayout) {
        if (loadingLayout != null) {
            loadingLayout.setLoadViewState(state, loadingLayout);
        }
    }
}
