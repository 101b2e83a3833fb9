/*
 * Mutable holder for the values a WeChat payment request needs. It is filled field by field
 * through setters and read back through getters, with no checks or conversion in between.
 */
package com.brarefen.modulepay.entity;

/**
 * A created WeChat order: the fields of the WeChat SDK's PayReq.
 */
public class WxPayPreIDInfo {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String packagevalue;
    private String noncestr;
    /**
     * Stored exactly as given; nothing here computes or verifies the signature.
     */
    private String sign;
    /**
     * The only numeric field, since every other value is a String, so a caller that needs the
     * timestamp as text converts it itself.
     */
    private long timestamp;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getPackagevalue() {
        return packagevalue;
    }

    public void setPackagevalue(String packagevalue) {
        this.packagevalue = packagevalue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
