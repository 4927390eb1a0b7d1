/*
 * The main screen, home tab and search jobs (JOBS.md J2.1-J2.11, J2.13-J2.15, J11.1-J11.2) from the
 * app's start: the launcher through TxApplication, a seeded user signed in with TxLoginBiz against
 * the backend replacement, the launcher again to the main screen, and each job to what the screen
 * shows and what the backend then holds.
 */
package cn.yb.main.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static cn.yb.main.TxAppHarness.dialogClick;
import static cn.yb.main.TxAppHarness.follow;
import static cn.yb.main.TxAppHarness.waitFor;
import static cn.yb.main.TxAppHarness.post;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hn.library.base.BaseActivity;
import com.hn.library.control.TxUserControl;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;

import cn.yb.main.TxAppHarness;
import cn.yb.main.TxImListenerService;
import cn.yb.main.activity.search.TxSearchActivity;
import cn.yb.main.activity.search.TxSearchResultActivity;
import cn.yb.main.biz.TxLoginBiz;
import cn.yb.main.fragment.main.TxMainFirstFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TxAppHarness.DEVICE)
public class TxHomeJobsTest {
    private TxBackend backend;
    private TxImListenerService imService;

    @Before
    public void setUp() throws Exception {
        backend = TxAppHarness.startBackend();
    }

    @After
    public void tearDown() {
        if (imService != null) {
            // Directly: the controller's destroy idles the main looper, which some screen keeps busy.
            imService.onDestroy();
        }
        TxAppHarness.stop();
        // Signed out, and the stored flags and the static filters (which outlive one test's
        // process in the same sandbox) are cleared.
        com.hn.library.config.TxConstants.clearCacheData();
        Hawk.deleteAll();
        TxHomeFragment.mSelectCer = "M";
        TxHomeFragment.mSelectAge = 1;
    }

    /** J2.1, J2.2, J2.8: four tabs, the heartbeat marks the user online, online women come first. */
    @Test
    public void mainScreenShowsFourTabsAndRecommendedWomen() {
        FragmentActivity main = signedIn("13800000002"); // 10002, a man
        assertEquals(TxMainFirstFragment.class, fragment(main, TxMainFirstFragment.class).getClass());
        List<String> tabs = texts(main.findViewById(R.id.main_bar));
        assertEquals(tabs.toString(), List.of("交友", "动态", "消息", "我的"), tabs);
        assertTrue(TxAppHarness.idle(5000, () -> backend.state().user("10002").has("_beat")));

        List<String> ids = rowIds(main, TxHomeRecommendFragment.class);
        assertFalse(ids.isEmpty());
        boolean offline = false;
        for (String id : ids) {
            JsonObject u = backend.state().user(id);
            assertEquals(id, "female", u.get("user_gender").getAsString());
            boolean on = "Y".equals(u.has("_online") ? u.get("_online").getAsString() : "");
            assertFalse("online users come before offline ones", offline && on);
            offline |= !on;
        }
        View first = firstUserRow(main);
        assertEquals(ids.get(0), userOf(first));
        assertTrue(texts(first).toString(), texts(first).contains(backend.state().user(ids.get(0)).get("user_nickname").getAsString()));
    }

