/*
 * Callback for changes to vibration, flash light, beat sound, tempo and time signature.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1;

public interface IMetronomeConfigChangeCallBack {
    void shockOpen(boolean shockOpen);

    void flashLightOpen(boolean flashLightOpen);

    void beatSound(int sound);

    void bpm(int bpm);

    void beatType(String beatType);
}
