/*
 * One fixed entry at the top of the message list. position picks the entry (0 system notices,
 * 1 family plaza, 2 customer service); num is its unread count, time the last message time in
 * seconds ("", "0" or "-1" for none) and content the last message text.
 */
package com.seldarel.bean;

public class TxMessageHeadBean {

    private int position;
    private int num;
    private String time;
    private String content;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
