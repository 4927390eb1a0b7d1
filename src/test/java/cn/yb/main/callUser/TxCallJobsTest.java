/*
 * The call and match jobs (JOBS.md J5.1-J5.13, and C7: gifts in a private chat) from the app's start: the
 * launcher, a seeded user signed in as TxLoginBiz does it, and the main screen with its IM
 * service, against the backend replacement. Two users take turns on the one device: A (10002, a
 * man with 300 coins) calls B (10001, a woman) from her profile; then B signs in, the IM
 * invitation the backend queued for her opens her incoming call screen, and she answers or
 * refuses it. What the other side's phone does meanwhile goes to the backend over HTTP.
 */
package cn.yb.main.callUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static cn.yb.main.TxAppHarness.click;
import static cn.yb.main.TxAppHarness.controllerOf;
import static cn.yb.main.TxAppHarness.follow;
import static cn.yb.main.TxAppHarness.waitFor;
import static cn.yb.main.TxAppHarness.findText;
import static cn.yb.main.TxAppHarness.post;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hn.library.config.TxConstants;
import com.hn.library.control.TxUserControl;
import com.hn.library.imtencent.TxImLoginMonitor;
import com.hn.library.utils.TxPrefUtils;
import com.orhanobut.hawk.Hawk;
import com.seldarel.model.TxLoginModel;
import com.sjkj.kl.R;
import com.txbackend.CallRoutes;
import com.txbackend.TxBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import cn.yb.main.TxAppHarness;
import cn.yb.main.TxImListenerService;
import cn.yb.main.TxMainActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.callUser.activity.TxCallVideoActivity;
import cn.yb.main.callUser.activity.TxCallVoiceActivity;
import cn.yb.main.callUser.activity.TxMatchClickActivity;
import cn.yb.main.callUser.activity.TxMatchPushActivity;
import cn.yb.main.callUser.beauty.TxBeautyConstants;

@RunWith(RobolectricTestRunner.class)
public class TxCallJobsTest {
    private static final String A_PHONE = "13800000002"; // 10002, male, 300 coins
    private static final String B_PHONE = "13800000001"; // 10001, female, video 20 coins a minute
    private static final String POOR_PHONE = "13800000004"; // 10004, male, 0 coins

    private TxBackend backend;
    private ServiceController<TxImListenerService> service;

    @Before
    public void setUp() throws Exception {
        backend = TxAppHarness.startBackend();
        // Robolectric's pid is 0, which /proc lacks; Bugly reads /proc/<pid>/cmdline on every screen.
        ShadowProcess.setPid((int) ProcessHandle.current().pid());
        // The IM stand-in is a process-wide singleton: a session left by an earlier test ends here.
        TxImLoginMonitor.getInstance().imLogout();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
    }

    @After
    public void tearDown() {
        endSession();
        TxAppHarness.stop();
    }

