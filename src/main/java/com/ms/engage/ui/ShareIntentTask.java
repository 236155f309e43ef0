/*
 * Collects files shared into the app through a send or send-multiple intent into the screen's
 * capturedList as gallery items. onPreExecute marks collection as under way and shows a progress
 * dialog. doInBackground resolves each uri to a local path and a type label and appends an item.
 * onPostExecute dismisses the dialog and ends the share with an error toast when nothing was
 * captured. Along the way it writes headerName, firstItemCategory and hasMixedCategories on the
 * shared screen object.
 */
package com.ms.engage.ui;

import android.app.Dialog;
import android.net.Uri;
import android.os.AsyncTask;

import com.microsoft.intune.mam.client.content.MAMContentResolverManagement;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.R$string;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;

public final class ShareIntentTask extends AsyncTask {
    public final MAColleagueListForShare share;
    public final String action;
    public final Uri uri;
    public final ArrayList uriList;
    public final String mimeType;

    /**
     * uri is read only for a single send and uriList only for send-multiple; mimeType is the
     * intent's declared type and must be non-null for either branch to collect anything.
     */
    public ShareIntentTask(MAColleagueListForShare share, ArrayList uriList, String action, Uri uri, String mimeType) {
        super();
        this.share = share;
        this.action = action;
        this.uri = uri;
        this.uriList = uriList;
        this.mimeType = mimeType;
    }

