/*
 * Headless fragment that asks for one request's permissions: each special one not yet granted
 * opens its settings page, then the runtime ones still missing go to the system dialog in one
 * batch, and background location goes alone afterwards (Android asks for it only once foreground
 * location is granted). When all steps are done it removes itself, tells the interceptor, and
 * reports the state through XXPermissions.deliver.
 */
package com.hjq.permissions;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {

    private List<String> mPermissions;
    private IPermissionInterceptor mInterceptor;
    private OnPermissionCallback mCallback;

    /** 待跳转设置页的特殊权限 */
    private final ArrayDeque<String> mSpecial = new ArrayDeque<>();
    private boolean mStarted;
    private boolean mForegroundAsked;
    private boolean mBackgroundAsked;

    private final ActivityResultLauncher<String[]> mAskLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> next());
    private final ActivityResultLauncher<Intent> mSettingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> next());

    static void launch(FragmentActivity activity, List<String> permissions,
                       IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = new ArrayList<>(permissions);
        fragment.mInterceptor = interceptor;
        fragment.mCallback = callback;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName() + fragment.hashCode())
                .commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCallback == null) {
            // Recreated by the system after the request was lost: nothing to report to.
            remove();
            return;
        }
        if (mStarted) {
            return;
        }
        mStarted = true;
        for (String permission : mPermissions) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(requireContext(), permission)) {
                mSpecial.add(permission);
            }
        }
        next();
    }

    private void next() {
        if (!isAdded() || mCallback == null) {
            return;
        }
        String special = mSpecial.poll();
        if (special != null) {
            try {
                mSettingsLauncher.launch(XXPermissions.settingsIntent(requireContext(), special));
            } catch (ActivityNotFoundException e) {
                next();
            }
            return;
        }
        if (!mForegroundAsked) {
            mForegroundAsked = true;
            String[] ask = missing(false);
            if (ask.length > 0) {
                mAskLauncher.launch(ask);
                return;
            }
        }
        if (!mBackgroundAsked) {
            mBackgroundAsked = true;
            String[] ask = missing(true);
            if (ask.length > 0) {
                mAskLauncher.launch(ask);
                return;
            }
        }
        finish();
    }

    /**
     * Runtime permissions still missing; background location only in the second round and only
     * when fine or coarse location is held by then.
     */
    private String[] missing(boolean background) {
        List<String> ask = new ArrayList<>();
        for (String permission : mPermissions) {
            if (XXPermissions.isSpecial(permission)
                    || XXPermissions.ACCESS_BACKGROUND_LOCATION.equals(permission) != background) {
                continue;
            }
            for (String platform : XXPermissions.platformPermissions(permission)) {
                if (!XXPermissions.isGranted(requireContext(), platform) && !ask.contains(platform)) {
                    ask.add(platform);
                }
            }
        }
        if (background && !ask.isEmpty()
                && !XXPermissions.isGranted(requireContext(), "android.permission.ACCESS_FINE_LOCATION")
                && !XXPermissions.isGranted(requireContext(), "android.permission.ACCESS_COARSE_LOCATION")) {
            ask.clear();
        }
        return ask.toArray(new String[0]);
    }

    private void finish() {
        FragmentActivity activity = requireActivity();
        OnPermissionCallback callback = mCallback;
        mCallback = null;
        remove();
        if (mInterceptor != null) {
            mInterceptor.finishPermissionRequest(activity, mPermissions);
        }
        XXPermissions.deliver(activity, mPermissions, true, callback);
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
