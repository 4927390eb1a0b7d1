/*
 * The family chat's own jobs from the app's start: a member of family "1" (星光家族:
 * patriarch 10001 小雨, member 10002 阿杰) signs in, opens the family from its detail page
 * (我的家族) into the family chat, and from there, against the backend replacement: publishes
 * the family notice and calls an air drop from the group panel; claims an air drop from its
 * row and opens who claimed it; sends a red packet and opens the family's red packets; opens
 * another's red packet from its row, also one sent before the chat was opened (taken when he
 * comes back); opens the vault from the head and its tasks, the vault following the IM
 * family_vault push; the vault shared at its opening time.
 */
package com.eldevan.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static cn.yb.main.TxAppHarness.click;
import static cn.yb.main.TxAppHarness.follow;
import static cn.yb.main.TxAppHarness.call;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotix.chatui.bean.enity.IMessage;
import com.calnotix.chatui.ui.fragment.ChatFamilyFragment;
import com.eldevan.library.activity.TxHasRedPacketActivity;
import com.eldevan.library.dialog.TxFamilyCoffersDialog;
import com.eldevan.library.dialog.TxFamilyCoffersTaskDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.txbackend.TxBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.LocalDate;
import java.time.Period;

import cn.yb.main.TxAppHarness;
import cn.yb.main.TxImListenerService;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TxAppHarness.DEVICE)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TxFamilyChatPanelJobsTest {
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

    /** 1: the patriarch's group panel offers 家族公告 and 召唤空投 (not the one-to-one set); both go out. */
    @Test
    public void panelPublishesTheNoticeAndCallsAnAirDrop() throws Exception {
        backend.state().user("10001").addProperty("user_coin", "300");
        FragmentActivity chat = familyChat("13800000001");
        click(chat, com.sjkj.kl.R.id.iv_add);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(chat).contains("家族公告")));
        assertTrue(TxAppHarness.visibleTexts(chat).contains("召唤空投"));
        assertFalse(TxAppHarness.visibleTexts(chat).contains("家族邀请"));
        assertFalse(TxAppHarness.visibleTexts(chat).contains("真心话"));
        TxAppHarness.screenshot(chat, new File("target/family-chat-panel.png"));

        clickText(chat, "家族公告");
        View notice = TxAppHarness.dialogFragment(chat).getDialog().getWindow().getDecorView();
        ((TextView) notice.findViewById(R.id.mENoticeText)).setText("今晚八点家族签到");
        notice.findViewById(R.id.mTvPublish).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> chatHas("family_notice", "今晚八点家族签到")));
        assertTrue(backend.state().family("1").getAsJsonArray("_notices").toString().contains("今晚八点家族签到"));

        clickText(chat, "召唤空投");
        DialogFragment drop = TxAppHarness.dialogFragment(chat, cn.yb.main.dialog.family.TxFamilyAirDropDialog.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(chat).contains("玫瑰空投")));
        View root = drop.getDialog().getWindow().getDecorView();
        root.findViewById(R.id.mTvNow).performClick();
        TxAppHarness.idle(100);
        root.findViewById(R.id.mTvAirDrop).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> "250".equals(backend.state().user("10001").get("user_coin").getAsString())));
        // The drop comes down in this family chat as an air-drop row.
        assertTrue(TxAppHarness.idle(5000, () -> row(chat, 71) >= 0));
    }

    /** 1, the rule behind it: a plain member's group panel calls air drops but offers no family notice. */
    @Test
    public void memberPanelHasNoFamilyNotice() throws Exception {
        FragmentActivity chat = familyChat("13800000002");
        click(chat, com.sjkj.kl.R.id.iv_add);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(chat).contains("召唤空投")));
        assertFalse(TxAppHarness.visibleTexts(chat).contains("家族公告"));
    }

    /**
     * 2: a member claims another's air drop from its row (the grab dialog shows the gift), then opens who claimed it.
     * She leaves, a delayed drop is called and lands, she comes back: the history's rows read
     * the first claimed and the landed one open; she claims it.
     */
    @Test
    public void airDropRowIsClaimedAndItsClaimsOpened() throws Exception {
        Activity main = TxAppHarness.signedIn("13800000001", () -> service = TxAppHarness.bindImService());
        FragmentActivity chat = TxFamilyJobsTest.familyChat(main);
        assertEquals(0, call("10002", "/live/gift/sendAirDrop", "family_id", "1", "gift_air_drop_id", "1", "send_type", "instant").get("c").getAsInt());
        assertTrue(TxAppHarness.idle(5000, () -> row(chat, 51) >= 0));
        TextView status = rowView(chat, 51).findViewById(R.id.mTvAirDropStatus);
        // The row counts down to the drop's start second (the app's clock may lag the server's by one).
        assertTrue(TxAppHarness.frames(10000, () -> "立即领取".equals(status.getText().toString())));
        status.performClick();
        DialogFragment grab = TxAppHarness.dialogFragment(chat, cn.yb.main.dialog.family.TxFamilyRobAirDropDialog.class);
        assertEquals("恭喜抢到 玫瑰", ((TextView) grab.getDialog().findViewById(R.id.mTvRobResult)).getText().toString());
        assertEquals("10", backend.state().user("10001").get("user_coin").getAsString());
        grab.getDialog().findViewById(R.id.mTvKnow).performClick();
        TxAppHarness.idle(300);

        TextView details = rowView(chat, 51).findViewById(R.id.mTvAirDropStatus);
        assertEquals("查看详情", details.getText().toString());
        details.performClick();
        Activity claims = follow(cn.yb.main.activity.familly.TxFamilyAirDropActivity.class);
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(claims).contains("小雨")));

        TxAppHarness.controllerOf(claims).pause().stop().destroy();
        TxAppHarness.controllerOf(chat).pause().stop().destroy();
        assertEquals(0, call("10002", "/live/gift/sendAirDrop", "family_id", "1", "gift_air_drop_id", "1", "send_type", "delay").get("c").getAsInt());
        backend.state().airDrop("2").addProperty("start", System.currentTimeMillis() - 1000);
        FragmentActivity again = TxFamilyJobsTest.familyChat(main);
        assertTrue(TxAppHarness.idle(5000, () -> row(again, 51) >= 0));
        ChatFamilyFragment log = TxAppHarness.fragment(again.getSupportFragmentManager(), ChatFamilyFragment.class);
        assertEquals(2, log.chatLog().stream().filter(m -> m.getMsgType() == 51).count());
        TextView landed = rowView(again, 51).findViewById(R.id.mTvAirDropStatus);
        assertEquals("立即领取", landed.getText().toString());
        TxAppHarness.screenshot(again, new File("target/family-chat-air-drop-back.png"));
        landed.performClick();
        DialogFragment second = TxAppHarness.dialogFragment(again, cn.yb.main.dialog.family.TxFamilyRobAirDropDialog.class);
        assertEquals("恭喜抢到 玫瑰", ((TextView) second.getDialog().findViewById(R.id.mTvRobResult)).getText().toString());
        assertEquals("20", backend.state().user("10001").get("user_coin").getAsString());
        second.getDialog().findViewById(R.id.mTvKnow).performClick();
        int first = log.chatLog().indexOf(log.chatLog().stream().filter(m -> m.getMsgType() == 51).findFirst().get());
        assertEquals("查看详情", ((TextView) rowAt(again, first).findViewById(R.id.mTvAirDropStatus)).getText().toString());
    }

    /** 3: a member sends a red packet from the chat's input bar; the head counts it and opens the family's red packets. */
    @Test
    public void redPacketIsSentAndTheFamilysPacketsOpened() throws Exception {
        FragmentActivity chat = familyChat("13800000002"); // 300 coins
        TextView count = chat.findViewById(R.id.mTvUnReadNum);
        assertEquals(View.GONE, count.getVisibility());
        click(chat, com.sjkj.kl.R.id.iv_redpacket);
        DialogFragment send = TxAppHarness.dialogFragment(chat, com.ralvero.ChatRedpacketSendDialog.class);
        View sendView = send.getDialog().getWindow().getDecorView();
        ((TextView) sendView.findViewById(R.id.mEtCoin)).setText("100");
        ((TextView) sendView.findViewById(R.id.mEtNum)).setText("2");
        sendView.findViewById(R.id.mTvSend).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> backend.state().redPackets().size() == 1));
        assertEquals("200", backend.state().user("10002").get("user_coin").getAsString());
        assertEquals("1", backend.state().redPackets().get(0).get("room_id").getAsString());
        // The packet comes back over IM; the head's entry counts it.
        assertTrue(TxAppHarness.idle(5000, () -> count.getVisibility() == View.VISIBLE && "1".equals(count.getText().toString())));

        // The sender's own envelope row, with the greeting.
        assertTrue(TxAppHarness.idle(5000, () -> row(chat, 64) >= 0));
        assertEquals("恭喜发财，大吉大利", ((TextView) rowView(chat, 64).findViewById(R.id.mTvEnvelopeTitle)).getText().toString());

        click(chat, R.id.mRlHaveRedPacket);
        Activity packets = follow(TxHasRedPacketActivity.class);
        assertEquals("1", packets.getIntent().getStringExtra("roomId"));
    }

    /**
     * 3: another member's red packet comes down as an envelope row (its greeting,
     * who may open it); a tap opens it: the coins move to the man, who reads they went to his
     * account, and the row shows it taken.
     */
    @Test
    public void redPacketRowIsOpenedByAnotherMember() throws Exception {
        backend.state().user("10001").addProperty("user_coin", "300");
        FragmentActivity chat = familyChat("13800000002"); // 阿杰, 300 coins
        assertEquals(0, call("10001", "/live/Envelopes/send", "room_id", "1", "category", "group", "coin_number", "100",
                "packets_number", "2", "describe", "今晚家族聚餐", "receive_category", "family").get("c").getAsInt());
        assertTrue(TxAppHarness.idle(5000, () -> row(chat, 44) >= 0));
        View envelope = rowView(chat, 44);
        TextView status = envelope.findViewById(R.id.mTvEnvelopeStatus);
        assertEquals("今晚家族聚餐", ((TextView) envelope.findViewById(R.id.mTvEnvelopeTitle)).getText().toString());
        assertEquals("家族成员可领取", status.getText().toString());
        // The sender's card carries her age (小雨, born 1998-05-12).
        assertEquals(String.valueOf(Period.between(LocalDate.parse("1998-05-12"), LocalDate.now()).getYears()),
                ((TextView) envelope.findViewById(R.id.mTvSex)).getText().toString());
        TxAppHarness.screenshot(chat, new File("target/family-chat-red-packet.png"));

        envelope.findViewById(R.id.rl_msg_content).performClick();
        DialogFragment open = TxAppHarness.dialogFragment(chat, com.ralvero.ChatRedpacketOpenDialog.class);
        open.getDialog().findViewById(R.id.mIvClickOpen).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> backend.state().redPackets().get(0).getAsJsonArray("claims").size() == 1));
        long share = backend.state().redPackets().get(0).getAsJsonArray("claims").get(0).getAsJsonObject().get("coin").getAsLong();
        TextView amount = open.getDialog().findViewById(R.id.mTvHaveCoin);
        assertTrue(TxAppHarness.frames(3000, () -> String.valueOf(share).equals(amount.getText().toString())
                && open.getDialog().findViewById(R.id.mTvHaveCoinHint).isShown()));
        assertEquals(String.valueOf(300 + share), backend.state().user("10002").get("user_coin").getAsString());
        assertEquals("红包已存入账户", ((TextView) open.getDialog().findViewById(R.id.mTvHaveCoinHint)).getText().toString());

        open.getDialog().findViewById(R.id.mIvClose).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> "已领取".equals(
                ((TextView) rowView(chat, 44).findViewById(R.id.mTvEnvelopeStatus)).getText().toString())));
    }

    /**
     * 3, its history: a member who opens the family chat after a packet was sent finds its row there,
     * once (the packet's IM reaches him too), and opens it from the row: the coins move, the head's
     * count follows. He leaves, the packet runs out, he comes back: the history's
     * row reads it taken.
     */
    @Test
    public void redPacketSentEarlierIsOpenedFromItsRowInTheHistory() throws Exception {
        backend.state().user("10001").addProperty("user_coin", "300");
        assertEquals(0, call("10001", "/live/Envelopes/send", "room_id", "1", "category", "group", "coin_number", "100",
                "packets_number", "2", "describe", "今晚家族聚餐", "receive_category", "family").get("c").getAsInt());
        Activity main = TxAppHarness.signedIn("13800000002", () -> service = TxAppHarness.bindImService()); // 阿杰, 300 coins
        FragmentActivity chat = TxFamilyJobsTest.familyChat(main);
        TextView count = chat.findViewById(R.id.mTvUnReadNum);
        assertTrue(TxAppHarness.idle(5000, () -> row(chat, 44) >= 0 && "1".equals(count.getText().toString())));
        View envelope = rowView(chat, 44);
        assertEquals("今晚家族聚餐", ((TextView) envelope.findViewById(R.id.mTvEnvelopeTitle)).getText().toString());
        assertEquals("家族成员可领取", ((TextView) envelope.findViewById(R.id.mTvEnvelopeStatus)).getText().toString());
        TxAppHarness.screenshot(chat, new File("target/family-chat-red-packet-history.png"));
        assertEquals(1, TxAppHarness.fragment(chat.getSupportFragmentManager(), ChatFamilyFragment.class).chatLog().stream()
                .filter(m -> m.getMsgType() == 44).count());

        envelope.findViewById(R.id.rl_msg_content).performClick();
        DialogFragment open = TxAppHarness.dialogFragment(chat, com.ralvero.ChatRedpacketOpenDialog.class);
        open.getDialog().findViewById(R.id.mIvClickOpen).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> backend.state().redPackets().get(0).getAsJsonArray("claims").size() == 1));
        long share = backend.state().redPackets().get(0).getAsJsonArray("claims").get(0).getAsJsonObject().get("coin").getAsLong();
        assertEquals(String.valueOf(300 + share), backend.state().user("10002").get("user_coin").getAsString());
        TxAppHarness.frames(3000, () -> open.getDialog().findViewById(R.id.mTvHaveCoinHint).isShown());
        open.getDialog().findViewById(R.id.mIvClose).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> count.getVisibility() == View.GONE));

        TxAppHarness.controllerOf(chat).pause().stop().destroy();
        assertEquals("A", call("10001", "/live/Envelopes/receive", "red_envelopes_id",
                backend.state().redPackets().get(0).get("red_envelopes_id").getAsString()).getAsJsonObject("d").get("red_envelopes_status").getAsString());
        FragmentActivity again = TxFamilyJobsTest.familyChat(main);
        assertTrue(TxAppHarness.idle(5000, () -> row(again, 44) >= 0));
        assertEquals("已领取", ((TextView) rowView(again, 44).findViewById(R.id.mTvEnvelopeStatus)).getText().toString());
        TxAppHarness.screenshot(again, new File("target/family-chat-red-packet-back.png"));
    }

    /** 4: the head's vault opens with today's vault and the member's task; its tasks open from it; a sign-in (IM family_vault) refreshes it. */
    @Test
    public void vaultOpensFromTheHeadWithItsTasks() throws Exception {
        vaultTime(0, 12, 0); // before the vault opens
        FragmentActivity chat = familyChat("13800000002");
        TextView coins = chat.findViewById(R.id.mTvCoffersNum);
        assertTrue(TxAppHarness.idle(5000, () -> "0".equals(coins.getText().toString())));
        click(chat, R.id.mRlCoffers);
        TxFamilyCoffersDialog vault = TxAppHarness.fragment(chat.getSupportFragmentManager(), TxFamilyCoffersDialog.class);
        assertNotNull(vault);
        TextView total = vault.getDialog().findViewById(R.id.mTvTotal);
        assertTrue(TxAppHarness.idle(5000, () -> "去完成".equals(((TextView) vault.getDialog().findViewById(R.id.mTvTaskState)).getText().toString())));
        assertEquals("0", total.getText().toString());
        assertEquals("家族签到", ((TextView) vault.getDialog().findViewById(R.id.mTvTaskTitle)).getText().toString());
        TxAppHarness.screenshot(chat, new File("target/family-chat-vault.png"));

        // The patriarch signs in: the family's group hears family_vault, the open vault and the head follow.
        assertEquals(0, call("10001", "/live/family/signIn", "family_id", "1").get("c").getAsInt());
        assertTrue(TxAppHarness.idle(5000, () -> "20".equals(total.getText().toString())));
        assertTrue(TxAppHarness.idle(5000, () -> "20".equals(coins.getText().toString())));
        // His own task: 去完成 signs him in, the vault grows.
        vault.getDialog().findViewById(R.id.mTvTaskState).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> "40".equals(total.getText().toString())));
        assertEquals("已完成", ((TextView) vault.getDialog().findViewById(R.id.mTvTaskState)).getText().toString());

        vault.getDialog().findViewById(R.id.mTvAllTask).performClick();
        TxAppHarness.idle(300);
        assertNotNull(TxAppHarness.fragment(chat.getSupportFragmentManager(), TxFamilyCoffersTaskDialog.class));
        assertTrue(TxAppHarness.idle(5000, () -> TxAppHarness.visibleTexts(chat).contains("每日签到，家族声望+10")));
    }

    /**
     * 5: at 22:00 the vault opens: the members who signed in for it get their share, the group hears
     * family_vault_open (the open dialog reads it again); a sign-in after it fills tomorrow's vault.
     */
    @Test
    public void vaultIsSharedAtItsOpeningTime() throws Exception {
        vaultTime(0, 12, 0);
        FragmentActivity chat = familyChat("13800000002"); // 阿杰, 300 coins
        assertEquals(0, call("10001", "/live/family/signIn", "family_id", "1").get("c").getAsInt()); // 小雨, 0 coins
        click(chat, R.id.mRlCoffers);
        View vault = TxAppHarness.fragment(chat.getSupportFragmentManager(), TxFamilyCoffersDialog.class).getDialog().getWindow().getDecorView();
        TextView total = vault.findViewById(R.id.mTvTotal), time = vault.findViewById(R.id.mTvTime);
        assertTrue(TxAppHarness.idle(5000, () -> "去完成".equals(((TextView) vault.findViewById(R.id.mTvTaskState)).getText().toString())));
        vault.findViewById(R.id.mTvTaskState).performClick();
        assertTrue(TxAppHarness.idle(5000, () -> "40".equals(total.getText().toString())));
        assertEquals("今日22:00开启", time.getText().toString());

        vaultTime(0, 22, 1);
        assertTrue(TxAppHarness.idle(5000, () -> "今日金库已开启".equals(time.getText().toString())));
        assertEquals("40", total.getText().toString());
        assertEquals("320", backend.state().user("10002").get("user_coin").getAsString());
        assertEquals("20", backend.state().user("10001").get("user_coin").getAsString());
        TxAppHarness.screenshot(chat, new File("target/family-vault-open.png"));

        backend.state().user("10003").addProperty("family_id", "1"); // 晚星 joins and signs in after 22:00
        assertEquals(0, call("10003", "/live/family/signIn", "family_id", "1").get("c").getAsInt());
        assertEquals("40", call("10003", "/live/family/familyTodayVault", "family_id", "1").getAsJsonObject("d").get("family_vault_coin").getAsString());
        vaultTime(1, 12, 0);
        assertEquals("20", call("10003", "/live/family/familyTodayVault", "family_id", "1").getAsJsonObject("d").get("family_vault_coin").getAsString());
        assertEquals("50", backend.state().user("10003").get("user_coin").getAsString());
    }

    /** Sets the clock the family vault goes by to a time of today (or a later day). */
    private void vaultTime(int days, int hour, int minute) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        backend.state().vaultClock = java.time.Clock.fixed(java.time.LocalDate.now().plusDays(days).atTime(hour, minute).atZone(zone).toInstant(), zone);
    }

    /** A row's view, scrolled to. */
    private static View rowView(FragmentActivity chat, int code) {
        int i = row(chat, code);
        assertTrue("no row " + code, i >= 0);
        return rowAt(chat, i);
    }

    private static View rowAt(FragmentActivity chat, int i) {
        RecyclerView list = chat.findViewById(com.sjkj.kl.R.id.rv_chat_list);
        list.scrollToPosition(i);
        TxAppHarness.idle(200);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i + " not shown", holder);
        return holder.itemView;
    }

    private boolean chatHas(String kind, String content) {
        JsonObject family = backend.state().family("1");
        if (!family.has("_chat")) return false;
        JsonArray chat = family.getAsJsonArray("_chat");
        for (int i = 0; i < chat.size(); i++) {
            JsonObject m = chat.get(i).getAsJsonObject();
            if (m.get("msgType").getAsString().endsWith(kind) && content.equals(m.get("content").getAsString())) return true;
        }
        return false;
    }

    /** Index of the newest chat row of the row code, -1 when none. */
    private static int row(FragmentActivity chat, int code) {
        ChatFamilyFragment fragment = TxAppHarness.fragment(chat.getSupportFragmentManager(), ChatFamilyFragment.class);
        for (int i = fragment.chatLog().size() - 1; i >= 0; i--) {
            IMessage m = fragment.chatLog().get(i);
            if (m.getMsgType() == code) return i;
        }
        return -1;
    }

    private static void clickText(Activity activity, String text) {
        TxAppHarness.idle(300);
        View view = TxAppHarness.findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in " + TxAppHarness.visibleTexts(activity), view);
        view.performClick();
        TxAppHarness.idle(300);
    }

    private FragmentActivity familyChat(String phone) {
        return TxFamilyJobsTest.familyChat(TxAppHarness.signedIn(phone, () -> service = TxAppHarness.bindImService()));
    }
}
