/*
 * Static helpers that configure an android.net.http UrlRequest.Builder and report upload reads to
 * an UploadDataSink, each forwarding a single call. addUserAgent and addRangeHeader fix the header
 * name, while addHeader takes it from the caller.
 */
package compat.platform;

import android.net.http.UploadDataSink;
import android.net.http.UrlRequest;

import upload.UploadBodyProvider;

import java.util.concurrent.Executor;

public abstract class UrlRequestCompat {
    public static void addUserAgent(UrlRequest.Builder builder, String str) {
        builder.addHeader("User-Agent", str);
    }

    public static void setMethod(UrlRequest.Builder builder, String str) {
        builder.setHttpMethod(str);
    }

    public static UrlRequest.Builder enableDirectExecutor(UrlRequest.Builder builder) {
        // Declares that the executors given for this request may run callbacks inline; the builder
        // is returned for chaining.
        return builder.setDirectExecutorAllowed(true);
    }

    public static void finishRead(UploadDataSink uploadDataSink) {
        // false reports that this read was not the final chunk of the upload body.
        uploadDataSink.onReadSucceeded(false);
    }

    public static void setUploadProvider(UrlRequest.Builder builder, UploadBodyProvider uploadBodyProvider, Executor executor) {
        builder.setUploadDataProvider(uploadBodyProvider, executor);
    }

    public static void addRangeHeader(UrlRequest.Builder builder, String str) {
        builder.addHeader("Range", str);
    }

    public static void addHeader(UrlRequest.Builder builder, String str, String str2) {
        builder.addHeader(str, str2);
    }
}
