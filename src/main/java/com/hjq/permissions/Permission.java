/*
 * Permission groups the app asks for in one go. This fork adds CAMERA, MICROPHONE, STORAGE_MEDIA
 * and LOCATION_NO_BACKGROUND beside the stock STORAGE and LOCATION; each group is a plain array
 * of manifest permission names handed to XXPermissions.permission(...).
 */
package com.hjq.permissions;

public final class Permission {

    private Permission() {
    }

    public static final class Group {

        private Group() {
        }

        /** 相机 */
        public static final String[] CAMERA = new String[]{
                "android.permission.CAMERA"};

        /** 麦克风 */
        public static final String[] MICROPHONE = new String[]{
                "android.permission.RECORD_AUDIO"};

        /** 存储（旧版读写外部存储；新系统上 XXPermissions 换成对应的媒体权限） */
        public static final String[] STORAGE = new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"};

        /** 图片和视频 */
        public static final String[] STORAGE_MEDIA = new String[]{
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO"};

        /** 定位，含后台定位（后台定位在前台定位授予后另行申请） */
        public static final String[] LOCATION = new String[]{
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION"};

        /** 定位，仅前台 */
        public static final String[] LOCATION_NO_BACKGROUND = new String[]{
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"};
    }
}
