/*
 * JsonCallback over the OkGo replacement against the backend replacement on a loopback port:
 * a c == 0 answer reaches onRequestSuccess with d parsed into the model, a business code
 * reaches onRequestFailure.
 */
package com.hn.library.okgocallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.hn.library.config.TxNetConstant;
import com.lzy.okgo.OkGo;
import com.txbackend.TxBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs under Robolectric with a plain Application, so only the network callback stack is
 * exercised, with no app start-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class JsonCallbackTest {
    private static final String PHONE = "13800000001"; // seeded user 10001

    /**
     * Mirrors the response envelope: c is the result code, m the message and d the payload that
     * Gson fills from the same-named JSON keys.
     */
    public static class LoginModel {
        int c;
        String m;
        D d;

        static class D {
            String user_id;
            String register_flg;
            String token;
        }
    }

    /** What one callback received: the model on success, else the failure code. */
    static class Outcome {
        /**
         * Set by the callback and polled by login's wait loop; volatile makes the write visible to
         * that loop.
         */
        volatile boolean done;
        LoginModel model;
        int code;
    }

    private TxBackend backend;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the backend take any free port, which port() then reports.
        backend = TxBackend.start(0);
        // Must be set before login builds its URL, since setHttpUrl resolves paths against this
        // property.
        System.setProperty(TxNetConstant.API_BASE_PROPERTY, "http://127.0.0.1:" + backend.port());
    }

    @After
    public void tearDown() {
        backend.stop();
        // Cleared so a later test does not aim at this stopped backend.
        System.clearProperty(TxNetConstant.API_BASE_PROPERTY);
    }

    @Test
    public void splitsSuccessAndBusinessFailure() throws Exception {
        String code = backend.state().newSmsCode(PHONE);
        // Picks a code that cannot match: if the issued code is "000000", "111111" is sent
        // instead.
        String wrong = code.equals("000000") ? "111111" : "000000";

        Outcome failed = login(wrong);
        assertEquals(10004, failed.code);

        Outcome ok = login(code);
        // Success never sets code, so 0 here shows that no failure callback ran.
        assertEquals(0, ok.code);
        assertEquals("10001", ok.model.d.user_id);
        assertEquals("N", ok.model.d.register_flg);
        assertFalse(ok.model.d.token.isEmpty());
    }

    private Outcome login(String code) throws InterruptedException {
        Outcome outcome = new Outcome();
        TxHashMap map = new TxHashMap();
        map.put("category", "phone");
        map.put("phone", PHONE);
        map.put("code", code);
        OkGo.<LoginModel>post(TxNetConstant.setHttpUrl("/account/login/index")).params(map).isMultipart(true)
                .execute(new JsonCallback<LoginModel>() {
                    @Override
                    public void onRequestSuccess(LoginModel model, String msg) {
                        outcome.model = model;
                        outcome.done = true;
                    }

                    @Override
                    public void onRequestFailure(int failCode, String msg) {
                        outcome.code = failCode;
                        outcome.done = true;
                    }
                });
        // Callbacks are posted to the (paused) main looper; run it until one arrives.
        long end = System.currentTimeMillis() + 10_000;
        // Stops on the first callback or after 10 seconds; a timeout returns the untouched outcome
        // and the caller's assertions fail.
        while (!outcome.done && System.currentTimeMillis() < end) {
            // Runs the queued main-looper tasks, then sleeps so the HTTP thread can progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return outcome;
    }
}
