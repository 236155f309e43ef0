/*
 * Uploads a batch of local files to the server in the background, posting each one as a
 * single-part multipart/form-data request and reporting a result for each file. The constructor
 * starts the task at once. onPreExecute installs a process-wide cookie manager and binds the
 * optional progress views. doInBackground then walks the url array and hands each url, with the
 * file path and name at the same index, to performUpload. performUpload streams the file in 1 KB
 * chunks under a precomputed Content-Length and returns a status code plus a map holding the
 * response body. doInBackground turns each result into a status and an MFile, kept in two lists
 * indexed like the urls, which onPostExecute uses to update the matching gallery items and notify
 * the listener.
 */
package com.ms.engage.communication;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.Cache.MFile;
import com.ms.engage.R;
import com.ms.engage.callback.IFileUploadListener;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.NetWorkInfoUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.NumberProgressBar;

import java.util.Objects;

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
import java.util.Hashtable;

import ms.imfusion.communication.MHttpsConnection;

/**
 * @description Uploads files to the server one after another using multipart requests
 * @asynctask
 */
public class UploadMulitpleFileInBackground extends
        AsyncTask<String, Integer, ArrayList<Integer>>
{
    /**
     * @variable fileUploadListener - Listener notified about upload failures and handled files.
     */
    public volatile IFileUploadListener fileUploadListener;
    /**
     * @variable context - Context used for the network check and string resources.
     */
    public final Context context;

    /**
     * Paths and display names indexed like the url array passed to execute; each must have at
     * least as many entries as there are urls.
     */
    public final String[] filePaths, fileNames;
    /**
     * Multipart delimiters: every boundary line is twoHyphens + boundary + lineEnd, and the
     * closing one adds twoHyphens again before lineEnd.
     */
    public final String boundary,lineEnd,twoHyphens;
    public URL uploadUrl;
    /**
     * Rebuilt by each performUpload call, with keys extra_info (response body on HTTP 200),
     * response (HTTP code, or 1000 when there is none) and file_path.
     */
    public Hashtable resultMap;
    public int totalFiles;
    /**
     * One status code per url, in order: 2 for success, 3 for failure, and 4 or 1 when the task
     * was cancelled before or during the file data.
     */
    public ArrayList resultCodes;
    /**
     * One MFile per url, null unless the server accepted the file; kept at the same index as
     * resultCodes.
     */
    public ArrayList uploadedFiles;
    public NumberProgressBar progressBar;
    public TextView progressUnit;
    /**
     * Text shown under the progress bar; written on the background thread for each file and read
     * by onProgressUpdate on the UI thread.
     */
    public String progressMessage;
    /**
     * Gallery entries, cast to CustomGalleryItem in onPostExecute and indexed like the urls; null
     * when the uploads are not tied to gallery items.
     */
    public final Object[] galleryItems;
    /**
     * Last percentage accepted by onProgressUpdate, which onPreExecute puts back on the bar.
     */
    public int lastProgress;
    public final View rootView;

    /**
     * execute runs inside the constructor, so onPreExecute and its view lookups happen before the
     * constructor returns, on the caller's thread, which must be the UI thread. A listener set
     * afterwards through setFileUploadListener is seen only by callbacks that run after that
     * point.
     */
    public UploadMulitpleFileInBackground(String[] url, String[] filePath, String bndry, String[] fileName, String twohyp, Context ctx, Object[] imagePath, View view, Activity activity)
    {
        this.lineEnd = "\r\n";
        this.twoHyphens = "--"; 
        this.lastProgress = 0;
        this.progressMessage = "";
        this.progressBar = null;
        this.progressUnit = null;
        this.filePaths = filePath;
        this.boundary = bndry;
        this.context = ctx;
        this.galleryItems = imagePath;
        this.fileNames = fileName;
        this.rootView = view;
        // Without gallery items the label starts as a percentage; with them it shows the importing
        // string until the first file begins.
        this.progressMessage = imagePath == null ? "0 %" : context.getString(R.string.importing);
        new SoftReference<>(activity);
        execute(url);
    }

    /**
     * Counts the bytes of the part header: the opening boundary line, the Content-Disposition line
     * with spaces in the name turned into underscores, the Content-Type line and the blank
     * separator line. String lengths equal byte counts because writeBytes emits one byte per char.
     * Example: boundary XYZ and name "a b.jpg" give 7 + 69 + 40 + 2 = 118.
     */
    public final int getMultipartHeaderLength(String file)
    {
        int length = twoHyphens.length() + boundary.length() + lineEnd.length();
        length += ("Content-Disposition: form-data; name=\"userfile\"; filename=\"" + file.replaceAll(" ", "_") + "\"" + lineEnd).length();
        length += ("Content-Type: application/octet-stream" + lineEnd).length();
        length += lineEnd.length();

        return length;
    }

    /**
     * Reports whether any network can be used, with a separate rule set for releases below 2.
     */
    public boolean isConnectable(TelephonyManager tm, Context ctx) 
    {
        boolean result = false;
        // The service lookup and the network listing sit outside the try, so an exception from
        // them reaches the caller instead of yielding false.
        final ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
        try
        {
            @SuppressWarnings("unused")
            String model = Build.MODEL;
            String release = Build.VERSION.RELEASE.trim();
            // Only the first three characters are parsed: "4.4.2" gives 4.4 and "11.0.1" gives
            // 11.0, since "11." parses. A non-numeric release throws, and the catch returns false.
            float os_version = Float.parseFloat(release.length() > 3 ? release.substring(0, 3) : release);
            if (os_version < 2)
            {
                boolean is_cdma = false, isWifi = false, isOthers = false;
                
                if (tm.getNetworkType() == 6 || tm.getNetworkType() == 7)
                    is_cdma = true;
                
                for (NetworkInfo netInfo1 : netInfo)
                {
                    @SuppressWarnings("unused")
                    String name = netInfo1.getTypeName();
                    @SuppressWarnings("unused")
                    String subtype = netInfo1.getSubtypeName();
                    @SuppressWarnings("unused")
                    String state = Objects.toString(netInfo1.getState());
                    @SuppressWarnings("unused")
                    String detailed = Objects.toString(netInfo1.getDetailedState());
                    
                    boolean isConnected = netInfo1.isConnectedOrConnecting();
                    if (netInfo1.getSubtypeName().contains("CDMA"))
                        is_cdma = true;
                    if (netInfo1.getTypeName().contains("WIFI"))
                        isWifi = true;
                    if (netInfo1.isConnectedOrConnecting() == true && !netInfo1.getSubtypeName().contains("CDMA"))
                    {
                        @SuppressWarnings("unused")
								String connectionStatus = netInfo1.getTypeName();
                        isOthers = true;
                        // Once CDMA is known, the first connected non-CDMA network is enough to
                        // stop scanning.
                        if (is_cdma == true)
                            break;
                    }                
                }
                
                // With CDMA, the result is true only when Wi-Fi exists and another connected
                // network was found. Without CDMA, it is true when another connected network was
                // found. Any case matching no branch falls through to the false result at the end.
                if (is_cdma == true && isWifi == true && isOthers == true)
                    return true;
                else if (is_cdma == true && isWifi == true && isOthers == false)
                    return false;
                else if (is_cdma == true && isWifi == false)
                    return false;
                else if (is_cdma == false && isOthers == true)
                    return true;
            }
            else
            {
                @SuppressWarnings("unused")
                    int phoneType = tm.getPhoneType();
                for (NetworkInfo netInfo1 : netInfo)
                {
                    @SuppressWarnings("unused")
                        String name = netInfo1.getTypeName();
                    @SuppressWarnings("unused")
                        String subtype = netInfo1.getSubtypeName();
                    @SuppressWarnings("unused")
                        String state = Objects.toString(netInfo1.getState());
                    @SuppressWarnings("unused")
                        String detailed = Objects.toString(netInfo1.getDetailedState());
    
                    boolean isConnected = netInfo1.isConnectedOrConnecting();
                    // The first network that is connected or connecting makes the check pass at
                    // once; with none, it returns false.
                    if (netInfo1.isConnectedOrConnecting() == true)
                    { 
                        @SuppressWarnings("unused")
                            String connectionStatus = netInfo1.getTypeName();
                        return true;
                    }
                }
                
                return false;
            }
        }
        catch(Exception exc)
        {
            result = false;   
        }
        
        return result;
    }
    
	@Override
    public void onPreExecute()
    {
        super.onPreExecute();
		//Used for setting cookie globally. Which is used by url connection internally.
		CookieManager cookieManager = new CookieManager();
		// The default handler is global to the process, so every HttpURLConnection created
		// afterwards shares this cookie store, not just the ones this task opens.
		CookieHandler.setDefault(cookieManager);
		
        // Without a root view, onProgressUpdate still records lastProgress but draws nothing. With
        // one, both view ids are expected to exist in it.
        if (rootView != null)
        {
            progressBar = (NumberProgressBar) rootView.findViewById(R.id.progress_bar);
            progressBar.setProgress(lastProgress);
            progressUnit = (TextView) rootView.findViewById(R.id.progress_bar_unit);
            progressUnit.setText(progressMessage);
        }
	}

    public void setFileUploadListener(IFileUploadListener listner) {
        this.fileUploadListener = listner;
    }

	/**
	 * Uploads the urls one at a time, in order, and a failure on one file does not stop the rest.
	 * After cancellation the loop still visits the remaining urls, and each one stops at
	 * performUpload's first cancellation check.
	 */
	@Override
    public ArrayList<Integer> doInBackground(String... url)
    {
        final Context ctx = context;
        totalFiles = url.length;
        resultCodes = new ArrayList<>();
        uploadedFiles = new ArrayList();

        for (int i = 0; i < url.length; i++) {
            // Exactly one code is added per pass, so index equals i + 1, e.g. "Uploading 2/5" on
            // the second of five files.
            int index = resultCodes.size() + 1;
            progressMessage = "Uploading " + index + "/" + totalFiles + "\n\n" + fileNames[i];
            Object[] uploadResult = performUpload(url[i], filePaths[i], fileNames[i], boundary, twoHyphens, lineEnd, ctx);
            int status = (int) uploadResult[0];
            String fileName = fileNames[i];
            SparseArray<Object> param = new SparseArray<>();
            MFile mFile = null;
            // Only an HTTP 200 can become a success. Its body must also carry status 200 for
            // FileUtility.getStatus; otherwise the server's info text, or a generic message, is
            // reported and the code drops to 3.
            if (status == 2) {
                Hashtable resultMap = (Hashtable) uploadResult[1];
                String infoValue;
                boolean isThrowException;
                String retVal = (String) resultMap.get("extra_info");
                if (retVal != null && retVal.trim().length() > 0) {
                    if (FileUtility.getStatus(retVal).equals("200")) {
                        // The type is everything after the first dot, so "photo.final.jpg" yields
                        // "final.jpg", and a name without a dot yields an empty type.
                        int startPos = fileName.indexOf(".");
                        String type = "";
                        if (startPos > -1)
                            type = fileName.substring(startPos + 1);
                        mFile = FileUtility.formFileUploadedByMe(retVal, "N", "1", "", "", "", type);
                        infoValue = "";
                        isThrowException = false;
                    } else {
                        infoValue = FileUtility.getJSONValue(retVal, "info");
                        if (infoValue == null || infoValue.trim().length() == 0) {
                            infoValue = ctx.getString(R.string.unable_to_upload_file);
                        }
                        isThrowException = true;
                    }
                } else {
                    infoValue = ctx.getString(R.string.unable_to_upload_file);
                    isThrowException = true;
                }

                // The outcome travels through keys 0 to 2 of the SparseArray: the message, the
                // uploaded MFile and whether it counts as a failure.
                param.put(0, infoValue);
                param.put(1, mFile);
                param.put(2, isThrowException);
                if ((boolean) param.get(2)) {
                    if (fileUploadListener != null)
                        fileUploadListener.OnUploadFailure((String) param.get(0));
                    status = 3;
                }
                mFile = (MFile) param.get(1);
            } else {
                if (fileUploadListener != null)
                    fileUploadListener.OnUploadFailure(ctx.getString(R.string.error_uploading) + " " + fileNames[i] + ".");
            }

            // Both lists grow together once per url, so onPostExecute can pair them by index.
            resultCodes.add(status);
            uploadedFiles.add(mFile);
        }
        return resultCodes;
    }

    /**
     * Posts one file and returns {status, resultMap}. The status is 2 on HTTP 200; 3 on no
     * network, a non-200 reply or any exception; 4 if cancelled before the data; and 1 if
     * cancelled during it.
     */
    private Object[] performUpload(String url, String filePath, String fileName, String boundary, String twoHyphens, String lineEnd, Context context) {

        resultMap = new Hashtable();
        int statusOfUpload = 3;
        long totalSize = 0;
        DataOutputStream outputStream = null;
        FileInputStream flInput = null;
        try
        {
            if (NetWorkInfoUtility.isNetWorkAvailableNow(context)) {
                // With a null path flInput stays null, so the available() call below throws, and
                // the Throwable branch returns 3 with response 1000.
                if (filePath != null) {
                    File file = new File(filePath);
                    file.length();
                    flInput = new FileInputStream(file);
                    totalSize = file.length();
                }
                // Spaces in the url become '+' before it is parsed; no other escaping is applied.
                String encodedUrl = url.replaceAll(" ","+");
                uploadUrl = new URL(encodedUrl);

                HttpURLConnection conn = null;
                // Https urls get their connection from MHttpsConnection; other schemes use the
                // URL's own connection.
                if (encodedUrl.startsWith("https")) {
                    conn = MHttpsConnection.getConnection(encodedUrl);
                } else {
                    conn = (HttpURLConnection) this.uploadUrl.openConnection();
                }

                String cookie = Utility.getCookie();

                if (null != cookie) {
                    conn.setRequestProperty("Cookie", Utility.getCookie());
                }

                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

                // The body size is taken from available() on the fresh stream. It must match the
                // bytes actually written, since fixed-length streaming makes the connection fail
                // when the counts differ.
                int bytesAvailable = flInput.available();
                int contentLength = bytesAvailable;

                // Adds the closing delimiter --boundary--CRLF, the part header and the CRLF that
                // ends the file data. Example: a 1000-byte file with boundary XYZ and name "a
                // b.jpg" gives 1000 + 9 + 118 + 2 = 1129.
                contentLength += twoHyphens.length()
                        + boundary.length() + twoHyphens.length()
                        + lineEnd.length();

                contentLength += getMultipartHeaderLength(fileName);

                contentLength += lineEnd.length();
                conn.setRequestProperty("Content-Length", "" + contentLength);

                // Fixed-length mode sends the body without buffering it whole in memory and
                // requires exactly contentLength bytes to be written.
                conn.setFixedLengthStreamingMode(contentLength);

                outputStream = new DataOutputStream(conn.getOutputStream());

                outputStream.writeBytes(twoHyphens + boundary + lineEnd);

                outputStream.writeBytes("Content-Disposition: form-data; name=\"userfile\"; filename=\"" + fileName.replaceAll(" ", "_") + "\"" + lineEnd);
                outputStream.writeBytes("Content-Type: application/octet-stream" + lineEnd);
                outputStream.writeBytes(lineEnd);

                // Cancellation before any file data returns code 4 after the header is already
                // written.
                if (isCancelled())
                {
                    onCancelled();
                    return new Object[]{4,resultMap};
                }
                long writenDataSize = 0;
                // An empty file gives a zero-length buffer; read then returns 0, the loop never
                // runs, and no division by the zero totalSize happens.
                int bufferSize = Math.min(flInput.available(), 1024);
                byte[] pack = new byte[bufferSize];
                int buffCnt = flInput.read(pack, 0, bufferSize);
                while (buffCnt > 0)
                {
                    if (isCancelled())
                    {
                        onCancelled();
                        return new Object[]{1,resultMap};
                    }

                    outputStream.write(pack, 0, buffCnt);

                    writenDataSize += buffCnt;
                    // Percent of the file sent so far: a 3000-byte file reports 34, 68 and 100
                    // after its three chunks.
                    int percentage = (int) ((double)writenDataSize / (double)totalSize *100);
                    publishProgress(percentage);

                    bytesAvailable -= buffCnt;
                    // Reads are capped by the bytes still counted as available, so the loop stops
                    // after exactly the counted size even if the file has grown. At zero the read
                    // length is 0, and read returns 0.
                    buffCnt = flInput.read(pack, 0, Math.min(bytesAvailable, 1024));
                }

                // The CRLF ending the file data, then the closing boundary; both were counted in
                // contentLength.
                outputStream.writeBytes(lineEnd);
                outputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
                outputStream.flush();
                // From here on the finally block leaves the output stream open
                outputStream = null;

                flInput.close();
                flInput = null;

                // Reading the response code completes the request; a non-200 code keeps status 3
                // and stores no extra_info.
                int serverResponseCode = conn.getResponseCode();

                if (serverResponseCode == 200) {
                    statusOfUpload = 2;

                    InputStream ips = conn.getInputStream();
                    ips.available();

                    //Reads the response
                    BufferedReader rd = new BufferedReader(new InputStreamReader(ips));

                    StringBuffer sb = new StringBuffer(2048);
                    String line;
                    // Lines are joined without separators, so the stored body loses its line
                    // breaks.
                    while ((line = rd.readLine()) != null) {
                        sb.append(line);
                    }
                    String response = sb.toString();
                    resultMap.put("extra_info", response);

                    ips.close();
                    ips = null;

                    rd.close();
                    rd = null;
                }
                else
                {
                    statusOfUpload = 3;
                }

                // Recorded for both 200 and non-200 replies.
                resultMap.put("response", serverResponseCode + "");
                resultMap.put("file_path", filePath);
            }
            else
            {
                // With no network nothing is opened, and the result is code 3 with response 1000.
                onCancelled();
                statusOfUpload = 3;
                resultMap.put("response", "1000");
                resultMap.put("file_path", filePath);
            }
        }
        catch (MalformedURLException ex)
        {
            statusOfUpload = 3;
            ex.getMessage();
            resultMap.put("response", "1000");
            resultMap.put("file_path", filePath);
        }
        catch (IOException ioe)
        {
            statusOfUpload = 3;
            ioe.getMessage();
            resultMap.put("response", "1000");
            resultMap.put("file_path", filePath);
        }
        catch (Throwable t)
        {
            statusOfUpload = 3;
            t.getMessage();
            resultMap.put("response", "1000");
            resultMap.put("file_path", filePath);
        }
        finally {
            // Closes the file stream when an early return or an exception left it open.
            if (flInput != null) {
                try {
                    flInput.close();
                } catch (Exception ignored) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
        return new Object[]{statusOfUpload, resultMap};
    }

    /**
     * Runs on the UI thread with one code per url. For gallery items, code 2 sets the attachment
     * status to 1, and codes 3, 1 and 1003 set it to 2; any other code leaves it unchanged. The
     * listener then receives the item, or null, and the MFile at the same index, which is null for
     * any file not accepted.
     */
    @Override
    public void onPostExecute(ArrayList<Integer> result) {
        Objects.toString(result);
        for (int i = 0; i < result.size(); i++) {
            int status = result.get(i);
            if (galleryItems != null && status == 2) {
                ((CustomGalleryItem)galleryItems[i]).attachmemt.status = 1;
            } else if (galleryItems != null && (status == 3 || status == 1 || status == 1003)) {
                ((CustomGalleryItem)galleryItems[i]).attachmemt.status = 2;
            }
            fileUploadListener.onUploadFileHandled(galleryItems != null ? galleryItems[i] : null, uploadedFiles.get(i));
        }

    }

    @Override
    public void onProgressUpdate(Integer... progress) {

        int progressUpdated = progress[0];
        // Only values 0 to 80 or exactly 100 are applied, so 81 to 99 never reach the bar. In the
        // 3000-byte example the bar shows 34, 68 and then 100, each time with the current
        // progressMessage.
        if (progressUpdated >= 0 && progressUpdated <= 80 || progressUpdated == 100) {
            lastProgress = progress[0];
            if (progressBar != null && progressUnit != null) {
                progressBar.setProgress(lastProgress);
                progressUnit.setText(progressMessage);
            }
        }
    }
}
