/*
 * Voice greetings from the app's start: a signed-in user opens the custom greetings from the mine
 * tab, records a voice greeting on the voice tab and saves it; once it has passed review she
 * records it again from the row's edit. The recorder (MediaRecorder) writes nothing under
 * Robolectric, so the test puts the recorded bytes into the file the recorder was given before the
 * second tap stops it.
 */
package cn.yb.main.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static cn.yb.main.TxAppHarness.click;
import static cn.yb.main.TxAppHarness.follow;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sjkj.kl.R;
import com.txbackend.TxBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import cn.yb.main.TxAppHarness;
import cn.yb.main.dialog.setting.TxGreetingVoiceDialog;
import cn.yb.main.fragment.user.TxGreetingVoiceFragment;

@RunWith(RobolectricTestRunner.class)
public class TxGreetingVoiceJobsTest {
    private static final String HER_PHONE = "13800000001", HER = "10001"; // 小雨, female

    private TxBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TxAppHarness.startBackend();
    }

    @After
    public void tearDown() {
        TxAppHarness.stop();
    }

    /** A voice greeting recorded and saved from the custom greetings' voice tab; after review, recorded again through edit. */
    @Test
    public void voiceGreetingRecordedThenEdited() throws Exception {
        Activity main = TxAppHarness.signedIn(HER_PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity greetings = voiceTab(main);
        click(voiceFragment(greetings).getView().findViewById(R.id.mTvGreetingAdd));
        record(greetings);
        assertTrue(TxAppHarness.idle(8000, () -> says().size() == 1));
        JsonObject say = says().get(0).getAsJsonObject();
        String url = say.get("user_custom_say_voice_url").getAsString();
        assertTrue(url, url.contains("/upload/"));
        assertEquals("N", say.get("user_custom_say_status").getAsString());
        String title = say.get("user_custom_say_content").getAsString();
        assertTrue(TxAppHarness.idle(3000, () -> texts(voiceFragment(greetings).getView()).contains(title)));

        // Reviewed outside the app; she opens the screen again and records it anew from the row.
        say.addProperty("user_custom_say_status", "Y");
        greetings.finish();
        Activity again = voiceTab(main);
        assertTrue(TxAppHarness.idle(3000, () -> texts(voiceFragment(again).getView()).contains(title)));
        click(voiceFragment(again).getView().findViewById(R.id.mIvGreetingEdit));
        Dialog edit = TxAppHarness.dialogFragment(again, TxGreetingVoiceDialog.class).getDialog();
        assertEquals(View.VISIBLE, edit.findViewById(R.id.mRlRecordDelete).getVisibility());
        click(edit.findViewById(R.id.mIvRecordAgain));
        record(again);
        assertTrue(TxAppHarness.idle(8000, () -> !url.equals(says().get(0).getAsJsonObject().get("user_custom_say_voice_url").getAsString())));
        assertEquals(1, says().size());
        assertEquals("N", says().get(0).getAsJsonObject().get("user_custom_say_status").getAsString());
    }

    /** In the shown voice dialog: tap record, speak, tap again to stop, then save. */
    private static void record(Activity activity) throws Exception {
        DialogFragment dialog = TxAppHarness.dialogFragment(activity, TxGreetingVoiceDialog.class);
        Dialog d = dialog.getDialog();
        click(d.findViewById(R.id.mIvRecord));
        Object recorder = field(dialog, "mAudioRecoderUtils");
        Files.write(new File((String) field(recorder, "mFilePath")).toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        TxAppHarness.idle(1000);
        click(d.findViewById(R.id.mIvRecord));
        assertEquals(View.VISIBLE, d.findViewById(R.id.mRlRecordFinishContent).getVisibility());
        click(d.findViewById(R.id.mIvRecordSve));
    }

    /** The mine tab's custom greetings entry, then its voice tab. */
    private static Activity voiceTab(Activity main) {
        click(main, R.id.mTabMine);
        TxAppHarness.idle(1000);
        tap(main, "自定义招呼");
        Activity greetings = follow(TxCustomGreetingActivity.class);
        tap(greetings, "语音招呼");
        return greetings;
    }

    private static TxGreetingVoiceFragment voiceFragment(Activity greetings) {
        TxGreetingVoiceFragment fragment = TxAppHarness.fragment(((FragmentActivity) greetings).getSupportFragmentManager(),
                TxGreetingVoiceFragment.class);
        assertNotNull(fragment);
        return fragment;
    }

    /** Clicks the shown text's nearest clickable view (a list row, a tab). */
    private static void tap(Activity activity, String text) {
        View view = TxAppHarness.findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }

    private static java.util.List<String> texts(View root) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        TxAppHarness.find(root, v -> {
            if (v instanceof TextView && v.isShown()) texts.add(((TextView) v).getText().toString());
        });
        return texts;
    }

    private JsonArray says() {
        JsonObject me = backend.state().user(HER);
        return me.has("_say") ? me.getAsJsonArray("_say") : new JsonArray();
    }

    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
