package app.migrations

import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Hook called with the spec and database once an automatic Room migration is applied.
 */
public abstract class MigrationSpecHelper {

    companion object {

        // No extra work is done after the automatic migration.
        @JvmStatic
        public fun runAutoMigration(spec: AutoMigrationSpec?, db: SupportSQLiteDatabase) {

        }
    }
}
