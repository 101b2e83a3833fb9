/*
 * Request codes as computed: album 1001, crop 1002, camera 1003, video 1006 and preview 1007.
 */
package app.core;

public class RequestCodes {
    public static int requestCamera = 1001 + 2;
    public static int requestAlbum = 1001;
    public static int requestCrop = requestAlbum + 1;
    public static int requestPreview = 1007;
    public static int requestVideo = requestPreview -1;
}
