package com.sollevik.edit.entitys;

/**
 * One choice of the effects sheet: its name and, for the style, field and sample-rate rows, an
 * icon (0 for none). viewType is the sheet's page the choice belongs to.
 */
public class EffectModel {
    private final String name;
    private final int icon;
    private int viewType;

    public EffectModel(String name) {
        this(name, 0);
    }

    public EffectModel(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getViewType() {
        return viewType;
    }

    public EffectModel setViewType(int viewType) {
        this.viewType = viewType;
        return this;
    }
}
