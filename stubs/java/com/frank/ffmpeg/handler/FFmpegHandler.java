// Stand-in for the vendored ffmpeg wrapper's FFmpegHandler (com.frank.ffmpeg): runs Debian's
// ffmpeg program on the given command and blocks until it ends.
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegHandler {
    /**
     * Argument boundary inside a command string. A String command that starts "ffmpeg" + SEPARATOR
     * is its argv joined with it (arguments may hold spaces); any other String command is split at
     * spaces and at SEPARATOR. In a String[] command an element holding SEPARATOR is split there.
     */
    public static final String SEPARATOR = "-789-456-";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /** Kept as given; this stand-in reports only through the listener (every caller passes null). */
    private final Handler handler;

    public FFmpegHandler(Handler handler) {
        this.handler = handler;
    }

    public void executeSync(String cmd, OnHandleListener listener) {
        String[] parts = cmd.trim().split(SEPARATOR, -1);
        boolean joined = parts.length > 1 && !parts[0].contains(" ");
        List<String> argv = new ArrayList<>();
        for (String part : parts) {
            for (String arg : joined ? new String[]{part} : part.split(" ")) {
                if (!arg.isEmpty()) argv.add(arg);
            }
        }
        run(argv, listener);
    }

    public void executeSync(String[] cmd, OnHandleListener listener) {
        List<String> argv = new ArrayList<>();
        for (String arg : cmd) {
            for (String piece : arg.contains(SEPARATOR) ? arg.split(SEPARATOR) : new String[]{arg}) {
                if (!piece.isEmpty()) argv.add(piece);
            }
        }
        run(argv, listener);
    }

    private static void run(List<String> argv, OnHandleListener listener) {
        listener.onBegin();
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin"));
        command.addAll(argv.isEmpty() || !argv.get(0).endsWith("ffmpeg") ? argv : argv.subList(1, argv.size()));
        int code = -1;
        String last = "";
        Process process = null;
        try {
            process = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectInput(new File("/dev/null")).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            long durationMs = -1;
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty()) continue;
                last = line.trim();
                listener.onMsg(line);
                Matcher m = DURATION.matcher(line);
                if (durationMs < 0 && m.find()) durationMs = millis(m);
                m = TIME.matcher(line);
                if (durationMs > 0 && m.find()) {
                    int percent = (int) Math.min(100, millis(m) * 100 / durationMs);
                    listener.onProgress(percent, (int) durationMs);
                }
            }
            code = process.waitFor();
        } catch (InterruptedException e) {
            process.destroy();
            last = "interrupted";
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            last = String.valueOf(e.getMessage());
        }
        listener.onEnd(code, last);
    }

    private static long millis(Matcher m) {
        return (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1000);
    }
}
