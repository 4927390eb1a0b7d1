/*
 * The recharge, membership, bills, who-viewed-me and mall jobs (JOBS.md J8.1-J8.7, R1-R3, M1-M3)
 * from the app's start: the launcher through TxApplication, a seeded user signed in with
 * TxLoginBiz, the main screen's mine tab, then each screen as the app opens it, to what it shows
 * and what the backend replacement then holds. Payment never succeeds by itself: the Alipay
 * stand-in answers not paid and the WeChat SDK finds no WeChat to pay with; the test alone pays an
 * order on the backend (RechargeRoutes.pay), whose IM notice then brings the coins or the VIP.
 */
package com.lanbefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static cn.yb.main.TxAppHarness.call;
import static cn.yb.main.TxAppHarness.click;
import static cn.yb.main.TxAppHarness.dialogClick;
import static cn.yb.main.TxAppHarness.dialogFragment;
import static cn.yb.main.TxAppHarness.follow;
import static cn.yb.main.TxAppHarness.find;
import static cn.yb.main.TxAppHarness.lastToast;
import static cn.yb.main.TxAppHarness.post;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hn.library.config.TxConstants;
import com.hn.library.control.TxUserControl;
import com.lanbefen.dialog.TxRechargeFirstDialog;
import com.lanbefen.dialog.TxRechargeHintDialog;
import com.mall.activity.TxMallActivity;
import com.mall.activity.TxMallMineActivity;
import com.orhanobut.hawk.Hawk;
import com.sjkj.kl.R;
import com.txbackend.RechargeRoutes;
import com.txbackend.TxBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.yb.main.TxAppHarness;
import cn.yb.main.TxImListenerService;
import cn.yb.main.activity.account.TxCoinBillActivity;
import cn.yb.main.activity.account.TxDotBillActivity;
import cn.yb.main.activity.account.TxIntegralActivity;
import cn.yb.main.activity.account.TxRechargeActivity;
import cn.yb.main.activity.account.TxWithdrawActivity;
import cn.yb.main.activity.account.TxWithdrawSuccessActivity;
import cn.yb.main.activity.user.TxMineLookMeActivity;
import cn.yb.main.activity.user.TxMineMemberActivity;
import cn.yb.main.biz.TxLoginBiz;
import cn.yb.main.dialog.vip.TxVipBuyDialog;
import cn.yb.main.dialog.vip.TxVipDetailDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TxAppHarness.DEVICE)
public class TxRechargeJobsTest {
    private static final String HIM = "10002", HIS_PHONE = "13800000002"; // 阿杰, a man with 300 coins
    private static final String HER = "10001", HER_PHONE = "13800000001"; // 小雨, a woman with 120 points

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

    /**
     * J8.1/R1 and J8.2/R2: the mine tab's coins open the recharge screen with the packages and the
     * first-recharge offer. Paying by Alipay makes an unpaid order and no coins; once the test pays
     * it, the backend's notice brings the coins to the screen and a line to the coin bill. The
     * offer bought the same way ends the offer and brings its coins and VIP days.
     */
    @Test
    public void rechargeCoinsAndFirstRechargeOffer() {
        Activity main = signedIn(HIS_PHONE);
        installed("com.eg.android.AlipayGphone");
        click(main, R.id.mTabMine);
        click(main, R.id.mRlCoin);
        Activity recharge = follow(TxRechargeActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(recharge).contains("¥30.00")));
        List<String> texts = TxAppHarness.visibleTexts(recharge);
        assertTrue(texts.toString(), texts.contains("60") && texts.contains("300") && texts.contains("1000"));

