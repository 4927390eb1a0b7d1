/*
 * Opened by the call screens as they finish. It has no screen of its own and closes at once; its
 * start only brings this app's task back in front of the call's task as the call ends (the rating
 * and level-up screens are opened by the main screen from EventBus).
 */
package cn.yb.main.callUser.activity;

import android.app.Activity;
import android.os.Bundle;

public class TxCallFinishActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
        overridePendingTransition(0, 0);
    }
}
