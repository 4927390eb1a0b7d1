/*
 * The family and red-packet jobs (JOBS.md J9.1-J9.8, F1, F3, F5-F7, F9, F12, F14, P1-P3) from the app's
 * start: the launcher through TxApplication signs a seeded phone in, the main screen opens, and
 * each family screen is started the way its callers start it, against the backend replacement on
 * a loopback port, to what it shows and what the backend then holds. Family "1" (星光家族) has
 * members 10001 (its patriarch) and 10002; 10003 and 10004 have none.
 */
package com.eldevan.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static cn.yb.main.TxAppHarness.click;
import static cn.yb.main.TxAppHarness.follow;
import static cn.yb.main.TxAppHarness.call;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.library.activity.TxFamilyApplyActivity;
import com.eldevan.library.activity.TxFamilyCreateActivity;
import com.eldevan.library.activity.TxFamilyCreatePictureCallback;
import com.eldevan.library.activity.TxFamilyDetailActivity;
import com.eldevan.library.activity.TxFamilyPlazaActivity;
import com.eldevan.library.activity.TxFamilyEditMessageActivity;
import com.eldevan.library.activity.TxFamilyNoticeActivity;
import com.eldevan.library.activity.TxFamilySettingActivity;
import com.eldevan.library.activity.TxFamilyUserActivity;
import com.eldevan.library.activity.TxSearchFamilyActivity;
import com.eldevan.library.activity.TxSearchFamilyResultActivity;
import com.eldevan.library.activity.TxHasRedPacketActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hn.library.base.BaseActivity;
import com.hn.library.config.TxNetConstant;
import com.hn.library.control.TxUserControl;
import com.hn.library.okgocallback.JsonCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.ralvero.ChatRedpacketSendDialog;
import com.ralvero.model.ChatRedpacketConfigModel;
import com.txbackend.FamilyRoutesAccess;
import com.txbackend.TxBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import cn.yb.main.TxAppHarness;
import cn.yb.main.TxImListenerService;
import cn.yb.main.activity.message.TxMessageChatActivity;
import cn.yb.main.biz.TxLoginBiz;

@RunWith(RobolectricTestRunner.class)
public class TxFamilyJobsTest {
    private TxBackend backend;
    private ServiceController<TxImListenerService> service;

    @Before
    public void setUp() throws Exception {
        backend = TxAppHarness.startBackend();
    }

    @After
    public void tearDown() {
        if (service != null) service.destroy();
        TxAppHarness.stop();
    }