        // R2: the offer opens over the screen; buying it stays unpaid until the test pays.
        TxRechargeFirstDialog offer = (TxRechargeFirstDialog) dialogFragment(recharge, TxRechargeFirstDialog.class);
        clickIn(offer.getDialog().getWindow().getDecorView(), R.id.mTvSure);
        assertTrue(TxAppHarness.idle(5000, () -> orders(HIM) == 1));
        JsonObject order = RechargeRoutes.of(backend).orders(HIM).get(0);
        assertEquals("first_charge", order.get("category").getAsString());
        assertEquals("unpaid", order.get("state").getAsString());
        assertEquals("300", field(HIM, "user_coin"));
        RechargeRoutes.of(backend).pay(order.get("order_id").getAsString());
        assertTrue(TxAppHarness.idle(5000, () -> !TxUserControl.getInstance().canHaveFirstRecharge()));
        assertEquals("400", field(HIM, "user_coin"));
        assertEquals("Y", field(HIM, "user_member_flg"));
        offer.dismissAllowingStateLoss();
        TxAppHarness.idle(500);

        // R1: Alipay answers not paid: a toast, the order unpaid, no coins.
        ShadowToast.reset();
        click(recharge, R.id.mTvSure);
        assertTrue(TxAppHarness.idle(5000, () -> orders(HIM) == 2));
        order = RechargeRoutes.of(backend).orders(HIM).get(1);
        assertEquals("recharge", order.get("category").getAsString());
        assertEquals("zfb", order.get("channel").getAsString());
        assertEquals("APP", order.get("trade_type").getAsString());
        assertTrue(TxAppHarness.idle(3000, () -> RuntimeEnvironment.getApplication().getString(R.string.refill_on_cancel).equals(lastToast())));
        assertEquals("unpaid", order.get("state").getAsString());
        assertEquals("400", field(HIM, "user_coin"));

        RechargeRoutes.of(backend).pay(order.get("order_id").getAsString());
        TextView coins = recharge.findViewById(R.id.mTvCoinNum);
        assertTrue(TxAppHarness.idle(8000, () -> "460".equals(coins.getText().toString())));
        assertEquals("460", field(HIM, "user_coin"));