    /** J2.10: the filter dialog's certified + 26-35 choice reloads the list with only such women. */
    @Test
    public void filterKeepsCertifiedWomenOfTheChosenAge() {
        FragmentActivity main = signedIn("13800000002");
        rowIds(main, TxHomeRecommendFragment.class);
        TxHomeFragment home = fragment(main, TxHomeFragment.class);
        click(home.getView().findViewById(R.id.mIvSearch));
        dialogClick(R.id.mRbCerYes);
        RecyclerView ages = ShadowDialog.getLatestDialog().findViewById(R.id.mRecyclerAge);
        ages.measure(0, 0);
        ages.layout(0, 0, 720, 400);
        ages.getChildAt(2).performClick(); // 26-35
        dialogClick(R.id.mTvSure);

        List<String> expected = new ArrayList<>();
        for (JsonObject u : backend.state().users()) {
            int age = Period.between(LocalDate.parse(u.get("user_birth").getAsString()), LocalDate.now()).getYears();
            if ("female".equals(u.get("user_gender").getAsString()) && age >= 26 && age <= 35
                    && "Y".equals(u.has("user_real_certification_flg") ? u.get("user_real_certification_flg").getAsString() : "")) {
                expected.add(u.get("user_id").getAsString());
            }
        }
        assertTrue(TxAppHarness.idle(5000, () -> rowIds(main, TxHomeRecommendFragment.class).size() == expected.size()));
        assertTrue(rowIds(main, TxHomeRecommendFragment.class).containsAll(expected));
        assertEquals("Y", TxHomeFragment.mSelectCer);
        assertEquals(3, TxHomeFragment.mSelectAge);

        // The list/grid switch swaps the adapter and keeps the choice per user.
        click(home.getView().findViewById(R.id.mIvViewSwift));
        assertTrue(recycler(main, TxHomeRecommendFragment.class).getAdapter() instanceof cn.yb.main.adapter.home.TxHomeUserGridAdapter);
        assertEquals("Grid", TxUserControl.getInstance().getUserViewAdapter());
    }

    /** J2.9: with location granted the nearby tab lists located women nearest first; the server keeps my place. */
    @Test
    public void nearbyListsTheClosestFirst() {
        FragmentActivity main = signedIn("13800000002");
        // Granted after the start: the harness gives the process its real pid when it launches.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(114.05); // Shenzhen
        here.setLatitude(22.55);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        TxHomeFragment home = fragment(main, TxHomeFragment.class);
        ((androidx.viewpager.widget.ViewPager) home.getView().findViewById(R.id.mViewPager)).setCurrentItem(1);
        assertTrue(TxAppHarness.idle(8000, () -> !rowIds(main, TxHomeNearFragment.class).isEmpty()));
        List<String> ids = rowIds(main, TxHomeNearFragment.class);
        // Shenzhen's women first (甜甜, 林夕, 小鹿乱撞, 雨桐 ...), Beijing's last.
        assertEquals("深圳", backend.state().user(ids.get(0)).get("user_city").getAsString());
        assertEquals("10010", ids.get(ids.size() - 1));
        assertEquals(114.05, backend.state().user("10002").get("_lng").getAsDouble(), 0.001);
    }

    /**
     * J2.11: accosting from a card costs a man 10 coins (paid to her as points), sends her the
     * greeting over IM and turns the card into a chat button; a second accost needs "again",
     * and a man without coins is offered recharge.
     */
    @Test
    public void accostFromACardGreetsAndCharges() {
        FragmentActivity main = signedIn("13800000002");
        View row = firstUserRow(main);
        String her = userOf(row);
        TextView accost = row.findViewById(R.id.mTvRight);
        assertEquals("搭讪", accost.getText().toString());
        click(accost);
        assertTrue(TxAppHarness.idle(5000, () -> "290".equals(backend.state().user("10002").get("user_coin").getAsString())));
        assertEquals("10", backend.state().user(her).get("user_dot").getAsString());
        assertTrue(backend.state().drain(her).toString().contains("10002"));
        assertTrue(TxAppHarness.idle(5000, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "私聊".equals(accost.getText().toString());
        }));
        assertEquals("290", TxUserControl.getInstance().getUserCoin());

