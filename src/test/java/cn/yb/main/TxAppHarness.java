/*
 * Shared Robolectric host for the start and the job tests: starts the backend replacement on a
 * loopback port and points the app at it (tx.api.base / tx.web.base), launches the manifest's
 * launcher activity through the manifest's Application class (a test class without
 * @Config(application = ...) gets cn.yb.main.TxApplication), runs the main looper while the
 * OkGo / IM threads answer, and reads what is on screen: the texts of the visible TextViews of an
 * activity and of its shown dialogs, and a PNG of them (needs @GraphicsMode(NATIVE) on the test
 * class). idle() runs only what is due: delayed tasks wait for
 * shadowOf(Looper.getMainLooper()).idleFor(...). DEVICE is the phone the start runs on
 * (@Config(qualifiers = TxAppHarness.DEVICE)). The job tests' steps: follow/waitFor a screen the app
 * starts, click through the click throttles and in dialogs, sign a seeded user in, find fragments,
 * post forms to the backend as another phone would.
 */
package cn.yb.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.config.TxConstants;
import com.hn.library.config.TxNetConstant;
import com.hn.library.utils.TxPrefUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.SelectorProviders;
import com.orhanobut.hawk.Hawk;
import com.sjkj.kl.R;
import com.txbackend.TxBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.yb.main.activity.login.TxLoginActivity;
import cn.yb.main.biz.TxLoginBiz;

public final class TxAppHarness {

    /** A 360x640 dp phone at xhdpi (720x1280 px). */
    public static final String DEVICE = "w360dp-h640dp-xhdpi";

    private static TxBackend backend;
    /** The screens launched since startBackend(), for closeScreens(). */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    private TxAppHarness() {
    }

    /** Starts the backend replacement on 127.0.0.1 (a free port) and points the app at it. */
    public static TxBackend startBackend() throws IOException {
        stop();
        backend = TxBackend.start(0);
        String base = "http://127.0.0.1:" + backend.port();
        System.setProperty(TxNetConstant.API_BASE_PROPERTY, base);
        System.setProperty(TxNetConstant.WEB_BASE_PROPERTY, base);
        return backend;
    }

