/*
 * Mutable bag of decode settings: size bounds, rotation, quality, timeout and several boolean
 * switches, with one plain setter per field. The setters do no validation, so any int, including
 * zero or a negative value, is stored as given. Until a field is set, ints read 0 and booleans
 * false.
 */
package app.core;

public class DecodeOptions {
    /**
     * The fields are public, so callers can also write them directly without going through the
     * setters.
     */
    public int maxWidth;
    public int maxHeight;
    public boolean allowDownsampling;
    public boolean retryOnFailure;
    public int rotation;
    public int timeout;
    public boolean cropToFit;
    public boolean mirror;
    public boolean cacheResult;
    public int quality;

    public void setCacheResult(boolean cacheResult) {
        this.cacheResult = cacheResult;
    }

    public void setAllowDownsampling(boolean allowDownsampling) {
        this.allowDownsampling = allowDownsampling;
    }

    public void setRetryOnFailure(boolean retryOnFailure) {
        this.retryOnFailure = retryOnFailure;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setCropToFit(boolean cropToFit) {
        this.cropToFit = cropToFit;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}
