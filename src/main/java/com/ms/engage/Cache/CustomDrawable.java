package com.ms.engage.Cache;

import android.graphics.drawable.BitmapDrawable;

/**
 * A thumbnail of a picked attachment, kept in Cache.attachmentDrawable with the file it shows.
 */
public class CustomDrawable {

    public int index;
    public BitmapDrawable drawable;
    public String path;

    public CustomDrawable() {
    }

    public CustomDrawable(int index, BitmapDrawable drawable, String path) {
        this.index = index;
        this.drawable = drawable;
        this.path = path;
    }

    /** Position in Cache.attachmentDrawable of the thumbnail of this file, or -1. */
    public int getIndexOfPath(String filePath) {
        if (filePath == null) {
            return -1;
        }
        for (int i = 0; i < Cache.attachmentDrawable.size(); i++) {
            if (filePath.equals(Cache.attachmentDrawable.get(i).path)) {
                return i;
            }
        }
        return -1;
    }
}
