/*
 * Room access to saved metronome tempos. The listing is ordered by ascending id.
 */
package com.seldelix.new_musical_guitar_260918_2156.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.seldelix.new_musical_guitar_260918_2156.entitys.BPMEntity;

import java.util.List;

/**
 * Saved metronome tempos.
 */
@Dao
public interface BPMDao {

    @Insert
    void insert(BPMEntity... entities);

    @Delete
    void delete(BPMEntity... entities);

    @Query("SELECT * FROM BPMEntity ORDER BY id ASC")
    List<BPMEntity> getAll();
}
