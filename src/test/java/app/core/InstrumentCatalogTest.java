/*
 * Checks the instrument catalog's presets: instrument 1 has more than one, the first lists its six
 * strings from E4 down to E2, and an id with no instrument gives an empty list, not null.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.seldelix.new_musical_guitar_260918_2156.entitys.InstrumentDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InstrumentCatalogTest {

    @Test
    public void guitarPresetsStartWithStandardTuningAndUnknownInstrumentHasNone() {
        InstrumentCatalog catalog = new InstrumentCatalog(RuntimeEnvironment.getApplication());
        List<InstrumentDetail> guitar = catalog.getInstrumentDetails(1);
        assertTrue(guitar.size() > 1);
        InstrumentDetail standard = guitar.get(0);
        assertArrayEquals(new String[]{"E4", "B3", "G3", "D3", "A2", "E2"}, standard.getToneName());
        // Index 4 is the fifth string, A2, at 110 Hz.
        assertEquals(110.0, standard.getToneHz()[4], 0.001);
        assertTrue(catalog.getInstrumentDetails(99).isEmpty());
    }
}
