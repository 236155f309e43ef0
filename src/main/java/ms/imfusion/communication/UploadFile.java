/*
 * Uploads one file, given as a path or a content Uri, as a single multipart/form-data POST part
 * named userfile, on a new thread that each constructor starts. run checks connectivity, opens the
 * file, sends a Content-Length computed ahead of time from the stream's available byte count plus
 * contentLength's header size, streams the file in chunks of at most 1024 bytes, and reads the
 * body on status 200. When a listener is set it gets a Hashtable whose "response" holds the status
 * as a string or "1000" on any failure, plus "extra_info" with the body on 200.
 */
package ms.imfusion.communication;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.microsoft.intune.mam.client.content.MAMContentResolverManagement;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

public class UploadFile
  implements Runnable
{
  public final String boundary;
  public final Context context;
  public String fileName;
  public final Uri fileUri;
  public final String filePath;
  public final IHttpResponseListener listener;
  public URL parsedUrl;
  public final String tag;
  public String url;
  
  public UploadFile(String url, Uri fileUri, String boundary, String fileName, String tag, IHttpResponseListener listener, Context context)
  {
    this.url = url;
    this.fileUri = fileUri;
    this.boundary = boundary;
    this.listener = listener;
    this.tag = tag;
    this.context = context;
    this.filePath = null;
    this.fileName = fileName;
    // The thread starts only after every field is set, so run sees a complete object and callers
    // need no further call.
    new Thread(this).start();
  }
  
  public UploadFile(String url, String filePath, String boundary, String fileName, String tag, IHttpResponseListener listener, Context context)
  {
    this.url = url;
    this.filePath = filePath;
    this.boundary = boundary;
    this.listener = listener;
    this.tag = tag;
    this.context = context;
    this.fileUri = null;
    this.fileName = fileName;
    new Thread(this).start();
  }
  
  // Length of the multipart part header written before the file data
  public final int contentLength()
  {
    // Counts "--", the boundary and CRLF. Example: boundary "abc" and name "a b.jpg" give 7 + 66 +
    // 40 + 2 = 115. The name's spaces become underscores here, as run does again before writing
    // it, so the counted and written names match.
    int boundaryLineLength = this.boundary.length() + 4;
    this.fileName = this.fileName.replaceAll(" ", "_");
    int headerLength = ("Content-Disposition: form-data; name=\"userfile\"; filename=\"" + this.fileName + "\"\r\n").length() + boundaryLineLength;
    return "Content-Type: application/octet-stream\r\n".length() + headerLength + 2;
  }
  
  /**
   * For releases parsed below 2.0 the CDMA and Wi-Fi rules below decide. Newer releases return
   * true as soon as any network is connected or connecting, else false. Any exception, such as a
   * release string that is not a number, gives false.
   */
  public boolean isConnectable(TelephonyManager manager, Context context)
  {
    NetworkInfo[] allNetworkInfo = ((ConnectivityManager)context.getSystemService("connectivity")).getAllNetworkInfo();
    try
    {
      String model = Build.MODEL;
      String release = Build.VERSION.RELEASE.trim();
      // Only the first three characters are parsed, so "4.4.2" becomes 4.4 and "10" becomes 10.0.
      float version = release.length() > 3 ? Float.parseFloat(release.substring(0, 3)) : Float.parseFloat(release);
      if (version < 2.0F)
      {
        boolean isCdma = (manager.getNetworkType() == 6) || (manager.getNetworkType() == 7);
        boolean hasWifi = false;
        boolean isConnected = false;
        for (NetworkInfo info : allNetworkInfo)
        {
          info.getTypeName();
          info.getSubtypeName();
          String.valueOf(info.getState());
          String.valueOf(info.getDetailedState());
          info.isConnectedOrConnecting();
          if (info.getSubtypeName().contains("CDMA")) {
            isCdma = true;
          }
          if (info.getTypeName().contains("WIFI")) {
            hasWifi = true;
          }
          // The scan stops early only while no CDMA sign has been seen; otherwise it goes on so a
          // later Wi-Fi entry can still set hasWifi.
          if ((info.isConnectedOrConnecting()) && (!info.getSubtypeName().contains("CDMA")))
          {
            info.getTypeName();
            isConnected = true;
            if (!isCdma) {
              break;
            }
          }
        }
        // CDMA with Wi-Fi returns whether a non-CDMA network is up; CDMA without Wi-Fi returns
        // false; without CDMA the connected flag decides.
        if ((isCdma) && (hasWifi) && (isConnected)) {
          return true;
        }
        if ((isCdma) && (hasWifi) && (!isConnected)) {
          return false;
        }
        if ((isCdma) && (!hasWifi)) {
          return false;
        }
        return isConnected;
      }
      manager.getPhoneType();
      for (NetworkInfo info : allNetworkInfo)
      {
        info.getTypeName();
        info.getSubtypeName();
        String.valueOf(info.getState());
        String.valueOf(info.getDetailedState());
        info.isConnectedOrConnecting();
        if (info.isConnectedOrConnecting())
        {
          info.getTypeName();
          return true;
        }
      }
      return false;
    }
    catch (Exception e) {}
    return false;
  }
  
  @Override
  public void run()
  {
    Context context = this.context;
    String boundary = this.boundary;
    String tag = this.tag;
    IHttpResponseListener listener = this.listener;
    Hashtable hashtable = new Hashtable();
    DataOutputStream outputStream = null;
    FileInputStream inputStream = null;
    try
    {
      // Runs before any file or connection is opened, so the finally block has no stream to close
      // on this path.
      if (!isConnectable((TelephonyManager)context.getSystemService("phone"), context))
      {
        // "1000" reports a failed upload to the listener
        hashtable.put("response", "1000");
        return;
      }
      if (this.filePath != null)
      {
        File file = new File(this.filePath);
        file.length();
        inputStream = new FileInputStream(file);
      }
      else
      {
        // The cast throws ClassCastException if the resolver returns another stream type; the
        // Throwable catch then reports "1000".
        inputStream = (FileInputStream)MAMContentResolverManagement.openInputStream(context.getContentResolver(), this.fileUri);
      }
      // Spaces in the URL become '+' before parsing.
      this.url = this.url.replaceAll(" ", "+");
      this.parsedUrl = new URL(this.url);
      HttpURLConnection connection;
      if (this.url.startsWith("https")) {
        connection = MHttpsConnection.getConnection(this.url);
      } else {
        connection = (HttpURLConnection)this.parsedUrl.openConnection();
      }
      connection.setDoInput(true);
      connection.setDoOutput(true);
      connection.setUseCaches(false);
      connection.setRequestMethod("POST");
      connection.setRequestProperty("Connection", "Keep-Alive");
      connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
      int available = inputStream.available();
      // The trailer is CRLF plus "--" + boundary + "--" + CRLF, which is boundary + 8 bytes.
      // Example: a 500-byte file with the 115-byte header gives 500 + 3 + 8 + 115 = 626.
      // Fixed-length streaming requires exactly this many bytes to be written.
      int length = available + 4 + boundary.length() + 4 + contentLength();
      connection.setRequestProperty("Content-Length", "" + length);
      connection.setFixedLengthStreamingMode(length);
      outputStream = new DataOutputStream(connection.getOutputStream());
      outputStream.writeBytes("--" + boundary + "\r\n");
      this.fileName = this.fileName.replaceAll(" ", "_");
      outputStream.writeBytes("Content-Disposition: form-data; name=\"userfile\"; filename=\"" + this.fileName + "\"\r\n");
      outputStream.writeBytes("Content-Type: application/octet-stream\r\n");
      outputStream.writeBytes("\r\n");
      // For an empty file the buffer has length 0, the first read returns 0 and the loop body
      // never runs.
      int bufferSize = Math.min(inputStream.available(), 1024);
      byte[] buffer = new byte[bufferSize];
      // Later reads ask for min(remaining, 1024), so a 2500-byte file is read as 1024, 1024 and
      // 452 bytes, and the loop ends once the count reaches 0.
      for (int read = inputStream.read(buffer, 0, bufferSize); read > 0; read = inputStream.read(buffer, 0, Math.min(available, 1024)))
      {
        outputStream.write(buffer, 0, read);
        available -= read;
      }
      outputStream.writeBytes("\r\n");
      outputStream.writeBytes("--" + boundary + "--\r\n");
      outputStream.flush();
      inputStream.close();
      int responseCode = connection.getResponseCode();
      if (responseCode == 200)
      {
        InputStream responseStream = connection.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream));
        StringBuffer response = new StringBuffer(2048);
        String line;
        // readLine strips line breaks, so body lines are joined without separators.
        while ((line = reader.readLine()) != null) {
          response.append(line);
        }
        hashtable.put("extra_info", response.toString());
      }
      // Stored as a decimal string such as "404"; only status 200 also adds "extra_info".
      hashtable.put("response", "" + responseCode);
    }
    catch (MalformedURLException e)
    {
      e.getMessage();
      // Bad URLs, I/O errors and any other Throwable all give the same "1000" as a missing
      // connection.
      hashtable.put("response", "1000");
    }
    catch (IOException e)
    {
      e.getMessage();
      hashtable.put("response", "1000");
    }
    catch (Throwable e)
    {
      e.getMessage();
      hashtable.put("response", "1000");
    }
    finally
    {
      if (outputStream != null) {
        try
        {
          outputStream.close();
        }
        catch (Exception e) {}
      }
      if (inputStream != null) {
        try
        {
          inputStream.close();
        }
        catch (Exception e) {}
      }
      // The listener runs last, after both streams are closed, on the upload thread rather than
      // the caller's thread.
      if (listener != null) {
        listener.gotResponse(hashtable, tag);
      }
    }
  }
}