    /** J5.1 (J3.4): A video-calls B from her profile; B's phone rings and she answers. */
    @Test
    public void videoCallFromProfileRingsAndIsAnswered() throws Exception {
        Activity dial = callFromProfile(A_PHONE);
        JsonObject call = calls().lastCall("10002", "10001");
        assertNotNull("no call record", call);
        assertEquals("ringing", call.get("status").getAsString());
        String callId = call.get("match_call_id").getAsString();
        assertTrue(TxAppHarness.visibleTexts(dial).toString(), TxAppHarness.visibleTexts(dial).contains("小雨"));

        // B's phone: the invitation queued for her opens the incoming call screen.
        endSession();
        signIn(B_PHONE);
        Activity ring = follow(TxCallVideoActivity.class);
        assertTrue(TxAppHarness.idle(3000, () -> TxAppHarness.visibleTexts(ring).contains("阿杰")));
        TxAppHarness.screenshot(ring, new File("target/job-call-incoming.png"));
        click(ring, R.id.mTvAnswer);
        assertTrue(TxAppHarness.idle(5000, () -> "answered".equals(calls().call(callId).get("status").getAsString())));
        // A is told over IM; A's phone then starts the call and the first minute is charged.
        assertTrue(imTypes("10002").contains("call_answer"));
        JsonObject started = post("/user/user/startVideoCall", tokenOf("10002"), "match_call_id=" + callId + "&is_match=N");
        assertEquals(started.toString(), "10002", started.getAsJsonObject("d").getAsJsonObject("info").get("pay_user_id").getAsString());
        assertEquals("talking", calls().call(callId).get("status").getAsString());
        assertEquals("280", backend.state().user("10002").get("user_coin").getAsString());
        assertEquals("140", backend.state().user("10001").get("user_dot").getAsString());
        // B's screen hears start_timing and shows the running call; she hangs up.
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(ring).stream().anyMatch(t -> t.startsWith("00:0"))));
        click(ring, R.id.mTvHangup);
        dialogClick(R.id.mTvRight);
        assertTrue(TxAppHarness.idle(5000, () -> "ended".equals(calls().call(callId).get("status").getAsString())));
        assertTrue(imTypes("10002").contains("video_kill"));

        // J5.10: the main screen opens the rating of the call; B sends five stars.
        Activity rate = follow(cn.yb.main.activity.user.TxChatEvaluateActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(rate).contains("聊得开心")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        findText(rate.getWindow().getDecorView(), "提交评价").performClick();
        assertTrue(TxAppHarness.idle(5000, () -> calls().call(callId).has("callee_score")));
        assertEquals(5, calls().call(callId).get("callee_score").getAsInt());
    }

    /**
     * J5.1 again: the IM service restarts during the call (its listener goes and comes again); B
     * hangs up A's video call; her phone still hears IM, so his voice call right after rings.
     */
    @Test
    public void secondCallRingsAfterTheFirstEnded() throws Exception {
        Activity ring = runningCallOnBsPhone();
        service.destroy();
        service = TxAppHarness.bindImService();
        click(ring, R.id.mTvHangup);
        dialogClick(R.id.mTvRight);
        assertTrue(TxAppHarness.idle(5000, ring::isFinishing));
        // As Android does with a finishing screen (onPause runs its teardown once more).
        controllerOf(ring).pause().stop().destroy();
        post("/user/call/voiceCall", tokenOf("10002"), "to_user_id=10001&price=");
        Activity again = follow(TxCallVoiceActivity.class);
        assertTrue(TxAppHarness.idle(3000, () -> TxAppHarness.visibleTexts(again).contains("阿杰")));
    }

    /**
     * J5.2 (voice): A's coins cover two minutes of his voice call to B. He gets the voice call's
     * charge events (new balance, the last-minute hint), then the server ends the call on both phones.
     */
    @Test
    @Config(qualifiers = TxAppHarness.DEVICE)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void voiceCallEndsOnBothPhonesWhenCoinsRunOut() throws Exception {
        backend.state().user("10002").addProperty("user_coin", "20"); // two minutes at B's voice price
        Activity call = callFromProfile(A_PHONE, R.id.mLlVoice, TxCallVoiceActivity.class);
        String callId = calls().lastCall("10002", "10001").get("match_call_id").getAsString();
        String bToken = tokenOf("10001");
        post("/user/user/callAnswer", bToken, "match_call_id=" + callId + "&is_match=N");
        assertTrue(TxAppHarness.idle(5000, () -> "10".equals(TxUserControl.getInstance().getUserCoin())));
        assertTrue(TxAppHarness.idle(3000, () -> TxAppHarness.visibleTexts(call).contains("已接通")));
        // The notice pill under the header carries the platform's reminder the call answers bring.
        assertEquals("平台倡导绿色聊天，严禁涉黄涉政、诈骗等违规内容", ((TextView) call.findViewById(R.id.mTvNotifyHint)).getText().toString());
        TxAppHarness.screenshot(call, new File("target/job-call-voice-running.png"));
        // B's phone's heartbeats in the second and third minutes: the second is paid, the third can't be.
        calls().clock = () -> System.currentTimeMillis() + 61_000;
        post("/user/call/pageHeartBeat", bToken, "match_call_id=" + callId + "&is_match=N");
        assertTrue(TxAppHarness.idle(5000, () -> "0".equals(TxUserControl.getInstance().getUserCoin())));
        assertTrue(TxAppHarness.idle(3000, () -> TxAppHarness.visibleTexts(call).contains("金币不足，请充值")));
        assertFalse(call.isFinishing());
        calls().clock = () -> System.currentTimeMillis() + 121_000;
        post("/user/call/pageHeartBeat", bToken, "match_call_id=" + callId + "&is_match=N");
        assertTrue(TxAppHarness.idle(5000, call::isFinishing));
        assertEquals("ended", calls().call(callId).get("status").getAsString());
        // B's phone is told by the same names; her voice screen ends on them as his does.
        List<String> hers = imTypes("10001");
        assertTrue(hers.toString(), hers.contains("voice_balance_Lack_one_min") && hers.contains("voice_balance_Lack"));
    }

    /** J5.1, the caller's side: B answers on her phone; A's dialling screen starts the call and shows it running. */
    @Test
    public void callerScreenConnectsWhenAnswered() throws Exception {
        Activity dial = callFromProfile(A_PHONE);
        String callId = calls().lastCall("10002", "10001").get("match_call_id").getAsString();
        post("/user/user/callAnswer", tokenOf("10001"), "match_call_id=" + callId + "&is_match=N");
        // A's screen hears "call_answer" and asks the backend to start; timing begins on both sides.
        assertTrue(TxAppHarness.idle(5000, () -> "talking".equals(calls().call(callId).get("status").getAsString())));
        assertEquals("280", backend.state().user("10002").get("user_coin").getAsString());
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(dial).stream().anyMatch(t -> t.startsWith("00:0"))));
        TxAppHarness.screenshot(dial, new File("target/job-call-running.png"));
    }

    /** J5.2: A voice-calls B from her profile; her voice call screen rings and she answers. */
    @Test
    public void voiceCallRingsAndIsAnswered() throws Exception {
        Activity main = signIn(A_PHONE);
        TxUserHomeActivity.luncher(main, "10001");
        Activity home = follow(TxUserHomeActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(home).contains("小雨")));
        click(home, R.id.mTvCall);
        dialogClick(R.id.mLlVoice);
        follow(cn.yb.main.callUser.activity.TxCallVoiceActivity.class);
        JsonObject call = calls().lastCall("10002", "10001");
        assertEquals("voice", call.get("category").getAsString());
        String callId = call.get("match_call_id").getAsString();

        endSession();
        signIn(B_PHONE);
        Activity ring = follow(cn.yb.main.callUser.activity.TxCallVoiceActivity.class);
        assertTrue(TxAppHarness.idle(3000, () -> TxAppHarness.visibleTexts(ring).contains("阿杰")));
        click(ring, R.id.mTvAnswer);
        assertTrue(TxAppHarness.idle(5000, () -> "answered".equals(calls().call(callId).get("status").getAsString())));
        assertTrue(imTypes("10002").contains("call_answer"));
    }

    /** J5.8: beauty settings from the mine tab: the smoothing slider pulled to the top and saved for calls. */
    @Test
    public void beautySettingsSavedForCalls() {
        Activity main = signIn(B_PHONE);
        click(main, R.id.mTabMine);
        View row = findText(main.getWindow().getDecorView(), "美颜设置");
        assertNotNull(row);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        row.performClick();
        TxAppHarness.idle(500);
        Activity beauty = follow(cn.yb.main.activity.setting.TxBeautySettingActivity.class);
        click(beauty, R.id.mIvBeauty);
        TxAppHarness.idle(500);
        Dialog sheet = ShadowDialog.getLatestDialog();
        View bar = sheet.findViewById(R.id.mSeekBarBeauty);
        assertTrue(bar.getWidth() > 0);
        long t = android.os.SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, bar.getWidth() - 1, 1, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, bar.getWidth() - 1, 1, 0));
        sheet.dismiss();
        TxAppHarness.idle(300);
        click(beauty, R.id.mIvSave);
        assertEquals(10f, Hawk.get(TxBeautyConstants.BEAUTY_Beauty, 0f), 0.01f);
        assertTrue(beauty.isFinishing());
    }

    /** J5.3: B refuses; A is told "matching_decline" and the call ends as refused. */
    @Test
    public void incomingCallRefused() throws Exception {
        callFromProfile(A_PHONE);
        String callId = calls().lastCall("10002", "10001").get("match_call_id").getAsString();
        endSession();
        signIn(B_PHONE);
        Activity ring = follow(TxCallVideoActivity.class);
        click(ring, R.id.mTvRefuse);
        assertTrue(TxAppHarness.idle(5000, () -> "refused".equals(calls().call(callId).get("status").getAsString())));
        assertTrue(TxAppHarness.idle(3000, ring::isFinishing));
        assertTrue(imTypes("10002").contains("matching_decline"));
    }

    /** J3.4's 10009 branch: a caller whose coins don't cover a minute gets the recharge hint. */
    @Test
    public void callerWithoutCoinsIsOfferedRecharge() throws Exception {
        Activity main = signIn(POOR_PHONE);
        TxUserHomeActivity.luncher(main, "10001");
        Activity home = follow(TxUserHomeActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(home).contains("小雨")));
        click(home, R.id.mTvCall);
        dialogClick(R.id.mLlVideo);
        assertTrue(TxAppHarness.idle(3000, () -> TxAppHarness.visibleTexts(home).contains("金币不足，请充值")
                || TxAppHarness.visibleTexts(home).stream().anyMatch(t -> t.contains("充值"))));
        assertEquals(null, calls().lastCall("10004", "10001"));
    }

    /** J5.9: A's call history lists the refused call to B; calling back from the row rings B again. */
    @Test
    public void callHistoryAndCallBack() {
        String aToken = tokenOf("10002");
        String bToken = tokenOf("10001");
        JsonObject placed = post("/user/call/voiceCall", aToken, "to_user_id=10001&price=");
        String firstId = placed.getAsJsonObject("d").get("match_call_id").getAsString();
        post("/user/user/matchingDecline", bToken, "match_call_id=" + firstId + "&is_match=N");

        Activity main = signIn(A_PHONE);
        click(main, R.id.mTabMsg);
        // Swipes the message tab's pager to its second page, the call records.
        androidx.viewpager.widget.ViewPager pager = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof cn.yb.main.fragment.main.TxMainMessageFragment) {
                pager = f.getView().findViewById(R.id.mViewPager);
            }
        }
        assertNotNull(pager);
        pager.setCurrentItem(1);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(main).contains("对方已拒绝 呼出")));
        assertTrue(TxAppHarness.visibleTexts(main).contains("小雨"));
        View call = findVisible(main.getWindow().getDecorView(), R.id.mIvCall);
        assertNotNull(call);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        call.performClick();
        follow(cn.yb.main.callUser.activity.TxCallVoiceActivity.class);
        JsonObject again = calls().lastCall("10002", "10001");
        assertTrue(Integer.parseInt(again.get("match_call_id").getAsString()) > Integer.parseInt(firstId));
        assertEquals("ringing", again.get("status").getAsString());
        assertEquals("voice", again.get("category").getAsString());
    }

    /** J5.13: B sets her video price (a level-2 price her charm level unlocks) and turns voice calls off. */
    @Test
    public void womanSetsPricesAndAvailability() {
        backend.state().user("10001").addProperty("user_charm_level", "2");
        Activity main = signIn(B_PHONE);
        Activity charge = TxAppHarness.launch(new Intent(main, cn.yb.main.activity.setting.TxChargeSettingActivity.class));
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(charge).contains("20金币/分钟")));
        click(charge, R.id.mTvVideoCoin);
        TxAppHarness.idle(1000);
        Dialog picker = ShadowDialog.getLatestDialog();
        android.widget.RadioButton locked = picker.findViewById(4);
        assertTrue(!locked.isEnabled());
        ((android.widget.RadioButton) picker.findViewById(3)).setChecked(true);
        findText(picker.getWindow().getDecorView(), "确定").performClick();
        assertTrue(TxAppHarness.idle(5000, () -> "60".equals(backend.state().user("10001").get("user_video_price").getAsString())));
        assertTrue(TxAppHarness.idle(3000, () -> TxAppHarness.visibleTexts(charge).contains("60金币/分钟")));

        click(charge, R.id.mIvVoiceSet);
        assertTrue(TxAppHarness.idle(5000, () -> backend.state().user("10001").has("user_open_voice")
                && "N".equals(backend.state().user("10001").get("user_open_voice").getAsString())));
        // What a caller now sees on her profile's call sheet.
        JsonObject check = post("/user/call/checkVideo", tokenOf("10002"), "to_user_id=10001").getAsJsonObject("d");
        assertEquals("60", check.get("user_video_price").getAsString());
        assertEquals("N", check.get("user_open_voice").getAsString());
    }

    /**
     * J5.5, J5.7: A starts a fast video match from the home tile and waits in the queue; B (a
     * certified woman, on her phone) grabs him from the waiting list; A's phone opens the call and
     * it runs once B's side starts it.
     */
    @Test
    public void fastMatchIsGrabbedAndConnects() throws Exception {
        backend.state().user("10001").addProperty("user_real_certification_flg", "Y");
        Activity main = signIn(A_PHONE);
        click(main, R.id.mRlFastVideo);
        Activity match = follow(TxMatchClickActivity.class);
        String bToken = tokenOf("10001");
        assertTrue(TxAppHarness.idle(5000, () -> post("/live/rob_chat/robChatList", bToken, "")
                .getAsJsonObject("d").getAsJsonArray("list").size() == 1));
        JsonObject waiting = post("/live/rob_chat/robChatList", bToken, "").getAsJsonObject("d")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("10002", waiting.get("user_id").getAsString());
        assertEquals("video", waiting.get("category").getAsString());
        TxAppHarness.screenshot(match, new File("target/job-match-waiting.png"));

        // B grabs him: the call exists at once and A's phone hears "rob_chat_matching".
        JsonObject grabbed = post("/live/rob_chat/robChat", bToken, "category=video&enter_id=" + waiting.get("enter_id").getAsString());
        String callId = grabbed.getAsJsonObject("d").get("match_call_id").getAsString();
        Activity call = follow(TxCallVideoActivity.class);
        // B's phone starts the grabbed call (fast-match calls don't ring); A's screen starts timing.
        post("/user/user/startVideoCall", bToken, "match_call_id=" + callId + "&is_match=Y");
        assertEquals("talking", calls().call(callId).get("status").getAsString());
        assertEquals("280", backend.state().user("10002").get("user_coin").getAsString());
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(call).stream().anyMatch(t -> t.startsWith("00:0"))));
        // The queue place was used up.
        assertEquals(0, post("/live/rob_chat/robChatList", bToken, "").getAsJsonObject("d").getAsJsonArray("list").size());
    }

    /** J5.4: the running call is minimised to the floating window; a tap on it brings the call back. */
    @Test
    public void minimisedCallFloatsAndATapReopensIt() throws Exception {
        // The window is one instance per process and keeps the first context it was given.
        java.lang.reflect.Field instance = TxCallFloatWindow.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Activity call = runningCallOnAPhone();
        ShadowSettings.setCanDrawOverlays(true);
        click(call, R.id.mIvMinimality);
        TxCallFloatWindow window = TxCallFloatWindow.getInstance(call);
        assertTrue(window.isShowing());
        // The call's task went to the back; the window shows the other side's picture over the app.
        ActivityController<?> controller = controllerOf(call);
        controller.pause().stop();
        View floating = floatingWindow();
        assertNotNull("no floating window", floating);
        TxAppHarness.idle(1200);
        floating.performClick();
        Intent reopen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TxCallVideoActivity.class.getName(), reopen.getComponent().getClassName());
        assertFalse(window.isShowing());
        // The one call screen comes back to the front with the call still running.
        controller.restart().start().resume();
        String callId = calls().lastCall("10002", "10001").get("match_call_id").getAsString();
        assertEquals("talking", calls().call(callId).get("status").getAsString());
        assertTrue(TxAppHarness.idle(3000, () -> TxAppHarness.visibleTexts(call).stream().anyMatch(t -> t.startsWith("00:0"))));
    }

    /**
     * J5.6: A starts a fast video match on his phone; B, who grabs chats, is pushed his invitation
     * when she is on the app, takes it, and her phone rings with the match call he pays for.
     */
    @Test
    public void pushedMatchInvitationIsTaken() throws Exception {
        backend.state().user("10001").addProperty("user_rob_chat_switch", "Y");
        backend.state().user("10001").addProperty("user_real_certification_flg", "Y");
        post("/live/rob_chat/matching", tokenOf("10002"), "category=video");
        signIn(B_PHONE);
        Activity push = follow(TxMatchPushActivity.class);
        assertTrue(TxAppHarness.visibleTexts(push).contains("邀请视频通话"));
        click(push, R.id.mTvAnswer);
        JsonObject call = calls().lastCall("10002", "10001");
        assertNotNull("no match call", call);
        assertTrue(call.get("is_match").getAsBoolean());
        assertEquals("10002", call.get("payer").getAsString());
        Activity ring = follow(TxCallVideoActivity.class);
        assertTrue(TxAppHarness.idle(3000, () -> TxAppHarness.visibleTexts(ring).contains("阿杰")));
        click(ring, R.id.mTvAnswer);
        assertTrue(TxAppHarness.idle(5000, () -> "answered".equals(calls().call(call.get("match_call_id").getAsString()).get("status").getAsString())));
        // The invitation's queue place is used up.
        assertEquals(0, post("/live/rob_chat/robChatList", tokenOf("10003"), "").getAsJsonObject("d").getAsJsonArray("list").size());
    }

    /**
     * J5.11: A sends B a rose during the call: he pays for it, she earns it, and as it is the first
     * rose she gets, it lights up on her gift wall; A's screen tells him so.
     */
    @Test
    public void giftInCallIsPaidAndLightsHerGiftWall() throws Exception {
        Activity call = runningCallOnAPhone();
        click(call, R.id.mIvGift);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(call).contains("玫瑰")));
        assertTrue(TxAppHarness.visibleTexts(call).toString(), TxAppHarness.visibleTexts(call).contains("280金币"));
        dialogClick(R.id.mTvSend);
        assertTrue(TxAppHarness.idle(5000, () -> "270".equals(backend.state().user("10002").get("user_coin").getAsString())));
        assertEquals("150", backend.state().user("10001").get("user_dot").getAsString());
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(call).contains("你点亮了对方礼物墙上的「玫瑰」")));
        List<String> hers = imTypes("10001");
        assertTrue(hers.toString(), hers.contains("send_gift") && hers.contains("gift_presents_wall"));
    }

    /** C7: A sends B a rose from their chat; both sides' chats get the gift message, and he pays for it. */
    @Test
    public void giftFromChatIsShownAsGiftBubble() throws Exception {
        Activity main = signIn(A_PHONE);
        cn.yb.main.activity.message.TxMessageChatActivity.luncher(main,
                new com.seldarel.bean.TxChatFriendMsgBean("10001", "", "小雨", false));
        Activity chat = follow(cn.yb.main.activity.message.TxMessageChatActivity.class);
        click(chat, R.id.iv_gift);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(chat).contains("玫瑰")));
        dialogClick(R.id.mTvSend);
        assertTrue(TxAppHarness.idle(5000, () -> "290".equals(backend.state().user("10002").get("user_coin").getAsString())));
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(chat).contains("送你1个")));
        JsonObject last = post("/user/message/chatList", TxPrefUtils.getString(TxConstants.TOKEN, ""), "to_user_id=10001&last_chat_id=0&pagesize=20")
                .getAsJsonObject("d").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("gift", last.get("msgType").getAsString());
    }

    /** J5.11's 10009 branch: a man without coins who sends a gift gets the recharge hint, and pays nothing. */
    @Test
    public void giftWithoutCoinsOffersRecharge() throws Exception {
        Activity main = signIn(POOR_PHONE);
        cn.yb.main.activity.message.TxMessageChatActivity.luncher(main,
                new com.seldarel.bean.TxChatFriendMsgBean("10001", "", "小雨", false));
        Activity chat = follow(cn.yb.main.activity.message.TxMessageChatActivity.class);
        click(chat, R.id.iv_gift);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(chat).contains("玫瑰")));
        dialogClick(R.id.mTvSend);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(chat).stream().anyMatch(t -> t.endsWith("不足"))));
        assertEquals("0", backend.state().user("10004").get("user_coin").getAsString());
        assertEquals("120", backend.state().user("10001").get("user_dot").getAsString());
    }

    /**
     * J5.12: during B's video call with A (a stranger, so her face is checked), the moderation of
     * the streams reports her face missing: the call ends and her phone shows the penalty notice.
     */
    @Test
    public void faceCheckEndsCallAndShowsNotice() throws Exception {
        Activity ring = runningCallOnBsPhone();
        String callId = calls().lastCall("10002", "10001").get("match_call_id").getAsString();
        // A man's face is not checked.
        assertFalse(calls().faceNotSeen(callId, "10002"));
        assertTrue(calls().faceNotSeen(callId, "10001"));
        Activity notice = follow(cn.yb.main.activity.user.TxFaceCheckPunishActivity.class);
        assertTrue(TxAppHarness.visibleTexts(notice).toString(),
                TxAppHarness.visibleTexts(notice).contains("你在视频通话中长时间未露脸，本次通话已被挂断，请保持正脸出镜"));
        assertEquals("ended", calls().call(callId).get("status").getAsString());
        assertTrue(TxAppHarness.idle(3000, ring::isFinishing));
        assertTrue(imTypes("10002").contains("user_video_check"));
    }

    /** J5.12: the moderation finds A breaking the rules: the first time he is warned, the next time the call is closed. */
    @Test
    public void violationWarnsThenClosesTheCall() throws Exception {
        Activity call = runningCallOnAPhone();
        String callId = calls().lastCall("10002", "10001").get("match_call_id").getAsString();
        assertTrue(calls().violation(callId, "10002"));
        assertTrue(TxAppHarness.idle(3000, () -> TxAppHarness.visibleTexts(call).contains("你在通话中存在违规行为，请文明聊天，再次违规将被挂断")));
        assertEquals("talking", calls().call(callId).get("status").getAsString());
        assertTrue(calls().violation(callId, "10002"));
        assertTrue(TxAppHarness.idle(3000, () -> TxAppHarness.visibleTexts(call).contains("你在通话中多次违规，本次通话已被挂断")));
        assertEquals("ended", calls().call(callId).get("status").getAsString());
        dialogClick(R.id.mTvTime);
        assertTrue(TxAppHarness.idle(3000, call::isFinishing));
        assertTrue(imTypes("10001").contains("user_violation_close"));
    }

    /**
     * J5.12: A idles on the home tabs; his heartbeat brings the offer of a woman's video. He closes
     * it; the next comes only after a while, and from that one he calls her.
     */
    @Test
    public void videoPopupOfferedClosedAndCalled() throws Exception {
        signIn(A_PHONE);
        String token = TxPrefUtils.getString(TxConstants.TOKEN, "");
        post("/user/profile/pageHeartBeat", token, "");
        calls().clock = () -> System.currentTimeMillis() + 2 * 60_000;
        post("/user/profile/pageHeartBeat", token, "");
        Activity offer = follow(cn.yb.main.activity.user.TxVideoOnDemandActivity.class);
        assertTrue(TxAppHarness.visibleTexts(offer).toString(), TxAppHarness.visibleTexts(offer).contains("甜甜"));
        assertTrue(TxAppHarness.visibleTexts(offer).contains("20金币/分钟"));
        click(offer, R.id.mIvClose);
        assertTrue(TxAppHarness.idle(3000, () -> calls().videoPopupOffer("10002").isEmpty()));
        controllerOf(offer).pause().stop().destroy();
        post("/user/profile/pageHeartBeat", token, "");
        assertEquals("", calls().videoPopupOffer("10002"));

        calls().clock = () -> System.currentTimeMillis() + 20 * 60_000;
        post("/user/profile/pageHeartBeat", token, "");
        Activity again = follow(cn.yb.main.activity.user.TxVideoOnDemandActivity.class);
        click(again, R.id.mIvVideoWithCamera);
        follow(TxCallVideoActivity.class);
        JsonObject call = calls().lastCall("10002", "10005");
        assertNotNull("no call to her", call);
        assertEquals("video_popup", call.get("call_in_type").getAsString());
        assertEquals("", calls().videoPopupOffer("10002"));
    }

    // ---- steps ----

    /** Signs in as A, calls B from her profile; B answers on her phone and A's screen runs the call. */
    private Activity runningCallOnAPhone() {
        Activity dial = callFromProfile(A_PHONE);
        String callId = calls().lastCall("10002", "10001").get("match_call_id").getAsString();
        post("/user/user/callAnswer", tokenOf("10001"), "match_call_id=" + callId + "&is_match=N");
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(dial).stream().anyMatch(t -> t.startsWith("00:0"))));
        return dial;
    }

    /** A calls B by video (his phone over HTTP); B answers on the device and the call runs. */
    private Activity runningCallOnBsPhone() {
        String aToken = tokenOf("10002");
        String callId = post("/user/call/videoCall", aToken, "to_user_id=10001&price=").getAsJsonObject("d")
                .get("match_call_id").getAsString();
        signIn(B_PHONE);
        Activity ring = follow(TxCallVideoActivity.class);
        click(ring, R.id.mTvAnswer);
        assertTrue(TxAppHarness.idle(5000, () -> "answered".equals(calls().call(callId).get("status").getAsString())));
        post("/user/user/startVideoCall", aToken, "match_call_id=" + callId + "&is_match=N");
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(ring).stream().anyMatch(t -> t.startsWith("00:0"))));
        return ring;
    }

    /** The view the app added to the window manager as the call's floating window. */
    @SuppressWarnings("unchecked")
    private static View floatingWindow() throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        for (View v : new ArrayList<>((List<View>) views.get(global))) {
            if (v.findViewById(R.id.mRlParent) != null && v.findViewById(R.id.mTvWait) != null && v.hasOnClickListeners()) return v;
        }
        return null;
    }

    /** Signs in as phone, opens B's profile from the main screen, and places a video call. */
    private Activity callFromProfile(String phone) {
        return callFromProfile(phone, R.id.mLlVideo, TxCallVideoActivity.class);
    }

    /** As callFromProfile(phone), with the call sheet's row kind (video or voice) and the screen it opens. */
    private Activity callFromProfile(String phone, int kind, Class<? extends Activity> screen) {
        Activity main = signIn(phone);
        TxUserHomeActivity.luncher(main, "10001");
        Activity home = follow(TxUserHomeActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(home).contains("小雨")));
        click(home, R.id.mTvCall);
        dialogClick(kind);
        return follow(screen);
    }

    private CallRoutes calls() {
        return CallRoutes.of(backend);
    }

    /** The types of the IM messages queued for the user (taken from the queue). */
    private List<String> imTypes(String userId) {
        List<String> types = new ArrayList<>();
        for (JsonElement m : backend.state().drain(userId)) {
            for (JsonElement e : m.getAsJsonObject().getAsJsonArray("elems")) {
                String json = new String(Base64.getDecoder().decode(e.getAsJsonObject().get("data").getAsString()), StandardCharsets.UTF_8);
                types.add(JsonParser.parseString(json).getAsJsonObject().get("type").getAsString());
            }
        }
        return types;
    }

    private String tokenOf(String userId) {
        // A sign-in from the user's other phone, whose token the HTTP steps of that phone use.
        String phone = backend.state().user(userId).get("user_phone").getAsString();
        JsonObject r = post("/account/login/index", null, "category=phone&phone=" + phone + "&code=" + backend.state().newSmsCode(phone));
        return r.getAsJsonObject("d").get("token").getAsString();
    }

    /** Signs in as TxLoginBiz does (phone and the backend's SMS code), then starts the app from its launcher. */
    private Activity signIn(String phone) {
        TxPrefUtils.setBoolean("first_agree_rule", true);
        Hawk.put("SPLASH_FIRST_USE", false);
        TxLoginModel login = new com.google.gson.Gson().fromJson(post("/account/login/index", null,
                "category=phone&phone=" + phone + "&code=" + backend.state().newSmsCode(phone)), TxLoginModel.class);
        TxUserControl.getInstance().setUserSex(login.getD().getUser_gender());
        TxUserControl.getInstance().setUserInfo(login.getD());
        TxConstants.setUserData(login);
        TxAppHarness.launch();
        waitFor(TxMainActivity.class);
        service = TxAppHarness.bindImService();
        Activity main = TxAppHarness.next();
        TxAppHarness.idle(1500);
        return main;
    }

    /** Closes every screen and the IM service, and signs out as the app's setting screen does. */
    private void endSession() {
        TxAppHarness.closeScreens();
        if (service != null) {
            service.destroy();
            service = null;
        }
        // As the app's sign-out does: IM first, then the stored user.
        TxImLoginMonitor.getInstance().imLogout();
        TxConstants.clearCacheData();
        TxAppHarness.idle(300);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what the closed screens asked for
        }
    }

    private static View findVisible(View view, int id) {
        return findVisible(view, id, View.class);
    }

    private static View findVisible(View view, int id, Class<?> type) {
        if (view.getId() == id && view.isShown() && type.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findVisible(g.getChildAt(i), id, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view of the newest shown dialog that has one. */
    private static void dialogClick(int id) {
        TxAppHarness.idle(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        View view = null;
        for (int i = shown.size() - 1; i >= 0 && view == null; i--) {
            if (shown.get(i).isShowing()) {
                view = shown.get(i).findViewById(id);
            }
        }
        assertNotNull("no dialog with the view", view);
        view.performClick();
        TxAppHarness.idle(500);
    }
}
