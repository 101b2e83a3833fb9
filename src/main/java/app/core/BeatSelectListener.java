package app.core;

import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra.SimulationOneFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the beat type chosen in SelectBeatDialog to the pendulum metronome page.
 */
public final class BeatSelectListener implements Function1<String, Unit> {
    private final SimulationOneFragment fragment;

    public BeatSelectListener(SimulationOneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String beat) {
        fragment.updateBeatType(beat);
        return Unit.INSTANCE;
    }
}
