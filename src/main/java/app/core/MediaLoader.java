package app.core;

/** The loader a PickerState may have. */
public interface MediaLoader {
}
