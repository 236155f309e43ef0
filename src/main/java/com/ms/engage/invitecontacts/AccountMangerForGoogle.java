/*
 * Lets the user pick a Google account, gets a read-only contacts OAuth token for it through
 * AccountManager, then downloads up to 1000 contacts on a background thread and adds new ones to
 * the colleagues cache. The account name and token live in GoogleAuthPreferences. onMAMCreate
 * starts the fetch when both are saved; otherwise it opens the account chooser, and the chooser's
 * result (request 1601) stores the user, clears the token and calls requestAuthToken.
 * fetchContacts parses the JSON feed, stores the feed author and the time as a summary setting,
 * closes the dialog, sets the activity result and posts a ClickRunnable to the UI thread.
 */
package com.ms.engage.invitecontacts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.R;
import com.ms.engage.ui.EngageBaseActivity;
import com.ms.engage.ui.ProgressDialogHandler;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.TimeUtility;
import com.ms.engage.widget.menudrawer.ColorDrawable;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.SoftReference;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

public class AccountMangerForGoogle extends EngageBaseActivity
{
    /**
     * Set in onMAMCreate; requestAuthToken uses it to list accounts and request tokens.
     */
    public AccountManager accountManager;
    /**
     * Holds this activity for the progress dialog in startContactFetch, so it must be set before
     * that call.
     */
    public SoftReference activityRef ;
    /**
     * Sent with an "oauth2:" prefix as the token type in requestAuthToken.
     */
    public static final String SCOPE = "https://www.googleapis.com/auth/contacts.readonly";
    /**
     * Created in onMAMCreate; fetchContacts, clearToken and requestAuthToken all read it, so none
     * of them can run before onMAMCreate.
     */
    public GoogleAuthPreferences authPreferences;
    /** A dialog shown over the contact fetch, closed when the fetch ends. */
    public android.app.Dialog dialog;

    /** The contacts service's host: the "contacts_url" setting (pulse_pref), else Google's. */
    public static String contactsService(Context context)
    {
        return context.getSharedPreferences("pulse_pref", Context.MODE_PRIVATE).getString("contacts_url", "www.google.com");
    }

    /**
     * Shows the progress dialog on the UI thread, then runs fetchContacts on a new thread.
     * Everything fetchContacts does before its final runOnUiThread call, including any token
     * request, therefore happens off the main thread.
     */
    public final void startContactFetch()
    {
        ProgressDialogHandler.show((FragmentActivity) activityRef.get(),getString(R.string.fetching_gmail_contact), true, false,"10"); //fetching Gmail contacts
        Thread thread = new Thread(new Runnable()
        {
            public void run()
            {
                fetchContacts(AccountMangerForGoogle.this);
            }
        });
        thread.start();
    }

