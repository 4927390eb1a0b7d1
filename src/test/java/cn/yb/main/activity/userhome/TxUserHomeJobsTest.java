/*
 * The user home and own profile jobs (JOBS.md J3.1-J3.13) from the app's start: the launcher
 * through TxApplication, a seeded user signed in as TxLoginBiz signs in, then the home pages, the
 * profile editor and the mine tab opened the way the app opens them, each to what it shows and
 * what the backend replacement then holds.
 */
package cn.yb.main.activity.userhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static cn.yb.main.TxAppHarness.click;
import static cn.yb.main.TxAppHarness.dialogClick;
import static cn.yb.main.TxAppHarness.follow;
import static cn.yb.main.TxAppHarness.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxNetConstant;
import com.hn.library.control.TxUserControl;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.okgocallback.TxHashMap;
import com.hn.library.utils.TxPrefUtils;
import com.lzy.okgo.OkGo;
import com.seldarel.model.TxLoginModel;
import com.sjkj.kl.R;
import com.txbackend.TxBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;

import java.lang.reflect.Field;
import java.util.List;

import cn.yb.main.TxAppHarness;
import cn.yb.main.TxMainActivity;
import cn.yb.main.activity.edit.TxEditNameAndIntroActivity;
import cn.yb.main.activity.edit.TxUserMessageActivity;

/**
 * Each test runs in Robolectric's simulated Android against a backend started fresh in setUp. Each
 * test signs in through the real login request, opens screens the way the app does, and then
 * checks both what the screen shows and what the backend's state holds.
 */
@RunWith(RobolectricTestRunner.class)
public class TxUserHomeJobsTest {
    /**
     * ME signs in by default. OTHER is the other seeded user, whose own page the tests expect to
     * show the ID "心聊ID号:810001". OTHER_PHONE signs in as OTHER for the tests seen from her side.
     */
    private static final String ME_PHONE = "13800000002", ME = "10002", OTHER = "10001", OTHER_PHONE = "13800000001"; // seeded 阿杰, 小雨

    /**
     * Set anew for each test. Tests write into its state() to seed data before a screen loads it,
     * and read the same state afterwards to see what the app's requests changed.
     */
    private TxBackend backend;

    @Before
    public void setUp() throws Exception {
        // The backend must be running before signedIn, because login asks it for a fresh SMS code
        // and posts to it.
        backend = TxAppHarness.startBackend();
    }

    @After
    public void tearDown() {
        // Called after every test, so the next test's launch starts without this test's screens or
        // backend.
        TxAppHarness.stop();
    }

