package com.seldelix.new_musical_guitar_260918_2156.ui.mime.main.three;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordLearnCourseEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.core.ChordCatalog;

/**
 * Which chord table each course screen reads: the practice screens (quiz and listening) take
 * getLessonChords, the lesson screen getPracticeChords, as the given code calls them. Swapping the
 * calls would leave practice courses 11 and 12 empty and give practice 1 twelve chords where its
 * row lists four.
 */
@RunWith(RobolectricTestRunner.class)
public class ChordCourseDataTest {

    private static String names(List<ChordEntity> chords) {
        List<String> names = new ArrayList<>();
        for (ChordEntity chord : chords) names.add(chord.getName());
        return String.join(", ", names);
    }

    @Test
    public void everyPracticeCourseAsksTheChordsItsRowLists() {
        ChordCatalog catalog = new ChordCatalog();
        List<ChordLearnCourseEntity> courses = catalog.getPracticeCourses();
        assertEquals(10, courses.size());
        for (ChordLearnCourseEntity course : courses) {
            assertEquals(course.getTitle(), course.getCourseContent(), names(catalog.getLessonChords(course.getId())));
        }
    }

    @Test
    public void everyLessonHasChordsToStepThrough() {
        ChordCatalog catalog = new ChordCatalog();
        for (ChordLearnCourseEntity lesson : catalog.getLessonCourses()) {
            List<ChordEntity> chords = catalog.getPracticeChords(lesson.getId());
            assertFalse(lesson.getTitle(), chords.isEmpty());
            for (ChordEntity chord : chords) assertEquals(6, chord.getChord().getSequence().length);
        }
    }
}
