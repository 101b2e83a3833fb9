/*
 * Wraps one SQL statement as an androidx Function that executes it on the SupportSQLiteDatabase
 * passed as the argument and then returns null.
 */
package app.core;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ExecSqlFunction implements Function {
    public final String sql;

    public ExecSqlFunction(String sql) {
        this.sql = sql;
    }

    // Runs the stored statement on the given database.
    @Override
    public final Object apply(Object database) {
        ((SupportSQLiteDatabase) database).execSQL(this.sql);
        // An argument that is not a SupportSQLiteDatabase fails the cast with a ClassCastException
        // before any SQL runs.
        return null;
    }
}
