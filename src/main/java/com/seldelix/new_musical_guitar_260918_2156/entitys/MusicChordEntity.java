/*
 * Room entity for a named chord progression, saved as one chords string plus an editable flag. A
 * parsed list of ChordItem objects can be held beside it in memory only.
 */
package com.seldelix.new_musical_guitar_260918_2156.entitys;

import app.core.ChordItem;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

@Entity
public class MusicChordEntity implements Serializable {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String name;
    private String chords;

    /**
     * Stays false when the two-argument constructor is used.
     */
    private boolean editable;

    /**
     * Not persisted; it is null until setChordList is called, and nothing here keeps it in step
     * with the chords string.
     */
    @Ignore
    private List<ChordItem> chordList;

    public MusicChordEntity() {
    }

    @Ignore
    public MusicChordEntity(String name, String chords) {
        this.name = name;
        this.chords = chords;
    }

    @Ignore
    public MusicChordEntity(String name, String chords, boolean isEdit) {
        this.name = name;
        this.chords = chords;
        this.editable = isEdit;
    }

    @Ignore
    public List<ChordItem> getChordList() {
        return chordList;
    }

    public String getChords() {
        return chords;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isEditable() {
        return editable;
    }

    @Ignore
    public void setChordList(List<ChordItem> chordList) {
        this.chordList = chordList;
    }

    public void setChords(String chords) {
        this.chords = chords;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
