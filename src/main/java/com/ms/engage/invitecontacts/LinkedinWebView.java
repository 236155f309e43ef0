/*
 * Activity for LinkedIn sign-in. On creation it builds a web view and starts an InviteAsyncTask
 * with this activity. It also offers getAccessUrl, which turns an authorization code into a
 * token-exchange request, and storeAccessToken, which saves the token response with an absolute
 * expiry time. The static weak reference _instance lets other code reach the live activity without
 * keeping it in memory. While the web view has history, the back key navigates it instead of
 * leaving.
 */
package com.ms.engage.invitecontacts;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.Window;

import com.microsoft.intune.mam.client.widget.MAMWebView;
import com.ms.engage.EngageApp;
import com.ms.engage.ui.EngageBaseActivity;
import com.ms.engage.utils.AnalyticsUtility;
import com.ms.engage.utils.Constants;
import com.ms.engage.widget.CustomProgressDialog;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import runnables.RefreshRunnable;

public class LinkedinWebView extends EngageBaseActivity
{
    public MAMWebView webView;
    public SharedPreferences prefs;
    /**
     * Puts the authorization code into an authorization_code grant request, along with the fixed
     * redirect URI and client credentials.
     */
    public String getAccessUrl(String auth_code)
    {
        return "https://www.linkedin.com/uas/oauth2/accessToken?grant_type=authorization_code&code="+auth_code+"&redirect_uri=http://redirect.example/&client_id=YOUR_LINKEDIN_CLIENT_ID&client_secret=YOUR_LINKEDIN_CLIENT_SECRET";
    }
    public CustomProgressDialog progressDialog;
    public final String tag = "LinkedinWebView";

    /**
     * Set in onMAMCreate; because it is weak, it can become null once the activity is collected.
     */
    public static WeakReference<LinkedinWebView> _instance;

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event)
    {
        // The key is consumed only when the web view can go back; otherwise the default handling
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (webView.canGoBack())
            {
                webView.goBack();
                isActivityPerformed = true;
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onMAMCreate(Bundle savedInstanceState)
    {
        // The thread policy is set to permit everything before super.onMAMCreate runs, so network
        // or disk work on the main thread here does not trigger StrictMode.
        final StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        super.onMAMCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        _instance = new WeakReference<LinkedinWebView>(LinkedinWebView.this);

        prefs = getSharedPreferences(Constants.LINKEDIN_AUTH_PREF_NAME, MODE_PRIVATE);

        if(EngageApp.getAppType() == 6)
            AnalyticsUtility.sendScreenName("a_linkedin_contacts_login_page");

        webView = new MAMWebView(this);

        InviteAsyncTask task = new InviteAsyncTask(this, 0);
        task.execute();
    }


    @Override
    public void onMAMDestroy()
    {
        // Closes any open progress dialog so it does not outlive the activity; failures are only
        // logged.
        super.onMAMDestroy();
        try
        {
            if(progressDialog!=null)
            {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshView()
    {
        // The refresh runs 200 ms later through mHandler.
        mHandler.postDelayed(new RefreshRunnable(this, 25), 200L);
    }

    /**
     * Expects JSON with "access_token" and "expires_in" in seconds. The expiry is now plus
     * expires_in times 1000, so expires_in 3600 gives now plus 3,600,000 ms. Malformed JSON or a
     * missing key only logs a trace and stores nothing.
     */
    public void storeAccessToken(String value)
    {
        SharedPreferencesCredentialStore credential =
                SharedPreferencesCredentialStore.getInstance(prefs);
        try
        {
            JSONObject object = new JSONObject(value);
            String access_token = (String) object.get("access_token");
            long expires_in = object.getLong("expires_in")*1000;
            long currentTime = System.currentTimeMillis();
            long expiry_time = currentTime+expires_in;
            credential.writeLinkedInResponse(expiry_time, access_token);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
