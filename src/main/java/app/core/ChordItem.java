package app.core;

/**
 * One fingering of a guitar chord, as the chord diagrams draw it. Strings run from the 6th (low E)
 * to the 1st: values holds the fret pressed on each string (-1 muted, 0 open) and fingers the
 * finger on it (1 index to 4 little, 0 none). value is the barre fret, 0 when there is no barre.
 */
public class ChordItem {

    private final int id;
    private final String name;
    private final int alternative;
    private final int[] values;
    private final int[] fingers;
    private final int value;

    public ChordItem(int id, String name, int alternative, int[] values, int[] fingers, int value) {
        this.id = id;
        this.name = name;
        this.alternative = alternative;
        this.values = values;
        this.fingers = fingers;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getAlternative() {
        return alternative;
    }

    public int[] getValues() {
        return values;
    }

    /**
     * The finger on each string, or null when the fingering names no fingers.
     */
    public int[] getAltSequence() {
        return fingers;
    }

    public int getValue() {
        return value;
    }

    /**
     * What the chord player sounds: the fret of each string from the 6th to the 1st, -1 for a
     * string left silent. A copy, so the player cannot change the diagram.
     */
    public int[] getSequence() {
        return values.clone();
    }

    /**
     * The same notes as {@link #getSequence()}, under the name the song screens use.
     */
    public int[] getNotes() {
        return getSequence();
    }

    /**
     * True for a full barre: the first sounding string is pressed at the barre fret, so the barre
     * runs from it to the 1st string (F: 1 3 3 2 1 1).
     */
    public boolean isRepeating() {
        if (value <= 0) {
            return false;
        }
        for (int fret : values) {
            if (fret != -1) {
                return fret == value;
            }
        }
        return false;
    }

    /**
     * True for a partial barre over the top strings only, which ends on the 1st string (F: x x 3 2
     * 1 1).
     */
    public boolean isPairable() {
        return value > 0 && !isRepeating() && values[values.length - 1] == value;
    }
}
