/*
 * Sends one HTTP or HTTPS request described by an MTransaction and records the outcome in the
 * transaction's response map as string entries such as error_code, CO, gotResponse,
 * server_error_msg and REDIRECT_URL. sendRequest picks the XML or JSON encoder by apiType to build
 * any body. It follows 301/302 answers by hand and decodes a 200 or 201 body with the matching
 * decoder. It reports progress codes to the state listener as it goes. Exceptions caught inside
 * the request become error_code values instead of reaching the caller. getInstance creates one
 * shared instance that holds the four codec objects, and getResponseErrorMessage supplies text for
 * status codes without a dedicated branch.
 */
package ms.imfusion.communication;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.microsoft.intune.mam.client.content.pm.MAMPackageManagement;

import java.util.Objects;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import ms.imfusion.comm.MTransaction;
import ms.imfusion.listener.ITaskRunnableStateListener;
import ms.imfusion.protocol.MJsonDecoder;
import ms.imfusion.protocol.MJsonEncoder;
import ms.imfusion.protocol.MXmlPullDecoder;
import ms.imfusion.protocol.MXmlPullEncoder;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

/**
 * Keeps no per-request fields; everything a request produces is written into the MTransaction
 * passed to sendRequest.
 */
public class MHttpManager
{

    public final MXmlPullDecoder xmlPullDecoder;
    public final MXmlPullEncoder xmlPullEncoder;
    public final MJsonDecoder jsonDecoder;
    public final MJsonEncoder jsonEncoder;
    /**
     * Assigned by the first getInstance call; being public and non-final, other code can also
     * replace or reset it.
     */
    public static MHttpManager instance = null;

    /**
     * sendRequest uses jsonEncoder and jsonDecoder when apiType is 1, and the XML pair for any
     * other apiType.
     */
    public MHttpManager(final MJsonDecoder jsonDecoder, final MJsonEncoder jsonEncoder, final MXmlPullEncoder xmlPullEncoder, final MXmlPullDecoder xmlPullDecoder)
    {
        this.jsonDecoder = jsonDecoder;
        this.jsonEncoder = jsonEncoder;
        this.xmlPullDecoder = xmlPullDecoder;
        this.xmlPullEncoder = xmlPullEncoder;
    }


    /**
     * Only the first call builds the instance; later calls return that instance and ignore all
     * their arguments. contextSoftRef itself must be non-null because get() is called on it.
     */
    public static MHttpManager getInstance(final MJsonDecoder jsonDecoder, final MJsonEncoder jsonEncoder,
        final MXmlPullEncoder xmlPullEncoder, final MXmlPullDecoder xmlPullDecoder, final SoftReference<Context> contextSoftRef)
    {
        if (MHttpManager.instance == null)
        {
            MHttpManager.instance = new MHttpManager(jsonDecoder, jsonEncoder, xmlPullEncoder, xmlPullDecoder);
            // If the soft reference has been cleared, the null context causes an exception inside
            // isAppDebuggable, which is caught there and gives false.
            MHttpManager.isAppDebuggable(contextSoftRef.get());
        }
        return MHttpManager.instance;
    }

