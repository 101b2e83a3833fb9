package com.sollevik.edit.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An audio file made by one of the tools. type names the tool that made it (for example
 * "type_fadein"), duration is the text shown in the list and createTime is in milliseconds.
 */
@Entity
public class RecordEntity {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String name;

    private String path;

    private String type;

    private String duration;

    private long createTime;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
