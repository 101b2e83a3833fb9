/*
 * Writes silent audio as a standard WAV file. A RIFF header describing 16-bit mono PCM is written
 * first, followed by a data chunk of zero bytes whose length comes from the requested duration.
 */
package com.sollevik.edit.utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Silent audio files: 16-bit mono PCM WAV at 44.1 kHz.
 */
public class SilenceAudioUtils {
    private static final int SAMPLE_RATE = 44100;

    /**
     * Writes a WAV file at path holding durationMs milliseconds of silence.
     */
    public static void makeSilenceWav(String path, int durationMs) throws IOException {
        if (durationMs <= 0) throw new IllegalArgumentException("duration " + durationMs);
        // The cast to long comes before the multiply, so large durations do not overflow int; the
        // division truncates, so 1 ms gives 44 samples, and 1500 ms gives 66150 samples and 132300
        // data bytes.
        long samples = (long) SAMPLE_RATE * durationMs / 1000;
        long dataBytes = samples * 2;
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            out.write("RIFF".getBytes("US-ASCII"));
            // The RIFF size counts everything after this field: 36 header bytes plus the data, so
            // 132336 for 1500 ms.
            writeInt(out, 36 + dataBytes);
            out.write("WAVEfmt ".getBytes("US-ASCII"));
            writeInt(out, 16);
            writeShort(out, 1);
            writeShort(out, 1);
            writeInt(out, SAMPLE_RATE);
            writeInt(out, SAMPLE_RATE * 2);
            writeShort(out, 2);
            writeShort(out, 16);
            out.write("data".getBytes("US-ASCII"));
            writeInt(out, dataBytes);
            byte[] zeros = new byte[8192];
            // Silence is written in 8192-byte blocks, and the last block is cut down to the bytes
            // that remain.
            for (long left = dataBytes; left > 0; left -= zeros.length) {
                out.write(zeros, 0, (int) Math.min(zeros.length, left));
            }
        }
    }

    /**
     * WAV stores numbers little-endian, so the lowest byte is written first.
     */
    private static void writeInt(OutputStream out, long v) throws IOException {
        out.write((int) v & 0xff);
        out.write((int) (v >> 8) & 0xff);
        out.write((int) (v >> 16) & 0xff);
        out.write((int) (v >> 24) & 0xff);
    }

    private static void writeShort(OutputStream out, int v) throws IOException {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
    }
}
