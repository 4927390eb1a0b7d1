/*
 * The community and cover-video jobs (JOBS.md J6.1-J6.6, J7.1-J7.4) from the app's start: the
 * launcher through TxApplication, a seeded man signed in as TxLoginBiz signs in, the main screen,
 * then the community tab (publish, feed, a post's detail with comments and likes, notices, my
 * posts) and the home tab's cover videos, each to what it shows and what the backend replacement
 * then holds. Picture selection ends where PictureSelector hands its result to the app: the test
 * delivers the chosen LocalMedia to the callback the app gave it.
 */
package cn.yb.main.activity.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static cn.yb.main.TxAppHarness.click;
import static cn.yb.main.TxAppHarness.dialogClick;
import static cn.yb.main.TxAppHarness.dialogFragment;
import static cn.yb.main.TxAppHarness.follow;
import static cn.yb.main.TxAppHarness.fragment;
import static cn.yb.main.TxAppHarness.signedIn;
import static cn.yb.main.TxAppHarness.findText;
import static cn.yb.main.TxAppHarness.pick;
import static cn.yb.main.TxAppHarness.form;
import static cn.yb.main.TxAppHarness.post;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.hawk.Hawk;
import com.sjkj.kl.R;
import com.txbackend.TxBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import cn.yb.main.TxAppHarness;
import cn.yb.main.activity.smallvideo.TxVideoDetailListActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.biz.TxLoginBiz;
import cn.yb.main.fragment.community.TxCommunityListFragment;
import cn.yb.main.fragment.home.TxHomeFragment;
import cn.yb.main.fragment.main.TxMainCommunityFragment;
import cn.yb.main.fragment.home.TxHomeVideoFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TxAppHarness.DEVICE)
public class TxCommunityJobsTest {
    private static final String ME_PHONE = "13800000002", ME = "10002", OTHER = "10001"; // 阿杰, 小雨

    private TxBackend backend;

    @Before
    public void setUp() throws Exception {
        // The session of an earlier test is not this test's.
        Hawk.deleteAll();
        com.hn.library.config.TxConstants.clearCacheData();
        com.hn.library.imtencent.TxImLoginMonitor.getInstance().imLogout();
        backend = TxAppHarness.startBackend();
    }

    @After
    public void tearDown() {
        TxAppHarness.stop();
    }

