package com.seldelix.new_musical_guitar_260918_2156.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A saved recording: its file name and full path.
 */
@Entity
public class AudioEntity {

    /**
     * A new entity keeps 0 here, which Room treats as unset and replaces with a generated value on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String name;

    private String path;

    /**
     * Room creates rows through this constructor and fills them with the setters.
     */
    public AudioEntity() {
    }

    @Ignore
    public AudioEntity(String name, String path) {
        this.name = name;
        this.path = path;
    }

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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
