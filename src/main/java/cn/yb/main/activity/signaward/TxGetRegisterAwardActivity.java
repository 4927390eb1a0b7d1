/*
 * Popup screen for the coins (and points) given automatically after registering
 * (/user/profile/RegisterAutomaticGiveCoin). When it closes it posts Register_Award_Get, so the
 * main screen goes on with its sign-in dialog chain.
 */
package cn.yb.main.activity.signaward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hn.library.config.TxConstants;
import com.hn.library.manager.TxAppManager;
import com.seldarel.event.TxEventBusBean;
import com.sjkj.kl.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册奖励
 */
public class TxGetRegisterAwardActivity extends AppCompatActivity {

    public static void luncher(Activity activity, String coin, String dot) {
        activity.startActivity(new Intent(activity, TxGetRegisterAwardActivity.class)
                .putExtra("coin", coin)
                .putExtra("dot", dot));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tx_activity_get_register_award);

        String coin = getIntent().getStringExtra("coin");
        String dot = getIntent().getStringExtra("dot");
        ((TextView) findViewById(R.id.mTvName)).setText("注册奖励");
        boolean noCoin = TextUtils.isEmpty(coin) || "0".equals(coin);
        boolean noDot = TextUtils.isEmpty(dot) || "0".equals(dot);
        // The headline shows what was given: a woman is given points only.
        ((TextView) findViewById(R.id.mTvNum)).setText(noCoin && !noDot ? dot + "积分" : (noCoin ? "0" : coin) + "金币");
        TextView content2 = findViewById(R.id.mTvContent2);
        if (noDot || noCoin) {
            content2.setText("已存入你的账户");
        } else {
            content2.setText("另送" + dot + "积分，已存入你的账户");
        }
        // Only coins and points are given here; the card rows stay hidden.
        findViewById(R.id.mRlAccostCard).setVisibility(View.GONE);
        findViewById(R.id.mRlChatCard).setVisibility(View.GONE);

        findViewById(R.id.mIvCancel).setOnClickListener(v -> finish());
        findViewById(R.id.mViewClick).setOnClickListener(v -> finish());

        TxAppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TxAppManager.getInstance().finishActivity(this);
        EventBus.getDefault().post(new TxEventBusBean(0, TxConstants.EventBus.Register_Award_Get, null));
    }
}
