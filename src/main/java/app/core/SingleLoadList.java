package app.core;

public final class SingleLoadList extends BaseList<TimedTask> {
    public SingleLoadList() {
        // A BaseList of TimedTask that is always built with false.
        super(false);
    }
}
