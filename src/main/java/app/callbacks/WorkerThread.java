/*
 * Runs one background job picked by mode: modes 0 and 1 open a writable database, call
 * ReminderWidgetTable.deleteReminderNotifications and add each entry of Cache.reminderArrayList;
 * mode 3 posts a CommunicationManager request, follows 301/302 redirects and passes a result map
 * to its listener; modes 4 and 5 call MAConversationCache.cleanMessageFromDB; any other mode saves
 * a conversation's last animated message under Cache.lock. Constructors only store mode, argument
 * and value, and nothing runs until the thread is started.
 */
package app.callbacks;

import app.reminder.ReminderFetchCallback;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;


import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Engage;
import com.ms.engage.callback.IHttpListener;
import com.ms.engage.communication.CommunicationManager;
import com.ms.engage.communication.RequestEncoder;
import com.ms.engage.communication.ResponseDecoder;
import com.ms.engage.reminderwidget.ReminderWidgetFetchJobIntentService;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.MAConversationTable;
import com.ms.engage.storage.ReminderWidgetTable;
import com.ms.engage.utils.Utility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;

import ms.imfusion.communication.MHttpsConnection;
import ms.imfusion.model.MConversation;

/**
 * Background thread whose task is selected by {@code mode}: storing reminders,
 * initialising the media cache, sending a request, cleaning conversation
 * messages or saving a conversation's last animated message.
 */
public final class WorkerThread extends Thread {
    /**
     * Values other than 0, 1, 3, 4 and 5, including 2, take the default branch and need an
     * MConversation in value and a Context in argument.
     */
    public final int mode;
    /**
     * Type depends on mode: the fetch service (0), the fetch callback (1), the
     * CommunicationManager (3), a String[] (4), an ArrayList of strings (5) or a Context
     * (default).
     */
    public final Object argument;
    /**
     * Mutable because modes 0 and 1 overwrite it with the opened database for the finally block to
     * close; in mode 3 it is the extra info echoed to the listener and, for type 276, the request
     * body.
     */
    public Object value;

    public WorkerThread(Serializable serializable, Object argument, int mode) {
        this.mode = mode;
        this.value = serializable;
        this.argument = argument;
    }

    public WorkerThread(CommunicationManager manager, CommunicationManager runnable, Object extraInfo) {
        super(runnable);
        this.mode = 3;
        this.argument = manager;
        this.value = extraInfo;
    }

    /**
     * Leaves value null, so if opening the database throws in modes 0 or 1, the finally block sees
     * null and skips close.
     */
    public WorkerThread(Object o, int mode) {
        this.mode = mode;
        this.argument = o;
        this.value = null;
    }

