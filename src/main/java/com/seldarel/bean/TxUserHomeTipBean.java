/*
 * One row of the profile's detail list: title, content, state ("Y" verified, for the certification
 * rows) and type ("user_id", "real_name", "real_person" or "other"), which picks how the row shows
 * and what a tap does.
 */
package com.seldarel.bean;

public class TxUserHomeTipBean {

    private String title;
    private String content;
    private String state;
    private String type;

    public TxUserHomeTipBean(String title, String content, String state, String type) {
        this.title = title;
        this.content = content;
        this.state = state;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getState() {
        return state;
    }

    public String getType() {
        return type;
    }
}
