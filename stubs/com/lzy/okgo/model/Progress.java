/*
 * Stand-in written for this project for OkGo's com.lzy.okgo.model.Progress: the state of one
 * download that OkServer's listeners receive. fraction runs from 0 to 1.
 */
package com.lzy.okgo.model;

public class Progress {
    public String tag;
    public String url;
    public String filePath;
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    public Throwable exception;
}
