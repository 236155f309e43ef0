/*
 * A media gallery file stored as a Room entity keyed by its id, with URLs, timestamps, size,
 * sharing and permission fields, and local download state. merge copies a fresh server copy onto
 * the stored item. It adds a mobile-viewer query flag to the download URL, and when a known
 * version id changes it clears isDownloaded and sets isNewVersion.
 */
package com.ms.engage.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

@Entity
public class MediaGalleryItem {
    @NonNull
    @PrimaryKey
    public String id;
    public String name;
    public String downloadUrl;
    public String previewUrl;
    public String largePreviewUrl;
    public String createdAt;
    public String updatedAt;
    public String viewCount;
    public boolean isPinned;
    public String contentType;
    public String aspectRatio;
    public String size;
    public String publicLink;
    public String userRole;

    public boolean isPublicable;
    public String versionID;
    public String creatorID ;
    public String feedID;
    public String type = "";
    public transient HashMap<String, String> cardAttributes = new HashMap<>();
    public String mlink;
    public boolean isDownloaded;
    public boolean isNewVersion;

    public MediaGalleryItem(@NotNull String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean merge(MediaGalleryItem item) {
        this.id = item.id;
        this.name = item.name;
        this.previewUrl = item.previewUrl;
        this.createdAt = item.createdAt;
        this.updatedAt = item.updatedAt;
        this.isPinned = item.isPinned;
        this.viewCount = item.viewCount;
        this.largePreviewUrl = item.largePreviewUrl;
        this.size = item.size;

        this.downloadUrl = item.downloadUrl;
        // The incoming download URL must be non-null here. The flag is added only once: "a/b"
        // becomes "a/b?is_mobile_viewer=Y", "a/b?x=1" becomes "a/b?x=1&is_mobile_viewer=Y", and a
        // URL that already has the flag is left as it is.
        if (!this.downloadUrl.contains("is_mobile_viewer=Y")) {
            if (downloadUrl.contains("?"))
                downloadUrl += "&is_mobile_viewer=Y";
            else
                downloadUrl += "?is_mobile_viewer=Y";
        }

        this.contentType = item.contentType;
        // The comparison happens before versionID is overwritten. On a first merge, while
        // versionID is still null, neither flag changes.
        if (this.versionID != null && !this.versionID.equals(item.versionID)) {
            this.isDownloaded = false;
            this.isNewVersion = true;
        }
        this.versionID = item.versionID;

        this.aspectRatio = item.aspectRatio;
        this.mlink = item.mlink;
        // A null incoming map leaves the current one in place; a non-null one replaces it only
        // when this item's map is non-null.
        if(item.cardAttributes!=null){
            if(cardAttributes!=null){
                cardAttributes.clear();
                cardAttributes = item.cardAttributes;
            }
        }

        this.creatorID = item.creatorID;
        this.feedID = item.feedID;

        //permission
        this.type = item.type;
        // A null role or link from the incoming item keeps the value already stored.
        if(item.userRole!=null)
            this.userRole = item.userRole;
        if(item.publicLink!=null)
            this.publicLink = item.publicLink;
        this.isPublicable = item.isPublicable;
        return true;
    }
}
