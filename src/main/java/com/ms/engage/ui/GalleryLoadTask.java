/*
 * Scans the device's MediaStore for images and then videos, newest first by date taken, and groups
 * them into albums kept in the shared Cache. There is one all-photos album under key 0, which sits
 * at the front of Cache.albumsSorted, and one album for each media bucket id. The mediaType string
 * decides which of the two passes run. Both passes take the same steps, so the video pass appends
 * to albums the image pass built. Files whose path contains /engage/ or /officechat/ join the
 * all-photos album but no bucket album, and run ends by posting message 2 to the activity's
 * handler.
 */
package com.ms.engage.ui;

import android.database.Cursor;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.R;

import java.util.Collections;

public final class GalleryLoadTask implements Runnable {
    /**
     * Supplies the content resolver, the gallery title string and the handler that receives the
     * completion message.
     */
    public final CustomGalleryActivity activity;
    /**
     * Compared case-insensitively: "gallery" runs both passes and "image" or "video" runs one;
     * null or any other value runs neither, but the completion message is still sent.
     */
    public final String mediaType;

    public GalleryLoadTask(CustomGalleryActivity activity, String mediaType) { this.activity = activity; this.mediaType = mediaType; }

    @Override
    public final void run() {
        // Whatever album already sits under key 0 is reused and appended to; if there is none, the
        // first usable row creates it below.
        CustomGalleryActivity.AlbumEntry allPhotosAlbum = Cache.albums.get(0);
        // The trailing slash means only files inside DCIM/Camera or its subfolders count as camera
        // files when the camera album is placed below.
        String parent = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera/";

        if (this.mediaType != null && (this.mediaType.equalsIgnoreCase("gallery") || this.mediaType.equalsIgnoreCase("image"))) {
            Cursor cursor = null;
            CustomGalleryActivity.AlbumEntry cameraAlbum = null;

            try {
                // Rows come newest first by datetaken, and each column index below is resolved
                // once by name against IMAGE_PROJECTION.
                cursor = MediaStore.Images.Media.query(this.activity.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, CustomGalleryActivity.IMAGE_PROJECTION, null, null, "datetaken DESC");
                if (cursor != null) {

                    int idx = cursor.getColumnIndex("_id");
                    int bucketId = cursor.getColumnIndex("bucket_id");
                    int bucketIdx = cursor.getColumnIndex("bucket_display_name");
                    int dataIdx = cursor.getColumnIndex("_data");
                    int date_modifiedIdx = cursor.getColumnIndex("date_modified");
                    int orientationIdx = cursor.getColumnIndex("orientation");

                    int mime_typeIdx = cursor.getColumnIndex("mime_type");
                    int sizeIdx = cursor.getColumnIndex("_size");
                    int _display_nameIdx = cursor.getColumnIndex("_display_name");


                    // Any exception while reading rows lands in the catch below, which ends this
                    // pass but keeps every album and photo added so far.
                    while (cursor.moveToNext()) {
                        String photoId = cursor.getString(idx);
                        // The bucket id is the key into Cache.albums, so rows from the same bucket
                        // share one album across both passes.
                        int cameraAlbumIdTmp = cursor.getInt(bucketId);
                        String cameraAlbumNameTmp = cursor.getString(bucketIdx);
                        String path = cursor.getString(dataIdx);
                        long dateModified = cursor.getLong(date_modifiedIdx);
                        int orientation = cursor.getInt(orientationIdx);

                        String mime_type = cursor.getString(mime_typeIdx);
                        String size = cursor.getString(sizeIdx);
                        String _display_name = cursor.getString(_display_nameIdx);

                        // Rows without a file path are dropped before they reach any album.
                        if (path == null || path.length() == 0) {
                            continue;
                        }

                        CustomGalleryItem photoEntry = new CustomGalleryItem();
                        photoEntry.id = photoId;
                        photoEntry.sdcardPath = path;
                        photoEntry.updatedAt = dateModified;
                        // No date-taken column is read, so both timestamps carry date_modified.
                        photoEntry.createdAt = dateModified;

                        photoEntry.mimeType = mime_type;
                        photoEntry.fileSize = size;
                        photoEntry.fileName = _display_name;

                        // Index 0 of albumsSorted keeps this album first, and key 0 in albums lets
                        // the Cache.albums.get(0) lookup at the top of run find it.
                        if (allPhotosAlbum == null) {
                            allPhotosAlbum = new CustomGalleryActivity.AlbumEntry(0, this.activity.getString(R.string.gallery_title), photoEntry, false);

                            Cache.albumsSorted.add(0, allPhotosAlbum);
                            Cache.albums.put(0, allPhotosAlbum);

                        }
                        // Every kept row goes into the all-photos album, including rows under
                        // /engage/ or /officechat/.
                        allPhotosAlbum.addPhoto(photoEntry);
                        CustomGalleryActivity.AlbumEntry albumEntry = Cache.albums.get(cameraAlbumIdTmp);

                        // These are plain substring checks on the full path, and a match keeps the
                        // row out of both new and existing bucket albums.
                        boolean isEngageContainsPath = photoEntry.sdcardPath.contains("/engage/");
                        boolean isOfficeChatContainsPath = photoEntry.sdcardPath.contains("/officechat/");

                        if (albumEntry == null && !isEngageContainsPath && !isOfficeChatContainsPath) {
                            // A bucket album is made only the first time its id is seen, titled
                            // with that row's bucket display name.
                            albumEntry = new CustomGalleryActivity.AlbumEntry(cameraAlbumIdTmp, cameraAlbumNameTmp, photoEntry, false);
                            Cache.albums.put(cameraAlbumIdTmp, albumEntry);
                            // Only the first newly made album in this pass whose file lies under
                            // the camera folder gets the special slot; buckets already in
                            // Cache.albums never move.
                            if (cameraAlbum == null && path.startsWith(parent)) {
                                cameraAlbum = albumEntry;

                                // With albumsSorted holding [All, Screenshots] (size 2), the
                                // camera album goes to index 1, giving [All, Camera, Screenshots];
                                // with only [All] it is appended, which again puts it second.
                                if (Cache.albumsSorted.size() >= 2) {
                                    Cache.albumsSorted.add(1, albumEntry);

                                } else {
                                    Cache.albumsSorted.add(albumEntry);

                                }

                            } else {
                                // Other new buckets are appended, so they line up in the order of
                                // each bucket's newest row.
                                Cache.albumsSorted.add(albumEntry);
                            }
                        }
                        if (albumEntry != null && !isEngageContainsPath && !isOfficeChatContainsPath) {
                            albumEntry.addPhoto(photoEntry);
                        }
                    }

                }

            } catch (Throwable e) {
                // Failures are only logged, so the video pass and the completion message still
                // follow.
                e.printStackTrace();
            } finally {
                try {
                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (this.mediaType != null && (this.mediaType.equalsIgnoreCase("gallery") || this.mediaType.equalsIgnoreCase("video"))) {
            Cursor cursorVideos = null;
            // This is reset for each pass, so the video pass places a camera album only if the
            // image pass did not already create that bucket.
            CustomGalleryActivity.AlbumEntry cameraAlbum = null;

            try {
                cursorVideos = MediaStore.Images.Media.query(this.activity.getContentResolver(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, CustomGalleryActivity.VIDEO_PROJECTION, null, null, "datetaken DESC");
                if (cursorVideos != null) {

                    int idx = cursorVideos.getColumnIndex("_id");
                    int bucketId = cursorVideos.getColumnIndex("bucket_id");
                    int bucketIdx = cursorVideos.getColumnIndex("bucket_display_name");
                    int dataIdx = cursorVideos.getColumnIndex("_data");

                    int sizeIdx = cursorVideos.getColumnIndex("_size");
                    int date_modifiedIdx = cursorVideos.getColumnIndex("date_modified");
                    int mime_typeIdx = cursorVideos.getColumnIndex("mime_type");
                    int _display_nameIdx = cursorVideos.getColumnIndex("_display_name");

                    while (cursorVideos.moveToNext()) {
                        String photoId = cursorVideos.getString(idx);
                        int cameraAlbumIdTmp = cursorVideos.getInt(bucketId);
                        String cameraAlbumNameTmp = cursorVideos.getString(bucketIdx);
                        String path = cursorVideos.getString(dataIdx);

                        String size = cursorVideos.getString(sizeIdx);
                        long dateModified = cursorVideos.getLong(date_modifiedIdx);
                        String mime_type = cursorVideos.getString(mime_typeIdx);
                        String _display_name = cursorVideos.getString(_display_nameIdx);

                        if (path == null || path.length() == 0)
                            continue;
                        CustomGalleryItem photoEntry = new CustomGalleryItem();
                        photoEntry.id = photoId;
                        photoEntry.sdcardPath = path;
                        photoEntry.updatedAt = dateModified;
                        photoEntry.createdAt = dateModified;
                        photoEntry.mimeType = mime_type;
                        photoEntry.fileSize = size;
                        photoEntry.fileName = _display_name;

                        // Reached when neither the cache nor the image pass supplied an all-photos
                        // album, for example with mediaType "video". Here the album goes only into
                        // albumsSorted, and the last constructor argument is true where the image
                        // pass passes false.
                        if(allPhotosAlbum == null)
                        {
                            allPhotosAlbum = new CustomGalleryActivity.AlbumEntry(0, this.activity.getString(R.string.gallery_title), photoEntry, true);
                            Cache.albumsSorted.add(0, allPhotosAlbum);

                        }

                        allPhotosAlbum.addPhoto(photoEntry);
                        CustomGalleryActivity.AlbumEntry albumEntry = Cache.albums.get(cameraAlbumIdTmp);

                        boolean isEngageContainsPath = photoEntry.sdcardPath.contains("/engage/");
                        boolean isOfficeChatContainsPath = photoEntry.sdcardPath.contains("/officechat/");

                        if (albumEntry == null && !isEngageContainsPath && !isOfficeChatContainsPath) {
                            albumEntry = new CustomGalleryActivity.AlbumEntry(cameraAlbumIdTmp, cameraAlbumNameTmp, photoEntry, true);
                            Cache.albums.put(cameraAlbumIdTmp, albumEntry);

                            if (cameraAlbum == null && path.startsWith(parent)) {
                                cameraAlbum = albumEntry;
                                // Puts the camera album right after "all photos", as in the image
                                // pass. With fewer than two entries it is appended instead.
                                if (Cache.albumsSorted.size() >= 2) {
                                    Cache.albumsSorted.add(1, cameraAlbum);
                                } else {
                                    Cache.albumsSorted.add(cameraAlbum);
                                }

                            } else {
                                Cache.albumsSorted.add(albumEntry);
                            }
                        }
                        if (albumEntry != null && !isEngageContainsPath && !isOfficeChatContainsPath) {
                            albumEntry.addPhoto(photoEntry);
                        }
                    }

                    if (allPhotosAlbum != null) {
                        // Each pass is ordered by date taken on its own, so after videos are
                        // appended the combined list is re-sorted by its elements' natural order,
                        // reversed; this runs only when the video query returned a cursor.
                        Collections.sort(allPhotosAlbum.photos, Collections.reverseOrder());
                    }

                }

            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                try {
                    if (cursorVideos != null) {
                        cursorVideos.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Sent on every path through run, even when nothing was queried, with both arguments set
        // to -132.
        Message message = this.activity.mHandler.obtainMessage(2, -132, -132);
        this.activity.mHandler.sendMessage(message);

    }
}
