/*
 * A placeholder tile in the publish grid, shown beside the picked media: emptyType "image" or
 * "add" opens the image picker, "video" the video picker; res is the tile's drawable.
 */
package cn.yb.main.model;

import com.luck.picture.lib.entity.LocalMedia;

public class TxEmptyMedia extends LocalMedia {

    private final String emptyType;
    private final int res;

    public TxEmptyMedia(String emptyType, int res) {
        this.emptyType = emptyType;
        this.res = res;
    }

    public String getEmptyType() {
        return emptyType;
    }

    public int getRes() {
        return res;
    }
}
