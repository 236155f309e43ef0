package com.ms.engage.invitecontacts;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * WebView client of the LinkedIn sign-in. When the sign-in page sends the browser to the app's
 * redirect address, its "code" is exchanged for an access token (getAccessUrl), the token is
 * stored and the screen ends with RESULT_OK; an "error" there, or a failed exchange, ends it with
 * RESULT_CANCELED.
 */
public final class LinkedinWebViewClient extends WebViewClient {
    private static final String REDIRECT_URL = "http://redirect.example/";

    /** The task that set up the web view; its owner is the LinkedinWebView. */
    public final InviteAsyncTask task;

    public LinkedinWebViewClient(InviteAsyncTask task) {
        this.task = task;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || !url.startsWith(REDIRECT_URL)) {
            return false;
        }
        LinkedinWebView activity = (LinkedinWebView) task.owner;
        Uri uri = Uri.parse(url);
        String code = uri.getQueryParameter("code");
        if (code == null || uri.getQueryParameter("error") != null) {
            finish(activity, Activity.RESULT_CANCELED);
            return true;
        }
        String accessUrl = activity.getAccessUrl(code);
        new Thread(() -> {
            String response = exchange(accessUrl);
            activity.runOnUiThread(() -> {
                if (response != null) {
                    activity.storeAccessToken(response);
                    finish(activity, Activity.RESULT_OK);
                } else {
                    finish(activity, Activity.RESULT_CANCELED);
                }
            });
        }).start();
        return true;
    }

    /** Posts the token request; the response body, or null when it fails. */
    private static String exchange(String accessUrl) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(accessUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            StringBuilder body = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    body.append(line);
                }
            }
            return body.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void finish(LinkedinWebView activity, int result) {
        activity.setResult(result);
        activity.isActivityPerformed = true;
        activity.finish();
    }
}
