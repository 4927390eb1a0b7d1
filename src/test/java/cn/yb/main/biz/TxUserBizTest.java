/*
 * TxUserBiz's blacklist against the backend replacement on a loopback port, as the user home page
 * and the blacklist screen use it: setUserBlack reports UserBlackAdd (with the user id) and the
 * user shows up in /user/profile/userBlack; blocking yourself or an unknown user is reported as
 * requestFail under UserBlackAdd; removeBlackUser reports UserBlackRemove with the row it was
 * given, and removing someone not on the list fails under the same tag.
 */
package cn.yb.main.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxNetConstant;
import com.hn.library.config.TxUrl;
import com.hn.library.okgocallback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.seldarel.model.user.TxUserBlackModel;
import com.txbackend.TxBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TxUserBizTest {
    private static final String ME = "10001", OTHER = "10002"; // seeded users

    /** What the listener heard for one request. */
    static class Report {
        volatile boolean requesting;
        volatile String tag;
        volatile String msg;
        volatile int code;
        volatile boolean success;
    }

    private TxBackend backend;
    private TxUserBiz biz;

    @Before
    public void setUp() throws Exception {
        backend = TxBackend.start(0);
        System.setProperty(TxNetConstant.API_BASE_PROPERTY, "http://127.0.0.1:" + backend.port());
        OkGo.getInstance().getCommonHeaders().put(TxConstants.TOKEN_HEADER, backend.state().issueToken(ME));
        biz = new TxUserBiz(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(TxNetConstant.API_BASE_PROPERTY);
        OkGo.getInstance().getCommonHeaders().put(TxConstants.TOKEN_HEADER, null);
    }

    @Test
    public void blacklistAddAndRemoveReportTheirTags() throws Exception {
        Report add = run(() -> biz.setUserBlack(OTHER));
        assertTrue(add.requesting && add.success);
        assertEquals(biz.UserBlackAdd, add.tag);
        assertEquals(OTHER, add.msg);
        assertEquals(List.of(OTHER), blackList());

        for (String bad : new String[]{ME, "99999"}) { // yourself, an unknown user
            Report refused = run(() -> biz.setUserBlack(bad));
            assertEquals(biz.UserBlackAdd, refused.tag);
            assertEquals(10004, refused.code);
            assertTrue(refused.msg, refused.msg.matches(".*[\\u4e00-\\u9fa5].*"));
        }
        assertEquals(List.of(OTHER), blackList());

        Report remove = run(() -> biz.removeBlackUser(OTHER, 0)); // the blacklist screen's row 0
        assertTrue(remove.success);
        assertEquals(biz.UserBlackRemove, remove.tag);
        assertEquals("0", remove.msg);
        assertEquals(List.of(), blackList());

        Report again = run(() -> biz.removeBlackUser(OTHER, -1)); // the home page passes -1
        assertEquals(biz.UserBlackRemove, again.tag);
        assertEquals(10004, again.code);
    }

    /** Calls the biz with this test as its listener and waits for the answer. */
    private Report run(Runnable call) throws InterruptedException {
        Report report = new Report();
        biz.setListener(new BaseRequestStateListener() {
            @Override
            public void requesting() {
                report.requesting = true;
            }

            @Override
            public void requestSuccess(String tag, String msg, Object data) {
                report.success = true;
                report.msg = msg;
                report.tag = tag;
            }

            @Override
            public void requestFail(String tag, int code, String msg) {
                report.code = code;
                report.msg = msg;
                report.tag = tag;
            }
        });
        call.run();
        await(() -> report.tag);
        return report;
    }

    /** The user ids of page 1 of my blacklist, fetched as TxBlackSettingActivity fetches it. */
    private List<String> blackList() throws InterruptedException {
        List<String> ids = new ArrayList<>();
        boolean[] done = new boolean[1];
        OkGo.<TxUserBlackModel>post(TxNetConstant.setHttpUrl(TxUrl.USER_PROFILE_USERBLACK))
                .params("page", 1).params("pagesize", 20).isMultipart(true)
                .execute(new JsonCallback<TxUserBlackModel>() {
                    @Override
                    public void onRequestSuccess(TxUserBlackModel model, String msg) {
                        for (TxUserBlackModel.DBean.ListBean bean : model.getD().getList()) ids.add(bean.getUser_id());
                        done[0] = true;
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        throw new AssertionError("userBlack failed: " + code + " " + msg);
                    }
                });
        await(() -> done[0] ? "" : null);
        return ids;
    }

    private static void await(Supplier<Object> result) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("timed out", result.get());
    }
}
