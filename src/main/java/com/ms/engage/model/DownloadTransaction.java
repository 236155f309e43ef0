package com.ms.engage.model;

import com.ms.engage.callback.IFileDownloadListener;

/**
 * A file download queued for the download threads: requestParam holds the urls, extraInfo the
 * file being fetched, and requestBooleanParam the choices made when it was asked for (show it
 * when done, ..., save it, show a toast), read by position.
 */
public class DownloadTransaction extends Transaction {

	public IFileDownloadListener fileDownloadListener;
	public boolean[] requestBooleanParam;

	public DownloadTransaction(int requestType, String[] params, IFileDownloadListener listener, Object extraInfo, boolean[] requestBooleanParam) {
		super(requestType, params, extraInfo);
		this.fileDownloadListener = listener;
		this.requestBooleanParam = requestBooleanParam;
	}
}
