/*
 * Serializable row of a comparison table: a right's name with its VIP value and free value, set
 * once in the constructor and read back with null replaced by an empty string.
 */
package com.brarefen.modulepay.entity;

import java.io.Serializable;

public class VipRightEntity implements Serializable {
    private String name;
    private String vipValue;
    private String freeValue;

    public VipRightEntity(String name, String vipValue, String freeValue) {
        this.name = name;
        this.vipValue = vipValue;
        this.freeValue = freeValue;
    }

    public String getFreeValue() {
        return freeValue == null ? "" : freeValue;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getVipValue() {
        return vipValue == null ? "" : vipValue;
    }

}
