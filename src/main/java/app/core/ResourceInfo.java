/*
 * A plain holder of string fields and a header map that describe one resource, with no checks or
 * behavior.
 */
package app.core;

import java.util.Map;

public class ResourceInfo {
    public String path;
    public String mimeType;
    public Map<String, String> headers;
    public String fileName;
    public String url;
    public String cacheKey;
    public String tag;
    public String label;
    public String category;
    public String description;
}
