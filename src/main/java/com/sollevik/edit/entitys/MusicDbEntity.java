package com.sollevik.edit.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A sound effect as listed in the bundled JSON assets: chaper is its title, duration is in
 * seconds and time in milliseconds; savePath is set once it is downloaded.
 */
@Entity
public class MusicDbEntity {

    @PrimaryKey(autoGenerate = true)
    private int id;

    private String audio_url;

    private String chaper;

    private int duration;

    private long time;

    private String savePath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getChaper() {
        return chaper;
    }

    public void setChaper(String chaper) {
        this.chaper = chaper;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }
}
