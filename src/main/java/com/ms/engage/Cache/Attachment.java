/*
 * Caches a file attachment tied to a feed, comment, task or document. It tracks upload status,
 * preview and video URLs, and transient playback and layout state. It is built from explicit
 * values or from a HashMap with short keys. merge copies a newer instance onto this one but keeps
 * some existing values when the incoming ones are unset. The upload listener is attached through
 * setListener and is carried across by merge.
 */
package com.ms.engage.Cache;

import com.ms.engage.callback.IFileUploadListener;
import com.ms.engage.communication.ThreadTask;

import java.util.HashMap;

import ms.imfusion.model.MModel;

public class Attachment extends MModel {

	/**
	 * Upload status codes: WAITING is -1, STARTED 0, SUCCESS 1, FAILURE 2 and CANCEL 3. New
	 * attachments start at WAITING.
	 */
	public static final int UPLOAD_FAILURE= 2;
	public static final int UPLOAD_CANCEL= 3;
	public static final int UPLOAD_STARTED= 0;
	public static final int UPLOAD_SUCCESS= 1;
	public static final int WAITING= -1;

	public String name;
	public int size;
	public String url;
	public long attachmentDownloadedTime;
	public String feedID;
	public String commentID;
	public String taskID;
	public String repositoryType;
	public boolean downloadFlag;
	public String smallPreviewURL;
	public String boxURL;
	public String docId;
	public String mobileStreamingUrl;
	public String videoURL;
	public String contentType = "";
	public String previewURL;
	public String videoURLMobile;

	public int status = WAITING;
	public String mLink;
	/**
	 * Transient, so the listener is not serialized. It is reachable only through getListener,
	 * setListener and merge.
	 */
	private transient IFileUploadListener fileUploadListener;
	public transient ThreadTask task;
	public String customGalleryItemId;
	public transient int videoBg = -1;
	public int viewId = -1;
	public int placeHolderID = -1;
	public String extraData = "";
	public long resumePosition = 0;
	public int videoRqeuestStatus = -1;

	public boolean isNewVersion = false;
	public String versionNumber = "";

	public transient int videoHeight = -1, videoWidth = -1;
	public transient int  videoDownloadedHeight = -1, videoDownloadedWidth = -1, isPortrait = -1;

    public transient long lastPlayedPos = -1;
	public transient HashMap<String, Object> attachmentDetails = new HashMap<>();

	/**
	 * The streaming and video URLs start as empty strings rather than null.
	 */
	public Attachment(String id, String feedID, String commentID, String fileName, int fileSize, String url, long downloadedAt) {
		super(id);
		this.feedID = feedID;
		this.commentID = commentID;
		this.name = fileName;
		this.size = fileSize;
		this.url = url;
		this.attachmentDownloadedTime = downloadedAt;
		this.mobileStreamingUrl = "";
		this.videoURL = "";
	}

	public Attachment(HashMap hash) {
		// A missing "SZ" key gives size 0, but a non-numeric "SZ" value makes parseInt throw out
		// of the constructor. The download time is taken as the moment of construction.
		this((String)hash.get("IN"),(String)hash.get("HI"),(String)hash.get("NI"),(String)hash.get("FQ"),(hash.containsKey("SZ") ?Integer.parseInt ((String)hash.get("SZ")):0 ),(String)hash.get("AU"),
				System.currentTimeMillis());

		// "EXR" and "PRVW" are optional; when they are absent, repositoryType and previewURL stay
		// null.
		if(hash.containsKey("EXR"))
			repositoryType = (String)hash.get("EXR");
		if(hash.containsKey("PRVW"))
			previewURL = (String)hash.get("PRVW");
	}

	public Attachment(String docID) {
		super(docID);
	}

	public String getName() {
		return null;
	}

	/**
	 * Two attachments are equal when their ids match by String.equals.
	 */
	public boolean equals(Object obj){
		return this.id.equals(((Attachment)obj).id);
	}

	public IFileUploadListener getListener() {
		return fileUploadListener;
	}

	/**
	 * The argument must be an Attachment, because it is cast directly. Most fields are overwritten
	 * even with null. boxURL, smallPreviewURL and extraData are taken only when non-null, and
	 * placeHolderID only when it is not -1. Fields such as resumePosition, lastPlayedPos and the
	 * downloaded video dimensions keep this instance's values.
	 */
	public boolean merge(MModel mModel) {
		super.merge(mModel);

		Attachment attachment = (Attachment) mModel;
		this.name = attachment.name;
		this.size = attachment.size;
		this.url = attachment.url;
		this.downloadFlag = attachment.downloadFlag;
		this.feedID = attachment.feedID;
		this.commentID = attachment.commentID;
		this.taskID = attachment.taskID;
		this.attachmentDownloadedTime = attachment.attachmentDownloadedTime;
		this.repositoryType = attachment.repositoryType;
		this.mobileStreamingUrl = attachment.mobileStreamingUrl;
		this.videoURL = attachment.videoURL;
		this.contentType = attachment.contentType;
		this.previewURL = attachment.previewURL;
		this.videoURLMobile = attachment.videoURLMobile;

		// The listener and running task move with the merge, so callbacks registered on the
		// incoming copy remain reachable from this one.
		this.fileUploadListener = attachment.fileUploadListener;
		this.status = attachment.status;
		this.task = attachment.task;
		this.customGalleryItemId = attachment.customGalleryItemId;
		this.viewId = attachment.viewId;
		this.mLink = attachment.mLink;
		this.docId = attachment.docId;
		if(attachment.boxURL != null)
			this.boxURL = attachment.boxURL;
		if(attachment.smallPreviewURL != null)
			this.smallPreviewURL = attachment.smallPreviewURL;
		if(attachment.placeHolderID != -1)
			this.placeHolderID = attachment.placeHolderID;

		if(attachment.extraData != null)
			this.extraData = attachment.extraData;

		this.videoHeight = attachment.videoHeight;
		this.videoWidth = attachment.videoWidth;
		this.isPortrait = attachment.isPortrait;

		return true;
	}

	public void setListener(IFileUploadListener listener) {
		this.fileUploadListener = listener;
	}

	public String toString() {
		return "Preview URL: " + previewURL + " Full Url: " + url;
	}
}
