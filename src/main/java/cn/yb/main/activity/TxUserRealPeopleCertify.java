/*
 * Dialog-styled prompt asking the user to pass real-person verification. Cancel just closes it;
 * the certify button opens TxImmortalFirstActivity with true and then closes it. It registers with
 * TxAppManager in onCreate and unregisters in onDestroy.
 */
package cn.yb.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.yb.main.activity.setting.TxImmortalFirstActivity;

import com.hn.library.manager.TxAppManager;
import com.hn.library.statusbar.StatusBarCompat;
import com.sjkj.kl.R;

/**
 * 真人认证提示
 */
public class TxUserRealPeopleCertify extends AppCompatActivity {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, TxUserRealPeopleCertify.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tx_dialog_real_people);
        TxAppManager.getInstance().addActivity(this);
        StatusBarCompat.translucentStatusBar(this, true);

        findViewById(R.id.mTvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });


        findViewById(R.id.mTvCertify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt finishes right after launching, so it is not left behind the
                // verification screen.
                TxImmortalFirstActivity.luncher(TxUserRealPeopleCertify.this, true);

                finish();
            }
        });
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from TxAppManager's tracking, pairing with addActivity in
        // onCreate.
        TxAppManager.getInstance().finishActivity(this);
    }
}
