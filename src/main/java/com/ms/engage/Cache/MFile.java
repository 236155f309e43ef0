/*
 * Represents one file document on top of AdvancedDocument. It adds URLs, version, download and
 * upload state, comments, followers, likes, hashtags and sub-fields. It can be built from
 * positional strings, from a server map of short keys, or from another document. The two merge
 * methods then refresh it in place: one rebuilds comments and the comment flag from a map, while
 * the other copies almost every field from a newer MFile but keeps local download state and clears
 * stale preview images from Fresco. Equality depends only on id.
 */
package com.ms.engage.Cache;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.ms.engage.communication.ThreadTask;
import com.ms.engage.model.FileSubfieldModel;
import com.ms.engage.model.HashtagModel;
import com.ms.engage.utils.Utility;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

public class MFile extends AdvancedDocument {
    public String boxURL;
    public String videoMobileURL;
    public int viewId;
    public Vector<Comment> comments = new Vector<>();
    public Vector<EngageUser> followers = new Vector<>();
    public boolean isDownloaded;
    public boolean isViewed;
    public boolean canEdit;
    public boolean hasActivity;
    public String localStorageDownloadedPath;
    public String localStorageViewPath;
    public boolean isNewVersion;
    public String oldVersionDocId;
    public String documentUrl;
    public String contentType;
    public String uploadedBy;
    public String docFeedId;
    public String versionNumber;
    public String docPreviewUrl;
    /**
     * Transient fields such as previewImage, task and the icon ints are skipped by Gson and Java
     * serialization, so they come back as null or 0 after a round trip.
     */
    public transient Drawable previewImage;
    public int followerCount;
    public boolean isCommentEnabled;
    public boolean isFavourite;
    public boolean isLiked;
    public int likeCount;
    public String carrierFeedId;
    public boolean isSavedOnly;
    public transient ThreadTask task;
    /**
     * -1 is the starting value for both the upload and download status fields.
     */
    public int fileUploadStatus = -1;
    public int fileDownloadStatus = -1;
    public long resumePosition = 0;
    public String duration = "0";
    public String mobileStreamingUrl;
    public String videoUrl;
    public boolean isFileDownloadingFromNotification = false;
    public ArrayList<String[]> fileVersions = new ArrayList<>();
    public ArrayList<HashtagModel> hashtagList = new ArrayList<>();
    public String tags;
    public transient int defaultIcon;
    public transient int defaultIconColor;
    public transient int defaultIconBgColor;

    public ArrayList<FileSubfieldModel> subfields = new ArrayList<>();
    public ArrayList<FileSubfieldModel> viewOnlySubFields = new ArrayList<>();

    public MFile(String documentID, String message, String descArray,
                 String documentUrl, String docPreviewUrl, String likedcount,
                 String updatedAt, String OU, String OI,
                 String FD, String URL, String contentType,
                 String uploadedBy, String docFeedId, String versionNumber,
                 String carrierFeedId, String LUB, String IF,
                 String IC, String CE, String DK, String docType) {

        super(documentID, message, descArray, likedcount, updatedAt, OI, LUB, IF,
                DK, docType);

        this.contentType = contentType;
        this.uploadedBy = uploadedBy;
        this.docFeedId = docFeedId;
        this.versionNumber = versionNumber;
        this.carrierFeedId = carrierFeedId;
        this.docPreviewUrl = docPreviewUrl;
        this.documentUrl = documentUrl;
        this.docType = docType;

        // IC is compared without a null check, so it must be non-null, whereas CE below may be
        // null. Only the exact text "Y" sets either flag.
        if (IC.equals("Y")) {
            this.isFavourite = true;
        }

        if (CE != null) {
            if (CE.equals("Y")) {
                this.isCommentEnabled = true;
            }
        }

        // When present, OU must be a decimal integer, or Integer.parseInt throws
        // NumberFormatException. Null or empty leaves followerCount at 0.
        if (OU != null && !OU.isEmpty()) {
            followerCount = Integer.parseInt(OU);
        }

    }

