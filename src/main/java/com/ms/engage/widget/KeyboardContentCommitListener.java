/*
 * Receives rich content that a keyboard commits into a ChatCustomEditText. When the content has
 * exactly one GIF, PNG or JPEG MIME type, it is copied into a timestamped file in the app cache
 * through the edit text's writeStreamToFile. The same object also acts as a CallBack that forwards
 * search text to the host as a SearchBarListener. host must therefore be of the type each path
 * casts it to. True tells the input method the content was accepted, and false is returned when
 * permission or file handling fails.
 */
package com.ms.engage.widget;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.microsoft.intune.mam.client.content.MAMContentResolverManagement;
import com.ms.engage.callback.SearchBarListener;
import com.ms.engage.ui.CallBack;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Handles commit content from the keyboard.
 */
public final class KeyboardContentCommitListener implements InputConnectionCompat.OnCommitContentListener, CallBack {

    public final Object host;

    public KeyboardContentCommitListener(Object host) {
        this.host = host;
    }

    @Override
    public boolean onCommitContent(@NonNull InputContentInfoCompat inputContentInfoCompat,
                                   int flags,
                                   Bundle opts) {
        ChatCustomEditText editText = (ChatCustomEditText) host;
        // From API 25, the keyboard may grant only temporary read access to the URI.
        // requestPermission must succeed before the stream is opened, and any failure rejects the
        // content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfoCompat.requestPermission();
            } catch (Exception e) {
                return false;
            }
        }
        // The stream is opened through the MAMContentResolverManagement wrapper and closed by
        // try-with-resources on every exit path, including the early returns in the catch blocks.
        try (InputStream inputStream = MAMContentResolverManagement.openInputStream(editText.getContext().getContentResolver(), inputContentInfoCompat.getContentUri())) {
            inputContentInfoCompat.getDescription().getMimeTypeCount();
            // Content that declares more than one MIME type, or none, is not saved but is still
            // reported as accepted.
            if (inputContentInfoCompat.getDescription().getMimeTypeCount() == 1) {
                File dest;
                switch (inputContentInfoCompat.getDescription().getMimeType(0)) {
                    case "image/gif":
                        // The current time in milliseconds prefixes the name, so commits in
                        // different milliseconds get distinct files; a clash within the same
                        // millisecond is handled below.
                        dest = new File(editText.getContext().getCacheDir() + "/" + System.currentTimeMillis() + "_keyboard_gif.gif");
                        break;
                    case "image/png":
                        dest = new File(editText.getContext().getCacheDir() + "/" + System.currentTimeMillis() + "_keyboard_image.png");
                        break;
                    case "image/jpg":
                    case "image/jpeg":
                        dest = new File(editText.getContext().getCacheDir() + "/" + System.currentTimeMillis() + "_keyboard_jpg.jpg");
                        break;
                    // Other MIME types get no destination file and are
                    // not saved.
                    default:
                        dest = null;
                }
                if (dest != null) {
                    // An existing file with the same name is deleted and created again, so the
                    // stream is always written into an empty file.
                    if (!dest.exists()) {
                        dest.createNewFile();
                    } else {
                        dest.delete();
                        dest.createNewFile();
                    }
                    editText.writeStreamToFile(inputStream, dest);
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Casts host to SearchBarListener, so this path works only when the listener was built with
     * such a host.
     */
    @Override
    public void search(String searchText) {
        ((SearchBarListener) host).filterQuery(searchText);
    }
}
