/*
 * A video found on the device for the video picker: its file path, duration in milliseconds and
 * whether it is selected in the grid.
 */
package com.seldarel.bean;

public class TxMediaFileInfo {

    private String filePath;
    private long duration;
    private boolean selected;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
