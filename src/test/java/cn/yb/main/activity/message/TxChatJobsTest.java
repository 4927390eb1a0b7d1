/*
 * The chat UI jobs (JOBS.md part 2, com.calnotix.chatui: C3-C6, C8-C10, C12, C13) from the app's
 * start: the launcher, the login screen and the main screen with its IM service, then the chat
 * screen, against the backend replacement. One app runs in a test, so the two sides of a chat take
 * turns in it: the sender writes, signs out, and the partner signs in and opens the chat, where the
 * bubbles come from the backend's history. Media pickers end where PictureSelector hands its result
 * to the app; the voice recorder (MediaRecorder) writes nothing under Robolectric, so the test puts
 * the recorded bytes into the file the recorder was given before the finger lifts.
 */
package cn.yb.main.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static cn.yb.main.TxAppHarness.click;
import static cn.yb.main.TxAppHarness.follow;
import static cn.yb.main.TxAppHarness.waitFor;
import static cn.yb.main.TxAppHarness.pick;
import static cn.yb.main.TxAppHarness.fragment;
import static cn.yb.main.TxAppHarness.post;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotix.chatui.bean.enity.IMessage;
import com.calnotix.chatui.ui.ChatLookImageActivity;
import com.calnotix.chatui.ui.fragment.ChatEmotionItemFragment;
import com.calnotix.chatui.ui.fragment.ChatUserFragment;
import com.eldevan.library.activity.TxFamilyDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hn.library.config.TxConstants;
import com.hn.library.utils.TxPrefUtils;
import com.hn.library.view.spantext.QMUITouchableSpan;
import com.luck.picture.lib.entity.LocalMedia;
import com.sjkj.kl.R;
import com.txbackend.ImRoutes;
import com.txbackend.TxBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.yb.main.TxAppHarness;
import cn.yb.main.TxImListenerService;
import cn.yb.main.activity.community.TxCommunityDetailActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.callUser.activity.TxCallVideoActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TxAppHarness.DEVICE)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TxChatJobsTest {
    private static final String A_PHONE = "13800000002"; // 10002 阿杰, male, 300 coins, family 1
    private static final String B_PHONE = "13800000001"; // 10001 小雨, female
    private static final String C_PHONE = "13800000003"; // 10003 晚星, female, no family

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

    /** C3, C4, C12: record, send and play a voice clip; send a picture and a video (a 40 s one is refused); view and save the picture. */
    @Test
    public void voicePictureAndVideo() throws Exception {
        Activity main = signIn(A_PHONE);
        String token = TxPrefUtils.getString(TxConstants.TOKEN, "");
        Activity chat = openChat(main, "10001", "小雨");

        // C3: hold the talk button, speak, let go.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(chat, R.id.iv_voice);
        View talk = chat.findViewById(R.id.tv_voice_input);
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Object recorder = field(field(chatFragment(chat), "mDetector"), "mRecorder");
        write(new File((String) field(recorder, "mFilePath")), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        TxAppHarness.idle(1300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(TxAppHarness.idle(8000, () -> "voice".equals(last(token, "10001", "msgType"))));
        JsonObject voice = lastRow(token, "10001");
        assertTrue(voice.toString(), voice.getAsJsonObject("file").get("url").getAsString().contains("/upload/"));
        assertTrue(voice.getAsJsonObject("file").get("duration").getAsLong() >= 1);
        // Tapping the bubble plays it.
        View voiceRow = row(chat, 22);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(chatFragment(chat).chatLog().get(index(chat, 22)).getFilepath()),
                new ShadowMediaPlayer.MediaInfo(2000, 0));
        voiceRow.findViewById(R.id.rl_msg_content).performClick();
        TxAppHarness.idle(300);
        assertTrue(((AnimationDrawable) ((ImageView) voiceRow.findViewById(R.id.iv_voice_tint)).getDrawable()).isRunning());

        // C4: a picture from the album.
        grantMedia();
        click(chat, R.id.iv_album);
        ShadowDialog.getLatestDialog().findViewById(R.id.mTvPhoto).performClick();
        pick(LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), picture().getPath()));
        assertTrue(TxAppHarness.idle(8000, () -> "image".equals(last(token, "10001", "msgType"))));
        assertTrue(lastRow(token, "10001").getAsJsonObject("file").get("url").getAsString().contains("/upload/"));

        // C4: a video longer than 30 s is refused; one of 12 s goes out with its thumbnail.
        grantMedia();
        click(chat, R.id.iv_album);
        ShadowDialog.getLatestDialog().findViewById(R.id.mTvVideo).performClick();
        pick(video(40_000));
        TxAppHarness.idle(500);
        assertEquals(chat.getString(R.string.video_can_not_max_30_and_min_5), toast());
        grantMedia();
        click(chat, R.id.iv_album);
        ShadowDialog.getLatestDialog().findViewById(R.id.mTvVideo).performClick();
        pick(video(12_000));
        assertTrue(TxAppHarness.idle(8000, () -> "video".equals(last(token, "10001", "msgType"))));
        JsonObject video = lastRow(token, "10001");
        assertTrue(video.getAsJsonObject("file").get("url").getAsString().contains("/upload/"));
        assertTrue(video.get("content").getAsString().contains("/upload/")); // the thumbnail

        // C12: the picture full screen, saved to the phone.
        row(chat, 21).findViewById(R.id.iv_msg_content).performClick();
        Activity viewer = follow(ChatLookImageActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(viewer, R.id.mIvDown);
        assertTrue(TxAppHarness.idle(8000, () -> viewer.getString(R.string.save_success).equals(toast())));
    }

    /** C5, C6: an expression from the server's GIF panel, dice and rock-paper-scissors; the partner sees the same faces. */
    @Test
    public void expressionDiceAndMora() throws Exception {
        Activity main = signIn(A_PHONE);
        String token = TxPrefUtils.getString(TxConstants.TOKEN, "");
        Activity chat = openChat(main, "10001", "小雨");

        click(chat, R.id.iv_emoji);
        ((androidx.viewpager.widget.ViewPager) chat.findViewById(R.id.mViewPager)).setCurrentItem(1);
        assertTrue(TxAppHarness.idle(5000, () -> expressions(chat) != null && expressions(chat).getChildCount() == 2));
        expressions(chat).getChildAt(1).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> "expression".equals(last(token, "10001", "msgType"))));
        assertTrue(last(token, "10001", "content").endsWith("/static/expression/heart.gif"));

        click(chat, R.id.iv_add);
        clickText(chat, "掷骰子");
        assertTrue(TxAppHarness.idle(5000, () -> "dice".equals(last(token, "10001", "msgType"))));
        String dice = last(token, "10001", "content");
        assertTrue(dice, dice.matches("[1-6]"));
        TxAppHarness.idle(1100);
        clickText(chat, "猜拳");
        assertTrue(TxAppHarness.idle(5000, () -> "mora".equals(last(token, "10001", "msgType"))));
        String mora = last(token, "10001", "content");
        assertTrue(mora, mora.matches("[1-3]"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(dice, chatFragment(chat).chatLog().get(index(chat, 28)).getDiceResult());

        endSession();
        Activity bMain = signIn(B_PHONE);
        Activity bChat = openChat(bMain, "10002", "阿杰");
        assertTrue(TxAppHarness.idle(5000, () -> index(bChat, 9) >= 0));
        assertTrue(index(bChat, 7) >= 0);
        assertEquals(dice, chatFragment(bChat).chatLog().get(index(bChat, 8)).getDiceResult());
        assertEquals(mora, chatFragment(bChat).chatLog().get(index(bChat, 9)).getMoraResult());
        TxAppHarness.screenshot(bChat, new File("target/job-chat-games.png"));
    }

    /** C9, C10: he sends a topic and a family invitation; she answers the topic and applies to his family from the card. */
    @Test
    public void topicAndFamilyInvite() throws Exception {
        Activity main = signIn(A_PHONE);
        String token = TxPrefUtils.getString(TxConstants.TOKEN, "");
        Activity chat = openChat(main, "10003", "晚星");
        click(chat, R.id.iv_topic);
        assertTrue(TxAppHarness.idle(5000, () -> "topic".equals(last(token, "10003", "msgType"))));
        assertEquals("你最喜欢的季节是？", last(token, "10003", "content"));
        click(chat, R.id.iv_add);
        clickText(chat, "家族邀请");
        assertTrue(TxAppHarness.idle(5000, () -> "family_invite".equals(last(token, "10003", "msgType"))));
        assertEquals("1", last(token, "10003", "room_id"));

        endSession();
        Activity cMain = signIn(C_PHONE);
        String cToken = TxPrefUtils.getString(TxConstants.TOKEN, "");
        Activity cChat = openChat(cMain, "10002", "阿杰");
        assertTrue(TxAppHarness.idle(5000, () -> index(cChat, 19) >= 0));
        // C9: she picks the second option; the answer goes back as a message, the card locks.
        row(cChat, 15).findViewById(R.id.mTvAnswerTwo).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> "topic_answer".equals(last(cToken, "10002", "msgType"))));
        assertTrue(last(cToken, "10002", "content").endsWith("夏天"));
        assertEquals(1, chatFragment(cChat).chatLog().get(index(cChat, 15)).getChooseAnswer());
        assertEquals(10004, post("/user/message/sendOptions", cToken, "to_user_id=10002&chat_seq="
                + history(cToken, "10002").get(0).getAsJsonObject().get("msgSeq").getAsString() + "&answer=0").get("c").getAsInt());

        // C10: without a family of her own she cannot invite; from his card she applies to his.
        click(cChat, R.id.iv_add);
        clickText(cChat, "家族邀请");
        assertEquals("您还没有加入家族", toast());
        span(row(cChat, 19), "加入家族").onSpanClick(row(cChat, 19));
        assertTrue(TxAppHarness.idle(5000, () -> backend.state().family("1").toString().contains("\"user_id\":\"10003\",\"family_examine_status\":\"N\"")));
        span(row(cChat, 19), "查看家族").onSpanClick(row(cChat, 19));
        waitFor(TxFamilyDetailActivity.class);
    }

    /** C8: she invites him to a video call from the chat (three a day); he accepts on the card and the call starts. */
    @Test
    public void callInviteAcceptedStartsTheCall() throws Exception {
        Activity main = signIn(B_PHONE);
        String token = TxPrefUtils.getString(TxConstants.TOKEN, "");
        Activity chat = openChat(main, "10002", "阿杰");
        for (int i = 0; i < 4; i++) {
            click(chat, R.id.mTvAnchorInvite);
            TxAppHarness.idle(500);
        }
        assertTrue(TxAppHarness.idle(5000, () -> count(chat, 32) == 3)); // arrived back over IM
        assertEquals("今日邀请次数已用完", toast());
        assertEquals("invite_call", last(token, "10002", "msgType"));

        endSession();
        Activity aMain = signIn(A_PHONE);
        Activity aChat = openChat(aMain, "10001", "小雨");
        assertTrue(TxAppHarness.idle(5000, () -> count(aChat, 12) == 3));
        assertTrue(TxAppHarness.visibleTexts(aChat).contains("邀请你进行视频通话"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        View card = row(aChat, 12);
        card.findViewById(R.id.mTvAccpet).performClick();
        waitFor(TxCallVideoActivity.class);
        assertTrue(TxAppHarness.visibleTexts(aChat).contains("已接受"));
        // The invitation is answered once.
        String seq = String.valueOf(chatFragment(aChat).chatLog().get(index(aChat, 12)).getImMessage().getMsgSeq());
        assertEquals(10004, post("/user/message/inviteCallAccept", TxPrefUtils.getString(TxConstants.TOKEN, ""),
                "to_user_id=10001&chat_seq=" + seq + "&status=R").get("c").getAsInt());
    }

    /** C13: a member's activity banner, WeChat swap, and what the server puts into a chat: a pin-friend card, a post notice, a notice with a tappable link. */
    @Test
    public void chatExtras() throws Exception {
        backend.state().user("10002").addProperty("user_member_flg", "Y");
        Activity main = signIn(A_PHONE);
        String token = TxPrefUtils.getString(TxConstants.TOKEN, "");
        Activity chat = openChat(main, "10001", "小雨");
        // The open activity (one of two in the seed) as a banner over the chat; a tap opens it.
        androidx.viewpager.widget.ViewPager banner = chat.findViewById(R.id.mzbanner_vp);
        assertTrue(TxAppHarness.idle(5000, () -> banner.isShown() && banner.getChildCount() > 0));
        assertEquals(1, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        waitFor(cn.yb.main.activity.account.TxRechargeActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        click(chat, R.id.iv_wx);
        assertTrue(TxAppHarness.idle(5000, () -> ((FragmentActivity) chat).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof cn.yb.main.dialog.message.TxWxIntimacyDialog)));

        push("message_close_friends", "你们已是密友，置顶聊天吧", null);
        JsonObject post = new JsonObject();
        post.addProperty("short_posts_id", "1");
        push("community", "对方发布了新动态", obj("recent_short_posts", post));
        JsonArray extra = JsonParser.parseString("[{\"type\":\"user_home\",\"content\":\"主页\"}]").getAsJsonArray();
        push("extra_notice", "去看看她的主页吧", obj("extra", extra));
        assertTrue(TxAppHarness.idle(5000, () -> index(chat, 92) >= 0 && index(chat, 94) >= 0 && index(chat, 96) >= 0));

        row(chat, 94).findViewById(R.id.mTvTop).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> "Y".equals(post("/user/message/chatSettings", token, "to_user_id=10001")
                .getAsJsonObject("d").get("top_flg").getAsString())));
        row(chat, 96).performClick();
        waitFor(TxCommunityDetailActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        span(row(chat, 92), "主页").onSpanClick(row(chat, 92));
        waitFor(TxUserHomeActivity.class);
    }

    // ---- steps ----

    /** A message the server puts into the chat of 10001 and 10002, as its own IM push. */
    private void push(String msgType, String content, JsonObject more) {
        JsonObject data = more == null ? new JsonObject() : more;
        data.addProperty("msgType", msgType);
        data.addProperty("content", content);
        data.addProperty("sessionType", "private");
        data.addProperty("time", System.currentTimeMillis() / 1000);
        data.add("fromUser", obj("user_id", "10001"));
        data.add("toUser", obj("user_id", "10002"));
        JsonObject json = obj("type", "send_chat");
        json.add("data", data);
        ImRoutes.sendSystemCustom(backend.state(), "10002", json.toString());
    }

    /** The text of the last toast (the app's own toasts hold a mTvToast view). */
    private static String toast() {
        TxAppHarness.idle(100);
        if (ShadowToast.getLatestToast() == null) return null;
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(R.id.mTvToast)).getText().toString();
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) {
            o.add(key, (JsonElement) value);
        } else {
            o.addProperty(key, String.valueOf(value));
        }
        return o;
    }

    private Activity signIn(String phone) {
        return TxAppHarness.signInOnLoginScreen(phone, () -> service = TxAppHarness.bindImService());
    }

    private Activity openChat(Activity from, String uid, String name) {
        TxMessageChatActivity.luncher(from, new com.seldarel.bean.TxChatFriendMsgBean(uid, "", name, false));
        Activity chat = follow(TxMessageChatActivity.class);
        TxAppHarness.idle(1000);
        return chat;
    }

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

    private static ChatUserFragment chatFragment(Activity chat) {
        for (Fragment f : ((FragmentActivity) chat).getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatUserFragment) {
                return (ChatUserFragment) f;
            }
        }
        throw new AssertionError("no chat fragment");
    }

    /** Index in the chat of the last row of the code (IMessage.getMsgType), -1 if none. */
    private static int index(Activity chat, int code) {
        List<IMessage> log = chatFragment(chat).chatLog();
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).getMsgType() == code) return i;
        }
        return -1;
    }

    private static long count(Activity chat, int code) {
        return chatFragment(chat).chatLog().stream().filter(m -> m.getMsgType() == code).count();
    }

    /** The shown row of the last message of the code, scrolled to. */
    private static View row(Activity chat, int code) {
        int i = index(chat, code);
        assertTrue("no row " + code, i >= 0);
        RecyclerView list = chat.findViewById(R.id.rv_chat_list);
        list.scrollToPosition(i);
        TxAppHarness.idle(200);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + code + " not shown", holder);
        return holder.itemView;
    }

    /** The touchable part of a row's text that reads text. */
    private static QMUITouchableSpan span(View row, String text) {
        List<TextView> views = new ArrayList<>();
        collect(row, views);
        for (TextView view : views) {
            if (view.getText() instanceof Spanned) {
                Spanned s = (Spanned) view.getText();
                for (QMUITouchableSpan span : s.getSpans(0, s.length(), QMUITouchableSpan.class)) {
                    if (text.contentEquals(s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)))) return span;
                }
            }
        }
        throw new AssertionError("no link " + text);
    }

    private static void collect(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The expression grid of the first server category in the emotion panel. */
    private static RecyclerView expressions(Activity chat) {
        Fragment page = fragment(chatFragment(chat).getChildFragmentManager(), ChatEmotionItemFragment.class);
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.mRecycler);
    }

    private static void clickText(Activity activity, String text) {
        TxAppHarness.idle(300);
        List<TextView> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        for (TextView view : views) {
            if (text.contentEquals(view.getText()) && view.isShown()) {
                view.performClick();
                TxAppHarness.idle(300);
                return;
            }
        }
        throw new AssertionError("no " + text + " in " + TxAppHarness.visibleTexts(activity));
    }

    /** The user allows the camera and reading media; PictureSelector's open-twice guard is cleared. */
    private static void grantMedia() throws Exception {
        java.lang.reflect.Field mark = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        mark.setAccessible(true);
        mark.setLong(null, 0L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
    }

    private static LocalMedia video(long duration) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.mp4");
        write(file, new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        LocalMedia media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), file.getPath());
        media.setDuration(duration);
        media.setVideoThumbnailPath(picture().getPath());
        return media;
    }

    private static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void write(File file, byte[] bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The chat history as the user sees it (the backend's /user/message/chatList). */
    private JsonArray history(String token, String toUserId) {
        return post("/user/message/chatList", token, "to_user_id=" + toUserId + "&pagesize=50").getAsJsonObject("d").getAsJsonArray("list");
    }

    private JsonObject lastRow(String token, String toUserId) {
        JsonArray list = history(token, toUserId);
        return list.size() == 0 ? new JsonObject() : list.get(list.size() - 1).getAsJsonObject();
    }

    private String last(String token, String toUserId, String field) {
        JsonObject row = lastRow(token, toUserId);
        return row.has(field) ? row.get(field).getAsString() : "";
    }

    /** C13: a man's paid accost gives her chat his profile card, the reply-reward input and the more-coin window; her reply in time earns the extra. */
    @Test
    public void paidAccostGivesProfileCardReplyRewardAndMoreCoins() throws Exception {
        assertEquals(0, post("/user/message/sayHi", backend.state().issueToken("10002"), "to_user_id=10001&source=home_recommend&again=N").get("c").getAsInt());
        Activity main = signIn(B_PHONE);
        String token = TxPrefUtils.getString(TxConstants.TOKEN, "");
        // Her message tab counts the window down in his row.
        click(main, R.id.mTabMsg);
        RecyclerView list = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof cn.yb.main.fragment.main.TxMainMessageFragment).findFirst().get().getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof cn.yb.main.fragment.message.TxMessageListFragment).findFirst().get()
                .getView().findViewById(R.id.recyclerview);
        assertTrue(TxAppHarness.idle(5000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TxAppHarness.idle(300);
        assertTrue(TxAppHarness.visibleTexts(main).toString(), TxAppHarness.visibleTexts(main).stream().anyMatch(t -> t.matches("1[12]\\d秒内回复可得额外金币")));

        Activity chat = openChat(main, "10002", "阿杰");
        assertTrue(TxAppHarness.idle(5000, () -> index(chat, 93) >= 0));
        assertEquals("星座：处女座", ((TextView) row(chat, 93).findViewById(R.id.mTvStart)).getText().toString()); // born 1995-09-03
        TextView input = chat.findViewById(R.id.et_input);
        assertEquals(chat.getString(R.string.man_reply_reward_hint), input.getHint().toString());
        ChatUserFragment fragment = chatFragment(chat);
        assertTrue(fragment.getMoreCoinState() && chat.findViewById(R.id.mLlMoreCoinTime).isShown());

        // She taps the hint and answers: 10 points came with his greeting, 20 more for a reply in time.
        click(chat, R.id.mTvMoreCoinHint);
        input.setText("很高兴认识你呀");
        click(chat, R.id.btn_send);
        assertTrue(TxAppHarness.idle(5000, () -> "150".equals(backend.state().user("10001").get("user_dot").getAsString())));
        assertTrue(TxAppHarness.idle(3000, () -> !fragment.getMoreCoinState()));
        assertEquals(View.GONE, chat.findViewById(R.id.mLlMoreCoinTime).getVisibility());
        assertEquals(chat.getString(R.string.msg_reply_reward), input.getHint().toString());
        assertEquals("N", post("/user/message/chatList", token, "to_user_id=10002").getAsJsonObject("d").get("additional_display").getAsString());
        // The card is hers only: his history holds his greeting and her reply.
        JsonArray his = history(backend.state().issueToken("10002"), "10001");
        assertEquals(2, his.size());
        assertEquals("hidden_say_hi_packet", his.get(0).getAsJsonObject().get("msgType").getAsString());
    }

    /** C13 rules: in the window a picture or a line under five characters goes out but earns nothing, and the window stays open. */
    @Test
    public void pictureOrShortLineKeepsTheMoreCoinWindow() throws Exception {
        assertEquals(0, post("/user/message/sayHi", backend.state().issueToken("10002"), "to_user_id=10001&source=home_recommend&again=N").get("c").getAsInt());
        Activity main = signIn(B_PHONE);
        String token = TxPrefUtils.getString(TxConstants.TOKEN, "");
        Activity chat = openChat(main, "10002", "阿杰");
        assertTrue(TxAppHarness.idle(5000, () -> chatFragment(chat).getMoreCoinState()));
        click(chat, R.id.mTvMoreCoinHint);
        grantMedia();
        click(chat, R.id.iv_album);
        ShadowDialog.getLatestDialog().findViewById(R.id.mTvPhoto).performClick();
        pick(LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), picture().getPath()));
        assertEquals(chat.getString(R.string.private_chat_more_coin_can_send_text_or_voice2), toast());
        assertTrue(TxAppHarness.idle(8000, () -> "image".equals(last(token, "10002", "msgType"))));
        ((TextView) chat.findViewById(R.id.et_input)).setText("好的");
        click(chat, R.id.btn_send);
        assertEquals(chat.getString(R.string.private_chat_more_coin_send_text_hint), toast());
        assertTrue(TxAppHarness.idle(5000, () -> "好的".equals(last(token, "10002", "content"))));
        TxAppHarness.idle(500);
        assertEquals("130", backend.state().user("10001").get("user_dot").getAsString());
        assertTrue(chatFragment(chat).getMoreCoinState());
        assertEquals("Y", post("/user/message/chatList", token, "to_user_id=10002").getAsJsonObject("d").get("additional_display").getAsString());
    }

    /** C13: a woman who just registered is guided through her first chat; closing the second guide sends the first quick reply. */
    @Test
    public void newWomanIsGuidedAndSendsTheFirstQuickReply() {
        TxPrefUtils.setBoolean("first_agree_rule", true);
        com.orhanobut.hawk.Hawk.put("SPLASH_FIRST_USE", false);
        TxAppHarness.launch();
        Activity login = follow(cn.yb.main.activity.login.TxLoginActivity.class);
        String phone = "13912340001";
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        click(login, R.id.mBtnSendCode);
        assertTrue(TxAppHarness.idle(5000, () -> backend.state().smsCode(phone) != null));
        ((TextView) login.findViewById(R.id.et_pwd)).setText(backend.state().smsCode(phone));
        ((android.widget.CheckBox) login.findViewById(R.id.mCbRule)).setChecked(true);
        click(login, R.id.tv_login);
        Activity edit = follow(cn.yb.main.activity.login.TxFirstEditMessageActivity.class);
        click(edit, R.id.mTvGirl);
        ((TextView) edit.findViewById(R.id.mEtName)).setText("小新");
        click(edit, R.id.mTvBirth);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_date_ok).performClick();
        click(edit, R.id.mTvComplete);
        waitFor(cn.yb.main.TxMainActivity.class);
        assertTrue(com.orhanobut.hawk.Hawk.get("guide_female_msg_flag", false));
        service = TxAppHarness.bindImService();
        Activity main = TxAppHarness.next();
        String token = TxPrefUtils.getString(TxConstants.TOKEN, "");

        Activity chat = openChat(main, "10002", "阿杰");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        chat.findViewById(R.id.mIvClick).performClick(); // the input guide
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        chat.findViewById(R.id.mIvFastClick).performClick(); // the quick-reply guide
        assertTrue(TxAppHarness.idle(5000, () -> "你好呀，很高兴认识你~".equals(last(token, "10002", "content"))));
        assertTrue(!com.orhanobut.hawk.Hawk.contains("guide_female_msg_flag") && chat.findViewById(R.id.mIvFastClick) == null);
    }
}