    /** F1, F3: the plaza lists the families and offers "create"; creating makes the user its patriarch. */
    @Test
    public void plazaListsFamiliesAndCreatesOne() throws Exception {
        Activity main = signedIn("13800000004");
        Activity plaza = open(main, TxFamilyPlazaActivity.class);
        TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(plaza).contains("星光家族"));
        assertTrue(TxAppHarness.visibleTexts(plaza).contains("星光家族"));
        assertEquals(View.VISIBLE, plaza.findViewById(R.id.mLlCreate).getVisibility());
        // F2: the one-time recommendation (the family with the most members) was offered.
        assertTrue(Hawk.contains("FAMILY_RECOMMEND_DIALOG"));
        assertNotNull(((FragmentActivity) plaza).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.eldevan.library.dialog.TxFamilyRecommendDialog).findFirst().orElse(null));

        click(plaza, R.id.mTvCreateFamily);
        TxFamilyCreateActivity create = (TxFamilyCreateActivity) follow(TxFamilyCreateActivity.class);
        File picture = File.createTempFile("family", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getAbsolutePath());
        new TxFamilyCreatePictureCallback(create).onResult(media); // what the picker hands back
        TxAppHarness.idle(3000);
        ((TextView) create.findViewById(R.id.mEtName)).setText("晨光家族");
        ((TextView) create.findViewById(R.id.mEtIntro)).setText("每天一起签到聊天的家族");
        click(create, R.id.mTvCreate);
        assertTrue(TxAppHarness.idle(5000, () -> !"0".equals(TxUserControl.getInstance().getMineFamilyId())
                && !TxUserControl.getInstance().getMineFamilyId().isEmpty()));

        String familyId = TxUserControl.getInstance().getMineFamilyId();
        JsonObject family = backend.state().family(familyId);
        assertEquals("晨光家族", family.get("family_name").getAsString());
        assertEquals("10004", family.get("family_patriarch_user_id").getAsString());
        assertEquals(familyId, backend.state().user("10004").get("family_id").getAsString());
        assertTrue(backend.state().groupMembers(familyId).contains("10004"));
    }

    /** F5, F9, F6: a visitor applies from the detail page, the patriarch agrees, the new member signs in. */
    @Test
    public void visitorAppliesIsAgreedAndSignsIn() throws Exception {
        Activity main = signedIn("13800000004");
        TxFamilyDetailActivity.Companion.luncher(main, "1");
        Activity detail = follow(TxFamilyDetailActivity.class);
        TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(detail).contains("星光家族"));
        assertTrue(TxAppHarness.visibleTexts(detail).contains("家族成员(2/50)"));

        click(detail, R.id.mTvButton); // family_join "R": apply
        assertTrue(TxAppHarness.idle(5000, () -> lastToast().contains("星光家族")));
        assertEquals("", TxUserControl.getInstance().getMineFamilyId().replace("0", ""));

        // The patriarch's review screen (its own session), agreeing to the application.
        JsonObject applies = call("10001", "/live/family/examineList", "family_id", "1");
        String examineId = applies.getAsJsonObject("d").getAsJsonArray("list").get(0).getAsJsonObject().get("family_examine_id").getAsString();
        assertEquals(0, call("10001", "/live/family/agreeFamily", "family_examine_id", examineId).get("c").getAsInt());
        assertEquals("1", backend.state().user("10004").get("family_id").getAsString());

        Robolectric_resume(detail);
        TxAppHarness.idle(5000, () -> detail.findViewById(R.id.mIvSign).getVisibility() == View.VISIBLE);
        click(detail, R.id.mIvSign);
        assertTrue(TxAppHarness.idle(5000, () -> lastToast().startsWith("签到成功")));
        assertEquals(java.time.LocalDate.now().toString(), backend.state().familySignInDay("1", "10004"));
    }

    /** F9: the patriarch opens the applications from the detail's "more" menu and agrees to one. */
    @Test
    public void patriarchAgreesToAnApplication() throws Exception {
        call("10003", "/live/family/apply", "family_id", "1");
        Activity main = signedIn("13800000001");
        TxFamilyDetailActivity.Companion.luncher(main, "1");
        Activity detail = follow(TxFamilyDetailActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(detail).contains("家族成员(2/50)")));
        click(detail, R.id.mTvToolbarSubtitle);
        clickDialogText((FragmentActivity) detail, "家族审核");
        Activity apply = follow(TxFamilyApplyActivity.class);
        TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(apply).contains("晚星"));
        RecyclerView list = findRecycler(apply.getWindow().getDecorView());
        assertNotNull(list);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        View agree = list.getChildAt(0).findViewById(R.id.mTvPass);
        agree.performClick();
        assertTrue(TxAppHarness.idle(5000, () -> "1".equals(backend.state().user("10003").get("family_id").getAsString())));
    }

    /** F12: the patriarch opens the members from the detail page and makes a member deputy, then titled 副族长. */
    @Test
    public void patriarchMakesAMemberDeputy() throws Exception {
        Activity main = signedIn("13800000001");
        TxFamilyDetailActivity.Companion.luncher(main, "1");
        Activity detail = follow(TxFamilyDetailActivity.class);
        TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(detail).contains("家族成员(2/50)"));
        click(detail, R.id.mTvFamilyNum);
        FragmentActivity users = (FragmentActivity) follow(TxFamilyUserActivity.class);
        TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(users).contains("阿杰"));
        View row = findText(users.getWindow().getDecorView(), "阿杰");
        assertNotNull(row);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        clickDialogText(users, "设为副族长");
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.hn.library.R.id.mTvRight).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> "deputy".equals(
                FamilyRoutesAccess.role(backend, "1", "10002"))));
        // The reloaded list titles the deputy group 副族长.
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(users).contains("副族长")));
    }

    /** F5, J9.1: a member enters the family group chat from the detail page and writes in it. */
    @Test
    public void memberWritesInTheFamilyChat() throws Exception {
        Activity main = signedIn("13800000002");
        TxFamilyDetailActivity.Companion.luncher(main, "1");
        Activity detail = follow(TxFamilyDetailActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(detail).contains("家族成员(2/50)")));
        click(detail, R.id.mTvMineFamily);
        Activity chat = follow(TxMessageChatActivity.class);
        assertTrue(backend.state().groupMembers("1").contains("10002"));
        ((TextView) chat.findViewById(com.sjkj.kl.R.id.et_input)).setText("大家好");
        click(chat, com.sjkj.kl.R.id.btn_send);
        assertTrue(TxAppHarness.idle(5000, () -> {
            JsonObject family = backend.state().family("1");
            return family.has("_chat") && family.getAsJsonArray("_chat").size() == 1
                    && "大家好".equals(family.getAsJsonArray("_chat").get(0).getAsJsonObject().get("content").getAsString());
        }));
        assertTrue(TxAppHarness.visibleTexts(chat).contains("大家好"));
    }

    /** F4: the plaza's search finds a family by name. */
    @Test
    public void searchFindsAFamily() throws Exception {
        Activity main = signedIn("13800000004");
        Activity plaza = open(main, TxFamilyPlazaActivity.class);
        click(plaza, R.id.mTvToolbarSubtitle);
        Activity search = follow(TxSearchFamilyActivity.class);
        TextView input = search.findViewById(R.id.mEtSearch);
        input.setText("星光");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Activity result = follow(TxSearchFamilyResultActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(result).contains("星光家族")));
    }

    /** F13, F8: the patriarch reads the notices, then clears the members inactive for 7 days. */
    @Test
    public void patriarchReadsNoticesAndClearsInactiveMembers() throws Exception {
        call("10001", "/live/family/sendAffiche", "family_id", "1", "content", "周末家族活动，大家记得签到");
        Activity main = signedIn("13800000001");
        TxFamilyDetailActivity.Companion.luncher(main, "1");
        Activity detail = follow(TxFamilyDetailActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(detail).contains("家族成员(2/50)")));
        click(detail, R.id.mFamilyNotice);
        Activity notices = follow(TxFamilyNoticeActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(notices).contains("周末家族活动，大家记得签到")));
        notices.finish();

        // 10002 has done nothing in the family yet; the patriarch (just active) stays.
        click(detail, R.id.mTvToolbarSubtitle);
        clickDialogText((FragmentActivity) detail, "清理成员");
        clickDialogText((FragmentActivity) detail, "最近7日不活跃成员");
        TxAppHarness.idle(3000, () -> findDialogView((FragmentActivity) detail, R.id.mTvRight) != null);
        findDialogView((FragmentActivity) detail, R.id.mTvRight).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> "0".equals(backend.state().user("10002").get("family_id").getAsString())));
        assertEquals("1", backend.state().user("10001").get("family_id").getAsString());
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(detail).contains("家族成员(1/50)")));
    }

    /** F11: the patriarch's settings: mute the chat, let tourists in, let anyone join at once. */
    @Test
    public void patriarchChangesFamilySettings() throws Exception {
        Activity main = signedIn("13800000001");
        TxFamilyDetailActivity.Companion.luncher(main, "1");
        Activity detail = follow(TxFamilyDetailActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(detail).contains("家族成员(2/50)")));
        click(detail, R.id.mTvToolbarSubtitle);
        clickDialogText((FragmentActivity) detail, "家族设置");
        Activity settings = follow(TxFamilySettingActivity.class);
        TxAppHarness.idle(3000);
        click(settings, R.id.mTvNotifySet);
        assertTrue(TxAppHarness.idle(5000, () -> "Y".equals(FamilyRoutesAccess.text(backend.state().user("10001"), "family_message_not_disturb"))));
        click(settings, R.id.mTvTouristSet);
        assertTrue(TxAppHarness.idle(5000, () -> "Y".equals(FamilyRoutesAccess.text(backend.state().family("1"), "family_tourists_flg"))));
        click(settings, R.id.mTvJoinSet);
        assertTrue(TxAppHarness.idle(5000, () -> "automatic".equals(FamilyRoutesAccess.text(backend.state().family("1"), "family_group_condition"))));
    }

    /** F11: the tourists' speaking level is picked from the level list (/user/profile/ruleHref). */
    @Test
    public void patriarchPicksTheTouristsSpeakingLevel() throws Exception {
        Activity main = signedIn("13800000001");
        TxFamilySettingActivity.launch(main, "1", "patriarch");
        FragmentActivity settings = (FragmentActivity) follow(TxFamilySettingActivity.class);
        TxAppHarness.idle(3000);
        click(settings, R.id.mTvMessageSet);
        View dialog = findDialogIn(settings).getDialog().getWindow().getDecorView();
        com.hn.library.view.wheel.WheelPickView wheel = dialog.findViewById(R.id.mWheel);
        wheel.setCurrentItem(3); // "不限等级", "1级", "2级", "3级" ...
        dialog.findViewById(R.id.mTvSure).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> "3".equals(FamilyRoutesAccess.text(backend.state().family("1"), "family_tourists_speak_level"))));
    }

    /** F10: the patriarch renames the family from the detail's "more" menu. */
    @Test
    public void patriarchEditsTheFamily() throws Exception {
        // The family got its picture earlier (another session of the patriarch).
        call("10001", "/live/family/edit", "family_avatar", "/uploads/star.png");
        Activity main = signedIn("13800000001");
        TxFamilyDetailActivity.Companion.luncher(main, "1");
        Activity detail = follow(TxFamilyDetailActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(detail).contains("家族成员(2/50)")));
        click(detail, R.id.mTvToolbarSubtitle);
        clickDialogText((FragmentActivity) detail, "编辑家族资料");
        Activity edit = follow(TxFamilyEditMessageActivity.class);
        ((TextView) edit.findViewById(R.id.mEtName)).setText("星河家族");
        click(edit, R.id.mTvCreate);
        assertTrue(TxAppHarness.idle(5000, () -> "星河家族".equals(FamilyRoutesAccess.text(backend.state().family("1"), "family_name"))));
    }

    /** F15: the coffers tasks of a member's family: today's sign-in, done once signed in. */
    @Test
    public void coffersTasksFollowTheSignIn() throws Exception {
        Activity main = signedIn("13800000002");
        TxFamilyDetailActivity.Companion.luncher(main, "1");
        FragmentActivity detail = (FragmentActivity) follow(TxFamilyDetailActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(detail).contains("家族成员(2/50)")));
        com.eldevan.library.dialog.TxFamilyCoffersTaskDialog.newInstance("1").show(detail.getSupportFragmentManager(), "");
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(detail).contains("去完成")));
        assertTrue(TxAppHarness.visibleTexts(detail).contains("家族签到"));
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("familyCoffersTask")).dismiss();
        click(detail, R.id.mIvSign);
        assertTrue(TxAppHarness.idle(5000, () -> java.time.LocalDate.now().toString().equals(backend.state().familySignInDay("1", "10002"))));
        com.eldevan.library.dialog.TxFamilyCoffersTaskDialog.newInstance("1").show(detail.getSupportFragmentManager(), "");
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(detail).contains("已完成")));
    }

    /** J9.2, J9.3: a member calls an air drop down on the family; who claimed it is listed, 20 a page. */
    @Test
    public void airDropIsSentAndItsClaimsShown() throws Exception {
        Activity main = signedIn("13800000002"); // 300 coins
        TxFamilyDetailActivity.Companion.luncher(main, "1");
        FragmentActivity detail = (FragmentActivity) follow(TxFamilyDetailActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(detail).contains("家族成员(2/50)")));
        DialogFragment drop = cn.yb.main.dialog.family.TxFamilyAirDropDialog.newInstance("1");
        drop.show(detail.getSupportFragmentManager(), "");
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(detail).contains("玫瑰空投")));
        View root = drop.getDialog().getWindow().getDecorView(); // the first package comes picked
        root.findViewById(R.id.mTvNow).performClick();
        TxAppHarness.idle(100); // ButterKnife takes one click a frame
        root.findViewById(R.id.mTvAirDrop).performClick();
        assertTrue(lastToast(), TxAppHarness.idle(5000, () -> "250".equals(backend.state().user("10002").get("user_coin").getAsString())));

        // 10001 (in the family chat on her phone) claims a gift; the details list her.
        backend.state().joinGroup("1", "10001");
        assertEquals(0, call("10001", "/live/gift/receiveAirDrop", "user_gift_air_drop_id", "1").get("c").getAsInt());
        // 25 claims in all: a second page of 5 comes as the list is scrolled to its end.
        JsonArray taken = backend.state().airDrop("1").getAsJsonArray("claims");
        for (int i = 0; i < 24; i++) taken.add(taken.get(0).deepCopy());
        detail.startActivity(new Intent(detail, cn.yb.main.activity.familly.TxFamilyAirDropActivity.class).putExtra("airDropId", "1"));
        Activity claims = follow(cn.yb.main.activity.familly.TxFamilyAirDropActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(claims).contains("小雨")));
        RecyclerView list = claims.findViewById(R.id.recyclerview);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TxAppHarness.idle(1000);
        assertEquals(25, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    /** F7: a member leaves from the "more" menu; the app forgets the family. */
    @Test
    public void memberLeavesTheFamily() throws Exception {
        Activity main = signedIn("13800000002");
        assertEquals("1", TxUserControl.getInstance().getMineFamilyId());
        TxFamilyDetailActivity.Companion.luncher(main, "1");
        Activity detail = follow(TxFamilyDetailActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(detail).contains("家族成员(2/50)")));
        click(detail, R.id.mTvToolbarSubtitle);
        clickDialogText((FragmentActivity) detail, "退出家族");
        TxAppHarness.idle(300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.hn.library.R.id.mTvRight).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> "0".equals(backend.state().user("10002").get("family_id").getAsString())));
        // the answer reaches the screen, its tip closes after 2 s, then kickOrLogoutOrDissolveFamily
        assertTrue(TxAppHarness.idle(5000, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return TxUserControl.getInstance().getMineFamilyId().isEmpty();
        }));
        assertTrue(detail.isFinishing());
    }

    /** P1, F14, P2, P3: a member sends a red packet to the family, then opens it and sees who got what. */
    @Test
    public void redPacketIsSentOpenedAndShown() throws Exception {
        Activity main = signedIn("13800000002"); // 300 coins, family 1
        TxHasRedPacketActivity.launch(main, "1", false);
        FragmentActivity list = (FragmentActivity) follow(TxHasRedPacketActivity.class);

        ChatRedpacketSendDialog send = showSendDialog(list);
        View sendView = send.getDialog().getWindow().getDecorView();
        ((TextView) sendView.findViewById(R.id.mEtCoin)).setText("100");
        ((TextView) sendView.findViewById(R.id.mEtNum)).setText("3");
        sendView.findViewById(R.id.mTvSend).performClick();
        // Sent: the dialog closes, the coins are taken, the packet waits in the family.
        assertTrue(TxAppHarness.idle(5000, () -> !send.isAdded()));
        assertEquals("200", backend.state().user("10002").get("user_coin").getAsString());
        assertEquals(1, backend.state().redPackets().size());

        // F14: the list, reloaded, offers the packet; P2: opening it flips the card to the share.
        list.finish();
        TxHasRedPacketActivity.launch(main, "1", false);
        FragmentActivity shown = (FragmentActivity) follow(TxHasRedPacketActivity.class);
        TxAppHarness.idle(3000);
        RecyclerView rows = findRecycler(shown.getWindow().getDecorView());
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        assertTrue(rows.getAdapter().getItemCount() > 0);
        rows.getChildAt(0).performClick();
        TxAppHarness.idle(300);
        DialogFragment open = (DialogFragment) shown.getSupportFragmentManager().findFragmentByTag("redpackOpen");
        assertNotNull(open);
        open.getDialog().findViewById(R.id.mIvClickOpen).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> backend.state().redPackets().get(0).getAsJsonArray("claims").size() == 1));
        long share = backend.state().redPackets().get(0).getAsJsonArray("claims").get(0).getAsJsonObject().get("coin").getAsLong();
        TextView amount = open.getDialog().findViewById(R.id.mTvHaveCoin);
        assertTrue(TxAppHarness.idle(5000, () -> String.valueOf(share).equals(amount.getText().toString())));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200)); // the card turns over
        assertEquals(String.valueOf(200 + share), backend.state().user("10002").get("user_coin").getAsString());

        // P3: the details list who got what.
        open.getDialog().findViewById(R.id.mTvLookDetail).performClick();
        String summary = "已领取1/3个，共" + share + "/100金币";
        assertTrue(TxAppHarness.visibleTexts(shown).toString(),
                TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(shown).contains(summary)));
    }

    /** P1: a share count longer than an int gets the at-most tip, and nothing is sent. */
    @Test
    public void redPacketWithTooManySharesIsRefused() throws Exception {
        Activity main = signedIn("13800000002");
        TxHasRedPacketActivity.launch(main, "1", false);
        FragmentActivity list = (FragmentActivity) follow(TxHasRedPacketActivity.class);
        View sendView = showSendDialog(list).getDialog().getWindow().getDecorView();
        ((TextView) sendView.findViewById(R.id.mEtCoin)).setText("100");
        ((TextView) sendView.findViewById(R.id.mEtNum)).setText("10000000000");
        sendView.findViewById(R.id.mTvSend).performClick();
        assertTrue(lastToast(), TxAppHarness.idle(3000, () -> "每次至多发10个红包".equals(lastToast())));
        assertEquals(0, backend.state().redPackets().size());
    }

    /** The family's send dialog, opened over the packet list with the config the backend gives. */
    private static ChatRedpacketSendDialog showSendDialog(FragmentActivity list) {
        ChatRedpacketConfigModel[] config = new ChatRedpacketConfigModel[1];
        OkGo.<ChatRedpacketConfigModel>post(TxNetConstant.setHttpUrl("/live/Envelopes/RedEnvelopesInfo"))
                .params("room_id", "1").execute(new JsonCallback<ChatRedpacketConfigModel>() {
                    @Override
                    public void onRequestSuccess(ChatRedpacketConfigModel model, String msg) {
                        config[0] = model;
                    }

                    @Override
                    public void onRequestFailure(int code, String msg) {
                        throw new AssertionError(code + " " + msg);
                    }
                });
        assertTrue(TxAppHarness.idle(5000, () -> config[0] != null));
        ChatRedpacketSendDialog send = ChatRedpacketSendDialog.Companion.newInstance(config[0].getD(), "1", "group");
        send.show(list.getSupportFragmentManager(), "");
        TxAppHarness.idle(300);
        return send;
    }

    /**
     * J9.4: the patriarch invites a chat contact from the detail's "invite" (in-app share): the
     * contact gets the family invite in her chat and a notice to answer; she is invited once a day.
     */
    @Test
    public void patriarchInvitesAChatContact() throws Exception {
        JsonObject hello = new JsonObject();
        hello.addProperty("msgType", "word");
        hello.addProperty("content", "你好");
        call("10001", "/user/message/send", "to_user_id", "10003", "chat_seq", "1", "data", hello.toString());
        Activity main = signedIn("13800000001");
        TxFamilyDetailActivity.Companion.luncher(main, "1");
        FragmentActivity detail = (FragmentActivity) follow(TxFamilyDetailActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(detail).contains("家族成员(2/50)")));
        click(detail, R.id.mTvInviteMem);
        TxAppHarness.idle(300);
        findDialogView(detail, R.id.mTvApp).performClick();
        Activity invite = follow(cn.yb.main.activity.message.TxFamilyInviteActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(invite).contains("晚星")));
        View row = findText(invite.getWindow().getDecorView(), "晚星");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        TextView button = row.findViewById(R.id.mTvRight);
        assertEquals("邀请", button.getText().toString());
        button.performClick();
        assertTrue(TxAppHarness.idle(5000, () -> "已邀请".equals(button.getText().toString())));

        JsonObject notice = lastNotice("10003");
        assertEquals("organization_invite", notice.get("type").getAsString());
        assertEquals("1", notice.get("user_system_message_organization_id").getAsString());
        assertEquals("C", notice.get("user_system_message_organization_invite_status").getAsString());
        JsonObject chat = call("10003", "/user/message/chatList", "to_user_id", "10001");
        JsonArray rows = chat.getAsJsonObject("d").getAsJsonArray("list");
        JsonObject card = rows.get(rows.size() - 1).getAsJsonObject();
        assertEquals("family_invite", card.get("msgType").getAsString());
        assertEquals("1", card.get("room_id").getAsString());

        // Once a day: the list, opened again, shows her invited.
        invite.finish();
        click(detail, R.id.mTvInviteMem);
        TxAppHarness.idle(300);
        findDialogView(detail, R.id.mTvApp).performClick();
        Activity again = follow(cn.yb.main.activity.message.TxFamilyInviteActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(again).contains("已邀请")));
    }

    /**
     * J9.7: the invitee answers from her system notices: an invite she refused meanwhile (on
     * another phone) shows refused (10019); accepting the other one puts her in the family.
     */
    @Test
    public void inviteeAcceptsFromHerNotices() throws Exception {
        assertEquals(0, call("10001", "/live/family/invite", "family_id", "1", "to_user_id", "10003").get("c").getAsInt());
        String first = lastNotice("10003").get("system_message_id").getAsString();
        assertEquals(0, call("10002", "/live/family/invite", "family_id", "1", "to_user_id", "10003").get("c").getAsInt());
        Activity main = signedIn("13800000003");
        main.startActivity(new Intent(main, cn.yb.main.activity.message.TxMessageSystemActivity.class));
        Activity notices = follow(cn.yb.main.activity.message.TxMessageSystemActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(notices).contains("阿杰邀请你加入家族星光家族")));
        View refused = noticeButton(notices, "阿杰邀请你加入家族星光家族");
        View accepted = noticeButton(notices, "小雨邀请你加入家族星光家族");
        assertEquals("接受", ((TextView) accepted).getText().toString());

        synchronized (backend.state()) { // refused meanwhile on her other phone
            lastNotice("10003").addProperty("user_system_message_organization_invite_status", "N");
        }
        refused.performClick();
        assertTrue(TxAppHarness.idle(5000, () -> "已拒绝".equals(((TextView) refused).getText().toString())));
        assertTrue(FamilyRoutesAccess.text(backend.state().user("10003"), "family_id").replace("0", "").isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        accepted.performClick();
        assertTrue(TxAppHarness.idle(5000, () -> "1".equals(FamilyRoutesAccess.text(backend.state().user("10003"), "family_id"))));
        assertTrue(TxAppHarness.idle(5000, () -> "已接受".equals(((TextView) accepted).getText().toString())));
        assertTrue(backend.state().groupMembers("1").contains("10003"));
        assertEquals("Y", FamilyRoutesAccess.text(noticeById("10003", first), "user_system_message_organization_invite_status"));
    }

    /** J9.5: the family chat shows today's activity score; a tap shows the week's and the rules. */
    @Test
    public void familyChatShowsTheActivityScore() throws Exception {
        call("10001", "/live/family/signIn", "family_id", "1");
        FragmentActivity chat = familyChat(signedIn("13800000002"));
        TextView score = chat.findViewById(R.id.mtvActiveValue);
        assertTrue(TxAppHarness.idle(5000, () -> "今日活跃值：10".equals(score.getText().toString())));
        ((TextView) chat.findViewById(com.sjkj.kl.R.id.et_input)).setText("大家好");
        click(chat, com.sjkj.kl.R.id.btn_send);
        assertTrue(TxAppHarness.idle(5000, () -> backend.state().family("1").has("_chat")));
        click(chat, R.id.mRlActiveValue); // the score is read again only when the chat opens again
        TxAppHarness.idle(300);
        View dialog = findDialogIn(chat).getDialog().getWindow().getDecorView();
        assertEquals("10", ((TextView) dialog.findViewById(R.id.mTvFamilyActiveWeek)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.mTvFamilyDetail)).getText().toString().contains("成员每日签到，活跃值+10"));
    }

    /**
     * J9.8: the patriarch publishes a recruiting broadcast from the family chat's strip; it goes
     * out to everyone over IM and shows in the strip. A plain member may not publish.
     */
    @Test
    public void patriarchPublishesARecruitingBroadcast() throws Exception {
        FragmentActivity chat = familyChat(signedIn("13800000001"));
        click(chat, R.id.mRlClick);
        View dialog = findDialogIn(chat).getDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.mEtBroadcast)).setText("星光家族招新啦，快来一起签到");
        assertEquals("14/30", ((TextView) dialog.findViewById(R.id.mTvBroadcastLength)).getText().toString());
        dialog.findViewById(R.id.mTvBroadcastPublish).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> backend.state().family("1").getAsJsonArray("_hiring").size() == 1));
        assertTrue(TxAppHarness.idle(8000, () -> TxAppHarness.visibleTexts(chat).contains("星光家族招新啦，快来一起签到")));
    }

    /** J9.8: a member who is no patriarch, deputy or elder is refused: the dialog stays, nothing goes out. */
    @Test
    public void plainMemberMayNotPublishABroadcast() throws Exception {
        FragmentActivity chat = familyChat(signedIn("13800000002"));
        click(chat, R.id.mRlClick);
        View dialog = findDialogIn(chat).getDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.mEtBroadcast)).setText("来我们家族吧");
        dialog.findViewById(R.id.mTvBroadcastPublish).performClick();
        TxAppHarness.idle(2000);
        assertTrue(findDialogIn(chat) instanceof cn.yb.main.dialog.family.TxHomingBroadcastDialog); // still open
        assertEquals(0, backend.state().family("1").getAsJsonArray("_hiring").size());
    }

    /**
     * J9.6: a member gives a gift in the family chat to a member picked in the recipient picker;
     * her coins pay for it, the recipient gets the points and the giver's row names the recipient and the gift.
     */
    @Test
    public void memberGivesAGiftToAPickedMember() throws Exception {
        FragmentActivity chat = familyChat(signedIn("13800000002")); // 300 coins
        click(chat, com.sjkj.kl.R.id.iv_gift);
        DialogFragment gifts = findDialogIn(chat);
        assertTrue(TxAppHarness.idle(5000, () -> findText(gifts.getDialog().getWindow().getDecorView(), "爱心") != null));
        View heart = findText(gifts.getDialog().getWindow().getDecorView(), "爱心");
        while (!(heart.getParent() instanceof RecyclerView)) heart = (View) heart.getParent();
        heart.performClick();
        gifts.getDialog().findViewById(R.id.mLlSendUser).performClick();
        TxAppHarness.idle(300);
        DialogFragment picker = (DialogFragment) gifts.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof cn.yb.main.gift.dialog.TxGiftSelectFamilyUserDialog).findFirst().orElse(null);
        assertNotNull(picker);
        assertTrue(TxAppHarness.idle(5000, () -> findText(picker.getDialog().getWindow().getDecorView(), "小雨") != null));
        View member = findText(picker.getDialog().getWindow().getDecorView(), "小雨");
        while (!(member.getParent() instanceof RecyclerView)) member = (View) member.getParent();
        member.performClick();
        picker.getDialog().findViewById(R.id.mTvAdd).performClick();
        TxAppHarness.idle(300);
        gifts.getDialog().findViewById(R.id.mTvSend).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> "270".equals(backend.state().user("10002").get("user_coin").getAsString())));
        assertEquals("150", FamilyRoutesAccess.text(backend.state().user("10001"), "user_dot")); // 120 + 30
        JsonArray history = backend.state().family("1").getAsJsonArray("_chat");
        assertEquals("送给小雨爱心x1", history.get(history.size() - 1).getAsJsonObject().get("content").getAsString());
        // The giver's gift row names the recipient and the gift.
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(chat).containsAll(List.of("送给小雨", "x1 爱心"))));
    }

    // ---- steps ----
    // ---- steps ----
    // ---- steps ----
    // ---- steps ----

    /** TxAppHarness.signedIn, with the IM service the main screen binds. */
    private Activity signedIn(String phone) {
        return TxAppHarness.signedIn(phone, () -> service = TxAppHarness.bindImService());
    }

    /** The family chat of the signed-in member of family 1, opened from the family's detail page. */
    static FragmentActivity familyChat(Activity main) {
        TxFamilyDetailActivity.Companion.luncher(main, "1");
        Activity detail = follow(TxFamilyDetailActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(detail).contains("家族成员(2/50)")));
        click(detail, R.id.mTvMineFamily);
        FragmentActivity chat = (FragmentActivity) follow(TxMessageChatActivity.class);
        TxAppHarness.idle(3000);
        return chat;
    }

    /** The dialog fragment shown last, at any depth of the activity's fragments. */
    private static DialogFragment findDialogIn(FragmentActivity activity) {
        DialogFragment found = null;
        java.util.ArrayDeque<Fragment> todo = new java.util.ArrayDeque<>(activity.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.poll();
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) found = (DialogFragment) f;
            if (f.isAdded()) todo.addAll(f.getChildFragmentManager().getFragments());
        }
        assertNotNull(found);
        return found;
    }

    /** The user's newest system notice (the backend's record). */
    private JsonObject lastNotice(String userId) {
        synchronized (backend.state()) {
            JsonArray system = backend.state().user(userId).getAsJsonArray("_system");
            return system.get(system.size() - 1).getAsJsonObject();
        }
    }

    private JsonObject noticeById(String userId, String id) {
        synchronized (backend.state()) {
            for (com.google.gson.JsonElement e : backend.state().user(userId).getAsJsonArray("_system")) {
                if (id.equals(e.getAsJsonObject().get("system_message_id").getAsString())) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The right-hand (accept) button of the system notice row showing content. */
    private static View noticeButton(Activity notices, String content) {
        View row = findText(notices.getWindow().getDecorView(), content);
        assertNotNull(content, row);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row.findViewById(R.id.mTvRight);
    }

    /** The text of the latest toast (the app's centre toast has a view of its own). */
    private static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return "";
        if (toast.getView() != null) {
            TextView text = findTextView(toast.getView());
            return text == null ? "" : text.getText().toString();
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text == null ? "" : text;
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findTextView(g.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /** What BaseActivity.openActivity does. */
    private static Activity open(Activity from, Class<? extends Activity> type) {
        from.startActivity(new Intent(from, type));
        return follow(type);
    }

    /** Clicks the view showing text in the latest dialog fragment of the activity. */
    private static void clickDialogText(FragmentActivity activity, String text) {
        TxAppHarness.idle(300);
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        DialogFragment dialog = (DialogFragment) fragments.get(fragments.size() - 1);
        View root = dialog.getDialog().getWindow().getDecorView();
        View hit = findText(root, text);
        assertNotNull(text, hit);
        while (!hit.hasOnClickListeners() && hit.getParent() instanceof View) hit = (View) hit.getParent();
        hit.performClick();
        TxAppHarness.idle(300);
    }

    /** A view of the latest dialog fragment of the activity, or null. */
    private static View findDialogView(FragmentActivity activity, int id) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        if (fragments.isEmpty() || !(fragments.get(fragments.size() - 1) instanceof DialogFragment)) return null;
        Dialog dialog = ((DialogFragment) fragments.get(fragments.size() - 1)).getDialog();
        return dialog == null ? null : dialog.findViewById(id);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            if (g instanceof RecyclerView) {
                g.measure(0, 0);
                g.layout(0, 0, 720, 1280);
            }
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = findText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView && view.isShown()) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = findRecycler(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** The user comes back to the screen: onPause, then onResume (which reloads it). */
    private static void Robolectric_resume(Activity activity) {
        new android.app.Instrumentation().callActivityOnPause(activity);
        new android.app.Instrumentation().callActivityOnResume(activity);
    }
}
