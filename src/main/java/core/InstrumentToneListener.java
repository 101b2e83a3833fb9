package core;

/**
 * A tuner page reports the string the user picked: its note name and target frequency in Hz.
 */
public interface InstrumentToneListener {
    void onInstrumentTone(String toneName, double hz);
}
