/*
 * An int-typed annotation for three metronome states, IDLE 0, PLAYING 1 and STOP 2, kept only in
 * class files. The interface constants are compile-time values. The Companion keeps its own static
 * copies with getters and setters, so a setter call changes what its getters return but leaves the
 * interface constants as they are.
 */
package com.garrarex.guitartoollibrary.metronome.metronome2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE,
        ElementType.ANNOTATION_TYPE})
public @interface MetronomeState {
    // The values as the Kotlin callers read them (MetronomeState.PLAYING …); same as the Companion's.
    int IDLE = 0;
    int PLAYING = 1;
    int STOP = 2;
    Companion COMPANION = Companion.$$INSTANCE;

    final class Companion {
        /**
         * No initializer, so it starts at 0, the default for an int, which matches the interface's
         * IDLE.
         */
        private static int IDLE;
        public static final Companion $$INSTANCE = new Companion();
        private static int PLAYING = 1;
        private static int STOP = 2;

        private Companion() {
        }

        public final int getIDLE() {
            return IDLE;
        }

        public final int getPLAYING() {
            return PLAYING;
        }

        public final int getSTOP() {
            return STOP;
        }

        public final void setIDLE(int i) {
            IDLE = i;
        }

        public final void setPLAYING(int i) {
            PLAYING = i;
        }

        public final void setSTOP(int i) {
            STOP = i;
        }
    }
}
