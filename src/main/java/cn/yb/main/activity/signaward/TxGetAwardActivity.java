/*
 * Popup screen for the greeting reward (IM "say_hi_packer"): tells the user the red packet of a
 * greeting she received has arrived. Any tap on the close button or the card area closes it.
 */
package cn.yb.main.activity.signaward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hn.library.manager.TxAppManager;
import com.seldarel.event.TxAccostAwardEvent;
import com.sjkj.kl.R;

/**
 * 打招呼奖励
 */
public class TxGetAwardActivity extends AppCompatActivity {

    public static void luncher(Activity activity, TxAccostAwardEvent.DataBean bean) {
        activity.startActivity(new Intent(activity, TxGetAwardActivity.class).putExtra("bean", bean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tx_activity_get_award);

        ((TextView) findViewById(R.id.mTvName)).setText("打招呼奖励");
        ((TextView) findViewById(R.id.mTvContent1)).setText("你收到了打招呼红包");
        ((TextView) findViewById(R.id.mTvContent2)).setText("奖励已发放到你的账户");
        // The event carries no amount, so the number rows stay hidden.
        findViewById(R.id.mRlNum).setVisibility(View.GONE);
        findViewById(R.id.mRlImage).setVisibility(View.GONE);

        findViewById(R.id.mIvCancel).setOnClickListener(v -> finish());
        findViewById(R.id.mViewClick).setOnClickListener(v -> finish());

        TxAppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TxAppManager.getInstance().finishActivity(this);
    }
}
