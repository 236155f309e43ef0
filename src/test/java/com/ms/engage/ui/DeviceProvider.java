package com.ms.engage.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.net.Uri;

/** For the pickers' tests: a provider of the device (the media store, a documents provider) that only answers queries, of one type. */
public abstract class DeviceProvider extends ContentProvider {

    private final String type;

    protected DeviceProvider(String type) {
        this.type = type;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return type;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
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
