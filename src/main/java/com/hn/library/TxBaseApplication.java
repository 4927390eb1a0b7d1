/*
 * Base Application of the library: keeps the application context for code with no context of
 * its own (getContext) and sets up Hawk storage, which the library's screens read from their
 * first onCreate. The app's own Application class extends it.
 */
package com.hn.library;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.orhanobut.hawk.Hawk;

public class TxBaseApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        if (!Hawk.isBuilt()) {
            Hawk.init(this).build();
        }
    }

    /**
     * Application context; before onCreate, or when another Application class runs, the
     * process's current application.
     */
    public static Context getContext() {
        if (sContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    sContext = ((Context) app).getApplicationContext();
                }
            } catch (Exception ignored) {
                // Not on an Android runtime.
            }
        }
        return sContext;
    }
}
