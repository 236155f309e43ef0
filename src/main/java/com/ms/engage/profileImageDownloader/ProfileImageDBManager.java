/*
 * Keeps the SQLite file of downloaded profile images, one table tying each image url to the path
 * it was saved at; SQLiteOpenHelper creates the table on first open and rebuilds it empty when the
 * version changes.
 */
package com.ms.engage.profileImageDownloader;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

/**
 * Opens the database of downloaded profile images: one table mapping each image url to the file
 * it was stored in (ProfileImageDB).
 */
public class ProfileImageDBManager extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "profile_images.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open of an existing
     * file.
     */
    public static final int DATABASE_VERSION = 1;

    public ProfileImageDBManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + ProfileImageDB.TABLE_PROFILE_IMAGE_PATH + " ("
                + BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + ProfileImageDB.COLUMN_URL + " TEXT, "
                + ProfileImageDB.COLUMN_PATH + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every stored url-to-path row is dropped before the table is recreated; only the table is
        // touched here, not the image files.
        db.execSQL("DROP TABLE IF EXISTS " + ProfileImageDB.TABLE_PROFILE_IMAGE_PATH);
        onCreate(db);
    }
}