    /**
     * Returns false on any failure, including a null context or a failed package lookup, because
     * every exception is swallowed.
     */
    public static boolean isAppDebuggable(final Context context)
    {
        boolean debuggable = false;
        try
        {
            final PackageInfo pinfo = MAMPackageManagement.getPackageInfo(context.getPackageManager(), context.getPackageName(), 0);
            // The flag is a single bit, so flags of 0x2 give true and flags of 0x0 give false.
            debuggable =  (0 != (pinfo.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        }
        catch(final Exception e)
        {
            // Ignore
        }
        return debuggable;
    }


    /**
     * mTransaction.mResponse must already exist, because its response field is replaced at once
     * and even the null-pointer handler writes through it.
     */
    public void sendRequest(final MTransaction mTransaction, final ITaskRunnableStateListener stateListener)
    {
        // Counts redirects and attempts that got no valid status (-1); with the loop bound of 2
        // this allows at most two such attempts, so a chain of 301/302 answers cannot repeat
        // requests without end.
        int redirect_count = 0;
        HttpURLConnection connection = null;

        // Installs a fresh process-wide CookieManager on every call, so cookies stored by the
        // previous manager are no longer used; only mTransaction.cookie is sent explicitly.
        CookieHandler.setDefault(new CookieManager());
        InputStream is = null;
        OutputStream os = null;
        try
        {
            // Code 11 is reported before any network work. Each outcome branch and each catch
            // below ends by reporting 12 after a decoded 200/201, or 10 otherwise.
            stateListener.handleThreadState(stateListener, 11);

            // A new map per call keeps keys from an earlier run of the same transaction out of
            // this result and gives the catch blocks a map to write into.
            mTransaction.mResponse.response = new HashMap<>();
            // Only spaces are escaped, so "a b" becomes "a%20b". A Location URL taken from a
            // redirect is used as sent and is not escaped again.
            String urlString = mTransaction.url.replaceAll(" ", "%20");
            boolean jsonRedirection = false;
            int responseCode;
            // Each pass opens a new connection for the current urlString. The loop ends on the
            // first real status other than 301/302, or after two passes that returned -1 or a
            // redirect.
            do
            {
                // Release the connection of the previous pass before opening the next one.
                if (connection != null)
                    connection.disconnect();
                // httpType 1 gets its connection from MHttpsConnection; any other value opens the
                // URL directly.
                if (mTransaction.httpType == 1)
                {
                    connection = MHttpsConnection.getConnection(urlString);
                    // The static setting applies to every HttpURLConnection created later in the
                    // process. The per-connection call further down is what stops this connection
                    // from following redirects itself.
                    HttpURLConnection.setFollowRedirects(false);
                }
                else
                {
                    URL url = new URL(urlString);
                    HttpURLConnection.setFollowRedirects(false);
                    connection = (HttpURLConnection) url.openConnection();
                }
                connection.setRequestMethod(mTransaction.method);
                final String cookieHeader = mTransaction.cookie;
                if (cookieHeader != null)
                    connection.setRequestProperty("Cookie", cookieHeader);

                // The transaction id travels as a custom request header on every pass, including
                // after a redirect.
                connection.setRequestProperty("transaction_id", "" + mTransaction.id);
                connection.setDoInput(true);
                // Connect and read timeouts are 90 000 ms each, and with two passes a single call
                // can wait through them twice.
                connection.setConnectTimeout(90 * 1000);
                connection.setReadTimeout(90 * 1000);
                connection.setInstanceFollowRedirects(false);

                // only requests with a body write output; GET is sent without one
                if (!mTransaction.method.equals("GET") && (mTransaction.method.equals("POST") || mTransaction.method.equals("PUT") || mTransaction.method.equals("PATCH")))
                {

                    // Sending a body requires doOutput before getOutputStream is called; a body is
                    // built only for POST, PUT and PATCH, whatever requestParam holds.
                    connection.setDoOutput(true);
                    final String postData;
                    String bodyData;
                    // apiType 1 selects JSON encoding with extraInfo; every other value produces
                    // XML from requestType and requestParam.
                    if (mTransaction.apiType != 1)
                        postData = xmlPullEncoder.encode(mTransaction.requestType, mTransaction.requestParam);
                    else
                        postData = jsonEncoder.encode(mTransaction.requestType, mTransaction.requestParam, mTransaction.extraInfo);

                    connection.setRequestMethod(mTransaction.method);
                    bodyData = postData.trim();
                    // Content-Length counts encoded bytes, not characters, so a non-ASCII
                    // character such as an accented letter adds more than one to the length.
                    byte[] rawData = bodyData.getBytes();

                    connection.setRequestProperty("Content-Length", "" + rawData.length);


                    if (mTransaction.apiType == 1)
                        connection.setRequestProperty("Content-Type", "application/json");
                    if (mTransaction.method.equals("PUT"))
                        connection.setRequestProperty("Accept", "*/*");
                    // The stream is closed once the body is written; finally closes it again if
                    // writing failed.
                    os = connection.getOutputStream();
                    os.write(rawData);
                    os.flush();
                    os.close();
                }

                // getResponseCode gives -1 when the reply is not valid HTTP, which sends the loop
                // to its retry branch.
                responseCode = connection.getResponseCode();

                // Trace: a first 302 sets redirect_count to 1 and loops; a second 302 makes it 2
                // and ends the loop with 302 still in responseCode, which then reaches the generic
                // error branch.
                if (responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_MOVED_TEMP)
                {
                    // If the header is missing, urlString becomes null and httpType is left as it
                    // was for the next pass.
                    urlString = connection.getHeaderField("Location");
                    redirect_count++;
                    if (urlString != null)
                    {
                        // A case-insensitive check of the first five characters switches the next
                        // pass to MHttpsConnection for "https" or "HTTPS" locations.
                        if (urlString.regionMatches(true, 0, "https", 0, 5))
                            mTransaction.httpType = 1;
                        else
                            mTransaction.httpType = 0;
                        if (!urlString.contains(".json"))
                            urlString = urlString + ".json";
                        // Marks that the final URL differs from the original, so a successful
                        // result reports it as REDIRECT_URL.
                        jsonRedirection = true;
                    }
                }
                else if (responseCode != -1)
                {
                    // Any real status other than 301 or 302, including 303, ends redirect handling
                    // here.
                    break;
                }
                else
                {
                    // no valid response: retry a limited number of times
                    redirect_count++;
                }
            }
            while (redirect_count < 2);

            // A 401 is reported as error_code "200" with CO "INVALID_SESSION", not with the status
            // number.
            if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED)
            {
                mTransaction.mResponse.response.put("error_code", "200");
                mTransaction.mResponse.response.put("CO", "INVALID_SESSION");
                stateListener.handleThreadState(stateListener, 10);
            }
            else if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_CREATED)
            {
                is = connection.getInputStream();

                if (mTransaction.apiType == 1)
                {
                    // The decoder's map replaces the one created earlier, so the puts that follow
                    // need it to be non-null and mutable.
                    mTransaction.mResponse.response = jsonDecoder.decode(is, mTransaction.requestType, mTransaction.extraInfo);

                }
                else
                {
                    mTransaction.mResponse.response = xmlPullDecoder.decode(is, mTransaction.requestType);
                    Objects.toString(mTransaction.mResponse.response);

                }

                // add redirect url to map
                if (jsonRedirection)
                {
                    // Holds the last location followed, including any appended ".json"; it is an
                    // empty string when no redirect happened.
                    mTransaction.mResponse.response.put("REDIRECT_URL", urlString);
                }
                else
                    mTransaction.mResponse.response.put("REDIRECT_URL", "");

                // A 201 is folded into 200, so callers see error_code "200" for both.
                responseCode = (responseCode == HttpURLConnection.HTTP_CREATED) ? HttpURLConnection.HTTP_OK : responseCode;
                mTransaction.mResponse.response.put("error_code", responseCode + "");

                stateListener.handleThreadState(stateListener, 12);
            }
            else if (responseCode == HttpURLConnection.HTTP_SEE_OTHER)
            {
                // A 303 is not followed; it is reported with its own code and CO "15".
                mTransaction.mResponse.response.put("error_code", responseCode + "");
                mTransaction.mResponse.response.put("CO", "15");
                stateListener.handleThreadState(stateListener, 10);
            }
            else
            {
                // For requestType 1 or 251, a 400 is reported with fixed strings and no
                // server_error_msg.
                if (responseCode == HttpURLConnection.HTTP_BAD_REQUEST && (mTransaction.requestType == 1 || mTransaction.requestType == 251))
                {
                    mTransaction.mResponse.response.put("gotResponse", "exp_io");
                    mTransaction.mResponse.response.put("error_code", "bad request");
                }
                else
                {
                    // Falls back to "Server Error" when the mapping yields an empty or blank
                    // message, for example for -1 or a status with no reason phrase.
                    String msq = getResponseErrorMessage(connection, responseCode);
                    if (msq.trim().length() == 0)
                        msq = "Server Error";
                    mTransaction.mResponse.response.put("server_error_msg", msq);

                    mTransaction.toString();
                    mTransaction.mResponse.response.put("error_code", responseCode + "");
                }
                stateListener.handleThreadState(stateListener, 10);
            }
        }
        catch (MalformedURLException urlException)
        {
            urlException.printStackTrace();
            mTransaction.mResponse.response.put("gotResponse", "exception");
            mTransaction.mResponse.response.put("error_code", "exp_malformed_url");
            stateListener.handleThreadState(stateListener, 10);

        }
        catch (ConnectTimeoutException connectionTimeOutException)
        {
            // Reported with the same exp_io code as a generic I/O failure.
            mTransaction.mResponse.response.put("gotResponse", "exception");
            connectionTimeOutException.printStackTrace();
            mTransaction.mResponse.response.put("error_code", "exp_io");
            stateListener.handleThreadState(stateListener, 10);

        }
        catch (UnknownHostException e)
        {
            // Unlike the other catches, gotResponse is "exp_io" here and error_code is
            // "wrong_url".
            e.printStackTrace();
            mTransaction.mResponse.response.put("gotResponse", "exp_io");
            mTransaction.mResponse.response.put("error_code", "wrong_url");
            stateListener.handleThreadState(stateListener, 10);

        }
        catch (IOException exception)
        {
            // Asking for the response code again lets a 401 that surfaced as an exception still
            // map to INVALID_SESSION.
            try
            {
                // If the failure happened before a connection was assigned, connection is null
                // here and the failure is reported as exp_io.
                if (connection != null && connection.getResponseCode() == HttpURLConnection.HTTP_UNAUTHORIZED)
                {
                    mTransaction.mResponse.response.put("error_code", "200");
                    mTransaction.mResponse.response.put("CO", "INVALID_SESSION");
                }
                else
                {
                    mTransaction.mResponse.response.put("gotResponse", "exception");
                    exception.printStackTrace();
                    mTransaction.mResponse.response.put("error_code", "exp_io");
                }
            }
            catch (IOException e)
            {
                // That second lookup can fail too. A message containing this text is still treated
                // as an invalid session; anything else becomes exp_io.
                if (e.getMessage() != null && e.getMessage().contains("authentication challenge is null"))
                {
                    mTransaction.mResponse.response.put("error_code", "200");
                    mTransaction.mResponse.response.put("CO", "INVALID_SESSION");
                }
                else
                {
                    e.printStackTrace();
                    mTransaction.mResponse.response.put("gotResponse", "exception");
                    exception.printStackTrace();
                    mTransaction.mResponse.response.put("error_code", "exp_io");
                }
            }
            // State 10 is reported once, whichever of the branches above ran.
            stateListener.handleThreadState(stateListener, 10);

        }
        catch (JSONException exception)
        {
            exception.printStackTrace();
            mTransaction.mResponse.response.put("gotResponse", "exception");
            mTransaction.mResponse.response.put("error_code", "exp_json");
            stateListener.handleThreadState(stateListener, 10);

        }
        catch (NoSuchAlgorithmException exception)
        {
            // Both security exceptions are checked exceptions thrown from inside the try block and
            // get their own error codes.
            exception.printStackTrace();
            mTransaction.mResponse.response.put("gotResponse", "exception");
            mTransaction.mResponse.response.put("error_code", "exp_no_such_algorithm");
            stateListener.handleThreadState(stateListener, 10);

        }
        catch (KeyManagementException exception)
        {
            exception.printStackTrace();
            mTransaction.mResponse.response.put("gotResponse", "exception");
            mTransaction.mResponse.response.put("error_code", "exp_key_management");
            stateListener.handleThreadState(stateListener, 10);

        }
        catch (NullPointerException exception)
        {
            // A null pointer ends the request with the generic exception keys and state 10.
            exception.printStackTrace();
            // If a decoder returned null, the put after decoding throws and lands here, so the map
            // is recreated before writing.
            if (mTransaction.mResponse.response == null)
                mTransaction.mResponse.response = new HashMap<>();
            mTransaction.mResponse.response.put("gotResponse", "exception");
            mTransaction.mResponse.response.put("error_code", "exp_json");
            stateListener.handleThreadState(stateListener, 10);
        }
        catch (Exception exception)
        {
            // Catches any remaining exception, including runtime ones from the codecs or the
            // listener, and reports it as exp_json.
            exception.printStackTrace();
            mTransaction.mResponse.response.put("gotResponse", "exception");
            mTransaction.mResponse.response.put("error_code", "exp_json");
            stateListener.handleThreadState(stateListener, 10);

        }
        finally
        {
            // Each resource is closed in its own try, so a failure closing one does not skip the
            // others.
            if (os != null)
                try
                {
                    os.close();
                }
                catch (Exception exception)
                {
                }
            if (is != null)
                try
                {
                    is.close();
                }
                catch (Exception exception)
                {
                }
            // Releases the connection of the last pass; earlier passes were disconnected at the
            // top of the loop.
            if (connection != null)
                try
                {
                    connection.disconnect();
                }
                catch (Exception e)
                {
                }
        }
    }

