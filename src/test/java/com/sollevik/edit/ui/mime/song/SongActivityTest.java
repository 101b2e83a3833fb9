/*
 * Tests SongActivity and SongLrcActivity. firstPage waits until a SongFragment is attached, then
 * measures and lays out its RecyclerView so rows and their texts exist. The main test checks the
 * tab titles and the three songs on the first page. It then searches down to one match, and
 * tapping it opens SongLrcActivity with that song's name, type and lyrics. Further tests show
 * tv_warn for a search with no match, and the lyrics screen closing for a songId that finds no
 * song.
 */
package com.sollevik.edit.ui.mime.song;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sollevik.edit.DeviceAudio;
import com.sollevik.edit.R;
import com.sollevik.edit.ToolScreens;
import com.sollevik.edit.ui.mime.main.fra.SongFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Song list: the shipped songs by type, a search by name, a song's lyrics.
 */
@RunWith(RobolectricTestRunner.class)
public class SongActivityTest {

    private static RecyclerView firstPage(SongActivity screen) throws Exception {
        // Fragments are attached after setup, so the manager is polled rather than read once.
        DeviceAudio.waitUntil(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SongFragment));
        SongFragment page = (SongFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SongFragment).findFirst().get();
        RecyclerView list = page.requireView().findViewById(R.id.recycler);
        // The 1080×1920 layout gives every row room to be bound, so holders and texts can be read.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static void search(SongActivity screen, String key) {
        ((EditText) screen.findViewById(R.id.et_search)).setText(key);
        screen.findViewById(R.id.tv_search).performClick();
    }

    @Test
    public void listsByTypeSearchesAndShowsTheLyrics() throws Exception {
        SongActivity screen = Robolectric.buildActivity(SongActivity.class).setup().get();
        assertEquals("歌曲", screen.getTopicTitle().getText().toString());
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals("儿歌", tabs.getTabAt(0).getText().toString());
        assertEquals("民歌", tabs.getTabAt(1).getText().toString());
        RecyclerView list = firstPage(screen);
        // The first tab's page starts with three songs.
        DeviceAudio.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        List<String> shown = DeviceAudio.texts(list);
        assertTrue(shown.contains("两只老虎") && shown.contains("小星星") && shown.contains("生日快乐"));

        search(screen, "茉莉");
        DeviceAudio.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Laid out again after the adapter changed, so the single match has a holder to tap.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // tv_warn is a sibling of the list in the same parent and stays hidden while there are
        // matches.
        assertEquals(View.GONE, ((View) list.getParent()).findViewById(R.id.tv_warn).getVisibility());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(SongLrcActivity.class.getName(), open.getComponent().getClassName());

        // Built from the captured intent, so the lyrics screen gets the extras the list set.
        SongLrcActivity lyrics = Robolectric.buildActivity(SongLrcActivity.class, open).setup().get();
        assertEquals("茉莉花", ToolScreens.text(lyrics, R.id.tv_name));
        assertEquals("民歌", ToolScreens.text(lyrics, R.id.tv_kind));
        String text = ToolScreens.text(lyrics, R.id.tv_lrc);
        assertTrue(text.startsWith("好一朵茉莉花\n好一朵茉莉花\n满园花开香也香不过它"));
        // The lyrics are shown one line per row, with no bracketed tags left in.
        assertFalse(text.contains("["));
    }

    @Test
    public void aSearchWithoutMatchSaysSo() throws Exception {
        SongActivity screen = Robolectric.buildActivity(SongActivity.class).setup().get();
        RecyclerView list = firstPage(screen);
        DeviceAudio.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        search(screen, "没有这首歌");
        View warn = ((View) list.getParent()).findViewById(R.id.tv_warn);
        DeviceAudio.waitUntil(() -> warn.getVisibility() == View.VISIBLE);
        // The list is empty while the warning shows.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aSongThatIsGoneClosesTheLyrics() {
        // -5 is used as an id that matches no song; the screen finishes during setup.
        SongLrcActivity lyrics = Robolectric.buildActivity(SongLrcActivity.class,
                new Intent().putExtra("songId", -5)).setup().get();
        assertTrue(lyrics.isFinishing());
    }
}
