/*
 * One shared locator. Screens register an OnLocationListener (setOnLocationListener) and remove
 * it (reOnLocationListener); startLocation takes one fix from the enabled providers (a fix under
 * two minutes old is reused), turns it into an address with Geocoder off the main thread, keeps
 * it as getLocation() and reports it to every registered listener on the main thread. Without
 * permission, with the location service off, or when no fix comes within 20 s (and no earlier
 * fix is known), listeners get onLocationFail.
 */
package com.hn.library.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A round starts in startLocation and ends at the first fix or at the timeout, both of which call
 * stopLocation; mLocating marks a running round, so fixes or a timeout that arrive after it ended
 * are dropped.
 */
public class TxLocationBiz {

    /** Failure codes passed to onLocationFail. */
    private static final int FAIL_NO_PERMISSION = 1;
    private static final int FAIL_SERVICE_OFF = 2;
    private static final int FAIL_TIMEOUT = 3;

    /**
     * A round waits at most 20 s for a fix. A last-known fix counts as fresh under two minutes:
     * one 90 s old is geocoded at once with no new request, one 3 minutes old starts a round.
     */
    private static final long FIX_TIMEOUT_MS = 20_000;
    private static final long FRESH_FIX_MS = 2 * 60_000;

    public interface OnLocationListener {
        void onLocationSuccess(String province, String city, String district, String street, String address);

        void onLocationFail(String errorLog, int errorCode);
    }

    /**
     * Last known position; latitude and longitude are decimal strings as the API expects them.
     */
    public static class LocationBean {
        /**
         * All fields are fixed at construction; address parts the geocoder did not give are empty
         * strings.
         */
        private final String mLat;
        private final String mLng;
        private final String mProvince;
        private final String mCity;
        private final String mDistrict;
        private final String mStreet;
        private final String mAddress;

        LocationBean(double lat, double lng, Address address) {
            mLat = String.valueOf(lat);
            mLng = String.valueOf(lng);
            mProvince = address == null ? "" : nonNull(address.getAdminArea());
            // When the address has no locality, the sub-admin area is used as the city.
            mCity = address == null ? "" : nonNull(address.getLocality() != null ? address.getLocality() : address.getSubAdminArea());
            mDistrict = address == null ? "" : nonNull(address.getSubLocality());
            mStreet = address == null ? "" : nonNull(address.getThoroughfare());
            // A max line index of -1 means the address has no lines, so getAddressLine(0) is not
            // called.
            mAddress = address == null || address.getMaxAddressLineIndex() < 0 ? "" : nonNull(address.getAddressLine(0));
        }

        /**
         * Returns the String.valueOf form of the coordinate, e.g. 39.9 becomes "39.9".
         */
        public String getmLat() {
            return mLat;
        }

        public String getmLng() {
            return mLng;
        }

        private static String nonNull(String s) {
            return s == null ? "" : s;
        }
    }

    /**
     * Both are volatile: sLocation is written on the geocode thread and read on the main thread,
     * and sInstance is read outside the lock in getInsrance.
     */
    private static volatile TxLocationBiz sInstance;
    private static volatile LocationBean sLocation;

    /**
     * Guarded by this object's lock; notifications iterate over a copy, so a listener may remove
     * itself during a callback.
     */
    private final List<OnLocationListener> mListeners = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private LocationManager mLocationManager;
    private Context mAppContext;
    /**
     * Read and written without a lock; the fix listener and the timeout both run on the main
     * looper.
     */
    private boolean mLocating;

