/*
 * The task, sign-in, reward, invite and ranking jobs (JOBS.md J12.1-J12.6, and the sign-in step of
 * J2.3) from the app's start: the launcher through TxApplication, a seeded user signed in with
 * TxLoginBiz against the backend replacement, the main screen, then each job to what the screen
 * shows and what the backend then holds. Where a job rests on what another job made (a friend who
 * registered with my code, coins received), the test writes that into the backend's state first.
 */
package cn.yb.main.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static cn.yb.main.TxAppHarness.follow;
import static cn.yb.main.TxAppHarness.signedIn;
import static cn.yb.main.TxAppHarness.waitFor;
import static cn.yb.main.TxAppHarness.find;
import static cn.yb.main.TxAppHarness.fragment;
import static cn.yb.main.TxAppHarness.call;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hn.library.config.TxConstants;
import com.orhanobut.hawk.Hawk;
import com.sjkj.kl.R;
import com.txbackend.TxBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import cn.yb.main.TxAppHarness;
import cn.yb.main.TxImListenerService;
import cn.yb.main.activity.TxAccostRecommendDialogActivity;
import cn.yb.main.activity.signaward.TxGetAwardActivity;
import cn.yb.main.activity.signaward.TxGetRegisterAwardActivity;
import cn.yb.main.activity.user.TxInviteFriendActivity;
import cn.yb.main.activity.user.TxTaskRewardActivity;
import cn.yb.main.activity.user.TxUserTaskActivity;
import cn.yb.main.biz.TxLoginBiz;
import cn.yb.main.fragment.home.TxHomeFragment;
import cn.yb.main.userrank.TxRankActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TxAppHarness.DEVICE)
public class TxTaskJobsTest {
    private static final String HER_PHONE = "13800000001", HER = "10001"; // 小雨, female, 120 points
    private static final String HIS_PHONE = "13800000002", HIM = "10002"; // 阿杰, male, 300 coins

    private TxBackend backend;
    private TxImListenerService imService;

    @Before
    public void setUp() throws Exception {
        backend = TxAppHarness.startBackend();
    }

    @After
    public void tearDown() {
        if (imService != null) imService.onDestroy();
        TxAppHarness.stop();
        TxConstants.clearCacheData();
        Hawk.deleteAll();
    }

    /** J12.1: the task centre from the mine tab: sign today in, claim a new-user task's reward. */
    @Test
    public void taskCentreSignsInAndClaimsAReward() {
        Activity main = signedIn(HIS_PHONE);
        Activity tasks = mineRow(main, "任务中心", TxUserTaskActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(tasks).contains("加入家族")));
        assertEquals("0天", text(tasks, R.id.mTvSignDay));

        click(tasks.findViewById(R.id.mTvSign));
        assertTrue(TxAppHarness.idle(5000, () -> "已签到".equals(text(tasks, R.id.mTvSign))));
        assertEquals("1天", text(tasks, R.id.mTvSignDay));
        assertEquals(LocalDate.now().toString(), field(HIM, "_signin_day"));
        assertEquals("305", field(HIM, "user_coin"));

