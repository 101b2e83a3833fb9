/*
 * Mutable top, bottom, left and right integers, zero until set.
 */
package app.core;

public class Margins {

    public int top;
    public int bottom;
    public int left;
    public int right;

    public int getBottom() {
        return bottom;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getLeft() {
        return left;
    }
}
