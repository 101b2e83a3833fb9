/*
 * Holds one row of the video list as VideoListFragment's query fills it: url is the absolute file
 * path, duration is already formatted text, and lastModified is the file's time in ms since the
 * epoch.
 */
package com.sollevik.edit.entitys;

/**
 * A video on the device as the picker's video list shows it.
 */
public class VideoListEntity {
    private String url;
    private String title;
    private String duration;
    private long lastModified;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }
}
