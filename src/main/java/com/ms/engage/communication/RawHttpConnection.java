/*
 * Issues an HTTP GET and follows 301 and 302 redirects by hand, returning the final status and, on
 * 200, the open body stream in a Hashtable.
 */
package com.ms.engage.communication;

import com.ms.engage.Engage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Hashtable;

public class RawHttpConnection{

    public RawHttpConnection() {
    }

    /**
     * Result keys are RESPONSE_CODE for the final non-redirect status, INPUTSTREAM only on 200,
     * and ERROR "-1" when any exception occurs, including a redirect without a Location header. On
     * 200 the connection is not disconnected, so closing the stream is the caller's job.
     */
    public Hashtable<String, Object> fetchData(String url) {
        Hashtable<String, Object> data = new Hashtable<>();
        URL connection = null;
        String sessionHost = null;
        try{
            while (true){
                url = url.replaceAll(" ", "%20");
                String targetHost = new URL(url).getHost();
                // The first URL's host stays the session host for every redirect hop.
                if (sessionHost == null)
                    sessionHost = targetHost;
                // The session id is sent, as both a query parameter and a Cookie header, only for
                // URLs containing /media on that first host, so a hop to another host does not
                // receive it.
                boolean sendSession = url.contains("/media") && sessionHost.equalsIgnoreCase(targetHost);
                if (sendSession){
                    if (url.contains("?"))
                        url = url + "&_felix_session_id=" + Engage.sessionId;
                    else
                        url = url + "?_felix_session_id=" + Engage.sessionId;
                }
                connection = new URL(url);
                HttpURLConnection con = (HttpURLConnection)connection.openConnection();
                if (sendSession)
                    con.setRequestProperty("Cookie", "_felix_session_id=" + Engage.sessionId);
                int responsecode = con.getResponseCode();
                if (responsecode == HttpURLConnection.HTTP_MOVED_PERM || responsecode == HttpURLConnection.HTTP_MOVED_TEMP){
                    String location = con.getHeaderField("Location");
                    con.disconnect();
                    // The loop restarts with the Location value, which is space-encoded and
                    // checked for session use again.
                    url = location;
                } else{

                    data.put("RESPONSE_CODE", responsecode);
                    if (responsecode == HttpURLConnection.HTTP_OK){
                        InputStream inputstream = con.getInputStream();
                        data.put("INPUTSTREAM", inputstream);
                    } else {
                        con.disconnect();
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            data.put("ERROR", String.valueOf(-1));
        }
        return data;
    }
}