    /**
     * Cookie rule for redirects: hosts must match ignoring case, and an https origin allows only
     * an https target; https to http on one host gives false, http to https gives true.
     */
    private static boolean sendsSessionTo(URL origin, URL target) {
        if (!origin.getHost().equalsIgnoreCase(target.getHost())) {
            return false;
        }
        return !origin.getProtocol().equalsIgnoreCase("https") || target.getProtocol().equalsIgnoreCase("https");
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                try {
                    try {
                        // Kept in value, not a local, so the finally block outside this try can
                        // close it.
                        value = new DBManager((Context) ((ReminderWidgetFetchJobIntentService) this.argument).context.get()).getWritableDatabase();
                        // 10 is Android's background priority, so this work yields to UI threads.
                        android.os.Process.setThreadPriority(10);
                        ReminderWidgetTable.deleteReminderNotifications((SQLiteDatabase) value);
                        int size = Cache.reminderArrayList.size();
                        if (size > 0) {
                            for (int i = 0; i < size; i++) {
                                ReminderWidgetTable.addRecord((SQLiteDatabase) value, Cache.reminderArrayList.get(i));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The finally block still runs after this return, closing the database on both
                    // paths.
                    return;
                } finally {
                    if (((SQLiteDatabase) value) != null) {
                        ((SQLiteDatabase) value).close();
                    }
                }
            case 1:
                try {
                    try {
                        // Same steps as mode 0; only the Context source differs.
                        value = new DBManager((Context) ((ReminderFetchCallback) this.argument).context).getWritableDatabase();
                        android.os.Process.setThreadPriority(10);
                        ReminderWidgetTable.deleteReminderNotifications((SQLiteDatabase) value);
                        int size = Cache.reminderArrayList.size();
                        if (size > 0) {
                            for (int i = 0; i < size; i++) {
                                ReminderWidgetTable.addRecord((SQLiteDatabase) value, Cache.reminderArrayList.get(i));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                } finally {
                    if (((SQLiteDatabase) value) != null) {
                        ((SQLiteDatabase) value).close();
                    }
                }
            case 3:
                // Posts the request, following redirects, and reports the result or error to the listener.
                CommunicationManager communicationManager = (CommunicationManager) this.argument;
                HashMap hashMap = null;
                // Fixed to the first URL, so every redirect hop is compared with where the request
                // started.
                URL originalUrl = null;
                while (true) {
                    String headerName = "Location";
                    try {
                        URL url = new URL(communicationManager.url);
                        if (originalUrl == null) {
                            originalUrl = url;
                        }
                        // Each pass opens a fresh POST connection, so a redirected request is sent
                        // again with its body.
                        if (!url.getProtocol().equalsIgnoreCase("https")) {
                            communicationManager.connection = (HttpURLConnection) url.openConnection();
                            communicationManager.connection.setRequestMethod("POST");
                        } else {
                            communicationManager.connection = MHttpsConnection.getConnection(communicationManager.url);
                            communicationManager.connection.setRequestMethod("POST");
                        }
                        // On the first pass originalUrl equals url, so sendsSessionTo is true;
                        // type 276 never carries the cookie.
                        if (Engage.sessionId != null && Engage.sessionId.trim().length() > 0 && communicationManager.requestType != 276
                                && sendsSessionTo(originalUrl, url)) {
                            communicationManager.connection.setRequestProperty("Cookie", "_felix_session_id=" + Engage.sessionId);
                        }
                        communicationManager.connection.setDoInput(true);
                        communicationManager.connection.setDoOutput(true);
                        // Both limits are 30000 ms, 30 seconds; exceeding either surfaces as
                        // SocketTimeoutException.
                        communicationManager.connection.setConnectTimeout(30000);
                        communicationManager.connection.setReadTimeout(30000);
                        // Type 276 sends the string in value as JSON; other types are encoded from
                        // requestParams. getBytes() uses the platform default charset.
                        byte[] bytes = communicationManager.requestType != 276 ? RequestEncoder.getInstance().encode(communicationManager.requestType, communicationManager.requestParams).getBytes() : ((String) this.value).getBytes();
                        if (communicationManager.requestType == 276) {
                            communicationManager.connection.setRequestProperty("Content-Type", "application/json");
                        }
                        // The body must be written and the stream closed before getResponseCode,
                        // which sends the request and waits for the status.
                        OutputStream outputStream = communicationManager.connection.getOutputStream();
                        outputStream.write(bytes);
                        outputStream.flush();
                        outputStream.close();
                        int responseCode = communicationManager.connection.getResponseCode();
                        // Any status but 301 or 302 reads the body; for 400 and up getInputStream
                        // throws, landing in the IOException branch.
                        if (responseCode != 301 && responseCode != 302) {
                            InputStream inputStream = communicationManager.connection.getInputStream();
                            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                            while (true) {
                                // Raw bytes are collected and decoded as a whole, so multi-byte
                                // UTF-8 stays intact.
                                int read = inputStream.read();
                                if (read == -1) {
                                    break;
                                }
                                byteBuffer.write(read);
                            }
                            inputStream.close();
                            byte[] response = byteBuffer.toByteArray();
                            // For type 276 the bytes are read but not decoded; the listener gets
                            // only the status keys.
                            if (communicationManager.requestType != 276) {
                                hashMap = new ResponseDecoder().decode(new ByteArrayInputStream(response), 0);
                            } else {
                                hashMap = new HashMap();
                            }
                            hashMap.put("gotResponse", CommunicationManager.SUCCESS);
                            break;
                        }
                        // Location becomes the next URL; a missing or relative value makes new URL
                        // throw MalformedURLException next pass, ending in the IOException branch.
                        String headerField = communicationManager.connection.getHeaderField(headerName);
                        communicationManager.url = headerField;
                    } catch (SocketTimeoutException e) {
                        // SocketTimeoutException and UnknownHostException extend IOException, so
                        // they are caught first to keep their own messages and codes.
                        e.printStackTrace();
                        hashMap = new HashMap();
                        hashMap.put("errorMessage", "Server is not reachable");
                        hashMap.put("gotResponse", CommunicationManager.EXCEPTION);
                        break;
                    } catch (UnknownHostException e) {
                        e.printStackTrace();
                        hashMap = new HashMap();
                        hashMap.put("errorMessage", "Entered domain URL is incorrect. Please try again. If you are unsure what to enter here please read our login help section.");
                        hashMap.put("gotResponse", CommunicationManager.UNKNOWNHOSTEXCEPTION);
                        break;
                    } catch (IOException e) {
                        e.printStackTrace();
                        hashMap = new HashMap();
                        hashMap.put("errorMessage", "No data network available");
                        hashMap.put("gotResponse", CommunicationManager.EXCEPTION);
                        break;
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        hashMap = new HashMap();
                        hashMap.put("errorMessage", "Network connection error");
                        hashMap.put("gotResponse", CommunicationManager.EXCEPTION);
                        break;
                    } finally {
                        // Runs every pass, so each hop's connection is closed before the next
                        // opens.
                        if (communicationManager.connection != null) {
                            communicationManager.connection.disconnect();
                        }
                    }
                }
                // Every result carries request type and extra info so the listener can match it to
                // its request.
                hashMap.put("requestType", communicationManager.requestType);
                hashMap.put("extraInfo", this.value);
                IHttpListener listener = communicationManager.listener;
                if (listener != null) {
                    listener.gotResponse(hashMap);
                    return;
                }
                return;
            case 4:
                MAConversationCache.getInstance().cleanMessageFromDB((String) this.value, (String[]) this.argument);
                return;
            case 5:
                // Same as mode 4 once the list is copied into a String[] of its exact size.
                MAConversationCache.getInstance().cleanMessageFromDB((String) this.value, (String[]) ((ArrayList) this.argument).toArray(new String[((ArrayList) this.argument).size()]));
                return;
            default:
                // -8 is well above the default priority of 0.
                android.os.Process.setThreadPriority(-8);
                synchronized (Cache.lock) {
                    SQLiteDatabase database = null;
                    if (((MConversation) this.value).id != null) {
                        try {
                            try {
                                String lastAnimatedMsgId = ((MConversation) this.value).lastAnimatedMsgId;
                                database = new DBManager(((Context) this.argument).getApplicationContext()).getWritableDatabase();
                                MAConversationTable.updateLastAnimatedValue(database, (MConversation) this.value);
                                Utility.getLastAnimatedMessageIDForConv((MConversation) this.value, (Context) this.argument);
                                Utility.getLastAnimatedMessageIDForConv((MConversation) this.value, (Context) this.argument);
                                // Closed here on success, in the inner catch on an Exception, and
                                // in the outer catch before rethrowing.
                                if (database != null) {
                                    database.close();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (database != null) {
                                    database.close();
                                }
                            }
                        } catch (Throwable e) {
                            // Only non-Exception throwables such as Errors reach here; leaving the
                            // synchronized block releases Cache.lock.
                            if (database != null) {
                                database.close();
                            }
                            throw e;
                        }
                    }
                }
                return;
        }
    }
}
