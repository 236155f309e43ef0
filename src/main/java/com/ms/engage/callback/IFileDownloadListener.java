package com.ms.engage.callback;

/**
 * Progress and result of a file download started for a screen.
 */
public interface IFileDownloadListener {

    void onDownloadStarted(Object task, Object caller);

    void OnDownloadSuccess();

    void OnDownloadFailure(String errorCode);

    void OnDownloadCancel();

    void onFileHandled(Object sender, String fileName);

    void onFileOpened();
}
