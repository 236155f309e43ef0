package com.ms.autozone;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The device's media store (MediaStore.AUTHORITY), as the app's own gallery reads it: its images table holds the
 * photos of the device's Pictures folder (the folder DevicePhotos hands out), newest first, each with its path
 * (_data), album (bucket), name, type, size and dates; it holds no videos. Test code: Robolectric's device has no
 * media provider.
 */
public class DeviceMediaStore extends ContentProvider {

    private long inserted;

    /** Puts a copy of the test resource (a photo) in the device's Pictures folder, where the media store lists it. */
    static File hold(Context context, String name) throws IOException {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        file.getParentFile().mkdirs();
        try (InputStream held = DeviceMediaStore.class.getResourceAsStream("/" + name);
             OutputStream out = new FileOutputStream(file)) {
            held.transferTo(out);
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[]{"_id", "_data", "_display_name", "mime_type", "_size"};
        MatrixCursor rows = new MatrixCursor(columns);
        File folder = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = folder == null || !uri.getPathSegments().contains("images") ? null : folder.listFiles(File::isFile);
        if (files == null) {
            return rows;
        }
        List<File> photos = new ArrayList<>(Arrays.asList(files));
        photos.removeIf(file -> !"image/jpeg".equals(typeOf(file)));
        photos.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File photo : photos) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = column(photo, columns[i]);
            }
            rows.addRow(row);
        }
        return rows;
    }

    /** A column of the photo's row, as Android's media store fills it (its album is its folder). */
    private static Object column(File photo, String name) {
        switch (name) {
            case "_id": return String.valueOf(Math.abs(photo.getAbsolutePath().hashCode()));
            case "bucket_id": return photo.getParentFile().getAbsolutePath().toLowerCase(Locale.ROOT).hashCode();
            case "bucket_display_name": return photo.getParentFile().getName();
            case "_data": return photo.getAbsolutePath();
            case "datetaken": return photo.lastModified();
            case "date_modified": return photo.lastModified() / 1000;
            case "orientation": return 0;
            case "mime_type": return typeOf(photo);
            case "_size": return String.valueOf(photo.length());
            case "_display_name": return photo.getName();
            default: return null;
        }
    }

    private static String typeOf(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/image";
    }

    /** A picture the app puts in the store (to share it) gets its row's address, as with no media store in Robolectric. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, ++inserted);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
