/*
 * Turns the payload of a parsed data URI into raw bytes. A base64 payload goes through Android's
 * Base64 decoder in DEFAULT mode, any other payload is returned as its UTF-8 bytes, and a null or
 * empty payload gives null.
 */
package app.markdown.image;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.noties.markwon.image.data.DataUri;
import io.noties.markwon.image.data.DataUriDecoder;

import java.io.UnsupportedEncodingException;

public final class Base64DataUriDecoder extends DataUriDecoder {
    @Override
    @Nullable
    public byte[] decode(@NonNull DataUri dataUri) throws UnsupportedEncodingException {
        String data = dataUri.data();
        // TextUtils.isEmpty covers both a null payload and a zero-length one, so both fall through
        // to the null result.
        if (!TextUtils.isEmpty(data)) {
            if (dataUri.base64()) {
                return Base64.decode(data.getBytes("UTF-8"), Base64.DEFAULT);
            }
            return data.getBytes("UTF-8");
        }
        return null;
    }
}
