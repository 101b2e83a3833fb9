/*
 * Copies a named native library out of the app's installed APK files into a target file. extract()
 * calls openLibraryEntry(), which searches the base and split APKs listed by getApkPaths() for
 * lib/<abi>/<name>, trying the ABIs in the order given. It returns the still-open ZipFile with the
 * matching entry. extract() then copies the entry with copyStream(), checks the written length,
 * sets permissions, and closes the zip in its finally block. When no entry is found, findAbis()
 * collects the ABI folders that do hold the library, for the MissingLibraryException that is
 * thrown.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import com.getkeepsafe.relinker.MissingLibraryException;

public class NativeLibExtractor implements LibraryLoader.LibraryExtractor {
    /**
     * Copies 4096-byte chunks until read() returns -1, then flushes and returns the byte count; a
     * 10000-byte entry is read as 4096 + 4096 + 1808. It closes neither stream; the caller owns
     * both.
     */
    public final long copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        long copied = 0;
        byte[] buf = new byte[4096];
        while (true) {
            int num = inputStream.read(buf);
            if (num == -1) {
                outputStream.flush();
                return copied;
            }
            copied += num;
            outputStream.write(buf, 0, num);
        }
    }

    /**
     * Null is ignored and IOException is swallowed, so this can run on every cleanup path without
     * replacing the exception being handled.
     */
    public final void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * 返回基础 APK 及所有拆分 APK 的路径。
     */
    public final String[] getApkPaths(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        if (Build.VERSION.SDK_INT >= 21) {
            String[] splitApks = appInfo.splitSourceDirs;
            // With two splits the result has length 3 and sourceDir at index 0. The order matters
            // because openLibraryEntry returns the first match, so the base APK is searched first.
            if (splitApks != null && splitApks.length != 0) {
                String[] paths = new String[splitApks.length + 1];
                paths[0] = appInfo.sourceDir;
                System.arraycopy(splitApks, 0, paths, 1, splitApks.length);
                return paths;
            }
        }
        return new String[]{appInfo.sourceDir};
    }

    public final LibEntry openLibraryEntry(Context context, String[] abis, String libraryName, ExtractLogger logger) {
        String[] apkPaths = getApkPaths(context);
        for (String apkPath : apkPaths) {
            ZipFile zipFile = null;
            // Opening each APK (mode 1, read-only) is tried up to five times; if every attempt
            // fails, that APK is skipped silently.
            for (int j = 0; j < 5; j++) {
                try {
                    zipFile = new ZipFile(new File(apkPath), 1);
                    break;
                } catch (IOException e) {
                }
            }
            if (zipFile != null) {
                for (int j2 = 0; j2 < 5; j2++) {
                    for (String abi : abis) {
                        // Builds the entry name from the ABI and library name, e.g.
                        // "lib/arm64-v8a/libfoo.so"; the abis array order decides which ABI wins.
                        String entry = "lib" + File.separatorChar + abi + File.separatorChar + libraryName;
                        logger.log("Looking for %s in APK %s...", entry, apkPath);
                        ZipEntry entryInstance = zipFile.getEntry(entry);
                        if (entryInstance != null) {
                            // The ZipFile is left open so the entry can still be read; the caller
                            // must close it, as extract() does in its finally block.
                            return new LibEntry(zipFile, entryInstance);
                        }
                    }
                }
                // Nothing matched in this APK, so its zip is closed before the next path is tried.
                // A null return means no APK holds the library under any of the given ABIs.
                try {
                    zipFile.close();
                } catch (IOException e2) {
                }
            }
        }
        return null;
    }

    /**
     * 列出各 APK 中实际包含该库的 ABI 目录。
     */
    public final String[] findAbis(Context context, String libraryName) {
        // Group 1 captures the ABI folder between "lib/" and "/<libraryName>", excluding
        // separators; for example, "lib/x86_64/libfoo.so" yields "x86_64".
        Pattern pattern = Pattern.compile("lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libraryName);
        Set<String> abis = new HashSet<>();
        String[] apkPaths = getApkPaths(context);
        for (String apkPath : apkPaths) {
            ZipFile zipFile = null;
            // An APK that cannot be opened or read is skipped; the finally block closes whatever
            // was opened.
            try {
                zipFile = new ZipFile(new File(apkPath), 1);
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    Matcher matcher = pattern.matcher(entries.nextElement().getName());
                    if (matcher.matches()) {
                        abis.add(matcher.group(1));
                    }
                }
            } catch (IOException e) {
            } finally {
                if (zipFile != null) {
                    try {
                        zipFile.close();
                    } catch (IOException e2) {
                    }
                }
            }
        }
        // The set merges duplicate ABIs found across several APKs; the result's order is whatever
        // the HashSet iterates.
        return (String[]) abis.toArray(new String[abis.size()]);
    }

    /**
     * On success the library sits in outputFile with permissions set. If no attempt succeeds it
     * only logs an error and returns. If the library is missing from every APK it throws
     * MissingLibraryException.
     */
    @Override
    public void extract(Context context, String[] abis, String libraryName, File outputFile, ExtractLogger logger) {
        LibEntry entryHolder = null;
        try {
            entryHolder = openLibraryEntry(context, abis, libraryName, logger);
            if (entryHolder != null) {
                boolean doneExtracting = false;
                int i = 0;
                // 最多尝试 5 次，写出的长度与文件长度一致才算成功
                while (true) {
                    if (i >= 5 || doneExtracting) {
                        break;
                    }
                    logger.log("Found %s! Extracting...", libraryName);
                    InputStream inputStream = null;
                    FileOutputStream outputStream = null;
                    try {
                        boolean fileReady;
                        try {
                            // The file is created if it is absent. If creation fails, the attempt
                            // still counts toward the five, and nothing is written.
                            fileReady = outputFile.exists() || outputFile.createNewFile();
                        } catch (IOException e) {
                            fileReady = false;
                        }
                        if (fileReady) {
                            try {
                                inputStream = entryHolder.zipFile.getInputStream(entryHolder.entry);
                                outputStream = new FileOutputStream(outputFile);
                                long copied = copyStream(inputStream, outputStream);
                                // Forces the written bytes to storage before the length check, so
                                // outputFile.length() reflects the real size on disk.
                                outputStream.getFD().sync();
                                // Success requires the bytes copied to equal the file's length on
                                // disk; for example, 10000 copied against a length of 8192 leaves
                                // doneExtracting false, and the loop tries again.
                                if (copied == outputFile.length()) {
                                    doneExtracting = true;
                                    closeQuietly(inputStream);
                                    closeQuietly(outputStream);
                                    // Readable and executable are granted to all users because
                                    // ownerOnly is false; writable is granted to the owner only.
                                    outputFile.setReadable(true, false);
                                    outputFile.setExecutable(true, false);
                                    outputFile.setWritable(true);
                                } else {
                                    closeQuietly(inputStream);
                                    closeQuietly(outputStream);
                                }
                            } catch (Throwable th) {
                                closeQuietly(inputStream);
                                closeQuietly(outputStream);
                                // After closing, the error is rethrown. IOException, including
                                // FileNotFoundException, is caught below, and the loop tries
                                // again. Any other Throwable leaves extract(), and the outer
                                // finally still closes the zip.
                                throw th;
                            }
                        }
                    } catch (FileNotFoundException e2) {
                        closeQuietly(inputStream);
                        closeQuietly(outputStream);
                    } catch (IOException e3) {
                        closeQuietly(inputStream);
                        closeQuietly(outputStream);
                    }
                    i++;
                }
                // Five failed attempts only produce a logged error; no exception reaches the
                // caller in this case.
                if (!doneExtracting) {
                    logger.logError("FATAL! Couldn't extract the library from the APK!");
                    return;
                }
                return;
            }
            // Reached only when openLibraryEntry found nothing. If findAbis itself throws, its
            // message becomes the single found-ABI entry, so the exception still carries a clue.
            String[] foundAbis = null;
            try {
                foundAbis = findAbis(context, libraryName);
            } catch (Exception e4) {
                foundAbis = new String[]{e4.toString()};
            }
            throw new MissingLibraryException(libraryName, abis, foundAbis);
        } finally {
            // Closes the zip that openLibraryEntry left open, on every exit path including the
            // thrown MissingLibraryException.
            if (entryHolder != null && entryHolder.zipFile != null) {
                try {
                    entryHolder.zipFile.close();
                } catch (IOException e5) {
                }
            }
        }
    }

    /**
     * Pairs an open ZipFile with one of its entries; the entry can only be read while zipFile
     * stays open.
     */
    public static class LibEntry {
        public ZipEntry entry;
        public ZipFile zipFile;

        public LibEntry(ZipFile zipFile, ZipEntry entry) {
            this.zipFile = zipFile;
            this.entry = entry;
        }
    }
}
