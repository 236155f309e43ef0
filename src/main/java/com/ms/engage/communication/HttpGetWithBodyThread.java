/*
 * Issues one GET for a CommunicationManager's URL, reads a 200 body fully into a String, and
 * passes it with two caller-supplied strings to the manager's listener in a HashMap. Unlike
 * HttpGetThread it does not follow redirects: on 301 or 302 it stores the Location as the
 * manager's new URL and reports that URL with an empty body. The listener is invoked from finally,
 * so it also gets a map on errors, and an empty map for any other status code.
 */
package com.ms.engage.communication;

import com.ms.engage.utils.Utility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import javax.net.ssl.SSLException;

import ms.imfusion.communication.MHttpsConnection;

import org.apache.http.client.ClientProtocolException;

public final class HttpGetWithBodyThread extends Thread {
    public final CommunicationManager communicationManager;
    /**
     * Copied unchanged into the result map; extraInfo goes under the key extraInfo and
     * extraInfoAlt under extra_info.
     */
    public final String extraInfo;
    public final String extraInfoAlt;

    public HttpGetWithBodyThread(CommunicationManager cm, String extraInfo, String extraInfoAlt) {
        this.communicationManager = cm;
        this.extraInfo = extraInfo;
        this.extraInfoAlt = extraInfoAlt;
    }

    @Override
    public final void run() {
        CommunicationManager cm = this.communicationManager;
        HashMap<String, Object> hashMap = new HashMap<>();
        HttpURLConnection connection = null;
        try {
            if (CommunicationManager.getUrl(cm).startsWith("https://")) {
                connection = MHttpsConnection.getConnection(CommunicationManager.getUrl(cm), false);
            } else {
                connection = (HttpURLConnection) new URL(CommunicationManager.getUrl(cm)).openConnection();
                // setFollowRedirects is static, so this turns off automatic redirects for every
                // HttpURLConnection created afterwards in the process, not only this one.
                HttpURLConnection.setFollowRedirects(false);
            }
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.setConnectTimeout(40000);
            connection.setReadTimeout(40000);
            connection.setInstanceFollowRedirects(false);
            if (Utility.getCookie() != null) {
                connection.setRequestProperty("Cookie", Utility.getCookie());
            }
            int responseCode = connection.getResponseCode();
            String extraInfoAlt2 = this.extraInfoAlt;
            String extraInfo2 = this.extraInfo;
            if (responseCode == 200) {
                InputStream inputStream = connection.getInputStream();
                StringBuffer sb = new StringBuffer(1024);
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                // readLine drops line terminators, so a body with the lines a and b arrives as ab.
                while (true) {
                    String readLine = reader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    sb.append(readLine);
                }
                // The body goes under response_code and the request URL under the key 200, the
                // same keys the redirect branch fills.
                hashMap.put("response_code", sb.toString());
                hashMap.put("200", CommunicationManager.getUrl(cm));
                hashMap.put("extraInfo", extraInfo2);
                hashMap.put("extra_info", extraInfoAlt2);
                inputStream.close();
                reader.close();
                return;
            } else if (responseCode != HttpURLConnection.HTTP_MOVED_PERM) {
                if (responseCode != HttpURLConnection.HTTP_MOVED_TEMP) {
                    return;
                }
            }
            // A missing Location header yields null, which is passed to setUrl.
            String headerField = connection.getHeaderField("Location");
            CommunicationManager.setUrl(cm, headerField);
            hashMap.put("response_code", "");
            hashMap.put("200", CommunicationManager.getUrl(cm));
            hashMap.put("extraInfo", extraInfo2);
            hashMap.put("extra_info", extraInfoAlt2);
            CommunicationManager.getUrl(cm);
        } catch (SSLException e) {
            hashMap.put("errorMessage", "sslException");
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            hashMap.put("errorMessage", "No data network available");
        } catch (IOException e) {
            e.printStackTrace();
            hashMap.put("errorMessage", "No data network available");
        } catch (Exception e) {
            e.printStackTrace();
            hashMap.put("errorMessage", "Network connection error");
        } finally {
            if (CommunicationManager.getListener(cm) != null) {
                CommunicationManager.getListener(cm).gotResponse(hashMap);
            }
        }
    }
}
