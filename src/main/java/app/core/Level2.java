/*
 * Fixed set of rank and direction pairs held in VALUES, where the index equals the rank for ranks
 * 0 to 10 and LEVEL_10_ALT sits at index 11; next and previous step through that table by
 * position.
 */
package app.core;

public class Level2 {

    public static final Level2 LEVEL_0 = new Level2(0, false);
    public static final Level2 LEVEL_1 = new Level2(1, true);
    public static final Level2 LEVEL_2 = new Level2(2, false);
    public static final Level2 LEVEL_3 = new Level2(3, true);
    public static final Level2 LEVEL_4 = new Level2(4, false);
    public static final Level2 LEVEL_5 = new Level2(5, true);
    public static final Level2 LEVEL_6 = new Level2(6, false);
    public static final Level2 LEVEL_7 = new Level2(7, true);
    public static final Level2 LEVEL_8 = new Level2(8, false);
    public static final Level2 LEVEL_9 = new Level2(9, true);
    public static final Level2 LEVEL_10 = new Level2(10, false);
    public static final Level2 LEVEL_10_ALT = new Level2(10, true);
    public static final Level2[] VALUES = {
            LEVEL_0, LEVEL_1,
            LEVEL_2, LEVEL_3, LEVEL_4,
            LEVEL_5, LEVEL_6, LEVEL_7,
            LEVEL_8, LEVEL_9, LEVEL_10,
            LEVEL_10_ALT
    };

    public final int rank;
    public final boolean ascending;

    public Level2(int rank, boolean ascending) {
        this.rank = rank;
        this.ascending = ascending;
    }

    public Level2 previous() {
        if (this.ascending) {
            // Steps back one rank, but falls back to LEVEL_0 when that entry is also ascending, so
            // LEVEL_3 gives LEVEL_2 and LEVEL_10_ALT gives LEVEL_0.
            Level2 level = Level2.VALUES[this.rank - 1];

            return level.ascending ? Level2.LEVEL_0 : level;
        }
        return this;
    }

    public boolean isBefore(Level2 level) {
        return rank < level.rank || (rank == level.rank && (!this.ascending || LEVEL_9 == this));
    }

    public Level2 next() {
        if (this.ascending == false) {
            // Non-ascending entries move to the next slot, so LEVEL_10 moves to LEVEL_10_ALT;
            // ascending entries stay where they are.
            return VALUES[rank + 1];
        }
        return this;
    }
}
