/*
 * Room DAO over the course table: every row ordered by ascending id, or the single row whose id
 * matches.
 */
package app.core;

import androidx.room.Dao;
import androidx.room.Query;

import com.seldelix.new_musical_guitar_260918_2156.entitys.CourseEntity;

import java.util.List;

@Dao
public interface CourseDao {

    @Query("SELECT * FROM `course` ORDER BY id ASC")
    List<CourseEntity> getAllCourses();

    @Query("SELECT * FROM `course` where id =:id")
    CourseEntity getCourseById(int id);
}
