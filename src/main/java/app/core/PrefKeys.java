/*
 * Preference key names, kept as public and reassignable static strings.
 */
package app.core;

public class PrefKeys {
    /**
     * 返回广告信息
     */
    public static String adConfigInfo = "AD_CONFIG_INFO";

    public static String personalAdsTypeOpen = "personal_ads_type_isopen";

    public static String appIsFirst = "app_is_first";
}
