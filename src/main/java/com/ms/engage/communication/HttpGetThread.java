/*
 * Performs a GET on the URL held by a CommunicationManager on its own thread and reports the
 * outcome to that manager's listener as a HashMap. Redirects are followed by hand: the Location of
 * each 301 or 302 response is written back into the manager, and the loop reconnects, sending the
 * cookie again. The listener is called from finally, so it gets at most one map per run, holding a
 * stream and its length, a response code, or an errorMessage string.
 */
package com.ms.engage.communication;

import com.ms.engage.utils.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import javax.net.ssl.SSLException;

import ms.imfusion.communication.MHttpsConnection;

import org.apache.http.client.ClientProtocolException;

public final class HttpGetThread extends Thread {
    public final CommunicationManager communicationManager;

    public HttpGetThread(CommunicationManager mCommunicationManager, CommunicationManager threadParametrs) {
        super(threadParametrs);
        communicationManager= mCommunicationManager;
    }

    @Override
    public final void run() {
        CommunicationManager cm = communicationManager;
        HashMap<String, Object> hashMap = new HashMap<>();
        HttpURLConnection mHttpURLConnection;
        int responseCode;
        try {
            // Follows 301/302 redirects manually until a final response arrives
            while (true) {
                // https URLs go through MHttpsConnection and others through URL.openConnection;
                // both kinds are then set up the same way below.
                if (CommunicationManager.getUrl(cm).startsWith("https://")) {
                    mHttpURLConnection = MHttpsConnection.getConnection(CommunicationManager.getUrl(cm));
                } else {
                    URL url = new URL(CommunicationManager.getUrl(cm));
                    mHttpURLConnection = (HttpURLConnection) url.openConnection();
                }
                mHttpURLConnection.setRequestMethod("GET");
                mHttpURLConnection.setDoInput(true);
                mHttpURLConnection.setConnectTimeout(40000);
                mHttpURLConnection.setReadTimeout(40000);
                // With automatic redirects off, the loop sees 301 and 302 itself and can store the
                // new URL in the manager.
                mHttpURLConnection.setInstanceFollowRedirects(false);
                if (Utility.getCookie() != null) {
                    String mCookie = Utility.getCookie();
                    {
                        mHttpURLConnection.setRequestProperty("Cookie", mCookie);
                    }
                }
                // getResponseCode sends the request. A 302, for example, stores the Location,
                // disconnects, and the next pass connects to that address, while a 200 ends the
                // loop.
                responseCode = mHttpURLConnection.getResponseCode();
                if (responseCode == 200) {
                    // The open stream goes to the listener unread and is not closed here, so
                    // whoever handles the map must read and close it; streamLength is -1 when the
                    // server sends no length.
                    hashMap.put("inputstream", mHttpURLConnection.getInputStream());
                    hashMap.put("streamLength", (long) mHttpURLConnection.getContentLength());
                    break;
                } else if (responseCode == 400) {
                    InputStream inputStream = mHttpURLConnection.getErrorStream();
                    // For 400 the code is stored as a String and the error body is passed on; for
                    // other codes it is stored as an Integer with no stream, so readers of
                    // response_code must expect both types.
                    hashMap.put("response_code", responseCode + "");
                    hashMap.put("inputstream", inputStream);
                    hashMap.put("streamLength", (long) mHttpURLConnection.getContentLength());
                    break;
                } else {
                    String location;
                    if (responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                        location = mHttpURLConnection.getHeaderField("Location");
                        mHttpURLConnection.disconnect();
                        CommunicationManager.setUrl(cm, location);
                    } else {
                        hashMap.put("response_code", responseCode);
                        break;
                    }
                }
            }
        } catch (SSLException e) {
            // Each catch marks gotResponse as cancelled when the manager was cancelled and still
            // records an errorMessage, so a cancelled request carries both keys.
            if (CommunicationManager.isCancelled(cm)) {
                hashMap.put("gotResponse", "cancelled");
            }
            hashMap.put("errorMessage", "sslException");
        } catch (ClientProtocolException e) {
            if (CommunicationManager.isCancelled(cm)) {
                hashMap.put("gotResponse", "cancelled");
            }
            e.printStackTrace();
            hashMap.put("errorMessage", "No data network available");
        } catch (IOException e) {
            if (CommunicationManager.isCancelled(cm)) {
                hashMap.put("gotResponse", "cancelled");
            }
            e.printStackTrace();
            hashMap.put("errorMessage", "No data network available");
        } catch (Exception e) {
            if (CommunicationManager.isCancelled(cm)) {
                hashMap.put("gotResponse", "cancelled");
            }
            e.printStackTrace();
            hashMap.put("errorMessage", "Network connection error");
        } finally {
            if (CommunicationManager.getListener(cm)!= null) {
                CommunicationManager.getListener(cm).gotResponse(hashMap);
            }
        }
    }
}
