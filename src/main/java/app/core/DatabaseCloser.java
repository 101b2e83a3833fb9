/*
 * Adapts a RoomDatabase to the androidx Function interface: apply casts its argument to
 * SupportSQLiteDatabase and passes it to the database's IL1Iii method.
 */
package app.core;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 将传入的数据库交给 RoomDatabase 处理的函数
 */
public final class DatabaseCloser implements Function {
    public DatabaseCloser(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }

    @Override
    public final Object apply(Object supportSQLiteDatabase) {
        // An argument of any other type throws ClassCastException; apply always returns null.
        this.database.IL1Iii((SupportSQLiteDatabase) supportSQLiteDatabase);
        return null;
    }


    public final RoomDatabase database;
}
