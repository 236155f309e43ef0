/*
 * Keeps one WebSocket push connection through a static singleton whose connection settings (user,
 * keys, host, port, secure flag) live in static fields written by getInstance. getInstance either
 * starts a new low-priority thread that runs connect, or calls connect again on the existing
 * instance. connect encodes a login request and opens a ws or wss socket whose events go to
 * PushWebSocketListener. The send methods write encoded requests onto the open socket and drop it
 * on failure. socketCleanup and closeConnection tear down the socket and heartbeat, update the
 * ISocketStateChanged listener, and clear instance so the next getInstance builds a new object.
 */
package com.ms.engage.communication;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.app.NotificationManagerCompat;

import com.ms.engage.Cache.AppManager;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.R;
import com.ms.engage.callback.IPushListener;
import com.ms.engage.callback.ISocketStateChanged;
import com.ms.engage.model.Transaction;
import com.ms.engage.processor.EngageHeartbeatProcessor;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.utils.AnalyticsUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.Utility;

import java.lang.ref.SoftReference;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

public class PushListener implements Runnable {

    /**
     * These are SoftReferences, so get() can return null once the referent is collected.
     */
    public static SoftReference listenerRef = null;
    public static String userName;
    public static String deviceKey;
    public static String sessionKey;
    public static String pushHost;
    public static int pushPort;
    public static boolean secure;
    public static boolean unsecureFallback;
    public static SoftReference pushServiceRef = null;

    
    /**
     * connect only opens a socket while this is true; getInstance sets it, and closeConnection and
     * socketCleanup clear it.
     */
    public boolean connectionOn = false;
    public WebSocket webSocket;
    public static PushListener instance = null;
    public SharedPreferences preferences;
    /**
     * The last login request built by connect; socketCleanup hands it to socketNotReachable.
     */
    public String lastEncodedRequest;
    /**
     * Set when connect fails while a network is present; socketCleanup then keeps connectionOn and
     * the subscription flag as they are.
     */
    public boolean reconnecting;
    public static ISocketStateChanged socketStateChangedListener;
    /**
     * Static count of connect attempts that built a login request. socketCleanup treats two or
     * more as exhausted and resets it, as do closeConnection and cleanupFlags.
     */
    public static int reconnectCount = 0;

    public EngageHeartbeatProcessor heartbeatProcessor = null;

    public static void setSecure(boolean flag) {
        secure = flag;
    }

    // Switches the push endpoint to the unsecured host and port.
    public static void updateSocketPort(SharedPreferences preferences) {
        if (Engage.unsecurePushPort == 0) {
            String socketUri = preferences.getString("socket_uri", "");
            KUtility.INSTANCE.updateUnSecuredPort(socketUri);
        }
        secure = false;
        if (PushService.getPushService() != null) {
            PushService.getPushService().switchToUnsecure();
        }
        pushHost = Engage.pushUrl;
        pushPort = Engage.pushPort;
    }

