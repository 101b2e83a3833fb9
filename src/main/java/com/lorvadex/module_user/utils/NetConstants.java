package com.lorvadex.module_user.utils;

/**
 * Addresses of the app's own server (accounts here; products and orders in the pay module) and the
 * key of its request encoding. Both are settings: by default they point at the local stand-in
 * server (stubs/, 127.0.0.1), and a run or a test may set them through the system properties
 * {@value #SERVER_URL_SETTING} and {@value #SERVER_KEY_SETTING}.
 */
public class NetConstants {
    public static final String SERVER_URL_SETTING = "app.server.url";
    public static final String SERVER_KEY_SETTING = "app.server.key";
    public static final int DEFAULT_PORT = 18660;

    public static final String BASE_DEBUG_URL = System.getProperty(SERVER_URL_SETTING, "http://127.0.0.1:" + DEFAULT_PORT + "/");
    public static final String BASE_RELEASE_URL = BASE_DEBUG_URL;
    /** 16 characters: an AES-128 key. */
    public static final String AES_KEY = System.getProperty(SERVER_KEY_SETTING, "TunerLiteVtb2024");

    public static String getLoginUrl() {
        return "api/user/login";
    }

    public static String getRegisterUrl() {
        return "api/user/register";
    }

    public static String getRegisterPhoneCodeUrl() {
        return "api/user/registerByPhone";
    }

    public static String getForgetPassword() {
        return "api/user/resetPassword";
    }
}