    /** Stops the backend started by startBackend() and clears the settings. */
    public static void stop() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
        System.clearProperty(TxNetConstant.API_BASE_PROPERTY);
        System.clearProperty(TxNetConstant.WEB_BASE_PROPERTY);
        screens.clear();
    }

    /** The manifest's MAIN/LAUNCHER activity, created, started and resumed. */
    public static Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        intent.setClassName(app, found.get(0).activityInfo.name);
        return launch(intent);
    }

    /** The activity an intent names, created, started and resumed. */
    public static Activity launch(Intent intent) {
        // Robolectric's pid is 0, which /proc lacks; Bugly reads /proc/<pid>/cmdline on every screen.
        ShadowProcess.setPid((int) ProcessHandle.current().pid());
        // Unpaused, Robolectric runs each frame at once and moves the clock, so an endless animation
        // (the avatar rows) never lets the looper idle; with animator scale 0 they stay static.
        android.animation.ValueAnimator.setDurationScale(0f);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
            screens.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The controller of a screen launched since startBackend(). */
    public static ActivityController<?> controllerOf(Activity activity) {
        for (ActivityController<?> c : screens) {
            if (c.get() == activity) return c;
        }
        throw new AssertionError("not started here: " + activity);
    }

    /** Pauses, stops and destroys every screen launched since startBackend(). */
    public static void closeScreens() {
        for (ActivityController<?> c : screens) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        screens.clear();
    }

    /** The backend's answer to a form posted to path, the token (if any) in the app's token header. */
    public static JsonObject post(String path, String token, String form) {
        try {
            HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + backend.port() + path))
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .POST(HttpRequest.BodyPublishers.ofString(form));
            if (token != null) b.header(TxConstants.TOKEN_HEADER, token);
            return JsonParser.parseString(HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body())
                    .getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The url-encoded form of name, value pairs. */
    public static String form(String... params) {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        }
        return body.toString();
    }

    /** post() from another user's app session (a fresh token for the user), the form of name, value pairs. */
    public static JsonObject call(String userId, String path, String... params) {
        return post(path, backend.state().issueToken(userId), form(params));
    }

    /** The activity the app asked to start last (and not yet followed), launched; null if none. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : launch(intent);
    }

    /**
     * Waits for the app to start a screen of the type, dropping the other starts on the way (other
     * screens, the system's permission requests); its intent, left queued.
     */
    public static Intent waitFor(Class<? extends Activity> type) {
        assertTrue("no " + type.getSimpleName(), await(8000, () -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) return true;
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return false;
        }));
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Waits for the app to start a screen of the type (as waitFor), and launches it. */
    public static Activity follow(Class<? extends Activity> type) {
        waitFor(type);
        return next();
    }

    /**
     * A seeded user signed in from the start: the launcher (consent given, guide seen) opens the
     * login screen, TxLoginBiz signs the phone in with the code the backend made, and the launcher,
     * started again, opens the main screen.
     */
    public static Activity signedIn(String phone) {
        return signedIn(phone, () -> { });
    }

    /** As signedIn(phone); beforeMain runs before the main screen is created (e.g. bindImService()). */
    public static Activity signedIn(String phone, Runnable beforeMain) {
        TxPrefUtils.setBoolean("first_agree_rule", true);
        Hawk.put("SPLASH_FIRST_USE", false);
        launch();
        return signIn(follow(TxLoginActivity.class), phone, beforeMain);
    }

    /** On the login screen, TxLoginBiz signs the phone in; the launcher, started again, opens the main screen. */
    public static Activity signIn(Activity login, String phone, Runnable beforeMain) {
        boolean[] done = new boolean[1];
        TxLoginBiz biz = new TxLoginBiz((BaseActivity) login);
        biz.setLoginListener(new BaseRequestStateListener() {
            @Override
            public void requesting() {
            }

            @Override
            public void requestSuccess(String tag, String msg, Object obj) {
                done[0] = true;
            }

            @Override
            public void requestFail(String tag, int code, String msg) {
                throw new AssertionError(code + " " + msg);
            }
        });
        biz.executeLogin(phone, backend.state().newSmsCode(phone), TxLoginBiz.PhoneYzm);
        assertTrue(await(5000, () -> done[0]));
        launch();
        beforeMain.run();
        return follow(TxMainActivity.class);
    }

    /**
     * A seeded user signed in by hand from the start: on the login screen the phone is typed, a code
     * asked for, the code the backend made typed, the rules agreed to and the login button tapped;
     * beforeMain runs before the main screen is created, and the main screen gets 1.5 s to load.
     */
    public static Activity signInOnLoginScreen(String phone, Runnable beforeMain) {
        TxPrefUtils.setBoolean("first_agree_rule", true);
        Hawk.put("SPLASH_FIRST_USE", false);
        launch();
        Activity login = follow(TxLoginActivity.class);
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        click(login, R.id.mBtnSendCode);
        assertTrue(idle(5000, () -> backend.state().smsCode(phone) != null));
        ((TextView) login.findViewById(R.id.et_pwd)).setText(backend.state().smsCode(phone));
        ((CheckBox) login.findViewById(R.id.mCbRule)).setChecked(true);
        click(login, R.id.tv_login);
        waitFor(TxMainActivity.class);
        beforeMain.run();
        Activity main = next();
        idle(1500);
        return main;
    }

    /**
     * Clicks a view after the screens' one-second click throttles (BaseActivity.showCanClickTouch
     * on the wall clock, ButterKnife's on the looper clock), and lets the answers come.
     */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        click(view);
    }

    /** As click(activity, id), on the view. */
    public static void click(View view) {
        idle(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        idle(300);
    }

    /** Clicks the view of the latest dialog once it shows (waits up to 3 s), and lets the answers come. */
    public static void dialogClick(int id) {
        idle(300);
        assertTrue("no dialog with the view", idle(3000, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(id) != null;
        }));
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle(500);
    }

    /** The first fragment of the type, searched through the child fragments too. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        return type.cast(fragment(manager, type, null));
    }

    /** The same, with the "type" argument given (the community feeds). */
    public static Fragment fragment(FragmentManager manager, Class<? extends Fragment> type, String arg) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && (arg == null || (f.getArguments() != null && arg.equals(f.getArguments().getString("type"))))) return f;
            Fragment child = f.isAdded() ? fragment(f.getChildFragmentManager(), type, arg) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** Calls visit for the view and each view under it, depth first. */
    public static void find(View view, java.util.function.Consumer<View> visit) {
        visit.accept(view);
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), visit);
        }
    }

    /** The shown TextView under view whose text is text, or null. */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the latest toast (its first TextView for a custom view), "" when none. */
    public static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return "";
        if (toast.getView() != null) {
            String[] t = {""};
            find(toast.getView(), v -> {
                if (t[0].isEmpty() && v instanceof TextView) t[0] = ((TextView) v).getText().toString();
            });
            return t[0];
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text == null ? "" : text;
    }

    /** PictureSelector opened its screen; the user chose media, which it hands to the app's callback. */
    public static void pick(LocalMedia media) {
        assertTrue("no picker", idle(5000, () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent() != null
                    && next.getComponent().getClassName().endsWith("PictureSelectorSupporterActivity");
        }));
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    /** The dialog fragment the screen shows last. */
    public static DialogFragment dialogFragment(Activity activity) {
        idle(300);
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof DialogFragment) return (DialogFragment) fragments.get(i);
        }
        throw new AssertionError("no dialog on " + activity.getClass().getSimpleName());
    }

    /** The shown dialog fragment of the type, waited for. */
    public static DialogFragment dialogFragment(Activity activity, Class<? extends DialogFragment> type) {
        DialogFragment[] found = new DialogFragment[1];
        assertTrue("no " + type.getSimpleName(), idle(5000, () -> {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    found[0] = (DialogFragment) f;
                }
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /**
     * Creates the IM service and hands its binder to the main screen's bindService, as Android's
     * BIND_AUTO_CREATE would; Robolectric doesn't create bound services.
     */
    public static ServiceController<TxImListenerService> bindImService() {
        ServiceController<TxImListenerService> service = Robolectric.buildService(TxImListenerService.class).create();
        ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), TxImListenerService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(name,
                service.get().onBind(new Intent().setComponent(name)));
        return service;
    }

    /** Runs the main looper for about ms of real time, letting background threads answer. */
    public static void idle(long ms) {
        idle(ms, () -> false);
    }

    /** Runs the main looper until the condition holds or ms pass; returns the condition. */
    public static boolean idle(long ms, BooleanSupplier until) {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (holds(until)) {
                return true;
            }
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** A condition that reads what is not there yet (a field the backend has still to write) does not hold yet. */
    private static boolean holds(BooleanSupplier until) {
        try {
            return until.getAsBoolean();
        } catch (NullPointerException e) {
            return false;
        }
    }

    /** As idle(ms, until); while frames are held (ShadowChoreographer.setPaused), as frames(ms, until). */
    public static boolean await(long ms, BooleanSupplier until) {
        return ShadowChoreographer.isPaused() ? frames(ms, until) : idle(ms, until);
    }

    /** Runs the main looper, moving the clock a frame at a time, until the condition holds or ms pass. */
    public static boolean frames(long ms, BooleanSupplier until) {
        return idle(ms, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return until.getAsBoolean();
        });
    }

    /** Texts of the visible TextViews of the activity, then of its shown dialogs, each top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        for (View root : windows(activity)) {
            List<TextView> views = new ArrayList<>();
            collect(root, views);
            views.sort(Comparator.<TextView>comparingInt(v -> onScreen(v)[1]).thenComparingInt(v -> onScreen(v)[0]));
            for (TextView view : views) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** PNG of the activity's window with its shown dialogs on top, at the display size. */
    public static void screenshot(Activity activity, File file) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : windows(activity)) {
            WindowManager.LayoutParams lp = root.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? (WindowManager.LayoutParams) root.getLayoutParams() : new WindowManager.LayoutParams();
            if (root != activity.getWindow().getDecorView() && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
            }
            root.measure(spec(lp.width, width), spec(lp.height, height));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            int x = 0;
            int y = 0;
            int gravity = lp.gravity == 0 ? Gravity.TOP | Gravity.START : lp.gravity;
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.CENTER_HORIZONTAL: x = (width - root.getMeasuredWidth()) / 2; break;
                case Gravity.RIGHT: case Gravity.END: x = width - root.getMeasuredWidth(); break;
                default: break;
            }
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.CENTER_VERTICAL: y = (height - root.getMeasuredHeight()) / 2; break;
                case Gravity.BOTTOM: y = height - root.getMeasuredHeight(); break;
                default: break;
            }
            int save = canvas.save();
            canvas.translate(x, y);
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static int spec(int size, int max) {
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
        }
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
        }
        return View.MeasureSpec.makeMeasureSpec(Math.min(size, max), View.MeasureSpec.EXACTLY);
    }

    /** The activity's decor view, then the root views of the windows it shows (dialogs), in the order added. */
    private static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        View decor = activity.getWindow().getDecorView();
        roots.add(decor);
        for (View root : rootViews()) {
            if (root != decor && root.isShown() && activityOf(root.getContext()) == activity) {
                roots.add(root);
            }
        }
        return roots;
    }

    @SuppressWarnings("unchecked")
    private static List<View> rootViews() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            synchronized (instance) {
                return new ArrayList<>((List<View>) views.get(instance));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static void collect(View view, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add((TextView) view);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static int[] onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at;
    }
}
