package app.core;

import androidx.room.Dao;

/**
 * The database hands it out; no caller queries the sound-effect table yet.
 */
@Dao
public interface MusicDbDao {
}
