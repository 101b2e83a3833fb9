package app.core;

/**
 * {@link PickerState} without a loader of its own; exposes only the {@link #isActive()} flag.
 */
public final class EmptyState implements PickerState {

    public final boolean active;

    /**
     * Parameter: `pActive` is the value reported by {@link #isActive()}.
     */
    public EmptyState(boolean pActive) {
        this.active = pActive;
    }

    @Override
    public MediaLoader mapLoader() {
        // This is always null, so callers must check before using the loader.
        return null;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public String toString() {
        // Prints "Active" when active is true, otherwise "New".
        return "Empty{" + (isActive() ? "Active" : "New") + '}';
    }

}
