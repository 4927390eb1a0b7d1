/*
 * The call records of the message tab from the app's start: two men's phones call a woman over
 * HTTP (one hangs up while it rings, a missed call; she refuses the other), then she signs in,
 * opens the message tab's call page, sees all her calls and, on the missed tab, the missed one,
 * and clears her records.
 */
package cn.yb.main.fragment.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static cn.yb.main.TxAppHarness.click;
import static cn.yb.main.TxAppHarness.post;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.sjkj.kl.R;
import com.txbackend.TxBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.yb.main.TxAppHarness;
import cn.yb.main.dialog.message.TxCallListRemoveDialog;

@RunWith(RobolectricTestRunner.class)
public class TxCallListJobsTest {
    private static final String HER_PHONE = "13800000001"; // 10001 小雨, female

    private TxBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TxAppHarness.startBackend();
    }

    @After
    public void tearDown() {
        TxAppHarness.stop();
    }

    /** All calls and the missed ones on the message tab's call page; clearing empties both and the backend's list. */
    @Test
    public void allAndMissedCallsThenCleared() {
        String missed = call(token("13800000002")); // 阿杰 hangs up while it rings
        post("/user/user/noAnswer", token("13800000002"), "match_call_id=" + missed + "&is_match=N");
        String refused = call(token("13800000015")); // 阿浩: she refuses
        post("/user/user/matchingDecline", token(HER_PHONE), "match_call_id=" + refused + "&is_match=N");

        Activity main = TxAppHarness.signedIn(HER_PHONE);
        click(main, R.id.mTabMsg);
        tap(main, "通话");
        Fragment all = list(main, "all"), miss = list(main, null);
        assertTrue(TxAppHarness.idle(5000, () -> texts(all).contains("阿杰") && texts(all).contains("阿浩")));

        tap(main, "未接来电");
        assertTrue(TxAppHarness.idle(5000, () -> texts(miss).contains("阿杰")));
        assertFalse(texts(miss).contains("阿浩"));
        assertTrue(texts(miss).contains("未接来电 呼入"));

        click(main, R.id.mIvMissHint);
        assertNotNull(TxAppHarness.fragment(((FragmentActivity) main).getSupportFragmentManager(), TxCallListRemoveDialog.class));
        TxAppHarness.dialogClick(R.id.mTvSure);
        assertTrue(TxAppHarness.idle(5000, () -> !texts(all).contains("阿浩") && !texts(all).contains("阿杰")
                && !texts(miss).contains("阿杰")));
        JsonObject left = post("/user/call/callList", token(HER_PHONE), "category=all&page=1&pagesize=20");
        assertEquals(0, left.getAsJsonObject("d").getAsJsonArray("list").size());
        // The calls stay on the men's side.
        JsonObject his = post("/user/call/callList", token("13800000002"), "category=all&page=1&pagesize=20");
        assertEquals(1, his.getAsJsonObject("d").getAsJsonArray("list").size());
    }

    /** The call page opened after a new call lists it (its lists first loaded with the message tab). */
    @Test
    public void callPageOpenedAfterANewCallListsIt() {
        Activity main = TxAppHarness.signedIn(HER_PHONE);
        click(main, R.id.mTabMsg);
        Fragment all = list(main, "all");
        assertTrue(TxAppHarness.idle(5000, () -> texts(all).contains("暂时还没有通话记录哦~")));
        String missed = call(token("13800000002"));
        post("/user/user/noAnswer", token("13800000002"), "match_call_id=" + missed + "&is_match=N");
        tap(main, "通话");
        assertTrue(TxAppHarness.idle(5000, () -> texts(all).contains("阿杰")));
    }

    /** A video call to her from the man's phone; its match_call_id. */
    private String call(String token) {
        return post("/user/call/videoCall", token, "to_user_id=10001&price=").getAsJsonObject("d")
                .get("match_call_id").getAsString();
    }

    /** Clicks the shown text's nearest clickable view (a tab). */
    private static void tap(Activity activity, String text) {
        View view = TxAppHarness.findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    /** The call page's list with the "id" argument (null: the missed calls). */
    private static Fragment list(Activity main, String id) {
        Fragment page = TxAppHarness.fragment(((FragmentActivity) main).getSupportFragmentManager(), TxMessageCallListFragment.class);
        assertNotNull("no call page", page);
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof TxCallListFragment && java.util.Objects.equals(id, f.getArguments().getString("id"))) return f;
        }
        throw new AssertionError("no call list " + id);
    }

    private static List<String> texts(Fragment fragment) {
        List<String> texts = new ArrayList<>();
        TxAppHarness.find(fragment.getView(), v -> {
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE) texts.add(((TextView) v).getText().toString());
        });
        return texts;
    }

    /** A sign-in from the user's phone over HTTP; its token. */
    private String token(String phone) {
        return post("/account/login/index", null, "category=phone&phone=" + phone + "&code=" + backend.state().newSmsCode(phone))
                .getAsJsonObject("d").get("token").getAsString();
    }
}
