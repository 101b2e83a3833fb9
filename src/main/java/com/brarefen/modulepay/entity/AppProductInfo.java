/*
 * Read-only product record filled by Gson from the server's product list. The snake_case keys
 * reach their fields through @SerializedName, the rest match by field name, and only getters are
 * exposed.
 */
package com.brarefen.modulepay.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A VIP product as the server lists it.
 */
public class AppProductInfo {
    private int id;
    @SerializedName("vip_type")
    private int vipType;
    /**
     * Kept as an int flag rather than a boolean, so callers compare it to a number themselves.
     */
    @SerializedName("is_default")
    private int isDefault;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("original_price")
    private float originalPrice;
    private float price;

    public int getId() {
        return id;
    }

    public int getVipType() {
        return vipType;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getProductName() {
        return productName;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public float getPrice() {
        return price;
    }
}