        // The rules behind the repeat hint: "N" again is 10035, "Y" greets and charges once more.
        int[] code = {-1};
        TxUserControl.getInstance().toUserAccost(her, "home_recommend", "N", listener(code));
        assertTrue(TxAppHarness.idle(5000, () -> code[0] != -1));
        assertEquals(10035, code[0]);
        code[0] = -1;
        TxUserControl.getInstance().toUserAccost(her, "home_recommend", "Y", listener(code));
        assertTrue(TxAppHarness.idle(5000, () -> code[0] != -1));
        assertEquals(0, code[0]);
        assertEquals("280", backend.state().user("10002").get("user_coin").getAsString());
    }

    @Test
    public void accostWithoutCoinsOffersRecharge() {
        FragmentActivity main = signedIn("13800000004"); // 10004, a man with 0 coins
        View row = firstUserRow(main);
        String her = userOf(row);
        click(row.findViewById(R.id.mTvRight));
        assertTrue(TxAppHarness.idle(5000, () -> ShadowDialog.getLatestDialog() instanceof com.lanbefen.dialog.TxRechargeHintDialog));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("0", backend.state().user("10004").get("user_coin").getAsString());
        assertEquals("0", backend.state().user(her).get("user_dot").getAsString());
    }

    /** J11.1-J11.2: the search page lists popular women; a keyword from the filter dialog finds users by nickname. */
    @Test
    public void searchFindsUsersByNickname() {
        FragmentActivity main = signedIn("13800000002");
        TxHomeFragment home = fragment(main, TxHomeFragment.class);
        click(home.getView().findViewById(R.id.mIvSearch));
        dialogClick(R.id.mTvSearch);
        Activity search = follow(TxSearchActivity.class);
        TxAppHarness.idle(2000, () -> TxAppHarness.visibleTexts(search).contains("小鹿乱撞"));
        assertTrue(TxAppHarness.visibleTexts(search).toString(), TxAppHarness.visibleTexts(search).contains("小鹿乱撞")); // 31 fans

        click(home.getView().findViewById(R.id.mIvSearch));
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mEtSearch)).setText("阿");
        dialogClick(R.id.mTvSearch);
        Activity results = follow(TxSearchResultActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(results).contains("阿浩")));
        List<String> texts = TxAppHarness.visibleTexts(results);
        assertTrue(texts.toString(), texts.contains("阿强") && texts.contains("阿杰") == false);
        assertTrue(Hawk.get("SearchHistory").toString().contains("阿"));
    }

    /** J2.4: a new man sees the free-membership countdown; taking the gift makes him a member. */
    @Test
    public void registrationGiftBadgeGivesMembership() {
        FragmentActivity main = signedIn("13800000002");
        TextView badge = main.findViewById(R.id.mTvFreeChatGift);
        assertTrue(TxAppHarness.idle(5000, () -> badge.getVisibility() == View.VISIBLE));
        assertTrue(badge.getText().toString(), badge.getText().toString().startsWith("23:59"));
        click(badge);
        dialogClick(R.id.mRlReceive);
        assertTrue(TxAppHarness.idle(5000, () -> badge.getVisibility() == View.GONE));
        assertEquals("Y", backend.state().user("10002").get("user_member_flg").getAsString());
        assertTrue(Hawk.get("Register_Free_Gift", false));
    }

    /** J2.5: a woman's hanging-order button opens the dialog; starting it runs a 30-minute order. */
    @Test
    public void hangingOrderStartsFromTheFloatingButton() {
        FragmentActivity main = signedIn("13800000001"); // 10001, a woman
        View hanging = main.findViewById(R.id.mRlHanging);
        assertTrue(TxAppHarness.idle(5000, () -> hanging.getVisibility() == View.VISIBLE));
        TextView order = main.findViewById(R.id.mTvHangingOrder);
        assertEquals("挂单", order.getText().toString());
        tap(hanging);
        assertTrue(TxAppHarness.idle(5000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        dialogClick(R.id.mTvStartHanging);
        assertTrue(TxAppHarness.idle(5000, () -> "挂单中".equals(order.getText().toString())));
        long until = backend.state().user("10001").get("_hang_until").getAsLong();
        assertEquals(System.currentTimeMillis() / 1000 + 30 * 60, until, 10);
    }

    /** J2.6: back on the main screen offers an online woman not yet greeted; her card opens her chat. */
    @Test
    public void backOffersAUserToStayFor() {
        FragmentActivity main = signedIn("13800000002");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        main.onBackPressed();
        assertTrue(TxAppHarness.idle(5000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertTrue(TxAppHarness.idle(5000, () -> fragment(main, cn.yb.main.dialog.exit.TxExitAppRecommendUserDialog.class) != null));
        android.app.Dialog exit = fragment(main, cn.yb.main.dialog.exit.TxExitAppRecommendUserDialog.class).getDialog();
        TextView name = exit.findViewById(R.id.mTvName);
        assertEquals("甜甜", name.getText().toString()); // the first online woman
        exit.findViewById(R.id.mTvLook).performClick();
        follow(cn.yb.main.activity.message.TxMessageChatActivity.class);
    }

    /** J2.7 with J2.11's message: a man's accost reaches her app over IM as the new-message banner. */
    @Test
    public void accostOfAnotherUserShowsTheMessageBanner() throws Exception {
        FragmentActivity main = signedIn("13800000001"); // 10001, a woman
        View banner = main.findViewById(R.id.mRlMsgNotice);
        assertEquals(View.GONE, banner.getVisibility());
        // 10015 accosts her from his own phone.
        assertEquals(0, post("/user/message/sayHi", backend.state().issueToken("10015"), "to_user_id=10001&source=home_recommend&again=N").get("c").getAsInt());
        assertTrue(TxAppHarness.idle(8000, () -> banner.getVisibility() == View.VISIBLE));
        assertEquals("阿浩", ((TextView) main.findViewById(R.id.mTvNickName)).getText().toString());
        click(banner);
        follow(cn.yb.main.activity.message.TxMessageChatActivity.class);
    }

    /** J2.15: the sign-in chain's recommendation greets every ticked woman at once and charges for each. */
    @Test
    public void greetSeveralRecommendedUsersAtOnce() {
        FragmentActivity main = signedIn("13800000002");
        cn.yb.main.activity.TxAccostRecommendDialogActivity.signRecommendUser((BaseActivity) main);
        Activity dialog = follow(cn.yb.main.activity.TxAccostRecommendDialogActivity.class);
        RecyclerView grid = dialog.findViewById(R.id.mRecycler);
        int n = grid.getAdapter().getItemCount();
        assertTrue(n > 0 && n <= 6);
        click(dialog.findViewById(R.id.mTvAccost));
        assertTrue(TxAppHarness.idle(5000, dialog::isFinishing));
        assertEquals(String.valueOf(300 - 10 * n), backend.state().user("10002").get("user_coin").getAsString());
        assertEquals(n, backend.state().user("10002").getAsJsonArray("_accosted").size());
    }

    /** J2.14: a man's unfinished new-user tasks show as a coin badge; a tap lists them. */
    @Test
    public void maleTaskBadgeOpensTheTaskList() {
        backend.state().user("10002").addProperty("user_avatar", "");
        FragmentActivity main = signedIn("13800000002"); // no avatar, no intro: two tasks open
        TxHomeFragment home = fragment(main, TxHomeFragment.class);
        View badge = home.getView().findViewById(R.id.mRlMaleTaskRed);
        assertTrue(TxAppHarness.idle(5000, () -> badge.getVisibility() == View.VISIBLE));
        assertEquals("40金币", ((TextView) home.getView().findViewById(R.id.mTvMaleTaskRed)).getText().toString());
        click(badge);
        assertTrue(TxAppHarness.idle(5000, () -> fragment(main, cn.yb.main.dialog.edit.TxMaleNewTaskDialog.class) != null));
        RecyclerView tasks = fragment(main, cn.yb.main.dialog.edit.TxMaleNewTaskDialog.class).getDialog().findViewById(R.id.mRecycler);
        assertEquals(4, tasks.getAdapter().getItemCount());
    }

    /** J2.14: a woman's task icon opens her task guide; its next task opens the profile editor. */
    @Test
    public void femaleTaskGuideLeadsToTheNextTask() {
        backend.state().user("10001").addProperty("user_avatar", "");
        FragmentActivity main = signedIn("13800000001"); // 小雨: no avatar, no intro, in a family
        click(fragment(main, TxHomeFragment.class).getView().findViewById(R.id.mIvGirlTask));
        Class<cn.yb.main.dialog.userhome.TxFemaleTaskDialog> type = cn.yb.main.dialog.userhome.TxFemaleTaskDialog.class;
        assertTrue(TxAppHarness.idle(5000, () -> fragment(main, type) != null));
        android.app.Dialog dialog = fragment(main, type).getDialog();
        assertEquals("上传头像", ((TextView) dialog.findViewById(R.id.mTvTaskCurrent)).getText().toString());
        assertEquals("20", ((TextView) dialog.findViewById(R.id.mTvTaskReward)).getText().toString()); // the family task
        assertEquals(4, ((RecyclerView) dialog.findViewById(R.id.mRecycler)).getAdapter().getItemCount());
        click(dialog.findViewById(R.id.mTvTaskCurrent));
        follow(cn.yb.main.activity.edit.TxUserMessageActivity.class);
    }

    /**
     * J2.12, J2.13: the broadcast rule opens in the web screen; the shortcut tiles open quick voice
     * matching, the task centre, the family square and the ranking; the header's list/grid switch
     * switches the lists.
     */
    @Test
    public void shortcutTilesOpenTheirScreens() {
        FragmentActivity main = signedIn("13800000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        View home = fragment(main, TxHomeFragment.class).getView();
        for (int icon : new int[]{R.id.mIvTaskCenter, R.id.mIvRank, R.id.mIvViewSwift}) assertTrue(home.findViewById(icon).isShown());
        String style = TxUserControl.getInstance().getUserViewAdapter();
        click(home.findViewById(R.id.mIvViewSwift));
        assertEquals("Linear".equals(style) ? "Grid" : "Linear", TxUserControl.getInstance().getUserViewAdapter());
        int[] tiles = {R.id.mIvTvRule, R.id.mRlFastVoice, R.id.mIvTaskCenter, R.id.mRlFamilySquare, R.id.mIvRank};
        Class<?>[] screens = {cn.yb.main.activity.TxWebActivity.class, cn.yb.main.callUser.activity.TxMatchClickActivity.class, cn.yb.main.activity.user.TxUserTaskActivity.class,
                com.eldevan.library.activity.TxFamilyPlazaActivity.class, cn.yb.main.userrank.TxRankActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            click(home.findViewById(tiles[i]));
            Class<?> screen = screens[i];
            assertTrue(screen.getSimpleName(), TxAppHarness.idle(3000, () -> {
                Intent next;
                while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) return true;
                }
                return false;
            }));
        }
    }

    /** J2.12: a gift puts an item on the home TV; signed in while it is live, it slides in and, its time up, out. */
    @Test
    public void liveHomeTvItemSlidesInAndOut() throws Exception {
        // 阿杰 gives 小雨 a rose
        assertEquals(0, post("/user/message/giftSend", backend.state().issueToken("10002"), "to_user_id=10001&gift_id=1&gift_num=1").get("c").getAsInt());
        FragmentActivity main = signedIn("13800000003"); // 晚星
        assertTrue(TxAppHarness.idle(5000, () -> texts(main.findViewById(R.id.mLlTv)).stream().anyMatch(t -> t.startsWith("阿杰送给小雨"))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(TxAppHarness.idle(5000, () -> main.findViewById(R.id.mRlTvEmpty).getVisibility() == View.VISIBLE));
    }

    /**
     * J2.3: granting location on the main screen starts the new-user chain: the registration
     * award (paid once) opens its screen, and closing it goes on to greeting recommended women.
     */
    @Test
    public void locationGrantStartsTheRegisterAwardChain() {
        // The permission must belong to the pid the harness gives the app before the main screen asks.
        org.robolectric.shadows.ShadowProcess.setPid((int) ProcessHandle.current().pid());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        signedIn("13800000004"); // 10004, a man with 0 coins
        waitFor(cn.yb.main.activity.signaward.TxGetRegisterAwardActivity.class);
        org.robolectric.android.controller.ActivityController<cn.yb.main.activity.signaward.TxGetRegisterAwardActivity> award =
                Robolectric.buildActivity(cn.yb.main.activity.signaward.TxGetRegisterAwardActivity.class,
                        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        assertEquals("50金币", ((TextView) award.get().findViewById(R.id.mTvNum)).getText().toString());
        assertEquals("50", backend.state().user("10004").get("user_coin").getAsString());
        award.get().findViewById(R.id.mIvCancel).performClick();
        assertTrue(award.get().isFinishing());
        award.pause().stop().destroy();
        follow(cn.yb.main.activity.TxAccostRecommendDialogActivity.class);
    }

    // ---- steps ----

    /** TxAppHarness.signedIn, with the IM service the main screen binds (Robolectric doesn't create it). */
    private FragmentActivity signedIn(String phone) {
        return (FragmentActivity) TxAppHarness.signedIn(phone, () -> imService = TxAppHarness.bindImService().get());
    }

    /** The user ids of the rows a home list shows, once it has some (waits up to 5 s). */
    private static List<String> rowIds(FragmentActivity main, Class<? extends Fragment> type) {
        List<String> ids = new ArrayList<>();
        TxAppHarness.idle(5000, () -> {
            RecyclerView rv = recycler(main, type);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        });
        RecyclerView rv = recycler(main, type);
        if (rv == null || !(rv.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter)) {
            return ids;
        }
        for (Object row : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            String id = ((com.seldarel.model.home.TxHomeRecommendUserModel.DBean.ListBean) row).getUser_id();
            if (!"-100".equals(id)) ids.add(id); // the task row
        }
        return ids;
    }

    /** The first laid-out user row of the recommended list (waits up to 5 s). */
    private static View firstUserRow(FragmentActivity main) {
        View[] row = new View[1];
        assertTrue(TxAppHarness.idle(5000, () -> {
            RecyclerView rv = recycler(main, TxHomeRecommendFragment.class);
            for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
                if (rv.getChildAt(i).findViewById(R.id.mTvRight) != null && !"-100".equals(userOf(rv.getChildAt(i)))) {
                    row[0] = rv.getChildAt(i);
                    return true;
                }
            }
            return false;
        }));
        return row[0];
    }

    /** The user id of a row of a home list. */
    private static String userOf(View row) {
        RecyclerView rv = (RecyclerView) row.getParent();
        int position = rv.getChildAdapterPosition(row);
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        if (position < 0 || position >= data.size()) return "-100";
        Object item = data.get(position);
        return ((com.seldarel.model.home.TxHomeRecommendUserModel.DBean.ListBean) item).getUser_id();
    }

    private static RecyclerView recycler(FragmentActivity main, Class<? extends Fragment> type) {
        Fragment f = fragment(main, type);
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.recyclerview);
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return TxAppHarness.fragment(activity.getSupportFragmentManager(), type);
    }

    /** Texts of the visible TextViews under root, in view order. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root == null || root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    private static TxUserControl.OnUserFollowListener listener(int[] code) {
        return new TxUserControl.OnUserFollowListener() {
            @Override
            public void onSuccess(String type, String value, Object data) {
                code[0] = 0;
            }

            @Override
            public void onError(int errorCode, String msg) {
                code[0] = errorCode;
            }
        };
    }

    /** A finger down and up on the view (for views that read touches, not clicks). */
    private static void tap(View view) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        TxAppHarness.idle(500);
    }

    /** Clicks a view after the screens' click throttles, and lets the answers come. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertNotNull(view);
        view.performClick();
        TxAppHarness.idle(500);
    }
}
