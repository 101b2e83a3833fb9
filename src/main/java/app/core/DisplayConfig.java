/*
 * Mutable bag of display settings: titles, labels and hint text, plus integer sizes, margins,
 * paddings, gravity, elevation, stroke width and alpha. Values are set by writing the public
 * fields directly, since the class has no setters. Every getter returns its field unchanged.
 * Nothing is validated, so any range rules for sizes or alpha belong to whoever reads these
 * values.
 */
package app.core;

/**
 * A fresh instance has null strings and zero numbers, except that enabled starts as true.
 */
public class DisplayConfig {
    public String subtitle;
    /**
     * This is the only field with a non-default initial value; a new config counts as enabled
     * until it is switched off.
     */
    public boolean enabled = true;
    public String title;
    public int spacing;
    public String label;
    public String hint;
    public int radius;
    public int marginTop;
    public int gravity;
    public int marginEnd;
    public int elevation;
    public int minWidth;
    public int minHeight;
    public int maxHeight;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int marginStart;
    public int marginBottom;
    public int maxWidth;
    public int strokeWidth;
    public int paddingBottom;
    /**
     * Plain int with no range check; whatever scale the reader expects is not enforced here.
     */
    public int alpha;

    public boolean isEnabled() {
        return enabled;
    }

    public int getRadius() {
        return radius;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public String getTitle() {
        return title;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getSpacing() {
        return spacing;
    }

    public String getLabel() {
        return label;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getGravity() {
        return gravity;
    }

    public int getMarginStart() {
        return marginStart;
    }

    public int getMarginEnd() {
        return marginEnd;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getElevation() {
        return elevation;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public String getHint() {
        return hint;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getAlpha() {
        return alpha;
    }
}
