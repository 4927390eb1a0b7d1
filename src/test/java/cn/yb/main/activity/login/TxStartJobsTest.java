/*
 * The start-up and sign-in jobs (JOBS.md J1.1-J1.11, H1) from the app's start: the launcher
 * through TxApplication, against the backend replacement on a loopback port, each to what it
 * shows and what the backend then holds. SMS codes are read from the backend's state. Robolectric
 * runs no services, so the test creates and connects the IM service the main screen binds.
 */
package cn.yb.main.activity.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static cn.yb.main.TxAppHarness.click;
import static cn.yb.main.TxAppHarness.dialogClick;
import static cn.yb.main.TxAppHarness.follow;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxUrl;
import com.hn.library.control.TxUpLoadPhotoControl;
import com.hn.library.control.TxUserControl;
import com.hn.library.utils.TxPrefUtils;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.TxUtils;
import com.hn.library.utils.clip.ClipBoardUtil;
import com.seldarel.event.TxEventBusBean;
import com.seldarel.model.TxAdvertisingModel;
import com.orhanobut.hawk.Hawk;
import com.sjkj.kl.R;
import com.tencent.imsdk.TIMManager;
import com.txbackend.TxBackend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Clock;
import java.time.Duration;
import java.util.ArrayList;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.yb.main.TxAppHarness;
import cn.yb.main.TxImListenerService;
import cn.yb.main.TxMainActivity;
import cn.yb.main.activity.TxSplashActivity;
import cn.yb.main.activity.TxWebActivity;
import cn.yb.main.activity.bindphone.TxBindPhoneActivity;
import cn.yb.main.activity.bindphone.TxHavePhoneActivity;
import cn.yb.main.activity.setting.TxSettingActivity;
import cn.yb.main.activity.user.TxFeedbackActivity;