        RecyclerView onceList = tasks.findViewById(R.id.mRecyclerTaskNew);
        View row = row(onceList, "加入家族");
        assertEquals("领取", ((TextView) row.findViewById(R.id.mTvState)).getText().toString());
        click(row.findViewById(R.id.mTvState));
        assertTrue(TxAppHarness.idle(5000, () -> "325".equals(field(HIM, "user_coin"))));
        assertTrue(TxAppHarness.idle(3000, () -> row(onceList, "加入家族") == null));
        assertEquals("325", text(tasks, R.id.mTvUserCoinAndIntergerNum));
    }

    /**
     * J12.1 rules: a task not done leads to where it is done (inviting opens the invite screen); a
     * claim refused for want of a phone offers to bind one; the seventh day opens the sign-in box,
     * and closing it goes on to greeting recommended users.
     */
    @Test
    public void taskCentreLeadsToUndoneTasksAndOpensTheBoxOnTheSeventhDay() {
        Activity main = signedIn(HIS_PHONE);
        JsonObject me = backend.state().user(HIM);
        me.addProperty("_signin_day", LocalDate.now().minusDays(1).toString());
        me.addProperty("_signin_serial", 6);
        Activity tasks = mineRow(main, "任务中心", TxUserTaskActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(tasks).contains("邀请1位好友注册")));
        assertEquals("6天", text(tasks, R.id.mTvSignDay));

        RecyclerView daily = tasks.findViewById(R.id.mRecyclerTaskDay);
        View invite = row(daily, "邀请1位好友注册");
        assertEquals("去完成", ((TextView) invite.findViewById(R.id.mTvState)).getText().toString());
        click(invite.findViewById(R.id.mTvState));
        waitFor(TxInviteFriendActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        me.remove("user_phone"); // e.g. signed in by a third party
        click(row(tasks.<RecyclerView>findViewById(R.id.mRecyclerTaskNew), "加入家族").findViewById(R.id.mTvState));
        assertTrue(TxAppHarness.idle(3000, () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("领取奖励需先绑定手机号")));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("300", field(HIM, "user_coin"));
        me.addProperty("user_phone", HIS_PHONE);

        click(tasks.findViewById(R.id.mTvSign));
        assertTrue(TxAppHarness.idle(5000, () -> "350".equals(field(HIM, "user_coin"))));
        Dialog box = dialog((FragmentActivity) tasks, R.id.mTvGet);
        assertEquals("恭喜开启签到宝箱", ((TextView) box.findViewById(R.id.mTvNum)).getText().toString());
        box.findViewById(R.id.mTvGet).performClick();
        waitFor(TxAccostRecommendDialogActivity.class);
    }

    /**
     * J12.2, J2.3: after the registration award closes, the daily sign-in popup of the main screen
     * signs today in, the box dialog follows, and closing it goes on to greeting recommended women.
     */
    @Test
    public void registerAwardLeadsToTheSignInPopup() {
        org.robolectric.shadows.ShadowProcess.setPid((int) ProcessHandle.current().pid());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FragmentActivity main = (FragmentActivity) signedIn("13800000004"); // 10004, a man with 0 coins
        waitFor(TxGetRegisterAwardActivity.class);
        ActivityController<TxGetRegisterAwardActivity> award = Robolectric.buildActivity(TxGetRegisterAwardActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        award.get().findViewById(R.id.mIvCancel).performClick();
        award.pause().stop().destroy();
        // The first sign-in info ask also starts the greeting recommendation at once.
        waitFor(TxAccostRecommendDialogActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        Dialog sign = dialog(main, R.id.mTvSign);
        List<String> days = texts(sign.findViewById(R.id.mRecycler));
        assertTrue(days.toString(), days.contains("第7天") && days.contains("+5"));
        click(sign.findViewById(R.id.mTvSign));
        assertTrue(TxAppHarness.idle(5000, () -> "55".equals(field("10004", "user_coin"))));
        assertEquals("1", field("10004", "_signin_serial"));
        Dialog box = dialog(main, R.id.mTvGet);
        assertEquals("签到成功", ((TextView) box.findViewById(R.id.mTvNum)).getText().toString());
        box.findViewById(R.id.mTvGet).performClick();
        waitFor(TxAccostRecommendDialogActivity.class);
    }

    /**
     * J12.3: a woman whose sign-in makes a three-day streak gets the senior task's reward paid by
     * the backend, which tells her over IM; the popup shows it and leads to the task centre.
     */
    @Test
    public void seniorTaskRewardArrivesOverImAndShowsItsPopup() {
        JsonObject her = backend.state().user(HER);
        her.addProperty("_signin_day", LocalDate.now().minusDays(1).toString());
        her.addProperty("_signin_serial", 2);
        Activity main = signedIn(HER_PHONE);
        imService = TxAppHarness.bindImService().get();
        Activity tasks = mineRow(main, "任务中心", TxUserTaskActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(tasks).contains("已连续签到2/3天")));

        click(tasks.findViewById(R.id.mTvSign));
        assertTrue(TxAppHarness.idle(5000, () -> "165".equals(field(HER, "user_dot")))); // 120 + 15 + 30
        Activity popup = follow(TxTaskRewardActivity.class);
        assertEquals("30积分", text(popup, R.id.mTvScore));
        popup.findViewById(R.id.mTvKnow).performClick();
        assertTrue(popup.isFinishing());
        waitFor(TxUserTaskActivity.class);
    }

    /**
     * J12.4: a man's paid greeting carries a red packet for her; the backend pays it to her as
     * points and tells her over IM, and the greeting reward popup opens.
     */
    @Test
    public void greetingRedPacketArrivesOverImAndShowsItsPopup() throws Exception {
        signedIn(HER_PHONE);
        imService = TxAppHarness.bindImService().get();
        // 阿杰 accosts her from his own phone.
        assertEquals(0, call(HIM, "/user/message/sayHi", "to_user_id", HER, "source", "home_recommend", "again", "N").get("c").getAsInt());
        assertEquals("130", field(HER, "user_dot"));
        Activity popup = follow(TxGetAwardActivity.class);
        assertEquals("你收到了打招呼红包", text(popup, R.id.mTvContent1));
        popup.findViewById(R.id.mIvCancel).performClick();
        assertTrue(popup.isFinishing());
    }

    /**
     * J12.5: a friend registered with my invite code (AccountRoutes keeps whose): the invite screen
     * shows my code, the friend, what the friend brought me, and the poster with its QR code.
     */
    @Test
    public void inviteScreenShowsFriendsAndEarnings() {
        backend.state().user("10004").addProperty("_invited_by", HIM); // 清风 registered with 810002
        Activity main = signedIn(HIS_PHONE);
        Activity invite = mineRow(main, "邀请有礼", TxInviteFriendActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> "810002".equals(text(invite, R.id.mTvInviteCode))));
        assertEquals("1", text(invite, R.id.mTvCoin1));
        assertEquals("30", text(invite, R.id.mTvCoin3));
        assertEquals("330", field(HIM, "user_coin"));
        assertTrue(TxAppHarness.idle(5000, () -> texts(invite.findViewById(R.id.mViewPager)).contains("清风")));

        click(invite.findViewById(R.id.mTvShareImage2));
        TxAppHarness.idle(1000);
        List<String> poster = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(poster.toString(), poster.contains("810002"));
    }

    /** J12.6: the ranking tile of the home tab: the charm list by coins received, highest first. */
    @Test
    public void rankingShowsUsersByWhatTheyReceived() {
        backend.state().user("10003").addProperty("user_charm_exp", 900);
        backend.state().user("10001").addProperty("user_charm_exp", 1200);
        FragmentActivity main = (FragmentActivity) signedIn(HIS_PHONE);
        Fragment home = fragment(main.getSupportFragmentManager(), TxHomeFragment.class);
        click(home.getView().findViewById(R.id.mIvRank));
        Activity rank = follow(TxRankActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> texts(rank.getWindow().getDecorView()).contains("晚星")));
        List<String> shown = texts(rank.findViewById(R.id.mViewPager));
        assertTrue(shown.toString(), shown.indexOf("小雨") >= 0 && shown.indexOf("小雨") < shown.indexOf("晚星"));
        assertTrue(shown.contains("1200"));
    }

    // ---- steps ----

    /** The mine tab, then the row with the title; the screen it opens. */
    private static Activity mineRow(Activity main, String title, Class<? extends Activity> type) {
        click(main.findViewById(R.id.mTabMine));
        TxAppHarness.idle(1000);
        View[] hit = new View[1];
        find(main.getWindow().getDecorView(), v -> {
            if (hit[0] == null && v.getParent() instanceof RecyclerView && v.isShown() && texts(v).contains(title)) hit[0] = v;
        });
        assertNotNull("no row " + title, hit[0]);
        click(hit[0]);
        return follow(type);
    }

    /** The laid-out row of a list that shows the text, or null. */
    private static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** The dialog of a shown dialog fragment of the screen that holds the view id (waits up to 5 s). */
    private static Dialog dialog(FragmentActivity activity, int id) {
        Dialog[] found = new Dialog[1];
        assertTrue(TxAppHarness.idle(5000, () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing() && ((DialogFragment) f).getDialog().findViewById(id) != null) {
                    found[0] = ((DialogFragment) f).getDialog();
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }

    private String field(String userId, String key) {
        JsonObject user = backend.state().user(userId);
        return user.has(key) ? user.get(key).getAsString() : null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Texts of the TextViews under root, in view order. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        find(root, v -> {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        });
        return out;
    }

    /** Clicks a view after the screens' one-second click throttles, and lets the answers come. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        TxAppHarness.idle(1100);
        assertNotNull(view);
        view.performClick();
        TxAppHarness.idle(500);
    }
}
