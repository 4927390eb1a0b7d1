/*
 * Jobs that ended in a 404, an empty list or a wrong value because of the backend replacement
 * each from the app's start against the replacement: a gift in the public chat hall,
 * the family rows of the message tab, the static media and avatars, the share pages, a new greeting
 * photo under review, pushed invitations to a woman with grab-chat on, journal reports, the home
 * TV strip, the gift-bag VIP's date; a lapsed VIP in every answer.
 */
package com.txbackend;

import static cn.yb.main.TxAppHarness.click;
import static cn.yb.main.TxAppHarness.dialogClick;
import static cn.yb.main.TxAppHarness.follow;
import static cn.yb.main.TxAppHarness.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hn.library.config.TxConstants;
import com.sjkj.kl.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import cn.yb.main.TxAppHarness;
import cn.yb.main.TxImListenerService;
import cn.yb.main.activity.message.TxMessagePublicChatActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TxAppHarness.DEVICE)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackendJobsTest {
    private static final String A_PHONE = "13800000002"; // 10002, male, 300 coins, family 1
    private static final String B_PHONE = "13800000001"; // 10001, female, family 1

    private TxBackend backend;
    private ServiceController<TxImListenerService> service;

    @Before
    public void setUp() throws Exception {
        backend = TxAppHarness.startBackend();
        // Robolectric's pid is 0, which /proc lacks; Bugly reads /proc/<pid>/cmdline on every screen.
        org.robolectric.shadows.ShadowProcess.setPid((int) ProcessHandle.current().pid());
        // The IM stand-in is a process-wide singleton: a session left by an earlier test ends here.
        com.hn.library.imtencent.TxImLoginMonitor.getInstance().imLogout();
    }

    @After
    public void tearDown() {
        TxAppHarness.closeScreens();
        if (service != null) service.destroy();
        TxAppHarness.stop();
    }

    /** 1: A gives B a rose from her line in the hall: he pays, she earns, and the hall's members get the gift. */
    @Test
    public void giftInThePublicChatHall() throws Exception {
        String bToken = backend.state().issueToken("10001");
        backend.state().joinGroup("public_room_1", "10001");
        assertEquals(0, post("/live/Publicchat/send", bToken, "room_id=1&chat_seq=1&content_flg=word&content=" + enc("晚上好")).get("c").getAsInt());
        Activity main = signIn(A_PHONE);
        click(main, R.id.mRlHotChat);
        TxMessagePublicChatActivity hall = (TxMessagePublicChatActivity) follow(TxMessagePublicChatActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(hall).contains("晚上好")));
        click(avatarOfRow(TxAppHarness.findText(hall.getWindow().getDecorView(), "晚上好")));
        dialogClick(R.id.mTvGift);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(hall).contains("玫瑰")));
        dialogClick(R.id.mTvSend);
        assertTrue(TxAppHarness.idle(5000, () -> "290".equals(user("10002").get("user_coin").getAsString())));
        assertEquals("赠送成功", TxAppHarness.lastToast());
        assertEquals("130", user("10001").get("user_dot").getAsString());
        JsonObject gift = null;
        for (JsonElement m : backend.state().drain("10001")) {
            JsonObject im = custom(m.getAsJsonObject());
            if (im != null && "public_chat".equals(im.get("type").getAsString())) gift = im.getAsJsonObject("data");
        }
        assertEquals("public_gift", gift.get("msgType").getAsString());
        assertEquals("玫瑰", gift.getAsJsonObject("gift").get("gift_name").getAsString());
        // A man without coins gets 10009.
        String poor = backend.state().issueToken("10004");
        assertEquals(10009, post("/live/publicchat/GivingGift", poor, "group_id=1&to_user_id=10001&gift_id=1&gift_num=1").get("c").getAsInt());
    }

    /** 2: the message tab shows a family she visits as 最近看过 with its last line and removes it; a member's list starts with her family. */
    @Test
    public void familyRowsOnTheMessageTab() throws Exception {
        assertEquals(0, post("/live/family/send", backend.state().issueToken("10001"), "family_id=1&chat_seq=1&data="
                + enc("{\"msgType\":\"word\",\"content\":\"大家好\"}")).get("c").getAsInt());
        backend.state().joinGroup("1", "10003"); // she entered 星光家族's chat as a tourist
        Activity main = signIn("13800000003");
        click(main, R.id.mTabMsg);
        androidx.recyclerview.widget.RecyclerView list = TxAppHarness.fragment(((androidx.fragment.app.FragmentActivity) main)
                .getSupportFragmentManager(), cn.yb.main.fragment.message.TxMessageListFragment.class).getView().findViewById(R.id.recyclerview);
        assertTrue(TxAppHarness.idle(5000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the rows are under the header entries
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(main).contains("星光家族")));
        assertTrue(TxAppHarness.visibleTexts(main).contains("最近看过"));
        assertTrue(TxAppHarness.visibleTexts(main).contains("大家好"));
        android.view.View row = TxAppHarness.findText(main.getWindow().getDecorView(), "星光家族");
        while (row.getId() != R.id.mLlClick) row = (android.view.View) row.getParent();
        row.performLongClick();
        TxAppHarness.idle(300);
        clickInPopup("删除");
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.hn.library.R.id.mTvRight).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> !TxAppHarness.visibleTexts(main).contains("星光家族")));
        assertTrue(post("/user/message/newList", backend.state().issueToken("10003"), "category=chat&page=1&pagesize=30")
                .getAsJsonObject("d").getAsJsonArray("list").isEmpty());
        JsonObject mine = post("/user/message/newList", backend.state().issueToken("10001"), "category=chat&page=1&pagesize=30")
                .getAsJsonObject("d").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("group", mine.get("user_chat_dialog_message_category").getAsString());
        assertEquals(false, mine.get("familyTourist").getAsBoolean());
    }

    /** 3: the chat's expression panel and activity banner: each address the app is given answers its picture. */
    @Test
    public void staticMediaIsServed() throws Exception {
        Activity main = signIn(A_PHONE);
        cn.yb.main.activity.message.TxMessageChatActivity.luncher(main, new com.seldarel.bean.TxChatFriendMsgBean("10001", "", "小雨", false));
        Activity chat = follow(cn.yb.main.activity.message.TxMessageChatActivity.class);
        click(chat, R.id.iv_emoji);
        ((androidx.viewpager.widget.ViewPager) chat.findViewById(R.id.mViewPager)).setCurrentItem(1);
        assertTrue(TxAppHarness.idle(5000, () -> expressions(chat) != null && expressions(chat).getChildCount() == 2));
        String token = appToken();
        java.util.List<String> urls = new java.util.ArrayList<>();
        for (JsonElement e : post("/user/profile/getExpression", token, "category_id=1").getAsJsonObject("d").getAsJsonArray("list")) {
            urls.add(e.getAsJsonObject().get("expression_image").getAsString());
            urls.add(e.getAsJsonObject().get("expression_gif_image").getAsString());
        }
        for (JsonElement e : post("/user/activity/activityOpen", token, "").getAsJsonObject("d").getAsJsonArray("list")) {
            urls.add(e.getAsJsonObject().get("activity_image").getAsString());
        }
        assertEquals(5, urls.size());
        for (String url : urls) {
            HttpResponse<byte[]> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray());
            assertEquals(url, 200, r.statusCode());
            String magic = new String(r.body(), 0, 4, StandardCharsets.ISO_8859_1);
            assertTrue(url, magic.equals("\u0089PNG") || magic.equals("GIF8"));
        }
    }

    /** 4: the invite link (and its poster's QR), a family's and a user's share links open a page showing what is shared. */
    @Test
    public void sharePagesOpen() throws Exception {
        Activity main = signIn(A_PHONE);
        String token = appToken();
        String invite = post("/user/profile/InviteFriends", token, "").getAsJsonObject("d").get("share_url").getAsString();
        assertTrue(page(invite).contains("810002"));
        String family = post("/live/family/index", token, "family_id=1").getAsJsonObject("d").getAsJsonObject("share_content").get("share_link").getAsString();
        assertTrue(page(family).contains("星光家族"));
        String user = post("/user/profile/personalCenter", token, "to_user_id=10001").getAsJsonObject("d").getAsJsonObject("share_content").get("share_link").getAsString();
        assertTrue(page(user).contains("小雨"));
        assertEquals(404, get("/share/user/99999").statusCode());
    }

    /** 5: a greeting photo just uploaded reads 图片审核中. */
    @Test
    public void newGreetingPhotoIsUnderReview() throws Exception {
        Activity main = signIn(B_PHONE);
        assertEquals(0, post("/user/user/UserCustomSayImage", appToken(), "content=" + enc("/upload/banner-1.png")).get("c").getAsInt());
        main.startActivity(new android.content.Intent(main, cn.yb.main.activity.user.TxCustomGreetingActivity.class));
        Activity greetings = follow(cn.yb.main.activity.user.TxCustomGreetingActivity.class);
        ((androidx.viewpager.widget.ViewPager) greetings.findViewById(R.id.mViewPager)).setCurrentItem(2);
        boolean review = TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(greetings).contains("图片审核中"));
        assertTrue(TxAppHarness.visibleTexts(greetings).toString(), review);
        assertTrue(!TxAppHarness.visibleTexts(greetings).contains("图片未通过"));
    }

    /**
     * 6: a certified woman who never touched the grab-chat switch sees it on (her profile)
     * and is pushed a man's video match as such (the push screen itself: TxCallJobsTest).
     */
    @Test
    public void womanWithGrabChatOnIsPushedInvitations() throws Exception {
        backend.state().user("10001").addProperty("user_real_certification_flg", "Y");
        assertEquals("Y", post("/user/profile/index", backend.state().issueToken("10001"), "").getAsJsonObject("d").get("user_rob_chat_switch").getAsString());
        assertEquals(0, post("/live/rob_chat/matching", backend.state().issueToken("10002"), "category=video").get("c").getAsInt());
        java.util.List<String> types = new java.util.ArrayList<>();
        for (JsonElement m : backend.state().drain("10001")) types.add(custom(m.getAsJsonObject()).get("type").getAsString());
        assertTrue(types.toString(), types.contains("video_invitation"));
    }

    /** 7: asked over IM for its logs, the app uploads them and reports where; the report is accepted. */
    @Test
    public void journalReportIsAccepted() throws Exception {
        signIn(A_PHONE);
        java.io.File dir = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir(null), "yuanLogs");
        dir.mkdirs();
        java.nio.file.Files.write(new java.io.File(dir, com.hn.library.writelog.TxWriteLogSDCard.getLogFileName(
                com.hn.library.writelog.TxWriteLogSDCard.getDateStr(System.currentTimeMillis()))).toPath(), "log".getBytes(StandardCharsets.UTF_8));
        ImRoutes.sendSystemCustom(backend.state(), "10002", "{\"type\":\"local_log_upload\",\"data\":{\"local_log_num\":1}}");
        assertTrue(TxAppHarness.idle(8000, () -> user("10002").has("_journal_reports")));
        String location = user("10002").getAsJsonArray("_journal_reports").get(0).getAsJsonObject().get("location").getAsString();
        assertTrue(location, location.contains("/upload/"));
    }

    /** 8: a gift given while I am on the home page comes over IM onto the TV strip; newUpTv lists it while it lasts. */
    @Test
    public void giftShowsOnTheHomeTv() throws Exception {
        Activity main = signIn(A_PHONE);
        backend.state().user("10001").addProperty("user_coin", "50");
        assertEquals(0, post("/user/message/giftSend", backend.state().issueToken("10001"), "to_user_id=10003&gift_id=1&gift_num=1").get("c").getAsInt());
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(main).contains("小雨送给晚星 玫瑰x1")));
        JsonArray list = post("/user/user/newUpTv", appToken(), "").getAsJsonObject("d").getAsJsonArray("list");
        assertEquals(1, list.size());
        assertEquals("private_gift", list.get(0).getAsJsonObject().get("type").getAsString());
        assertTrue(list.get(0).getAsJsonObject().get("expiration_time").getAsLong() > 0);
    }

    /** 9, 10: the gift-bag VIP shows its end date in the membership centre, whose plans read 立省50%; past its date it lapses. */
    @Test
    public void giftBagVipShowsItsDateAndLapses() throws Exception {
        user("10002").addProperty("_gift_bag_since", System.currentTimeMillis() / 1000);
        Activity main = signIn(A_PHONE);
        String token = appToken();
        assertEquals(0, post("/user/profile/openMemberGiftGag", token, "").get("c").getAsInt());
        main.startActivity(new android.content.Intent(main, cn.yb.main.activity.user.TxMineMemberActivity.class));
        Activity member = follow(cn.yb.main.activity.user.TxMineMemberActivity.class);
        String day = java.time.LocalDate.now().plusDays(HomeRoutes.FREE_MEMBER_DAYS).toString();
        boolean dated = TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(member).stream().anyMatch(t -> t.startsWith("会员到期时间：") && t.contains(day)));
        assertTrue(TxAppHarness.visibleTexts(member).toString(), dated);
        click(member, R.id.mTvButton);
        android.view.View plans = TxAppHarness.dialogFragment(member, cn.yb.main.dialog.vip.TxVipBuyDialog.class).getDialog().getWindow().getDecorView();
        java.util.List<String> texts = new java.util.ArrayList<>();
        TxAppHarness.find(plans, v -> {
            if (v instanceof androidx.recyclerview.widget.RecyclerView) {
                v.measure(0, 0);
                v.layout(0, 0, 720, 1280);
            }
        });
        TxAppHarness.find(plans, v -> {
            if (v instanceof android.widget.TextView) texts.add(((android.widget.TextView) v).getText().toString());
        });
        assertTrue(texts.toString(), texts.contains("立省50%") && texts.contains("立省57%"));
        user("10002").addProperty("_member_expire", System.currentTimeMillis() - 1000);
        assertEquals("R", post("/live/member/index", token, "").getAsJsonObject("d").getAsJsonObject("user_member").get("user_member_flg").getAsString());
    }

    /** 11: a red packet sent to the family today shows today's time in the family's red-packet list. */
    @Test
    public void familyRedPacketShowsTodaysTime() throws Exception {
        Activity main = signIn(A_PHONE);
        java.text.SimpleDateFormat hhmm = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault());
        String before = hhmm.format(new java.util.Date());
        assertEquals(0, post("/live/Envelopes/send", appToken(),
                "coin_number=100&packets_number=3&room_id=1&category=group").get("c").getAsInt());
        com.eldevan.library.activity.TxHasRedPacketActivity.launch(main, "1", false);
        Activity list = follow(com.eldevan.library.activity.TxHasRedPacketActivity.class);
        TxAppHarness.idle(3000);
        android.view.View[] rows = new android.view.View[1];
        TxAppHarness.find(list.getWindow().getDecorView(), v -> {
            if (rows[0] == null && v instanceof androidx.recyclerview.widget.RecyclerView) rows[0] = v;
        });
        rows[0].measure(0, 0); // laid out as the family tests do
        rows[0].layout(0, 0, 720, 1280);
        String after = hhmm.format(new java.util.Date());
        boolean shown = TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(list).contains(before) || TxAppHarness.visibleTexts(list).contains(after));
        assertTrue(TxAppHarness.visibleTexts(list).toString(), shown);
    }

    /**
     * A VIP whose membership ran out reads lapsed in every answer from sign-in on: the
     * mine tab offers 续费会员 beside the seeded hint, who-viewed-me stays blurred, his page shows no
     * VIP mark.
     */
    @Test
    public void lapsedVipIsNoVipInAnyAnswer() throws Exception {
        user("10002").addProperty("user_member_flg", "Y");
        user("10002").addProperty("_member_expire", System.currentTimeMillis() - 1000);
        Activity main = signIn(A_PHONE);
        TxAppHarness.screenshot(main, new java.io.File("target/home-header.png"));
        click(main, R.id.mTabMine);
        android.widget.TextView open = main.findViewById(R.id.mTvOpenVip), hint = main.findViewById(R.id.mTvOpenVipHint);
        assertTrue(TxAppHarness.idle(5000, () -> "续费会员".equals(open.getText().toString())));
        assertTrue(hint.isShown() && "低至1元/天".equals(hint.getText().toString()));
        TxAppHarness.screenshot(main, new java.io.File("target/mine-vip-hint.png"));
        main.startActivity(new android.content.Intent(main, cn.yb.main.activity.user.TxMineLookMeActivity.class));
        Activity lookMe = follow(cn.yb.main.activity.user.TxMineLookMeActivity.class);
        assertEquals(android.view.View.VISIBLE, lookMe.findViewById(R.id.mLlVipState).getVisibility());
        cn.yb.main.activity.userhome.TxUserHomeActivity.luncher(main, "10002");
        Activity home = follow(cn.yb.main.activity.userhome.TxUserHomeActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(home).contains("阿杰")));
        assertEquals(android.view.View.GONE, home.findViewById(R.id.mIvVip).getVisibility());
        TxAppHarness.screenshot(home, new java.io.File("target/profile.png"));
    }

    // ---- steps ----

    private String page(String url) throws Exception {
        HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
                HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
        assertEquals(url, 200, r.statusCode());
        return r.body();
    }

    private static androidx.recyclerview.widget.RecyclerView expressions(Activity chat) {
        androidx.fragment.app.Fragment page = TxAppHarness.fragment(((androidx.fragment.app.FragmentActivity) chat).getSupportFragmentManager(),
                com.calnotix.chatui.ui.fragment.ChatEmotionItemFragment.class);
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.mRecycler);
    }

    /** Clicks the shown view with the text in the pop-up windows (the row menu). */
    @SuppressWarnings("unchecked")
    private static void clickInPopup(String text) throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        java.util.List<android.view.View> roots = new java.util.ArrayList<>((java.util.List<android.view.View>) views.get(instance));
        for (int i = roots.size() - 1; i >= 0; i--) {
            android.view.View found = TxAppHarness.findText(roots.get(i), text);
            if (found != null) {
                while (!found.isClickable() && found.getParent() instanceof android.view.View) found = (android.view.View) found.getParent();
                found.performClick();
                TxAppHarness.idle(500);
                return;
            }
        }
        throw new AssertionError("no pop-up with " + text);
    }

    private Activity signIn(String phone) {
        return TxAppHarness.signedIn(phone, () -> service = TxAppHarness.bindImService());
    }

    /** The avatar of the chat row that holds the view. */
    private static android.view.View avatarOfRow(android.view.View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (android.view.View) view.getParent();
        return view.findViewById(R.id.iv_avatar);
    }

    /** The signed-in app's own token (issuing one for its user would sign the app out). */
    private static String appToken() {
        return com.hn.library.utils.TxPrefUtils.getString(TxConstants.TOKEN, "");
    }

    private JsonObject user(String id) {
        return backend.state().user(id);
    }

    /** The JSON of a queued IM message's first custom element, or null. */
    private static JsonObject custom(JsonObject message) {
        for (JsonElement e : message.getAsJsonArray("elems")) {
            JsonObject elem = e.getAsJsonObject();
            if ("custom".equals(elem.get("type").getAsString())) {
                return JsonParser.parseString(new String(Base64.getDecoder().decode(elem.get("data").getAsString()), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        return null;
    }

    private HttpResponse<byte[]> get(String path) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + backend.port() + path)).build(),
                HttpResponse.BodyHandlers.ofByteArray());
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
