/*
 * Function that, applied to a SupportSQLiteDatabase, turns its foreign key constraints on or off
 * according to the constructor flag, then returns null.
 */
package app.core;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ForeignKeyToggle implements Function {

    public final boolean enabled;

    public ForeignKeyToggle(boolean z) {
        enabled = z;
    }

    @Override
    public final Object apply(Object obj) {
        ((SupportSQLiteDatabase) obj).setForeignKeyConstraintsEnabled(enabled);
        return null;
    }
}
