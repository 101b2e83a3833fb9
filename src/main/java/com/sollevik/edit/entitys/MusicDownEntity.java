/*
 * Stores one downloaded sound as a Room table row: the URL it was fetched from, the local file, a
 * display name and a time. Room assigns id on insert when it is 0, so a new object needs no id
 * set. Room reads and fills the private fields through the getters and setters.
 */
package com.sollevik.edit.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A downloaded sound effect: where it came from and where it was saved.
 */
@Entity
public class MusicDownEntity {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String downUrl;

    private String savePath;

    private String name;

    private long time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
