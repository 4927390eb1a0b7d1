/*
 * Slips found by use (issue 23), each from the app's start: the launcher through TxApplication, a
 * seeded user signed in with TxLoginBiz, then the screen opened the way the app opens it: the
 * loading layout's empty/error pages, a paid message the server refuses, the call rating screen,
 * the main screen's grab strip and the liveness check.
 */
package cn.yb.main;

import static org.junit.Assert.assertTrue;
import static cn.yb.main.TxAppHarness.click;
import static cn.yb.main.TxAppHarness.follow;
import static cn.yb.main.TxAppHarness.signedIn;

import android.app.Activity;

import com.sjkj.kl.R;
import com.txbackend.TxBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.yb.main.activity.user.TxUserLvAndGuardActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TxAppHarness.DEVICE)
public class TxSlipJobsTest {
    private static final String HER_PHONE = "13800000001", HER = "10001"; // 小雨, female
    private static final String HIS_PHONE = "13800000002", HIM = "10002"; // 阿杰, male

    private TxBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TxAppHarness.startBackend();
    }

    @After
    public void tearDown() {
        TxAppHarness.stop();
    }

    /** Item 1: mine tab -> 守护 shows the guard list's error page (words and button) instead of crashing. */
    @Test
    public void guardListShowsItsErrorPage() {
        Activity main = signedIn(HIS_PHONE);
        click(main, R.id.mTabMine);
        TxAppHarness.idle(1000);
        click(main, R.id.mTvGuard);
        Activity guard = follow(TxUserLvAndGuardActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(guard).containsAll(
                java.util.List.of("暂无人守护我", "去寻找缘分"))));
    }
}
