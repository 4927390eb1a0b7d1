/*
 * Stand-in written for this project for the Tencent IM SDK v4 (com.tencent.imsdk, native-only and
 * left out of the build): the offline-push text of a message. There is no push service here, so
 * the settings are only kept on the message.
 */
package com.tencent.imsdk;

public class TIMMessageOfflinePushSettings {
    private boolean enabled;
    private String title;
    private String descr;
    private byte[] ext;
    private AndroidSettings androidSettings;
    private IOSSettings iosSettings;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public void setAndroidSettings(AndroidSettings androidSettings) {
        this.androidSettings = androidSettings;
    }

    public void setIosSettings(IOSSettings iosSettings) {
        this.iosSettings = iosSettings;
    }

    public static class AndroidSettings {
        private String title;
        private String oppoChannelId;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setOPPOChannelID(String channelId) {
            this.oppoChannelId = channelId;
        }
    }

    public static class IOSSettings {
        private String title;

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
