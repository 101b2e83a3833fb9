package app.core;

/** Base type of app.core.ChordListAdapter; the code uses no member of it. */
public class BaseListAdapter {
}