@RunWith(RobolectricTestRunner.class)
public class TxStartJobsTest {
    private TxBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TxAppHarness.startBackend();
        Hawk.deleteAll(); // Hawk keeps its storage across the tests of a run
    }

    @After
    public void tearDown() {
        TxAppHarness.stop();
    }

    /**
     * J1.1-J1.3, J1.7, J1.11, H1: consent, guide, device activation, the clipboard invite, SMS
     * sign-in of a new phone, first profile (an unknown invite code refused), main screen and IM.
     */
    @Test
    public void newPhoneRegistersThroughFirstProfile() {
        ClipBoardUtil.to("type=invite_code=x=810001"); // H1: an invite link copied before the start
        Activity splash = TxAppHarness.launch();
        assertTrue(splash instanceof TxSplashActivity);
        dialogClick(R.id.mTvAgree);
        assertTrue(TxPrefUtils.getBoolean("first_agree_rule", false));

        Activity guide = follow(TxGuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.guide_pager);
        pager.setCurrentItem(2);
        TxAppHarness.idle(100);
        for (int i = 0; i < pager.getChildCount(); i++) { // only the last page's tap leaves
            pager.getChildAt(i).findViewById(R.id.mIvBannerImg).performClick();
            TxAppHarness.idle(50); // ButterKnife takes one click per looper turn
        }
        assertFalse(Hawk.get("SPLASH_FIRST_USE", true));

        Activity login = follow(TxLoginActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900)); // the clipboard check runs 800 ms after onResume
        assertEquals("810001", Hawk.get("Register_Invite_Code"));
        // J1.11: the install is activated and has its device token
        assertTrue(TxAppHarness.idle(5000, () -> TxPrefUtils.getBoolean("ACTIVITY_DEVICE", false) && Hawk.contains("DEVICE_TOKEN")));
        String device = TxUtils.getUniqueid();
        assertTrue(backend.state().knownDevice(device).has("active_time"));
        assertEquals(backend.state().knownDevice(device).get("device_token").getAsString(), Hawk.get("DEVICE_TOKEN"));

        Activity edit = signIn(login, "13912345678", TxFirstEditMessageActivity.class);
        assertEquals("810001", ((TextView) edit.findViewById(R.id.mEtInviteCode)).getText().toString());
        click(edit, R.id.mTvBoy);
        click(edit, R.id.mTvBirth);
        dialogClick(R.id.btn_date_ok);
        TextView invite = edit.findViewById(R.id.mEtInviteCode);
        invite.setText("999999"); // nobody's number
        click(edit, R.id.mTvComplete);
        assertEquals("邀请码无效", lastToast());
        invite.setText("810001");
        click(edit, R.id.mTvComplete);

        follow(TxMainActivity.class);
        JsonObject user = backend.state().findUser("user_phone", "13912345678");
        assertEquals("10001", user.get("_invited_by").getAsString());
        assertImSignedIn(user.get("user_id").getAsString());
        assertEquals("male", user.get("user_gender").getAsString());
        assertFalse(user.get("user_nickname").getAsString().isEmpty());
        assertEquals(((TextView) edit.findViewById(R.id.mTvBirth)).getText().toString(), user.get("user_birth").getAsString());
    }

    /** J1.1 ad and routing, J1.3 known phone, J1.9 forced logout. */
    @Test
    public void knownPhoneSignsInAndIsSentBackOnLoginFailure() {
        JsonObject ad = new JsonObject();
        ad.addProperty("ad_id", "1");
        ad.addProperty("ad_type", "image");
        ad.addProperty("ad_url", "/static/ad/start.png");
        ad.addProperty("ad_time", 3);
        ad.addProperty("share_url", "/site/activity/1");
        backend.state().addStartAd(ad);
        Activity splash = toSplashAfterFirstRun();
        assertTrue(TxAppHarness.visibleTexts(splash).contains("3s"));
        splash.findViewById(R.id.mViewClick).performClick();
        assertEquals("1", Hawk.<TxAdvertisingModel.DBean>get("advertisingClickInfo").getAd_id());

        signIn(follow(TxLoginActivity.class), "13800000002", TxMainActivity.class);
        assertImSignedIn("10002");
        // the next start goes straight to the main screen
        Activity again = TxAppHarness.launch();
        assertTrue(TxAppHarness.idle(5000, () -> again.findViewById(R.id.mLlSkip).isShown()));
        again.findViewById(R.id.mLlSkip).performClick(); // skips the ad
        follow(TxMainActivity.class);

        EventBus.getDefault().post(new TxEventBusBean(0, "LoginFailure", "账号在其他设备登录"));
        Activity login = follow(TxLoginActivity.class);
        assertTrue(TxAppHarness.visibleTexts(login).contains("账号在其他设备登录"));
        assertTrue(TxPrefUtils.getString(TxConstants.TOKEN, "").isEmpty());
    }

    /** J1.9 over IM: the same phone signs in on another device; this one is sent to login. */
    @Test
    public void signInElsewhereSendsThisDeviceBack() throws Exception {
        signIn(toLogin(), "13800000004", TxMainActivity.class);
        assertImSignedIn("10004");

        post("/account/verifycode/register", "phone=13800000004");
        post("/account/login/index", "category=phone&phone=13800000004&shumei_device_id=another-device&code="
                + backend.state().smsCode("13800000004"));
        Activity login = follow(TxLoginActivity.class);
        assertTrue(TxAppHarness.visibleTexts(login).stream().anyMatch(t -> t.startsWith("您的账号已在其他设备登录")));
        assertTrue(TxPrefUtils.getString(TxConstants.TOKEN, "").isEmpty());
    }

    /** The code rules: none asked for, a wrong one, the right one too late; shown as the server says. */
    @Test
    public void wrongOrMissingCodeIsRefused() {
        Activity login = toLogin();
        ((TextView) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((TextView) login.findViewById(R.id.et_pwd)).setText("123456");
        ((CheckBox) login.findViewById(R.id.mCbRule)).setChecked(true);
        click(login, R.id.tv_login);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(login).contains("验证码已失效，请重新获取")));
        ShadowDialog.getLatestDialog().dismiss();

        click(login, R.id.mBtnSendCode);
        assertTrue(TxAppHarness.idle(5000, () -> backend.state().smsCode("13800000001") != null));
        String wrong = backend.state().smsCode("13800000001").equals("000000") ? "000001" : "000000";
        ((TextView) login.findViewById(R.id.et_pwd)).setText(wrong);
        click(login, R.id.tv_login);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(login).contains("验证码错误")));
        ShadowDialog.getLatestDialog().dismiss();

        String right = backend.state().smsCode("13800000001"); // the right code, typed too late
        backend.state().setSmsClock(Clock.offset(Clock.systemUTC(), Duration.ofMinutes(6)));
        ((TextView) login.findViewById(R.id.et_pwd)).setText(right);
        click(login, R.id.tv_login);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(login).contains("验证码已失效，请重新获取")));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    /** J1.4, J1.5: one-tap is not offered, WeChat / QQ take the failure branch; J1.6, J1.10. */
    @Test
    public void otherSignInsFailAndLinksOpen() {
        Activity login = toLogin();
        assertFalse(JVerificationInterface.checkVerifyEnable(login));
        ((CheckBox) login.findViewById(R.id.mCbRule)).setChecked(true);
        int users = backend.state().users().size();
        click(login, R.id.mIvWx); // Umeng has no app key here, so it stays off and nothing is sent
        click(login, R.id.mIvQq);
        assertEquals(users, backend.state().users().size());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        click(login, R.id.mTvLoginRule);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TxUrl.REGISTER_AGREEMENT, web.getStringExtra("url"));
        assertTrue(web.getStringExtra("url").endsWith("/site/agreement/#/userAgree/shanjv"));
        assertEquals(TxWebActivity.class.getName(), web.getComponent().getClassName());
        click(login, R.id.mTvHelp);
        assertTrue(follow(TxFeedbackActivity.class) instanceof TxFeedbackActivity);
    }

    /** J1.8: settings -> bound phone -> change it with a code, once in 30 days. */
    @Test
    public void phoneIsViewedAndChanged() {
        Activity main = signIn(toLogin(), "13800000003", TxMainActivity.class);
        click(main, R.id.mTabMine);
        clickText(main, TxUiUtils.getString(R.string.setting));
        Activity setting = follow(TxSettingActivity.class);
        click(setting, R.id.mTvBindState);
        Activity have = follow(TxHavePhoneActivity.class);
        assertTrue(TxAppHarness.visibleTexts(have).contains("已绑定手机号：138****0003"));
        click(have, R.id.mTvChange);

        Activity bind = follow(TxBindPhoneActivity.class);
        ((TextView) bind.findViewById(R.id.mEtPhone)).setText("13700000003");
        click(bind, R.id.mBtnSendCode);
        assertTrue(TxAppHarness.idle(5000, () -> backend.state().smsCode("13700000003") != null));
        ((TextView) bind.findViewById(R.id.mEtYzm)).setText(backend.state().smsCode("13700000003"));
        click(bind, R.id.mTvBind);
        assertTrue(TxAppHarness.idle(5000, bind::isFinishing));
        assertEquals("13700000003", backend.state().user("10003").get("user_phone").getAsString());
        assertEquals("13700000003", TxUserControl.getInstance().getPhone());

        click(setting, R.id.mTvBindState); // the new number shows; a second change within 30 days is refused
        Activity again = follow(TxHavePhoneActivity.class);
        assertTrue(TxAppHarness.visibleTexts(again).contains("已绑定手机号：137****0003"));
        click(again, R.id.mTvChange);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(again).contains("30天内只能更换一次手机号")));
    }

    /** J1.7's avatar upload: allowed before the account has a session, served back as sent; other scenes need one. */
    @Test
    public void avatarUploadIsServedOtherUploadsNeedASession() throws Exception {
        File png = File.createTempFile("avatar", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        String[] result = new String[2];
        TxUpLoadPhotoControl.UpStutaListener listener = new TxUpLoadPhotoControl.UpStutaListener() {
            public void uploadSuccess(String url, Object info, int type) { result[0] = url; }
            public void uploadError(int code, String msg) { result[1] = code + " " + msg; }
            public void uploadProgress(int progress) { }
        };
        TxUpLoadPhotoControl.getTenSign(png.getPath(), 1, "avatar", listener);
        assertTrue(TxAppHarness.idle(5000, () -> result[0] != null));
        try (InputStream in = new URL(result[0]).openStream()) {
            assertArrayEquals(Files.readAllBytes(png.toPath()), in.readAllBytes());
        }
        TxUpLoadPhotoControl.getTenSign(png.getPath(), 1, "community", listener);
        assertTrue(TxAppHarness.idle(5000, () -> result[1] != null));
        assertTrue(result[1].startsWith("10001 "));
    }

    // ---- steps ----

    /** A call from another device: a form posted straight to the backend; returns its answer. */
    private String post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Clicks the nearest clickable holder of the visible text (a list row, a button). */
    private static void clickText(Activity activity, String text) {
        TxAppHarness.idle(300);
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.stream().filter(v -> v.isShown() && text.equals(((TextView) v).getText().toString()))
                .findFirst().orElseThrow(AssertionError::new);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        TxAppHarness.idle(300);
    }

    /** The text of the last toast (the app's own toasts hold a mTvToast view). */
    private static String lastToast() {
        TxAppHarness.idle(300);
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(R.id.mTvToast)).getText().toString();
    }

    /** The splash of a later start: consent given and guide seen on an earlier one. */
    private static Activity toSplashAfterFirstRun() {
        Hawk.put("SPLASH_FIRST_USE", false);
        Activity splash = TxAppHarness.launch();
        dialogClick(R.id.mTvAgree);
        return splash;
    }

    private static Activity toLogin() {
        toSplashAfterFirstRun();
        return follow(TxLoginActivity.class);
    }

    /** Does the system's part for the IM service the main screen binds: creates and connects it. */
    private static void assertImSignedIn(String userId) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertTrue(TxAppHarness.idle(5000, () -> !app.getBoundServiceConnections().isEmpty()));
        Service service = Robolectric.buildService(TxImListenerService.class).create().get();
        IBinder binder = service.onBind(new Intent());
        for (ServiceConnection c : app.getBoundServiceConnections()) {
            c.onServiceConnected(new ComponentName(service, TxImListenerService.class), binder);
        }
        assertTrue(TxAppHarness.idle(5000, () -> userId.equals(TIMManager.getInstance().getLoginUser())));
    }

    /** Types the phone, asks for a code, types the code the backend made and signs in. */
    private Activity signIn(Activity login, String phone, Class<? extends Activity> next) {
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        click(login, R.id.mBtnSendCode);
        assertTrue(TxAppHarness.idle(5000, () -> backend.state().smsCode(phone) != null));
        ((TextView) login.findViewById(R.id.et_pwd)).setText(backend.state().smsCode(phone));
        ((CheckBox) login.findViewById(R.id.mCbRule)).setChecked(true);
        click(login, R.id.tv_login);
        return follow(next);
    }
}
