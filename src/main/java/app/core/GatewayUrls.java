/*
 * Picks the gateway URL: fixed pre-sandbox or sandbox endpoints when Environment2 reports those
 * modes, with pre-sandbox checked first so it wins if both are set. Otherwise it returns
 * PayConstants.gatewayUrl, which is also the result when context is null. getDefaultGateway
 * returns PayConstants.cashierUrl.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

public class GatewayUrls {

    public static String getGatewayUrl(Context context) {
        if (Environment2.isPreSandbox()) {
            return "https://mobilegw.alipaydev.com/mgw.htm";
        }

        if (Environment2.isSandbox()) {
            return "https://mobilegw.dl.alipaydev.com/mgw.htm";
        }

        if (context == null) {
            return PayConstants.gatewayUrl;
        }

        String gwUrl = PayConstants.gatewayUrl;
        if (TextUtils.isEmpty(gwUrl)) {
            gwUrl = PayConstants.gatewayUrl;
        }
        return gwUrl;
    }

    public static String getDefaultGateway() {
        return PayConstants.cashierUrl;
    }
}
