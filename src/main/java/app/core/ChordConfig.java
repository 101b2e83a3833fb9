/*
 * Mutable settings holder whose public fields callers set directly. Every field starts at its
 * default value (zero, false or null), and dirty is set to false explicitly. Getters only read,
 * and the array getters return the stored array itself, so changes made through that array show up
 * in this object. Many getters read a different field than their name suggests, so check the
 * mapping noted on each one before relying on it.
 */
package app.core;

public class ChordConfig {

    public String tag;
    public String name;
    public String title;
    public String label;
    public int index;
    public boolean visible;
    public boolean locked;
    public boolean enabled;
    public boolean ready;
    public boolean active;
    public boolean loaded;
    public boolean dirty = false;
    public int[] boundsArray;
    public int[] values;
    public int radius;
    public int start;
    public int points[];
    public int depth;
    public int alpha;
    public int gap;
    public int duration;
    public int speed;
    public int factor;
    public int size;
    public int shift;
    public int scale;
    public int offset;
    public int padding;
    public int code;
    public int level;
    public int level2;
    public int scroll;
    public int delay;
    public int height;
    public int bounds;
    public int rotation;
    public int flags;
    public int kind;
    public int width;
    public int width2;
    public int startX;
    public int color;
    public int[] ranges;
    public int count;
    public int extra;
    public int mask;
    public int limit;
    public int weight;
    public int maxCount;
    public int priority;
    public int batch;
    public int boundsLimit;
    public int anchor;


    /**
     * Returns the points array, not a level value.
     */
    public int[] getLevel() {
        return points;
    }

    public int getWidth() {
        return width;
    }

    public String getTitle() {
        return title;
    }


    public boolean isEnabled() {
        return enabled;
    }

    public int getCount() {
        return count;
    }

    public int getHeight() {
        return height;
    }

    public int getDepth() {
        return depth;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getIndex() {
        return index;
    }

    public int getSize() {
        return size;
    }

    /**
     * Reads bounds; getBounds further down reads boundsLimit instead.
     */
    public int getBoundsValue() {
        return bounds;
    }

    public int getRadius() {
        return radius;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Returns level, not level2; level2 is read by getEnd.
     */
    public int getLevel2() {
        return level;
    }

    public int getSpeed() {
        return speed;
    }

    public int getStartX() {
        return startX;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns boundsLimit.
     */
    public int getBounds() {
        return boundsLimit;
    }

    /**
     * Returns maxCount, while getMaxCount returns priority.
     */
    public int getTotal() {
        return maxCount;
    }

    public int getScale() {
        return scale;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Returns priority, not maxCount.
     */
    public int getMaxCount() {
        return priority;
    }

    public int[] getValues() {
        return values;
    }

    public int getDelay() {
        return delay;
    }


    public int[] getBoundsArray() {
        return boundsArray;
    }

    public int getStart() {
        return start;
    }

    public boolean isReady() {
        return ready;
    }

    public int getEnd() {
        return level2;
    }

    public int[] getRanges() {
        return ranges;
    }

    public boolean isActive() {
        return active;
    }

    public int getAlpha() {
        return alpha;
    }

    /**
     * Returns shift; the weight field is read by getFactor.
     */
    public int getWeight() {
        return shift;
    }

    public boolean isLocked() {
        return locked;
    }

    public int getScroll() {
        return scroll;
    }

    public int getDuration() {
        return duration;
    }

    public int getPadding() {
        return padding;
    }

    public int getGap() {
        return gap;
    }

    /**
     * Returns width2; the rotation field is read by getPriority.
     */
    public int getRotation() {
        return width2;
    }

    public int getColor() {
        return color;
    }

    public int getFlags() {
        return flags;
    }

    public int getCode() {
        return code;
    }

    public int getExtra() {
        return extra;
    }

    public int getKind() {
        return kind;
    }

    public boolean isDirty() {
        return dirty;
    }

    /**
     * Returns rotation, not priority.
     */
    public int getPriority() {
        return rotation;
    }

    /**
     * Returns limit; the anchor field is read by getShift.
     */
    public int getAnchor() {
        return limit;
    }

    /**
     * Returns factor, not limit.
     */
    public int getLimit() {
        return factor;
    }

    public int getBatch() {
        return batch;
    }

    /**
     * Returns weight, not factor.
     */
    public int getFactor() {
        return weight;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns anchor, not shift.
     */
    public int getShift() {
        return anchor;
    }

    public int getMask() {
        return mask;
    }
}