    /**
     * Does the network call and the parsing in two stages, with separate failure handling. If the
     * download fails or returns an empty body, control goes to the final else branch. If parsing
     * fails, it goes to the parse catch. Both ways clear the token, request a new one and leave
     * the result cancelled.
     */
    public static void fetchContacts(AccountMangerForGoogle activity)
    {
        String json;
        DefaultHttpClient httpClient = new DefaultHttpClient();
        try
        {
            // Asks for JSON with at most 1000 entries; the host comes from contactsService, so the
            // preference can point the request elsewhere.
            HttpGet getRequest = new HttpGet("https://" + contactsService(activity) + "/m8/feeds/contacts/default/full?alt=json&max-results=1000");
            getRequest.setHeader("Authorization", "Bearer " + activity.authPreferences.getToken());
            activity.authPreferences.getToken();
            HttpResponse getResponse = httpClient.execute(getRequest);
            getResponse.getStatusLine();
            // The body is read whatever the status code; a body that is not the expected JSON
            // fails during parsing below.
            InputStream dataStream = getResponse.getEntity().getContent();

            BufferedReader reader = new BufferedReader(new InputStreamReader(dataStream));
            StringBuilder sb = new StringBuilder();

            String line;
            while((line = reader.readLine()) != null)
            {
                sb.append(line);
            }
            json = sb.toString();
        }
        catch(Exception e)
        {
            // Any network error invalidates the saved token and leaves json empty, which routes
            // control to the else branch that asks for a new token.
            e.printStackTrace();
            activity.clearToken();
            json = "";
        }
        finally
        {
            httpClient.getConnectionManager().shutdown();
        }

        if(json.length() != 0)
        {
            boolean parsed = true;
            try
            {

                JSONObject alldata = new JSONObject(json);
                // The feed must contain both "entry" and "author" arrays; if either is missing,
                // getJSONArray throws, nothing is saved and the parse counts as failed.
                JSONObject d = (JSONObject)alldata.get("feed");

                JSONArray contacts = d.getJSONArray("entry");
                JSONArray user = d.getJSONArray("author");

                // Every author with an email rewrites the same summary setting, so the last one
                // wins; the value is the address, a space, then the formatted current time.
                for(int k=0;k<user.length();k++)
                {
                    JSONObject u = user.getJSONObject(k);
                    JSONObject u2 = u.getJSONObject("email");

                    // getString throws when "$t" is absent, which aborts the whole parse rather
                    // than skipping this author.
                    if(u2.getString("$t")!=null && u2.getString("$t").length()>0)
                    {
                        String userName = u2.getString("$t");
                        SharedPreferences.Editor editor =SettingPreferencesUtility.INSTANCE.get(activity).edit();
                        editor.putString("gmail_contacts_summary_pref", userName + " "+TimeUtility.formatTime(System.currentTimeMillis()));
                        editor.commit();
                    }
                }

                for(int i=0;i<contacts.length();i++)
                {
                    JSONObject c = contacts.getJSONObject(i);

                    // The key defaults to the current time in milliseconds. It is replaced by the
                    // text after the last slash of the entry id, so an id ending in "/abc123"
                    // gives the key "abc123".
                    String key = System.currentTimeMillis()+"";
                    String username = null;

                    // Each entry must have "title" and "id" objects; if either is missing, the
                    // exception ends the whole parse, though contacts added before it stay in the
                    // cache.
                    JSONObject F = c.getJSONObject("title");

                    if(F.getString("$t")!=null && F.getString("$t").length()>0)
                    {
                        username = F.getString("$t");
                    }

                    F = c.getJSONObject("id");

                    if(F.getString("$t")!=null && F.getString("$t").length()>0)
                    {
                        String url = F.getString("$t");

                        if(url.lastIndexOf("/")!=-1)
                            key = url.substring(url.lastIndexOf("/")+1);
                    }

                    String mailAddress = null;
                    // Email parsing has its own catch, so a malformed email block only loses this
                    // contact's addresses, not the rest of the feed.
                    try
                    {
                        if(c.has("gd$email"))
                        {
                            Object obj = c.get("gd$email");

                            if(obj!=null && obj instanceof JSONArray)
                            {
                                JSONArray emailArray = (JSONArray)obj;

                                // When several addresses exist, the last non-empty one is kept.
                                for (int j = 0; j < emailArray.length(); j++)
                                {
                                    JSONObject emailO=null;
                                    emailO = emailArray.getJSONObject(j);

                                    if(emailO==null)
                                        continue;

                                    // A non-string address throws a ClassCastException, which the
                                    // inner catch takes, so mailAddress keeps whatever was found
                                    // before it.
                                    String emails = (String) emailO.get("address");

                                    if(emails!=null && emails.length()>0)
                                    {
                                        mailAddress = emails;
                                    }
                                }
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    // Entries without any address are skipped; an entry with an address but no
                    // title uses the address as its display name.
                    if(mailAddress!=null)
                    {
                        if(username==null)	username = mailAddress;

                        EngageUser emailContact = new EngageUser(key, username);
                        emailContact.emailId = mailAddress;
                        emailContact.userType = "Google";

                        // A contact is added to both the Google list and the master list only if
                        // no colleague already has this address.
                        if(MAColleaguesCache.getColleagueFromEmailID(mailAddress)==null)
                        {
                            MAColleaguesCache.googleContactsColleagueList.add(emailContact);
                            MAColleaguesCache.addColleaguetoMaster(emailContact);
                        }
                    }
                }

                // The database write happens only when the Google list is non-empty.
                if(MAColleaguesCache.googleContactsColleagueList.size()>0)
                {
                    MAColleaguesCache.addThirdPartyGoogleColleaguesToDB();
                }
            }
            catch(Exception e)
            {
                // A parse failure invalidates the token and asks for a new one from this
                // background thread; the result becomes cancelled and the success flag is not
                // stored.
                e.printStackTrace();
                parsed = false;
                activity.clearToken();
                activity.requestAuthToken();
            }

            try
            {
                // The dialog field is dismissed and cleared whether or not parsing succeeded;
                // errors from dismiss are only logged.
                if(activity.dialog!=null)
                {
                    activity.dialog.dismiss();
                    activity.dialog = null;
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            if(parsed)
            {
                SharedPreferences.Editor editor = SettingPreferencesUtility.INSTANCE.get(activity).edit();
                // Stored only after a successful parse.
                editor.putBoolean("gmail_contacts_pref_key", true);
                editor.commit();
            }
            activity.setResult(parsed ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        }
        else
        {
            activity.clearToken();
            activity.requestAuthToken();
            activity.setResult(Activity.RESULT_CANCELED);
        }

        // Both branches end here, so the ClickRunnable is always posted to the UI thread, whatever
        // the outcome.
        activity.runOnUiThread(new ClickRunnable(activity,1));
    }

    /**
     * Invalidates the current token in AccountManager's cache and erases the saved copy, so the
     * next onMAMCreate opens the account chooser.
     */
    public final void clearToken()
    {
        AccountManager.get(this).invalidateAuthToken("com.google", authPreferences.getToken());
        authPreferences.setToken(null);
    }

    /**
     * If no Google account matches the saved user name, no token is requested and the screen ends
     * cancelled.
     */
    public final void requestAuthToken()
    {
        // A null saved user matches no account, because equals(null) is false, so the screen ends
        // cancelled.
        String accoutName = authPreferences.getUser();
        Account account = null;
        Account[] accounts = accountManager.getAccountsByType("com.google");

        int i = accounts.length;

        for (int j = 0; j < i; j++)
        {
            Account account1 = accounts[j];
            if (account1.name.equals(accoutName))
            {
                account = account1;
                break;
            }
        }

        if (account == null)
        {
            // As AccountResultCallback does when no token comes: the screen ends cancelled.
            setResult(RESULT_CANCELED);
            isActivityPerformed = true;
            finish();
            return;
        }
        // The token, or its absence, is delivered to AccountResultCallback, which gets this
        // activity.
        accountManager.getAuthToken(account, "oauth2:"+SCOPE, null, this, new AccountResultCallback(this), null);
    }

    /**
     * Any non-OK result closes the screen. For request 1601, the account chooser started in
     * onMAMCreate, it saves the chosen name from the "authAccount" extra, drops the old token and
     * asks for a new one. Request 1993 only retries requestAuthToken.
     */
    @Override
    public void onMAMActivityResult(int rc, int rcd, Intent data) {
        super.onMAMActivityResult(rc, rcd, data);
        if (rcd == RESULT_OK)
        {
            if (rc == 1993)
            {
                requestAuthToken();
            }
            else if (rc == 1601)
            {
                String accoutName = data.getStringExtra("authAccount");
                authPreferences.setUser(accoutName);
                clearToken();
                requestAuthToken();
            }
        }
        else
        {
            isActivityPerformed = true;
            finish();
        }
    }
    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        // Must be set before startContactFetch below, which reads it to show the dialog.
        activityRef = new SoftReference(AccountMangerForGoogle.this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        accountManager = AccountManager.get(this);
        authPreferences = new GoogleAuthPreferences(this);

        // The fetch starts only when both an account name and a token are saved; if either is
        // missing, the chooser opens.
        if(authPreferences.getUser()!=null && authPreferences.getToken()!=null)
        {
            startContactFetch();
        }
        else
        {
            isActivityPerformed = true;
            Intent intent = AccountManager.newChooseAccountIntent(null, null, new String[]
                    {"com.google"}, false, null, null, null, null);
            startActivityForResult(intent, 1601);

            // Runs right after the chooser is launched, so any leftover token is invalidated
            // before the chosen account comes back.
            clearToken();
        }
    }
}