    /**
     * One listener instance is registered with every provider, so a single removeUpdates call
     * detaches them all.
     */
    private final LocationListener mFixListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            onFix(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }
    };

    /**
     * On timeout the last geocoded fix, however old, is reported as a success; only when none
     * exists do listeners get FAIL_TIMEOUT.
     */
    private final Runnable mTimeout = () -> {
        if (!mLocating) {
            return;
        }
        stopLocation();
        if (sLocation != null) {
            LocationBean last = sLocation;
            notifySuccess(last);
        } else {
            notifyFail("location timeout", FAIL_TIMEOUT);
        }
    };

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second
     * check stops two threads from both creating one.
     */
    public static TxLocationBiz getInsrance() {
        if (sInstance == null) {
            synchronized (TxLocationBiz.class) {
                if (sInstance == null) {
                    sInstance = new TxLocationBiz();
                }
            }
        }
        return sInstance;
    }

    /**
     * The last fix, or null before any succeeded.
     */
    public static LocationBean getLocation() {
        return sLocation;
    }

    /**
     * Null and an already-registered listener are ignored, so each listener is called once per
     * result.
     */
    public synchronized void setOnLocationListener(OnLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public synchronized void reOnLocationListener(OnLocationListener listener) {
        mListeners.remove(listener);
    }

    @SuppressLint("MissingPermission")
    public void startLocation(Context context) {
        // The application context is kept instead of the caller's, so the singleton and the
        // geocode thread don't hold on to a screen.
        Context app = context.getApplicationContext();
        mAppContext = app;
        // Either fine or coarse permission is enough to continue.
        boolean fine = ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!fine && !coarse) {
            notifyFail("no location permission", FAIL_NO_PERMISSION);
            return;
        }
        mLocationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists enabled providers only, so an empty list means location is
        // switched off.
        List<String> providers = mLocationManager == null ? null : mLocationManager.getProviders(true);
        if (providers == null || providers.isEmpty()) {
            notifyFail("location service off", FAIL_SERVICE_OFF);
            return;
        }

        // Picks the newest last-known fix across all providers by its timestamp.
        Location best = null;
        for (String provider : providers) {
            try {
                Location last = mLocationManager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            } catch (SecurityException ignored) {
                // Coarse permission only: the GPS provider refuses.
            }
        }
        if (best != null && System.currentTimeMillis() - best.getTime() < FRESH_FIX_MS) {
            geocode(best);
            return;
        }

        // Ends any running round and its pending timeout, so a repeated start neither registers
        // twice nor times out twice.
        stopLocation();
        mLocating = true;
        for (String provider : providers) {
            // The passive provider produces no fixes of its own, so requesting from it would not
            // help end the round.
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                continue;
            }
            try {
                // Zero minimum time and distance ask for the first fix as soon as possible;
                // callbacks arrive on the main looper.
                mLocationManager.requestLocationUpdates(provider, 0, 0, mFixListener, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException ignored) {
                // Provider not usable with the granted permission.
            }
        }
        // Posted even if every request above failed, so the round still ends and listeners still
        // hear back.
        mMainHandler.postDelayed(mTimeout, FIX_TIMEOUT_MS);
    }

    /**
     * Can be called when no round is running: removing callbacks and updates that are not
     * registered does nothing.
     */
    public void stopLocation() {
        mLocating = false;
        mMainHandler.removeCallbacks(mTimeout);
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mFixListener);
        }
    }

    /**
     * The first fix ends the round; stopping before geocoding drops fixes other providers deliver
     * afterwards.
     */
    private void onFix(Location location) {
        if (!mLocating) {
            return;
        }
        stopLocation();
        geocode(location);
    }

    /**
     * Looks the address up on a worker thread; the fix is reported even without an address.
     */
    private void geocode(final Location location) {
        final Context app = mAppContext;
        new Thread(() -> {
            Address address = null;
            if (app != null && Geocoder.isPresent()) {
                try {
                    // Asks for at most one result, with addresses in the Chinese locale.
                    List<Address> list = new Geocoder(app, Locale.CHINA)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (list != null && !list.isEmpty()) {
                        address = list.get(0);
                    }
                } catch (Exception ignored) {
                    // No geocoder service or no network: keep the bare coordinates.
                }
            }
            LocationBean bean = new LocationBean(location.getLatitude(), location.getLongitude(), address);
            // Stored before posting, so getLocation already returns the new fix inside the success
            // callbacks.
            sLocation = bean;
            mMainHandler.post(() -> notifySuccess(bean));
        }, "TxLocationGeocode").start();
    }

    /**
     * Runs on the caller's thread, which is the main thread from both the geocode post and the
     * timeout.
     */
    private void notifySuccess(LocationBean bean) {
        for (OnLocationListener listener : snapshot()) {
            listener.onLocationSuccess(bean.mProvince, bean.mCity, bean.mDistrict, bean.mStreet, bean.mAddress);
        }
    }

    /**
     * Posted even when called on the main thread, so listeners hear of a failure only after
     * startLocation has returned.
     */
    private void notifyFail(String log, int code) {
        mMainHandler.post(() -> {
            for (OnLocationListener listener : snapshot()) {
                listener.onLocationFail(log, code);
            }
        });
    }

    /**
     * Copies under the lock so iteration can't clash with concurrent register or remove calls.
     */
    private synchronized List<OnLocationListener> snapshot() {
        return new ArrayList<>(mListeners);
    }
}
