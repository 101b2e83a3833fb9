package app.core;

/**
 * A listener added to the refresh kernel (ScrollHelper.addListener); no call of it is made.
 */
public interface LayoutListener {
}
