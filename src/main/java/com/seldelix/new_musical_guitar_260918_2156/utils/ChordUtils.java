package com.seldelix.new_musical_guitar_260918_2156.utils;

import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;

import app.core.ChordItem;

/**
 * Turns a stored chord row into the fingering the chord views draw.
 *
 * <p>The {@code code} column holds the frets of the six strings from the 6th (low E) to the 1st,
 * comma-separated, "x" for a muted string and 0 for an open one, then optionally "/" and the
 * finger on each string (0 none, 1 index to 4 little): {@code "x,3,2,0,1,0/0,3,2,0,1,0"} is an open
 * C. When the index finger holds two or more strings it lies across them as a barre at its fret.
 */
public final class ChordUtils {

    private ChordUtils() {
    }

    /**
     * Null when the row has no code.
     */
    public static ChordItem fromChordEntity(ChordEntity entity) {
        String code = entity.getCode();
        if (code == null || code.trim().isEmpty()) {
            return null;
        }
        String[] parts = code.split("/");
        int[] frets = parseNumbers(parts[0]);
        int[] fingers = parts.length > 1 ? parseNumbers(parts[1]) : null;
        if (fingers != null && fingers.length != frets.length) {
            throw new IllegalArgumentException("fingers do not match strings: " + code);
        }
        return new ChordItem(entity.getId(), entity.getName(), entity.getAlternative(), frets, fingers, barreFret(frets, fingers));
    }

    private static int[] parseNumbers(String text) {
        String[] items = text.split(",");
        int[] values = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            String item = items[i].trim();
            values[i] = item.equalsIgnoreCase("x") ? -1 : Integer.parseInt(item);
        }
        return values;
    }

    private static int barreFret(int[] frets, int[] fingers) {
        if (fingers == null) {
            return 0;
        }
        int count = 0;
        int fret = 0;
        for (int i = 0; i < fingers.length; i++) {
            if (fingers[i] == 1 && frets[i] > 0) {
                count++;
                fret = frets[i];
            }
        }
        return count >= 2 ? fret : 0;
    }
}
