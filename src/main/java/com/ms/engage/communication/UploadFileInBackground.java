/*
 * Uploads one file as a multipart/form-data POST on an AsyncTask that starts itself from the
 * constructor, and reports progress and outcome to an IFileUploadListener. onPreExecute installs a
 * new default cookie manager and binds an optional progress bar and label. doInBackground streams
 * the file in chunks of at most 1024 bytes under a precomputed fixed Content-Length, publishing
 * percentages that onProgressUpdate filters before showing. The worker fills uploadStatus and
 * resultMap, and onPostExecute or onCancelled read them on the main thread to pick the listener
 * callbacks, so the listener must be set before the task finishes.
 */
package com.ms.engage.communication;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.microsoft.intune.mam.client.content.MAMContentResolverManagement;
import com.ms.engage.AppResources;
import com.ms.engage.R;
import com.ms.engage.callback.IFileUploadListener;
import com.ms.engage.utils.NetWorkInfoUtility;
import com.ms.engage.utils.Utility;

import java.util.Objects;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

import ms.imfusion.communication.MHttpsConnection;

public class UploadFileInBackground extends AsyncTask<String, Integer, Integer> {
    public IFileUploadListener listener;
    /**
     * Set to 1 once the file stream is open, 2 on HTTP 200, 3 on any failure, and 4 by
     * onCancelled.
     */
    public int uploadStatus;
    /**
     * Created in doInBackground, so it is null before the task runs; keys are "response",
     * "file_path" and, on HTTP 200 only, "extra_info".
     */
    public Hashtable resultMap;
    public final Context context;
    public View view;
    public String fileName;
    public final String filePath;
    public String serverUrl;
    public final Object target;
    public final String  boundary;

    public URL uploadUrl;
    public final String lineEnd = "\r\n";
    public final String twoHyphens = "--";
    public int progress = 0;
    public String progressText="";
    public ProgressBar progressBar= null;
    public TextView progressTextView=null;
    public final String viewTag = "";

    /**
     * execute runs here, so the upload starts at construction and the call must be made on the
     * main thread; the three strings passed to it are ignored, because doInBackground reads the
     * fields instead.
     */
    public UploadFileInBackground(String serverUrl,String filePath,String boundary,String fileName,String domainName, Context context,Object target,View view) {
        this.serverUrl=serverUrl;
        this.filePath=filePath;
        this.boundary=boundary;
        this.context = context;
        this.target = target;
        this.fileName = fileName;
        this.view = view;
        if(target == null){
            progressText = "0 %";
        }else{
            progressText = context.getString(R.string.loading);
        }
        execute(serverUrl,filePath,boundary );
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        // Each upload replaces the process-wide default cookie handler with an empty one; the
        // Cookie header is set by hand later from Utility.getCookie.
        CookieManager manager = null;
        manager=new CookieManager();
        CookieHandler.setDefault(manager);

        // Bind views if provided at construction
        if (view != null) {
            bindProgressViews();
        }
    }

