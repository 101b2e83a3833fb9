package app.core;

/** A state that is active or not and may have a loader (EmptyState has none). */
public interface PickerState {
    MediaLoader mapLoader();

    boolean isActive();
}
