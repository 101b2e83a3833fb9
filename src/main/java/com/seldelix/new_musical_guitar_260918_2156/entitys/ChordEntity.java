/*
 * Room-persisted chord record that pairs stored text and numeric columns with a ChordItem kept
 * only in memory, which callers attach after loading so views can draw the chord. The record is
 * Serializable so it can be passed between screens. The ChordItem does not travel along that path
 * because the field is transient.
 */
package com.seldelix.new_musical_guitar_260918_2156.entitys;

import app.core.ChordItem;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class ChordEntity implements Serializable {

    @PrimaryKey
    private int id;

    private String root;

    private String type;

    private int alternative;

    private String code;

    private String name;
    private int collect;
    private int groupId;

    @Ignore
    private transient ChordItem chord;

    private int subset;

    public int getAlternative() {
        return alternative;
    }

    public int getCollect() {
        return collect;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getRoot() {
        return root;
    }

    public int getSubset() {
        return subset;
    }

    public String getType() {
        return type;
    }

    @Ignore
    public ChordItem getChord() {
        return chord;
    }

    public int getId() {
        return id;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setAlternative(int alternative) {
        this.alternative = alternative;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    @Ignore
    public void setChord(ChordItem chord) {
        this.chord = chord;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setSubset(int subset) {
        this.subset = subset;
    }

    public void setType(String type) {
        this.type = type;
    }
}
