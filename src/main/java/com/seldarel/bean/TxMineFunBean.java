/*
 * One function row of the "mine" page: its title string resource, type (the row's action key),
 * state ("Y"/"N", e.g. the custom greeting task done) and icon drawable resource.
 */
package com.seldarel.bean;

public class TxMineFunBean {

    private int title;
    private String type;
    private String state;
    private int res;

    public TxMineFunBean(int title, String type, String state, int res) {
        this.title = title;
        this.type = type;
        this.state = state;
        this.res = res;
    }

    public int getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getState() {
        return state;
    }

    public int getRes() {
        return res;
    }
}
