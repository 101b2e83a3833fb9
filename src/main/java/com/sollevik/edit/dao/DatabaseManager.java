/*
 * A Room database at version 1 over four entity tables, with schema export turned off, exposing
 * one abstract DAO getter per table for Room to implement. getInstance builds a single instance
 * backed by the file music.db on first use and returns it afterwards. Main-thread queries are
 * allowed, so callers may use the DAOs without switching threads.
 */
package com.sollevik.edit.dao;

import app.core.MusicDbDao;
import app.core.MusicDownDao;
import app.core.RecordDao;
import app.core.SongDao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.sollevik.edit.entitys.MusicDbEntity;
import com.sollevik.edit.entitys.MusicDownEntity;
import com.sollevik.edit.entitys.RecordEntity;
import com.sollevik.edit.entitys.SongEntity;

@Database(entities = {RecordEntity.class,  MusicDownEntity.class, MusicDbEntity.class
 , SongEntity.class
},version = 1,exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {


    public abstract SongDao getSongDao();


    public abstract MusicDbDao getMusicDbDao();

    public abstract MusicDownDao getMusicDownDao();

    public abstract RecordDao getRecordDao();

    public static final String DB_NAME_MUSIC = "music.db";

    // Volatile so that a thread passing the unlocked null check sees a fully built instance
    // published by another thread.
    private static volatile DatabaseManager instance;

    /**
     * 创建数据库
     *
     * @param context 上下文
     */
    private static DatabaseManager create(final Context context) {
        return Room.databaseBuilder(
                context,
                DatabaseManager.class,
                DB_NAME_MUSIC).
                allowMainThreadQueries()    //允许主线程访问
                .build();                   //创建
    }

    /**
     * 获取DatabaseManager单例对象
     *
     * @param context 上下文
     * @return DatabaseManager对象
     */
    public static DatabaseManager getInstance(final Context context) {
        // The first check skips locking once the instance exists.
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                // The second check stops two threads that both passed the first check from each
                // building a database.
                if (instance == null) {
                    // Only the first caller's context is used; the contexts of later calls are
                    // ignored.
                    instance = create(context);
                }
            }
        }
        return instance;
    }
}
