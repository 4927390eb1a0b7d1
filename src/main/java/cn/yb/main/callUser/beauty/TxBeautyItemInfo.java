/*
 * Mutable holder for one beauty or filter choice: a level, a display name, a filter resource id
 * and a bitmap resource id, all read and written through plain getters and setters.
 */
package cn.yb.main.callUser.beauty;

public class TxBeautyItemInfo {

    private int itemLevel;
    private String itemName;
    private int filterRes;
    private int filterBitmapRes;

    /**
     * Only filterRes is set by this form. itemLevel and filterBitmapRes stay 0 and itemName stays
     * null until their setters run.
     */
    public TxBeautyItemInfo(int filterRes) {
        this.filterRes = filterRes;
    }

    public TxBeautyItemInfo(int itemLevel, String itemName, int filterRes, int filterBitmapRes) {
        this.itemLevel = itemLevel;
        this.itemName = itemName;
        this.filterRes = filterRes;
        this.filterBitmapRes = filterBitmapRes;
    }

    public int getItemLevel() {
        return itemLevel;
    }

    public void setItemLevel(int itemLevel) {
        this.itemLevel = itemLevel;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getFilterRes() {
        return filterRes;
    }

    public void setFilterRes(int filterRes) {
        this.filterRes = filterRes;
    }

    public int getFilterBitmapRes() {
        return filterBitmapRes;
    }

    public void setFilterBitmapRes(int filterBitmapRes) {
        this.filterBitmapRes = filterBitmapRes;
    }
}
