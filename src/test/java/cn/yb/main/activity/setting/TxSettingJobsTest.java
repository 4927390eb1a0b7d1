/*
 * The settings, privacy, certification and account jobs (JOBS.md J10.1-J10.13, Q1-Q2, A1, A3, H2)
 * from the app's start: the launcher through TxApplication, a seeded user signed in with TxLoginBiz, the main
 * screen's mine tab, then each screen opened the way the app opens it, to what it shows and what
 * the backend replacement then holds.
 */
package cn.yb.main.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static cn.yb.main.TxAppHarness.click;
import static cn.yb.main.TxAppHarness.dialogClick;
import static cn.yb.main.TxAppHarness.follow;
import static cn.yb.main.TxAppHarness.signedIn;
import static cn.yb.main.TxAppHarness.find;
import static cn.yb.main.TxAppHarness.lastToast;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hn.library.config.TxConstants;
import com.hn.library.control.TxUserControl;
import com.hn.library.utils.TxPrefUtils;
import com.sjkj.kl.R;
import com.txbackend.TxBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.yb.main.TxAppHarness;
import cn.yb.main.activity.account.TxOnlineAliveDetectedActivity;
import cn.yb.main.activity.login.TxLoginActivity;
import cn.yb.main.activity.user.TxCertifyCenterActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.biz.TxLoginBiz;
import cn.yb.main.userrank.TxRankActivity;

@RunWith(RobolectricTestRunner.class)
public class TxSettingJobsTest {
    private static final String HER_PHONE = "13800000001", HER = "10001"; // 小雨, female
    private static final String HIS_PHONE = "13800000002", HIM = "10002"; // 阿杰, male, born 1995-09-03