    public MFile(String id, String name) {
        super(id, name);
        this.id = id;
        // name is decoded with Utility.decodeData after the super call. versionNumber starts at
        // "0" and the other strings at "" rather than null.
        this.name = Utility.decodeData(name);
        documentUrl = "";
        versionNumber = "0";
        docFeedId = "";
        carrierFeedId = "";
        description = "";
        docType = "";
    }


    /**
     * When no id matches, this returns null.
     */
    public Comment getComment(String id) {
        int size = comments.size();
        Comment comment = null;
        // Linear scan that returns the first comment whose id equals the argument; each comment's
        // id must be non-null.
        for (int i = 0; i < size; i++) {
            comment = comments.get(i);
            if (comment.id.equals(id)) {
                return comment;
            }
        }
        return null;
    }

    public MFile(String id, String fileName, String added_ts, String size, String modified_ts, String sl, String size2, String size3, String size4, String dt) {
        super(id, fileName, added_ts, size, modified_ts, sl, size2, size3, size4, dt);
    }

    public MFile(HashMap map) {
        // Values are read from the map by key but passed by position, so this list must follow the
        // parameter order of the 22-argument constructor. A missing key passes null, which IC
        // cannot accept.
        this((String) map.get("IN"),
                (String) map.get("FQ"),
                (String) map.get("MX"),
                (String) map.get("AU"),
                (String) map.get("SL"),
                (String) map.get("SB"),
                (String) map.get("SZ"),
                (String) map.get("OU"),
                (String) map.get("FD"),
                (String) map.get("AID"),
                (String) map.get("URL"),
                (String) map.get("CT"),
                (String) map.get("UB"),
                (String) map.get("DFI"),
                (String) map.get("VN"),
                (String) map.get("CFI"),
                (String) map.get("LUB"),
                (String) map.get("IF"),
                (String) map.get("IC"),
                (String) map.get("CE"),
                (String) map.get("DK"),
                (String) map.get("FOT"));
    }

    public MFile(AdvancedDocument aDoc) {
        // isFolder is converted to "Y" or "N" for the superclass constructor.
        super(aDoc.id, aDoc.name, aDoc.message, aDoc.updatedAt, aDoc.size, aDoc.fromUserId, aDoc.fromUserId, aDoc.isFolder ? "Y" : "N", aDoc.description, aDoc.docType);
    }

    public boolean merge(HashMap dataType) {

        String CE = (String) dataType.get("CE");

        // Any value other than the exact text "Y", including a missing CE, turns comments off.
        if (CE != null && CE.equals("Y")) {
            this.isCommentEnabled = true;
        } else {
            this.isCommentEnabled = false;
        }

        // Comments are rebuilt from the map into a new Vector, replacing the previous list rather
        // than adding to it; the method always returns true.
        comments = DocsCache.getInstance().addComments(new Vector<>(), dataType);

        return true;
    }

    @Override
    public boolean equals(Object o) {
        // The cast has no type check, so the argument must be an AdvancedDocument. Ids are
        // compared with the default locale's Collator instead of String.equals.
        AdvancedDocument doc = (AdvancedDocument) o;
        if (Collator.getInstance().equals(id, doc.id)) {
            return true;
        }
        return false;
    }

