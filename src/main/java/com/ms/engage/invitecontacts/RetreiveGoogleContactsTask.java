/*
 * Fetches the Google contacts of the account whose bearer token is held in GoogleAuthPreferences
 * and turns each entry that has an email address into an EngageUser in MAColleaguesCache, which is
 * then written to the database. onPreExecute may show a progress dialog, doInBackground does the
 * request, parsing and preference writes, and onPostExecute sets the activity result, reopens
 * AccountMangerForGoogle on failure, optionally finishes the activity and finally notifies the
 * completion listener. Failed requests, empty responses and parse errors all invalidate the stored
 * token. statusCode is set on the background thread and read afterwards in onPostExecute.
 */
package com.ms.engage.invitecontacts;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.StrictMode;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.callback.IAsyncTaskOnCompletionListener;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.CustomProgressDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

public class RetreiveGoogleContactsTask extends AsyncTask<Object,Void,Boolean> {

    public RetreiveGoogleContactsTask(Activity activity, boolean finishOnComplete, boolean showProgressDialog) {
        this.activity = activity;
        this.finishOnComplete = finishOnComplete;
        this.showProgressDialog = showProgressDialog;
        authPreferences = new GoogleAuthPreferences(activity);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

    }

    public final Activity activity;
    public final boolean finishOnComplete;
    public final boolean showProgressDialog;
    public final GoogleAuthPreferences authPreferences;
    public CustomProgressDialog progressDialog;
    /**
     * HTTP status of the last request, or -1 when no response was received.
     */
    public int statusCode = -1;
    public IAsyncTaskOnCompletionListener completionListener;

    /**
     * Invalidates the token in AccountManager for the "com.google" account type and then clears
     * the stored copy, so the next run has to obtain a new token.
     */
    public final void invalidateToken(){
        AccountManager accountManager = AccountManager.get(activity);
        accountManager.invalidateAuthToken("com.google", authPreferences.getToken());
        authPreferences.setToken(null);
    }

    @Override
    public void onPreExecute() {

        // A dialog is created only when none is already showing and the caller asked for one.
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
        // With no stored token, nothing is requested and the task reports failure without
        // invalidating anything.
        if (authPreferences.getToken() != null) {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpGet getRequest = null;
            HttpResponse clientResponse = null;
            try {

                // A single request with max-results=1000 and no paging, so at most that many
                // contacts are read per run.
                getRequest = new HttpGet("https://" + AccountMangerForGoogle.contactsService(activity) + "/m8/feeds/contacts/default/full?alt=json&max-results=1000");
                getRequest.setHeader("Authorization", "Bearer "
                        + authPreferences.getToken());

                clientResponse = httpClient.execute(getRequest);
                // The body is read whatever the status code is, so any non-empty body, including
                // an error body, goes on to the JSON parser.
                statusCode = clientResponse.getStatusLine().getStatusCode();


                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        clientResponse.getEntity().getContent()));
                StringBuilder responseStrBuilder = new StringBuilder();

                String inputStr;
                while ((inputStr = reader.readLine()) != null)
                    responseStrBuilder.append(inputStr);

                response = responseStrBuilder.toString();
                reader.close();

            } catch (Exception e) {
                e.printStackTrace();
                invalidateToken();
            } finally {
                // Runs on success and on failure, so the client's connections are always released
                // before parsing.
                httpClient.getConnectionManager().shutdown();
            }

