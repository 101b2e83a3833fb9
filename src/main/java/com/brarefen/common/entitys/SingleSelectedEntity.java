package com.brarefen.common.entitys;

import java.io.Serializable;

/**
 * One choice of a single-choice list: the value kept by code ({@code key}) and the text shown.
 */
public class SingleSelectedEntity implements Serializable {
    private String key;
    private String name;

    public SingleSelectedEntity(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
