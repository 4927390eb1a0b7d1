/*
 * Stand-in for com.umeng.socialize.media.UMWeb (Umeng share SDK, not served).
 * Our own stand-in written for this project: a web page to share (link, title, text, thumbnail).
 * Nothing is shared here (see ShareAction), so it keeps nothing.
 */
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