    @Override
    public final void onPreExecute() {
        MAColleagueListForShare mAColleagueListForShare = this.share;
        // isCollectingShare stays true while the task runs and is cleared in onPostExecute.
        mAColleagueListForShare.isCollectingShare = true;
        mAColleagueListForShare.showProgressDialog();
        super.onPreExecute();
    }

    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        MAColleagueListForShare mAColleagueListForShare = this.share;
        Dialog dialog = mAColleagueListForShare.progressDialog;
        // The dialog is left up while isLoadingColleagues is true, so a colleague load still in
        // progress keeps its indicator.
        if (dialog != null && !mAColleagueListForShare.isLoadingColleagues) {
            dialog.dismiss();
        }
        mAColleagueListForShare.isCollectingShare = false;
        ArrayList arrayList = mAColleagueListForShare.capturedList;
        // A list that exists but is empty means no uri produced an item, so the user sees the
        // malformed-URL toast and the share ends without calling super; a null list skips this
        // check.
        if (arrayList != null && arrayList.isEmpty()) {
            Utility.showHeaderToast(mAColleagueListForShare._instance.get(), mAColleagueListForShare.getString(R$string.EXP_MALFORMED_URL), 1);
            mAColleagueListForShare.finishShare();
            return;
        }
        super.onPostExecute(str);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Uri uri;
        String itemMimeType;
        String itemPath;
        String path;
        int category;
        MAColleagueListForShare mAColleagueListForShare = this.share;
        String action = this.action;
        String mimeType = this.mimeType;
        // Any other action, or a null mime type, adds nothing, so onPostExecute treats the result
        // as an empty share when the list exists.
        if ("android.intent.action.SEND".equals(action) && mimeType != null) {
            Uri uri2 = this.uri;
            // A file uri already holds its path, while other schemes resolve through getPath; the
            // path is encoded here and decoded again below.
            if ("file".equalsIgnoreCase(uri2.getScheme())) {
                uri = uri2;
                path = Uri.encode(uri2.getPath());
            } else {
                path = Uri.encode(mAColleagueListForShare.getPath(uri2));
                uri = uri2;
            }
            // Uris matched by either check, and any uri without a resolved path, instead get a
            // path from savefile under a name built from the uri text and the mime type.
            if (mAColleagueListForShare.isGooglePhotosUri(uri) || mAColleagueListForShare.isDownloadsDocument(uri) || path == null) {
                String uriText = uri + "";
                path = mAColleagueListForShare.savefile(uri, mAColleagueListForShare.buildFileName(uriText, mimeType));
            } else {
                path = Uri.decode(path);
            }
            // For a single share, the intent's mime type alone picks the label and header.
            // createGalleryItem may return null, in which case nothing is added. This path never
            // touches firstItemCategory.
            if (mimeType.startsWith("image/")) {
                mAColleagueListForShare.headerName = "Gallery";
                CustomGalleryItem createGalleryItem = MAColleagueListForShare.createGalleryItem(mAColleagueListForShare, uri, "Image", path);
                if (createGalleryItem != null) {
                    mAColleagueListForShare.capturedList.add(createGalleryItem);
                }
            } else if (mimeType.startsWith("video/")) {
                mAColleagueListForShare.headerName = "Gallery";
                CustomGalleryItem createGalleryItem2 = MAColleagueListForShare.createGalleryItem(mAColleagueListForShare, uri, "Video", path);
                if (createGalleryItem2 != null) {
                    mAColleagueListForShare.capturedList.add(createGalleryItem2);
                }
            } else if (mimeType.startsWith("audio/")) {
                mAColleagueListForShare.headerName = "Audio";
                CustomGalleryItem createGalleryItem3 = MAColleagueListForShare.createGalleryItem(mAColleagueListForShare, uri, "Audio", path);
                if (createGalleryItem3 != null) {
                    mAColleagueListForShare.capturedList.add(createGalleryItem3);
                }
            } else {
                mAColleagueListForShare.headerName = "File";
                CustomGalleryItem createGalleryItem4 = MAColleagueListForShare.createGalleryItem(mAColleagueListForShare, uri, "File", path);
                if (createGalleryItem4 != null) {
                    mAColleagueListForShare.capturedList.add(createGalleryItem4);
                }
            }
        } else if ("android.intent.action.SEND_MULTIPLE".equals(action) && mimeType != null && this.uriList != null) {
            // Each item's type comes from the content resolver first and falls back to getMimeType
            // on the encoded path when the resolver reports none; the two branches differ only in
            // how the path is found.
            for (int index = 0; index < this.uriList.size(); index++) {
                if ("file".equalsIgnoreCase(((Uri) this.uriList.get(index)).getScheme())) {
                    itemMimeType = MAMContentResolverManagement.getType(mAColleagueListForShare._instance.get().getContentResolver(), (Uri) this.uriList.get(index));
                    if (itemMimeType == null || itemMimeType.isEmpty()) {
                        itemMimeType = mAColleagueListForShare.getMimeType(Uri.encode(((Uri) this.uriList.get(index)).getPath()));
                    }
                    itemPath = Uri.encode(((Uri) this.uriList.get(index)).getPath());
                } else {
                    itemMimeType = MAMContentResolverManagement.getType(mAColleagueListForShare._instance.get().getContentResolver(), (Uri) this.uriList.get(index));
                    if (itemMimeType == null || itemMimeType.isEmpty()) {
                        itemMimeType = mAColleagueListForShare.getMimeType(Uri.encode(((Uri) this.uriList.get(index)).getPath()));
                    }
                    itemPath = Uri.encode(mAColleagueListForShare.getPath((Uri) this.uriList.get(index)));
                }
                if (mAColleagueListForShare.isGooglePhotosUri((Uri) this.uriList.get(index)) || mAColleagueListForShare.isDownloadsDocument((Uri) this.uriList.get(index)) || itemPath == null) {
                    String uriText = ((Uri) this.uriList.get(index)) + "";
                    itemPath = mAColleagueListForShare.savefile((Uri) this.uriList.get(index), mAColleagueListForShare.buildFileName(uriText, itemMimeType));
                } else {
                    itemPath = Uri.decode(itemPath);
                }
                // Category per item: 1 = image/video, 2 = audio, 3 = other file
                if (itemMimeType != null && itemMimeType.startsWith("image/")) {
                    // headerName is overwritten for every item, so after the loop it reflects the
                    // last item unless the mixed pass below resets it.
                    mAColleagueListForShare.headerName = "Gallery";
                    CustomGalleryItem createGalleryItem5 = MAColleagueListForShare.createGalleryItem(mAColleagueListForShare, (Uri) this.uriList.get(index), "Image", itemPath);
                    if (createGalleryItem5 != null) {
                        mAColleagueListForShare.capturedList.add(createGalleryItem5);
                    }
                    category = 1;
                } else if (itemMimeType != null && itemMimeType.startsWith("video/")) {
                    mAColleagueListForShare.headerName = "Gallery";
                    CustomGalleryItem createGalleryItem6 = MAColleagueListForShare.createGalleryItem(mAColleagueListForShare, (Uri) this.uriList.get(index), "Video", itemPath);
                    if (createGalleryItem6 != null) {
                        mAColleagueListForShare.capturedList.add(createGalleryItem6);
                    }
                    category = 1;
                } else if (itemMimeType != null && itemMimeType.startsWith("audio/")) {
                    mAColleagueListForShare.headerName = "Audio";
                    CustomGalleryItem createGalleryItem7 = MAColleagueListForShare.createGalleryItem(mAColleagueListForShare, (Uri) this.uriList.get(index), "Audio", itemPath);
                    if (createGalleryItem7 != null) {
                        mAColleagueListForShare.capturedList.add(createGalleryItem7);
                    }
                    category = 2;
                } else {
                    mAColleagueListForShare.headerName = "File";
                    CustomGalleryItem createGalleryItem8 = MAColleagueListForShare.createGalleryItem(mAColleagueListForShare, (Uri) this.uriList.get(index), "File", itemPath);
                    if (createGalleryItem8 != null) {
                        mAColleagueListForShare.capturedList.add(createGalleryItem8);
                    }
                    category = 3;
                }
                // The first item's category becomes the reference; any later item of another
                // category sets hasMixedCategories. E.g. image, image, audio gives 1, 1, 2 and marks the
                // share as mixed.
                if (mAColleagueListForShare.firstItemCategory == 0) {
                    mAColleagueListForShare.firstItemCategory = category;
                }
                if (category != mAColleagueListForShare.firstItemCategory && !mAColleagueListForShare.hasMixedCategories) {
                    mAColleagueListForShare.hasMixedCategories = true;
                }
            }
            // Mixed categories: treat every item as a plain file
            if (mAColleagueListForShare.hasMixedCategories) {
                // Relabelling runs after the loop so that items added before the mix was detected
                // are included; for an image followed by an audio clip, both end up as File.
                int size = mAColleagueListForShare.capturedList.size();
                for (int position = 0; position < size; position++) {
                    CustomGalleryItem customGalleryItem = (CustomGalleryItem) mAColleagueListForShare.capturedList.get(position);
                    customGalleryItem.mimeType = "File";
                    mAColleagueListForShare.capturedList.set(position, customGalleryItem);
                    mAColleagueListForShare.headerName = "File";
                }
            }
        }
        // The result is always null; onPostExecute works only from the screen's state.
        return null;
    }
}
