/*
 * The app, started as the start command starts it (backend on loopback, the manifest's
 * launcher through the manifest's Application class), opens its first screen: the splash, with
 * the privacy consent on a first run (JOBS.md J1.1).
 */
package cn.yb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.yb.main.activity.TxSplashActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TxAppHarness.DEVICE)
public class TxAppStartTest {

    @After
    public void tearDown() {
        TxAppHarness.stop();
    }

    @Test
    public void firstRunOpensTheSplashWithThePrivacyConsent() throws Exception {
        TxAppHarness.startBackend();
        Activity screen = TxAppHarness.launch();
        TxAppHarness.idle(TxAppStart.SETTLE_MILLIS, () -> TxAppHarness.visibleTexts(screen).contains("同意"));

        assertEquals(TxSplashActivity.class, screen.getClass());
        assertTrue(screen.getApplication() instanceof TxApplication);
        List<String> texts = TxAppHarness.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("用户协议和隐私政策"));
        assertTrue(texts.toString(), texts.contains("不同意"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("《隐私政策》")));
    }
}
