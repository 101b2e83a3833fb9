/*
 * Mutable record of a media item's width, height, duration, orientation and video thumbnail
 * string, filled through setters and printed by toString. videoThumbnail and orientation have no
 * getters, and videoThumbnail has no setter, so callers access them through the public fields.
 */
package app.core;

public class MediaExtraInfo {
    public String videoThumbnail;
    public int width;
    public int height;
    public long duration;
    /**
     * Orientation is stored as a string rather than as a number.
     */
    public String orientation;

    public int getWidth() {
        return width;
    }

    public long getDuration() {
        return duration;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    @Override
    public String toString() {
        return "MediaExtraInfo{" +
                "videoThumbnail='" + videoThumbnail + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", duration=" + duration +
                ", orientation='" + orientation + '\'' +
                '}';
    }


}
