/*
 * Stores one song as a Room table row with its name, type and lyrics text. Room assigns id on
 * insert when it is 0, and it reads and fills the private fields through the getters and setters.
 */
package com.sollevik.edit.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A song of the song list, filed under a type, with its lyrics (LRC lines).
 */
@Entity
public class SongEntity {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String name;

    private String type;

    private String lrc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLrc() {
        return lrc;
    }

    public void setLrc(String lrc) {
        this.lrc = lrc;
    }
}
