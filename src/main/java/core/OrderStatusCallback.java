package core;

import com.google.gson.JsonObject;

/**
 * Answer of an order-status query: paid (with the server's reply) or an error message.
 */
public interface OrderStatusCallback {
    void onPaid(JsonObject response, String payPlatform, String type);

    void onError(String msg);
}
