/*
 * Drives PermissionRequestUtil through a microphone request on a Robolectric activity and plays
 * the system's part by answering the pending request itself. The listener appends one tag per
 * callback to a shared list, so each test can check both which callback ran and that only one did.
 * Setup issues the request, and each test answers it once through answer().
 */
package com.hjq.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the microphone the way the app's screens do and answers the system request.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRequestUtilTest {

    /**
     * The only permission the microphone group is expected to ask for; answer() fails if the
     * request holds anything else.
     */
    private static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    private AppCompatActivity activity;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme has to be set before setup(), since an AppCompatActivity cannot be created
        // without an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        activity = controller.setup().get();

        PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
            @Override
            public void onGranted() {
                results.add("granted");
            }

            @Override
            public void onDenied(String message) {
                results.add("denied:" + message);
            }

            @Override
            public void rationale(boolean shouldRequest) {
                results.add("rationale");
            }
        }).checkPermission(activity, Permission.Group.MICROPHONE);
        // Runs any work the request posted to the main thread, so the system request is pending
        // before a test answers it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the pending system request for the microphone. */
    private void answer(boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("the microphone was asked for", request);
        assertArrayEquals(new String[]{RECORD_AUDIO}, request.requestedPermissions);
        // An empty list proves the listener waited for the answer instead of reporting at once.
        assertTrue("no result before the answer", results.isEmpty());
        if (grant) {
            // Grants the permission in the shadow application as well, so any later check of the
            // permission state agrees with the result array.
            shadowOf(activity.getApplication()).grantPermissions(RECORD_AUDIO);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Lets callbacks posted to the main thread run before the test inspects results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantedRequestReachesOnGranted() {
        answer(true);
        assertEquals(List.of("granted"), results);
    }

    @Test
    public void deniedRequestReachesOnDeniedWithMessage() {
        answer(false);
        assertEquals(1, results.size());
        assertTrue(results.get(0), results.get(0).startsWith("denied:"));
        // A bare "denied:" would mean onDenied got an empty message.
        assertFalse("message is not empty", results.get(0).equals("denied:"));
    }
}
