package app.core;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;

/** The stored device name DeviceInfoCache reads: the file "device" in the app's files folder. */
public final class DeviceFileStore {
    private final File file;

    private DeviceFileStore(File file) {
        this.file = file;
    }

    public static DeviceFileStore getInstance(Context context) {
        return new DeviceFileStore(new File(context.getFilesDir(), "device"));
    }

    /** The file's text, or null when there is none. */
    public String read() {
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int n = in.read(bytes);
            return new String(bytes, 0, Math.max(n, 0), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
