/*
 * The web-page, banner, feedback, report, avatar-animation and pull-to-refresh jobs (JOBS.md J14.1,
 * J14.2, J13.1, J13.2, J14.4, H3) from the app's start: the launcher through TxApplication, a
 * seeded user signed in as TxLoginBiz signs in, the main screen, then each job to what it shows
 * and what the backend replacement then holds. The WebView is Robolectric's: it records the page
 * it was told to load and runs no script, so the page's script calls are made on the bridge
 * object the app gave the WebView, as the page served from the backend calls it.
 */
package cn.yb.main.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static cn.yb.main.TxAppHarness.click;
import static cn.yb.main.TxAppHarness.dialogClick;
import static cn.yb.main.TxAppHarness.dialogFragment;
import static cn.yb.main.TxAppHarness.follow;
import static cn.yb.main.TxAppHarness.fragment;
import static cn.yb.main.TxAppHarness.frames;
import static cn.yb.main.TxAppHarness.signIn;
import static cn.yb.main.TxAppHarness.signedIn;
import static cn.yb.main.TxAppHarness.form;
import static cn.yb.main.TxAppHarness.post;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.TxPrefUtils;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.yb.main.TxAppHarness;
import cn.yb.main.activity.TxWebActivity;
import cn.yb.main.activity.community.TxCommunityDetailActivity;
import cn.yb.main.activity.community.TxCommunityMessageActivity;
import cn.yb.main.activity.login.TxLoginActivity;
import cn.yb.main.activity.user.TxFeedbackActivity;
import cn.yb.main.activity.user.TxReportUserActivity;
import cn.yb.main.activity.userhome.TxUserHomeActivity;
import cn.yb.main.biz.TxLoginBiz;
import cn.yb.main.fragment.home.TxHomeFragment;
import cn.yb.main.fragment.main.TxMainCommunityFragment;
import cn.yb.main.widget.TxAvatarBubbleAnimView;
import cn.yb.main.widget.TxStackAvatarCarouselView;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TxAppHarness.DEVICE)
public class TxWebJobsTest {
    private static final String ME_PHONE = "13800000002", ME = "10002"; // 阿杰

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
     * J14.2, J14.1, J13.1: the community tab's banner opens its activity page from the backend in
     * the web screen; its share button asks for the share and offers the share sheet; the page's
     * feedback link (android.back("feed_back")) opens feedback, which is sent with a picture.
     */
    @Test
    public void bannerWebPageShareAndFeedback() throws Exception {
        Activity main = signedIn(ME_PHONE);
        click(main, R.id.mTabCommunity);
        Fragment community = fragment(((FragmentActivity) main).getSupportFragmentManager(), TxMainCommunityFragment.class);
        ViewGroup pager = community.getView().findViewById(R.id.mzbanner_vp);
        assertTrue(TxAppHarness.idle(5000, () -> pager.isShown() && pager.getChildCount() > 0));
        pager.getChildAt(0).performClick();

        // J14.2 -> J14.1: the page is the backend's, with the bridge calls it makes.
        Activity web = follow(TxWebActivity.class);
        WebView webView = (WebView) ((ViewGroup) web.findViewById(R.id.mFrame)).getChildAt(0);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:" + backend.port() + "/site/activity/", url);
        assertTrue(get(url).contains("android.back('feed_back', '', 'Y')"));

        click(web, R.id.bar_subtitle);
        assertTrue(TxAppHarness.idle(5000, () -> ((FragmentActivity) web).getSupportFragmentManager().findFragmentByTag("share") != null));
        ((DialogFragment) ((FragmentActivity) web).getSupportFragmentManager().findFragmentByTag("share")).dismissAllowingStateLoss();

        Object bridge = shadowOf(webView).getJavascriptInterface("android");
        assertEquals(ME, bridge.getClass().getMethod("getUserId").invoke(bridge));
        // The token goes to the app's own page, not to a page that it led on to.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        assertEquals(TxPrefUtils.getString("TOKEN", ""), bridge.getClass().getMethod("getUserToken").invoke(bridge));
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://elsewhere.example/page", null);
        assertEquals("", bridge.getClass().getMethod("getUserToken").invoke(bridge));
        bridge.getClass().getMethod("back", String.class, String.class, String.class).invoke(bridge, "feed_back", "", "Y");
        Activity feedback = follow(TxFeedbackActivity.class);

        // J13.1: text, contact and one uploaded picture.
        click(feedback, R.id.mTvCommit);
        assertEquals("请描述您遇到的问题", toast());
        ((EditText) feedback.findViewById(R.id.mEtReason)).setText("视频通话偶尔没有声音");
        ((EditText) feedback.findViewById(R.id.mEtPhone)).setText("13800000002");
        RecyclerView images = feedback.findViewById(R.id.mImageRecycler);
        grantMedia();
        images.getChildAt(0).findViewById(R.id.mIvAddImage).performClick();
        pick(picture());
        assertTrue(TxAppHarness.idle(5000, () -> images.getAdapter().getItemCount() == 2));
        click(feedback, R.id.mTvCommit);
        assertTrue(TxAppHarness.idle(5000, () -> backend.state().user(ME).has("_feedback")));
        JsonObject sent = backend.state().user(ME).getAsJsonArray("_feedback").get(0).getAsJsonObject();
        assertEquals("视频通话偶尔没有声音", sent.get("content").getAsString());
        assertTrue(sent.get("images").getAsString().contains("/upload/"));
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(feedback).contains("提交成功")));
    }

    /**
     * J13.2: reporting a post from its detail screen, with the screen's checks in their order and
     * the backend's pending report shown on a second visit; then reporting its author from her
     * home page.
     */
    @Test
    public void reportAPostAndAUser() throws Exception {
        Activity main = signedIn(ME_PHONE);
        TxCommunityDetailActivity.luncher(main, "1"); // 甜甜's seeded post
        Activity detail = follow(TxCommunityDetailActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(detail).contains("周末去看海，风好大")));
        click(detail, R.id.mIvMore);
        DialogFragment more = dialogFragment(detail);
        more.getDialog().findViewById(R.id.mTvFun).performClick();
        dialogClick(R.id.mTvRight);
        Activity report = follow(TxReportUserActivity.class);
        assertEquals(View.GONE, report.findViewById(R.id.mLlContact).getVisibility()); // no contact for a post
        assertTrue(TxAppHarness.visibleTexts(report).contains("举报用户：甜甜"));

        click(report, R.id.mTvCommit);
        assertEquals("请选择举报类型", toast());
        RecyclerView types = report.findViewById(R.id.mTypeRecycler);
        types.getChildAt(1).findViewById(R.id.mTvReportType).performClick(); // 恶意骚扰
        TxAppHarness.idle(300);
        ((EditText) report.findViewById(R.id.mEtReason)).setText("评论里一直发广告");
        click(report, R.id.mTvCommit);
        assertEquals("请上传举报截图", toast());
        attachPicture(report);
        click(report, R.id.mTvCommit);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(report).contains("举报成功")));
        assertEquals("Y", read("/user/Shortposts/newReportInfo", "posts_id", "1").get("short_posts_report_status").getAsString());

        // Pending: a second visit can't send it again.
        TxReportUserActivity.luncher(main, "1", "甜甜", false);
        Activity again = follow(TxReportUserActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> !again.findViewById(R.id.mTvCommit).isEnabled()));
        assertTrue(TxAppHarness.visibleTexts(again).contains("客服处理中"));

        // The author, from her home page, with a WeChat contact.
        TxUserHomeActivity.luncher(main, "10005");
        Activity home = follow(TxUserHomeActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(home).contains("甜甜")));
        click(home, R.id.mTvToolbarSubtitle);
        dialogFragment(home).getDialog().findViewById(R.id.mTvReport).performClick();
        Activity user = follow(TxReportUserActivity.class);
        assertEquals(View.VISIBLE, user.findViewById(R.id.mLlContact).getVisibility());
        ((RecyclerView) user.findViewById(R.id.mTypeRecycler)).getChildAt(3).findViewById(R.id.mTvReportType).performClick(); // 性别不符
        ((EditText) user.findViewById(R.id.mEtReason)).setText("照片不是本人");
        user.findViewById(R.id.mRbWx).performClick();
        ((EditText) user.findViewById(R.id.mEtContact)).setText("ajie_wx");
        attachPicture(user);
        click(user, R.id.mTvCommit);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(user).contains("举报成功")));
        assertEquals("Y", read("/user/message/reportInfo", "to_user_id", "10005").get("user_report_status").getAsString());
        JsonObject filed = backend.state().user(ME).getAsJsonArray("_reports").get(1).getAsJsonObject();
        assertEquals("性别不符", filed.get("report_reason").getAsString());
        assertEquals("wx", filed.get("report_contact_category").getAsString());
        assertEquals("ajie_wx", filed.get("report_contact").getAsString());
    }

    /** A contact written in Chinese is refused before anything is sent. */
    @Test
    public void reportContactMustNotBeChinese() throws Exception {
        Activity main = signedIn(ME_PHONE);
        TxReportUserActivity.luncher(main, "10005", "甜甜", true);
        Activity report = follow(TxReportUserActivity.class);
        ((RecyclerView) report.findViewById(R.id.mTypeRecycler)).getChildAt(0).findViewById(R.id.mTvReportType).performClick();
        ((EditText) report.findViewById(R.id.mEtReason)).setText("骗我充值");
        attachPicture(report);
        ((EditText) report.findViewById(R.id.mEtContact)).setText("微信号");
        click(report, R.id.mTvCommit);
        assertEquals("联系方式不能输入汉字哦~", toast());
        assertFalse(backend.state().user(ME).has("_reports"));
    }

    /**
     * J14.4: the seeded users' avatars show in the login page's bubbles (five) and the home page's
     * stacked avatars (the harness holds animators still, so the rows stay in place).
     */
    @Test
    public void avatarAnimations() throws Exception {
        TxPrefUtils.setBoolean("first_agree_rule", true);
        Hawk.put("SPLASH_FIRST_USE", false);
        TxAppHarness.launch();
        Activity login = follow(TxLoginActivity.class);
        TxAvatarBubbleAnimView bubbles = login.findViewById(R.id.mAvatarBubbleAnim);
        assertTrue(frames(15000, () -> bubbles.isShown() && bubbles.getChildCount() >= 5));

        Activity main = signIn(login, ME_PHONE, () -> { });
        assertTrue(frames(15000, () -> fragment(((FragmentActivity) main).getSupportFragmentManager(), TxHomeFragment.class) != null));
        Fragment home = fragment(((FragmentActivity) main).getSupportFragmentManager(), TxHomeFragment.class);
        TxStackAvatarCarouselView stack = home.getView().findViewById(R.id.mStackAvatarCarousel);
        assertTrue(frames(15000, () -> stack.isShown() && stack.getChildCount() > 0));
    }

    /** H3: a pull down on my community notices reloads them, with a comment made meanwhile. */
    @Test
    public void pullToRefreshNotices() throws Exception {
        Activity main = signedIn("13800000005"); // 甜甜, the author of a seeded post
        click(main, R.id.mTabCommunity);
        click(main, R.id.mIvMsg);
        Activity notices = follow(TxCommunityMessageActivity.class);
        TxAppHarness.idle(1000);
        callAs(backend.state().issueToken(ME), "/user/Shortposts/newReplyComment", "short_posts_id", "1", "content", "风景真好");
        TxAppHarness.idle(500);
        assertFalse(TxAppHarness.visibleTexts(notices).contains("回复   风景真好"));
        pullDown(notices.findViewById(R.id.ptr_refresh));
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(notices).contains("回复   风景真好")));
    }

    // ---- steps ----

    /** The report screen's add tile: the picker, then the upload. */
    private static void attachPicture(Activity report) throws Exception {
        RecyclerView images = report.findViewById(R.id.mImageRecycler);
        grantMedia();
        images.getChildAt(0).findViewById(R.id.mIvAddImage).performClick();
        pick(picture());
        assertTrue(TxAppHarness.idle(5000, () -> images.getAdapter().getItemCount() == 2));
    }

    /** The text of the latest toast (the app's centre toast has a view of its own). */
    private static String toast() {
        TxAppHarness.idle(100);
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return "";
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        List<View> views = new ArrayList<>();
        views.add(toast.getView());
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof TextView) return ((TextView) v).getText().toString();
            if (v instanceof ViewGroup) for (int j = 0; j < ((ViewGroup) v).getChildCount(); j++) views.add(((ViewGroup) v).getChildAt(j));
        }
        return "";
    }

    /** A finger drags down the pull-to-refresh frame and lets go. */
    private static void pullDown(PtrFrameLayout frame) {
        long t = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 100, 0));
        for (int y = 140; y <= 700; y += 40) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200, y, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, 700, 0));
        TxAppHarness.idle(300);
    }

    /** PictureSelector opened its screen; the user chose the picture, which it hands to the app. */
    private static void pick(File picture) {
        LocalMedia media = LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), picture.getPath());
        media.setSandboxPath(picture.getPath());
        TxAppHarness.pick(media);
    }

    /** The user allows pictures; PictureSelector's static click mark of an earlier test is cleared. */
    private static void grantMedia() throws Exception {
        java.lang.reflect.Field mark = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        mark.setAccessible(true);
        mark.setLong(null, 0L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO");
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

    // ---- reads of the backend ----

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** d of what a path answers the app's signed-in user. */
    private JsonObject read(String path, String... params) {
        String token = com.lzy.okgo.OkGo.getInstance().getCommonHeaders().get(com.hn.library.config.TxConstants.TOKEN_HEADER);
        return callAs(token, path, params).getAsJsonObject("d");
    }

    private JsonObject callAs(String token, String path, String... params) {
        JsonObject answer = post(path, token, form(params));
        assertEquals(answer.toString(), 0, answer.get("c").getAsInt());
        return answer;
    }
}
