/*
 * Appends one-line records to a file, each made of the prefix followed by comma-separated entries.
 * logException and logMessage wrap a single string in a list and pass it to writeLines. configure
 * must set a non-empty file name and prefix first, or every write is silently skipped. All methods
 * except stackTraceOf are synchronized on the class, so records from different threads don't
 * interleave.
 */
package app.core;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件记录器
 */
public class FileLogger {

    public static String prefix = "";// log前缀
    public static String logDir = "";// log目录
    public static String logFileName = "";// log输出文件名
    /**
     * 51,200; compared against the file length in bytes plus the record length in characters.
     */
    private static final long MAX_FILE_LENGTH = 1024 * 50;// 日志文件最大长度

    public static synchronized void logException(Throwable throwable) {
        List<String> msgList;

        msgList = new ArrayList<>();
        msgList.add(stackTraceOf(throwable));
        writeLines(msgList);
    }

    public static synchronized void logMessage(String message) {
        List<String> msgList;

        msgList = new ArrayList<>();
        msgList.add(message);
        writeLines(msgList);
    }

    public static synchronized void configure(String dir, String fileName, String streamPrefix) {
        logDir = dir;
        logFileName = fileName;
        prefix = streamPrefix;
    }

    public static String stackTraceOf(Throwable throwable) {
        StringWriter sw;

        // A null throwable yields an empty string, so the record written is just the prefix
        // followed by ", ".
        if (throwable == null) {
            return "";
        }
        sw = new StringWriter();
        throwable.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    public static synchronized void writeLines(List<String> lines) {
        File dirFile, logFile;
        StringBuffer sb;
        FileWriter fw;
        long cft;

        if (StringUtils2.isEmpty(logFileName) ||
                StringUtils2.isEmpty(prefix)) {
            return;
        }

        sb = new StringBuffer();
        sb.append(prefix);
        for (String st : lines) {
            sb.append(", " + st);
        }
        sb.append("\n");

        // Any failure here, including a failed mkdirs or createNewFile, is swallowed and the
        // record is lost.
        try {
            dirFile = new File(logDir);
            if (!dirFile.exists()) {
                dirFile.mkdirs();
            }

            logFile = new File(logDir, logFileName);
            if (!logFile.exists()) {
                logFile.createNewFile();
            }

            // 超过最大长度时覆盖原文件，否则追加
            cft = logFile.length();
            // Example: a 51,000-byte file plus a 300-character record exceeds 51,200, so the file
            // is truncated and then holds only this record.
            if (cft + sb.length() <= MAX_FILE_LENGTH) {
                fw = new FileWriter(logFile, true);
            } else {
                fw = new FileWriter(logFile);
            }

            try {
                fw.write(sb.toString());
                fw.flush();
            } finally {
                // Closing in finally releases the handle even when write throws.
                fw.close();
            }
        } catch (Exception ignored) {
        }
    }
}
