/*
 * Starts a sign-in web screen: it reads the "url" extra, creates a MAMWebView, and launches an
 * InviteAsyncTask of type 1 on the thread pool executor. While the task runs, a handleUI message
 * can bring up a progress dialog. The back key steps through the web view's history before leaving
 * the screen.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

import com.microsoft.intune.mam.client.widget.MAMWebView;
import com.ms.engage.AppResources;
import com.ms.engage.R$string;
import com.ms.engage.invitecontacts.InviteAsyncTask;
import com.ms.engage.utils.UiUtility;

import java.lang.ref.WeakReference;

public class GAppsWebView extends BaseActivity {
    public MAMWebView webView;

    public String url = "";
    /**
     * Set in onMAMCreate; handleUI checks that it is non-null and that its activity is alive
     * before showing a dialog.
     */
    public static WeakReference<GAppsWebView> activityRef;
    public ProgressDialog progressDialog;


    @Override
    public void handleUI(Message message) {
        switch (message.what) {
            case 2:
                // Only what 2 with arg1 -148 shows the cancelable please-wait dialog; every other
                // message is ignored.
                if (message.arg1 == -148 && activityRef != null && UiUtility.isActivityAlive((Activity) activityRef.get())) {
                    progressDialog = new ProgressDialog((Context) activityRef.get(), AppResources.style.customMaterialDialogNoTiitle);
                    progressDialog.setCancelable(true);
                    progressDialog.setTitle("");
                    progressDialog.setIndeterminate(true);
                    progressDialog.setMessage(getString(R$string.please_wait_txt));
                    progressDialog.show();
                }
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // While the web view has history, back goes back inside it and the key is consumed;
        // otherwise default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            isActivityPerformed = true;
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        // Requested before super.onMAMCreate, ahead of any content being set.
        requestWindowFeature(1);
        super.onMAMCreate(savedInstanceState);

        activityRef = new WeakReference(this);
        webView = new MAMWebView(this);
        Intent intent = getIntent();

        if (intent.getExtras() != null) {
            // url stays empty when the extra is absent.
            url = intent.getExtras().getString("url", "");
        }


        isActivityPerformed = true;
        InviteAsyncTask getGappLoginUrlTask = new InviteAsyncTask(this, 1);
        getGappLoginUrlTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

    }

}//end of Class
