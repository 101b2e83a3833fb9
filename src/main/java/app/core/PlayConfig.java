/*
 * A mutable settings holder with public fields and defaults, plus getters and setters for only
 * some of them. Fields without accessors are read and written directly. Setters store values as
 * given, with no range or null checks, so zero, negative or null values reach whatever code reads
 * them. Each instance creates its own style objects, so changing one config's style does not
 * affect another's.
 */
package app.core;

public class PlayConfig {
    public int speed = 0;
    public int offset = 0;
    public int repeatCount = 0;
    public String title = "";
    public String subtitle = "";
    public int level = 0;
    public int step = 1;
    /**
     * maxValue and scale both default to 100.
     */
    public int maxValue = 100;
    public int scale = 100;
    /**
     * Default label text for the button, replaced through setButtonText.
     */
    public String buttonText = "立即体验";
    public int stepSize = 1;
    public int depth = 1;
    /**
     * delayMs and interval both default to 5; the units are set by the code that reads them.
     */
    public int delayMs = 5;
    public int interval = 5;
    public int count = 1;
    public int index = 1;
    public int groupSize = 1;
    public int columns = 1;
    public int rows = 1;
    public int startPos = 0;
    public int endPos = 0;
    /**
     * A new TextStyle per instance, returned as-is by getStyle, so callers that change it change
     * this config.
     */
    public TextStyle style = new TextStyle();
    public int padding = 1;
    public String label = "";
    public String hint = "";
    public int maxItems = 5;
    public String description = "";
    public String tooltip = "";
    /**
     * The three StyleSpec fields are separate instances. Only primaryStyle and accentStyle have
     * getters, so secondaryStyle is read through the field.
     */
    public StyleSpec primaryStyle = new StyleSpec();
    public StyleSpec secondaryStyle = new StyleSpec();
    public StyleSpec accentStyle = new StyleSpec();

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public StyleSpec getPrimaryStyle() {
        return primaryStyle;
    }

    public int getStepSize() {
        return stepSize;
    }
    public int getEndPos() {
        return endPos;
    }

    public int getDepth() {
        return depth;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public int getGroupSize() {
        return groupSize;
    }

    public void setEndPos(int endPos) {
        this.endPos = endPos;
    }
    public int getColumns() {
        return columns;
    }

    public int getInterval() {
        return interval;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }
    public void setGroupSize(int groupSize) {
        this.groupSize = groupSize;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setStepSize(int stepSize) {
        this.stepSize = stepSize;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    public int getLevel() {
        return level;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }
    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
    }

    public StyleSpec getAccentStyle() {
        return accentStyle;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public void setDelayMs(int delayMs) {
        this.delayMs = delayMs;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public TextStyle getStyle() {
        return style;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public int getCount() {
        return count;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setStep(int step) {
        this.step = step;
    }
    public void setLevel(int level) {
        this.level = level;
    }
}
