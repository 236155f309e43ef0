/*
 * Uploads one file described by an UploadTransaction on an AsyncTask. Normally the file goes as a
 * multipart POST to the app server. For file-attachment URLs with direct S3 upload enabled, it
 * instead asks the server for a pre-signed URL, does a raw PUT there, and then confirms the upload
 * to the server. doInBackground streams the file, publishes percentage progress, and fills
 * responseParams and uploadStatus; onPostExecute or onCancelled then pass that status to
 * processResult. processResult updates the chat message or gallery attachment held in extraInfo,
 * the docs cache and database, stores the outcome in transaction.mResponse.response, and reports a
 * numeric state to stateListener. A list row View can be attached or detached at any time, and the
 * cached progress fields let a newly bound view redraw at once.
 */
package com.ms.engage.runnable;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.microsoft.intune.mam.client.content.MAMContentResolverManagement;
import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.AppResources;
import com.ms.engage.Cache.Attachment;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MFile;
import com.ms.engage.Cache.MFolder;
import com.ms.engage.Engage;
import com.ms.engage.callback.IFileUploadListener;
import com.ms.engage.model.UploadTransaction;
import com.ms.engage.storage.AdvancedDocumentsTable;
import com.ms.engage.storage.DBManager;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.utils.AnalyticsUtility;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.NetWorkInfoUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToast;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.SoftReference;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ms.imfusion.communication.MHttpsConnection;
import ms.imfusion.listener.ITaskRunnableStateListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AsyncTask type arguments: the String arguments are ignored by doInBackground, progress values
 * are percentages, and the result is the uploadStatus code.
 */
public class UploadFileRunnable extends AsyncTask<String, Integer, Integer>{

    /**
     * Assigned just before the connection opens. It holds the pre-signed URL in direct S3 mode and
     * the server URL otherwise.
     */
    public URL url;
    /**
     * twoHyphens, lineEnd and boundary frame the multipart body. computeContentLength counts
     * exactly these characters, so the declared Content-Length stays correct only if the writes in
     * doInBackground use the same pieces.
     */
    public final String twoHyphens;
    public final String lineEnd;
    public final String filePath;
    public final String boundary;
    public final UploadTransaction transaction;
    /**
     * Not final: computeContentLength and doInBackground both replace spaces with underscores
     * before the name goes into the multipart header.
     */
    public String fileName ;
    public Context context;
    /**
     * Recreated on each doInBackground run. Keys: "response" is the HTTP code as text, or "1000"
     * when no server result was obtained. "file_path" is the local path. "extra_info" is the
     * server body, set only on success.
     */
    public Hashtable responseParams;
    /**
     * 1 once the file stream is open, 2 after a 200 reply, 3 on failure, 4 on cancellation.
     * doInBackground returns it, and it reaches processResult.
     */
    public int uploadStatus;
    public final ITaskRunnableStateListener stateListener;
    public final Object extraInfo;
    public IFileUploadListener fileUploadListener;
    public String requestUrl;
    public View view;
    /**
     * Last accepted percentage, kept for redrawing a view bound later through setView. It is
     * separate from the long byte counter of the same name inside doInBackground.
     */
    public int progress = 0;
    public String progressText = "";
    public ProgressBar progressBar = null;
    /**
     * Compared in onProgressUpdate with the bound view's tag. A mismatch means a recycled row now
     * shows another item.
     */
    public int viewTag = -1;
    public TextView progressUnitView = null;
    /**
     * Set only when requestParam has a fifth entry found in Cache.masterURI. When set, the file is
     * read through the content resolver and filePath is not opened.
     */
    public Uri fileUri;

    /**
     * requestParam must hold at least four entries: request URL, local file path, multipart
     * boundary and file name. An optional fifth entry is a key into Cache.masterURI.
     */
    public UploadFileRunnable(UploadTransaction currentUploadTransaction, SoftReference<Context> contextref, ITaskRunnableStateListener thread, int tag){
        twoHyphens = "--";
        lineEnd = "\r\n";
        transaction = currentUploadTransaction;
        // A non-null reference whose Context has already been collected leaves context null. The
        // base activity is used only when no reference is passed at all.
        if(contextref!=null){
            context = contextref.get();
        }else if(BaseActivity.getBaseInstance() != null && BaseActivity.getBaseInstance().get() != null){
            context = (Context) BaseActivity.getBaseInstance().get();
        }
        this.stateListener = thread;
        extraInfo = currentUploadTransaction.extraInfo;
        fileUploadListener = currentUploadTransaction.fileUploadListener;

        viewTag = tag;
        requestUrl = currentUploadTransaction.requestParam[0];
        filePath = currentUploadTransaction.requestParam[1];
        boundary = currentUploadTransaction.requestParam[2];
        fileName = currentUploadTransaction.requestParam[3];
        if (currentUploadTransaction.requestParam.length > 4) {
            String fileUriHex = currentUploadTransaction.requestParam[4];
            if (fileUriHex != null) {
                fileUri =  Cache.masterURI.get(fileUriHex);
            }
        }
        view = null;
        progressText ="0%";
    }

