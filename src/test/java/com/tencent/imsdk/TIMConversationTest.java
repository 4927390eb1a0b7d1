/*
 * The IM replacement against the backend replacement on a loopback port: a custom element that
 * user A sends to user B through a C2C conversation reaches B's message listener with the same
 * JSON, and a userSig that belongs to someone else is refused.
 */
package com.tencent.imsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.txbackend.TxBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TIMConversationTest {
    private static final String A = "10001"; // seeded users
    private static final String B = "10002";
    private static final String JSON = "{\"type\":\"send_gift\",\"data\":{\"msg\":\"送你一朵花\"}}";

    /** The outcome of one callback: 0 on success, else the error code. */
    static class Result {
        volatile boolean done;
        volatile int code;
        volatile long seq;
    }

    private TxBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TxBackend.start(0);
        System.setProperty("tx.api.base", "http://127.0.0.1:" + backend.port());
        TIMManager.getInstance().init(RuntimeEnvironment.getApplication(), new TIMSdkConfig(0));
    }

    @After
    public void tearDown() {
        TIMManager.getInstance().logout(null);
        backend.stop();
        System.clearProperty("tx.api.base");
    }

    @Test
    public void customMessageTravelsFromOneUserToAnother() throws Exception {
        TIMManager im = TIMManager.getInstance();
        String sigA = backend.state().issueImSig(A);
        String sigB = backend.state().issueImSig(B);
        List<String> received = new CopyOnWriteArrayList<>();
        im.addMessageListener(msgs -> {
            for (TIMMessage msg : msgs) {
                for (int i = 0; i < msg.getElementCount(); i++) {
                    received.add(new String(((TIMCustomElem) msg.getElement(i)).getData(), StandardCharsets.UTF_8));
                }
            }
            return false;
        });

        assertEquals(70003, login(A, sigB).code);

        assertEquals(0, login(A, sigA).code);
        assertEquals(A, im.getLoginUser());
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(JSON.getBytes(StandardCharsets.UTF_8));
        assertEquals(0, msg.addElement(elem));
        Result sent = new Result();
        im.getConversation(TIMConversationType.C2C, B).sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                sent.code = code;
                sent.done = true;
            }

            @Override
            public void onSuccess(TIMMessage m) {
                sent.seq = m.getSeq();
                sent.done = true;
            }
        });
        await(() -> sent.done);
        assertEquals(0, sent.code);
        assertTrue(sent.seq > 0);

        // B signs in later: the message waited on the backend for B, and A never got it back.
        im.logout(null);
        assertEquals(0, login(B, sigB).code);
        await(() -> !received.isEmpty());
        assertEquals(1, received.size());
        assertEquals(JSON, received.get(0));
    }

    private Result login(String identifier, String sig) throws InterruptedException {
        Result result = new Result();
        TIMManager.getInstance().login(identifier, sig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                result.code = code;
                result.done = true;
            }

            @Override
            public void onSuccess() {
                result.done = true;
            }
        });
        await(() -> result.done);
        return result;
    }

    /** Callbacks are posted to the (paused) main looper; runs it until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
