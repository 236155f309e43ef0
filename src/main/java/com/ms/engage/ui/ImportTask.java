/*
 * Turns content shared into the app by a send intent into gallery items, on a background thread.
 * The constructor captures the intent's action, single URI or URI list, and MIME type.
 * onPreExecute shows the importer's progress dialog. doInBackground resolves each URI to a local
 * path, saving a copy when it cannot resolve one directly, checks the size and appends a
 * CustomGalleryItem to importer.sharedItems. onPostExecute dismisses the dialog and then shows a
 * size-limit dialog or an error toast, using a three-slot String array passed from doInBackground.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.OpenableColumns;

import com.microsoft.intune.mam.client.content.MAMContentResolverManagement;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.R;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.Utility;

import java.util.Objects;

import java.util.ArrayList;

/**
 * Extends the raw AsyncTask type, so params and result are plain Objects. doInBackground returns
 * its String[3] on every path, and onPostExecute casts it back.
 */
public final class ImportTask extends AsyncTask
 {
    /**
     * URI list for ACTION_SEND_MULTIPLE. Each element is cast to Uri as it is used, so the list
     * must hold only Uri instances.
     */
    public final ArrayList uris;
    public final String mimeType;
    public final String action;
    public final Uri uri;
    public final ImportDocument importer;

    public ImportTask(ImportDocument importer, ArrayList checkedUris, String action, Uri uri, String mimeType)
     {
        this.importer = importer;
        this.action = action;
        this.uri = uri;
        uris = checkedUris;
        this.mimeType = mimeType;
    }


    @Override
    public Object doInBackground(Object[] params) 
    {
        // Slot 0 holds the error text or the video limit. Slot 1 is "true" for a video over the
        // video limit and "false" for another file over 200. Slot 2 is "true" only when the
        // failure came from the multiple-share loop. All three stay null when nothing fails.
        String [] result = new String[3];
        // Read once, so every video in this run is compared against the same limit.
        int videoFileLimit = FileUtility.getVideoFileLimit();

           if (Intent.ACTION_SEND.equals(action) && mimeType != null)
            {

                // A file: URI uses its raw path, and other schemes are resolved through
                // importer.getPath. The result is URL-encoded here and decoded later, before it is
                // used as a plain path.
                String encodedpath =  "file".equalsIgnoreCase(uri.getScheme()) ? Uri.encode(uri.getPath()) : Uri.encode(importer.getPath(uri));

                // For Google Photos or downloads-provider URIs, or when no path was resolved, the
                // name and size are read from the content provider and the content is saved to a
                // local copy.
                if(importer.isGooglePhotosUri(uri)|| importer.isDownloadsDocument(uri) || encodedpath == null)
                {
                    String filePath = null;
                    String displayName = null;
                    long fileSize = 0;
                    Cursor cursor = null;

                    try 
                    {
                        cursor = MAMContentResolverManagement.query(importer.getApplicationContext().getContentResolver(), uri, null, null, null, null);
                        // Only the first row is read. A null or empty cursor leaves displayName
                        // null, so nothing is saved and encodedpath keeps its earlier value, which
                        // may be null and is not decoded.
                        if (cursor != null && cursor.moveToFirst()) 
                        {
                            displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                            fileSize = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
                        }
                    } 
                    catch (Exception e) {
                    	// Query failures are printed and swallowed. The finally block still closes
                    	// any cursor that was opened.
                    	e.printStackTrace();
					} 
                    finally
                     {
                        if (cursor != null)
                        	cursor.close();
                     }
                    
                    if(displayName != null)
                	{
                		int index = displayName.lastIndexOf('.');
                        // The extension, including its dot, goes to isVideo. For example,
                        // "clip.mp4" passes ".mp4", and a name without a dot counts as not a
                        // video.
                        boolean isVideo = index != -1 && FileUtility.isVideo(displayName.substring(index));
                        if(isVideo)
                        {
                            // The size is passed as text. When the check returns true, the task
                            // stops at once, with the video limit as text in slot 0 and "true" in
                            // slot 1.
                            if (FileUtility.checkForFileSize(fileSize+"",  videoFileLimit))
                            {
                                String msg = importer.activityRef.get().getString(R.string.str_video_file_size_limit_msg);
                                result[0] = String.format(videoFileLimit+"");
                                result[1] = "true";
                                return result;
                            }
                            else
                            {
                                filePath= importer.savefile(uri, displayName);
                            }

                        }
                        else
                        {
                            // Non-video files are checked against a fixed limit of 200. When the
                            // check fails, slot 0 gets a message built from the display name and
                            // the formatted error string, slot 1 gets "false", and the task
                            // returns.
                            if(FileUtility.checkForFileSize(fileSize+"",  200))
                            {
                                String msg = displayName.substring(0,displayName.length()-1)+" "+
                                        String.format(importer.getString(R.string.error_in_uploading_video_file), 200);
                                result[0] = msg;
                                result[1] = "false";
                                return result;
                            }
                            else
                            {
                                filePath= importer.savefile(uri, displayName);
                            }

                        }
                        // The saved copy's path replaces encodedpath. It was never URL-encoded, so
                        // it bypasses the decode step in the else branch.
                        encodedpath = filePath;
                	}

                }
                else{
                    encodedpath = Uri.decode(encodedpath);
                }
                // The intent's MIME type prefix picks the item kind: image/, video/ and audio/
                // give Image, Video and Audio, and anything else gives File. A null item from
                // buildGalleryItem is not added.
                if (mimeType.startsWith("image/"))
                {
                    CustomGalleryItem item = ImportDocument.buildGalleryItem(importer, uri, "Image", encodedpath);
                    if(item != null)
                    	importer.sharedItems.add(item);
                }
                else if (mimeType.startsWith("video/"))
                {
                    CustomGalleryItem item = ImportDocument.buildGalleryItem(importer, uri, "Video", encodedpath);
                    if(item != null)
                    	importer.sharedItems.add(item);

                }
                else if (mimeType.startsWith("audio/"))
                {
                    CustomGalleryItem item = ImportDocument.buildGalleryItem(importer, uri, "Audio", encodedpath);
                    if(item != null)
                    	importer.sharedItems.add(item);

                }
                else
                {
                    CustomGalleryItem item = ImportDocument.buildGalleryItem(importer, uri, "File", encodedpath);
                    if(item != null)
                    	importer.sharedItems.add(item);

                }

            }
            else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && mimeType != null && uris != null)
            {
                // Each URI is handled on its own. A size failure records the error and moves on to
                // the next URI, so later files can still be imported, and only the last failure's
                // text is left in result.
                for (int i = 0; i < uris.size(); i++)
                {
                    String fileType;
                    String type;
                    // Both branches take the type from the content resolver first and fall back to
                    // importer.getMimeType on the encoded path. They differ only in how the path
                    // is found: the raw path for file: URIs, importer.getPath otherwise.
                    if("file".equalsIgnoreCase(((Uri)uris.get(i)).getScheme()))
                    {
                        type =   MAMContentResolverManagement.getType(importer.activityRef.get().getContentResolver(), (Uri)uris.get(i));
                        if(type == null || type.length() == 0)
                        {
                            type = importer.getMimeType(Uri.encode(((Uri)uris.get(i)).getPath()));
                        }
                        fileType = Uri.encode(((Uri)uris.get(i)).getPath());
                    }
                    else
                    {   
                        type =   MAMContentResolverManagement.getType(importer.activityRef.get().getContentResolver(), (Uri)uris.get(i));
                        if(type == null || type.length() == 0)
                        {
                            type = importer.getMimeType(Uri.encode(((Uri)uris.get(i)).getPath()));
                        }
                        fileType = Uri.encode(importer.getPath((Uri) uris.get(i)));
                    }

                    if(importer.isGooglePhotosUri((Uri) uris.get(i))|| importer.isDownloadsDocument((Uri) uris.get(i)) || fileType == null)
                    {
                        String filePath = null;
                        String displayName = null;
                        long fileSize = 0;
                        // Unlike the single-share branch, query errors are not caught here; a null
                        // or empty cursor leaves displayName null.
                        Cursor cursor = MAMContentResolverManagement.query(importer.getApplicationContext().getContentResolver(), (Uri)uris.get(i), null, null, null, null);
                        try
                        {
                            if (cursor != null && cursor.moveToFirst())
                            {
                                displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                                fileSize = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
                            }
                        }
                        finally
                        {
                            if (cursor != null)
                                cursor.close();
                        }

                        if(displayName != null)
                        {
                            int index = displayName.lastIndexOf('.');
                            boolean isVideo = index != -1 && FileUtility.isVideo(displayName.substring(index));
                            if(isVideo)
                            {
                                // Same checks as the single-share path, except slot 2 is set to
                                // "true" and the loop continues instead of returning.
                                if (FileUtility.checkForFileSize(fileSize+"",  videoFileLimit))
                                {
                                    String msg = importer.activityRef.get().getString(R.string.str_video_file_size_limit_msg);
                                    result[0] = String.format(videoFileLimit+"");
                                    result[1] = "true";
                                    result[2] = "true";
                                    continue;
                                }
                                else
                                {
                                    filePath= importer.savefile((Uri) uris.get(i), displayName);
                                }

                            }
                            else
                            {
                                if(FileUtility.checkForFileSize(fileSize+"",  200))
                                {
                                    String msg = displayName.substring(0,displayName.length()-1)+" "+
                                            String.format(importer.getString(R.string.error_in_uploading_video_file), 200);
                                    result[0] = msg;
                                    result[1] = "false";
                                    result[2] = "true";
                                    continue;
                                }
                                else
                                {
                                    filePath= importer.savefile((Uri) uris.get(i), displayName);
                                }

                            }
                            fileType = filePath;
                        }
                    }else{
                        // A resolved path was encoded above and is decoded back here. A saved
                        // copy's path skips this step.
                        fileType = Uri.decode(fileType);
                    }
                    // The per-item mode starts at modeSingle. It becomes modeMultiple for audio
                    // and modeView for any other non-image, non-video type, while images and
                    // videos keep modeSingle.
                    int tempSelectedIndex = importer.modeSingle;

                    // Here the type found for each URI, not the intent's MIME type, picks the item
                    // kind. A null type falls through to File.
                    if(type != null && type.startsWith("image/"))
                    {
                        CustomGalleryItem item = ImportDocument.buildGalleryItem(importer, (Uri) uris.get(i), "Image", fileType);
                        if(item != null)
                        	importer.sharedItems.add(item);
                    }
                    else if(type != null && type.startsWith("video/"))
                    {
                        CustomGalleryItem item = ImportDocument.buildGalleryItem(importer, (Uri) uris.get(i), "Video", fileType);
                        if(item != null)
                        	importer.sharedItems.add(item);

                    }
                    else if(type != null && type.startsWith("audio/"))
                    {
                        CustomGalleryItem item = ImportDocument.buildGalleryItem(importer, (Uri) uris.get(i), "Audio", fileType);
                        if(item != null)
                        	importer.sharedItems.add(item);
                        tempSelectedIndex = importer.modeMultiple;

                    }
                    else
                    {
                        CustomGalleryItem item = ImportDocument.buildGalleryItem(importer, (Uri) uris.get(i), "File", fileType);
                        if(item != null)
                        	importer.sharedItems.add(item);
                        tempSelectedIndex = importer.modeView;
                    }
                    // While selectedIndex is 0 it takes the current URI's mode. Any later URI
                    // whose mode differs from it sets hasPendingResult. For example, an image
                    // followed by an audio file gives modeSingle then modeMultiple, which sets the
                    // flag when those two values differ.
                    if(importer.selectedIndex == 0){
                    	importer.selectedIndex = tempSelectedIndex;
                    }

                    if(tempSelectedIndex != importer.selectedIndex)
                    {
                        if(!importer.hasPendingResult)
                        {
                        	importer.hasPendingResult = true;
                        }
                    }
                }

                // Mixed media types are all imported as plain files
                if(importer.hasPendingResult){
                    // The size is read once before the loop, and each item is changed and written
                    // back at the same index.
                    for (int i = 0, len = importer.sharedItems.size(); i < len; i++)
                    {
                    	CustomGalleryItem item = (CustomGalleryItem) importer.sharedItems.get(i);
                    	item.mimeType = "File";
                        importer.sharedItems.set(i, item);
                    }
                }
            }
        return result;
    }
    
    @Override
    public void onPreExecute() 
    {
    	// Runs on the UI thread before doInBackground starts, and onPostExecute dismisses the same
    	// dialog.
    	importer.showProgressDialog();
        super.onPreExecute();
    }
    
    @Override
    public void onPostExecute(Object result) 
    {
    	
        String[] fileLimitString = (String[])result;
    	if(importer.progressDialog_new != null)
        	importer.progressDialog_new.dismiss();
        // Slots 0 and 1 are both set only by a size failure, so a run with no failure skips the
        // dialog.
        if (fileLimitString != null && fileLimitString[0] != null && fileLimitString[1] != null)
        {
            BaseActivity errorActivity = importer.activityRef.get();
            // result[2] is set for multiple shares
            if(fileLimitString[2] != null){
                errorActivity = null;
            }
            // Slot 1 picks the dialog. "false" shows the fixed 200 limit with the prepared
            // message, and "true" shows the video limit with an empty message.
            if(!fileLimitString[1].equalsIgnoreCase("true"))
            {
                KUtility.INSTANCE.showFileLimitDialog(importer.activityRef.get(), 200, fileLimitString[0], errorActivity);
            }
            else
            {
                KUtility.INSTANCE.showFileLimitDialog(importer.activityRef.get(), FileUtility.getVideoFileLimit(), "", errorActivity);
            }

        }
        else if(importer.sharedItems != null && importer.sharedItems.size() == 0){
            // With no size failure and no items built, a toast is shown and the importer finishes.
            // The early return skips the superclass hook.
            Utility.showHeaderToast( importer.activityRef.get(),importer.getString(R.string.EXP_MALFORMED_URL),1);
            importer.finish();
            return;
        }

        super.onPostExecute(fileLimitString);
    }
}
