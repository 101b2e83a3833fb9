/*
 * Builds the choice lists that audio pickers show as value and label pairs: sample rates, bitrates
 * and output formats. Values are plain strings, either numbers in hertz or bits per second, or
 * lowercase format extensions such as "mp3". The sample rate list has no localized text, so it is
 * built once and kept in a static field. Every caller then gets that same list. Bitrate and format
 * lists are rebuilt on each call because their labels come from the given Context's string
 * resources.
 */
package app.core;

import android.content.Context;

import com.sollevik.edit.R;
import com.brarefen.common.entitys.SingleSelectedEntity;

import java.util.ArrayList;
import java.util.List;

public class AudioOptionLists {

    public static List<SingleSelectedEntity> sampleRateList;

    public static List<SingleSelectedEntity> getSampleRates() {

        // Built only on the first call; later calls return the same ArrayList, so any change one
        // caller makes to it is seen by every later caller.
        if (sampleRateList == null) {
            sampleRateList = new ArrayList<>();
            sampleRateList.add(new SingleSelectedEntity(String.valueOf(8000), "8000Hz"));
            sampleRateList.add(new SingleSelectedEntity(String.valueOf(16000), "16000Hz"));
            sampleRateList.add(new SingleSelectedEntity(String.valueOf(22050), "22050Hz"));
            sampleRateList.add(new SingleSelectedEntity(String.valueOf(32000), "32000Hz"));
            sampleRateList.add(new SingleSelectedEntity(String.valueOf(44100), "44100Hz"));
            sampleRateList.add(new SingleSelectedEntity(String.valueOf(48000), "48000Hz"));
        }
        return sampleRateList;
    }

    public static List<SingleSelectedEntity> getBitrates(Context context) {
        List<SingleSelectedEntity> bitrates = new ArrayList<>();
        // The stored value is in bits per second while the label shows kilobits, so value "48000"
        // pairs with a label ending in "-48Kbps" after the resource text.
        bitrates.add(new SingleSelectedEntity(String.valueOf(48000), context.getString(R.string.vba_hint_03) + "-48Kbps"));
        bitrates.add(new SingleSelectedEntity(String.valueOf(96000), context.getString(R.string.vba_hint_04) + "-96Kbps"));
        bitrates.add(new SingleSelectedEntity(String.valueOf(128000), context.getString(R.string.vba_hint_05) + "-128Kbps"));
        bitrates.add(new SingleSelectedEntity(String.valueOf(192000), context.getString(R.string.vba_hint_06) + "-192Kbps"));
        bitrates.add(new SingleSelectedEntity(String.valueOf(256000), context.getString(R.string.vba_hint_07) + "-256Kbps"));
        bitrates.add(new SingleSelectedEntity(String.valueOf(320000), context.getString(R.string.vba_hint_08) + "-320Kbps"));

        return bitrates;
    }

    public static List<SingleSelectedEntity> getFormats(Context context) {
        List<SingleSelectedEntity> formats = new ArrayList<>();
        // Only WAV and MP3 carry a resource hint inside the parentheses; the other three labels
        // are just the upper-case format name.
        formats.add(new SingleSelectedEntity("wav", "WAV(" + context.getString(R.string.vba_hint_01) + ")"));
        formats.add(new SingleSelectedEntity("mp3", "MP3(" + context.getString(R.string.vba_hint_02) + ")"));
        formats.add(new SingleSelectedEntity("aac", "AAC"));
        formats.add(new SingleSelectedEntity("flac", "FLAC"));
        formats.add(new SingleSelectedEntity("m4a", "M4A"));
        return formats;
    }
}