    /**
     * Detaches the row so later progress updates skip UI work. progress and progressText keep the
     * upload's state for the next setView.
     */
    public void resetView() {
        view = null;
        progressBar = null;
    }

    /**
     * Redraws immediately from the cached progress, so a row bound mid-upload shows the current
     * percentage.
     */
    public void setView(View v) {
        this.view = v;
        if(v!=null)
            updateProgressView();
    }

    public int getUploadStatusProgress() {
        return this.uploadStatus;
    }

    public void setUploadStatusProgress(int value) {
        this.uploadStatus = value;
    }

    @Override
    public void onPreExecute(){
        super.onPreExecute();
        CookieManager cookieManager = new CookieManager();
        CookieHandler.setDefault(cookieManager);
        if (view != null) {
            updateProgressView();
            if(progressBar!=null){
                if(extraInfo!=null){
                    if(extraInfo instanceof EngageMMessage){
                        progressBar.setIndeterminate(false);
                    }else if(extraInfo instanceof Attachment){
                        progressBar.setIndeterminate(true);
                    }
                }
            }
        }
    }

    /**
     * Precondition: the bound view contains progress_bar, since setProgress is called without a
     * null check. The cancel button and the percentage label are shown only when extraInfo is
     * non-null.
     */
    public final void updateProgressView() {
        if (view != null) {
            progressBar = view.findViewById(AppResources.ViewIds.progress_bar);
            progressBar.setProgress(progress);
            progressBar.setIndeterminate(false);
            progressUnitView = view.findViewById(AppResources.ViewIds.progress_bar_unit);
            if(extraInfo!=null){
                if(view.findViewById(AppResources.ViewIds.file_cancel_btn)!=null){
                    view.findViewById(AppResources.ViewIds.file_cancel_btn).setVisibility(View.VISIBLE);
                }
                if(progressUnitView!=null){
                    progressUnitView.setVisibility(View.VISIBLE);
                    progressUnitView.setText(progressText);
                }
            }
        }
    }

