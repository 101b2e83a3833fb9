/*
 * An int-typed annotation for note lengths, where each value divides a whole note: 1 whole, 2
 * half, 4 quarter, 8 eighth and 16 sixteenth. Only HALF_NOTE is a compile-time constant on the
 * annotation itself. The rest live as mutable statics in the Companion, read and written through
 * its getters and setters, so a setter call changes the value that every later getter returns.
 */
package com.garrarex.guitartoollibrary.metronome.metronome2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE,
        ElementType.ANNOTATION_TYPE})
public @interface NoteType {
    // The value as the Kotlin caller reads it (NoteType.HALF_NOTE); same as the Companion's.
    int HALF_NOTE = 2;
    Companion COMPANION = Companion.$$INSTANCE;

    final class Companion {
        public static final Companion $$INSTANCE = new Companion();
        private static int WHOLE_NOTE = 1;
        /**
         * Separate from the interface's HALF_NOTE; setHALF_NOTE changes only this copy.
         */
        private static int HALF_NOTE = 2;
        private static int QUARTER_NOTE = 4;
        private static int EIGHTH_NOTE = 8;
        private static int SIXTEENTH_NOTE = 16;

        private Companion() {
        }

        public final int getEIGHTH_NOTE() {
            return EIGHTH_NOTE;
        }

        public final int getHALF_NOTE() {
            return HALF_NOTE;
        }

        public final int getQUARTER_NOTE() {
            return QUARTER_NOTE;
        }

        public final int getSIXTEENTH_NOTE() {
            return SIXTEENTH_NOTE;
        }

        public final int getWHOLE_NOTE() {
            return WHOLE_NOTE;
        }

        public final void setEIGHTH_NOTE(int i) {
            EIGHTH_NOTE = i;
        }

        public final void setHALF_NOTE(int i) {
            HALF_NOTE = i;
        }

        public final void setQUARTER_NOTE(int i) {
            QUARTER_NOTE = i;
        }

        public final void setSIXTEENTH_NOTE(int i) {
            SIXTEENTH_NOTE = i;
        }

        public final void setWHOLE_NOTE(int i) {
            WHOLE_NOTE = i;
        }
    }
}
