package com.ms.engage.communication;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.TaskRunnable;

import com.ms.engage.EngageApp;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.IHttpTransactionListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * The app's shared listener of finished transactions (Cache.responseHandler). It reads how the
 * transaction ended from the map the transport left (error_code, CO, gotResponse,
 * server_error_msg) and from the server's own "error" object, fills in the MResponse (isError,
 * code, errorString), and hands the transaction to its cache-modified listener. An expired
 * session is not handed on: it signs the user out (or in again) through TaskRunnable's case 28.
 */
public class HttpResponseHandler implements IHttpTransactionListener {

    public static final int SESSION_EXPIRED_TASK = 28;

    /** Set when an expired session was found; TaskRunnable then signs out or in again. */
    public boolean isAutoLogout;
    /** Whether the app was in the background when the session expired. */
    public boolean isMinimized;
    public IHttpTransactionListener iHttpTransactionListener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HttpResponseHandler() {
        iHttpTransactionListener = this;
    }

    @Override
    public void gotResponse(MTransaction transaction) {
        if (transaction == null) {
            return;
        }
        MResponse mResponse = transaction.mResponse;
        HashMap<String, Object> response = mResponse.response;
        if (response == null) {
            response = new HashMap<>();
            mResponse.response = response;
        }
        if (isSessionExpired(response)) {
            handleSessionExpired(transaction);
            return;
        }
        readOutcome(mResponse);
        if (response.get("isLastPage") instanceof Boolean) {
            // a later page of the org chart (690, 693): its screen reads whether it was the last from the extra info
            transaction.extraInfo = response.get("isLastPage");
        }
        if (response.get("newConversation") instanceof ms.imfusion.model.MConversation) {
            // a group chat made (335): its screen opens the conversation it finds in the extra info
            transaction.extraInfo = response.get("newConversation");
        }
        if (response.get("newFolderId") instanceof String) {
            // a folder made (372): its screen hands the new folder's id from the extra info to the documents list
            transaction.extraInfo = response.get("newFolderId");
        }
        if (response.get("commentsPage") instanceof HashMap) {
            // a page of a feed's comments (131): the comments screen reads the page and the total from the extra info
            transaction.extraInfo = response.get("commentsPage");
        }
        ICacheModifiedListener listener = transaction.cacheModifiedListener;
        BaseActivity screen = BaseActivity.baseIntsance.get();
        if (listener == null && (transaction.requestType == 340 || transaction.requestType == 202 || transaction.requestType == 42)
                && screen != null) {
            // a post, a question or a direct message written: the upload listener names no listener (for a post, none
            // outside the Yard4 flavour), so the screen showing takes the answer (its list shows what the decoder cached),
            // as it takes the upload listener's own failures (a refused post's message as a toast)
            if (mResponse.isError) {
                screen.mHandler.sendMessage(screen.mHandler.obtainMessage(-1, 1, 1, mResponse.errorString));
                return;
            }
            listener = screen;
        }
        if (listener != null && !transaction.cancelRequest) {
            listener.cacheModified(transaction);
        }
    }

    public static boolean isSessionExpired(Map<String, Object> response) {
        return "INVALID_SESSION".equals(String.valueOf(response.get("CO")));
    }

    /**
     * Fills isError, code and errorString from the transport's keys and the server's "error"
     * object; a 200 answer without an "error" object is a success.
     */
    public static void readOutcome(MResponse mResponse) {
        HashMap<String, Object> response = mResponse.response;
        Object errorCode = response.get("error_code");
        Object serverError = response.get("error");
        if (serverError instanceof Map) {
            Map<?, ?> error = (Map<?, ?>) serverError;
            mResponse.isError = true;
            Object code = error.get("code");
            mResponse.code = code != null ? String.valueOf(code) : (errorCode != null ? String.valueOf(errorCode) : "");
            Object message = error.get("message");
            if (message == null) {
                message = error.get("msg");
            }
            mResponse.errorString = message != null ? String.valueOf(message) : null;
        } else if (errorCode != null && !"200".equals(String.valueOf(errorCode))) {
            mResponse.isError = true;
            mResponse.code = String.valueOf(errorCode);
            Object message = response.get("server_error_msg");
            if (message == null) {
                message = response.get("errorMessage");
            }
            if (message == null) {
                message = response.get("gotResponse");
            }
            mResponse.errorString = message != null ? String.valueOf(message) : null;
        } else if (errorCode == null && response.get("gotResponse") != null) {
            // No status at all: the request never reached the server (no network, no session).
            mResponse.isError = true;
            mResponse.code = "";
            mResponse.errorString = String.valueOf(response.get("gotResponse"));
        } else {
            mResponse.isError = false;
            mResponse.code = errorCode != null ? String.valueOf(errorCode) : "200";
            if (serverError instanceof String && ((String) serverError).trim().length() > 0) {
                mResponse.isError = true;
                mResponse.errorString = (String) serverError;
            }
        }
    }

    /** Hands the expired session to TaskRunnable's case 28 on the main thread. */
    public void handleSessionExpired(MTransaction transaction) {
        Context context = EngageApp.baseAppIntsance != null ? EngageApp.baseAppIntsance.get() : null;
        if (context == null) {
            return;
        }
        SharedPreferences sharedPref = PulsePreferencesUtility.INSTANCE.get(context);
        isAutoLogout = true;
        isMinimized = sharedPref.getBoolean("isMinimized", false);
        mainHandler.post(new TaskRunnable(this, SESSION_EXPIRED_TASK, transaction, sharedPref));
    }

    /** Signs in again with the stored credentials after an expired session. */
    public void login(Context context, ICacheModifiedListener listener, FragmentActivity activity) {
        isAutoLogout = false;
        Utility.login(context, listener, activity);
    }
}
