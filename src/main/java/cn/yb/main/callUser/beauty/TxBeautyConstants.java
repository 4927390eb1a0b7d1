/*
 * Hawk keys under which the beauty dialog stores the slider levels and the chosen filter's bitmap
 * resource id.
 */
package cn.yb.main.callUser.beauty;

/**
 * 美颜SharePref缓存常量类
 */
public class TxBeautyConstants {
    public static final String BEAUTY_Beauty = "beauty_beauty_new";
    public static final String BEAUTY_White = "beauty_white_new";
    public static final String BEAUTY_Ruddy = "beauty_ruddy_new";
    public static final String BEAUTY_Filter = "beauty_filter_new";
    public static final String BEAUTY_FilterLevel = "beauty_filterLevel_new";
}
