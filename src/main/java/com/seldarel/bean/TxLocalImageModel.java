/*
 * One cell of a picture picker grid: type "add" is the add-picture cell, "localPath" a picked
 * picture whose url is shown and uploaded.
 */
package com.seldarel.bean;

public class TxLocalImageModel {

    private String url;
    private String type;

    public TxLocalImageModel() {
    }

    public TxLocalImageModel(String url, String type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
