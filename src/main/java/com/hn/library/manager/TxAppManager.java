/*
 * Stack of the app's open activities. Screens add themselves in onCreate and call
 * finishActivity(this) in onDestroy, which only drops them from the stack; the other calls
 * finish activities by class, all but one class, or all of them (exit).
 */
package com.hn.library.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class TxAppManager {

    private static volatile TxAppManager sInstance;
    private final Stack<Activity> mActivityStack = new Stack<>();

    public static TxAppManager getInstance() {
        if (sInstance == null) {
            synchronized (TxAppManager.class) {
                if (sInstance == null) {
                    sInstance = new TxAppManager();
                }
            }
        }
        return sInstance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !mActivityStack.contains(activity)) {
            mActivityStack.add(activity);
        }
    }

    /**
     * The most recently added activity that is still open, or null.
     */
    public synchronized Activity currentActivity() {
        for (int i = mActivityStack.size() - 1; i >= 0; i--) {
            Activity activity = mActivityStack.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Removes the activity from the stack and finishes it unless it is already finishing
     * or is being recreated for a configuration change.
     */
    public synchronized void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        mActivityStack.remove(activity);
        if (!activity.isFinishing() && !activity.isChangingConfigurations()) {
            activity.finish();
        }
    }

    /**
     * Finishes every open activity of the class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : snapshot()) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Finishes every open activity except those of the class.
     */
    public void finishOthersActivity(Class<?> cls) {
        for (Activity activity : snapshot()) {
            if (!activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Leaves the app by closing every activity it tracks.
     */
    public void exit() {
        for (Activity activity : snapshot()) {
            finishActivity(activity);
        }
    }

    private synchronized List<Activity> snapshot() {
        return new ArrayList<>(mActivityStack);
    }
}
