package com.ms.engage.Cache;

import java.io.Serializable;

/**
 * A picked or captured file (photo, video, audio or document) on its way to an upload: where it
 * lies on the device, what it is, when it was made, whether it is selected, and once the upload
 * starts the transaction tag and the attachment the server made of it.
 */
public class CustomGalleryItem implements Serializable {

    public String id;
    /** Path of the file on the device. */
    public String sdcardPath;
    /** The content uri the file was picked from, as text. */
    public String uri;
    public String fileName;
    /** Size in bytes, as text. */
    public String fileSize;
    public String mimeType;
    /** The file's kind or extension. */
    public String type;
    /** Play time of audio or video, "mm:ss". */
    public String duration;
    public String durationStr;
    public String caption;
    /** Creation and last change times, in milliseconds. */
    public long createdAt;
    public long updatedAt;
    public boolean isSeleted;
    /** Id of the upload transaction carrying this file (Transaction.id). */
    public int tag;
    /** The library file this upload becomes, once made. */
    public MFile uploadedTempFile;
    /** The attachment the server returned for this file. */
    public Attachment attachmemt;

}
