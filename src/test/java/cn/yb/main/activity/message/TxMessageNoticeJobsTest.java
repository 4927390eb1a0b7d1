/*
 * The message jobs around the chat (JOBS.md J4.4, J4.6 with J9.7, J4.7, J4.9, J4.12) from the app's
 * start: the launcher, the login screen and the main screen with its IM service, against the
 * backend replacement. What other users do meanwhile (follow, invite into a family, come online)
 * is sent as their own app sends it, with their own token or IM signature. noticeAndIntimacyRules
 * checks the backend rules these screens rest on.
 */
package cn.yb.main.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static cn.yb.main.TxAppHarness.click;
import static cn.yb.main.TxAppHarness.follow;
import static cn.yb.main.TxAppHarness.waitFor;
import static cn.yb.main.TxAppHarness.findText;
import static cn.yb.main.TxAppHarness.post;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hn.library.config.TxConstants;
import com.hn.library.utils.TxPrefUtils;
import com.orhanobut.hawk.Hawk;
import com.sjkj.kl.R;
import com.txbackend.CallRoutes;
import com.txbackend.TxBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.yb.main.TxAppHarness;
import cn.yb.main.TxImListenerService;
import cn.yb.main.activity.user.TxOnlineNoticeActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.fragment.main.TxMainMessageFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TxAppHarness.DEVICE)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TxMessageNoticeJobsTest {
    private static final String A_PHONE = "13800000002"; // 10002 阿杰, male, 300 coins, family 1
    private static final String B_PHONE = "13800000001"; // 10001 小雨, female
    private static final String C_PHONE = "13800000003"; // 10003 晚星, female, no family

    private TxBackend backend;
    private ServiceController<TxImListenerService> service;

    @Before
    public void setUp() throws Exception {
        Hawk.deleteAll();
        TxConstants.clearCacheData();
        backend = TxAppHarness.startBackend();
    }

    @After
    public void tearDown() {
        TxAppHarness.closeScreens();
        if (service != null) {
            service.destroy();
        }
        TxConstants.clearCacheData();
        TxAppHarness.stop();
    }

    /**
     * J4.9, J4.4: the contacts tab lists the users A is close with, most first; a row opens the
     * chat, whose paid line raises the pair to level 1; the intimacy panel shows it, and its rules.
     */
    @Test
    public void intimacyWithAPartner() throws Exception {
        CallRoutes calls = CallRoutes.of(backend);
        calls.addIntimacy("10002", "10003", 30); // from earlier calls
        calls.addIntimacy("10002", "10001", 95);
        Activity main = signIn(A_PHONE);
        click(main, R.id.mTabMsg);
        messageTab(main).setViewPagerCurrent(2);
        TxAppHarness.idle(300);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(main).contains("亲密度95")));
        List<String> texts = TxAppHarness.visibleTexts(main);
        assertTrue(texts.toString(), texts.indexOf("小雨") < texts.indexOf("晚星") && texts.contains("亲密度30"));

        clickRow(findText(main.getWindow().getDecorView(), "小雨"));
        Activity chat = follow(TxMessageChatActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(chat).contains("亲密度95")));
        ((TextView) chat.findViewById(R.id.et_input)).setText("在吗");
        click(chat, R.id.btn_send);
        assertTrue(TxAppHarness.idle(5000, () -> calls.intimacy("10001", "10002") == 105));

        // The chat screen's intimacy entry opens the panel for this partner.
        click(chat, R.id.mRlntimacyUpGradle);
        Activity panel = follow(TxIntimacyDeatailActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(panel).contains("当前亲密度105")));
        assertTrue(TxAppHarness.visibleTexts(panel).contains("初识"));
        click(panel, R.id.mTvUpGradle);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(panel).contains("Lv3“心动”：亲密度300，解锁“查看对方微信”")));
    }

    /**
     * J4.6, J9.7: A follows C and invites her into his family; she finds both in her system notices
     * (the header shows 2 unread), accepts the invitation and is in the family.
     */
    @Test
    public void systemNoticesAndFamilyInvite() throws Exception {
        String aToken = backend.state().issueToken("10002");
        assertEquals(0, post("/user/message/FollowUser", aToken, "to_user_id=10003").get("c").getAsInt());
        assertEquals(0, post("/live/family/invite", aToken, "to_user_id=10003&family_id=1").get("c").getAsInt());
        Activity main = signIn(C_PHONE);
        click(main, R.id.mTabMsg);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(main).contains("2")));
        clickRow(findText(main.getWindow().getDecorView(), "查看系统通知"));
        Activity notices = follow(TxMessageSystemActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(notices).contains("阿杰关注了你")));
        assertTrue(TxAppHarness.visibleTexts(notices).contains("阿杰邀请你加入家族星光家族"));
        // Opening the list read them.
        String token = TxPrefUtils.getString(TxConstants.TOKEN, "");
        assertEquals(0, post("/user/message/system", token, "").getAsJsonObject("d").get("user_system_message_unread").getAsInt());

        TxAppHarness.idle(1100);
        findText(notices.getWindow().getDecorView(), "接受").performClick();
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(notices).contains("已接受")));
        assertEquals("1", backend.state().user("10003").get("family_id").getAsString());
    }

    /** J4.7: the customer-service entry opens the service page of this server, with the token; it reads the answers. */
    @Test
    public void customerServicePage() throws Exception {
        backend.state().user("10001").addProperty("customer_service_dialog_unread", "1");
        Activity main = signIn(B_PHONE);
        click(main, R.id.mTabMsg);
        assertTrue(TxAppHarness.idle(5000, () -> findText(main.getWindow().getDecorView(), "有问题找客服") != null));
        clickRow(findText(main.getWindow().getDecorView(), "有问题找客服"));
        Activity page = follow(TxMessageServerActivity.class);
        WebView web = findWebView(page.getWindow().getDecorView());
        assertNotNull(web);
        assertEquals("http://127.0.0.1:" + backend.port() + "/site/service", shadowOf(web).getLastLoadedUrl());
        assertEquals(TxPrefUtils.getString("TOKEN", ""), shadowOf(web).getLastAdditionalHttpHeaders().get("access_token"));
        assertTrue(TxAppHarness.idle(5000, () -> "0".equals(backend.state().user("10001").get("customer_service_dialog_unread").getAsString())));
        // The page's "profile" link goes through the JS bridge.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        bridge.getClass().getMethod("back", String.class, String.class, String.class).invoke(bridge, "profile", "10002", "");
        waitFor(TxUserHomeActivity.class);
    }

    /** J4.12: B follows A; when A's app logs in to IM, B's app keeps the notice and lists it under "上线提醒". */
    @Test
    public void followedUserComesOnline() throws Exception {
        Activity main = signIn(B_PHONE);
        String token = TxPrefUtils.getString(TxConstants.TOKEN, "");
        assertEquals(0, post("/user/message/FollowUser", token, "to_user_id=10002").get("c").getAsInt());
        backend.state().issueToken("10002");
        String aSig = backend.state().issueImSig("10002");
        assertEquals(0, post("/im/login", null, "sig=" + aSig + "&identifier=10002").get("c").getAsInt());
        assertTrue(TxAppHarness.idle(5000, () -> !Hawk.get("USER_ONLINE_DATA", new ArrayList<>()).isEmpty()));

        click(main, R.id.mTabMsg);
        click(main, R.id.mRlOnlineNotice);
        Activity list = follow(TxOnlineNoticeActivity.class);
        assertTrue(TxAppHarness.idle(3000, () -> TxAppHarness.visibleTexts(list).contains("阿杰 上线了")));
    }

    /** Backend rules: notices newest first and unread until read; only a man's paid line adds intimacy, 100 a level. */
    @Test
    public void noticeAndIntimacyRules() throws Exception {
        String her = backend.state().issueToken("10001");
        String him = backend.state().issueToken("10002");
        String other = backend.state().issueToken("10004");
        post("/user/message/FollowUser", him, "to_user_id=10001");
        post("/user/message/FollowUser", other, "to_user_id=10001");
        assertEquals(2, post("/user/message/system", her, "").getAsJsonObject("d").get("user_system_message_unread").getAsInt());
        JsonArray page1 = post("/user/message/systemList", her, "page=1&pagesize=1").getAsJsonObject("d").getAsJsonArray("list");
        assertEquals("清风关注了你", page1.get(0).getAsJsonObject().get("content").getAsString());
        JsonArray page2 = post("/user/message/systemList", her, "page=2&pagesize=1").getAsJsonObject("d").getAsJsonArray("list");
        assertEquals("阿杰关注了你", page2.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(0, post("/user/message/system", her, "").getAsJsonObject("d").get("user_system_message_unread").getAsInt());
        // Following back makes it mutual.
        post("/user/message/FollowUser", her, "to_user_id=10002");
        JsonObject mutual = post("/user/message/systemList", him, "page=1").getAsJsonObject("d").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("mutual_follow", mutual.get("type").getAsString());

        String line = "&msg_type=word&content=hi&data=" + enc("{\"msgType\":\"word\"}");
        post("/user/message/send", her, "to_user_id=10002&chat_seq=1" + line);
        assertEquals(0, detail(him, "10001").get("level").getAsInt());
        assertEquals("0", detail(him, "10001").get("exp").getAsString());
        for (int i = 2; i < 12; i++) post("/user/message/send", him, "to_user_id=10001&chat_seq=" + i + line);
        JsonObject d = detail(her, "10002");
        assertEquals("100", d.get("exp").getAsString());
        assertEquals(1, d.get("level").getAsInt());
        assertEquals("初识", d.get("label").getAsString());
        assertEquals(10004, post("/user/activity/intimacy", her, "to_user_id=10001").get("c").getAsInt());
        JsonArray close = post("/user/message/intimacy", her, "page=1&pagesize=20").getAsJsonObject("d").getAsJsonArray("list");
        assertEquals(1, close.size());
        assertEquals("100", close.get(0).getAsJsonObject().get("user_intimacy").getAsString());
    }

    // ---- steps ----

    private JsonObject detail(String token, String toUserId) throws Exception {
        return post("/user/activity/intimacy", token, "to_user_id=" + toUserId).getAsJsonObject("d");
    }

    /** Signs in through the launcher and the login screen, with the IM service the main screen binds. */
    private Activity signIn(String phone) {
        return TxAppHarness.signInOnLoginScreen(phone, () -> service = TxAppHarness.bindImService());
    }

    private static TxMainMessageFragment messageTab(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof TxMainMessageFragment) {
                return (TxMainMessageFragment) f;
            }
        }
        throw new AssertionError("no message tab");
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** Clicks the list row that holds the view. */
    private static void clickRow(View view) {
        assertNotNull(view);
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        TxAppHarness.idle(300);
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView found = findWebView(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
