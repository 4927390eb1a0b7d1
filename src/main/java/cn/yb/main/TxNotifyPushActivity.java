/*
 * Target of push notifications from the vendor channels (notifypush://app.example/notify_push;
 * the intent can also come as an intent URI). It shows nothing: a running app just comes back to
 * the front, otherwise the launcher screen starts and routes as on a normal start. The extras the
 * push carried go along to the launcher.
 */
package cn.yb.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hn.library.manager.TxAppManager;

import cn.yb.main.activity.TxSplashActivity;

public class TxNotifyPushActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        route();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        route();
    }

    private void route() {
        if (TxAppManager.getInstance().currentActivity() == null) {
            Intent start = new Intent(this, TxSplashActivity.class);
            if (getIntent() != null && getIntent().getExtras() != null) {
                start.putExtras(getIntent().getExtras());
            }
            startActivity(start);
        }
        // With the app running, finishing shows the screen the user left.
        finish();
    }
}
