package com.sollevik.edit.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.media.MediaScannerConnection;
import android.text.TextUtils;

import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VTBStringBaseUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.luck.picture.lib.entity.LocalMedia;
import com.sollevik.edit.dao.DatabaseManager;
import com.sollevik.edit.entitys.RecordEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers of the audio tools: ffmpeg commands, file names, durations, the saved-result list.
 */
public class VTBVbaStringUtils {
    private static final Pattern FORMAT_SPEC = Pattern.compile("%[0-9.]*[sdf]");

    /**
     * An ffmpeg command for FFmpegHandler.executeSync: the template split at spaces, each piece
     * with its %s/%d filled from args in order, joined with FFmpegHandler.SEPARATOR so that an
     * argument holding spaces (a path) stays one argument. Pieces that come out empty are left out.
     */
    public static String getFFmpegCmd(String template, Object... args) {
        StringBuilder cmd = new StringBuilder();
        int next = 0;
        for (String piece : template.trim().split(" +")) {
            int n = 0;
            Matcher m = FORMAT_SPEC.matcher(piece);
            while (m.find()) n++;
            String arg = n == 0 ? piece : String.format(Locale.US, piece, Arrays.copyOfRange(args, next, next + n));
            next += n;
            if (arg.isEmpty()) continue;
            if (cmd.length() > 0) cmd.append(FFmpegHandler.SEPARATOR);
            cmd.append(arg);
        }
        return cmd.toString();
    }

    /**
     * The name with the characters a file name cannot hold replaced by "_".
     */
    public static String getSaveFileName(String name) {
        return name == null ? "" : name.trim().replaceAll("[\\\\/:*?\"<>|\\r\\n]", "_");
    }

    /**
     * The file's extension with its dot (".mp3"), "" when it has none.
     */
    public static String getFormat(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }

    /**
     * A media file's duration in milliseconds, 0 when it cannot be read.
     */
    public static int getLocalVideoDuration(String path) {
        return (int) VTBStringBaseUtils.getLocalVideoDuration(path);
    }

    /**
     * Milliseconds as "mm:ss" ("HH:mm:ss" from one hour on).
     */
    public static String durationToString(long millis) {
        return VTBStringBaseUtils.formatTime2(millis);
    }

    /**
     * Seconds as "mm:ss".
     */
    public static String formatTime(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Milliseconds as "HH:mm:ss.SSS", the time form ffmpeg's -ss/-to take.
     */
    public static String millisecondsConvertToHMSS(long millis) {
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", millis / 3600000, millis / 60000 % 60,
                millis / 1000 % 60, millis % 1000);
    }

    /**
     * A file size as B, KB, MB or GB with two decimals.
     */
    public static String bytesToString(long bytes) {
        if (bytes < 1024) return bytes + "B";
        String[] units = {"KB", "MB", "GB"};
        double v = bytes / 1024.0;
        int u = 0;
        while (v >= 1024 && u < units.length - 1) {
            v /= 1024;
            u++;
        }
        return String.format(Locale.US, "%.2f%s", v, units[u]);
    }

    /**
     * Adds a saved result to the module database under the tool's type (RecordEntity: name, path,
     * type, duration text, time now).
     */
    public static void insert(Context context, String path, String type) {
        File file = new File(path);
        RecordEntity entity = new RecordEntity();
        entity.setName(file.getName());
        entity.setPath(path);
        entity.setType(type);
        entity.setDuration(durationToString(getLocalVideoDuration(path)));
        entity.setCreateTime(System.currentTimeMillis());
        DatabaseManager.getInstance(context).getRecordDao().insert(entity);
    }

    /**
     * Asks the media scanner to index the file, so other apps and the audio list see it.
     */
    public static void updateGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /**
     * The text of an asset file, "" when it cannot be read.
     */
    public static String getJson(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A file path for the picked media: its real path when the selector has one, else the path
     * it offers.
     */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        return TextUtils.isEmpty(media.getRealPath()) ? media.getAvailablePath() : media.getRealPath();
    }

    public static String getCurrentPkgName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(getAppName(context), text));
        ToastUtils.showShort("已复制");
    }

    /**
     * What to tell a user who has refused a permission the tool needs.
     */
    public static String getPersmissionsPrompt(Context context) {
        return "权限被拒绝，请在系统设置中为本应用开启相应权限后再使用该功能";
    }
}
