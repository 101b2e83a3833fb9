/*
 * Declares a BaseListAdapter subclass that adds no members of its own.
 */
package app.core;

public class ChordListAdapter extends BaseListAdapter {
}
