/*
 * TxFamilyBiz against the backend replacement on a loopback port: a member's family sign-in is
 * reported as requestSuccess under FamilySign with the hint the detail screen toasts; signing in
 * again the same day, or into a family the user is not in, as requestFail under the same tag.
 */
package com.eldevan.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.calnotix.chatui.RequestStateListener;
import com.calnotix.chatui.bean.enity.MessageInfo;
import com.eldevan.library.entity.model.TxFamilySingleModel;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxNetConstant;
import com.lzy.okgo.OkGo;
import com.txbackend.TxBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TxFamilyBizTest {
    private static final String FAMILY = "1"; // seeded family of users 10001 and 10002

    /** What the listener heard for one request. */
    static class Report {
        volatile boolean requesting;
        volatile String tag;
        volatile Object data;
        volatile int code;
        volatile String msg;
    }

    private TxBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TxBackend.start(0);
        System.setProperty(TxNetConstant.API_BASE_PROPERTY, "http://127.0.0.1:" + backend.port());
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(TxNetConstant.API_BASE_PROPERTY);
        OkGo.getInstance().getCommonHeaders().put(TxConstants.TOKEN_HEADER, null);
    }

    @Test
    public void signInSucceedsOncePerDayForMembersOnly() throws Exception {
        TxFamilyBiz biz = new TxFamilyBiz(RuntimeEnvironment.getApplication());

        signInAs("10001");
        Report first = signIn(biz, FAMILY);
        assertTrue(first.requesting);
        assertEquals(biz.FamilySign, first.tag);
        assertFalse(((TxFamilySingleModel) first.data).getD().getSign_success_hint().isEmpty());

        Report again = signIn(biz, FAMILY);
        assertEquals(biz.FamilySign, again.tag);
        assertEquals(10034, again.code);
        assertFalse(again.msg.isEmpty());

        signInAs("10003"); // not a member
        Report outsider = signIn(biz, FAMILY);
        assertEquals(biz.FamilySign, outsider.tag);
        assertEquals(10033, outsider.code);
    }

    /** The session header TxConstants.setUserData sets after a sign-in. */
    private void signInAs(String userId) {
        OkGo.getInstance().getCommonHeaders().put(TxConstants.TOKEN_HEADER, backend.state().issueToken(userId));
    }

    /** The detail screen's sign icon: signInFamily with this test as the biz's listener. */
    private static Report signIn(TxFamilyBiz biz, String familyId) throws InterruptedException {
        Report report = new Report();
        biz.setListener(new RequestStateListener() {
            @Override
            public void requesting() {
                report.requesting = true;
            }

            @Override
            public void requestSuccess(String tag, String msg, Object data) {
                report.msg = msg;
                report.data = data;
                report.tag = tag;
            }

            @Override
            public void requestFail(String tag, int code, String msg, MessageInfo info) {
                report.code = code;
                report.msg = msg;
                report.tag = tag;
            }
        });
        biz.signInFamily(familyId);
        long end = System.currentTimeMillis() + 10_000;
        while (report.tag == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", report.tag != null);
        return report;
    }
}