            // An empty response (no token accepted, a network error or an empty body) leads to the
            // else branch, which invalidates the token and returns false.
            if(response.length()!= 0){
                Activity activity = this.activity;
                Utility.clearGContacts(activity);
                try {
                    JSONObject responseObject = new JSONObject(response);
                    JSONObject feed = (JSONObject) responseObject.get("feed");

                    JSONArray jsonArray = feed.getJSONArray("entry");

                    JSONArray authors = feed.getJSONArray("author");
                    // Every author's address overwrites the same summary preference together with
                    // the current formatted time, so the last author in the feed is the one kept.
                    // A missing "author" or "email" key throws and is handled as a parse failure.
                    for(int i=0;i<authors.length();i++){

                        JSONObject author = authors.getJSONObject(i);
                        JSONObject em = author.getJSONObject("email");
                        if(em.getString("$t")!=null&&em.getString("$t").length()>0){
                            String emailId = em.getString("$t");

                            SharedPreferences.Editor editor = SettingPreferencesUtility.INSTANCE.get(activity).edit();
                            editor.putString("gmail_contacts_summary_pref", emailId+
                                    " "+
                                    TimeUtility.formatTime(System.currentTimeMillis()));
                            editor.commit();

                        }

                    }

                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject colleague = jsonArray.getJSONObject(i);
                        // The current time in milliseconds is the fallback id when the entry's
                        // "id" text is empty.
                        String ts = ""+System.currentTimeMillis();

                        JSONObject name = colleague.getJSONObject("title");
                        String colleageName = null;
                        if(name.getString("$t")!=null&&name.getString("$t").length()>0){
                            colleageName = name.getString("$t");
                        }
                        JSONObject jID = colleague.getJSONObject("id");
                        if(jID.getString("$t")!=null&&jID.getString("$t").length()>0){
                            // Only the text after the last slash is kept, so an id value "a/b/c"
                            // becomes "c"; a value with no slash is used whole.
                            ts = jID.getString("$t");
                            if(ts.lastIndexOf("/")!=-1) {
                                ts = ts.substring(ts.lastIndexOf("/") + 1);
                            }
                        }

                        // Contacts without an address are skipped entirely. When a contact has no
                        // title, its address is used as the display name.
                        final String googleContactEmailID = getGoogleContactsEmailID(colleague);

                        if(googleContactEmailID!=null) {
                            if (colleageName == null) {
                                colleageName = googleContactEmailID;
                            }

                            EngageUser entry = new EngageUser(ts, colleageName);
                            entry.emailId = googleContactEmailID;
                            entry.userType = "Google";
                            // A contact whose email already belongs to a colleague in the cache is
                            // not added, so the Google list and the master list never receive a
                            // second user with the same address.
                            if(MAColleaguesCache.getColleagueFromEmailID(googleContactEmailID)==null){
                                MAColleaguesCache.googleContactsColleagueList.add(entry);

                                MAColleaguesCache.addColleaguetoMaster(entry);
                            }
                        }
                    }
                    // The database write happens only when the Google list holds at least one
                    // entry.
                    if(MAColleaguesCache.googleContactsColleagueList.size()>0){
                        MAColleaguesCache.addThirdPartyGoogleColleaguesToDB();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    // A parse failure reports failure without setting the connected flag.
                    invalidateToken();
                    return false;
                }
                try{
                    if(progressDialog!=null){
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }catch(Exception e){
                    e.printStackTrace();
                }


                SharedPreferences.Editor editor = SettingPreferencesUtility.INSTANCE.get(activity).edit();
                // The connected flag is set only after the whole feed has been parsed without an
                // exception.
                editor.putBoolean("gmail_contacts_pref_key", true);
                editor.commit();

                isReqSuccess = true;
            } else {
                invalidateToken();
            }

        }
        return isReqSuccess;
    }

    /**
     * Returns the last non-empty "address" in the "gd$email" array. With addresses x and y, for
     * example, the result is y. It returns null when the key is missing or its value is not an
     * array. If an element fails partway through, the address found so far is returned.
     */
    private String getGoogleContactsEmailID(JSONObject colleague) {
        String email = null;
        try{
            if(colleague.has("gd$email")){
                Object emailObject = colleague.get("gd$email");
                if(emailObject!=null){
                    if(emailObject instanceof  JSONArray){
                        JSONArray email$Array = (JSONArray)emailObject;
                        for(int j=0;j<email$Array.length();j++){
                            JSONObject gd$email = email$Array.getJSONObject(j);
                            if(gd$email!=null){
                                String gmailContactEmailID = (String)gd$email.get("address");
                                if(gmailContactEmailID!=null&&gmailContactEmailID.length()>0){
                                    email = gmailContactEmailID;
                                }
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return email;
    }

    @Override
    public void onPostExecute(Boolean isSuccess) {
        super.onPostExecute(isSuccess);
        // The dialog reference is cleared after it is dismissed, so it is never dismissed twice
        // and a later onPreExecute can show a new one.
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
        // The result is set before any finish() below so that the caller's onActivityResult
        // receives it. On failure, the account picker is reopened with request code 100.
        if (isSuccess) {
            activity.setResult(Activity.RESULT_OK);
        }else {
            activity.setResult(Activity.RESULT_CANCELED);
            Utility.clearGContacts(activity);
            activity.startActivityForResult(new Intent(activity, AccountMangerForGoogle.class), 100);
        }
        if (finishOnComplete) {
            activity.finish();
        }else {
            // The 401 branch runs only when the activity stays open and the run otherwise reported
            // success, which is possible because a non-empty error body can still parse.
            if(statusCode != 200){
                // a failed task has already reopened the account picker above
                if(statusCode == 401 && isSuccess){
                    Utility.clearGContacts(activity);
                    activity.startActivityForResult(new Intent(activity, AccountMangerForGoogle.class), 100);
                }
            }
        }

        // The listener is called last, after the cache and preferences have been updated and any
        // new activity has been started.
        if(completionListener!=null){
            this.completionListener.asyncTaskOnCompleted();
        }
    }

}
