/*
 * Holds one PickerState, set once in the constructor.
 */
package app.core;

public final class SettingsHolder{
    public final PickerState settings;

    public SettingsHolder(PickerState pickerState) {
        settings = pickerState;
    }
}