    @Override
    public Integer doInBackground(String... params){
        HttpURLConnection urlConnection;
        DataOutputStream outputStream = null;
        String response;
        FileInputStream fileInputStream = null;
        int bytesAvailable;
        String fileUploadToken = "";
        Thread current = Thread.currentThread();
        // Handing the thread to the listener lets it interrupt the upload. Thread.interrupted()
        // checks clear the flag and turn an interrupt into InterruptedException, which ends with
        // status 4.
        stateListener.setThread(current);

        responseParams = new Hashtable();
        long progress = 0L;
        try {
            if (Thread.interrupted())
                throw new InterruptedException();

            // When the network is unavailable, no connection is attempted. The status becomes 3,
            // and processResult then reports state 10. Response code
            // "1000" marks results that did not come from the server.
            if(NetWorkInfoUtility.isNetWorkAvailableNow(context)) {
                long totalSize = 0;
                if(fileUri!=null) {
                    ContentResolver cr = context.getContentResolver();
                    // If the URI carries no persistable read grant, this throws SecurityException,
                    // which the Throwable catch turns into status 3.
                    cr.takePersistableUriPermission(fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The cast requires the resolver to return a FileInputStream. Any other stream
                    // type raises ClassCastException, which ends with status 3.
                    fileInputStream = (FileInputStream) MAMContentResolverManagement.openInputStream(context.getApplicationContext().getContentResolver(), fileUri);
                    final Cursor cursor = MAMContentResolverManagement.query(context.getApplicationContext().getContentResolver(), fileUri, null, null, null, null);
                    cursor.moveToFirst();
                    // OpenableColumns.SIZE gives the byte count used for percentages and for the
                    // file_size query parameter.
                    totalSize = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
                    cursor.close();
                }else{
                    File path = null;
                    if (filePath != null) {
                        path = new File(filePath);
                        totalSize = path.length();
                        // An image over the threshold checked with limit 5 is replaced by a
                        // compressed copy before reading. totalSize is then re-read so progress
                        // and file_size match the bytes actually sent.
                        if (FileUtility.isImageExt(filePath) && FileUtility.checkForFileSize("" + path.length(), 5)) {
                            path.length();
                            path = KUtility.INSTANCE.compressFile(context, path);
                            path.length();
                        }
                        fileInputStream = new FileInputStream(path);
                        totalSize = path.length();
                    }
                }
                // Status 1 and state 11 are reported before any request is made, so the listener
                // knows the upload started even if the network step fails.
                uploadStatus = 1;
                stateListener.handleThreadState(stateListener , 11);
                boolean directS3 = false;

                // Spaces become '+' before the attachment check, and the rewritten URL is kept in
                // requestUrl.
                if((requestUrl = requestUrl.replaceAll(" ", "+")).contains("/dfu?attachment_type=FA")){
                    if(ConfigurationCache.isDirectS3UploadEnabled){
                        directS3 = true;
                        String fileName = this.fileName;
                        // Example: a 2048-byte "a b.png" appends
                        // "&file_size=2048&fileName=a%20b.png&contentType=" plus the encoded MIME
                        // type and "&generatePreSingedS3Url=Y". This uses the name before
                        // underscores replace spaces.
                        requestUrl = requestUrl + "&file_size=" + totalSize + "&fileName=" + Uri.encode(fileName) + "&contentType=" + Uri.encode(FileUtility.getMimeType(this.fileName)) + "&generatePreSingedS3Url=Y";
                    }
                }

                // The multipart path to the same endpoint still reports the file size, but asks
                // for no pre-signed URL.
                if(!directS3 && requestUrl.contains("/dfu?attachment_type=FA")){
                    requestUrl = requestUrl + "&file_size=" + totalSize;
                }
                String urlToCallOnS3 = requestUrl;

                // Ask the server for a pre-signed S3 URL and an upload token
                if(directS3){
                    try {
                        OkHttpClient client = new OkHttpClient.Builder()
                                .connectTimeout(30, TimeUnit.SECONDS)
                                .writeTimeout(10, TimeUnit.SECONDS)
                                .readTimeout(60, TimeUnit.SECONDS)
                                .build();
                        Request s3Req = new Request.Builder()
                                .addHeader("Cookie", Utility.getCookie())
                                .url(requestUrl).build();
                        // Success fills fileUploadToken and swaps in the s3_url. An IOException is
                        // only printed and leaves urlToCallOnS3 unchanged. A JSONException escapes
                        // to the outer Throwable catch.
                        Response s3UrlRes = client.newCall(s3Req).execute();
                        int statusCode = s3UrlRes.code();
                        if(s3UrlRes.isSuccessful()) {
                            if(s3UrlRes.code() == 200){
                                if(s3UrlRes.body() != null) {

                                    JSONObject jsonObject = new JSONObject(s3UrlRes.body().string());
                                    fileUploadToken = jsonObject.getString("file_upload_token");
                                    urlToCallOnS3 = jsonObject.getString("s3_url");
                                }
                            }
                        }
                        s3UrlRes.close();
                    }catch(IOException e){
                        e.printStackTrace();
                    }
                    // An unchanged URL means no s3_url arrived. The IOException thrown here is
                    // caught below and yields status 3 with response "1000".
                    if (urlToCallOnS3.equals(requestUrl))
                        throw new IOException("Pre-signed upload URL not received");
                }

                url = new URL(urlToCallOnS3);
                // https URLs go through MHttpsConnection.getConnection; other schemes use a plain
                // URL connection.
                if (urlToCallOnS3.startsWith("https")) {
                    urlConnection = MHttpsConnection.getConnection(urlToCallOnS3);
                } else {
                    urlConnection = (HttpURLConnection) url.openConnection();
                }
                // The session cookie goes only to the app server, never on the PUT to the
                // pre-signed URL.
                if(!directS3 && Utility.getCookie()!= null) {
                    urlConnection.setRequestProperty("Cookie", Utility.getCookie());
                }
                String urlPath = url.toString();
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                urlConnection.setUseCaches(false);
                // Only the connect timeout is set here (120 seconds); no read timeout is set on
                // this connection.
                urlConnection.setConnectTimeout(120000);
                urlConnection.setRequestProperty("Accept", "*.*");
                urlConnection.setRequestProperty("Connection", "Keep-Alive");
                String boundary = this.boundary;
                // Direct S3 sends the raw file with its own MIME type. The server path wraps it in
                // a multipart/form-data body split by boundary.
                if(directS3){
                    urlConnection.setRequestMethod("PUT");
                    urlConnection.setRequestProperty("Content-Type", FileUtility.getMimeType(fileName));
                }else {
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setRequestProperty("Content-Type",
                        "multipart/form-data; boundary=" + boundary);
                }
                if (Thread.interrupted())
                    throw new InterruptedException();

                // For a FileInputStream on a regular file, available() is the remaining byte
                // count. That count serves as the payload size and drives the read loop below.
                bytesAvailable = 0;
                if (fileInputStream != null)
                    bytesAvailable = fileInputStream.available();

                String hyphens = twoHyphens;
                String lineEnd = this.lineEnd;

                if(directS3){
                    urlConnection.setRequestProperty("Content-Length", bytesAvailable+"");
                    urlConnection.setFixedLengthStreamingMode(bytesAvailable);
                }else {
                    // Example: boundary "abc", name "a_b.png", 1000 bytes. computeContentLength
                    // gives 118, and the closing part adds 2+2+3+2+2, so 1000 + 11 + 118 = 1129
                    // bytes are declared.
                    int totalLength = (int) (bytesAvailable + lineEnd.length() + hyphens.length()
                            + boundary.length() + hyphens.length() + lineEnd.length() + computeContentLength());
                    urlConnection.setRequestProperty("Content-Length", totalLength + "");
                    urlConnection.setFixedLengthStreamingMode(totalLength);
                }

                // In fixed-length streaming mode, exactly the declared number of bytes must be
                // written, or the connection fails with an IOException.
                outputStream = new DataOutputStream(urlConnection.getOutputStream());

                if(!directS3) {
                    outputStream.writeBytes(hyphens + boundary + lineEnd);
                }

                // Must match the name counted in computeContentLength, which already applied the
                // same replacement. Otherwise the written length would differ from the declared
                // one.
                fileName = fileName.replaceAll(" ", "_");

                if(!directS3) {
                    outputStream.writeBytes("Content-Disposition: form-data; name=\"userfile\"; filename=\""
                            + fileName + "\"" + lineEnd);
                    outputStream.writeBytes("Content-Type: application/octet-stream" + lineEnd);
                    outputStream.writeBytes(lineEnd);
                }

                // uploadStatus is set to 4 first, so the guard inside handleOnCancelled skips its
                // body. The returned 4 then reaches onCancelled and processResult(4).
                if (isCancelled()) {
                    uploadStatus = 4;
                    handleOnCancelled();
                    return uploadStatus;
                }

                // With neither fileUri nor filePath, fileInputStream is null and this throws,
                // ending with status 3. An empty file gives a zero-length buffer, so read returns
                // 0 and no bytes are sent.
                int bufferSize = Math.min(fileInputStream.available(), 1024);
                byte[] buffer = new byte[bufferSize];
                int result = fileInputStream.read(buffer, 0, bufferSize);

                // Each pass shrinks bufferSize to the remaining count. Once bytesAvailable reaches
                // zero, a zero-length read returns 0 and the loop ends, so exactly the declared
                // bytes are written.
                while (result > 0) {
                    if (isCancelled()) {
                        uploadStatus = 4;
                        handleOnCancelled();
                        return uploadStatus;
                    }
                    outputStream.write(buffer, 0, result);
                    progress = progress + result;
                    // Percentage of totalSize sent so far. Example: 512 of 2048 bytes gives 25.
                    int completed = (int) ((progress * 1.0/ totalSize) * 100);
                    publishProgress(completed);
                    bytesAvailable = bytesAvailable - result;
                    bufferSize = Math.min(bytesAvailable, 1024);
                    result = fileInputStream.read(buffer, 0, bufferSize);
                    if (Thread.interrupted()) {
                        throw new InterruptedException();
                    }
                }
                // Trailing CRLF and the closing boundary "--abc--", already counted in the
                // declared length.
                if(!directS3) {
                    outputStream.writeBytes(lineEnd);
                    outputStream.writeBytes(hyphens + boundary + hyphens + lineEnd);
                }
                // Reading the response code completes the request. Only 200 counts as success, for
                // both the PUT and the POST.
                int responseCode = urlConnection.getResponseCode();
                if (responseCode == 200) {
                    String serverResponse;
                    if(directS3) {
                        // Tell the server that the direct S3 upload has finished
                        OkHttpClient httpClient = new OkHttpClient.Builder()
                                .connectTimeout(30, TimeUnit.SECONDS)
                                .writeTimeout(10, TimeUnit.SECONDS)
                                .readTimeout(60, TimeUnit.SECONDS)
                                .build();
                        // A failure of this confirmation call is only printed. uploadStatus still
                        // becomes 2, but extra_info stays unset.
                        try {
                            Request httpRequest = new Request.Builder()
                                    .addHeader("Cookie", Utility.getCookie())
                                    .url("https://" + Engage.domain + "." + Engage.url + "/dfu?markFileUploadedSuccessfully=Y&file_upload_token=" + fileUploadToken).build();
                            Response httpResponse = httpClient.newCall(httpRequest).execute();
                            int statusCode = httpResponse.code();
                            if (httpResponse.isSuccessful() && httpResponse.code() == 200 && httpResponse.body() != null) {
                                serverResponse = httpResponse.body().string();
                                responseParams.put("extra_info", serverResponse);
                            }
                            httpResponse.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }else{
                        // The whole body is joined into one string with line breaks dropped, then
                        // stored as extra_info for processResult.
                        InputStream responseStream = urlConnection.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream));
                        StringBuilder responseStrBuilder = new StringBuilder(2048);
                        String line;
                        while ((line = reader.readLine()) != null) {
                            responseStrBuilder.append(line);
                        }
                        serverResponse = responseStrBuilder.toString();
                        responseParams.put("extra_info", serverResponse);
                        responseStream.close();
                        reader.close();
                    }
                    responseParams.toString();
                    uploadStatus =2;
                } else {
                    // Here "response" receives the real HTTP code, not "1000", because the put
                    // below runs for both branches.
                    response = "ErrorCode::" + responseCode;
                    AnalyticsUtility.logFireBaseEvent("att_upload_fail_","UploadFileRunnable",(response),context);
                    uploadStatus = 3;
                }
                responseParams.put("response", "" + responseCode);
                responseParams.put("file_path",filePath);
                // The streams are closed early here. The finally block closes them again, which
                // has no further effect on already closed streams.
                try {
                    fileInputStream.close();
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception ie) {
                    ie.getMessage();
                }

            } else {
                // No connection is attempted, and state 11 is never reported on this path.
                uploadStatus = 3;

                responseParams.put("response","1000");
                responseParams.put("file_path",filePath);
            }

        } catch (MalformedURLException ex) {
            // MalformedURLException is a subclass of IOException, so it must be caught first to
            // get its own analytics label.
            uploadStatus = 3;
            ex.getMessage();
            responseParams.put("response","1000");
            responseParams.put("file_path",filePath);
            AnalyticsUtility.logFireBaseEvent("att_upload_fail_","UploadFileRunnable","MalformedURLException::" +ex.getMessage(),context);
        } catch (IOException ioe) {
            uploadStatus = 3;
            ioe.getMessage();
            responseParams.put("response","1000");
            responseParams.put("file_path",filePath);
            AnalyticsUtility.logFireBaseEvent("att_upload_fail_","UploadFileRunnable","IOException::" +ioe.getMessage(),context);
        } catch (InterruptedException ex) {

            // Interrupts raised by the Thread.interrupted() checks map to status 4, as
            // cancellation does, so processResult reports state 13.
            uploadStatus = 4;
            ex.getMessage();
            responseParams.put("response","1000");
            responseParams.put("file_path",filePath);
            AnalyticsUtility.logFireBaseEvent("att_upload_fail_","UploadFileRunnable","InterruptedException::" +ex.getMessage(),context);
        } catch (Throwable throwableException) {
            // Covers runtime failures such as a null stream, a bad cast, a SecurityException or a
            // JSONException from the pre-signed URL reply, all ending with status 3.
            uploadStatus = 3;
            throwableException.getMessage();
            responseParams.put("response","1000");
            responseParams.put("file_path",filePath);
            AnalyticsUtility.logFireBaseEvent("att_upload_fail_","UploadFileRunnable","Throwable::" +throwableException.getMessage(),context);
        } finally {
            // Runs on every path, including the early cancel returns, so the file and connection
            // streams are always released.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception ignored) {

                }
            }
        }
        return uploadStatus;
    }

    /**
     * Counts the multipart preamble: "--" + boundary + CRLF, the Content-Disposition line, the
     * Content-Type line and a blank CRLF. Example: boundary "abc", name "a b.png": 7 + 69 + 40 + 2
     * = 118. writeBytes sends one byte per char, so char counts equal byte counts.
     */
    public final int computeContentLength() {
        int contentLength = 0;
        contentLength += twoHyphens.length();
        contentLength += boundary.length();
        contentLength += lineEnd.length();
        fileName = fileName.replaceAll(" ", "_");
        String fileData =  "Content-Disposition: form-data; name=\"userfile\"; filename=\""+ fileName + "\"" + lineEnd;
        contentLength += fileData.length();
        fileData = "Content-Type: application/octet-stream" + lineEnd;
        contentLength += fileData.length();
        contentLength += lineEnd.length();

        return contentLength;
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        if (values[0] >= 0) {
            // Values 81 to 99 are dropped, so the bar holds at most 80% until 100 is published,
            // for example from processResult.
            if (values[0] <= 80 || values[0] == 100) {
                progress = values[0];
                progressText = values[0] + "%";
                if (progressBar != null) {
                    if (view != null) {
                        if(extraInfo!=null) {
                            // Precondition: the bound view's tag is an Integer, since unboxing a
                            // null or another type throws.
                            int tag = (Integer) view.getTag();
                            if (viewTag != tag) {
                                progressBar.setIndeterminate(true);
                            } else {
                                progressBar.setIndeterminate(false);
                                progressBar.setProgress(values[0]);
                                if (progressUnitView != null) {
                                    progressUnitView.setText(progressText);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPostExecute(Integer status) {
        processResult(status);
    }

    /**
     * The arguments only satisfy execute; doInBackground reads the fields instead.
     */
    public void executeAsyncTask(ThreadPoolExecutor executor) {
        executeOnExecutor(executor, requestUrl, filePath, boundary);
    }
    @Override
    public void onCancelled(Integer uploadStatus) {
        if(uploadStatus == null)
            uploadStatus = 4;
        processResult(uploadStatus);
    }

    public int getProgress() {
        return progress;
    }

    public String getProgressText() {
        return progressText;
    }

    public void setFileUploadListener(IFileUploadListener fileUploadListener) {
        this.fileUploadListener = fileUploadListener;
    }

    /**
     * Runs on the UI thread. Status 2 updates the object in extraInfo from the server reply.
     * Statuses 1, 3, 4 and 1003 mark it failed. Each branch stores the outcome in
     * transaction.mResponse.response and then notifies stateListener.
     */
    public final void processResult(Integer status){
        // 2: the server answered the upload with 200
        if(status == 2){
            // With no extraInfo, status 2 ends with the raw responseParams stored under
            // "hashtable" and state 12.
            if(extraInfo!=null){
                if(extraInfo instanceof EngageMMessage) {
                    String response = (String) responseParams.get("extra_info");
                    if(extraInfo instanceof EngageMMessage) {
                        EngageMMessage convMsg = (EngageMMessage) extraInfo;
                        try {
                            // The reply is flattened with convertJsonToMap, so nested arrays
                            // become lists of maps and JSON nulls become Java null.
                            JSONObject jsonObject = new JSONObject(response);
                            HashMap<String, Object> json = new HashMap<>();
                            convertJsonToMap(json, jsonObject);
                            if(json.containsKey("errorCode")) {
                                String errorCode = (String) json.get("errorCode");
                                   // For server error CONV_003, the settings notifier receives the
                                   // message, and the file is marked failed with status 3. A
                                   // message with no data gets ackStatus 1.
                                   if(errorCode.equalsIgnoreCase("CONV_003")){
                                       if (Cache.imSettingNotifier != null) {
                                           HashMap valuePairs = new HashMap();
                                           valuePairs.put("data", convMsg);
                                           Cache.imSettingNotifier.settingChange(valuePairs);
                                       }
                                       convMsg.mfile.fileUploadStatus=3;
                                       if (convMsg.data == null || convMsg.data.length == 0)
                                           convMsg.ackStatus = 1;
                                   }
                            }else {
                                // Concatenating with "" turns a missing value into the text
                                // "null", which is why the later checks compare against "null".
                                convMsg.mfile.id = json.get("CONTENT_ID") + "";
                                String mlinkHash = json.get("IMG_URL") + "";
                                if (!(mlinkHash.equalsIgnoreCase("null") || mlinkHash.length() == 0))
                                    convMsg.mfile.documentUrl = json.get("IMG_URL") + "";
                                if (json.get("msgID")!=null) {
                                    convMsg.id = json.get("msgID") + "";
                                }
                                if (json.get("info")!=null){
                                    // This cast holds because convertJsonToMap builds an ArrayList
                                    // for every JSON array. Only the first entry is read.
                                    ArrayList<Map<String, Object>> fileList = (ArrayList<Map<String, Object>>) json.get("info");
                                    if(fileList!=null && fileList.size() != 0) {
                                        Map<String, Object> fileInfoMap = fileList.get(0);
                                        convMsg.mLink = fileInfoMap.get("mlink") + "";
                                        convMsg.mfile.name = fileInfoMap.get("fileName") + "";
                                        convMsg.mfile.contentType = fileInfoMap.get("contentType") + "";
                                        String url = fileInfoMap.get("previewURL2") + "";
                                        if (!(url==null || url.length()==0 || url.equalsIgnoreCase("null")))
                                            convMsg.mfile.docPreviewUrl = url;
                                        if(fileInfoMap.containsKey("videoURLMobile")){
                                            String videoMobILEurl = fileInfoMap.get("videoURLMobile") + "";
                                            if(!(videoMobILEurl.length() == 0 || videoMobILEurl.equalsIgnoreCase("null"))) {
                                                convMsg.mfile.videoMobileURL = videoMobILEurl;
                                            }
                                        }
                                        // On success the file gets status 2, and a message without
                                        // data gets ackStatus 2. The file is cached under its
                                        // server CONTENT_ID.
                                        convMsg.mfile.fileUploadStatus = 2;
                                        if(convMsg.data == null  || convMsg.data.length == 0){
                                            convMsg.ackStatus = 2;
                                        }
                                        DocsCache.masterDocsList.put(convMsg.mfile.id, convMsg.mfile);
                                    }else {
                                        convMsg.mfile.fileUploadStatus = 3;
                                        if (convMsg.data == null || convMsg.data.length == 0)
                                            convMsg.ackStatus = 1;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any parse failure, including an empty or missing reply, marks the
                            // file failed. The message is still delivered with state 12 below.
                            convMsg.mfile.fileUploadStatus=3;
                            e.printStackTrace();
                        }
                        transaction.mResponse.response.put((String) responseParams.get("extra_info"),convMsg);
                        stateListener.handleThreadState(stateListener, 12);
                    }
                    // Drives the bar to 100, which onProgressUpdate accepts even after values
                    // above 80 were filtered.
                    publishProgress(100);
                }else if(extraInfo instanceof CustomGalleryItem){    // need to check attch status
                    Hashtable resp =responseParams;
                    if(resp != null){
                        String extraInfo = (String) resp.get("extra_info");
                        String filePath = (String) resp.get("file_path");
                        if (extraInfo != null && extraInfo.trim().length() > 0) {
                            // The server body carries its own status, and only "200" counts as an
                            // attachment success, even though the HTTP code was already 200.
                            String status1 = FileUtility.getStatus(extraInfo);
                            if (status1.equals("200")) {
                                if (transaction != null) {
                                    if (transaction.extraInfo != null) {
                                        CustomGalleryItem cgItemTemp = (CustomGalleryItem) transaction.extraInfo;
                                        Attachment attachment = cgItemTemp.attachmemt;

                                        HashMap valuePairs = FileUtility.getAttachmentJSONMap(extraInfo);
                                        // The attachment gets status 1, its url points at the
                                        // local file path, and id and name come from the reply
                                        // when present.
                                        attachment.attachmentDetails = new HashMap<>();
                                        attachment.attachmentDetails.put("attachmentInfo", valuePairs);
                                        attachment.status = 1;
                                        attachment.url = filePath;
                                        if (valuePairs != null && valuePairs.size() != 0) {
                                            attachment.id = ComposeModifierHelpers.getStringValue(valuePairs, "id", new StringBuilder(""));
                                            attachment.name = ComposeModifierHelpers.getStringValue(valuePairs, "fileName", new StringBuilder(""));
                                        }
                                        if(cgItemTemp.uploadedTempFile != null) {
                                            cgItemTemp.uploadedTempFile.fileUploadStatus = 2;
                                            // The temporary entry is removed under its temporary
                                            // id before that id is overwritten. tempDocID keeps
                                            // the old id for the database update.
                                            DocsCache.masterDocsList.remove(cgItemTemp.uploadedTempFile.id);
                                            // For a new version, the previous document, found by
                                            // oldVersionDocId, is taken out of its folder, the
                                            // cache and the database.
                                            if(cgItemTemp.uploadedTempFile.isNewVersion && (cgItemTemp.uploadedTempFile.oldVersionDocId != null && !cgItemTemp.uploadedTempFile.oldVersionDocId.isEmpty()))
                                                removeFileFromFolder((MFile) DocsCache.masterDocsList.get(cgItemTemp.uploadedTempFile.oldVersionDocId));
                                            String tempDocID = cgItemTemp.uploadedTempFile.id;
                                            cgItemTemp.uploadedTempFile.id =  attachment.id;
                                            if (valuePairs != null && valuePairs.size() != 0) {
                                                cgItemTemp.uploadedTempFile.mLink = ComposeModifierHelpers.getStringValue(valuePairs, "mlink", new StringBuilder(""));
                                                cgItemTemp.uploadedTempFile.contentType = ComposeModifierHelpers.getStringValue(valuePairs, "contentType", new StringBuilder(""));
                                                String url = ComposeModifierHelpers.getStringValue(valuePairs, "previewURL2", new StringBuilder(""));
                                                if (url!= null && url.length() != 0) {
                                                    cgItemTemp.uploadedTempFile.docPreviewUrl = Utility.convertToHDImage(url);
                                                }else {
                                                    cgItemTemp.uploadedTempFile.docPreviewUrl = "";
                                                }
                                                cgItemTemp.uploadedTempFile.documentUrl = ComposeModifierHelpers.getStringValue(valuePairs, "shortURL", new StringBuilder(""));
                                                cgItemTemp.uploadedTempFile.isDownloaded= true;
                                                cgItemTemp.uploadedTempFile.isViewed = true;
                                                cgItemTemp.uploadedTempFile.name = ComposeModifierHelpers.getStringValue(valuePairs, "fileName", new StringBuilder(""));
                                                // The database row is updated by the temporary id,
                                                // and the cache is re-keyed under the server id.
                                                // Example: temp "t1" with server id "42" ends cached
                                                // under "42".
                                                Utility.updateDocInDB(cgItemTemp.uploadedTempFile,tempDocID);
                                                DocsCache.masterDocsList.put(cgItemTemp.uploadedTempFile.id,cgItemTemp.uploadedTempFile);
                                            }
                                        }
                                        // The key is the status as text, "2", and state 12 marks
                                        // the result as delivered.
                                        transaction.mResponse.response.put(status + "", transaction.extraInfo);
                                        stateListener.handleThreadState(stateListener, 12);
                                    }
                                }
                            } else {
                                // Failure: the attachment gets status 2 and the temporary file
                                // status 3. A new-version file is pulled from its folder.
                                if (transaction != null) {
                                    if (transaction.extraInfo != null) {
                                        CustomGalleryItem cgItemTemp = (CustomGalleryItem) transaction.extraInfo;
                                        cgItemTemp.attachmemt.status = 2;
                                        if(cgItemTemp.uploadedTempFile != null) {
                                            cgItemTemp.uploadedTempFile.fileUploadStatus = 3;
                                            if(cgItemTemp.uploadedTempFile.isNewVersion)
                                                removeFileFromFolder(cgItemTemp.uploadedTempFile);
                                            HashMap valuePairs = FileUtility.getAttachmentJSONMap(extraInfo);
                                            if (valuePairs != null && valuePairs.size() != 0) {
                                                // A non-empty "info" message from the server reply
                                                // is shown to the user as a long toast.
                                                if(valuePairs.get("info")!=null) {
                                                    String message = ComposeModifierHelpers.getMessageValue(valuePairs, "info", new StringBuilder(""));
                                                    if (!(message.isEmpty()))
                                                        MAToast.makeText(context, message, Toast.LENGTH_LONG);
                                                }
                                            }
                                        }
                                        transaction.mResponse.response.put(status + "", transaction.extraInfo);
                                        stateListener.handleThreadState(stateListener, 12);
                                    }
                                }
                            }
                        }else if (transaction != null) {
                            if (transaction.extraInfo != null) {
                                CustomGalleryItem cgItemTemp = (CustomGalleryItem) transaction.extraInfo;
                                cgItemTemp.attachmemt.status = 2;
                                if(cgItemTemp.uploadedTempFile != null) {
                                    cgItemTemp.uploadedTempFile.fileUploadStatus = 3;
                                    if(cgItemTemp.uploadedTempFile.isNewVersion)
                                        removeFileFromFolder(cgItemTemp.uploadedTempFile);
                                }
                                transaction.mResponse.response.put(status + "", transaction.extraInfo);
                                stateListener.handleThreadState(stateListener, 12);
                            }
                        }
                    }
                }
            }else{
                transaction.mResponse.response.put("hashtable", responseParams);
                stateListener.handleThreadState(stateListener, 12);
            }
        }else if(status == 3 || status == 1
                || status == 1003 || status == 4){
            if(extraInfo!=null){
                if(extraInfo instanceof EngageMMessage) {
                    transaction.mResponse.response.put((String) responseParams.get("extra_info"),(EngageMMessage) extraInfo);
                }else if(extraInfo instanceof CustomGalleryItem){
                    CustomGalleryItem cgItemTemp =(CustomGalleryItem) transaction.extraInfo;
                    cgItemTemp.attachmemt.status = 2;
                    if(cgItemTemp.uploadedTempFile != null) {
                        cgItemTemp.uploadedTempFile.fileUploadStatus = 3;
                    }
                    transaction.mResponse.response.put(status + "", transaction.extraInfo);
                }
            }else{
                transaction.mResponse.response.put("hashtable", responseParams);
            }
            // 4: the upload was cancelled
            if(status==4)
                stateListener.handleThreadState(stateListener, 13);
            else
                stateListener.handleThreadState(stateListener, 10);
        }
    }

    /**
     * Reports a cancellation once: the guard makes repeated calls do nothing after uploadStatus
     * reaches 4. The message, attachment or raw table is stored, and state 13 is sent.
     */
    public void handleOnCancelled(){
        if(uploadStatus != 4){
            uploadStatus = 4;
            if(extraInfo!=null){
                if(extraInfo instanceof EngageMMessage) {
                    transaction.mResponse.response.put((String) responseParams.get("extra_info"),(EngageMMessage) extraInfo);
                }else if(extraInfo instanceof CustomGalleryItem){
                    CustomGalleryItem cgItemTemp =(CustomGalleryItem) transaction.extraInfo;
                    cgItemTemp.attachmemt.status = 2;
                    if(cgItemTemp.uploadedTempFile != null) {
                        cgItemTemp.uploadedTempFile.fileUploadStatus = 3;
                    }
                    transaction.mResponse.response.put(uploadStatus + "", transaction.extraInfo);
                }
            }else{
                transaction.mResponse.response.put("hashtable", responseParams);
            }
            stateListener.handleThreadState(stateListener, 13);
        }
    }
    // to cancel the specific upload
    public void uploadCancelled(){
        // Does not call cancel() on the task itself. It only records and reports the cancellation
        // through handleOnCancelled.
        if(uploadStatus != 4)
            handleOnCancelled();
    }

    @Override
    public String toString(){
        return "trans: "+transaction+"currentTransaction.extraInfo "+transaction.extraInfo;
    }

    /**
     * Removes file from its parent folder, found in DocsCache by parentDocID, then from the cache
     * and the AdvancedDocumentsTable. A null file or a missing folder does nothing.
     */
    public final void removeFileFromFolder(MFile file){
        if(file != null) {
            MFolder folder = (MFolder) DocsCache.masterDocsList.get(file.parentDocID);
            if(folder != null) {
                int count = folder.files.size();
                // The loop bound is cached before removal. The break right after removing keeps
                // the index from passing the shrunken list, and only the first match is removed.
                for (int i = 0; i < count; i++) {
                    if (folder.files.get(i).id.equals(file.id)) {
                        folder.files.remove(i);
                        DocsCache.masterDocsList.remove(file.id);
                        // The delete runs under Cache.lock with a database opened and closed per
                        // call. Failures are only printed, after the cache entries are already
                        // gone.
                        synchronized (Cache.lock) {
                            SQLiteDatabase sqb = null;
                            try {
                                DBManager dbManager = new DBManager(context);
                                sqb = dbManager.getWritableDatabase();
                                AdvancedDocumentsTable.deleteDocument(sqb, file.id);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                if (sqb != null)
                                    sqb.close();
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Copies jsonObject into map recursively. Objects become HashMaps, arrays become ArrayLists
     * with object entries converted and other entries kept as they are. Example:
     * {"a":[{"b":1},2],"c":null} becomes {a=[{b=1}, 2], c=null}.
     */
    public static void convertJsonToMap(HashMap<String, Object> map, JSONObject jsonObject) throws JSONException {
        Iterator iterator = jsonObject.keys();
        while(iterator.hasNext()) {
            String key =  (String) iterator.next();
            Object value = jsonObject.get(key);
            if(value instanceof JSONArray) {
                List<Object> valueList = new ArrayList<>();
                for(int i = 0; i < ((JSONArray) value).length(); i++) {
                    Object obj = ((JSONArray) value).get(i);
                    HashMap<String, Object> nestedMap = new HashMap<>();
                    if(obj instanceof JSONObject) {
                        convertJsonToMap(nestedMap, (JSONObject)obj);
                        valueList.add(nestedMap);
                    }else {
                        valueList.add(obj);
                    }
                }
                map.put(key, valueList);
            }else if(value instanceof JSONObject) {
                HashMap<String, Object> nestedMap = new HashMap<>();
                convertJsonToMap(nestedMap,(JSONObject) value);
                map.put(key, nestedMap);
            } else {
                // JSONObject.NULL equals null, so JSON nulls become Java null. A string value of
                // exactly "null" is mapped to null as well.
                if(value==null || value.equals("null") || value.equals(null))
                    value = null;
                map.put(key, value);
            }
        }
    }
}
