/*
 * Function that sets a fixed SQL statement cache size on the SupportSQLiteDatabase it is given and
 * returns null.
 */
package app.core;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MaxSqlCacheSizeFunction implements Function {
    public final int maxSqlCacheSize;

    public MaxSqlCacheSizeFunction(int maxSqlCacheSize) {
        this.maxSqlCacheSize = maxSqlCacheSize;
    }

    /**
     * The argument must be a SupportSQLiteDatabase, or the cast throws a ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        ((SupportSQLiteDatabase) obj).setMaxSqlCacheSize(this.maxSqlCacheSize);
        return null;
    }
}
