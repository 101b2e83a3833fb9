/*
 * Holds a key, a display value and an optional drawable resource id for one list entry.
 */
package com.sollevik.edit.entitys;

public class AnchorEntity {
    private String key;
    private int resId;
    private String value;

    /**
     * resId keeps its default of 0 here, so rows built with this constructor carry no image
     * resource.
     */
    public AnchorEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public AnchorEntity(String key, String value, int resId) {
        this.key = key;
        this.value = value;
        this.resId = resId;
    }

    public String getKey() {
        return key;
    }

    public int getResId() {
        return resId;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
