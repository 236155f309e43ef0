package app.db.compat

import androidx.sqlite.db.SupportSQLiteDatabase

// Fallbacks: executing SQL here is unsupported and the check always reports false.
abstract class SqliteCompat {
    companion object {
        /**
         * Always throws, whatever the arguments, including null.
         */
        @JvmStatic
        fun execSql(database: SupportSQLiteDatabase?, sql: String, os: Array<Any?>?): Unit =
            throw UnsupportedOperationException()

        /**
         * Reports writable for any database, even null.
         */
        @JvmStatic
        fun isReadOnly(database: SupportSQLiteDatabase?): Boolean = false
    }
}
