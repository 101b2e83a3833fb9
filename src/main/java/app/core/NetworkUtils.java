/*
 * Classifies the active network as one of four string codes: none, mobile, Wi-Fi, or Wi-Fi that
 * also passes a SIM-state check, a network-change permission check and a mobile-data check. Those
 * extra checks run only when Wi-Fi is active, and any failure during them leaves the result at
 * Wi-Fi.
 */
package app.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

public class NetworkUtils {


    public static class NetworkType {
        public static String NONE = "0";
        public static String MOBILE = "1";
        public static String WIFI = "2";
        public static String MOBILE_DATA_ON = "3";
    }


    public static String getNetworkType(Context context) {
        String type = NetworkType.NONE;
        // A null context and a missing active network both give NONE rather than an error.
        if (null == context) {
            return type;
        }
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conn.getActiveNetworkInfo();
        if (null == info) {
            return type;
        }

        int sysType = info.getType();
        if (sysType == ConnectivityManager.TYPE_MOBILE) {
            // 当前为移动网络
            type = NetworkType.MOBILE;
        } else if (sysType == ConnectivityManager.TYPE_WIFI) {
            // wifi已打开
            type = NetworkType.WIFI;


            try {
                // 已装载SIM卡
                boolean inUse = 1 != ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE)).getSimState();
                // 是否有 CHANGE_NETWORK_STATE 权限
                boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.CHANGE_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
                // 移动网络是否打开
                Method getMobileDataEnabledMethod = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
                getMobileDataEnabledMethod.setAccessible(true);
                // The method is looked up by name on ConnectivityManager and invoked reflectively;
                // a null Boolean result would fail on unboxing in the test below.
                Boolean isEnabledMobileData = (Boolean) getMobileDataEnabledMethod.invoke(conn);
                if (inUse && granted && isEnabledMobileData) {
                    type = NetworkType.MOBILE_DATA_ON;
                }
            } catch (Throwable th) {
                // Any failure, such as the method not being found or its invocation throwing, is
                // logged, and type stays WIFI.
                ErrorLogger.log(th);
            }
        }
        return type;
    }

}
