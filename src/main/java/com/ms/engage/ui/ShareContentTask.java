/*
 * Turns content shared into the app into gallery items on a background thread and then reports the
 * outcome on the UI thread. onPreExecute marks the share activity busy and shows progress.
 * doInBackground resolves each shared uri to a local file path, copying the content to a file when
 * needed. It then sorts the content by MIME type and appends an item to the activity's
 * capturedItems. onPostExecute hides progress, clears the busy flag, and closes the screen with an
 * error toast when nothing was captured. The task writes the activity's selectedType,
 * firstItemKind and hasMixedTypes as shared state.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.microsoft.intune.mam.client.content.MAMContentResolverManagement;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.R$string;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;

public final class ShareContentTask extends AsyncTask {

    public final MAColleagueTeamShare shareActivity;
    /**
     * The intent action picks the single or multiple branch; any other action captures nothing.
     */
    public final String action;
    public final Uri uri;
    /**
     * The list of shared Uri values for a multiple share; if it is null, nothing is captured.
     */
    public final ArrayList uris;
    /**
     * The declared MIME type; when it is null, both branches are skipped and the list stays as it
     * was.
     */
    public final String mimeType;

    public ShareContentTask(MAColleagueTeamShare activity, ArrayList uris, String action, Uri uri, String mimeType) {
        this.shareActivity = activity;
        this.action = action;
        this.uri = uri;
        this.uris = uris;
        this.mimeType = mimeType;
    }

    @Override
    public Object doInBackground(Object[] params) {
        String encodedPath;
        String path;
        String filePath;
        // For a single share, the declared MIME type alone decides the item kind.
        if (Intent.ACTION_SEND.equals(this.action) && this.mimeType != null) {
            encodedPath = null;
            // A file-scheme uri already carries its path, while other schemes are resolved through
            // the activity's getPath. Uri.encode keeps a null path null, so the check below can
            // still see it.
            if ("file".equalsIgnoreCase(this.uri.getScheme())) {
                encodedPath = Uri.encode(this.uri.getPath());
            } else {
                path = this.shareActivity.getPath(this.uri);
                encodedPath = Uri.encode(path);
            }

            // Photos and downloads uris, and any uri with no resolvable path, are copied into a
            // file named from the uri and type, and the saved path is used. Otherwise the encoded
            // path is simply decoded back.
            if ((this.shareActivity.isGooglePhotosUri(this.uri)) || (this.shareActivity.isDownloadsDocument(this.uri)) || encodedPath == null) {
                filePath = this.shareActivity.buildFileName("" + this.uri, this.mimeType);
                filePath = this.shareActivity.saveFile(this.uri, filePath);
            } else {
                filePath = Uri.decode(encodedPath);
            }

            if (this.mimeType != null) {
                CustomGalleryItem customGalleryItem = null;
                // Images and videos both set the selected type to Gallery, audio sets Audio, and
                // anything else sets File. An item is added only when createGalleryItem returns
                // non-null.
                if (this.mimeType.startsWith("image/")) {
                    this.shareActivity.selectedType = "Gallery";
                    customGalleryItem = MAColleagueTeamShare.createGalleryItem(this.shareActivity, this.uri, "Image", filePath);
                    if (customGalleryItem != null) {
                        this.shareActivity.capturedItems.add(customGalleryItem);
                    }
                } else if (this.mimeType.startsWith("video/")) {
                    this.shareActivity.selectedType = "Gallery";
                    customGalleryItem = MAColleagueTeamShare.createGalleryItem(this.shareActivity, this.uri, "Video", filePath);
                    if (customGalleryItem != null) {
                        this.shareActivity.capturedItems.add(customGalleryItem);
                    }
                } else if (this.mimeType.startsWith("audio/")) {
                    this.shareActivity.selectedType = "Audio";
                    customGalleryItem = MAColleagueTeamShare.createGalleryItem(this.shareActivity, this.uri, "Audio", filePath);
                    if (customGalleryItem != null) {
                        this.shareActivity.capturedItems.add(customGalleryItem);
                    }
                } else {
                    this.shareActivity.selectedType = "File";
                    customGalleryItem = MAColleagueTeamShare.createGalleryItem(this.shareActivity, this.uri, "File", filePath);
                    if (customGalleryItem != null) {
                        this.shareActivity.capturedItems.add(customGalleryItem);
                    }
                }
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(this.action) && this.mimeType != null) {
            int itemKind;
            CustomGalleryItem createGalleryItem;
            if (this.uris != null) {
                for (int i = 0; i < this.uris.size(); i++) {
                    String type;
                    if ("file".equalsIgnoreCase(((Uri) this.uris.get(i)).getScheme())) {
                        // The type comes from the content resolver through the Intune MAM wrapper.
                        // When that is null or empty, the code falls back to a guess from the
                        // encoded path.
                        type = MAMContentResolverManagement.getType(this.shareActivity._instance.get().getContentResolver(), (Uri) this.uris.get(i));
                        if (type == null || type.isEmpty()) {
                            type = this.shareActivity.getMimeType(Uri.encode(((Uri) this.uris.get(i)).getPath()));
                        }
                        encodedPath = Uri.encode(((Uri) this.uris.get(i)).getPath());
                    } else {
                        type = MAMContentResolverManagement.getType(this.shareActivity._instance.get().getContentResolver(), (Uri) this.uris.get(i));
                        if (type == null || type.isEmpty()) {
                            type = this.shareActivity.getMimeType(Uri.encode(((Uri) this.uris.get(i)).getPath()));
                        }
                        path = this.shareActivity.getPath((Uri) this.uris.get(i));
                        encodedPath = Uri.encode(path);
                    }
                    // The same copy-or-decode rule as the single share applies, but the file name
                    // is built from the type looked up for this uri.
                    if (this.shareActivity.isGooglePhotosUri((Uri) this.uris.get(i)) || this.shareActivity.isDownloadsDocument((Uri) this.uris.get(i)) || encodedPath == null) {
                        filePath = this.shareActivity.buildFileName("" + this.uris.get(i), type);
                        filePath = this.shareActivity.saveFile((Uri) this.uris.get(i), filePath);
                    } else {
                        filePath = Uri.decode(encodedPath);
                    }

                    // 1 = gallery (image or video), 2 = audio, 3 = file
                    if (type != null && type.startsWith("image/")) {
                        this.shareActivity.selectedType = "Gallery";
                        itemKind = 1;
                        createGalleryItem = MAColleagueTeamShare.createGalleryItem(this.shareActivity, (Uri) this.uris.get(i), "Image", filePath);
                        if (createGalleryItem != null) {
                            this.shareActivity.capturedItems.add(createGalleryItem);
                        }
                    } else if (type != null && type.startsWith("video/")) {
                        this.shareActivity.selectedType = "Gallery";
                        itemKind = 1;
                        createGalleryItem = MAColleagueTeamShare.createGalleryItem(this.shareActivity, (Uri) this.uris.get(i), "Video", filePath);
                        if (createGalleryItem != null) {
                            this.shareActivity.capturedItems.add(createGalleryItem);
                        }
                    } else if (type != null && type.startsWith("audio/")) {
                        this.shareActivity.selectedType = "Audio";
                        itemKind = 2;
                        createGalleryItem = MAColleagueTeamShare.createGalleryItem(this.shareActivity, (Uri) this.uris.get(i), "Audio", filePath);
                        if (createGalleryItem != null) {
                            this.shareActivity.capturedItems.add(createGalleryItem);
                        }
                    } else {
                        MAColleagueTeamShare activity = this.shareActivity;

                        activity.selectedType = "File";
                        itemKind = 3;
                        createGalleryItem = MAColleagueTeamShare.createGalleryItem(activity, (Uri) this.uris.get(i), "File", filePath);
                        if (createGalleryItem != null) {
                            this.shareActivity.capturedItems.add(createGalleryItem);
                        }
                    }
                    // A firstItemKind of 0 means unset, so the first uri sets the reference kind.
                    // For example, an image then an audio clip marks the share as mixed on the
                    // second uri. An image then a video does not, because both are kind 1.
                    if (this.shareActivity.firstItemKind == 0) {
                        this.shareActivity.firstItemKind = itemKind;
                    }
                    if (itemKind != this.shareActivity.firstItemKind && !this.shareActivity.hasMixedTypes) {
                        this.shareActivity.hasMixedTypes = true;
                    }
                }
                // mixed kinds of items are all shared as files
                if (this.shareActivity.hasMixedTypes) {
                    // Each item's mimeType field is rewritten to File in place, and the selected
                    // type becomes File.
                    ArrayList items = this.shareActivity.capturedItems;
                    int size = items.size();
                    for (int j = 0; j < size; j++) {
                        createGalleryItem = (CustomGalleryItem) items.get(j);
                        createGalleryItem.mimeType = "File";
                        items.set(j, createGalleryItem);
                        this.shareActivity.selectedType = "File";
                    }
                }
            }
        }


        // Always returns null, because the results travel through the activity's fields.
        return null;
    }

    @Override
    public void onPostExecute(Object o) {
        // The dialog may be null, so it is dismissed only if present.
        if (this.shareActivity.progressDialog != null) {
            this.shareActivity.progressDialog.dismiss();
        }
        this.shareActivity.isBusy = false;
        ArrayList arrayList = this.shareActivity.capturedItems;
        // A null list or a non-empty one completes quietly. Only an empty list shows the
        // malformed-url toast and closes the share screen.
        if (arrayList == null || !arrayList.isEmpty()) {
            super.onPostExecute(o);
        } else {
            Utility.showHeaderToast(this.shareActivity._instance.get(), this.shareActivity.getString(R$string.EXP_MALFORMED_URL), 1);
            this.shareActivity.closeScreen();
        }
    }

    @Override
    public void onPreExecute() {
        // The busy flag is set before the progress dialog appears, so it covers the whole run
        // until onPostExecute clears it.
        this.shareActivity.isBusy = true;
        this.shareActivity.showProgressDialog();
        super.onPreExecute();
    }
}
