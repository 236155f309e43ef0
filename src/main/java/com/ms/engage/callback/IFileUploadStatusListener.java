package com.ms.engage.callback;

import java.util.Hashtable;

/**
 * Told when an upload has been handled, with the server's response and the upload's key.
 */
public interface IFileUploadStatusListener {

    void isUploadDone(Hashtable response, String key);
}
