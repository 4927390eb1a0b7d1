/*
 * Slips found by use, each from the app's start: the launcher through TxApplication, a
 * seeded user signed in with TxLoginBiz, then the screen opened the way the app opens it: the
 * loading layout's empty/error pages, a paid message the server refuses, the call rating screen,
 * and the main screen's grab strip (the liveness check is TxSettingJobsTest's).
 */
package cn.yb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static cn.yb.main.TxAppHarness.click;
import static cn.yb.main.TxAppHarness.follow;
import static cn.yb.main.TxAppHarness.signedIn;
import static cn.yb.main.TxAppHarness.post;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.hn.library.imtencent.TxImLoginMonitor;
import com.seldarel.bean.TxChatFriendMsgBean;

import com.sjkj.kl.R;
import com.txbackend.CallRoutes;
import com.txbackend.TxBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.activity.user.TxChatEvaluateActivity;
import cn.yb.main.activity.user.TxUserLvAndGuardActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.callUser.activity.TxCallVideoActivity;
import cn.yb.main.callUser.activity.TxCallVoiceActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TxAppHarness.DEVICE)
public class TxSlipJobsTest {
    private static final String HER_PHONE = "13800000001", HER = "10001"; // 小雨, female
    private static final String HIS_PHONE = "13800000002", HIM = "10002"; // 阿杰, male

    private TxBackend backend;
    private ServiceController<TxImListenerService> service;

    @Before
    public void setUp() throws Exception {
        backend = TxAppHarness.startBackend();
        // The IM stand-in is a process-wide singleton: a session left by an earlier test ends here.
        TxImLoginMonitor.getInstance().imLogout();
    }

    @After
    public void tearDown() {
        TxAppHarness.closeScreens();
        if (service != null) service.destroy();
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
                List.of("暂无人守护我", "去寻找缘分"))));
    }

    /** Item 2: a paid line the server refuses (10009) never reaches her; once he has the coins, it does. */
    @Test
    public void refusedPaidMessageNeverReachesThePartner() {
        Activity main = TxAppHarness.signedIn("13800000004", () -> service = TxAppHarness.bindImService()); // 清风, 0 coins
        TxMessageChatActivity.luncher(main, new TxChatFriendMsgBean(HER, "", "小雨", false));
        Activity chat = follow(TxMessageChatActivity.class);
        ((TextView) chat.findViewById(R.id.et_input)).setText("你好，小雨");
        click(chat, R.id.btn_send);
        TxAppHarness.idle(2000);
        assertFalse(inbox(HER).contains("你好，小雨"));
        backend.state().user("10004").addProperty("user_coin", "10");
        ((TextView) chat.findViewById(R.id.et_input)).setText("在吗");
        click(chat, R.id.btn_send);
        assertTrue(TxAppHarness.idle(5000, () -> inbox(HER).contains("在吗")));
        assertEquals("0", backend.state().user("10004").get("user_coin").getAsString());
    }

    /** Item 4: he calls 小雨 from her profile, she answers, he hangs up: his rating screen names her. */
    @Test
    public void callRatingNamesThePartner() {
        Activity main = TxAppHarness.signedIn(HIS_PHONE, () -> service = TxAppHarness.bindImService());
        TxUserHomeActivity.luncher(main, HER);
        Activity home = follow(TxUserHomeActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(home).contains("小雨")));
        allowCallPermissions(); // as he allows at the system's prompt
        click(home, R.id.mTvCall);
        TxAppHarness.dialogClick(R.id.mLlVideo);
        Activity dial = follow(TxCallVideoActivity.class);
        String callId = CallRoutes.of(backend).lastCall(HIM, HER).get("match_call_id").getAsString();
        post("/user/user/callAnswer", backend.state().issueToken(HER), "match_call_id=" + callId + "&is_match=N");
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(dial).stream().anyMatch(t -> t.startsWith("00:0"))));
        click(dial, R.id.mTvHangup);
        TxAppHarness.dialogClick(R.id.mTvRight);
        Activity rate = follow(TxChatEvaluateActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(rate).contains("小雨")));
    }

    /** Item 6: two men wait for a match; the main screen of 小雨 (grab-chat on) shows both in its grab strip. */
    @Test
    public void grabStripShowsWaitingMen() {
        backend.state().user("10004").addProperty("user_coin", "100");
        backend.state().user(HER).addProperty("user_real_certification_flg", "Y");
        post("/live/rob_chat/matching", backend.state().issueToken(HIM), "category=voice");
        post("/live/rob_chat/matching", backend.state().issueToken("10004"), "category=video");
        Activity main = signedIn(HER_PHONE);
        View strip = main.findViewById(R.id.mMatchRabLayout);
        assertTrue(TxAppHarness.idle(5000, () -> strip.isShown()
                && TxAppHarness.visibleTexts(main).containsAll(List.of("有人正在等待语音聊天", "有人正在等待视频聊天"))));
        // She taps the voice row's 抢 where it shows: the grab takes that call.
        allowCallPermissions();
        View grab = TxAppHarness.findText((View) TxAppHarness.findText(strip, "有人正在等待语音聊天").getParent().getParent(), "抢");
        View button = (View) grab.getParent();
        float x = grab.getLeft() + grab.getWidth() / 2f, y = grab.getTop() + grab.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        follow(TxCallVoiceActivity.class);
    }

    /** Camera, microphone and media, as the user allows them at the system's prompt. */
    private static void allowCallPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO");
    }

    /** The texts of the IM messages queued for the user. */
    private String inbox(String userId) {
        StringBuilder out = new StringBuilder();
        for (JsonElement m : backend.state().drain(userId)) {
            for (JsonElement e : m.getAsJsonObject().getAsJsonArray("elems")) {
                out.append(new String(Base64.getDecoder().decode(e.getAsJsonObject().get("data").getAsString()), StandardCharsets.UTF_8));
            }
        }
        return out.toString();
    }
}
