/*
 * Holds one instrument's display name, tuning label and integer type. It can also hold two arrays
 * of note names and frequencies in hertz.
 */
package com.seldelix.new_musical_guitar_260918_2156.entitys;

public class InstrumentDetail {

    private String name;
    private String tone;

    /**
     * Index i of toneName goes with index i of toneHz; both stay null when the three-argument
     * constructor is used.
     */
    private String[] toneName;
    /**
     * Both arrays are stored and returned by reference, so a caller that edits a returned array
     * changes this object's data.
     */
    private double[] toneHz;

    public InstrumentDetail(int type,String name, String tone) {
        this.type = type;
        this.name = name;
        this.tone = tone;
    }

    public InstrumentDetail(int type,String name, String tone, String[] toneName, double[] toneHz) {
        this.type = type;
        this.name = name;
        this.tone = tone;
        this.toneName = toneName;
        this.toneHz = toneHz;
    }

    private int type;


    public String getName() {
        return name;
    }

    public String getTone() {
        return tone;
    }

    public double[] getToneHz() {
        return toneHz;
    }

    public String[] getToneName() {
        return toneName;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTone(String tone) {
        this.tone = tone;
    }

    public void setToneHz(double[] toneHz) {
        this.toneHz = toneHz;
    }

    public void setToneName(String[] toneName) {
        this.toneName = toneName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
