/*
 * Mutable holder of list, paging, layout and display settings. Every field is public and has a
 * plain getter, but selected is the only one with a setter, so other values are assigned directly
 * on the fields.
 */
package app.core;

public class ListConfig {
    /**
     * Booleans such as enabled, visible and selected are false until assigned.
     */
    public boolean enabled;
    /**
     * Numeric fields start at 0, and no getter checks their range, so limit, offset and the index
     * fields can hold any int, negative included.
     */
    public int pageSize;
    public int limit;
    public int offset;
    public int retryCount;
    public int startIndex;
    public int endIndex;
    public int timeout;
    public int width;
    public int height;
    public int depth;
    public int maxSize;
    /**
     * title and name start as null and are returned as they are.
     */
    public String title;
    public boolean visible;
    public boolean selected;
    public int group;
    public String name;
    public int priority;
    public int flags;
    public int level;
    public int mode;

    public boolean isEnabled() {
        return enabled;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDepth() {
        return depth;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    public int getFlags() {
        return flags;
    }

    public int getLevel() {
        return level;
    }

    public int getMode() {
        return mode;
    }

    /**
     * The only setter in the class; selection is the one setting changed through a method.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
