package com.ms.engage.model;

import com.ms.engage.callback.IFileUploadListener;

/**
 * A file upload queued for the upload threads: requestParam holds the url, the file path and the
 * multipart boundary; extraInfo carries what the upload is for (a chat message, a picked file...)
 * and the listener hears how it went.
 */
public class UploadTransaction extends Transaction {

	public IFileUploadListener fileUploadListener;

	public UploadTransaction(int requestType, String[] params, IFileUploadListener listener, Object extraInfo) {
		super(requestType, params, extraInfo);
		this.fileUploadListener = listener;
	}
}
