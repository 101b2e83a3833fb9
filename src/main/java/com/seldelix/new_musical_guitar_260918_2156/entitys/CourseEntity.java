package com.seldelix.new_musical_guitar_260918_2156.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A guitar lesson. content is a JSON list of {@link ContentBean}.
 */
@Entity(tableName = "course")
public class CourseEntity {

    @PrimaryKey
    private int id;

    private String title;

    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * One block of a lesson: type "0" is an image whose content is its URL, any other type is
     * text.
     */
    public static class ContentBean {
        private String type;
        private String content;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
