package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android). The real one needs the
 * Alipay app or Alipay's own gateways (fixed outside hosts), which cannot be had here; its class
 * in the AAR is replaced by this one (compiled over it). No order is ever paid: every payment ends
 * as cancelled, resultStatus "6001", never "9000".
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