    public boolean merge(MFile newDoc) {

        // Lists such as comments, followers and fileVersions are taken by reference, so this
        // object and newDoc share them afterwards. hashtagList and subfields are instead refilled
        // in place.
        comments = newDoc.comments;
        followers = newDoc.followers;
        contentType = newDoc.contentType;
        uploadedBy = newDoc.uploadedBy;
        docFeedId = newDoc.docFeedId;
        followerCount = newDoc.followerCount;
        carrierFeedId = newDoc.carrierFeedId;
        documentUrl = newDoc.documentUrl;
        docPreviewUrl = newDoc.docPreviewUrl;
        previewImage = newDoc.previewImage;
        isFavourite = newDoc.isFavourite;
        isCommentEnabled = newDoc.isCommentEnabled;
        message = newDoc.message;
        parentDocID = newDoc.parentDocID;
        updatedAt = newDoc.updatedAt;
        description = newDoc.description;
        docType = newDoc.docType;

        // Download state must be decided before versionNumber is overwritten below. If a local
        // view path exists and the version changed, a file still on disk keeps isDownloaded true;
        // otherwise newDoc's flag is used. For example, local version "2", newDoc version "3" and
        // the file present means isDownloaded stays true.
        if (localStorageViewPath != null && !localStorageViewPath.trim().isEmpty()) {
            if (!versionNumber.equals(newDoc.versionNumber)) {
                File f = new File(localStorageViewPath);
                if (f.exists())
                    isDownloaded = true;
                else
                    isDownloaded = newDoc.isDownloaded;
            } else
                isDownloaded = newDoc.isDownloaded;
        } else
            isDownloaded = newDoc.isDownloaded;


        versionNumber = newDoc.versionNumber;
        isViewed = newDoc.isViewed;
        // A null or blank name from newDoc never replaces the current name.
        if (newDoc.name != null && !newDoc.name.trim().isEmpty())
            name = newDoc.name;
        isNewVersion = newDoc.isNewVersion;

        // For a new version, the preview URL is evicted from Fresco's memory cache and from both
        // disk caches, so the next load fetches the image again. By this point the URL has already
        // been replaced by newDoc's.
        if (isNewVersion && !TextUtils.isEmpty(docPreviewUrl)) {
            Uri uri = Uri.parse(docPreviewUrl);
            Fresco.getImagePipeline().evictFromMemoryCache(uri);
            Fresco.getImagePipelineFactory().getDiskCachesStoreSupplier().get().getMainFileCache().
                    remove(new SimpleCacheKey(docPreviewUrl));
            Fresco.getImagePipelineFactory().getDiskCachesStoreSupplier().get().getSmallImageFileCache().
                    remove(new SimpleCacheKey(docPreviewUrl));

        }

        size = newDoc.size;
        updatedAt = newDoc.updatedAt;

        videoMobileURL = newDoc.videoMobileURL;

        // isLiked can only change from false to true here; a merge never clears it.
        if (!isLiked)
            isLiked = newDoc.isLiked;

        likeCount = newDoc.likeCount;

        hasActivity = newDoc.hasActivity;

        // boxURL, task and docRole are replaced only when newDoc has a value, so a null in newDoc
        // keeps the current one.
        if (newDoc.boxURL != null)
            boxURL = newDoc.boxURL;

        mLink = newDoc.mLink;

        if (newDoc.task != null)
            task = newDoc.task;

        if (newDoc.docRole != null)
            docRole = newDoc.docRole;

        isPinned = newDoc.isPinned;
        mobileStreamingUrl = newDoc.mobileStreamingUrl;
        videoUrl = newDoc.videoUrl;
        fileVersions = newDoc.fileVersions;

        if (newDoc.hashtagList != null) {
            this.hashtagList.clear();
            hashtagList.addAll(newDoc.hashtagList);
        }


        // The existing list is cleared and refilled only when it is non-null, and newDoc.subfields
        // must be non-null for addAll.
        if (this.subfields != null) {
            this.subfields.clear();
            subfields.addAll(newDoc.subfields);
        }

        canEdit = newDoc.canEdit;
        autoDeleteFileDate = newDoc.autoDeleteFileDate;
        visibility = newDoc.visibility;
        conversationName = newDoc.conversationName;
        defaultIcon = newDoc.defaultIcon;
        defaultIconColor = newDoc.defaultIconColor;
        defaultIconBgColor = newDoc.defaultIconBgColor;

        return true;
    }
}
