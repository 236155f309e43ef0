/*
 * Downloads the user's LinkedIn connections with the access token stored in the LinkedIn auth
 * preferences and rebuilds MAColleaguesCache.linkedinContactsColleagueList as a name-sorted list
 * of EngageUser entries. Each entry is also added to the master colleague list. The lifecycle
 * matches the Google contacts task: an optional progress dialog, background fetch and parse, then
 * the activity result, an optional finish, a re-login on 401 and the completion callback.
 * statusCode carries the HTTP status from doInBackground to onPostExecute.
 */
package com.ms.engage.invitecontacts;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.callback.IAsyncTaskOnCompletionListener;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.utils.Constants;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.CustomProgressDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

public class RetreiveLinkedInContactsTask extends AsyncTask<Object,Void,Boolean> {

    public RetreiveLinkedInContactsTask(Activity activity, boolean finishOnComplete, boolean showProgressDialog) {
        this.activity = activity;
        this.finishOnComplete = finishOnComplete;
        this.showProgressDialog = showProgressDialog;
    }

    public final Activity activity;
    public final boolean finishOnComplete;
    public final boolean showProgressDialog;
    public CustomProgressDialog progressDialog;
    public int statusCode = -1;
    public IAsyncTaskOnCompletionListener completionListener;


    @Override
    public void onPreExecute() {

        if (progressDialog == null || !progressDialog.isShowing()) {
            if(showProgressDialog){
                progressDialog = new CustomProgressDialog(activity, AppResources.layout.progress_component_layout);
                progressDialog.setCancelable(true);
                progressDialog.show();
            }
        }
    }


    public void setOnCompletionListener(IAsyncTaskOnCompletionListener listener){
        this.completionListener = listener;
    }

    @Override
    public Boolean doInBackground(Object... params) {
        boolean isReqSuccess = false;

        String response = "";

        SharedPreferences prefs =  activity.getSharedPreferences(Constants.LINKEDIN_AUTH_PREF_NAME,0);
        // When no token has been saved, the request is sent with an empty token.
        String token = prefs.getString("access_token","");

        DefaultHttpClient httpClient = new DefaultHttpClient();
        try {

            String query = "https://api.linkedin.com/v1/people/~/connections:(id,headline,first-name,last-name,pictureUrl)/?format=json&oauth2_access_token="+token;
            HttpGet getRequest = new HttpGet(query);

            HttpResponse clientResponse = httpClient.execute(getRequest);
            statusCode = clientResponse.getStatusLine().getStatusCode();


            // Only a 200 response is read. Any other status, or an exception, leaves response
            // empty and the run reports failure.
            if(statusCode == 200)
            {
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        clientResponse.getEntity().getContent()));


                try {
                    StringBuffer responsestr = new StringBuffer(2048);
                    String line;

                    while ((line = reader.readLine()) != null) {
                        responsestr.append(line);
                    }

                    response = responsestr.toString();
                } finally {
                    reader.close();
                }
            }

        } catch (Exception e) {
        } finally {
            httpClient.getConnectionManager().shutdown();
        }

        if(response.length() != 0){
            Activity activity = (Activity)this.activity;
            // The list is cleared only once a body has arrived, so a failed fetch leaves the
            // previous connections in place.
            MAColleaguesCache.getInstance().linkedinContactsColleagueList.clear();
            try {

                JSONObject responseObject = new JSONObject(response);
                JSONArray values = responseObject.getJSONArray("values");

                SharedPreferences.Editor editor = SettingPreferencesUtility.INSTANCE.get(activity).edit();
                // The sync time is recorded as soon as "values" is found, before any entry is
                // parsed.
                editor.putLong("linkedin_last_sync_time",System.currentTimeMillis());
                editor.commit();

                for(int i=0;i<values.length();i++) {
                    JSONObject jsonObject = values.getJSONObject(i);
                    // A connection that lacks "firstName", "lastName" or "id" throws, which stops
                    // the loop and skips the sort. The entries added so far stay in the list.
                    String colleageName = jsonObject.getString("firstName")+" "+jsonObject.getString("lastName");
                    String ts = ""+System.currentTimeMillis();
                    String id = jsonObject.getString("id");
                    String headline = "";
                    String pictureUrl = "";
                    try {
                        // headline and pictureUrl are optional.
                        headline = jsonObject.optString("headline");
                        // Because optString runs first, the headline is kept even when getString
                        // throws for a missing picture URL.
                        pictureUrl = jsonObject.getString("pictureUrl");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(!id.equalsIgnoreCase("private")) {
                        EngageUser entry = new EngageUser(id, colleageName);
                        entry.emailId = id + "@linkedin.com";
                        entry.aboutMe = headline;
                        entry.userType = "linkedin";
                        entry.imageUrl = pictureUrl;
                        MAColleaguesCache.getInstance().linkedinContactsColleagueList.add(entry);
                        MAColleaguesCache.getInstance().addColleaguetoMaster(entry);
                    }
                }
                Cache.sortColleaguesByName(MAColleaguesCache.getInstance().linkedinContactsColleagueList);
            } catch (Exception e){
            }

            // Any non-empty body marks LinkedIn as connected and the run as successful, even when
            // parsing stopped early.
            SharedPreferences.Editor editor = SettingPreferencesUtility.INSTANCE.get(activity).edit();
            editor.putBoolean("linkedin_contacts_pref_key", true);
            editor.commit();

            isReqSuccess = true;

        }
        return isReqSuccess;
    }

    @Override
    public void onPostExecute(Boolean isSuccess) {
        super.onPostExecute(isSuccess);
        try{
            if(progressDialog!=null){
                progressDialog.dismiss();
                progressDialog = null;
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).isActivityPerformed = true;
        }

        if (isSuccess) {
            activity.setResult(Activity.RESULT_OK);
        }else {
            activity.setResult(Activity.RESULT_CANCELED);
        }

        // The result set above reaches the caller only when the activity is finished here;
        // otherwise the 401 check below runs.
        if (finishOnComplete) {
            activity.finish();
        }else {
            if(statusCode != 200){
                // A 401 clears the stored LinkedIn contacts and relaunches LinkedinWebView with
                // request code 101 to obtain a new token.
                if(statusCode == 401){

                    Utility.clearLinkedinContacts(activity);
                    activity.startActivityForResult(new Intent(activity, LinkedinWebView.class), 101);

                }
            }
        }

        // The listener is notified last, after the list and preferences are updated and any
        // relogin has been started.
        if(completionListener!=null){
            this.completionListener.asyncTaskOnCompleted();
        }
    }

}
