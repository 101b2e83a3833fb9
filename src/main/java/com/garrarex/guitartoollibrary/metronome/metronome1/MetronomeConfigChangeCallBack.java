/*
 * Implements every IMetronomeConfigChangeCallBack method with an empty body, so a subclass can
 * override only the notifications it needs and ignore the others.
 */
package com.garrarex.guitartoollibrary.metronome.metronome1;

public class MetronomeConfigChangeCallBack implements IMetronomeConfigChangeCallBack {
    @Override
    public void shockOpen(boolean shockOpen) {

    }

    @Override
    public void flashLightOpen(boolean flashLightOpen) {

    }

    @Override
    public void beatSound(int sound) {

    }

    @Override
    public void bpm(int bpm) {

    }

    @Override
    public void beatType(String beatType) {

    }
}
