/*
 * Room entity holding one saved tempo value per row; Room assigns the id on insert, so new rows
 * are built without setting it.
 */
package com.seldelix.new_musical_guitar_260918_2156.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class BPMEntity {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private int bpm;

    public int getBpm() {
        return bpm;
    }

    public int getId() {
        return id;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public void setId(int id) {
        this.id = id;
    }
}
