/*
 * Supplies preset tunings for four instrument groups, each preset holding a display name, a spaced
 * note description, note names and matching frequencies in hertz. A caller builds the catalog with
 * a Context and passes an instrument code to getInstrumentDetails. That method builds a new list
 * on every call and adds one entry per preset through createDetail, which only forwards its
 * arguments to the InstrumentDetail constructor. The array literals are created anew on each call,
 * so separate calls never share lists or arrays.
 */
package app.core;

import android.content.Context;

import com.seldelix.new_musical_guitar_260918_2156.entitys.InstrumentDetail;

import java.util.ArrayList;
import java.util.List;

//乐器预设数据表
public class InstrumentCatalog {

    public Context context;

    public InstrumentCatalog(Context context) {
        this.context = context;
    }

    /**
     * Passes its five arguments to InstrumentDetail in the same order. In every preset below,
     * noteName and frequency have equal length, and frequency[i] is the pitch of noteName[i] in
     * hertz.
     */
    public final InstrumentDetail createDetail(int curInstrument,
                                               String instrumentName,
                                               String struncDesc,
                                               String[] noteName,
                                               double[] frequency) {
        return new InstrumentDetail(
                curInstrument,
                instrumentName,
                struncDesc,
                noteName,
                frequency);
    }

    /**
     * Code 1 yields 12 presets, 2 yields 5, 3 yields 6 and 4 yields 7. The switch has no default,
     * so any other code, including 0 or a negative one, returns an empty list rather than null.
     * Entries keep the order in which they are added here, so a case's first preset is at index 0.
     */
    public List<InstrumentDetail> getInstrumentDetails(int curInstrument) {
        List<InstrumentDetail> instrumentDetails = new ArrayList<>();
        switch (curInstrument) {
            case 1://吉他
                // The description lists the strings in one order and the two arrays list them in
                // reverse. For standard tuning, index 0 is E4 at 329.63 Hz and index 5 is E2 at
                // 82.41 Hz.
                instrumentDetails.add(createDetail(curInstrument,
                        "\u6807\u51c6\u5409\u4ed6",
                        "E2  A2  D3  G3  B3  E4",
                        new String[]{"E4", "B3", "G3", "D3", "A2", "E2"},
                        new double[]{329.63, 246.94, 196.00, 146.83, 110.00, 82.41}));
                // Only the last slot differs from standard tuning. E2 at 82.41 Hz becomes D2 at
                // 73.42 Hz, because 82.41 / 2^(2/12) ≈ 73.42, one whole tone lower in equal
                // temperament.
                instrumentDetails.add(createDetail(curInstrument,
                        "Drop D",
                        "D2  A2  D3  G3  B3  E4",
                        new String[]{"E4", "B3", "G3", "D3", "A2", "D2"},
                        new double[]{329.63, 246.94, 196.00, 146.83, 110.00, 73.42}));
                // Each value is one semitone below standard tuning; for example, 329.63 / 2^(1/12)
                // ≈ 311.13 for Eb4.
                instrumentDetails.add(createDetail(curInstrument,
                        "\u964d\u534a\u97f3",
                        "Eb2  Ab2  Db3  Gb3  Bb3  Eb4",
                        new String[]{"Eb4", "Bb3", "Gb3", "Db3", "Ab2", "Eb2"},
                        new double[]{311.13, 233.08, 185.00, 138.59, 103.83, 77.78}));
                instrumentDetails.add(createDetail(curInstrument,
                        "\u964d\u5168\u97f3",
                        "D2  G2  C3  F3  A3  D4",
                        new String[]{"D4", "A3", "F3", "C3", "G2", "D2"},
                        new double[]{293.66, 220.0, 174.61, 130.81, 98.00, 73.42}));
                // The upper five values match the preceding preset, and only the lowest drops a
                // whole tone, from 73.42 to 65.41 Hz.
                instrumentDetails.add(createDetail(curInstrument,
                        "Drop C",
                        "C2  G2  C3  F3  A3  D4",
                        new String[]{"D4", "A3", "F3", "C3", "G2", "C2"},
                        new double[]{293.66, 220.0, 174.61, 130.81, 98.00, 65.41}));
                instrumentDetails.add(createDetail(curInstrument,
                        "Open G",
                        "D2  G2  D3  G3  B3  D4",
                        new String[]{"D4", "B3", "G3", "D3", "G2", "D2"},
                        new double[]{293.66, 246.94, 196.00, 146.83, 98.00, 73.42}));
                instrumentDetails.add(createDetail(curInstrument,
                        "Open D",
                        "D2  A2  D3  F#3  A3  D4",
                        new String[]{"D4", "A3", "F#3", "D3", "A2", "D2"},
                        new double[]{293.66, 220.0, 185.00, 146.83, 110.0, 73.42}));
                instrumentDetails.add(createDetail(curInstrument,
                        "DADGAD",
                        "D2  A2  D3  G3  A3  D4",
                        new String[]{"D4", "A3", "G3", "D3", "A2", "D2"},
                        new double[]{293.66, 220.0, 196.00, 146.83, 110.0, 73.42}));
                instrumentDetails.add(createDetail(curInstrument,
                        "Open E",
                        "E2  B2  E3  G#3  B3  E4",
                        new String[]{"E4", "B3", "G#3", "E3", "B2", "E2"},
                        new double[]{329.63, 246.94, 207.65, 164.81, 123.47, 82.41}));
                instrumentDetails.add(createDetail(curInstrument,
                        "Double Drop D",
                        "D2  A2  D3  G3  B3  D4",
                        new String[]{"D4", "B3", "G3", "D3", "A2", "D2"},
                        new double[]{293.66, 246.94, 196.00, 146.83, 110.0, 73.42}));
                // The upper five frequencies equal the semitone-down preset, spelled with sharps
                // (D#4 and Eb4 are the same pitch), and only the lowest drops from 77.78 to 69.30
                // Hz.
                instrumentDetails.add(createDetail(curInstrument,
                        "Drop C#",
                        "C#2  G#2  C#3  F#3  A#3  D#4",
                        new String[]{"D#4", "A#3", "F#3", "C#3", "G#2", "C#2"},
                        new double[]{311.13, 233.08, 185.00, 138.59, 103.83, 69.30}));
                // This is the only seven-entry guitar preset, with B1 at 61.74 Hz at index 6, so
                // code reading these arrays must use their length rather than assume six.
                instrumentDetails.add(createDetail(curInstrument,
                        "\u4e03\u5f26\u6807\u51c6",
                        "B1  E2  A2  D3  G3  B3  E4",
                        new String[]{"E4", "B3", "G3", "D3", "A2", "E2", "B1"},
                        new double[]{329.63, 246.94, 196.00, 146.83, 110.0, 82.41, 61.74}));
                break;
            case 2://夏威夷四弦琴
                // Reversing the description puts the high G4 at 392 Hz last, after C4 at 261.63
                // Hz, so this frequency array is not sorted by pitch.
                instrumentDetails.add(createDetail(curInstrument,
                        "\u9ad8G\u6807\u51c6",
                        "G4  C4  E4  A4",
                        new String[]{"A4", "E4", "C4", "G4"},
                        new double[]{440, 329.63, 261.63, 392}));
                // Only the last slot changes, to G3 at 196 Hz, half of 392, which makes this array
                // descending.
                instrumentDetails.add(createDetail(curInstrument,
                        "\u4f4eG",
                        "G3  C4  E4  A4",
                        new String[]{"A4", "E4", "C4", "G3"},
                        new double[]{440, 329.63, 261.63, 196}));
                instrumentDetails.add(createDetail(curInstrument,
                        "D\u8c03",
                        "A3  D4  F#4  B4",
                        new String[]{"B4", "F#4", "D4", "A3"},
                        new double[]{493.88, 369.99, 293.66, 220.00}));
                instrumentDetails.add(createDetail(curInstrument,
                        "Baritone",
                        "D3  G3  B3  E4",
                        new String[]{"E4", "B3", "G3", "D3"},
                        new double[]{329.63, 246.94, 196.00, 146.83}));
                instrumentDetails.add(createDetail(curInstrument,
                        "Slack Key",
                        "G3  C4  E4  G4",
                        new String[]{"G4", "E4", "C4", "G3"},
                        new double[]{392.00, 329.63, 261.63, 196.00}));
                break;
            case 3://贝斯
                // Bass strings sit an octave below the guitar strings; for example, E1 at 41.2 Hz
                // is half of E2 at 82.41 Hz.
                instrumentDetails.add(createDetail(curInstrument,
                        "\u56db\u5f26\u6807\u51c6",
                        "E1  A1  D2  G2",
                        new String[]{"G2", "D2", "A1", "E1"},
                        new double[]{98.0, 73.42, 55.0, 41.2}));
                instrumentDetails.add(createDetail(curInstrument,
                        "Drop D",
                        "D1  A1  D2  G2",
                        new String[]{"G2", "D2", "A1", "D1"},
                        new double[]{98.0, 73.42, 55.0, 36.71}));
                instrumentDetails.add(createDetail(curInstrument,
                        "\u56db\u5f26\u964d\u534a\u97f3",
                        "Eb1  Ab1  Db2  Gb2",
                        new String[]{"Gb2", "Db2", "Ab1", "Eb1"},
                        new double[]{92.5, 69.30, 51.91, 38.89}));
                // The extra B0 at 30.87 Hz goes last. The next two presets instead put C3 at
                // 130.81 Hz at index 0, which shifts the other notes one slot right.
                instrumentDetails.add(createDetail(curInstrument,
                        "\u4e94\u5f26\u6807\u51c6",
                        "B0  E1  A1  D2  G2",
                        new String[]{"G2", "D2", "A1", "E1", "B0"},
                        new double[]{98.0, 73.42, 55.0, 41.2, 30.87}));
                instrumentDetails.add(createDetail(curInstrument,
                        "\u4e94\u5f26\u9ad8C",
                        "E1  A1  D2  G2  C3",
                        new String[]{"C3", "G2", "D2", "A1", "E1"},
                        new double[]{130.81, 98.0, 73.42, 55.0, 41.2}));
                instrumentDetails.add(createDetail(curInstrument,
                        "\u516d\u5f26\u6807\u51c6",
                        "B0  E1  A1  D2  G2  C3",
                        new String[]{"C3", "G2", "D2", "A1", "E1", "B0"},
                        new double[]{130.81, 98.0, 73.42, 55.0, 41.2, 30.87}));
                break;
            case 4://提琴（中提琴、大提琴使用各自的类型）
                instrumentDetails.add(createDetail(curInstrument,
                        "\u5c0f\u63d0\u7434",
                        "G3  D4  A4  E5",
                        new String[]{"E5", "A4", "D4", "G3"},
                        new double[]{659.25, 440, 293.66, 196}));
                instrumentDetails.add(createDetail(curInstrument,
                        "\u5c0f\u63d0\u7434 GDAD",
                        "G3  D4  A4  D5",
                        new String[]{"D5", "A4", "D4", "G3"},
                        new double[]{587.33, 440, 293.66, 196}));
                instrumentDetails.add(createDetail(curInstrument,
                        "\u5c0f\u63d0\u7434 AEAE",
                        "A3  E4  A4  E5",
                        new String[]{"E5", "A4", "E4", "A3"},
                        new double[]{659.25, 440, 329.63, 220}));
                instrumentDetails.add(createDetail(curInstrument,
                        "\u5c0f\u63d0\u7434 ADAE",
                        "A3  D4  A4  E5",
                        new String[]{"E5", "A4", "D4", "A3"},
                        new double[]{659.25, 440, 293.66, 220}));
                // This entry and the next store the fixed codes 5 and 6 instead of curInstrument,
                // so the list for code 4 mixes stored codes 4, 5 and 6. Asking this method for
                // code 5 or 6 directly returns an empty list.
                instrumentDetails.add(createDetail(5,
                        "\u4e2d\u63d0\u7434",
                        "C3  G3  D4  A4",
                        new String[]{"A4", "D4", "G3", "C3"},
                        new double[]{440, 293.66, 196, 130.81}));
                instrumentDetails.add(createDetail(6,
                        "\u5927\u63d0\u7434",
                        "C2  G2  D3  A3",
                        new String[]{"A3", "D3", "G2", "C2"},
                        new double[]{220, 146.83, 98.00, 65.41}));
                instrumentDetails.add(createDetail(curInstrument,
                        "\u4f4e\u97f3\u63d0\u7434",
                        "E1  A1  D2  G2",
                        new String[]{"G2", "D2", "A1", "E1"},
                        new double[]{98.00, 73.42, 55.0, 41.2}));
                break;
        }

        return instrumentDetails;
    }
}
