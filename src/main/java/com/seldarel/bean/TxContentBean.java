package com.seldarel.bean;

/**
 * Mutable holder pairing an int imageBg, a name, a count, a type string and a selection flag, with
 * constructors for different subsets of these fields. Fields a constructor does not take keep Java
 * defaults: 0 for the ints, null for the strings and false for select, which is also initialised
 * explicitly.
 */
public class TxContentBean {

    private int imageBg;
    private String name;
    private int num;
    private String type;
    private boolean select = false;//是否选中

    public TxContentBean() {
    }

    public TxContentBean(int imageBg, String name) {
        this.imageBg = imageBg;
        this.name = name;
    }

    public TxContentBean(int imageBg, String name, String type) {
        this.imageBg = imageBg;
        this.name = name;
        this.type = type;
    }

    /**
     * Leaves imageBg at 0, type null and select false; only name and num are set.
     */
    public TxContentBean(String name, int num) {
        this.name = name;
        this.num = num;
    }

    /**
     * Leaves imageBg and num at 0 and select false.
     */
    public TxContentBean(String name, String type) {
        this.name = name;
        this.type = type;
    }

    /**
     * The only constructor that sets select; all the others leave it false.
     */
    public TxContentBean(int imageBg, String name, String type, boolean select) {
        this.imageBg = imageBg;
        this.name = name;
        this.type = type;
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getImageBg() {
        return imageBg;
    }

    public void setImageBg(int imageBg) {
        this.imageBg = imageBg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
