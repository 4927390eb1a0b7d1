/*
 * Bottom-sheet dialog fragment offering photo, video or cancel; the choice reaches the caller
 * through OnItemClickListener.sureClick, true for photo and false for video, and the dialog
 * dismisses in every case. newInstance stores the new instance in the static dialog field and
 * setOnItemClickListener returns that field for chaining, so the two are meant to be called
 * together. show removes this fragment before adding it again under a fixed tag and swallows any
 * failure.
 */
package com.calnotix.chatui.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hn.library.base.BaseActivity;
import com.calnotix.chatui.R;

public class ChatSelectPhotoOrVideoDialog extends AppCompatDialogFragment {


    public static final int SELECT_Photo = 10005;

    public static final int SELECT_Video = 10006;

    public static final int SELECT_Camera = 10020;

    private BaseActivity mActivity;
    private static ChatSelectPhotoOrVideoDialog dialog;
    private OnItemClickListener listener;

    public static ChatSelectPhotoOrVideoDialog newInstance() {
        dialog  = new ChatSelectPhotoOrVideoDialog();
        return dialog;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity or this cast throws ClassCastException; mActivity is
        // needed by onCreateDialog, which runs later.
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog == this) {
            dialog = null;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        View view = View.inflate(mActivity, R.layout.dialog_chat_select_photo_or_video,null);
        TextView tvVideo = view.findViewById(R.id.mTvVideo);

        tvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.sureClick(false);
                }
                // dismissAllowingStateLoss avoids an exception when the click lands after the
                // host's state was saved.
                dismissAllowingStateLoss();
            }
        });

        TextView tvPhoto = view.findViewById(R.id.mTvPhoto);

        tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.sureClick(true);
                }
                dismissAllowingStateLoss();
            }
        });

        TextView tvCancel = view.findViewById(R.id.mTvCancel);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        // The window sticks to the bottom and is widened to the full display width.
        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(params);
        return dialog;
    }


    public ChatSelectPhotoOrVideoDialog setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        // Returns this object for chaining.
        return this;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            // Removing this first keeps a repeated show from adding a fragment that is already
            // added; any exception is printed, not thrown.
            ft.remove(this).commitAllowingStateLoss();
            super.show(manager, "chatSelectFun");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnItemClickListener {
        /**
         * true means the photo row was tapped, false the video row; cancel never calls this.
         */
        void sureClick(boolean isSelectPhoto);
    }

}
