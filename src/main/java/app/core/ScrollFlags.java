/*
 * Bit flags combined with OR; FLAG_SCROLL with FLAG_SNAP gives 5.
 */
package app.core;

public class ScrollFlags {
    public static final int FLAG_SNAP = 1 << 2;

    public static final int FLAG_SCROLL = 1 << 0;

    public static final int FLAG_NONE = 0;
}
