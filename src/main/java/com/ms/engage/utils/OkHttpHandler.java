/*
 * Runs the Okta sign-in HTTP calls in the background and routes each result to an IGotOKTAResponse
 * callback on the UI thread. doInBackground sends a GET or a JSON POST and returns the body, a
 * redirect status code, "error" or null. onPostExecute sorts that string by what it contains. A
 * result carrying a session token starts a second task that requests the session cookie, and that
 * task's result comes back through onPostExecute. Other results are parsed into a map, stored in
 * Cache.mfaFactor, and reported by their status. The lastUrl and requestCode fields are set during
 * the request and read afterwards to choose which callbacks run.
 */
package com.ms.engage.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.JsonReader;
import android.widget.Toast;

import com.ms.engage.Cache.Cache;
import com.ms.engage.callback.IGotOKTAResponse;
import com.ms.engage.communication.JsonDecoder;
import com.ms.engage.ui.SingleSignOnWebView;
import com.ms.engage.widget.MAToast;

import java.util.Objects;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class OkHttpHandler extends AsyncTask {
   public Context context;
   /**
    * Base URL read from the "OKTA_URL" preference when the task is built; it is prefixed to the
    * session cookie path when a second task is chained.
    */
   public String oktaUrl = "";
   public final IGotOKTAResponse callback;
   /**
    * Set in doInBackground before the request is sent, so onPostExecute can tell which endpoint
    * produced the result.
    */
   public String lastUrl = "";
   /**
    * Stays -1 unless a POST passes a fourth parameter; the auth error callback fires only when it
    * is 0.
    */
   public int requestCode = -1;

   public final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

   public OkHttpHandler(Context mContext, IGotOKTAResponse callback) {
      this.context = mContext;
      this.callback = callback;
      this.oktaUrl = PulsePreferencesUtility.INSTANCE.get(mContext).getString("OKTA_URL", "");
   }

   @Override
   public void onPostExecute(Object object) {
      super.onPostExecute(object);
      if (object != null) {

         callback.hideProgressDialog(1);
         String result = object.toString();
         String url = this.lastUrl;
         // Detection works by substring, so the literal "error" returned for a non-2xx status also
         // takes the failure branch, as does any body that merely contains that word.
         if (!result.contains("errorCode") && !result.contains("error")) {
            // A result without a session token is parsed as JSON, and the map is kept in
            // Cache.mfaFactor for later screens.
            if (!result.contains("sessionToken")) {
               HashMap<String,Object> dataMap = new HashMap<>();
               ByteArrayInputStream inStream = new ByteArrayInputStream(result.getBytes());
               ((JsonDecoder) JsonDecoder.getInstance()).readJsonObject(dataMap,  new JsonReader(new InputStreamReader(inStream)));
               Cache.mfaFactor = dataMap;
               callback.hideProgressDialog(2);
               if (dataMap.get("status") != null) {
                  if (dataMap.get("status").equals("MFA_REQUIRED")) {
                     callback.mfaParsing(true, result, false);
                  } else if (
                     dataMap.get("status").equals("MFA_ENROLL") || dataMap.get("status").equals("MFA_ENROLL_ACTIVATE")
                  ) {
                     // For enrolment statuses, mfaParsing gets false as its third argument
                     // whenever the embedded map or its factor list is missing or empty.
                     if (dataMap.containsKey("_embedded")) {
                        HashMap<String,ArrayList<HashMap<String,Object>>> embeddedMap = ((HashMap<String,ArrayList<HashMap<String,Object>>>) (dataMap.get("_embedded")));
                        if (embeddedMap != null && !embeddedMap.isEmpty()) {
                           ArrayList<HashMap<String,Object>> factorData = embeddedMap.get("factors");
                           if (factorData != null && !factorData.isEmpty()) {
                              // Only an Okta SMS factor is reported; otherwise nothing is signalled
                              for (HashMap<String,Object> dataObject : factorData) {
                                 Object provider = dataObject.get("provider");
                                 // A factor that lacks a provider, or an Okta factor that lacks a
                                 // factorType, makes requireNonNull throw NullPointerException,
                                 // which this method does not catch.
                                 Objects.requireNonNull(provider);
                                 if (provider.toString().equalsIgnoreCase("OKTA")) {
                                    Object factorType = dataObject.get("factorType");
                                    Objects.requireNonNull(factorType);

                                    if (factorType.toString().equalsIgnoreCase("sms")) {
                                       callback.mfaParsing(false, result, true);
                                       return;
                                    }
                                 }
                              }
                           } else {
                              callback.mfaParsing(false, result, false);
                           }
                        } else {
                           callback.mfaParsing(false, result, false);
                        }
                     } else {
                        callback.mfaParsing(false, result, false);
                     }
                  } else if (dataMap.get("status").equals("PASSWORD_EXPIRED")) {
                     MAToast.makeText(context, "Password Expired Please Update!! ", Toast.LENGTH_LONG);
                  }
               } else {
                  dataMap.toString();
                  // With no status in the parsed map, only a result from the session cookie
                  // request is passed on, with an empty first argument.
                  if (url.contains(Constants.OKTA_GET_SESSION_COOKIE_API)) {
                     callback.gotOKTAResponse("", result);
                  }
               }
            } else {
               // Exchange the session token for a session cookie
               callback.presentProgressDialog(1);
               try {
                  JSONObject jsonobj = new JSONObject(result);
                  OkHttpHandler task = new OkHttpHandler(context, callback);
                  // The token is saved under "SessionToken" before the follow-up task runs. That
                  // task's result re-enters onPostExecute with lastUrl set to the cookie URL,
                  // which is oktaUrl + cookie path + token + "&redirectUrl=REDIRECT_URI".
                  PulsePreferencesUtility.INSTANCE.get(context).edit().putString("SessionToken", "" + jsonobj.get("sessionToken")).commit();
                  task.execute(this.oktaUrl + Constants.OKTA_GET_SESSION_COOKIE_API + jsonobj.get("sessionToken") + "&redirectUrl=REDIRECT_URI", Constants.REQUEST_TYPE_GET);
               } catch (Exception e) {
                  callback.hideProgressDialog(2);
               }
            }
         } else {
            try {
               // Only a SingleSignOnWebView callback gets the sign-in failure toast.
               if (this.callback instanceof SingleSignOnWebView) {
                  MAToast.makeText(context, "Sign in failed!", Toast.LENGTH_LONG);
               }
               callback.hideProgressDialog(2);
               // The failure is reported only for the auth endpoint and only when the POST carried
               // request code 0.
               if (url.contains(Constants.OKTA_AUTH_API)) {
                  if (requestCode == 0)
                     callback.gotOKTAResponse("Error", result);
               }
            } catch (Exception error) {
               ((IGotOKTAResponse) this.callback).hideProgressDialog(2);
            }

         }
      } else {
         // A null result comes from an exception during the call or from a response with no body.
         callback.hideProgressDialog(2);
      }
   }

   @Override
   public String doInBackground(Object[] objects) {
      OkHttpClient okClient;
      // Each call builds a new client whose cookies go through WebViewCookieHandler.
      okClient = new OkHttpClient.Builder().cookieJar(new WebViewCookieHandler()).build();
      Request.Builder requestBuilder = new Request.Builder();
      // Parameters are positional: objects[0] is the URL, objects[1] the request type, objects[2]
      // the body, and objects[3] an optional request code.
      requestBuilder.url("" + objects[0]);
      lastUrl = "" + objects[0];
      requestBuilder.addHeader("Accept", "application/json");
      requestBuilder.addHeader("Content-Type", "application/json");
      okClient.cookieJar();

      // A GET ignores the body. Any other type reads objects[2], so at least three parameters are
      // needed. With a null body or a type other than POST, the builder keeps its default GET.
      if (objects[1].equals(Constants.REQUEST_TYPE_GET)) {
         requestBuilder.get();
      } else if (objects[2] != null) {
         if (objects[1].equals(Constants.REQUEST_TYPE_POST)) {
            requestBuilder.post(RequestBody.create(JSON, objects[2].toString()));
            // The fourth parameter must be an Integer because the cast unboxes it.
            if(objects.length == 4)
               requestCode = (int)objects[3];
         }
      }

      Request request = requestBuilder.build();
      try {
         Response response = okClient.newCall(request).execute();
         // If OkHttp followed a redirect on the cookie request, the redirect's status code is
         // returned as text (for example "302") instead of the final body.
         if (lastUrl.contains(Constants.OKTA_GET_SESSION_COOKIE_API) && response.priorResponse() != null && response.priorResponse().isRedirect()) {
            response.close();
            return "" + response.priorResponse().code();
         }
         // Any non-2xx status collapses to "error", and the body is discarded.
         if (!response.isSuccessful()) {
            response.close();
            return "error";
         }
         ResponseBody resBody = response.body();
         if (resBody != null) {
            return resBody.string();
         }
      } catch (Exception e) {
         // Network and I/O failures return null, and onPostExecute then only hides the progress
         // dialog.
         e.printStackTrace();
         return null;
      }
      return null;
   }
}
