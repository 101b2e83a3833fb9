/*
 * Opens MainActivity, switches to the audio tools tab, and checks that the record tile and the
 * song tile each start their own screen directly, without going through the audio picker. tap
 * clicks a view, drains the main looper and returns the class name of the next started activity.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.MainActivity;
import com.sollevik.edit.ui.mime.record.RecordActivity;
import com.sollevik.edit.ui.mime.song.SongActivity;
import com.wytyq.tunerlitevtb.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The audio tools tab's 录音 and 歌曲 open the record screen and the song list, with no pick.
 */
@RunWith(RobolectricTestRunner.class)
public class FourMainFragmentRecordSongTest {
    private MainActivity main;

    @Before
    public void openTheAudioToolsTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_04).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String tap(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // If the click started nothing, getNextStartedActivity returns null and the chained call
        // throws, which fails the test.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void recordOpensTheRecordScreen() {
        assertEquals(RecordActivity.class.getName(), tap(R.id.ic_ly));
    }

    @Test
    public void songsOpenTheSongList() {
        assertEquals(SongActivity.class.getName(), tap(R.id.ic_gq));
    }
}