    /**
     * Both the bar and the label are used without a null check, so the view must contain
     * progress_bar and progress_bar_unit; the bar starts indeterminate until progress arrives.
     */
    public final void bindProgressViews() {
        progressBar = view.findViewById(AppResources.ViewIds.progress_bar);
        progressBar.setProgress(progress);
        progressBar.setIndeterminate(true);
        progressTextView = view.findViewById(AppResources.ViewIds.progress_bar_unit);
        progressTextView.setText(progressText);

        if(target != null) {
            if (view != null && view.findViewById(AppResources.ViewIds.file_cancel_btn) != null) {
                view.findViewById(AppResources.ViewIds.file_cancel_btn).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the final uploadStatus; a cancel returns early with status 1, and AsyncTask then
     * calls onCancelled instead of onPostExecute.
     */
    @Override
    public Integer doInBackground(String... params) {
        Context context = this.context;
        String boundary =  this.boundary;
        String fileName=this.filePath;
        resultMap=new Hashtable();
        int bytesRead, bytesAvailable, bufferSize, chunkSize;
        byte[] buffer;
        int maxBufferSize = 1024;

        FileInputStream fileInputStream = null;
        DataOutputStream outputStream = null;
        long size = 0L;


        try{
            // With no network, the result matches the exception paths (status 3, response "1000")
            // and no request is made.
            if(!NetWorkInfoUtility.isNetWorkAvailableNow(context)){
                uploadStatus = 3;
                this.resultMap.put("response", "1000");
                this.resultMap.put("file_path", fileName);
                return uploadStatus;
            }

            if(fileName==null){

                InputStream is = MAMContentResolverManagement.openInputStream(context.getContentResolver(),null);
                fileInputStream = (FileInputStream) is;

            }else{
                File file = new File(fileName);
                size = file.length();
                fileInputStream = new FileInputStream(file);
                size = file.length();
            }
            uploadStatus = 1;
            HttpURLConnection connection;

            // The field itself is overwritten, so "a b" becomes "a+b" for this and any later use.
            String rebuilt = serverUrl.replaceAll(" ", "+");
            serverUrl = rebuilt;

            uploadUrl = new URL(serverUrl);
            if(serverUrl.startsWith("https"))
            {
                connection= MHttpsConnection.getConnection(serverUrl);
            }
            else
            {
                connection = (HttpURLConnection) uploadUrl.openConnection();
            }
            if (Utility.getCookie() != null) {
                connection.setRequestProperty("Cookie", Utility.getCookie());
            }

            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);

            connection.setRequestMethod("POST");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary="+boundary);
            if (fileInputStream != null) {
                bytesAvailable= fileInputStream.available();

                // Each string's length equals the bytes sent, because writeBytes emits one byte
                // per char; the sum must match the written body exactly or fixed-length streaming
                // fails. Example: boundary "XYZ", name "a.txt", 500 bytes: the trailer adds
                // 2+2+3+2+2=11 and the header 116, giving 627.
                int fileSize = bytesAvailable+lineEnd.length()+twoHyphens.length()+boundary.length()+twoHyphens.length()+lineEnd.length()+this.computeBodyLength();

                connection.setRequestProperty("Content-Length", "" + fileSize);

                //To send definite Content-Length for the POST, FixedLengthStreaming is used
                connection.setFixedLengthStreamingMode(fileSize);

                outputStream = new DataOutputStream( connection.getOutputStream());
                // file upload header
                outputStream.writeBytes(twoHyphens + boundary + lineEnd);
                // This repeats the replacement in computeBodyLength, so the name written matches
                // the name counted.
                this.fileName = this.fileName.replaceAll(" ", "_");
                outputStream.writeBytes("Content-Disposition: form-data; name=\"userfile\"; filename=\""+this.fileName+"\""+lineEnd);
                outputStream.writeBytes("Content-Type: application/octet-stream"+lineEnd);
                outputStream.writeBytes(lineEnd);

                // A cancel that arrives before the body starts returns before any file bytes are
                // written. The listener hears of a cancel from onCancelled, on the main thread.
                if(isCancelled()){
                    return uploadStatus;
                }
                // create a buffer of maximum size
                chunkSize = Math.min(fileInputStream.available(), maxBufferSize);
                buffer = new byte[chunkSize];
                bufferSize = chunkSize;

                // read file and write it into form...
                bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                long total=0L;
                // The bar is a view, so it turns determinate on the main thread.
                final ProgressBar bar = progressBar;
                if(bar != null){
                    new Handler(Looper.getMainLooper()).post(() -> bar.setIndeterminate(false));
                }
                // Each read is capped by the decremented bytesAvailable, so once it reaches 0 a
                // zero-length read returns 0 and the loop ends.
                while (bytesRead > 0){

                    if(isCancelled()){
                        return uploadStatus;
                    }


                    outputStream.write(buffer, 0, bytesRead);
                    bytesAvailable-=bytesRead;
                    total+=bytesRead;

                    // Example: size 3000 gives 34, 68 and 100 after reads of 1024, 1024 and 952
                    // bytes.
                    int calculatedProgress = (int) ((total * 1.0 / size)*100.0);
                    publishProgress(calculatedProgress);
                    chunkSize = Math.min(bytesAvailable, maxBufferSize);
                    bufferSize = chunkSize;
                    bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                }
            }
            // end of body
            if(outputStream != null){
                // This trailer is the CRLF, "--", boundary, "--", CRLF already counted in the
                // Content-Length.
                outputStream.writeBytes(lineEnd);
                outputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
                outputStream.flush();
            }
            // the request stream is not closed once the body is complete
            outputStream = null;

            // close file stream
            if(fileInputStream != null){
                fileInputStream.close();
            }

            // Get Response
            int serverResponseCode = connection.getResponseCode();
            // Only 200 counts as success; any other code gives status 3, though the code is still
            // stored under "response".
            if(serverResponseCode==HttpURLConnection.HTTP_OK)
            {

                InputStream is = connection.getInputStream();

                is.available();

                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                StringBuilder sb=new StringBuilder(2048);
                String line;
                // readLine drops line terminators, so "extra_info" holds the body's lines joined
                // with no separator.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }

                this.resultMap.put("extra_info", sb.toString());
                uploadStatus = 2;
                is.close();
                reader.close();
            }
            else
            {
                uploadStatus = 3;
            }
            this.resultMap.put("response", serverResponseCode+"");
            this.resultMap.put("file_path", fileName);

        }catch(MalformedURLException ex){
            // All three catch blocks give the same result: status 3 with response "1000".
            ex.getMessage();
            uploadStatus = 3;
            this.resultMap.put("response", "1000");
            this.resultMap.put("file_path", fileName);
        }catch (IOException e) {
            e.getMessage();
            uploadStatus = 3;
            this.resultMap.put("response", "1000");
            this.resultMap.put("file_path", fileName);
        }catch (Throwable t) {
            t.getMessage();
            uploadStatus = 3;
            this.resultMap.put("response", "1000");
            this.resultMap.put("file_path", fileName);
        }finally {
            // outputStream is still non-null here only after a cancel or an exception, because it
            // is set to null once the trailer is flushed.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception e) {
                }
            }
        }
        return uploadStatus;
    }

