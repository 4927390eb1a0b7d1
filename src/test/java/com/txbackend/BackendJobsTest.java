/*
 * Jobs that ended in a 404, an empty list or a wrong value because of the backend replacement
 * (issue 22), each from the app's start against the replacement: a gift in the public chat hall,
 * the family rows of the message tab, the static media and avatars, the share pages, a new greeting
 * photo under review, pushed invitations to a woman with grab-chat on, journal reports, the home
 * TV strip, the gift-bag VIP's date.
 */
package com.txbackend;

import static cn.yb.main.TxAppHarness.click;
import static cn.yb.main.TxAppHarness.dialogClick;
import static cn.yb.main.TxAppHarness.follow;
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

    /** 2: the message tab shows a family she visits as 最近看过 and removes it; a member's list starts with 我的家族. */
    @Test
    public void familyRowsOnTheMessageTab() throws Exception {
        backend.state().joinGroup("1", "10003"); // she entered 星光家族's chat as a tourist
        Activity main = signIn("13800000003");
        click(main, R.id.mTabMsg);
        androidx.recyclerview.widget.RecyclerView list = TxAppHarness.fragment(((androidx.fragment.app.FragmentActivity) main)
                .getSupportFragmentManager(), cn.yb.main.fragment.message.TxMessageListFragment.class).getView().findViewById(R.id.recyclerview);
        assertTrue(TxAppHarness.idle(5000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the rows are under the header entries
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(main).contains("星光家族")));
        assertTrue(TxAppHarness.visibleTexts(main).contains("最近看过"));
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

    // ---- steps ----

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

    private JsonObject post(String path, String token, String form) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + backend.port() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form));
        if (token != null) b.header(TxConstants.TOKEN_HEADER, token);
        HttpResponse<String> r = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString());
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    private HttpResponse<byte[]> get(String path) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + backend.port() + path)).build(),
                HttpResponse.BodyHandlers.ofByteArray());
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
