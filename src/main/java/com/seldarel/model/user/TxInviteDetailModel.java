/*
 * One line of an invited person's reward list, built by TxInviteAwardAdapter (not parsed).
 */
package com.seldarel.model.user;

public class TxInviteDetailModel {

    /** "0" placeholder line, "1" coin reward, "2" dot reward. */
    private String type;
    private String content;
    private String value;

    public TxInviteDetailModel(String type, String content, String value) {
        this.type = type;
        this.content = content;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getValue() {
        return value;
    }
}
