/*
 * Plain serializable course item with an id, title, body text and unlock flag. It is not a Room
 * entity, so instances are built in code through one of the constructors.
 */
package com.seldelix.new_musical_guitar_260918_2156.entitys;

import java.io.Serializable;

public class ChordLearnCourseEntity implements Serializable {

    private int id;
    private String title;
    private String courseContent;
    /**
     * Defaults to false, so the three-argument constructor yields a locked course unless
     * setUnlock(true) follows.
     */
    private boolean unlock;

    public ChordLearnCourseEntity() {
    }

    public ChordLearnCourseEntity(int id, String title, String courseContent) {
        this.id = id;
        this.title = title;
        this.courseContent = courseContent;
    }

    public ChordLearnCourseEntity(int id, String title, String courseContent, boolean unlock) {
        this.id = id;
        this.title = title;
        this.courseContent = courseContent;
        this.unlock = unlock;
    }

    public String getCourseContent() {
        return courseContent;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setCourseContent(String courseContent) {
        this.courseContent = courseContent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }
}
