/*
 * The manifest's Application class sets up what no screen starts itself: Fresco (every
 * FrescoImageView needs it before inflation), the TheRouter path the IM service opens the login
 * screen with on a forced sign-out, and OkGo carrying a stored session's token from the first
 * request of a new process on.
 */
package cn.yb.main;

import static org.junit.Assert.assertEquals;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.hn.library.config.TxConstants;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TxPrefUtils;
import com.lzy.okgo.OkGo;
import com.therouter.router.RouteMapKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import cn.yb.main.activity.login.TxLoginActivity;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35) // the manifest's Application
public class TxApplicationTest {

    @After
    public void tearDown() {
        TxConstants.clearCacheData();
    }

    @Test
    public void newProcessGetsFrescoTheLoginRouteAndTheStoredSession() throws Exception {
        // A new process over a stored session: nothing in memory, the token in the preferences.
        TxApplication app = (TxApplication) RuntimeEnvironment.getApplication();
        TxPrefUtils.setString(TxConstants.TOKEN, "stored-token");
        OkGo.getInstance().getCommonHeaders().put(TxConstants.TOKEN_HEADER, null);
        // Fresco as a new process has it (other tests in this sandbox may have started it;
        // shutDown leaves its started flag set).
        Fresco.shutDown();
        Field started = Fresco.class.getDeclaredField("sIsInitialized");
        started.setAccessible(true);
        started.setBoolean(null, false);
        app.onCreate();

        new FrescoImageView(app); // throws while Fresco is not set up
        assertEquals(TxLoginActivity.class.getName(), RouteMapKt.matchRouteMap("/main/TxLoginActivity").getClassName());
        assertEquals("stored-token", OkGo.getInstance().getCommonHeaders().get(TxConstants.TOKEN_HEADER));
    }
}
