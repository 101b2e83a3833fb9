/*
 * Identifies the device's system build from Build fields and from a system property read by
 * running a getprop process. getRomType tries the property check (isMiuiV6OrLater), then the
 * display string check (isFlymeV4OrLater), then the API level, caches the first match in sRomType
 * and returns one of four private codes. The brand helpers lowercase Build.BRAND and
 * Build.MANUFACTURER, falling back to "unknown", and isKnownBrand tests both against ROM_SAMSUNG
 * by substring.
 */
package app.core;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 判断一下常见ROM的类型和版本
 *
 */
public class RomUtils {

    private static final int ROM_MIUI = 1;
    private static final int ROM_FLYME = 2;
    private static final int ROM_LOLLIPOP = 3;
    private static final int ROM_OTHER = 4;
    /**
     * Cached result of getRomType; it is null until the first call, after which later calls return
     * it without running the checks again.
     */
    public static Integer sRomType;

    public static final String[] ROM_SAMSUNG = new String[]{"samsung"};

    /**
     * 获取ROM类型
     *
     * @return ROM类型
     */
    public static int getRomType() {
        if (sRomType != null) {
            return sRomType;
        }

        // The order of checks decides overlaps: a device passing the property check is reported as
        // ROM_MIUI even when it is also at API 21 or above.
        if (isMiuiV6OrLater()) {
            sRomType = ROM_MIUI;
            return ROM_MIUI;
        }

        if (isFlymeV4OrLater()) {
            sRomType = ROM_FLYME;
            return ROM_FLYME;
        }

        if (isLollipopOrLater()) {
            sRomType = ROM_LOLLIPOP;
            return ROM_LOLLIPOP;
        }

        // Reached only when the API level is below 21 and neither of the first two checks matched.
        sRomType = ROM_OTHER;
        return ROM_OTHER;
    }

    /**
     * 获取当前手机品牌
     *
     * @return 手机品牌
     */
    public static String getBrand() {
        String brand = "unknown";

        // Any Throwable from reading or lowercasing is swallowed and leaves "unknown", so the
        // result is never null.
        try {
            if (!TextUtils.isEmpty(android.os.Build.BRAND)) {
                brand = android.os.Build.BRAND.toLowerCase();
            }
        } catch (Throwable e) {
        }

        return brand;
    }

    /**
     * 品牌或制造商是否属于已知品牌列表
     *
     * @return 如果是则返回真，否则返回假
     */
    public static boolean isKnownBrand() {
        // getBrand and getManufacturer both always return a non-null string, so containsAny can
        // call contains on them directly.
        return containsAny(getBrand(), getManufacturer(), ROM_SAMSUNG);
    }

    /**
     * 获取魅族版本号
     *
     * @return 如果是魅族，返回非零值否则返回0
     */
    public static int getFlymeVersion() {
        String displayId = android.os.Build.DISPLAY;
        if (!TextUtils.isEmpty(displayId) && displayId.contains("Flyme")) {
            // The two markers and all spaces are removed, then only the first character is parsed;
            // for example, a display id ending in " 8.1.0" reduces to "8.1.0", whose first
            // character gives 8.
            return parseMajorVersion(displayId.replaceAll("Flyme", "").replaceAll("OS", "").replaceAll(" ", "").substring(0, 1));
        }
        return 0;
    }

    /**
     * 获取当前手机系统的制造商
     *
     * @return 当前手机系统的制造商
     */
    public static String getManufacturer() {
        String manufacturer = "unknown";
        try {
            if (!TextUtils.isEmpty(android.os.Build.MANUFACTURER)) {
                manufacturer = android.os.Build.MANUFACTURER.toLowerCase();
            }
        } catch (Throwable e) {
        }

        return manufacturer;
    }

    /**
     * 如果当前版本是4.0，返回4，如果是5.0，返回5，等等。
     * 它是小米主版本号x，即Miui x版本
     *
     * @return 如果是Miui，小米的版本号，否则为0。
     */
    public static int getMiuiVersion() {
        String version = readMiuiVersionProp();
        if (!TextUtils.isEmpty(version)) {
            // A value that is not an integer is logged and gives 0, the same as a missing
            // property.
            try {
                return Integer.parseInt(version);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public static boolean isFlymeV4OrLater() {
        return getFlymeVersion() >= 4;
    }

    public static int parseMajorVersion(String str) {
        // Accepts an optional sign followed by digits only; "8" gives 8, while "V" or "" gives 0
        // because at least one digit is required.
        Pattern p = Pattern.compile("^[-\\+]?[\\d]+$");
        Matcher m = p.matcher(str);

        if (m.matches()) {
            int version = Integer.parseInt(str);
            return version;
        } else {
            return 0;
        }
    }

    public static boolean isMiuiV6OrLater() {
        String version = readMiuiVersionProp();
        if (!TextUtils.isEmpty(version)) {
            try {
                int versionInt = Integer.parseInt(version);
                // True for any version code of 4 or more; a missing or non-numeric value gives
                // false.
                if (versionInt >= 4) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * 是否是5.0级别的主流ROM
     * 用户是否有Lollipop或更高版本
     *
     * @return 如果是Lollipop或更高版本，则为真。
     */
    public static boolean isLollipopOrLater() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * 读取小米的版本号
     *
     * @return 小米版本号的字符串
     */
    public static String readMiuiVersionProp() {
        String line;
        BufferedReader input = null;
        try {
            // Each call starts a new getprop process and reads the first line it prints.
            Process p = Runtime.getRuntime().exec("getprop ro.miui.ui.version.code");
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            // An IOException yields null, and a process that prints nothing also gives null from
            // readLine.
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    public static boolean containsAny(String str1, String str2, String... subs) {
        // Each sub is tested as a substring of either string, and the first hit returns true; with
        // no subs the result is false.
        for (String it : subs) {
            if (str1.contains(it) || str2.contains(it)) {
                return true;
            }
        }

        return false;
    }
}
