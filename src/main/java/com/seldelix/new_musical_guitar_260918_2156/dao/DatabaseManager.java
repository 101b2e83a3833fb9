package com.seldelix.new_musical_guitar_260918_2156.dao;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.seldelix.new_musical_guitar_260918_2156.entitys.AudioEntity;
import com.seldelix.new_musical_guitar_260918_2156.entitys.BPMEntity;
import com.seldelix.new_musical_guitar_260918_2156.entitys.ChordEntity;
import com.seldelix.new_musical_guitar_260918_2156.entitys.CourseEntity;
import com.seldelix.new_musical_guitar_260918_2156.entitys.MusicChordEntity;

import app.core.ChordEntityDao;
import app.core.CourseDao;
import app.core.MusicChordDao;

/**
 * The app's database: saved tempos, recordings, songs, and the chords and guitar lessons that ship
 * with the app (inserted from assets when the database is created, see {@link ShippedData}).
 */
@Database(entities = {BPMEntity.class, AudioEntity.class, CourseEntity.class, ChordEntity.class,
        MusicChordEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {

    public static final String DB_NAME = "guitar.db";

    private static volatile DatabaseManager instance;
    private static volatile Context owner;

    public abstract BPMDao getBPMDao();

    public abstract AudioDao getAudioDao();

    public abstract CourseDao getCourseDao();

    public abstract ChordEntityDao getChordEntityDao();

    /**
     * The songs keep the given hand-written DAO.
     */
    public MusicChordDao getMusicChordEntityDao() {
        return new MusicChordEntityDao_Impl(this);
    }

    /**
     * One database per application (a test host starts a new application, and so a new database,
     * for each test).
     */
    public static DatabaseManager getInstance(Context context) {
        final Context app = context.getApplicationContext();
        if (instance == null || owner != app) {
            synchronized (DatabaseManager.class) {
                if (instance == null || owner != app) {
                    if (instance != null) {
                        instance.close();
                    }
                    // Some screens write on the main thread.
                    instance = Room.databaseBuilder(app, DatabaseManager.class, DB_NAME)
                            .allowMainThreadQueries()
                            .addCallback(new Callback() {
                                @Override
                                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                    ShippedData.insert(app, db);
                                }
                            })
                            .build();
                    owner = app;
                }
            }
        }
        return instance;
    }
}
