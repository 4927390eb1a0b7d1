/*
 * TxUserControl keeps the signed-in user across a restart: a phone sign-in against the backend
 * replacement is stored as TxLoginBiz stores it, the in-memory singleton is dropped as a new
 * process would drop it, and the new instance still knows the user, the IM signature and sends
 * the token again; TxConstants.clearCacheData() signs out for good.
 */
package com.hn.library.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hn.library.TxBaseApplication;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxNetConstant;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.okgocallback.TxHashMap;
import com.hn.library.utils.TxPrefUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.TxLoginModel;
import com.txbackend.TxBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = TxBaseApplication.class)
public class TxUserControlTest {
    private static final String PHONE = "13800000001"; // seeded user 10001

    private TxBackend backend;

    @Before
    public void setUp() throws Exception {
        restart();
        backend = TxBackend.start(0);
        System.setProperty(TxNetConstant.API_BASE_PROPERTY, "http://127.0.0.1:" + backend.port());
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
        System.clearProperty(TxNetConstant.API_BASE_PROPERTY);
        OkGo.getInstance().getCommonHeaders().put(TxConstants.TOKEN_HEADER, null);
        restart();
    }

    @Test
    public void signedInUserSurvivesRestartUntilSignOut() throws Exception {
        TxLoginModel login = login();
        // What TxLoginBiz.executeLogin does with a register_flg "N" answer.
        TxUserControl.getInstance().setUserSex(login.getD().getUser_gender());
        TxUserControl.getInstance().setUserInfo(login.getD());
        TxConstants.setUserData(login);
        String token = TxPrefUtils.getString(TxConstants.TOKEN, "");
        assertFalse(token.isEmpty());

        restart();
        TxUserControl user = TxUserControl.getInstance();
        assertEquals("10001", user.getUserId());
        assertEquals("female", user.getUserGender());
        assertNotNull(user.getUserInfo());
        assertTrue(user.haveImSign());
        assertEquals("10001", backend.state().userByImSig(user.getImSign()).get("user_id").getAsString());
        // The stored token is sent again with every request, and the backend knows it.
        assertEquals(token, OkGo.getInstance().getCommonHeaders().get(TxConstants.TOKEN_HEADER));
        assertEquals("10001", backend.state().userByToken(token).get("user_id").getAsString());

        TxConstants.clearCacheData();
        restart();
        user = TxUserControl.getInstance();
        assertEquals("", user.getUserId());
        assertNull(user.getUserInfo());
        assertFalse(user.haveImSign());
        assertNull(OkGo.getInstance().getCommonHeaders().get(TxConstants.TOKEN_HEADER));
    }

    /** A new process: the singleton and OkGo's in-memory headers are gone, the stored data stays. */
    private static void restart() throws Exception {
        Field instance = TxUserControl.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        OkGo.getInstance().getCommonHeaders().put(TxConstants.TOKEN_HEADER, null);
    }

    /** The phone sign-in TxLoginBiz sends, with the code the backend printed. */
    private TxLoginModel login() throws InterruptedException {
        TxLoginModel[] result = new TxLoginModel[1];
        TxHashMap map = new TxHashMap();
        map.put("category", "phone");
        map.put("phone", PHONE);
        map.put("code", backend.state().newSmsCode(PHONE));
        OkGo.<TxLoginModel>post(TxNetConstant.setHttpUrl("/account/login/index")).params(map).isMultipart(true)
                .execute(new JsonCallback<TxLoginModel>() {
                    @Override
                    public void onRequestSuccess(TxLoginModel model, String msg) {
                        result[0] = model;
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        throw new AssertionError("login failed: " + code + " " + msg);
                    }
                });
        long end = System.currentTimeMillis() + 10_000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("login timed out", result[0]);
        assertEquals("N", result[0].getD().getRegister_flg());
        return result[0];
    }
}
