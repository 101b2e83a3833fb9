package com.brarefen.modulepay.util;

import com.lorvadex.module_user.utils.NetConstants;

/**
 * Addresses of the VIP products and orders, on the app's server (its address is the setting in
 * {@link NetConstants}).
 */
public class VtbNetUrl {
    public static final String BASE_DEBUG_URL = NetConstants.BASE_DEBUG_URL;
    public static final String BASE_RELEASE_URL_NEW = NetConstants.BASE_RELEASE_URL;
    /** Settings key: 1 while a purchase is under way, 0 once the user was fetched again after paying. */
    public static final String BASE_SP_KEY_VIP = "base_sp_key_vip";

    public static String getProductListUrl() {
        return "api/pay/productList";
    }

    public static String getCreateOrderidUrl() {
        return "api/pay/createOrder";
    }

    public static String getOrderPayStatusUrl() {
        return "api/pay/orderStatus";
    }
}
