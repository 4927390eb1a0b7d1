/*
 * Tells the user about a face-check penalty (IM user_video_check): the server's message about
 * the limit put on their calls, and a button to acknowledge it. It sits over the current screen
 * and has no title bar.
 */
package cn.yb.main.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bellenor.live.databinding.TxDialogFaceCheckPunishBinding;
import com.hn.library.base.BaseActivity;
import com.sjkj.kl.R;

public class TxFaceCheckPunishActivity extends BaseActivity {

    public static void launch(Context context, String message) {
        context.startActivity(new Intent(context, TxFaceCheckPunishActivity.class).putExtra("message", message));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_dialog_face_check_punish;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        TxDialogFaceCheckPunishBinding binding = TxDialogFaceCheckPunishBinding.bind(mLayoutContent.getChildAt(0));
        setShowTitleBar(false);
        setSwipeBackEnable(false);
        binding.mTvLimitContent.setText(getIntent().getStringExtra("message"));
        binding.mLlContent2.setVisibility(View.GONE);
        binding.mTvKnow.setText("我知道了");
        binding.mTvKnow.setOnClickListener(v -> finish());
    }

    @Override
    public void getInitData() {
    }
}
