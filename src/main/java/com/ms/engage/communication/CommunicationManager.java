/*
 * Hands HTTP requests to worker threads through shared fields on this object. Each send method
 * stores the URL and listener here, installs a new default CookieManager, and starts a thread that
 * is given this instance, so the thread can read url, listener, requestType and requestParams back
 * from these fields. One instance therefore holds the state of one request at a time.
 * cancelAttachmentDownload stops a download by aborting its HttpGet and interrupting its thread.
 */
package com.ms.engage.communication;

import com.ms.engage.Engage;
import com.ms.engage.callback.IHttpListener;
import com.ms.engage.utils.Utility;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;

import org.apache.http.client.methods.HttpGet;

import tasks.RequestThread;

public class CommunicationManager extends Thread {

    public IHttpListener listener;
    public String url;
    public static String SUCCESS = "success";
    public static String EXCEPTION = "exception";
    public static String UNKNOWNHOSTEXCEPTION = "host_exception";
    public HttpURLConnection connection;
    public int requestType;
    public String requestParams[];
    /**
     * Set only by cancelAttachmentDownload, and only when an HttpGet exists; read through
     * isCancelled.
     */
    public boolean cancelled;
    public HttpGet httpget = null;
    public HttpGetThread attadownLoadThread = null;
    /**
     * The tag is registered only while the push service exists, because its application context is
     * needed.
     */
    public CommunicationManager() {
        if (PushService.getPushService()!= null) {
            Utility.getTag(PushService.getPushService().getApplicationContext(), "CommunicationManager", "CM");
        }
    }

    public static boolean isCancelled(CommunicationManager obj) {
        return obj.cancelled;
    }

    public static String getUrl(CommunicationManager obj) {
        return obj.url;
    }

    public static IHttpListener getListener(CommunicationManager obj) {
        return obj.listener;
    }

    public static void setUrl(CommunicationManager obj, String url) {
        obj.url = url;
    }

    /**
     * The two steps are independent: the abort runs only if httpget is set, and the interrupt only
     * if a download thread was started.
     */
    public void cancelAttachmentDownload() {
        if (httpget != null) {
            cancelled = true;
            httpget.abort();
        }
        if (attadownLoadThread != null) {
            attadownLoadThread.interrupt();
        }
    }

    public void sendRequest(String url, IHttpListener listener, Object obj) {
        this.url = url;
        this.listener = listener;
        // Replaces the process-wide default cookie handler on every request, so cookies stored by
        // earlier requests are not kept.
        CookieHandler.setDefault(new CookieManager());
        RequestThread requestThread = new RequestThread(this, this, obj);
        requestThread.start();
    }


    public void sendRequestForAttDownload(String url, IHttpListener listener) {
        // Only spaces are encoded, for example "a b.pdf" becomes "a%20b.pdf"; other characters
        // pass through unchanged.
        this.url = url.replaceAll(" ", "%20");
        this.listener = listener;
        CookieHandler.setDefault(new CookieManager());
        attadownLoadThread = new HttpGetThread(CommunicationManager.this, CommunicationManager.this);
        attadownLoadThread.start();
    }

    public void sendRequestForRedirection(String authToken, String sessionId, String redirectUrl, IHttpListener listener) {
        url = redirectUrl;
        if (url.contains("?")) {
            url += "&_felix_session_id=" + Engage.sessionId;
        } else {
            url += "?_felix_session_id=" + Engage.sessionId;
        }
        this.listener = listener;
        CookieHandler.setDefault(new CookieManager());
        HttpGetWithBodyThread thr = new HttpGetWithBodyThread(this, sessionId, authToken);
        thr.start();
    }
    public void sendRequest(String url, IHttpListener listener, int requestType, String[] params) {
        try {

            // Type and parameters must be stored before delegating, because the started thread
            // reads them from this object. An empty string is passed as the extra object. Any
            // exception, such as a null url, is printed and swallowed.
            this.requestParams = params;
            this.requestType = requestType;
            sendRequest(url.replaceAll(" ", "%20"), listener, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void sendRequest(String url, IHttpListener listener, int requestType, String[] params, Object obj) {
        try {

            // Same as the overload above, but the caller's object is passed through to
            // RequestThread.
            this.requestParams = params;
            this.requestType = requestType;
            sendRequest(url.replaceAll(" ", "%20"), listener, obj);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
