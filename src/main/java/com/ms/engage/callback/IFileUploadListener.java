package com.ms.engage.callback;

/**
 * Progress and result of a file upload started for a screen.
 */
public interface IFileUploadListener {

    void OnUploadStarted(Object transaction, Object caller);

    /** Screens that read the result in onUploadFileHandled need not override this. */
    default void OnUploadSuccess(Object fileData) {
    }

    default void OnUploadFailure(String error) {
    }

    default void OnUploadCancel() {
    }

    void onUploadFileHandled(Object data, Object responseType);
}
