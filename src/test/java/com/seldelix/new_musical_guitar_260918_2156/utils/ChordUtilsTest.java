/*
 * Checks how ChordUtils.fromChordEntity reads a chord code of comma-separated frets, x for muted,
 * optionally followed by a slash and one finger per string, into a ChordItem: its frets, fingers,
 * barre fret and the two barre flags.
 */
package com.seldelix.new_musical_guitar_260918_2156.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;

import org.junit.Test;

import app.core.ChordItem;

public class ChordUtilsTest {

    /**
     * The fixed id 7 and alternative 2 let the tests see both fields carried onto the item.
     */
    private static ChordItem parse(String code) {
        ChordEntity entity = new ChordEntity();
        entity.setId(7);
        entity.setName("X");
        entity.setAlternative(2);
        entity.setCode(code);
        return ChordUtils.fromChordEntity(entity);
    }

    @Test
    public void openChordHasMutedOpenAndFrettedStringsAndNoBarre() {
        ChordItem c = parse("x,3,2,0,1,0/0,3,2,0,1,0");
        assertArrayEquals(new int[]{-1, 3, 2, 0, 1, 0}, c.getValues());
        assertArrayEquals(new int[]{0, 3, 2, 0, 1, 0}, c.getAltSequence());
        assertEquals(0, c.getValue());
        assertEquals(7, c.getId());
        assertEquals(2, c.getAlternative());
    }

    @Test
    public void indexFingerOnSeveralStringsIsABarreAtItsFret() {
        // Finger 1 sits at fret 1 on the 6th, 2nd and 1st strings, so the barre value is 1 and
        // isRepeating holds; in the partial code finger 1 covers only the top two strings, so
        // isRepeating is false and isPairable is true.
        ChordItem full = parse("1,3,3,2,1,1/1,3,4,2,1,1");
        assertEquals(1, full.getValue());
        assertTrue(full.isRepeating());

        ChordItem partial = parse("x,x,3,2,1,1/0,0,3,2,1,1");
        assertEquals(1, partial.getValue());
        assertFalse(partial.isRepeating());
        assertTrue(partial.isPairable());

        // Finger 1 is at fret 9 on the 3rd and 1st strings, so the barre value is 9.
        ChordItem high = parse("x,12,11,9,10,9/0,4,3,1,2,1");
        assertArrayEquals(new int[]{-1, 12, 11, 9, 10, 9}, high.getValues());
        assertEquals(9, high.getValue());
    }

    @Test
    public void fretsWithoutFingersAndMissingOrBrokenCodes() {
        // Without a finger part the alt sequence is null and the barre value 0; a null or blank
        // code gives null, and four fingers for six frets throw IllegalArgumentException.
        ChordItem bare = parse("x,0,2,2,1,0");
        assertArrayEquals(new int[]{-1, 0, 2, 2, 1, 0}, bare.getValues());
        assertNull(bare.getAltSequence());
        assertEquals(0, bare.getValue());
        assertNull(parse(null));
        assertNull(parse(" "));
        try {
            parse("x,0,2,2,1,0/0,2,3,1");
            throw new AssertionError("finger count must match the strings");
        } catch (IllegalArgumentException expected) {
        }
    }
}
