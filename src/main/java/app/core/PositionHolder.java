/*
 * Holds a single static position that can be changed from anywhere and starts at zero.
 */
package app.core;

public class PositionHolder {
    public static int position = 0;
}
