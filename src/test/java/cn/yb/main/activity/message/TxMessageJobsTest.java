/*
 * The message and chat jobs (JOBS.md J4.1-J4.3, J4.5, J4.8, J4.10, J4.11, J4.13, C1, C2, C11) from
 * the app's start: the launcher, the login screen and the main screen with its IM service, against
 * the backend replacement. One app runs in the test, so two users take turns in it: user A signs in
 * and writes from the chat screen; then user B signs in, finds the conversation on the message tab,
 * opens it, and gets A's next message live while the chat is open. That next message comes from A's
 * other device: the test sends it as the app does (IM, then /user/message/send) with A's own token
 * and userSig. messageRules checks the backend rules the chat rests on.
 */
package cn.yb.main.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static cn.yb.main.TxAppHarness.click;
import static cn.yb.main.TxAppHarness.follow;
import static cn.yb.main.TxAppHarness.findText;
import static cn.yb.main.TxAppHarness.post;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hn.library.config.TxConstants;
import com.hn.library.control.TxUserControl;
import com.hn.library.utils.TxPrefUtils;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.sjkj.kl.R;
import com.txbackend.TxBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import cn.yb.main.TxAppHarness;
import cn.yb.main.TxImListenerService;
import cn.yb.main.gift.dialog.TxGiftDialog;
import cn.yb.main.fragment.main.TxMainMessageFragment;
import cn.yb.main.fragment.message.TxMessageListFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TxAppHarness.DEVICE)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TxMessageJobsTest {
    private static final String A_PHONE = "13800000002"; // 10002, male, 300 coins
    private static final String B_PHONE = "13800000001"; // 10001, female

    private TxBackend backend;
    private ServiceController<TxImListenerService> service;

    @Before
    public void setUp() throws Exception {
        backend = TxAppHarness.startBackend();
    }

    @After
    public void tearDown() {
        endSession();
        TxAppHarness.stop();
    }

    /** J4.2, C1, C2, J4.1: A writes to B; B sees the conversation, opens it and gets A's next line live. */
    @Test
    public void twoUsersExchangeTextMessages() throws Exception {
        Activity aMain = signIn(A_PHONE);
        String aToken = TxPrefUtils.getString(TxConstants.TOKEN, "");
        String aSig = TxUserControl.getInstance().getImSign();
        TxMessageChatActivity.luncher(aMain, new TxChatFriendMsgBean("10001", "", "小雨", false));
        Activity chat = follow(TxMessageChatActivity.class);
        sendText(chat, "你好，小雨");
        assertTrue(TxAppHarness.idle(5000, () -> history(aToken, "10001").size() == 1));
        TxAppHarness.screenshot(chat, new File("target/job-chat-a.png"));
        assertTrue(TxAppHarness.visibleTexts(chat).toString(), TxAppHarness.visibleTexts(chat).contains("你好，小雨"));
        // The man pays the woman's default price; she earns it as points.
        assertEquals("290", user("10002").get("user_coin").getAsString());
        assertEquals("130", user("10001").get("user_dot").getAsString());

        endSession();
        Activity main = signIn(B_PHONE);
        String bToken = TxPrefUtils.getString(TxConstants.TOKEN, "");
        // J4.1: the message tab lists A's conversation with the last line and one unread.
        click(main, R.id.mTabMsg);
        RecyclerView list = messageList(main);
        assertTrue(TxAppHarness.idle(5000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1));
        // The row is under the header entries: scroll to it, as the user would.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TxAppHarness.idle(300);
        List<String> tab = TxAppHarness.visibleTexts(main);
        // His paid line opened her reply window (MessageRoutes): the row counts it down in place of the line.
        assertTrue(tab.toString(), tab.contains("阿杰") && tab.stream().anyMatch(t -> t.endsWith("秒内回复可得额外金币")) && tab.contains("1"));
        clickRow(findText(list, "阿杰"));
        Activity bChat = follow(TxMessageChatActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(bChat).contains("你好，小雨")));
        // Opening the chat read it.
        assertTrue(TxAppHarness.idle(3000, () -> history(bToken, "10002").get(0).getAsJsonObject()
                .get("read_status").getAsString().equals("Y")));

        // A writes again from another device: it arrives in B's open chat over IM.
        sendAsOtherDevice(aToken, aSig, "10001", "晚上有空吗？");
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(bChat).contains("晚上有空吗？")));

        // B answers; a woman writes for free. A paid for both lines.
        sendText(bChat, "有空呀");
        assertTrue(TxAppHarness.idle(5000, () -> history(bToken, "10002").size() == 3));
        assertEquals("140", user("10001").get("user_dot").getAsString());
        assertEquals("280", user("10002").get("user_coin").getAsString());
        TxAppHarness.screenshot(bChat, new File("target/job-chat.png"));
    }

    /** J4.1: the message tab's 家族广场 entry reads its own line, also for a user with no family. */
    @Test
    public void familyPlazaEntryReadsItsLine() throws Exception {
        Activity main = signIn("13800000004"); // 10004, in no family
        click(main, R.id.mTabMsg);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(main).containsAll(List.of("家族广场", "有家族，不孤单"))));
        assertFalse(TxAppHarness.visibleTexts(main).contains("已加入其他家族"));
        TxAppHarness.screenshot(main, new File("target/job-message-head.png"));
    }

    /** C11, J4.10, J4.3, J4.8: keep a line as a say-hi phrase, revoke and delete my lines, then pin, follow and clear from the chat settings; the follow shows in my lists. */
    @Test
    public void chatActionsSettingsAndFriendLists() throws Exception {
        Activity main = signIn(A_PHONE);
        String token = TxPrefUtils.getString(TxConstants.TOKEN, "");
        TxMessageChatActivity.luncher(main, new TxChatFriendMsgBean("10001", "", "小雨", false));
        Activity chat = follow(TxMessageChatActivity.class);
        sendText(chat, "第一句");
        sendText(chat, "第二句");
        assertTrue(TxAppHarness.idle(5000, () -> history(token, "10001").size() == 2));

        // C11, J4.10: keep my first line as a say-hi phrase; it joins the quick phrases under the input.
        longClick(chat, "第一句");
        clickInPopup(R.id.tv_menu3);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(chat).stream().filter("第一句"::equals).count() == 2));
        assertEquals("第一句", post("/user/message/messageQuick", token, "to_user_id=10001").getAsJsonObject("d")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("say_hi_content").getAsString());
        // C11: revoke my last line (under a minute old): a withdraw notice for both sides.
        longClick(chat, "第二句");
        clickInPopup(R.id.mTvRevocation);
        assertTrue(TxAppHarness.idle(5000, () -> "withdraw".equals(history(token, "10001").get(1).getAsJsonObject().get("msgType").getAsString())));
        assertFalse(TxAppHarness.visibleTexts(chat).contains("第二句"));
        // C11: delete the first line: gone for me only.
        longClick(chat, "第一句");
        clickInPopup(R.id.tv_menu2);
        assertTrue(TxAppHarness.idle(5000, () -> history(token, "10001").size() == 1));
        assertEquals(1, TxAppHarness.visibleTexts(chat).stream().filter("第一句"::equals).count()); // the phrase only

        // J4.3: the settings of this chat: pin, follow, clear the history.
        click(chat, R.id.toolbar_subtitle);
        Activity settings = follow(TxMessageChatSettingActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(settings).contains("小雨")));
        click(settings, R.id.mIvTopSet);
        assertEquals("Y", post("/user/message/chatSettings", token, "to_user_id=10001").getAsJsonObject("d").get("top_flg").getAsString());
        click(settings, R.id.mTvFollow);
        assertEquals("Y", post("/user/message/chatSettings", token, "to_user_id=10001").getAsJsonObject("d").get("follow_flg").getAsString());
        click(settings, R.id.mTvClearSet);
        TxAppHarness.idle(300);
        ShadowDialog.getLatestDialog().findViewById(com.hn.library.R.id.mTvRight).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> history(token, "10001").size() == 0));

        // J4.8: my follow list (from the mine tab's follow count) now holds her.
        click(main, R.id.mTabMine);
        click(main, R.id.mTvFollowNum);
        Activity friends = follow(TxMessageFriendActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(friends).contains("小雨")));
    }

    /** J4.5: with strangers folded, a stranger's line waits in the stranger folder; mark it read, then clear the folder. */
    @Test
    public void strangerFolder() throws Exception {
        backend.state().user("10001").addProperty("stranger_message_flg", "Y");
        sendAsOtherDevice(backend.state().issueToken("10002"), backend.state().issueImSig("10002"), "10001", "认识一下？");
        Activity main = signIn(B_PHONE);
        String token = TxPrefUtils.getString(TxConstants.TOKEN, "");
        click(main, R.id.mTabMsg);
        RecyclerView list = messageList(main);
        assertTrue(TxAppHarness.idle(5000, () -> findText(list, "陌生人消息(1)") != null));
        assertEquals(1, list.getAdapter().getItemCount()); // the header only: the chat list holds no stranger
        clickRow(findText(list, "陌生人消息(1)"));
        Activity folder = follow(TxMessageStrangerActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(folder).stream().anyMatch(t -> t.endsWith("秒内回复可得额外金币")))); // his paid line's reply window

        click(folder, R.id.toolbar_subtitle);
        clickInPopup(R.id.mTvClear);
        ShadowDialog.getLatestDialog().findViewById(R.id.mTvClick).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> strangers(token).get(0).getAsJsonObject().get("unread").getAsInt() == 0));
        click(folder, R.id.toolbar_subtitle);
        clickInPopup(R.id.mTvDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.mTvClick).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> strangers(token).size() == 0));
        assertTrue(TxAppHarness.idle(3000, () -> TxAppHarness.visibleTexts(folder).stream().noneMatch(t -> t.endsWith("秒内回复可得额外金币"))));
    }

    private JsonArray strangers(String token) {
        return post("/user/message/newList", token, "category=stranger&page=1&pagesize=30").getAsJsonObject("d").getAsJsonArray("list");
    }

    /** J4.11: the public chat hall from the home page: a line sent there stays in the hall's history. */
    @Test
    public void publicChatHall() throws Exception {
        Activity main = signIn(A_PHONE);
        String token = TxPrefUtils.getString(TxConstants.TOKEN, "");
        click(main, R.id.mRlHotChat);
        Activity hall = follow(TxMessagePublicChatActivity.class);
        sendText(hall, "大家好");
        assertTrue(TxAppHarness.idle(5000, () -> hallHistory(token).size() == 1));
        assertEquals("public_word", hallHistory(token).get(0).getAsJsonObject().get("msgType").getAsString());
        assertTrue(TxAppHarness.visibleTexts(hall).contains("大家好"));
        // The IM group of the hall now has A as a member: the member list shows him.
        JsonObject members = post("/live/Publicchat/MemberList", token, "gender=male&page=1&pagesize=20");
        assertEquals("10002", members.getAsJsonObject("d").getAsJsonArray("list").get(0).getAsJsonObject().get("user_id").getAsString());
    }

    /** J4.11: the hall, for her and for him, offers no calls; his gift to her there shows in his hall at once. */
    @Test
    public void hallHasNoCallControlsAndShowsTheGiversGift() throws Exception {
        click(signIn(B_PHONE), R.id.mRlHotChat);
        Activity hall = follow(TxMessagePublicChatActivity.class);
        assertNoCallControls(hall);
        sendText(hall, "大家好");
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(hall).contains("大家好")));
        endSession();

        click(signIn(A_PHONE), R.id.mRlHotChat);
        Activity his = follow(TxMessagePublicChatActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(his).contains("大家好")));
        assertNoCallControls(his);
        View row = findText(his.getWindow().getDecorView(), "大家好");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row.findViewById(R.id.iv_avatar));
        TxAppHarness.dialogClick(R.id.mTvGift);
        DialogFragment gifts = TxAppHarness.dialogFragment(his, TxGiftDialog.class);
        // The panel's first gift (玫瑰) is picked once the list comes.
        assertTrue(TxAppHarness.idle(5000, () -> findText(gifts.getDialog().getWindow().getDecorView(), "玫瑰") != null));
        gifts.getDialog().findViewById(R.id.mTvSend).performClick();
        // His gift row comes without reopening the hall.
        assertTrue(TxAppHarness.idle(5000, () -> findText(his.findViewById(R.id.rv_chat_list), "x1 玫瑰") != null));
        assertNotNull(findText(his.findViewById(R.id.rv_chat_list), "送给小雨"));
        assertEquals("290", user("10002").get("user_coin").getAsString());
        gifts.dismiss();
        TxAppHarness.screenshot(his, new File("target/job-hall-gift.png"));
    }

    private static void assertNoCallControls(Activity hall) {
        for (int id : new int[]{R.id.mTvAnchorInvite, R.id.mTvCallClickHint, R.id.iv_call, R.id.mIvCallVideo, R.id.mIvCallVoice, R.id.iv_wx}) {
            assertFalse(hall.getResources().getResourceEntryName(id), hall.findViewById(id).isShown());
        }
    }

    private JsonArray hallHistory(String token) {
        return post("/live/Publicchat/history", token, "room_id=1&last_chat_id=0&pagesize=30").getAsJsonObject("d").getAsJsonArray("list");
    }

    /** J4.13: a system push while the app runs: the IM service acts on it (membership opened). */
    @Test
    public void backgroundPushReachesTheService() {
        signIn(A_PHONE);
        assertFalse(TxUserControl.getInstance().isVip());
        com.txbackend.ImRoutes.sendSystemCustom(backend.state(), "10002", "{\"type\":\"user_member_opening\",\"data\":{}}");
        assertTrue(TxAppHarness.idle(5000, () -> TxUserControl.getInstance().isVip()));
    }

    /** The backend's rules the chat rests on: coins, blacklist, the withdraw window, one-sided delete. */
    @Test
    public void messageRules() throws Exception {
        String man = backend.state().issueToken("10004"); // 0 coins
        String woman = backend.state().issueToken("10001");
        String form = "to_user_id=10001&msg_type=word&content=hi&data=" + enc("{\"msgType\":\"word\",\"content\":\"hi\"}");
        assertEquals(10009, post("/user/message/send", man, form + "&chat_seq=1").get("c").getAsInt());
        backend.state().user("10004").addProperty("user_coin", "10");
        assertEquals(0, post("/user/message/send", man, form + "&chat_seq=2").get("c").getAsInt());
        assertEquals("0", backend.state().user("10004").get("user_coin").getAsString());
        // Her reply is free; she blocks him and his next line is refused.
        String reply = "to_user_id=10004&msg_type=word&content=hey&data=" + enc("{\"msgType\":\"word\"}");
        assertEquals(0, post("/user/message/send", woman, reply + "&chat_seq=3").get("c").getAsInt());
        assertEquals(0, post("/user/profile/setBlack", woman, "to_user_id=10004").get("c").getAsInt());
        backend.state().user("10004").addProperty("user_coin", "10");
        assertEquals(10036, post("/user/message/send", man, form + "&chat_seq=4").get("c").getAsInt());
        // Only the sender withdraws; deleting hides a line for one side.
        assertEquals(10004, post("/user/message/withdraw", woman, "to_user_id=10004&chat_seq=2").get("c").getAsInt());
        assertEquals(0, post("/user/message/delete", woman, "to_user_id=10004&chat_seq=2").get("c").getAsInt());
        assertEquals(1, history(woman, "10004").size());
        assertEquals(2, history(man, "10001").size());
        // Unread: his line counts for her until she opens the chat.
        JsonObject list = post("/user/message/newList", woman, "category=chat&page=1&pagesize=30");
        assertEquals(0, list.getAsJsonObject("d").getAsJsonArray("list").get(0).getAsJsonObject().get("unread").getAsInt() - 1);
        post("/user/message/deleteDialogUnread", woman, "to_user_id=10004");
        list = post("/user/message/newList", woman, "category=chat&page=1&pagesize=30");
        assertEquals(0, list.getAsJsonObject("d").getAsJsonArray("list").get(0).getAsJsonObject().get("unread").getAsInt());
    }

    // ---- steps ----

    /** Signs in through the launcher and the login screen, with the IM service the main screen binds. */
    private Activity signIn(String phone) {
        return TxAppHarness.signInOnLoginScreen(phone, () -> service = TxAppHarness.bindImService());
    }

    /** Closes every screen and the IM service, and signs out as the app's setting screen does. */
    private void endSession() {
        TxAppHarness.closeScreens();
        if (service != null) {
            service.destroy();
            service = null;
        }
        TxConstants.clearCacheData();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what the closed screens asked for
        }
    }

    private void sendText(Activity chat, String text) {
        ((TextView) chat.findViewById(R.id.et_input)).setText(text);
        click(chat, R.id.btn_send);
    }

    /** What A's other phone does for one text: the IM send, then the report to the server. */
    private void sendAsOtherDevice(String token, String sig, String to, String text) throws Exception {
        JsonObject data = new JsonObject();
        data.addProperty("msgType", "word");
        data.addProperty("content", text);
        data.addProperty("sessionType", "private");
        data.addProperty("user_id", "10002");
        data.addProperty("to_user_id", to);
        JsonObject from = new JsonObject();
        from.addProperty("user_id", "10002");
        from.addProperty("user_nickname", "阿杰");
        JsonObject toUser = new JsonObject();
        toUser.addProperty("user_id", to);
        data.add("fromUser", from);
        data.add("toUser", toUser);
        JsonObject im = new JsonObject();
        im.addProperty("type", "send_chat");
        im.add("data", data);
        JsonObject elem = new JsonObject();
        elem.addProperty("type", "custom");
        elem.addProperty("data", Base64.getEncoder().encodeToString(im.toString().getBytes(StandardCharsets.UTF_8)));
        JsonArray elems = new JsonArray();
        elems.add(elem);
        JsonObject sent = post("/im/send", null, "sig=" + enc(sig) + "&conv_type=c2c&peer=" + to + "&elems=" + enc(elems.toString()));
        String seq = sent.getAsJsonObject("d").get("seq").getAsString();
        JsonObject report = post("/user/message/send", token, "to_user_id=" + to + "&chat_seq=" + seq
                + "&msg_type=word&content=" + enc(text) + "&data=" + enc(data.toString()));
        assertEquals(report.toString(), 0, report.get("c").getAsInt());
    }

    /** The chat history as user sees it (the backend's own answer to /user/message/chatList). */
    private JsonArray history(String token, String toUserId) {
        return post("/user/message/chatList", token, "to_user_id=" + toUserId + "&pagesize=50").getAsJsonObject("d").getAsJsonArray("list");
    }

    /** Clicks the list row that holds the view. */
    private static void clickRow(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        TxAppHarness.idle(300);
    }

    private static void longClick(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performLongClick();
        TxAppHarness.idle(300);
    }

    /** Clicks a view of the shown pop-up window (the message menu). */
    @SuppressWarnings("unchecked")
    private static void clickInPopup(int id) throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = new ArrayList<>((List<View>) views.get(instance));
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = roots.get(i).findViewById(id);
            if (found != null && found.isShown()) {
                found.performClick();
                TxAppHarness.idle(500);
                return;
            }
        }
        throw new AssertionError("no pop-up with the view");
    }

    /** The conversation list of the message tab. */
    private static RecyclerView messageList(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof TxMainMessageFragment) {
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    if (page instanceof TxMessageListFragment) {
                        return page.getView().findViewById(R.id.recyclerview);
                    }
                }
            }
        }
        throw new AssertionError("no message list");
    }

    private JsonObject user(String id) {
        return backend.state().user(id);
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
