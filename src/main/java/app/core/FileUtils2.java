/*
 * Static file helpers. createFileResponse opens a local file as a WebResourceResponse whose MIME
 * type comes from the path's extension via getFileExtension. deleteRecursively removes a directory
 * tree depth-first. readJsonFile parses a whole file as one JSONObject. Failures are logged
 * through AppLog and reported as a null result rather than thrown.
 */
package app.core;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 文件工具类
 */
public class FileUtils2 {

    /**
     * 根据文件路径获取文件后缀
     */
    public static String getFileExtension(String path) {
        // Takes everything after the last dot: "a/b.txt" gives "txt". With no dot, lastIndexOf is
        // -1, so the whole path is returned; "a.b/c" gives "b/c".
        return path.substring(path.lastIndexOf(".") + 1);
    }

    /**
     * 创建WebResourceResponse
     *
     * @param filePath 文件路径
     * @return WebResourceResponse
     */
    public static WebResourceResponse createFileResponse(String filePath) {
        WebResourceResponse response = null;
        // A null or empty path, or a missing file, skips everything and returns null.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                try {
                    // The open stream is handed to the response, which reads the body from it; it
                    // is not closed here.
                    FileInputStream is = new FileInputStream(file);
                    MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                    // getMimeTypeFromExtension returns null for an unknown extension, and that
                    // null becomes the response's MIME type.
                    String mimeType = mimeTypeMap.getMimeTypeFromExtension(getFileExtension(filePath));
                    Map<String, String> header = new HashMap<>();
                    header.put("Access-Control-Allow-Origin", "*");

                    response = new WebResourceResponse(mimeType, "UTF-8", is);
                    // setResponseHeaders only exists from API 21, so older devices get the
                    // response without the CORS header.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        response.setResponseHeaders(header);
                    }
                } catch (Throwable e) {
                    AppLog.logError(e);
                }
            }
        }
        return response;
    }

    /**
     * Children are deleted before their directory, because File.delete only removes empty
     * directories. A path that is not an existing directory is ignored, and failed deletes are not
     * reported.
     */
    public static void deleteRecursively(String dirPath) {
        File directory = new File(dirPath);
        if (directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        deleteRecursively(file.getAbsolutePath());
                    } else {
                        file.delete();
                    }
                }
            }
            directory.delete();
        }
    }

    public static JSONObject readJsonFile(String filePath) {
        try {
            StringBuilder result = new StringBuilder();
            FileInputStream fis = new FileInputStream(filePath);
            // 将输入流转换为输入缓冲流
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
            String line;
            try {
                while ((line = reader.readLine()) != null) {
                    // Lines are joined without separators; JSON only allows newlines as whitespace
                    // between tokens, so parsing is unaffected.
                    result.append(line);
                }
            } finally {
                reader.close();
            }
            // 最后得到的字符串
            AppLog.log("mspl", "readFileToJSON result=" + result.toString());
            return new JSONObject(result.toString());
        } catch (Throwable e) {
            // A missing file, read error or malformed JSON all end here, and the method returns
            // null.
            AppLog.logError(e);
        }
        return null;
    }
}
