/*
 * Wraps XXPermissions requests, each routed through PermissionInterceptor, and reports the outcome
 * to an OnCheckPermissionListener. That listener is either the shared mListener on the singleton
 * or one passed to the call. Most callbacks read mListener when the result arrives, so set it
 * before requesting and keep it until then; a later set or remove redirects or silences earlier
 * requests. The class also offers a dialog leading to the settings page and an APK installer, plus
 * private helpers that log image locations, geocode addresses, re-enable the notification
 * listener, log step sensors and list packages.
 */
package com.hjq.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.hjq.interceptor.NotificationMonitorService;
import com.hjq.interceptor.PermissionInterceptor;
import com.hjq.interceptor.PermissionNameConvert;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.R;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class PermissionRequestUtil {

    /**
     * Created on the first getInstance call and reused; mListener lives on it, so all callers of
     * the listener-less overloads share one listener.
     */
    private static PermissionRequestUtil INSTANCE;
    private OnCheckPermissionListener mListener;

    public static PermissionRequestUtil getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new PermissionRequestUtil();
        }
        return INSTANCE;
    }

    /**
     * 检查一个权限，其实检查多个权限也一样
     */
    public void checkPermission(Context context, String... permissions) {
        XXPermissions.with(context)
                // 申请权限
                .permission(permissions)
                // 设置权限请求拦截器（局部设置）
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // When only part of the set is granted, onDenied gets
                        // common_permission_rationale formatted with display names of the list
                        // this callback received, and onGranted is skipped; with allGranted true
                        // only onGranted runs. A null listener makes both silent.
                        if (!allGranted) {
                            if (mListener != null) {
                                mListener.onDenied(context.getString(R.string.common_permission_rationale
                                        , PermissionNameConvert.getPermissionNames(context, permissions)));
                            }
                            return;
                        }
                        if (mListener != null) {
                            mListener.onGranted();
                        }
                    }
                });
    }

    /**
     * 检查一个权限，其实检查多个权限也一样
     */
    public void checkPermission(Context context, OnCheckPermissionListener listener, String... permissions) {
        // Same flow as the varargs overload, but results go to the listener captured here, so
        // mListener and later setOnCheckPermissionListener calls do not affect it.
        XXPermissions.with(context)
                // 申请权限
                .permission(permissions)
                // 设置权限请求拦截器（局部设置）
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            if (listener != null) {
                                listener.onDenied(context.getString(R.string.common_permission_rationale
                                        , PermissionNameConvert.getPermissionNames(context, permissions)));
                            }
                            return;
                        }
                        if (listener != null) {
                            listener.onGranted();
                        }
                    }
                });
    }

    /**
     * 检查一个权限组，其实检查多个权限也一样
     */
    public void checkPermission(Context context, String[]... permissionGroups) {
        // Each inner array is a permission group; all groups go to XXPermissions together and are
        // reported to mListener as one result.
        XXPermissions.with(context)
                // 申请权限
                .permission(permissionGroups)
                // 设置权限请求拦截器（局部设置）
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            if (mListener != null) {
                                mListener.onDenied(context.getString(R.string.common_permission_rationale
                                        , PermissionNameConvert.getPermissionNames(context, permissions)));
                            }
                            return;
                        }
                        if (mListener != null) {
                            mListener.onGranted();
                        }
                    }
                });
    }

    /**
     * 检查悬浮窗权限
     */
    public void checkOverlayPermissions(Context context) {
        // Requests only SYSTEM_ALERT_WINDOW, by its literal name, with the same reporting to
        // mListener.
        XXPermissions.with(context)
                .permission("android.permission.SYSTEM_ALERT_WINDOW")
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            if (mListener != null) {
                                mListener.onDenied(context.getString(R.string.common_permission_rationale
                                        , PermissionNameConvert.getPermissionNames(context, permissions)));
                            }
                            return;
                        }
                        if (mListener != null) {
                            mListener.onGranted();
                        }
                    }
                });
    }

    /**
     * 检查通知权限
     */
    public void checkNotificationPermissions(Context context, boolean isInterceptor) {
        // With isInterceptor false, null is passed instead of a PermissionInterceptor; the result
        // still goes to mListener.
        XXPermissions.with(context)
                .permission("android.permission.NOTIFICATION_SERVICE")
                .interceptor(isInterceptor ? new PermissionInterceptor() : null)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            if (mListener != null) {
                                mListener.onDenied(context.getString(R.string.common_permission_rationale
                                        , PermissionNameConvert.getPermissionNames(context, permissions)));
                            }
                            return;
                        }
                        if (mListener != null) {
                            mListener.onGranted();
                        }
                    }
                });
    }

    /**
     * Receiver for request results: onGranted when every requested permission was granted,
     * onDenied with a ready-made message otherwise.
     */
    public interface OnCheckPermissionListener {
        /**
         * 表示拥有这个权限
         */
        void onGranted();

        /**
         * 表示不拥有这个权限
         *
         * @param message 提示语
         */
        void onDenied(String message);

        /**
         * 表示权限需要解释
         *
         * @param shouldRequest 是否需要重新申请权限
         */
        void rationale(boolean shouldRequest);
    }

    /**
     * Stores the shared listener and returns the singleton for chaining; the listener stays until
     * replaced or cleared by removeCheckPermissionListener.
     */
    public PermissionRequestUtil setOnCheckPermissionListener(OnCheckPermissionListener listener) {
        this.mListener = listener;
        return INSTANCE;
    }

    /**
     * After clearing, results still pending for the listener-less overloads reach no one.
     */
    public void removeCheckPermissionListener() {
        this.mListener = null;
    }

    /**
     * 打印SD卡上的图片中的地址信息
     */
    private void getAllImagesFromGallery(Context context, boolean isPrintMediaStore) {
        // 定义需要用到的列名称
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.TITLE,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.LATITUDE,
                MediaStore.Images.Media.LONGITUDE
        };
        // 按照拍摄时间来倒序排列
        String sortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC";
        // Queries external images with the six columns above, newest DATE_TAKEN first; each row is
        // logged by title and path, then its coordinates are looked up.
        Cursor cursor = context.getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection
                , null, null, sortOrder);
        int _IdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
        int _DataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        int _TitleColumn = cursor.getColumnIndex(MediaStore.Images.Media.TITLE);
        float[] latLong = null;
        // 获取到游标中的数据
        while (cursor.moveToNext()) {
            // 根据列索引获取详细信息
            String data = cursor.getString(_DataColumn);
            // 获取图片的Uri
            latLong = new float[2];
            // Content URI of this image: the external images URI with the row's _ID appended as
            // the last segment, so _ID 42 gives that URI plus "/42".
            Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getString(_IdColumn));
            String title = cursor.getString(_TitleColumn);
            Log.i("XXPermissions", title + " = " + data);

            // With isPrintMediaStore false no coordinates are read, latLong stays {0, 0}, and
            // every image is logged as having none.
            if (isPrintMediaStore) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // 用于获取原始图像，需要调用MediaStore.setRequireOriginal
                    // MediaStore.setRequireOriginal 从Q版本开始才开放使用
                    Uri photoUri = MediaStore.setRequireOriginal(uri);
                    InputStream inputStream = null;
                    try {
                        // Reads EXIF GPS tags from the original file stream; getLatLong fills
                        // latLong only when the tags exist, otherwise it stays at zeros.
                        inputStream = context.getApplicationContext().getContentResolver().openInputStream(photoUri);
                        // 打不开图片流时跳过该图片
                        if ( inputStream != null) {
                            ExifInterface exifInterface = new ExifInterface(inputStream);
                            latLong = new float[2];
                            exifInterface.getLatLong(latLong);
                            inputStream.close();
                        } else {
                            // continue jumps past the location check below, so such an image gets
                            // only its title line logged.
                            continue;
                        }
                    } catch (IOException e) {
                        // After an IOException or UnsupportedOperationException, latLong stays at
                        // zeros and the row is logged as having no location.
                        e.printStackTrace();
                    } catch (UnsupportedOperationException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Below Q, the row's LATITUDE and LONGITUDE columns are used instead of EXIF.
                    int _LatColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.LATITUDE);
                    int _LongColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.LONGITUDE);
                    latLong = new float[2];
                    // 拍摄图片的经纬度信息
                    latLong[0] = cursor.getFloat(_LatColumn);
                    latLong[1] = cursor.getFloat(_LongColumn);
                }
            }

            // A coordinate of exactly 0 on either axis counts as missing: {22.5, 113.9} is logged
            // and geocoded, while {0.0, 113.9} is logged as having no location.
            if (latLong[0] != 0 && latLong[1] != 0) {
                Log.i("XXPermissions", "获取到图片的经纬度：" + data
                        + "，" + Arrays.toString(latLong));
                Log.i("XXPermissions", "图片经纬度所在的地址：" + latLongToAddressString(context
                        ,latLong[0], latLong[1]));
            } else {
                Log.i("XXPermissions", "该图片获取不到经纬度：" + data);
            }
        }
        cursor.close();
    }

    /**
     * Convert latitude and longitude to Address
     */
    private String latLongToAddressString(Context context, float latitude, float longitude) {
        // Returns an empty string on any failure, so callers always get text to log.
        String addressStr = "";
        Geocoder gcd = new Geocoder(context, Locale.getDefault());
        List<Address> addresses = null;
        try {
            // Asks for at most one result and uses its first entry; an empty list makes get(0)
            // throw, and the catch below turns that into the empty string.
            addresses = gcd.getFromLocation(latitude, longitude, 1);
            if (addresses != null) {
                Address address = addresses.get(0);
                StringBuilder sb = new StringBuilder("");
                for (int index = 0; index <= address.getMaxAddressLineIndex(); index++) {
                    sb.append(address.getAddressLine(index)).append("\n");
                }
                addressStr = sb.toString();
            } else {
                Log.w("XXPermissions", "没有返回地址");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("XXPermissions", "无法获取到地址");
        }
        return addressStr;
    }

    /**
     * 激活系统的NotificationListenerService跟系统互动
     */
    private void toggleNotificationListenerService(Context context) {
        // Disables and then re-enables NotificationMonitorService; the off-then-on order leaves
        // the component enabled at the end, and DONT_KILL_APP keeps the app's process alive
        // through both changes.
        PackageManager pm = context.getPackageManager();
        pm.setComponentEnabledSetting(new ComponentName(context, NotificationMonitorService.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        pm.setComponentEnabledSetting(new ComponentName(context, NotificationMonitorService.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    //步数变化监听器
    private final SensorEventListener mSensorEventListener = new SensorEventListener() {
        // One listener serves both step sensors, so it branches on the event's sensor type; other
        // types are ignored.
        public void onSensorChanged(SensorEvent event) {
            Log.w("onSensorChanged", "event = " + event);
            switch (event.sensor.getType()) {
                case Sensor.TYPE_STEP_DETECTOR:
                    // 只在运动处于阈值范围内为1
                    if (event.values[0] == 1.0f) {
                        Log.w("XXPermissions", "当前走了一步");
                    }
                    break;

                case Sensor.TYPE_STEP_COUNTER:
                    // 开机以来当天总步数
                    Log.w("XXPermissions", "开机以来当天总步数：" + event.values[0]);
                    break;
            }
        }
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            Log.w("onAccuracyChanged", String.valueOf(accuracy));
        }
    };

    /**
     * 添加步数的监听器
     */
    private void addCountStepListener(Context context) {
        // Either sensor can be absent, in which case getDefaultSensor returns null and that sensor
        // is skipped; both register the same listener at SENSOR_DELAY_NORMAL.
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor STEP_COUNTER = sm.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        Sensor STEP_DETECTOR = sm.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        if (null != STEP_COUNTER) {
            sm.registerListener(mSensorEventListener, STEP_COUNTER, SensorManager.SENSOR_DELAY_NORMAL);
        }
        if (null != STEP_DETECTOR) {
            sm.registerListener(mSensorEventListener, STEP_DETECTOR, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * 获取应用列表
     */
    private void getAppList(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            List<PackageInfo> pInfo;
            // From API 33 the flags are wrapped in PackageInfoFlags; older releases take the plain
            // int. Both ask for activities and services.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pInfo = packageManager.getInstalledPackages(PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES));
            } else {
                pInfo = packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES);
            }
            // Only package names are logged; any failure, including a null list, ends in a printed
            // stack trace.
            for (Iterator<PackageInfo> iterator = pInfo.iterator(); iterator.hasNext(); ) {
                Log.i("XXPermissions", "应用包名：" + iterator.next().packageName);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /***
     * 跳转到权限设置页
     */
    public void startPermissionActivity(Context context) {
        XXPermissions.startPermissionActivity(context);
    }

    /**
     * 显示跳转权限设置对话框   tips：对话框内容可以自定义
     */
    public void showToSettingDialog(Context context, String tips) {
        // An empty or null tips falls back to a default message; a null context then returns with
        // no dialog.
        if (TextUtils.isEmpty(tips)) {
            tips = "请允许开启权限";
        }
        if (context == null) {
            return;
        }
        // The dialog can't be cancelled, so the user must pick a button: the positive one
        // dismisses it and opens the permission settings page, the negative one only dismisses it.
        new AlertDialog.Builder(context)
                .setTitle(R.string.common_permission_description_title)
                .setMessage(tips)
                .setCancelable(false)
                .setPositiveButton(R.string.common_permission_granted, (d, w) -> {
                    d.dismiss();
                    startPermissionActivity(context);
                })
                .setNegativeButton(R.string.common_permission_denied, (d, w) -> d.dismiss()).show();
    }

    /**
     * 安装APK  notice: 需要在applicaton节点配置FileProvider
     */
    public void install(File file, Context context) {
        // A null file does nothing. NEW_TASK lets a non-Activity context start the installer, and
        // the read grant lets the installer open the content URI.
        if (file != null) {
            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(getFileUri(context, file), "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }

    private Uri getFileUri(Context context, File file) {
        // From Android N, file URIs can't be handed to other apps, so FileProvider builds a
        // content URI. Its authority is the package name plus ".file.path.share" and must match
        // the provider declared in the manifest; package pkg gives pkg.file.path.share.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".file.path.share", file);
        } else {
            return Uri.fromFile(file);
        }
    }
}
