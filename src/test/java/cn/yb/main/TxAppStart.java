/*
 * The start (README "Start"): the backend replacement on loopback, then the app in Robolectric
 * from the manifest's launcher activity through the manifest's Application class. It prints the
 * first screen's activity and visible texts and saves target/app-start.png. Its name keeps it out
 * of the default test run; run it with -Dtest=TxAppStart.
 */
package cn.yb.main;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = TxAppHarness.DEVICE)
public class TxAppStart {

    /** How long the first screen may take to settle (its requests answered, its dialogs shown). */
    static final long SETTLE_MILLIS = 3000;

    @After
    public void tearDown() {
        TxAppHarness.stop();
    }

    @Test
    public void start() throws Exception {
        TxAppHarness.startBackend();
        Activity screen = TxAppHarness.launch();
        TxAppHarness.idle(SETTLE_MILLIS);

        System.out.println("[app] screen: " + screen.getClass().getName());
        for (String text : TxAppHarness.visibleTexts(screen)) {
            System.out.println("[app] text: " + text);
        }
        File png = new File("target/app-start.png");
        TxAppHarness.screenshot(screen, png);
        System.out.println("[app] screenshot: " + png.getAbsolutePath());
    }
}
