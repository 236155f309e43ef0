package com.ms.engage.ui;

import android.app.Dialog;
import android.net.Uri;
import android.os.AsyncTask;

import com.microsoft.intune.mam.client.content.MAMContentResolverManagement;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.R$string;
import com.ms.engage.utils.Utility;

import java.util.ArrayList;

/**
 * Collects shared content into the share screen's captured list off the main thread, then reports
 * an empty result in onPostExecute.
 */
public final class ShareIntentTask extends AsyncTask {
    public final MAColleagueListForShare share;
    public final String action;
    public final Uri uri;
    public final ArrayList uriList;
    public final String mimeType;

    public ShareIntentTask(MAColleagueListForShare mAColleagueListForShare, ArrayList arrayList, String str, Uri uri, String str2) {
        super();
        this.share = mAColleagueListForShare;
        this.action = str;
        this.uri = uri;
        this.uriList = arrayList;
        this.mimeType = str2;
    }

    @Override
    public final void onPreExecute() {
        MAColleagueListForShare mAColleagueListForShare = this.share;
        // isCancelled stays true while the task runs and is cleared in onPostExecute.
        mAColleagueListForShare.isCancelled = true;
        mAColleagueListForShare.showProgressDialog();
        super.onPreExecute();
    }

    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        MAColleagueListForShare mAColleagueListForShare = this.share;
        Dialog dialog = mAColleagueListForShare.progressDialog;
        // The progress dialog stays open while colleagues are still loading, so that load can
        // close it instead.
        if (dialog != null && !mAColleagueListForShare.isLoadingColleagues) {
            dialog.dismiss();
        }
        mAColleagueListForShare.isCancelled = false;
        ArrayList arrayList = mAColleagueListForShare.capturedList;
        // A non-null but empty list means no shared item became a gallery item, so the share is
        // ended with an error toast.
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
        String str;
        String str2;
        String str3;
        int i;
        int i2;
        MAColleagueListForShare mAColleagueListForShare = this.share;
        String str4 = this.action;
        String str5 = this.mimeType;
        if ("android.intent.action.SEND".equals(str4) && str5 != null) {
            Uri uri2 = this.uri;
            // file URIs give their path directly; other schemes are resolved through the share
            // screen.
            if ("file".equalsIgnoreCase(uri2.getScheme())) {
                uri = uri2;
                str3 = Uri.encode(uri2.getPath());
            } else {
                str3 = Uri.encode(mAColleagueListForShare.getPath(uri2));
                uri = uri2;
            }
            // When the path can't be used or is missing (Google Photos, Downloads or null), the
            // content is copied to a local file and that path is used.
            if (mAColleagueListForShare.isGooglePhotosUri(uri) || mAColleagueListForShare.isDownloadsDocument(uri) || str3 == null) {
                String str6 = uri + "";
                str3 = mAColleagueListForShare.savefile(uri, mAColleagueListForShare.buildFileName(str6, str5));
            } else {
                str3 = Uri.decode(str3);
            }
            // A single share takes its category from the intent MIME type; items that fail to
            // build are skipped.
            if (str5.startsWith("image/")) {
                mAColleagueListForShare.headerName = "Gallery";
                CustomGalleryItem createGalleryItem = MAColleagueListForShare.createGalleryItem(mAColleagueListForShare, uri, "Image", str3);
                if (createGalleryItem != null) {
                    mAColleagueListForShare.capturedList.add(createGalleryItem);
                }
            } else if (str5.startsWith("video/")) {
                mAColleagueListForShare.headerName = "Gallery";
                CustomGalleryItem createGalleryItem2 = MAColleagueListForShare.createGalleryItem(mAColleagueListForShare, uri, "Video", str3);
                if (createGalleryItem2 != null) {
                    mAColleagueListForShare.capturedList.add(createGalleryItem2);
                }
            } else if (str5.startsWith("audio/")) {
                mAColleagueListForShare.headerName = "Audio";
                CustomGalleryItem createGalleryItem3 = MAColleagueListForShare.createGalleryItem(mAColleagueListForShare, uri, "Audio", str3);
                if (createGalleryItem3 != null) {
                    mAColleagueListForShare.capturedList.add(createGalleryItem3);
                }
            } else {
                mAColleagueListForShare.headerName = "File";
                CustomGalleryItem createGalleryItem4 = MAColleagueListForShare.createGalleryItem(mAColleagueListForShare, uri, "File", str3);
                if (createGalleryItem4 != null) {
                    mAColleagueListForShare.capturedList.add(createGalleryItem4);
                }
            }
        } else if ("android.intent.action.SEND_MULTIPLE".equals(str4) && str5 != null && this.uriList != null) {
            for (int i3 = 0; i3 < this.uriList.size(); i3++) {
                if ("file".equalsIgnoreCase(((Uri) this.uriList.get(i3)).getScheme())) {
                    // Each item gets its own MIME type from the content resolver, falling back to
                    // a guess from the path when none or empty.
                    str = MAMContentResolverManagement.getType(mAColleagueListForShare._instance.get().getContentResolver(), (Uri) this.uriList.get(i3));
                    if (str == null || str.isEmpty()) {
                        str = mAColleagueListForShare.getMimeType(Uri.encode(((Uri) this.uriList.get(i3)).getPath()));
                    }
                    str2 = Uri.encode(((Uri) this.uriList.get(i3)).getPath());
                } else {
                    str = MAMContentResolverManagement.getType(mAColleagueListForShare._instance.get().getContentResolver(), (Uri) this.uriList.get(i3));
                    if (str == null || str.isEmpty()) {
                        str = mAColleagueListForShare.getMimeType(Uri.encode(((Uri) this.uriList.get(i3)).getPath()));
                    }
                    str2 = Uri.encode(mAColleagueListForShare.getPath((Uri) this.uriList.get(i3)));
                }
                if (mAColleagueListForShare.isGooglePhotosUri((Uri) this.uriList.get(i3)) || mAColleagueListForShare.isDownloadsDocument((Uri) this.uriList.get(i3)) || str2 == null) {
                    String str7 = ((Uri) this.uriList.get(i3)) + "";
                    str2 = mAColleagueListForShare.savefile((Uri) this.uriList.get(i3), mAColleagueListForShare.buildFileName(str7, str));
                } else {
                    str2 = Uri.decode(str2);
                }
                // Category per item: 1 = image/video, 2 = audio, 3 = other file
                if (str != null && str.startsWith("image/")) {
                    mAColleagueListForShare.headerName = "Gallery";
                    CustomGalleryItem createGalleryItem5 = MAColleagueListForShare.createGalleryItem(mAColleagueListForShare, (Uri) this.uriList.get(i3), "Image", str2);
                    if (createGalleryItem5 != null) {
                        mAColleagueListForShare.capturedList.add(createGalleryItem5);
                    }
                    i = 1;
                } else if (str != null && str.startsWith("video/")) {
                    mAColleagueListForShare.headerName = "Gallery";
                    CustomGalleryItem createGalleryItem6 = MAColleagueListForShare.createGalleryItem(mAColleagueListForShare, (Uri) this.uriList.get(i3), "Video", str2);
                    if (createGalleryItem6 != null) {
                        mAColleagueListForShare.capturedList.add(createGalleryItem6);
                    }
                    i = 1;
                } else if (str != null && str.startsWith("audio/")) {
                    mAColleagueListForShare.headerName = "Audio";
                    CustomGalleryItem createGalleryItem7 = MAColleagueListForShare.createGalleryItem(mAColleagueListForShare, (Uri) this.uriList.get(i3), "Audio", str2);
                    if (createGalleryItem7 != null) {
                        mAColleagueListForShare.capturedList.add(createGalleryItem7);
                    }
                    i = 2;
                } else {
                    mAColleagueListForShare.headerName = "File";
                    CustomGalleryItem createGalleryItem8 = MAColleagueListForShare.createGalleryItem(mAColleagueListForShare, (Uri) this.uriList.get(i3), "File", str2);
                    if (createGalleryItem8 != null) {
                        mAColleagueListForShare.capturedList.add(createGalleryItem8);
                    }
                    i = 3;
                }
                i2 = i;
                // The first item's category becomes the reference; any later item of another
                // category sets isSharing. E.g. image, image, audio gives 1, 1, 2 and marks the
                // share as mixed.
                if (mAColleagueListForShare.pendingCount == 0) {
                    mAColleagueListForShare.pendingCount = i2;
                }
                if (i2 != mAColleagueListForShare.pendingCount && !mAColleagueListForShare.isSharing) {
                    mAColleagueListForShare.isSharing = true;
                }
            }
            // Mixed categories: treat every item as a plain file
            if (mAColleagueListForShare.isSharing) {
                int size = mAColleagueListForShare.capturedList.size();
                for (int i4 = 0; i4 < size; i4++) {
                    CustomGalleryItem customGalleryItem = (CustomGalleryItem) mAColleagueListForShare.capturedList.get(i4);
                    customGalleryItem.mimeType = "File";
                    mAColleagueListForShare.capturedList.set(i4, customGalleryItem);
                    mAColleagueListForShare.headerName = "File";
                }
            }
        }
        return null;
    }
}