    /** J3.1-J3.3: another user's page; follow, unfollow; block, unblock and report from the more sheet. */
    @Test
    public void otherUsersPageFollowAndBlock() {
        // Only prepares the session; the launcher activity returned here serves as the context
        // that opens the home page.
        Activity start = signedIn();
        TxUserHomeActivity.luncher(start, OTHER);
        // follow takes the activity that luncher just started and creates it, so the page's
        // requests begin here.
        Activity home = follow(TxUserHomeActivity.class);
        // Waits up to 5 s, because the profile arrives from the backend asynchronously.
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(home).contains("心聊ID号:810001")));
        assertTrue(TxAppHarness.visibleTexts(home).contains("小雨"));
        // The reference is kept so the lambdas below read the button's live text after each
        // answer.
        TextView follow = home.findViewById(R.id.mTvFollow);
        assertEquals("关注", follow.getText().toString());

        click(home, R.id.mTvFollow);
        assertTrue(TxAppHarness.idle(3000, () -> "已关注".equals(follow.getText().toString())));
        // One follow moves both counters by one: ME's follow total goes 4 → 5 and OTHER's fans go
        // 3 → 4. The unfollow below brings them back to 4 and 3.
        assertEquals("5", field(ME, "user_follow_total"));
        assertEquals("4", field(OTHER, "user_fans_total"));
        assertEquals("[\"10001\"]", backend.state().user(ME).get("_follows").toString());
        // The follow also updates the signed-in user cached in TxUserControl, not just the
        // backend.
        assertEquals("5", TxUserControl.getInstance().getUserInfo().getUser_follow_total());

        click(home, R.id.mTvFollow);
        assertTrue(TxAppHarness.idle(3000, () -> "关注".equals(follow.getText().toString())));
        assertEquals("4", field(ME, "user_follow_total"));
        assertEquals("3", field(OTHER, "user_fans_total"));

        // On another user's page, the toolbar subtitle opens the more sheet. On one's own page it
        // opens the profile editor instead, as in editMyProfileFromMyPage.
        click(home, R.id.mTvToolbarSubtitle);
        dialogClick(R.id.mTvBlack);
        // Blocking needs a second confirmation before the request goes out.
        dialogClick(R.id.mTvRight); // the confirm
        // The block list is checked as JSON text, so the check passes as soon as OTHER's id
        // appears anywhere in it.
        assertTrue(TxAppHarness.idle(3000, () -> backend.state().user(ME).has("_black")
                && backend.state().user(ME).get("_black").toString().contains(OTHER)));
        // The sheet now offers removal, which takes the user off the list at once.
        click(home, R.id.mTvToolbarSubtitle);
        // After the block, the same sheet item reads as removal. Removal then needs no
        // confirmation step.
        assertEquals("移出黑名单", dialogText(R.id.mTvBlack));
        dialogClick(R.id.mTvBlack);
        assertTrue(TxAppHarness.idle(3000, () -> !backend.state().user(ME).get("_black").toString().contains(OTHER)));
        // Report opens the report screen for this user.
        click(home, R.id.mTvToolbarSubtitle);
        dialogClick(R.id.mTvReport);
        // waitFor returns the intent of the started screen; the report screen must receive the
        // viewed user's id as "userId".
        assertEquals(OTHER, waitFor(cn.yb.main.activity.user.TxReportUserActivity.class).getStringExtra("userId"));
    }

    /** J3.1: a woman opening a man's page is asked to complete her profile until she says not today. */
    @Test
    public void completionHintUntilNotToday() {
        // Signs in as the woman and opens the man's page, the case in which the completion hint
        // appears.
        Activity start = signedIn(OTHER_PHONE);
        TxUserHomeActivity.luncher(start, ME);
        Activity home = follow(TxUserHomeActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(home).contains("今日不再提醒")));
        clickText(home, "今日不再提醒");
        // Saying "not today" is stored by the backend as _no_remind_day on the woman's record, not
        // only on the device.
        assertTrue(TxAppHarness.idle(3000, () -> backend.state().user(OTHER).has("_no_remind_day")));
        TxUserHomeActivity.luncher(start, ME);
        Activity again = follow(TxUserHomeActivity.class);
        // The name shows that the second page has loaded.
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(again).contains("阿杰")));
        // The extra idle gives a hint that would appear after the name time to show, so the
        // assertFalse below cannot pass too early.
        TxAppHarness.idle(500);
        assertFalse(TxAppHarness.visibleTexts(again).contains("今日不再提醒"));
    }

    /**
     * J3.12: my page → the editor (its real-person task shows the certification reward, not the
     * avatar one); nickname, birthday and city saved and shown on my page.
     */
    @Test
    public void editMyProfileFromMyPage() {
        Activity start = signedIn();
        TxUserHomeActivity.luncher(start, ME);
        Activity home = follow(TxUserHomeActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(home).contains("阿杰")));

        click(home, R.id.mTvToolbarSubtitle);
        Activity edit = follow(TxUserMessageActivity.class);
        // The name view may be missing or empty until the profile answer arrives, so the wait
        // checks both.
        assertTrue(TxAppHarness.idle(5000, () -> edit.findViewById(R.id.mTvName) != null
                && ((TextView) edit.findViewById(R.id.mTvName)).length() > 0));
        assertEquals("阿杰", ((TextView) edit.findViewById(R.id.mTvName)).getText().toString());
        assertTrue(TxAppHarness.idle(5000, () -> ((TextView) edit.findViewById(R.id.mTvTaskRealPeople)).length() > 0));
        // The real-person task row must show the certification reward, "获得2.0元", rather than the
        // avatar task's reward.
        assertTrue(((TextView) edit.findViewById(R.id.mTvTaskRealPeople)).getText().toString().contains("获得2.0元"));

        click(edit, R.id.mTvName);
        // waitFor gives the request intent, which is needed later to hand the result back.
        // TxAppHarness.next() then creates the started editor.
        Intent request = waitFor(TxEditNameAndIntroActivity.class);
        Activity name = TxAppHarness.next();
        ((TextView) name.findViewById(R.id.mEdSign)).setText("阿杰杰");
        // The toolbar subtitle saves the name. The backend change and the editor finishing both
        // come from that save.
        click(name, R.id.toolbar_subtitle);
        assertTrue(TxAppHarness.idle(3000, name::isFinishing));
        assertEquals("阿杰杰", field(ME, "user_nickname"));
        // The finished editor's result is delivered to the profile editor by hand, which is how
        // that screen learns the new name.
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, shadowOf(name).getResultIntent());

        click(edit, R.id.mTvAge);
        // Accepts the date picker's preset date.
        dialogClick(R.id.btn_date_ok);
        String birth = ((TextView) edit.findViewById(R.id.mTvAge)).getText().toString();
        assertEquals(birth, field(ME, "user_birth"));
        // Proves that a new date was written, since the stored birth must differ from
        // "1995-09-03".
        assertFalse("1995-09-03".equals(birth));

        click(edit, R.id.mTvCity);
        // Accepts the city picker as preset, which the backend then stores as 北京市.
        dialogClick(R.id.done);
        assertEquals("北京市", field(ME, "user_city"));
        List<String> texts = TxAppHarness.visibleTexts(edit);
        assertTrue(texts.containsAll(List.of("阿杰杰", birth, "北京市")));

        // Backing out of an incomplete profile asks for confirmation first; mTvLeft is the button
        // that gives up and closes the editor.
        edit.onBackPressed(); // the profile is not complete: give up
        dialogClick(R.id.mTvLeft);
        assertTrue(edit.isFinishing());
        // Back on my page, which reloads after an edit.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(home);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(home);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(home).containsAll(List.of("阿杰杰", "北京市"))));
    }

    /** J3.13: the mine tab of the main screen: my header and counts; the avatar opens my page. */
    @Test
    public void mineTabShowsMeAndOpensMyPage() {
        Activity start = signedIn(OTHER_PHONE);
        // Written after sign-in but before the main screen starts, so the mine tab's load shows
        // "关注 7" rather than the seeded count.
        backend.state().user(OTHER).addProperty("user_follow_total", "7");
        start.startActivity(new Intent(start, TxMainActivity.class));
        Activity main = follow(TxMainActivity.class);
        click(main, R.id.mTabMine);
        TxAppHarness.idle(1000);
        // "粉丝 3" is OTHER's seeded fan count, the same 3 that the follow test starts from.
        assertTrue(TxAppHarness.visibleTexts(main).containsAll(List.of("小雨", "ID 810001", "关注 7", "粉丝 3")));
        click(main, R.id.mIvAvatar);
        Activity home = follow(TxUserHomeActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(home).contains("心聊ID号:810001")));
    }

    /** J3.6: another user's photo, opened from the page's banner, liked once. */
    @Test
    public void likeAPhotoOfAnotherUser() {
        // A single wall photo with an empty _likes array, which the like request appends the
        // liker's id to.
        JsonObject photo = new JsonObject(); // a photo 小雨 has put on her wall
        photo.addProperty("photo_wall_id", "7");
        photo.addProperty("photo_wall_images", "/static/p7.jpg");
        photo.add("_likes", new JsonArray());
        JsonArray wall = new JsonArray();
        wall.add(photo);
        backend.state().user(OTHER).add("_photo_wall", wall);

        Activity start = signedIn();
        TxUserHomeActivity.luncher(start, OTHER);
        Activity home = follow(TxUserHomeActivity.class);
        // "1/ 2" shows the banner has two pages, with the wall photo at position 1.
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(home).contains("1/ 2")));
        RecyclerView pages = findRecycler(home.findViewById(R.id.mBanner));
        // The scroll plus an idle lays out position 1, so that findViewHolderForAdapterPosition(1)
        // is not null.
        pages.scrollToPosition(1);
        TxAppHarness.idle(300);
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity look = follow(TxUserHomeLookAlbumActivity.class);
        TextView zan = look.findViewById(R.id.mTvZan);
        assertEquals("0", zan.getText().toString());
        click(look, R.id.mTvZan);
        assertTrue(TxAppHarness.idle(3000, () -> "1".equals(zan.getText().toString())));
        // The like adds ME's id, and nothing else, to the photo's _likes.
        assertEquals("[\"10002\"]", photo.get("_likes").toString());
        // The second tap must leave _likes at one entry, which the size check below confirms.
        click(look, R.id.mTvZan); // a second like stays local: "已赞过"
        assertEquals(1, photo.get("_likes").getAsJsonArray().size());
    }

    /** J3.7: my album from my page; a photo dragged to the front keeps its place on the backend. */
    @Test
    public void reorderMyAlbum() throws Exception {
        // Seeds the wall in the order 1, 2, so a successful move puts id "2" first.
        JsonArray wall = new JsonArray();
        for (String id : new String[]{"1", "2"}) {
            JsonObject photo = new JsonObject();
            photo.addProperty("photo_wall_id", id);
            photo.addProperty("photo_wall_images", "/static/p" + id + ".jpg");
            wall.add(photo);
        }
        backend.state().user(ME).add("_photo_wall", wall);
        Activity start = signedIn();
        TxUserHomeActivity.luncher(start, ME);
        Activity home = follow(TxUserHomeActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(home).contains("阿杰")));
        click(home, R.id.mTvAlbum);
        Activity album = follow(TxUserHomeAlbumActivity.class);
        RecyclerView grid = album.findViewById(R.id.mRecycler);
        TxAppHarness.idle(300);
        // Calls the drag callback directly to move the item at position 1 to position 0, as a
        // finished drag would.
        touchCallback(grid).onMove(grid,
                grid.findViewHolderForAdapterPosition(1), grid.findViewHolderForAdapterPosition(0));
        // The order is sent only when the album pauses, so without this step the backend keeps 1,
        // 2.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(album); // leaving saves the order
        assertTrue(TxAppHarness.idle(3000, () -> "2".equals(backend.state().user(ME).getAsJsonArray("_photo_wall")
                .get(0).getAsJsonObject().get("photo_wall_id").getAsString())));
    }

    /** J3.11: my page's wealth level row opens my level page, computed from my points. */
    @Test
    public void myWealthLevelFromMyPage() {
        Activity start = signedIn();
        // 4500 wealth points fall in level 2, whose range is 4000 to 9000. The level page must
        // therefore show the 9000 − 4500 = 4500 points still needed.
        backend.state().user(ME).addProperty("user_rich_exp", "4500"); // level 2: 4000 <= 4500 < 9000
        TxUserHomeActivity.luncher(start, ME);
        Activity home = follow(TxUserHomeActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(home).contains("阿杰")));
        // The level row is visible only when the app config's show_grade allows it; the click
        // below needs it shown.
        assertTrue(home.findViewById(R.id.mLlLv).isShown()); // the app config's show_grade
        click(home, R.id.mLlRichLevel);
        Activity level = follow(cn.yb.main.activity.user.TxUserLvAndGuardActivity.class);
        // 9000 points reach level 3.
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(level).contains("你距离升级还需4500财富值")));
    }

    /** J3.9: my guardian angel (the top guard past the minimum) and my guard list from my page. */
    @Test
    public void myGuardianAngelAndGuardList() {
        // _guards maps a guard's user id to a guard value. With 600 and 100 seeded, OTHER (600) is
        // the top guard and so the angel.
        JsonObject guards = new JsonObject(); // guard values from gifts: 小雨 600, 晚星 100
        guards.addProperty(OTHER, 600);
        guards.addProperty("10003", 100);
        backend.state().user(ME).add("_guards", guards);
        Activity start = signedIn();
        TxUserHomeActivity.luncher(start, ME);
        Activity home = follow(TxUserHomeActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(home).contains("阿杰")));
        assertTrue(home.findViewById(R.id.mRlGuardAngel).isShown()); // the app config's show_guardian
        click(home, R.id.mRlGuardAngel);
        // Tapping the angel shows the top guard's value, 600, in a panel on the same page rather
        // than on a new screen.
        assertTrue(TxAppHarness.visibleTexts(home).contains("当前守护值 600"));
        clickText(home, "查看守护榜");
        Activity list = follow(TxUserGuardActivity.class);
        List<String> ranked = List.of("1. 小雨", "守护值 600", "2. 晚星", "守护值 100");
        // The list ranks guards by value, highest first, and numbers them from 1.
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(list).containsAll(ranked)));
    }

    /** J3.5, J3.9: another user's gift wall, and her guardian angel, which offers me to guard her. */
    @Test
    public void giftWallAndAngelOfAnotherUser() {
        // _gifts_received is keyed by gift name, and each entry carries the logo and the count,
        // which the wall shows as "x3".
        JsonObject rose = new JsonObject(); // gifts 小雨 received: 3 roses; 阿杰 guards her with 600
        rose.addProperty("gift_logo", "/static/rose.png");
        rose.addProperty("gift_number", "3");
        JsonObject gifts = new JsonObject();
        gifts.add("玫瑰", rose);
        backend.state().user(OTHER).add("_gifts_received", gifts);
        JsonObject guards = new JsonObject();
        guards.addProperty(ME, 600);
        backend.state().user(OTHER).add("_guards", guards);
        Activity start = signedIn();
        TxUserHomeActivity.luncher(start, OTHER);
        Activity home = follow(TxUserHomeActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(home).contains("小雨")));
        click(home, R.id.mLlGift);
        Activity wall = follow(TxUserHomeGiftActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(wall).containsAll(List.of("TA的礼物墙", "玫瑰", "x3"))));
        // The gift wall was opened as a new screen, but the clicks on the home activity still
        // reach it directly.
        click(home, R.id.mRlGuardAngel);
        assertTrue(TxAppHarness.visibleTexts(home).contains("当前守护值 600"));
        // For a visitor, the angel panel offers "去守护", which opens a chat with the page's owner,
        // checked through the friend uid in the "bean" extra.
        clickText(home, "去守护"); // a visitor goes to chat with her
        assertEquals(OTHER, ((com.seldarel.bean.TxChatFriendMsgBean) waitFor(cn.yb.main.activity.message.TxMessageChatActivity.class)
                .getParcelableExtra("bean")).getFriendUid());
    }

    /** J3.7: a photo picked in my album is uploaded and added; dropped on the delete bar, it goes. */
    @Test
    public void addAndDeleteAlbumPhoto() throws Exception {
        Activity start = signedIn();
        TxUserHomeActivity.luncher(start, ME);
        Activity home = follow(TxUserHomeActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(home).contains("阿杰")));
        // Waits out the page's one-second click throttle before the tap.
        TxAppHarness.idle(1100);
        ((RecyclerView) home.findViewById(R.id.mRecyclerAlbum)).findViewHolderForAdapterPosition(0).itemView.performClick(); // the add cell
        Activity album = follow(TxUserHomeAlbumActivity.class);
        // Resets the picker library's click throttle mark, so its check does not drop the add tap
        // that follows.
        Field mark = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        mark.setAccessible(true);
        mark.setLong(null, 0L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        click(album, R.id.mTvAdd);
        // Only the picker's start is checked. The picked result is then handed to the selector's
        // result listener instead of being chosen on screen.
        waitFor(com.luck.picture.lib.basic.PictureSelectorSupporterActivity.class); // the picker: I choose a picture
        // A real 20x20 PNG on disk gives the upload a file to send.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "album.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), file.getPath()));
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        RecyclerView grid = album.findViewById(R.id.mRecycler);
        List<?> shown = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        // The adapter's data list is the one the screen shows; it reaches size 1 only after the
        // upload and the add request both succeed.
        assertTrue(TxAppHarness.idle(8000, () -> shown.size() == 1));
        JsonArray wall = backend.state().user(ME).getAsJsonArray("_photo_wall");
        String url = wall.get(0).getAsJsonObject().get("photo_wall_images").getAsString();
        // The URL must point into the backend's uploads. The text after "/upload/" (8 characters)
        // is the key that backend.state().upload resolves, so null would mean nothing was stored.
        assertTrue(url, url.contains("/upload/") && backend.state().upload(url.substring(url.indexOf("/upload/") + 8)) != null);

        // The finger lets go of the photo over the delete bar at the bottom of the grid.
        TxAppHarness.idle(300);
        ItemTouchHelper.Callback drag = touchCallback(grid);
        drag.getAnimationDuration(grid, ItemTouchHelper.ANIMATION_TYPE_DRAG, 0, 0);
        // A vertical offset of 10_000 places the photo far below the grid, over the delete bar.
        // With isCurrentlyActive false, the finger counts as released there, which triggers the
        // delete.
        drag.onChildDraw(new android.graphics.Canvas(), grid, grid.findViewHolderForAdapterPosition(0), 0, 10_000,
                ItemTouchHelper.ACTION_STATE_DRAG, false);
        // The photo leaves both the shown list and the backend's _photo_wall.
        assertTrue(TxAppHarness.idle(5000, shown::isEmpty));
        assertEquals(0, backend.state().user(ME).getAsJsonArray("_photo_wall").size());
    }

    /** J3.8: asking for 小雨's WeChat: too little intimacy, then none filled in, then her id. */
    @Test
    public void askForWeChat() {
        // Steps through all three answers of the WeChat button on one page, changing the backend's
        // state between taps.
        Activity start = signedIn();
        TxUserHomeActivity.luncher(start, OTHER);
        Activity home = follow(TxUserHomeActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(home).contains("小雨")));
        click(home, R.id.mIvWx);
        assertTrue(TxAppHarness.visibleTexts(home).contains("亲密度达到 Lv.3 可查看TA的微信"));
        // 300 intimacy between ME and OTHER reaches level 3, the threshold named in the first
        // answer's text.
        com.txbackend.CallRoutes.of(backend).addIntimacy(ME, OTHER, 300); // calls and gifts: level 3
        click(home, R.id.mIvWx);
        assertTrue(TxAppHarness.visibleTexts(home).contains("TA还没有填写微信"));
        // Stored as _we_chat, the field the backend returns once the level allows it.
        backend.state().user(OTHER).addProperty("_we_chat", "xiaoyu_88"); // as she saves it in settings
        click(home, R.id.mIvWx);
        assertTrue(TxAppHarness.visibleTexts(home).containsAll(List.of("小雨的微信", "xiaoyu_88")));
    }

    /** J3.10: 甜甜's page opens with her approved cover video, which plays in the video list. */
    @Test
    public void coverVideoFromTheProfile() {
        // User 10005 is seeded with an approved cover video, which becomes the banner's first
        // page.
        Activity start = signedIn();
        TxUserHomeActivity.luncher(start, "10005");
        Activity home = follow(TxUserHomeActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(home).contains("甜甜")));
        TxAppHarness.idle(1100);
        findRecycler(home.findViewById(R.id.mBanner)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The video list must receive exactly that one video, with its id and upload path, in the
        // "list" extra.
        Intent video = waitFor(cn.yb.main.activity.smallvideo.TxVideoDetailListActivity.class);
        List<com.seldarel.model.home.TxHomeVideoListModel.DBean.ListBean> list = video.getParcelableArrayListExtra("list");
        assertEquals(1, list.size());
        assertEquals("1", list.get(0).getCover_video_id());
        assertTrue(list.get(0).getCover_video_content().endsWith("/upload/cover-10005.mp4"));
    }

    /**
     * Precondition: the grid has an ItemTouchHelper attached. The helper adds itself as an item
     * decoration, so scanning the decorations finds it (the last one wins if there are several).
     * Its private mCallback is then read by reflection, because the app's drag rules live in that
     * callback.
     */
    private static ItemTouchHelper.Callback touchCallback(RecyclerView grid) throws Exception {
        ItemTouchHelper helper = null;
        for (int i = 0; i < grid.getItemDecorationCount(); i++) {
            if (grid.getItemDecorationAt(i) instanceof ItemTouchHelper) helper = (ItemTouchHelper) grid.getItemDecorationAt(i);
        }
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        return (ItemTouchHelper.Callback) callback.get(helper);
    }

    /** Clicks the visible TextView (of the activity or a shown dialog) with the text. */
    private static void clickText(Activity activity, String text) {
        // The short idle lets a dialog opened by the previous click appear before the search.
        TxAppHarness.idle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is searched first, so text shown in both the dialog and the page below
        // it is clicked in the dialog.
        View found = dialog == null ? null : findText(dialog.getWindow().getDecorView(), text);
        if (found == null) found = findText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, found);
        found.performClick();
        TxAppHarness.idle(300);
    }

    /**
     * A depth-first search for the first TextView whose text matches exactly. Visibility is not
     * checked.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A depth-first search for the first RecyclerView under the view. For the banner, this is the
     * pager whose holders the tests click.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- steps ----

    /** The app's start, then a seeded user signed in as TxLoginBiz signs in; the launcher screen. */
    private Activity signedIn() {
        // Signs in as ME, the man, for the tests run from his side.
        return signedIn(ME_PHONE);
    }

    private Activity signedIn(String phone) {
        // Marks the rules as agreed, so the launcher goes on without showing the agreement.
        TxPrefUtils.setBoolean("first_agree_rule", true);
        Activity start = TxAppHarness.launch();
        TxLoginModel login = login(phone);
        // The sex is set before the user info, and TxConstants gets the whole login model, so
        // screens opened afterwards see a signed-in user.
        TxUserControl.getInstance().setUserSex(login.getD().getUser_gender());
        TxUserControl.getInstance().setUserInfo(login.getD());
        TxConstants.setUserData(login);
        // Clears the activities started while launching, so that follow and waitFor in the test
        // see only the screens the test itself opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return start;
    }

    /**
     * Posts the app's own phone login, as a multipart form, with a code the backend has just
     * issued for this phone.
     */
    private TxLoginModel login(String phone) {
        TxLoginModel[] result = new TxLoginModel[1];
        TxHashMap map = new TxHashMap();
        map.put("category", "phone");
        map.put("phone", phone);
        map.put("code", backend.state().newSmsCode(phone));
        OkGo.<TxLoginModel>post(TxNetConstant.setHttpUrl("/account/login/index")).params(map).isMultipart(true)
                .execute(new JsonCallback<TxLoginModel>() {
                    @Override
                    public void onRequestSuccess(TxLoginModel model, String msg) {
                        result[0] = model;
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        // Thrown inside the callback, so a refused login fails the test instead of
                        // leaving result[0] null until the 10 s wait runs out.
                        throw new AssertionError("login failed: " + code + " " + msg);
                    }
                });
        // Answers are delivered while the harness idles the looper, so the wait both runs the
        // callback and bounds it to 10 s.
        assertTrue(TxAppHarness.idle(10_000, () -> result[0] != null));
        return result[0];
    }

    /**
     * Returns null for a missing key. getAsString turns a stored number into its text, so numbers
     * compare as strings such as "5".
     */
    private String field(String userId, String key) {
        JsonObject user = backend.state().user(userId);
        return user.has(key) ? user.get(key).getAsString() : null;
    }

    /**
     * Reads the view from the latest dialog after a 300 ms idle; the view must exist there.
     */
    private static String dialogText(int id) {
        TxAppHarness.idle(300);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }
}