    /**
     * Synchronized on the instance. It runs either on the thread started by getInstance or
     * directly on the caller's thread from getInstance.
     */
    public final synchronized void connect() {
        // Outside chat mode, when the push service is alive and its boolean resource flag is set,
        // the connection is closed instead of opened.
        if (!AppManager.isMangoChat) {
            if (pushServiceRef != null) {
                if (pushServiceRef.get() != null) {
                    if (((PushService) pushServiceRef.get()).getResources().getBoolean(R.bool.isCostcoESSApp)) {
                        this.closeConnection(false);
                        return;
                    }
                }
            }
        }

        
        
        // Preferences come from the live activity first, then from the push service; if neither
        // exists, the previous value, possibly null, is kept.
        if (BaseActivity.getBaseInstance() != null && BaseActivity.getBaseInstance().get() != null) {
            preferences = PulsePreferencesUtility.INSTANCE.get(BaseActivity.getBaseInstance().get());
        } else if (PushService.getPushService() != null) {
            preferences = PulsePreferencesUtility.INSTANCE.get(PushService.getPushService());
        }

        // The listener is shown disconnected and then connecting before any attempt is made.
        if (socketStateChangedListener != null) {
            socketStateChangedListener.resetStatus(3, 3);
            socketStateChangedListener.socketDisconnected();
            socketStateChangedListener.socketConnecting();
        }

        // Status checking starts only when the HTTP fallback is not active.
        if (!Cache.isHTTPFallback) {
            if (PushService.getPushService() != null) {
                PushService.getPushService().startMessageStatusChecking();
            }
        }
        
        if(connectionOn) {
            reconnecting = false;
            
            try {
                String authCode = Utility.getDeviceId(PushService.getPushService()) ;
                String physicalId = Utility.getDeviceToken(PushService.getPushService());
                // With a null or blank host, no request is built, no socket is opened and
                // reconnectCount is unchanged.
                if (pushHost != null && pushHost.trim().length() > 0) {
                    // The last parameter is "true" only when both isLoginReqSend and
                    // isPushSubscribedSuccessfully are false; if either is true it is "false".
                    // isLoginReqSend is then cleared.
                    lastEncodedRequest = RequestEncoder.getInstance().encode(4,
                            new String[] {sessionKey, deviceKey, userName,
                                    Utility.getDeviceId(PushService.getPushService()), Utility.getDeviceToken(PushService.getPushService()), Utility.getAppID(), EngageApp.supportTypingIndicator ? "true" : "false",
                                    EngageApp.supportHyperRealTimeIndicator ? "true" : "false",
                                    Utility.getAppVersion(PushService.getPushService()),
                                    Cache.isLoginReqSend || Cache.isPushSubscribedSuccessfully ? "false" : "true"
                            });
                    Cache.isLoginReqSend = false;
                    reconnectCount++;
                 
                    try {
                        OkHttpClient client = new OkHttpClient.Builder()
                                .retryOnConnectionFailure(true)
                                .readTimeout(60, TimeUnit.SECONDS)
                                .writeTimeout(60, TimeUnit.SECONDS)
                                .build();
                        client.connectionPool().evictAll();
                        String wssUrl = "ws://";
                        if (secure) {
                            wssUrl = "wss://";
                        }
                        wssUrl += pushHost + ":" + pushPort;
                        
                        Request request = new Request.Builder().url(wssUrl).build();
                        // newWebSocket returns without waiting for the handshake. Open, message
                        // and failure events arrive on PushWebSocketListener, which is given this
                        // instance.
                        webSocket = client.newWebSocket(request, new PushWebSocketListener(PushListener.this));
                        client.dispatcher().executorService().shutdown();
                        
                    }catch(Exception e) {
                         e.printStackTrace();
                         // Rethrown so the outer handler runs the fallback and status updates
                         // below.
                         throw e;
                    }
                }
                
            } catch (Exception e) {
                e.printStackTrace();
                
                
                // With a network present, the first failure on a secure socket switches to the
                // unsecured port unless that fallback is already flagged. The status listener
                // shows connecting, and the thread then sleeps 3 seconds while holding this
                // instance's lock. No new attempt is started from here.
                if (isNetworkConnected()) {
                    reconnecting = true;
                
                    if(secure && !unsecureFallback) {
                        updateSocketPort(preferences);
                    }
						
                    if (socketStateChangedListener != null) {
                        socketStateChangedListener.resetStatus(3, -1);
                        socketStateChangedListener.socketConnecting();
                    }
						
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
						
                    if (socketStateChangedListener != null) {
                        socketStateChangedListener.socketConnecting();
                    }
                } else {
                    // With no network, no reconnect state is kept.
                    reconnecting = false;
                }      
                   
                    
            } catch (Throwable e) {
                e.printStackTrace();
                if (socketStateChangedListener != null) {
                    socketStateChangedListener.resetStatus(-1, -1);
                }
            }
        }
        // The singleton is cleared whenever last_logged_in is true or missing, since it defaults
        // to true, so the next getInstance creates a new object. This object keeps its socket.
        if (preferences != null && preferences.getBoolean("last_logged_in", true)) {
            instance = null; //singleton object is emptied
        }
    }
    
    public void cleanupFlags(){
        reconnectCount = 0;
    }