    /***
     * Maps an HTTP error code to a message, falling back to the connection's response message.
     */
    public static String getResponseErrorMessage(final HttpURLConnection connection, int responseCode)
    {
        // Stays empty when the default branch gets no message, which the caller replaces with
        // "Server Error".
        String resultText = "";

        // The six listed codes get fixed text without reading the connection.
        switch (responseCode)
        {
            case HttpURLConnection.HTTP_BAD_REQUEST:
                resultText = "bad request";
                break;
            case HttpURLConnection.HTTP_FORBIDDEN:
                resultText = "Forbidden";
                break;
            case HttpURLConnection.HTTP_NOT_ACCEPTABLE:
                resultText = "Not Acceptable";
                break;
            case HttpURLConnection.HTTP_NOT_FOUND:
                resultText = "Not Found";
                break;
            case HttpURLConnection.HTTP_UNAUTHORIZED:
                resultText = "Unauthorized";
                break;
            case HttpURLConnection.HTTP_INTERNAL_ERROR:
                resultText = "Internal Server Error";
                break;
            // Every other code, including -1, 301, 302 and 503, uses the reason phrase the
            // connection reports.
            default:
                try
                {
                    String result = connection.getResponseMessage();
                    // A null reason phrase keeps the empty string instead of returning null.
                    resultText = result != null ? result : resultText;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
        }
        return resultText;
    }
}
