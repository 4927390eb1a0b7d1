/*
 * Shared Robolectric host for the start and the job tests: starts the backend replacement on a
 * loopback port and points the app at it (tx.api.base / tx.web.base), launches the manifest's
 * launcher activity through the manifest's Application class (a test class without
 * @Config(application = ...) gets cn.yb.main.TxApplication), runs the main looper while the
 * OkGo / IM threads answer, and reads what is on screen: the texts of the visible TextViews of an
 * activity and of its shown dialogs, and a PNG of them (needs @GraphicsMode(NATIVE) on the test
 * class). idle() runs only what is due: delayed tasks wait for
 * shadowOf(Looper.getMainLooper()).idleFor(...). DEVICE is the phone the start runs on
 * (@Config(qualifiers = TxAppHarness.DEVICE)).
 */
package cn.yb.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import android.widget.TextView;

import com.hn.library.config.TxNetConstant;
import com.txbackend.TxBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

public final class TxAppHarness {

    /** A 360x640 dp phone at xhdpi (720x1280 px). */
    public static final String DEVICE = "w360dp-h640dp-xhdpi";

    private static TxBackend backend;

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
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The activity the app asked to start last (and not yet followed), launched; null if none. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : launch(intent);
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
            if (until.getAsBoolean()) {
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
