package com.ms.engage.callback;

/**
 * Progress and result of a file upload started for a screen.
 */
public interface IFileUploadListener {

    void OnUploadStarted(Object transaction, Object caller);

    void OnUploadSuccess(Object fileData);

    void OnUploadFailure(String error);

    void OnUploadCancel();

    void onUploadFileHandled(Object data, Object responseType);
}