    /**
     * Returns false when the push service reference is missing or collected, when there is no
     * active network, or when that network is not connected.
     */
    public static boolean isNetworkConnected() {
        NetworkInfo activeNetworkInfo = null;
        if (pushServiceRef == null || pushServiceRef.get() == null)
            return false;
        ConnectivityManager cm = (ConnectivityManager) ((PushService) pushServiceRef.get()).getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetworkInfo = cm.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return false;
        } else if (activeNetworkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Sends request type 293 on logout and 5 otherwise, then closes the socket with code 1000, the
     * WebSocket normal-closure code. The finally block runs even on failure: it resets every flag,
     * stops the heartbeat, cancels any socket still left and clears the singleton.
     */
    public void closeConnection(boolean isLogout) {
        // Cleared first, even when no socket is open.
        Cache.isPushSubscribedSuccessfully = false;
        if (socketStateChangedListener != null) {
            socketStateChangedListener.resetStatus(-1, -1);
        }
        try {
            if (webSocket != null) {
                int requestType;
                if (isLogout) {
                    requestType = 293;
                } else {
                    requestType = 5;
                }
                boolean isNotificationEnabled = NotificationManagerCompat.from(EngageApp.baseAppIntsance.get()).areNotificationsEnabled();
                String shutDownRequest = RequestEncoder.getInstance().encode(requestType, new String[]{sessionKey, deviceKey, userName,
                        Utility.getDeviceId(PushService.getPushService()),
                        Utility.getDeviceToken(PushService.getPushService()), "" + isLogout,
                        Utility.getAppID(),
                        Utility.getAppVersion(PushService.getPushService()),
                        String.valueOf(isNotificationEnabled),
                        String.valueOf(true)});
                // Stored before sending; socketCleanup later checks for 293 to decide whether to
                // send the logout request.
                Cache.unsubRequestType = requestType;

                webSocket.send(shutDownRequest);
                webSocket.close(1000, "");
                webSocket = null;
                
                Cache.unsubOverSocketSent = true;
            }
            if (PushService.getPushService() != null) {
                PushService.getPushService().stopMessageStatusChecking();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // A failure before or during the send leaves this false, so socketCleanup will not
            // send a logout request.
            Cache.unsubOverSocketSent = false;
        } finally {
            reconnectCount = 0;
            secure = false;
            unsecureFallback = false;
            connectionOn = false;
            reconnecting = false;
            try {
                if (heartbeatProcessor != null)
                    heartbeatProcessor.stopScheduledHeartbeat();
                heartbeatProcessor = null;
			
                // A socket is still set here only when the try block threw before clearing it;
                // cancel drops it without a closing handshake.
                if (webSocket != null) {
                    webSocket.cancel();
                    webSocket = null;
                }
            }catch(Throwable e) {
                e.printStackTrace();
            }

            instance = null; //singleton object is emptied
        }
    }

    /**
     * The bytes are decoded as UTF-8 and sent as a text frame. It also returns true when no socket
     * exists, even though nothing is sent. Any throwable closes the socket with code 1000, clears
     * it, and returns false; the three catch blocks do the same thing.
     */
    public boolean sendRequest(byte[] requestBytes) {
        try {

            if (webSocket != null) {
                String request = new String(requestBytes, StandardCharsets.UTF_8);
                webSocket.send(request);
                // After each send the heartbeat timestamp is reset to 0.
                EngageHeartbeatProcessor.lastHeartbeatSentAt = 0L;
                return true;
            }

            return true;
        }catch( final IllegalStateException e) {
            e.printStackTrace();
            try {
                if (webSocket != null) {
                    webSocket.close(1000, "");
                    webSocket = null;
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }  catch (Exception e) {
            e.printStackTrace();
            try {
                if (webSocket != null) {
                    webSocket.close(1000, "");
                    webSocket = null;
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                if (webSocket != null) {
                    webSocket.close(1000, "");
                    webSocket = null;
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        } 
        return false;
    }

    /**
     * Rewrites all static settings on every call, even when an instance already exists. An
     * existing instance runs connect on the caller's thread while the class lock is held,
     * including the 3-second wait after a failure. A new instance is stored before its thread
     * necessarily runs connect.
     */
    public static synchronized PushListener getInstance(IPushListener listener, String userName, String deviceKey, String sessionKey, String pushHost, int pushPort, SoftReference<PushService> pushServiceRef, ISocketStateChanged socketStateListener) {
        listenerRef = new SoftReference(listener);
        PushListener.userName = userName;
        PushListener.deviceKey = deviceKey;
        PushListener.sessionKey = sessionKey;
        PushListener.pushServiceRef = pushServiceRef;

        PushListener.pushHost = pushHost;
        PushListener.pushPort = pushPort;
        PushListener.socketStateChangedListener = socketStateListener;
        socketStateChangedListener = socketStateListener;
        // secure becomes true when a non-empty push_secondary_url preference exists, or when the
        // service's boolean resource flag is set. Neither branch sets it false, so an earlier true
        // value stays.
        if (!PulsePreferencesUtility.INSTANCE.get((Context) PushListener.pushServiceRef.get()).getString("push_secondary_url", "").isEmpty() && !secure) {
            secure = true;
        }else if(((PushService) PushListener.pushServiceRef.get()).getResources().getBoolean(R.bool.isTeamHealthApp)) {
            secure = true;
        }
        if (instance == null) {
            PushListener pushListener = new PushListener();
            pushListener.connectionOn = true;
            pushListener.webSocket = null;
            Utility.getTag((Context) PushListener.pushServiceRef.get(),"PushListener", "PL");
            Thread t = new Thread(pushListener);
            // The connect thread runs at minimum priority.
            t.setPriority(Thread.MIN_PRIORITY);
            t.start();

            instance = pushListener;
        } else {
            instance.connectionOn = true;
            instance.connect();
        }
        return instance;
    }

    /**
     * Returns null after closeConnection, socketCleanup, or connect has cleared the singleton.
     */
    public static synchronized PushListener getInstance() {
        return instance;
    }

    public boolean isConnectionON() {
        return connectionOn;
    }

    @Override
    public void run() {
        connect();
    }

    /**
     * Drops the socket and heartbeat without a closing handshake, then updates the status
     * listener. If no background job is flagged: with reconnectCount below 2 it shows connecting;
     * otherwise it resets the counters and reports failure. For example, after one attempt the
     * count is 1, so it shows connecting; after a second attempt the count is 2, so it gives up.
     */
    public void socketCleanup() {

        if (!reconnecting) {
            connectionOn = false;
            Cache.isPushSubscribedSuccessfully = false;
        }


        if (webSocket != null) {
            try {
                webSocket.cancel();
                webSocket = null;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        if (heartbeatProcessor != null)
            heartbeatProcessor.stopScheduledHeartbeat();
        heartbeatProcessor = null;

        boolean isBackgroundAgentRunning = false;
        if (BaseActivity.getBaseInstance() != null) {
                if (BaseActivity.getBaseInstance().get() != null) {
                    preferences = PulsePreferencesUtility.INSTANCE.get(BaseActivity.getBaseInstance().get());
                    // A running background job skips both the status handling and the logout
                    // follow-up below.
                    isBackgroundAgentRunning = preferences.getBoolean("isBGJobTriggered", false);
                }
        }

        if (!isBackgroundAgentRunning) {
            unsecureFallback = false;
            if (reconnectCount < 2) {
                if (socketStateChangedListener != null) {
                    socketStateChangedListener.resetStatus(3, -1);
                    socketStateChangedListener.socketConnecting();
                }
            } else {
                // App type 6 with a network available reports socketNotReachable with the last
                // login request; every other case reports socketDisconnected.
                if ((EngageApp.getAppType() == 6) && Utility.isNetworkAvailable(EngageApp.baseAppIntsance.get().getApplicationContext())) {
                    if (BaseActivity.getBaseInstance() != null) {
                        if (BaseActivity.getBaseInstance().get() != null) {
                            BaseActivity.getBaseInstance().get().hideSocketNotifMessage();
                        }
                    }

                    unsecureFallback = false;
                    connectionOn = false;
                    reconnecting = false;
                    reconnectCount = 0;
                    if (socketStateChangedListener != null) {
                        socketStateChangedListener.socketNotReachable(lastEncodedRequest);
                    }
                } else {
                    unsecureFallback = false;
                    connectionOn = false;
                    reconnecting = false;
                    reconnectCount = 0;
                    if (socketStateChangedListener != null) {
                        socketStateChangedListener.socketDisconnected();
                    }
                }
            }
            if (preferences != null) {
                boolean isDeviceWiped = preferences.getBoolean("device_wiped_out", false);
                boolean isDeviceDisabled = preferences.getBoolean("device_disabled", false);
                boolean isLastLoggedIn    = preferences.getBoolean("last_logged_in", true);
                // A pending logout is completed over HTTP only when the device is neither disabled
                // nor wiped, last_logged_in is false, and a type 293 unsubscribe was sent over the
                // socket. The flag is cleared only if an activity was available to send the
                // request.
                if (!isDeviceDisabled && !isDeviceWiped && !isLastLoggedIn && Cache.unsubOverSocketSent && Cache.unsubRequestType == 293) {
                    if (BaseActivity.getBaseInstance() != null) {
                        if (BaseActivity.getBaseInstance().get() != null) {
                            BaseActivity.getBaseInstance().get().sendLogoutRequest();
                            Cache.unsubOverSocketSent = false;
                        }
                    }
                }
            }
        }
        instance = null;
    }

    /**
     * Sends request type 36. Encoding happens inside the try, so an encoding failure also returns
     * false. It returns true when no socket exists. On failure the socket is cancelled rather than
     * closed.
     */
    public boolean updatePresence(String[] params) {
        boolean success = false;
        try {
            String request = RequestEncoder.getInstance().encode(36, params);
            if (webSocket != null) {
                webSocket.send(request);
                EngageHeartbeatProcessor.lastHeartbeatSentAt = 0L;

            }
            success = true;
        }  catch (Throwable t) {
            success = false;
            t.printStackTrace();
            try {
                if (webSocket != null) {
                    webSocket.cancel();
                    webSocket = null;
                }
            } catch (Throwable ex) {
            }
        } 
        return success;
    }

    public boolean sendRequest(Transaction trans) {
        // Encoding runs outside the try, so an exception from encode reaches the caller instead of
        // returning false.
        String request = RequestEncoder.getInstance().encode(trans.requestType, trans.requestParam);
        boolean success = false;
        try {
            if (webSocket != null) {
                webSocket.send(request);
                EngageHeartbeatProcessor.lastHeartbeatSentAt = 0L;
                // For type 12, the fourth parameter chooses the analytics event: "chat" counts a
                // coworker conversation, and any other value counts a team conversation.
                if (trans.requestType == 12) {
                    String appID = trans.requestParam[3];
                    if (appID != null && appID.equals("chat")) {
                        AnalyticsUtility.sendEventOnScreen("a_coworker_conversation", "conversation", "messages_stats", "send_msg_count");
                    } else {
                        AnalyticsUtility.sendEventOnScreen("a_team_conversation", "conversation", "messages_stats", "send_msg_count");
                    }
                }

                // extraInfo must be an EngageMMessage for every type except 688; its ackStatus is
                // set to 4 after the send.
                if (trans.extraInfo != null && trans.requestType != 688) {
                    ((EngageMMessage) trans.extraInfo).ackStatus = 4;
                }
            } else if (trans.requestType == 12) {
                // With no socket, a type 12 request still returns true, with IM_ACK set to 1 in
                // its response.
                trans.mResponse.response.put("IM_ACK", 1);
            }
               
            success = true;
        } catch (Throwable t) {
            success = false;
            t.getMessage();
            t.printStackTrace();
            // A failed send also sets IM_ACK to 1 for type 12 before the socket is closed and
            // cleared.
            if (trans.requestType == 12) {
                trans.mResponse.response.put("IM_ACK", 1);
            }
            try {
                if (webSocket != null) {
                    webSocket.close(1000, "");
                    webSocket = null;
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        } 
        return success;
    }
}