    /**
     * J6.3, J6.1, J6.2, J6.4, J6.5: publish a text + image post from the community tab and find it
     * in the latest feed; open it, comment, like, delete the comment; another user's like and
     * comment reach my notices; my posts list it; deleting it takes it off the backend.
     */
    @Test
    public void publishCommentLikeNoticesAndDelete() throws Exception {
        Activity main = signedIn(ME_PHONE);
        click(main, R.id.mTabCommunity);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(main).contains("周末去看海，风好大")));

        // J6.3: publish, with a picture chosen in the picker.
        click(main, R.id.mTvSend);
        Activity publish = follow(TxCommunityPublishActivity.class);
        ((EditText) publish.findViewById(R.id.mEtContent)).setText("第一次发动态");
        grantMedia();
        ViewGroup grid = publish.findViewById(R.id.mRecycler);
        grid.getChildAt(0).findViewById(R.id.mIvImg).performClick();
        pick(LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), picture().getPath()));
        assertTrue(TxAppHarness.idle(3000, () -> grid.getChildCount() == 2)); // the picture and an add tile
        click(publish, R.id.mTvPublish);
        assertTrue(TxAppHarness.idle(8000, () -> publish.isFinishing()
                || TxAppHarness.visibleTexts(publish).contains("发布成功")));
        JsonObject mine = feed("time").get(0).getAsJsonObject();
        assertEquals("第一次发动态", mine.get("short_posts_word").getAsString());
        assertEquals(1, mine.getAsJsonArray("short_posts_images_list").size());
        assertTrue(mine.getAsJsonArray("short_posts_images_list").get(0).getAsString().contains("/upload/"));
        String postId = mine.get("short_posts_id").getAsString();

        // J6.1: back on the community tab the feed shown reloads; the latest tab has it on top.
        returnTo(main);
        Fragment community = fragment(((FragmentActivity) main).getSupportFragmentManager(), TxMainCommunityFragment.class);
        community.getView().findViewById(R.id.mTvTab2).performClick();
        Fragment latest = fragment(community.getChildFragmentManager(), TxCommunityListFragment.class, "time");
        assertTrue(TxAppHarness.idle(5000, () -> findText(latest.getView(), "第一次发动态") != null));
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(main).contains("第一次发动态")));

        // J6.2: open the post, comment and like it.
        View row = findText(main.getWindow().getDecorView(), "第一次发动态");
        clickRow(row);
        Activity detail = follow(TxCommunityDetailActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(detail).contains("第一次发动态")));
        click(detail, R.id.mTvSendContent);
        DialogFragment input = dialogFragment(detail);
        ((EditText) input.getDialog().findViewById(R.id.mEtComm)).setText("沙发");
        input.getDialog().findViewById(R.id.mTvSend).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(detail).contains("沙发")));
        assertEquals("沙发", comments(postId).get(0).getAsJsonObject().get("comment_content").getAsString());
        assertTrue(TxAppHarness.visibleTexts(detail).contains("全部评论（1）"));

        TextView zan = detail.findViewById(R.id.mTvZan);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        zan.performClick();
        assertTrue(TxAppHarness.idle(5000, () -> "1".equals(zan.getText().toString()) && zan.isSelected()));
        assertEquals("Y", detail(postId).get("is_like").getAsString());

        // J6.6: the picture opens full screen; a tap closes it.
        click(detail, R.id.mIvOnlyImg);
        Activity viewer = follow(cn.yb.main.activity.TxLookMaxImageActivity.class);
        ViewGroup watcher = viewer.findViewById(R.id.v_image_watcher);
        androidx.viewpager.widget.ViewPager pages = (androidx.viewpager.widget.ViewPager) watcher.getChildAt(0);
        assertEquals(1, pages.getAdapter().getCount());
        pages.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(viewer.isFinishing());

        // Delete my comment from its row.
        View mine1 = findText(detail.getWindow().getDecorView(), "沙发");
        View delete = rowOf(mine1).findViewById(R.id.mTvDelete);
        delete.performClick();
        dialogClick(R.id.mTvRight);
        assertTrue(TxAppHarness.idle(5000, () -> !TxAppHarness.visibleTexts(detail).contains("沙发")));
        assertEquals(0, comments(postId).size());

        // J6.4: 小雨 likes and comments; my notices show both.
        String token = backend.state().issueToken(OTHER);
        call("/user/Shortposts/newShortPostsLike", token, "short_posts_id", postId);
        call("/user/Shortposts/newReplyComment", token, "short_posts_id", postId, "content", "好看");
        detail.finish();
        click(main, R.id.mIvMsg);
        Activity notices = follow(TxCommunityMessageActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(notices).contains("回复   好看")));
        assertEquals(2, TxAppHarness.visibleTexts(notices).stream().filter("小雨"::equals).count());

        // J6.5: my posts, from my home page.
        TxUserHomeActivity.luncher(main, ME);
        Activity home = follow(TxUserHomeActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> home.findViewById(R.id.mTvCommunity) != null));
        click(home, R.id.mTvCommunity);
        Activity myPosts = follow(TxCommunityUserActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(myPosts).contains("第一次发动态")));
        assertTrue(!TxAppHarness.visibleTexts(myPosts).contains("周末去看海，风好大"));

        // J6.2: delete the post from its more sheet.
        TxCommunityDetailActivity.luncher(main, postId);
        Activity again = follow(TxCommunityDetailActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(again).contains("第一次发动态")));
        click(again, R.id.mIvMore);
        DialogFragment more = dialogFragment(again);
        findText(more.getDialog().getWindow().getDecorView(), "删除").performClick();
        dialogClick(R.id.mTvRight);
        assertTrue(TxAppHarness.idle(5000, () -> feed("time").size() == 3));
    }

    /** J6.1: after the main screen is recreated, coming back from publishing still reloads the feed shown. */
    @Test
    public void feedReloadsAfterPublishOnARecreatedScreen() throws Exception {
        Activity first = signedIn(ME_PHONE);
        Activity main = TxAppHarness.controllerOf(first).recreate().get();
        TxAppHarness.idle(1000);
        click(main, R.id.mTabCommunity);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(main).contains("周末去看海，风好大")));
        Fragment community = fragment(((FragmentActivity) main).getSupportFragmentManager(), TxMainCommunityFragment.class);
        community.getView().findViewById(R.id.mTvTab2).performClick();
        TxAppHarness.idle(1000);

        click(main, R.id.mTvSend);
        Activity publish = follow(TxCommunityPublishActivity.class);
        call("/user/Shortposts/newAddPosts", myToken(), "content", "重建后发的动态", "category", "image", "url", "/upload/a.png");
        publish.finish();
        returnTo(main);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(main).contains("重建后发的动态")));
    }

    /** J6.2: another user's post offers to follow its author; a tap follows them. */
    @Test
    public void detailFollowsThePostsAuthor() throws Exception {
        Activity main = signedIn(ME_PHONE);
        TxCommunityDetailActivity.luncher(main, "1");
        Activity detail = follow(TxCommunityDetailActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(detail).contains("周末去看海，风好大")));
        View follow = detail.findViewById(R.id.mTvFollow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        click(detail, R.id.mTvFollow);
        assertTrue(TxAppHarness.idle(5000, () -> follow.getVisibility() == View.GONE));
        assertEquals("Y", detail("1").get("is_follow").getAsString());
    }

    /** J7.1, J7.2: a man sees the approved cover videos on the home tab's 约会 page and likes one. */
    @Test
    public void coverVideosListAndLike() throws Exception {
        Activity main = signedIn(ME_PHONE);
        // The home tab's third page (约会), swiped to.
        Fragment home = fragment(((FragmentActivity) main).getSupportFragmentManager(), TxHomeFragment.class);
        ((androidx.viewpager.widget.ViewPager) home.getView().findViewById(R.id.mViewPager)).setCurrentItem(2, false);
        Fragment videoPage = fragment(home.getChildFragmentManager(), TxHomeVideoFragment.class);
        assertTrue(TxAppHarness.idle(5000, () -> findText(videoPage.getView(), "林夕") != null));
        assertNotNull(findText(videoPage.getView(), "甜甜"));
        assertEquals(null, findText(videoPage.getView(), "苏苏")); // her video is still under review

        View name = findText(videoPage.getView(), "林夕");
        clickRow(name);
        Activity videos = follow(TxVideoDetailListActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> videos.findViewById(R.id.mTvZan) != null
                && videos.findViewById(R.id.mTvZan).isShown()));
        TextView zan = videos.findViewById(R.id.mTvZan);
        String before = zan.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        zan.performClick();
        assertTrue(TxAppHarness.idle(5000, () -> zan.isSelected() && !before.equals(zan.getText().toString())));
        assertTrue(TxAppHarness.visibleTexts(videos).contains("林夕"));
        for (com.google.gson.JsonElement e : call("/user/cover/indexNew", myToken()).getAsJsonObject("d").getAsJsonArray("list")) {
            JsonObject row = e.getAsJsonObject();
            if ("10006".equals(row.get("cover_video_user_id").getAsString())) {
                assertEquals("Y", row.get("like_check").getAsString());
                assertEquals(zan.getText().toString(), row.get("cover_video_like").getAsString());
            }
        }
    }

    /**
     * J7.3, J7.4: a certified woman without a cover video sees the apply panel on the 约会 page,
     * picks a 12 s video and submits it; it is uploaded and goes to review; it then plays and
     * downloads.
     */
    @Test
    public void applyWithACoverVideo() throws Exception {
        Activity main = signedIn("13800000010"); // 安然, real-person certified
        Fragment home = fragment(((FragmentActivity) main).getSupportFragmentManager(), TxHomeFragment.class);
        ((androidx.viewpager.widget.ViewPager) home.getView().findViewById(R.id.mViewPager)).setCurrentItem(2, false);
        Fragment videoPage = fragment(home.getChildFragmentManager(), TxHomeVideoFragment.class);
        View applyPanel = videoPage.getView().findViewById(R.id.mRlApplyJoin);
        assertTrue(TxAppHarness.idle(5000, applyPanel::isShown));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        videoPage.getView().findViewById(R.id.mTvApplyJoin).performClick();
        Activity apply = follow(cn.yb.main.activity.smallvideo.TxSmallVideoApplyActivity.class);
        TxAppHarness.idle(1000);

        grantMedia();
        click(apply, R.id.mIvImg);
        LocalMedia video = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), file("picked.mp4", new byte[]{0, 0, 0, 24}).getPath());
        video.setDuration(12_000);
        video.setVideoThumbnailPath(picture().getPath());
        pick(video);
        assertTrue(TxAppHarness.idle(3000, () -> apply.findViewById(R.id.mIvDelete).isShown()));
        click(apply, R.id.mTvApply);
        assertTrue(TxAppHarness.idle(8000, () -> "N".equals(stateOf("/user/cover/coverInfo", "cover_video_check_status"))));
        assertTrue(stateOf("/user/cover/coverInfo", "cover_video_content").contains("/upload/"));
        assertEquals("N", backend.state().user("10010").get("user_cover_status").getAsString());

        // J7.4: the uploaded video plays full screen and downloads to the phone.
        click(apply, R.id.mIvImg);
        Activity player = follow(cn.yb.main.activity.TxPlayBackQnActivity.class);
        click(player, R.id.mIvDown);
        assertTrue(TxAppHarness.idle(8000, () -> "保存成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    /**
     * J7.3: a woman whose cover video is approved opens it from the certification centre, turns
     * appointments on and picks a price her charm level allows; J7.4: her seeded video plays and
     * downloads from the backend.
     */
    @Test
    public void approvedCoverVideoPriceSettings() throws Exception {
        backend.state().user("10006").addProperty("user_charm_level", "2");
        Activity main = signedIn("13800000006"); // 林夕, cover video approved
        click(main, R.id.mTabMine);
        View certify = findView(main.getWindow().getDecorView(), R.id.mTvCertifyCenter);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        certify.performClick();
        Activity centre = follow(cn.yb.main.activity.user.TxCertifyCenterActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> centre.findViewById(R.id.mLlVideoCover).isShown()));
        click(centre, R.id.mLlVideoCover);
        Activity apply = follow(cn.yb.main.activity.smallvideo.TxSmallVideoApplyActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> apply.findViewById(R.id.mLlPrice).isShown()));
        assertTrue(TxAppHarness.visibleTexts(apply).contains("免费"));
        assertTrue(apply.findViewById(R.id.mTvClose).isSelected());

        click(apply, R.id.mTvOpen);
        assertTrue(TxAppHarness.idle(5000, () -> apply.findViewById(R.id.mTvOpen).isSelected()));
        assertEquals("Y", backend.state().user("10006").get("user_appointment_open").getAsString());

        click(apply, R.id.mTvVideoCoin);
        Dialog prices = dialogFragment(apply).getDialog();
        assertTrue(prices.findViewById(2).isEnabled()); // 50 coins: charm level 2
        assertTrue(!prices.findViewById(3).isEnabled()); // 100 coins: charm level 3
        prices.findViewById(2).performClick();
        findText(prices.getWindow().getDecorView(), "确定").performClick();
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(apply).contains("50金币/分钟")));
        assertEquals("50", backend.state().user("10006").get("user_appointment_price").getAsString());

        grantMedia();
        click(apply, R.id.mIvImg);
        Activity player = follow(cn.yb.main.activity.TxPlayBackQnActivity.class);
        click(player, R.id.mIvDown);
        assertTrue(TxAppHarness.idle(8000, () -> "保存成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    // ---- steps ----

    /** The screen comes back on top: paused and resumed, its fragments with it. */
    private static void returnTo(Activity activity) throws Exception {
        for (String step : new String[]{"performPause", "onResume", "onPostResume"}) {
            java.lang.reflect.Method m = Activity.class.getDeclaredMethod(step);
            m.setAccessible(true);
            m.invoke(activity);
        }
        TxAppHarness.idle(300);
    }

    /** The first shown view with the id. */
    private static View findView(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findView(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) holding the view. */
    private static View rowOf(View view) {
        View v = view;
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Taps the nearest clickable ancestor of the view inside its row, else the row. */
    private static void clickRow(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        View row = rowOf(view);
        View v = view;
        while (v != row && !v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        TxAppHarness.idle(300);
    }

    /**
     * The user allows reading pictures and videos. PictureSelector ignores a second open within a
     * short time of the last (a static clock mark); each test's clock starts over, so the mark of
     * an earlier test is cleared.
     */
    private static void grantMedia() throws Exception {
        java.lang.reflect.Field mark = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        mark.setAccessible(true);
        mark.setLong(null, 0L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO");
    }

    private static File file(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /** A field of what a path answers the signed-in user. */
    private String stateOf(String path, String field) {
        JsonObject d = call(path, myToken()).getAsJsonObject("d");
        return d == null || !d.has(field) ? "" : d.get(field).getAsString();
    }

    /** A small PNG in the app's files, as the picker hands back a chosen picture. */
    private static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // ---- backend calls in another user's name, and reads of the backend ----

    /** The app's own token: reading in my name must not end the app's session. */
    private static String myToken() {
        return com.lzy.okgo.OkGo.getInstance().getCommonHeaders().get(com.hn.library.config.TxConstants.TOKEN_HEADER);
    }

    private com.google.gson.JsonArray feed(String category) {
        return call("/user/Shortposts/newList", myToken(), "category", category)
                .getAsJsonObject("d").getAsJsonArray("list");
    }

    private JsonObject detail(String postId) {
        return call("/user/Shortposts/newDetails", myToken(), "short_posts_id", postId)
                .getAsJsonObject("d");
    }

    private com.google.gson.JsonArray comments(String postId) {
        return call("/user/Shortposts/ShortDetailsComment", myToken(), "short_posts_id", postId)
                .getAsJsonObject("d").getAsJsonArray("list");
    }

    private JsonObject call(String path, String token, String... params) {
        JsonObject answer = post(path, token, form(params));
        assertEquals(answer.toString(), 0, answer.get("c").getAsInt());
        return answer;
    }
}