        click(recharge, R.id.mTvMyBill);
        Activity bill = follow(TxCoinBillActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(bill).contains("+60金币")));
        assertTrue(TxAppHarness.visibleTexts(bill).contains("+100金币")); // the offer's coins
    }

    /**
     * J8.3, J8.4: the membership centre shows the privileges and the state; a privilege opens its
     * detail; buying a plan by WeChat in H5 mode loads the order's pay page from the backend (the
     * WeChat order once passed Alipay's mode). Paid by the test, the backend's notice makes the user
     * a VIP.
     */
    @Test
    public void membershipCentreAndBuyingVipByWeChatPage() {
        backend.state().user(HIM).addProperty("default_pay_type", "wx");
        RechargeRoutes.of(backend).setPayModel("wx", "H5");
        Activity main = signedIn(HIS_PHONE);
        installed("com.tencent.mm");
        click(main, R.id.mTabMine);
        click(main, R.id.mTvOpenVip);
        Activity member = follow(TxMineMemberActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(member).contains("谁看过我")));

        clickRowWith(member, "谁看过我");
        DialogFragment detail = dialogFragment(member, TxVipDetailDialog.class);
        assertTrue(TxAppHarness.visibleTexts(member).contains("开通会员后可查看所有看过你的人"));
        detail.dismissAllowingStateLoss();

        click(member, R.id.mTvButton);
        TxVipBuyDialog buy = (TxVipBuyDialog) dialogFragment(member, TxVipBuyDialog.class);
        clickIn(buy.getDialog().getWindow().getDecorView(), R.id.mTvSure);
        assertTrue(TxAppHarness.idle(5000, () -> orders(HIM) == 1));
        JsonObject order = RechargeRoutes.of(backend).orders(HIM).get(0);
        assertEquals("member", order.get("category").getAsString());
        assertEquals("wx", order.get("channel").getAsString());
        assertEquals("H5", order.get("trade_type").getAsString());
        WebView[] page = new WebView[1];
        find(buy.getDialog().getWindow().getDecorView(), v -> {
            if (v instanceof WebView) page[0] = (WebView) v;
        });
        assertNotNull(page[0]);
        assertTrue(TxAppHarness.idle(3000, () -> shadowOf(page[0]).getLastLoadedUrl() != null));
        assertEquals("http://127.0.0.1:" + backend.port() + "/pay/h5?order_id=" + order.get("order_id").getAsString(),
                shadowOf(page[0]).getLastLoadedUrl());
        assertEquals("N", field(HIM, "user_member_flg"));

        RechargeRoutes.of(backend).pay(order.get("order_id").getAsString());
        assertTrue(TxAppHarness.idle(5000, () -> TxUserControl.getInstance().isVip()));
        assertEquals("Y", field(HIM, "user_member_flg"));
        assertTrue(backend.state().user(HIM).has("_member_expire"));
    }

    /**
     * J8.5: my points show the balance and the exchange packages; exchanging takes the points and
     * gives the coins; with too few points left the backend refuses and nothing changes; the points
     * bill lists the exchange.
     */
    @Test
    public void pointsExchangeAndBill() {
        Activity main = signedIn(HER_PHONE);
        click(main, R.id.mTabMine);
        click(main, R.id.mRlIntegral);
        Activity points = follow(TxIntegralActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(points).contains("兑换10金币")));
        assertEquals("120", ((TextView) points.findViewById(R.id.mTvDot)).getText().toString());

        RecyclerView list = points.findViewById(R.id.mRecycler);
        click(list.getChildAt(0));
        dialogClick(R.id.mTvRight);
        assertTrue(TxAppHarness.idle(5000, () -> "20".equals(field(HER, "user_dot"))));
        assertEquals("10", field(HER, "user_coin"));
        assertTrue(TxAppHarness.idle(5000, () -> "20".equals(((TextView) points.findViewById(R.id.mTvDot)).getText().toString())));

        click(list.getChildAt(0)); // 100 points again, with 20 left
        dialogClick(R.id.mTvRight);
        assertTrue(TxAppHarness.idle(5000, () -> "积分不足".equals(lastToast())));
        assertEquals("20", field(HER, "user_dot"));
        assertEquals("10", field(HER, "user_coin"));

        click(points, R.id.mTvRecord);
        Activity bill = follow(TxDotBillActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(bill).contains("-100积分")));
    }

    /**
     * What moved coins or points is in the bills. His accost, gift, a call's first
     * minute and a red packet to her are in his coin bill; what she earned from them, and the
     * packet she opened, in her points bill.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // for the screenshot
    public void spendingAndEarningsAreInTheBills() throws Exception {
        assertEquals(0, call(HIM, "/user/message/sayHi", "to_user_id", HER, "source", "home_recommend").get("c").getAsInt());
        assertEquals(0, call(HIM, "/user/message/giftSend", "to_user_id", HER, "gift_id", "2", "gift_num", "1").get("c").getAsInt());
        String callId = call(HIM, "/user/call/videoCall", "to_user_id", HER).getAsJsonObject("d").get("match_call_id").getAsString();
        assertEquals(0, call(HER, "/user/user/callAnswer", "match_call_id", callId).get("c").getAsInt());
        assertEquals(0, call(HIM, "/user/user/startVideoCall", "match_call_id", callId).get("c").getAsInt()); // its first minute
        assertEquals(0, call(HIM, "/user/user/noAnswer", "match_call_id", callId).get("c").getAsInt());
        assertEquals(0, call(HIM, "/live/Envelopes/send", "room_id", HER, "category", "private", "coin_number", "50",
                "packets_number", "1").get("c").getAsInt());
        assertEquals(0, call(HER, "/live/Envelopes/receive", "red_envelopes_id", "1").get("c").getAsInt());

        Activity main = signedIn(HIS_PHONE);
        click(main, R.id.mTabMine);
        click(main, R.id.mRlCoin);
        click(follow(TxRechargeActivity.class), R.id.mTvMyBill);
        Activity bill = follow(TxCoinBillActivity.class);
        List<String> spent = List.of("搭讪", "-10金币", "送礼物", "爱心x1", "-30金币", "视频通话", "-20金币", "发红包", "-50金币");
        assertTrue(TxAppHarness.visibleTexts(bill).toString(), TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(bill).containsAll(spent)));
        TxAppHarness.screenshot(bill, new java.io.File("target/coin-bill.png"));
        String earned = call(HER, "/user/profile/dotLog", "category", "incr", "page", "1", "pagesize", "20").getAsJsonObject("d").toString();
        for (String line : List.of("收到搭讪", "收到礼物", "视频通话", "领红包")) assertTrue(earned, earned.contains("\"title\":\"" + line + "\""));
    }

    /**
     * J8.5 (withdrawal): her points page lists the packages to withdraw; the withdrawal screen gets
     * an SMS code to her phone, and with it the backend files the withdrawal for review and takes
     * the points; the success screen follows.
     */
    @Test
    public void withdrawingPoints() {
        Activity main = signedIn(HER_PHONE);
        click(main, R.id.mTabMine);
        click(main, R.id.mRlIntegral);
        Activity points = follow(TxIntegralActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(points).contains("提现10元")));
        click(((RecyclerView) points.findViewById(R.id.mRecycler2)).getChildAt(0));
        Activity withdraw = follow(TxWithdrawActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(withdraw).contains("10元（100积分）")));
        ((TextView) withdraw.findViewById(R.id.mEtAccount)).setText("xiaoyu@example.com");
        ((TextView) withdraw.findViewById(R.id.mEtName)).setText("小雨");
        click(withdraw, R.id.mBtnSendCode);
        assertTrue(TxAppHarness.idle(5000, () -> backend.state().smsCode(HER_PHONE) != null));
        ((TextView) withdraw.findViewById(R.id.mEtVerifi)).setText(backend.state().smsCode(HER_PHONE));
        click(withdraw, R.id.mCbRule);
        click(withdraw, R.id.mTvExchange);

        Activity success = follow(TxWithdrawSuccessActivity.class);
        assertEquals("20", field(HER, "user_dot"));
        synchronized (backend.state()) {
            JsonObject line = backend.state().user(HER).getAsJsonArray("_dot_log").get(0).getAsJsonObject();
            assertEquals("-100", line.get("amount").getAsString());
            assertEquals("C", line.get("status").getAsString());
        }
        assertEquals("xiaoyu@example.com", field(HER, "_withdraw_account"));
        click(success, R.id.mTvKnow);
        assertTrue(success.isFinishing());
    }

    /**
     * J8.6: a man opens her profile; the backend records the visit, her mine tab counts it and her
     * who-viewed-me list shows him with his visits.
     */
    @Test
    public void whoViewedMe() {
        Activity main = signedIn(HER_PHONE);
        // He opens her profile twice, from his own phone.
        String token = backend.state().issueToken(HIM);
        for (int i = 0; i < 2; i++) {
            assertEquals(0, post("/user/profile/personalCenter", token, "to_user_id=" + HER).get("c").getAsInt());
        }
        assertEquals("1", field(HER, "user_member_look_count"));
        click(main, R.id.mTabMine);
        clickRowWith(main, RuntimeEnvironment.getApplication().getString(R.string.who_look_me));
        Activity lookMe = follow(TxMineLookMeActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(lookMe).contains("阿杰")));
        assertTrue(TxAppHarness.visibleTexts(lookMe).toString(), String.join(" ", TxAppHarness.visibleTexts(lookMe)).contains("2"));
    }

    /**
     * J8.7/M1, M2, M3 and R3: the mall lists the avatar frames; buying one pays its coins; my
     * decorations wear it (the user's avatar frame) and take it off; a chat bubble previews on
     * sample messages; a frame dearer than the coins
     * left is refused with the not-enough-coins prompt, whose recharge opens the recharge screen.
     */
    @Test
    public void mallBuyWearAndNotEnoughCoins() {
        Activity main = signedIn(HIS_PHONE);
        Activity mall = TxAppHarness.launch(new Intent(main, TxMallActivity.class)); // the mine tab's "mall" case
        assertTrue(TxAppHarness.visibleTexts(mall).toString(), TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(mall).contains("星光头像框")));

        clickText(mall, "星光头像框");
        click(mall, R.id.mTvBuy);
        dialogClick(R.id.mTvRight);
        assertTrue(TxAppHarness.idle(5000, () -> "200".equals(field(HIM, "user_coin"))));
        assertTrue(backend.state().user(HIM).getAsJsonObject("_ornaments").has("1"));

        click(mall, R.id.toolbar_subtitle);
        Activity mine = follow(TxMallMineActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(mine).contains("星光头像框")));
        clickText(mine, "星光头像框");
        click(mine, R.id.mTvBuy); // 佩戴
        assertTrue(TxAppHarness.idle(5000, () -> "/static/ornament/frame1.png".equals(field(HIM, "user_avatar_frame"))));
        click(mine, R.id.toolbar_subtitle); // 取消佩戴
        assertTrue(TxAppHarness.idle(5000, () -> "".equals(field(HIM, "user_avatar_frame"))));
        mine.finish();

        // M3: a chat bubble previews on two sample messages.
        ((androidx.viewpager.widget.ViewPager) mall.findViewById(R.id.mViewPager)).setCurrentItem(1);
        View[] bubble = new View[1];
        assertTrue(TxAppHarness.idle(5000, () -> {
            find(mall.getWindow().getDecorView(), v -> {
                if (v.getId() == R.id.mIvPreview && v.isShown() && hasText((View) v.getParent(), "粉色气泡")) bubble[0] = v;
            });
            return bubble[0] != null;
        }));
        click(bubble[0]);
        DialogFragment preview = dialogFragment(mall, com.mall.dialog.TxMallBubblePreviewDialog.class);
        assertTrue(TxAppHarness.idle(3000, () -> TxAppHarness.visibleTexts(mall).containsAll(List.of("粉色气泡", "你好", "很高兴认识你"))));
        preview.dismissAllowingStateLoss();
        ((androidx.viewpager.widget.ViewPager) mall.findViewById(R.id.mViewPager)).setCurrentItem(0);
        TxAppHarness.idle(500);

        clickText(mall, "花环头像框"); // 500 coins, 200 left
        click(mall, R.id.mTvBuy);
        dialogClick(R.id.mTvRight);
        assertTrue(TxAppHarness.idle(5000, () -> ShadowDialog.getLatestDialog() instanceof TxRechargeHintDialog));
        assertEquals("200", field(HIM, "user_coin"));
        ShadowDialog.getLatestDialog().findViewById(R.id.mTvRecharge).performClick();
        follow(TxRechargeActivity.class);
    }

    // ---- helpers ----

    private Activity signedIn(String phone) {
        return TxAppHarness.signedIn(phone, () -> imService = TxAppHarness.bindImService().get());
    }

    /** Makes the package look installed, as the app's install checks ask. */
    private static void installed(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private int orders(String userId) {
        return RechargeRoutes.of(backend).orders(userId).size();
    }

    private String field(String userId, String key) {
        synchronized (backend.state()) {
            JsonObject user = backend.state().user(userId);
            return user.has(key) ? user.get(key).getAsString() : null;
        }
    }

    private static void clickIn(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull(view);
        click(view);
    }

    /** Clicks the list row (the RecyclerView child) that shows the text. */
    private static void clickRowWith(Activity activity, String text) {
        View[] row = new View[1];
        assertTrue("no row " + text, TxAppHarness.idle(5000, () -> {
            find(activity.getWindow().getDecorView(), v -> {
                if (row[0] == null && v.getParent() instanceof RecyclerView && v.isShown() && hasText(v, text)) row[0] = v;
            });
            return row[0] != null;
        }));
        click(row[0]);
    }

    /** Clicks the list row that shows the text (a mall grid cell). */
    private static void clickText(Activity activity, String text) {
        clickRowWith(activity, text);
    }

    private static boolean hasText(View view, String text) {
        boolean[] has = new boolean[1];
        find(view, v -> has[0] |= v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        return has[0];
    }
}