    private TxBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TxAppHarness.startBackend();
    }

    @After
    public void tearDown() {
        TxAppHarness.stop();
    }

    /** J10.1, J10.2: settings from the mine tab with the user's switches; switches saved; log out. */
    @Test
    public void settingsSwitchesAndLogout() {
        Activity main = signedIn(HER_PHONE);
        Activity settings = settings(main);
        assertTrue(TxAppHarness.idle(5000, () -> "未绑定".equals(text(settings, R.id.mTvBindInviteCode))));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.mRlRabOpen).getVisibility());
        assertFalse(settings.findViewById(R.id.mTvBoysAccost).isSelected());

        click(settings, R.id.mTvBoysAccost);
        assertTrue(TxAppHarness.idle(3000, () -> settings.findViewById(R.id.mTvBoysAccost).isSelected()));
        assertEquals("N", field(HER, "user_close_system_chat_flg"));
        assertTrue(settings.findViewById(R.id.mIvRabSet).isSelected()); // grab-chat on since sign-in
        click(settings, R.id.mIvRabSet);
        assertTrue(TxAppHarness.idle(3000, () -> !settings.findViewById(R.id.mIvRabSet).isSelected()));
        assertEquals("N", field(HER, "user_rob_chat_switch"));
        assertFalse(TxUserControl.getInstance().haveOpenRabMatch());

        String token = TxPrefUtils.getString(TxConstants.TOKEN, "");
        assertNotNull(backend.state().userByToken(token));
        click(settings, R.id.mTvLogout);
        dialogClick(R.id.mTvExit);
        Activity login = follow(TxLoginActivity.class);
        assertNotNull(login);
        assertTrue(settings.isFinishing());
        assertNull(backend.state().userByToken(token));
        assertEquals("", TxPrefUtils.getString(TxConstants.TOKEN, ""));
        assertEquals("", String.valueOf(TxUserControl.getInstance().getUserId()).replace("null", ""));
    }

    /** J10.1: her grab-chat switched off stays offered on her next visit, and is switched on again there. */
    @Test
    public void grabChatSwitchedOffThenOnAgain() {
        Activity main = signedIn(HER_PHONE);
        Activity first = settings(main);
        click(first, R.id.mIvRabSet);
        assertTrue(TxAppHarness.idle(3000, () -> "N".equals(field(HER, "user_rob_chat_switch"))));
        first.finish();
        Activity again = settings(main);
        assertTrue(TxAppHarness.idle(5000, () -> again.findViewById(R.id.mRlRabOpen).getVisibility() == View.VISIBLE));
        assertFalse(again.findViewById(R.id.mIvRabSet).isSelected());
        click(again, R.id.mIvRabSet);
        assertTrue(TxAppHarness.idle(3000, () -> again.findViewById(R.id.mIvRabSet).isSelected()));
        assertEquals("Y", field(HER, "user_rob_chat_switch"));
    }

    /** J10.1: the hub's links open their screens (关于我们 with the version); an invite code is bound and then shown. */
    @Test
    public void settingsLinksAndInviteCode() {
        Activity settings = settings(signedIn(HIS_PHONE));
        int[] links = {R.id.mTvAboutSet, R.id.mTvBlackSet, R.id.mTvAccountSet, R.id.mTvSystemPermission, R.id.mTvTeenager};
        Class<?>[] screens = {TxAboutUsActivity.class, TxBlackSettingActivity.class, TxAccountSettingActivity.class,
                TxPermissionSetActivity.class, TxTeenagerActivity.class};
        Intent about = null;
        for (int i = 0; i < links.length; i++) {
            click(settings, links[i]);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (i == 0) about = next;
        }
        // 关于我们 shows the manifest's version.
        assertTrue(TxAppHarness.visibleTexts(TxAppHarness.launch(about)).contains("当前版本 V1.0.0"));
        click(settings, R.id.mTvBindInviteCode);
        Activity bind = follow(TxBindInviteCodeActivity.class);
        ((TextView) bind.findViewById(R.id.mEtInviteCode)).setText("810001");
        click(bind, R.id.mTvBind);
        assertTrue(TxAppHarness.idle(3000, bind::isFinishing));
        assertEquals("10001", field(HIM, "_invited_by"));
        resume(settings);
        assertTrue(TxAppHarness.idle(3000, () -> "小雨(810001)".equals(text(settings, R.id.mTvBindInviteCode))));
    }

    /**
     * J10.3: the privacy switches from the settings snapshot; a switch that is on hides its thing ("N"). Never set, they
     * are off, as his profile shows others (guard and levels shown).
     */
    @Test
    public void privacySwitches() {
        Activity settings = settings(signedIn(HIS_PHONE));
        TxAppHarness.idle(1500);
        click(settings, R.id.mTvPrivateSet);
        Activity privacy = follow(TxPrivateSettingActivity.class);
        for (int row : new int[]{R.id.mRlGuard, R.id.mRlLeavl, R.id.mRlHindInRank}) assertTrue(privacy.findViewById(row).isShown()); // the app config's show_* rows
        for (int id : new int[]{R.id.mIvGuardSet, R.id.mIvGiftSet, R.id.mIvLevelSet, R.id.mIvRankSet}) assertFalse(privacy.findViewById(id).isSelected());
        JsonObject profile = TxAppHarness.call(HER, "/user/profile/personalCenter", "to_user_id", HIM).getAsJsonObject("d");
        assertEquals("Y", profile.get("hide_grade").getAsString());
        assertEquals("Y", profile.getAsJsonObject("guardian").get("user_open_hide_guardian").getAsString());
        click(privacy, R.id.mIvGiftSet);
        assertTrue(TxAppHarness.idle(3000, () -> "N".equals(field(HIM, "user_open_hide_gift"))));
        assertTrue(TxAppHarness.idle(3000, () -> privacy.findViewById(R.id.mIvGiftSet).isSelected()));
        click(privacy, R.id.mIvNearSet);
        assertTrue(TxAppHarness.idle(3000, () -> "N".equals(field(HIM, "user_personalized"))));
        assertFalse(TxUserControl.getInstance().getNearState());
    }

    /** J10.3: he hides his level, gifts and ranking in the privacy screen; a visitor then sees none of them. */
    @Test
    public void hiddenFromVisitors() {
        JsonObject rose = new JsonObject(); // he received 2 roses, and charm to be on the charm list
        rose.addProperty("gift_logo", "/static/rose.png");
        rose.addProperty("gift_number", "2");
        JsonObject gifts = new JsonObject();
        gifts.add("玫瑰", rose);
        backend.state().user(HIM).add("_gifts_received", gifts);
        backend.state().user(HIM).addProperty("user_charm_exp", 900);
        backend.state().user("10003").addProperty("user_charm_exp", 500);
        Activity settings = settings(signedIn(HIS_PHONE));
        TxAppHarness.idle(1500);
        click(settings, R.id.mTvPrivateSet);
        Activity privacy = follow(TxPrivateSettingActivity.class);
        for (int id : new int[]{R.id.mIvLevelSet, R.id.mIvGiftSet, R.id.mIvRankSet}) {
            click(privacy, id);
            assertTrue(TxAppHarness.idle(3000, () -> privacy.findViewById(id).isSelected()));
        }
        click(settings, R.id.mTvLogout);
        dialogClick(R.id.mTvExit);
        Activity visitor = TxAppHarness.signIn(follow(TxLoginActivity.class), HER_PHONE, () -> { });
        TxUserHomeActivity.luncher(visitor, HIM);
        Activity home = follow(TxUserHomeActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(home).contains("阿杰")));
        assertFalse(home.findViewById(R.id.mLlLv).isShown());
        assertFalse(home.findViewById(R.id.mLlGift).isShown());
        TxRankActivity.luncher(visitor, "glamour");
        Activity rank = follow(TxRankActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(rank).contains("晚星")));
        assertFalse(TxAppHarness.visibleTexts(rank).contains("阿杰"));
    }

    /** Charge settings from the settings hub: a price unlocked by the charm level is saved and shown. */
    @Test
    public void chargePriceSaved() {
        Activity settings = settings(signedIn(HER_PHONE));
        click(settings, R.id.mTvChargeSet);
        Activity charge = follow(TxChargeSettingActivity.class);
        assertTrue(TxAppHarness.idle(3000, () -> "免费".equals(text(charge, R.id.mTvMessageCoin))));
        click(charge, R.id.mTvMessageCoin);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        RadioButton ten = sheet.findViewById(2);
        RadioButton locked = sheet.findViewById(3);
        assertFalse(locked.isEnabled()); // charm level 1 needed
        ten.performClick();
        clickText(sheet.getWindow().getDecorView(), "确定");
        assertTrue(TxAppHarness.idle(3000, () -> "10".equals(field(HER, "user_message_price"))));
        assertTrue(TxAppHarness.idle(3000, () -> text(charge, R.id.mTvMessageCoin).startsWith("10")));
    }

    /** J10.9: teenager mode switched on, then off with the SMS code the backend made for the user. */
    @Test
    public void teenagerModeOnAndOff() {
        Activity settings = settings(signedIn(HIS_PHONE));
        click(settings, R.id.mTvTeenager);
        Activity teen = follow(TxTeenagerActivity.class);
        assertEquals("开启青少年模式", text(teen, R.id.mTvOpen));
        click(teen, R.id.mTvOpen);
        dialogClick(R.id.mTvRight);
        assertTrue(TxAppHarness.idle(3000, () -> "Y".equals(field(HIM, "teenager_mode_flg"))));
        assertEquals("关闭青少年模式", text(teen, R.id.mTvOpen));

        click(teen, R.id.mTvOpen);
        String key = "teenager:" + HIM;
        assertTrue(TxAppHarness.idle(3000, () -> backend.state().smsCode(key) != null));
        TextView code = teen.findViewById(R.id.splitEditText);
        assertTrue(code.isShown());
        String right = backend.state().smsCode(key);
        code.setText(right.equals("000000") ? "111111" : "000000");
        click(teen, R.id.mTvNext);
        assertTrue(TxAppHarness.idle(3000, () -> "验证码错误".equals(lastToast())));
        assertEquals("Y", field(HIM, "teenager_mode_flg"));
        code.setText(right);
        click(teen, R.id.mTvNext);
        assertTrue(TxAppHarness.idle(3000, teen::isFinishing));
        assertEquals("N", field(HIM, "teenager_mode_flg"));
    }

    /** J10.7, A1: the quick real-name check reaches the liveness step, where the vendor module, given no AppId, refuses. */
    @Test
    public void realNameLivenessFailureShown() {
        Activity center = certifyCenter(signedIn(HIS_PHONE));
        click(center, R.id.mLlRealName);
        Activity state = follow(TxRealNameStateActivity.class);
        assertTrue(TxAppHarness.idle(3000, () -> "未实名认证".equals(text(state, R.id.mTvTitle))));
        click(state, R.id.mTvCommit);
        Activity apply = follow(TxRealNameActivity.class);
        TxAppHarness.idle(500);
        ((TextView) apply.findViewById(R.id.mEtCard)).setText("110105199509030012");
        ((TextView) apply.findViewById(R.id.mEtName)).setText("王杰");
        ((CheckBox) apply.findViewById(R.id.mCbAgree)).setChecked(true);
        click(apply, R.id.mTvNext);
        answerPermissions(apply, true);
        Activity alive = follow(TxOnlineAliveDetectedActivity.class);
        assertTrue(TxAppHarness.idle(3000, () -> ShadowDialog.getLatestDialog() != null
                && TxAppHarness.visibleTexts(alive).contains("人脸识别失败")));
        assertTrue(TxAppHarness.visibleTexts(alive).stream().anyMatch(t -> t.contains("1002")));
        JsonObject application = backend.state().user(HIM).getAsJsonObject("_realname");
        assertEquals("L", application.get("status").getAsString()); // waiting for a liveness result
        assertNull(field(HIM, "user_realname_certification_flg"));
        dialogClick(R.id.mTvRight);
        assertTrue(alive.isFinishing());

        // A3: the vendor's name and ID check of that order, through the module's adapter.
        com.chuanglan.sdk.net.NetConfig.setBaseUrl("http://127.0.0.1:" + backend.port());
        String token = application.get("auth_token").getAsString();
        assertTrue(vendorCheck(token, "王杰", "110105199509030012").contains("\"verify\":true"));
        assertTrue(vendorCheck(token, "王五", "110105199509030012").contains("姓名与身份证号不一致"));
        assertTrue(vendorCheck(token, "王杰", "110105199509030013").contains("请输入正确的身份证号码")); // refused locally
        com.chuanglan.sdk.net.NetConfig.setBaseUrl(null);
    }

    /** The ID vendor's answer (or local refusal) for a name and number, as JSON. */
    private static String vendorCheck(String token, String name, String number) {
        String[] answer = new String[1];
        new com.chuanglan.alivedetected.VerifyApiAdapter().verifyIdCard(token, name, number,
                new com.chuanglan.alivedetected.interfaces.IDetectedListener() {
                    @Override
                    public void onSuccess(String result) {
                        answer[0] = result;
                    }

                    @Override
                    public void onResult(String result, boolean status) {
                        answer[0] = result;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        answer[0] = "error " + code + " " + msg;
                    }
                });
        assertTrue(TxAppHarness.idle(5000, () -> answer[0] != null));
        return answer[0];
    }

    /** J10.11: the certification centre shows the user's states; the grow-up centre the stage and week. */
    @Test
    public void certifyAndGrowUpCentres() {
        Activity main = signedIn(HIS_PHONE);
        Activity center = certifyCenter(main);
        assertTrue(TxAppHarness.idle(3000, () -> "未认证".equals(text(center, R.id.mTvRealNameState))));
        assertEquals("未认证", text(center, R.id.mTvRealPeopleState));
        click(main, R.id.mTvGrowUpCenter);
        Activity grow = follow(TxGrowUpCenterActivity.class);
        assertTrue(TxAppHarness.idle(3000, () -> TxAppHarness.visibleTexts(grow).contains("当前阶段：新手期")));
        assertTrue(TxAppHarness.visibleTexts(grow).contains("魅力等级"));
    }

    /** J10.5, H2: the selfie check asks for the camera; a refusal offers the system settings. */
    @Test
    public void realPersonCameraRefusedOffersSettings() {
        Activity center = certifyCenter(signedIn(HER_PHONE));
        click(center, R.id.mLlRealPeople);
        Activity first = follow(TxImmortalFirstActivity.class);
        click(first, R.id.mTvGo);
        assertTrue(answerPermissions(first, false).contains(Manifest.permission.CAMERA));
        String texts = String.join("|", TxAppHarness.visibleTexts(first));
        assertTrue(texts, texts.contains("相机"));
        assertNull(field(HER, "user_real_certification_flg")); // nothing was sent
    }

    /** J10.13: account cancellation with the code sent to the bound phone; then the login screen. */
    @Test
    public void accountCancelled() {
        Activity settings = settings(signedIn(HIS_PHONE));
        click(settings, R.id.mTvAccountSet);
        Activity account = follow(TxAccountSettingActivity.class);
        click(account, R.id.mTvCancelAccount);
        Activity cancel = follow(TxAccountCancelActivity.class);
        click(cancel, R.id.mTvSure);
        assertEquals("请先阅读并同意注销须知", lastToast());
        ((CheckBox) cancel.findViewById(R.id.mCbAgree)).setChecked(true);
        click(cancel, R.id.mTvSure);
        assertTrue(TxAppHarness.idle(3000, () -> backend.state().smsCode(HIS_PHONE) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.mPwdEt)).setText(backend.state().smsCode(HIS_PHONE));
        dialog.findViewById(R.id.mTvSure).performClick();
        assertTrue(TxAppHarness.idle(3000, () -> "Y".equals(field(HIM, "user_written_off_flg"))));
        assertTrue(TxAppHarness.idle(3000, () -> TxAppHarness.visibleTexts(cancel).stream().anyMatch(t -> t.startsWith("账号已注销"))));
        assertNull(backend.state().findUser("user_phone", HIS_PHONE));
        cancel.onBackPressed();
        assertNotNull(follow(TxLoginActivity.class));
    }

    /** J10.8: a text greeting added from the mine tab's custom greetings; it waits for review. */
    @Test
    public void customGreetingAdded() {
        Activity greetings = mineRow(signedIn(HER_PHONE), "自定义招呼", cn.yb.main.activity.user.TxCustomGreetingActivity.class);
        TxAppHarness.idle(1000);
        click(greetings, R.id.mTvGreetingAdd);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.mEtGreetingText)).setText("你好，交个朋友吧");
        dialog.findViewById(R.id.mTvGreetingSave).performClick();
        assertTrue(TxAppHarness.idle(3000, () -> backend.state().user(HER).has("_say")
                && backend.state().user(HER).getAsJsonArray("_say").size() == 1));
        JsonObject say = backend.state().user(HER).getAsJsonArray("_say").get(0).getAsJsonObject();
        assertEquals("你好，交个朋友吧", say.get("user_custom_say_content").getAsString());
        assertEquals("N", say.get("user_custom_say_status").getAsString());
        assertTrue(TxAppHarness.idle(3000, () -> TxAppHarness.visibleTexts(greetings).contains("招呼1：你好，交个朋友吧")));
    }

    /** J10.10: the service centre's FAQ tabs from the mine tab; a question opens its answer; its self-service entry opens feedback. */
    @Test
    public void serviceCentreFaq() {
        Activity centre = mineRow(signedIn(HIS_PHONE), "在线客服", TxServiceCenterActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(centre).contains("如何修改绑定的手机号？")));
        assertTrue(TxAppHarness.visibleTexts(centre).contains("账号问题"));
        clickRow(centre, "如何修改绑定的手机号？");
        Activity answer = follow(TxQuestionDetailActivity.class);
        assertTrue(TxAppHarness.idle(2000, () -> TxAppHarness.visibleTexts(answer).stream().anyMatch(t -> t.contains("30天内只能更换一次"))));
        assertFalse(TxAppHarness.visibleTexts(centre).contains("账号申诉")); // only entries the screen handles
        clickRow(centre, "意见反馈");
        follow(cn.yb.main.activity.user.TxFeedbackActivity.class);
    }

    /** J10.4: what the app collected, by category, from the settings. */
    @Test
    public void collectedDataShown() {
        Activity settings = settings(signedIn(HIS_PHONE));
        click(settings, R.id.mTvUserMsg);
        Activity collect = follow(TxDataCollectActivity.class);
        assertTrue(TxAppHarness.idle(3000, () -> TxAppHarness.visibleTexts(collect).contains("联系方式")));
        clickRow(collect, "联系方式");
        Activity detail = follow(TxDataCollectDetailActivity.class);
        assertTrue(TxAppHarness.idle(3000, () -> TxAppHarness.visibleTexts(detail).contains("手机号")));
        clickRow(detail, "手机号"); // a row opens to show what was collected
        assertTrue(TxAppHarness.idle(3000, () -> TxAppHarness.visibleTexts(detail).containsAll(java.util.List.of("手机号", "138****0002"))));
    }

    /**
     * J10.12, Q2: the system permission rows show each permission's state and follow a change;
     * a row opens the app's system settings; the floating window is checked and asked for the
     * way the call screens do (OverlayPermissionCheck).
     */
    @Test
    public void permissionSettings() {
        Activity settings = settings(signedIn(HIS_PHONE));
        click(settings, R.id.mTvSystemPermission);
        Activity perms = follow(TxPermissionSetActivity.class);
        TxAppHarness.idle(500);
        assertTrue(TxAppHarness.visibleTexts(perms).contains("去设置 · 用于视频通话、真人认证和拍摄照片"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(false);
        resume(perms); // back from the system settings
        TxAppHarness.idle(500);
        assertTrue(TxAppHarness.visibleTexts(perms).contains("已开启 · 用于视频通话、真人认证和拍摄照片"));
        clickRow(perms, "相机权限");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, open.getAction());

        com.hn.library.permission.OverlayPermissionCheck overlay = com.hn.library.permission.OverlayPermissionCheck.getInstance();
        assertFalse(overlay.checkRequestResult(perms));
        overlay.toOpenOverly(perms);
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        assertTrue(overlay.checkRequestResult(perms));
    }

    // ---- steps ----

    /** The mine tab, then its "设置" row. */
    private static Activity settings(Activity main) {
        return mineRow(main, "设置", TxSettingActivity.class);
    }

    /** The mine tab, then the row with the title; the screen it opens. */
    private static Activity mineRow(Activity main, String title, Class<? extends Activity> type) {
        click(main, R.id.mTabMine);
        TxAppHarness.idle(1000);
        mineRows(main);
        clickRow(main, title);
        return follow(type);
    }

    /** Clicks the list row (the RecyclerView child) that shows the text. */
    private static void clickRow(Activity activity, String text) {
        View[] row = new View[1];
        find(activity.getWindow().getDecorView(), v -> {
            if (row[0] == null && v.getParent() instanceof RecyclerView && v.isShown() && hasText(v, text)) row[0] = v;
        });
        assertNotNull("no row " + text, row[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        row[0].performClick();
        TxAppHarness.idle(300);
    }

    private static Activity certifyCenter(Activity main) {
        click(main, R.id.mTabMine);
        TxAppHarness.idle(1000);
        click(main, R.id.mTvCertifyCenter);
        return follow(TxCertifyCenterActivity.class);
    }

    /** The mine tab's function list: the RecyclerView mRecycler that holds the settings row. */
    private static RecyclerView mineRows(Activity main) {
        RecyclerView[] found = new RecyclerView[1];
        find(main.getWindow().getDecorView(), v -> {
            if (found[0] == null && v instanceof RecyclerView && v.getId() == R.id.mRecycler && hasText(v, "设置")) {
                found[0] = (RecyclerView) v;
            }
        });
        assertNotNull("no mine rows", found[0]);
        return found[0];
    }

    private static boolean hasText(View view, String text) {
        boolean[] has = new boolean[1];
        find(view, v -> has[0] |= v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        return has[0];
    }

    private static void clickText(View root, String text) {
        View[] hit = new View[1];
        find(root, v -> {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) hit[0] = v;
        });
        assertNotNull(text, hit[0]);
        hit[0].performClick();
        TxAppHarness.idle(300);
    }

    /** Answers the screen's pending system permission request; the permissions asked for. */
    private static java.util.List<String> answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) return java.util.Collections.emptyList();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        TxAppHarness.idle(500);
        return java.util.Arrays.asList(request.requestedPermissions);
    }

    /** Runs the screen's own onResume, as when the user comes back to it. */
    private static void resume(Activity activity) {
        try {
            java.lang.reflect.Method onResume = activity.getClass().getDeclaredMethod("onResume");
            onResume.setAccessible(true);
            onResume.invoke(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private String field(String userId, String key) {
        JsonObject user = backend.state().user(userId);
        return user.has(key) ? user.get(key).getAsString() : null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