    /**
     * The listener must be non-null by now. With a target, it gets the target and "extra_info",
     * which is null unless the server returned 200; without one, it gets the whole map tagged
     * "hashtable".
     */
    @Override
    public void onPostExecute(Integer result) {
        if(target != null){
            target.hashCode();
            listener.onUploadFileHandled(target, this.resultMap.get("extra_info"));
        }else{
            listener.onUploadFileHandled(resultMap, "hashtable");
        }
        if(result==2)
        {
            Objects.toString(target);
            listener.OnUploadSuccess(target);
        }
        else if(result==3 || result == 1 || result == 1003){
            listener.OnUploadFailure(result+"");
        }


    }


    /**
     * Afterwards onProgressUpdate skips the bar, since it checks both references, but progress and
     * progressText keep updating for getProgress and getProgressText.
     */
    public void resetView(){
        this.view = null;
        this.progressBar = null;
    }

    public void setFileUploadListener(IFileUploadListener listener){
        this.listener = listener;
    }

    public int getUploadStatusProgress() {
       return this.uploadStatus;
    }

    /**
     * Setting 4 here before a cancel stops onCancelled from calling the listener.
     */
    public void setUploadStatusProgress(int status) {
       this.uploadStatus = status;
    }


    @Override
    public void onProgressUpdate(Integer... values) {
        // Negative values and values from 81 to 99 are dropped, so the bar stops at 80 or below
        // until the final 100; for example 85 is ignored.
        if(values[0]<0 || !(values[0]<=80 || values[0]==100) ){
            return;
        }
        progress = values[0];
        progressText = values[0]+" %";

        // viewTag is the empty string, so the bar turns determinate only when the view's tag is
        // "", or when the tag is null and there is no target; any other tag keeps it indeterminate
        // while the label still updates.
        if(progressBar != null && view != null){
            if(viewTag.equals(view.getTag())){
                progressBar.setIndeterminate(false);
                progressBar.setProgress(values[0]);
            }else{
                if(view.getTag() == null && target == null){
                    progressBar.setIndeterminate(false);
                    progressBar.setProgress(values[0]);
                }else{
                    progressBar.setIndeterminate(true);
                }
            }
        }
        if(progressTextView != null){
            progressTextView.setText(progressText);
        }
    }

    /**
     * Rebinding shows the stored progress text and resets the bar to indeterminate until the next
     * update.
     */
    public void setView(View _view){
        this.view = _view;
        if (view != null) {
            bindProgressViews();
        }
    }
    public int getProgress() {
        return progress;
    }

    public String getProgressText() {
        return progressText;
    }

    @Override
    public void onCancelled() {
        // AsyncTask calls this on the main thread once doInBackground returns after a cancel.
        // Listeners are told only when the status was not already 4, so they hear of it once.
        if(uploadStatus != 4){
            uploadStatus = 4;
            listener.onUploadFileHandled(target, "message");
            listener.OnUploadCancel();
        }
    }

    // Length of the multipart part header; also normalizes the file name
    public final int computeBodyLength(){

        // Example: boundary "XYZ" and name "a.txt" give 7 + 67 (disposition line) + 40
        // (content-type line) + 2 = 116.
        int computedLength = twoHyphens.length() + boundary.length() + lineEnd.length();
        // This changes the fileName field, so the name later written to the stream is the one with
        // underscores.
        fileName = fileName.replaceAll(" ", "_");
        computedLength += ("Content-Disposition: form-data; name=\"userfile\"; filename=\"" +fileName+ "\""+ lineEnd ).length();
        computedLength += ("Content-Type: application/octet-stream" + lineEnd).length();

        return computedLength + lineEnd.length();
    }
}
