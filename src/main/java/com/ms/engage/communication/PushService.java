package com.ms.engage.communication;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.microsoft.intune.mam.client.app.MAMService;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.GridData;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;
import com.ms.engage.callback.IGotIMPushCallback;
import com.ms.engage.callback.IGotTaskListener;
import com.ms.engage.callback.IMsgDeliveryStatusPollNotifier;
import com.ms.engage.callback.IPushListener;
import com.ms.engage.callback.IPushNotifier;
import com.ms.engage.callback.IRefreshListener;
import com.ms.engage.callback.ISocketStateChanged;
import com.ms.engage.handler.INetworkStateChangeNotifier;
import com.ms.engage.handler.PushQHandler;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.ChatRenderModel;
import com.ms.engage.model.Transaction;
import com.ms.engage.processor.EngageHeartbeatProcessor;
import com.ms.engage.processor.MessageAckPollProcessor;
import com.ms.engage.processor.MessageAckProcessor;
import com.ms.engage.processor.PushQProcessor;
import com.ms.engage.tasks.RefreshInboxTask;
import com.ms.engage.ui.BaseActivity;
import com.ms.engage.utils.PulsePreferencesUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.comm.IHttpTransactionListener;
import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;

/**
 * The app's background service. It restores the caches from the database when it starts, keeps
 * the push socket (PushListener) to the push server, turns the raw messages that arrive on it
 * into chat-render work, checks the delivery of sent messages, falls back to polling over HTTP
 * while the socket is down, and stops the socket when the app stays in the background.
 */
public class PushService extends MAMService implements IPushListener, ICacheModifiedListener, IMsgDeliveryStatusPollNotifier {

    public static final String ACTION_RECONNECT = "com.ms.engage.communication.PushService.RECONNECT";
    /** How long the app may stay in the background before the push socket is closed. */
    public static final long BACKGROUND_JOB_DELAY = 5 * 60 * 1000L;
    /** Wait before the first HTTP poll of unread conversations while the socket is down. */
    public static final long UNREAD_CONV_POLL_DELAY = 15000L;
    public static final String NOTIFICATION_CHANNEL_ID = "push_notifications";

    public static boolean isRunning = false;
    public static SoftReference<PushService> _instance = new SoftReference<>(null);

    public IPushNotifier pushNotfyListener;
    public IRefreshListener refreshListener;
    public IGotIMPushCallback gotIMListener;
    /** The task list on screen, told when a data push may have changed tasks. */
    public IGotTaskListener gotAdTaskListener;
    public INetworkStateChangeNotifier networkChangeNotifier;
    public PushQProcessor pushQProcessor;
    public MessageAckProcessor messageAckProcessor;
    public MessageAckPollProcessor unreadConvPollProcessor;
    public Timer backgroundJobTimer;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static PushService getPushService() {
        return _instance == null ? null : _instance.get();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        _instance = new SoftReference<>(this);
        isRunning = true;
        if (Cache.lock == null) {
            Cache.lock = new Object();
        }
        pushQProcessor = new PushQProcessor(this);
        PushQHandler.init(pushQProcessor);
        if (GridData.gridItems.isEmpty()) {
            Utility.setDomainModules(this, null);
        }
        // The caches are restored on a worker thread; the screen in front is told once they are.
        final CacheLoadThread cacheLoader = new CacheLoadThread(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                cacheLoader.run();
                // A signed-in user's colleagues are fetched once the caches are restored.
                if (Engage.sessionId != null && !Engage.sessionId.isEmpty()) {
                    new PushTaskThread(PushService.this, 0).start();
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        notifyServiceStarted();
                    }
                });
            }
        }, "PushServiceStart").start();
    }

    public void notifyServiceStarted() {
        // a signed-in user (a stored session and push socket) subscribes on the push socket while the service runs
        SharedPreferences stored = PulsePreferencesUtility.INSTANCE.get(this);
        if (isRunning && !stored.getString("session_id", "").isEmpty() && !stored.getString("socket_uri", "").isEmpty()) {
            new PushTaskThread(this, 1).start();
        }
        if (BaseActivity.baseIntsance != null && BaseActivity.baseIntsance.get() != null) {
            BaseActivity.baseIntsance.get().onServiceStartCompleted();
        }
    }

    @Override
    public int onMAMStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_RECONNECT.equals(intent.getAction())) {
            cleanupPush();
            startPushListener(Engage.pushUrl, Engage.pushPort, Engage.myFullName, Engage.sessionId, Engage.felixId);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onMAMBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        stopBackgroundJob();
        stopMessageStatusChecking();
        stopUnreadConvPollStatusChecking();
        if (PushListener.getInstance() != null) {
            PushListener.getInstance().closeConnection(false);
        }
        isRunning = false;
        _instance = new SoftReference<>(null);
        super.onDestroy();
    }

    /**
     * Reads the signed-in user's session from the stored preferences into Engage's fields; the
     * push host and port come from the stored socket uri when there is one.
     */
    public void loadCredentials(SharedPreferences sharedPref, Context context) {
        if (sharedPref == null) {
            sharedPref = PulsePreferencesUtility.INSTANCE.get(context);
        }
        Engage.sessionId = sharedPref.getString("session_id", Engage.sessionId);
        Engage.felixId = sharedPref.getString("felix_id", Engage.felixId);
        Engage.myFullName = sharedPref.getString("my_name", Engage.myFullName);
        if (Engage.myName == null || Engage.myName.isEmpty()) {
            Engage.myName = Engage.myFullName;
        }
        Engage.url = sharedPref.getString("url", Engage.url);
        Engage.domain = sharedPref.getString("domain", Engage.domain);
        String socketUri = sharedPref.getString("socket_uri", "");
        if (socketUri != null && socketUri.trim().length() > 0) {
            Uri uri = Uri.parse(socketUri.contains("://") ? socketUri : "wss://" + socketUri);
            if (uri.getHost() != null) {
                Engage.pushUrl = uri.getHost();
            }
            if (uri.getPort() != -1) {
                Engage.pushPort = uri.getPort();
            }
        }
    }

    // ---- push socket ----

    public void startPushListener(String pushUrl) {
        startPushListener(pushUrl, Engage.pushPort, Engage.myFullName, Engage.sessionId, Engage.felixId);
    }

    public void startPushListener(String pushUrl, int pushPort, String userName, String sessionId, String felixId) {
        startPushListener(pushUrl, pushPort, userName, sessionId, felixId, pushQProcessor);
    }

    /**
     * Opens (or reconnects) the push socket. The subscription names the user by felix id and
     * session, as RequestEncoder's subscribe request expects them.
     */
    public void startPushListener(String pushUrl, int pushPort, String userName, String sessionId, String felixId, ISocketStateChanged socketStateListener) {
        if (pushUrl == null || pushUrl.trim().length() == 0 || sessionId == null || sessionId.trim().length() == 0) {
            return;
        }
        Engage.pushUrl = pushUrl;
        Engage.pushPort = pushPort;
        PushListener.setSecure(PulsePreferencesUtility.INSTANCE.get(this).getString("socket_uri", "").startsWith("wss:"));
        PushListener.getInstance(this, userName, sessionId, felixId, pushUrl, pushPort, new SoftReference<>(this), socketStateListener);
    }

    /** Drops the current socket without unsubscribing, so that a new one can be opened. */
    public void cleanupPush() {
        PushListener listener = PushListener.getInstance();
        if (listener != null) {
            listener.socketCleanup();
        }
    }

    /** Unsubscribes (as a logout) and closes the push socket. */
    public void stopPushListener() {
        PushListener listener = PushListener.getInstance();
        if (listener != null) {
            listener.closeConnection(true);
        }
        stopMessageStatusChecking();
    }

    /** Unsubscribes and closes the push socket while the user stays signed in. */
    public void stopNotificationListener() {
        PushListener listener = PushListener.getInstance();
        if (listener != null) {
            listener.closeConnection(false);
        }
    }

    /** Points the push endpoint at the unsecured host and port. */
    public void switchToUnsecure() {
        if (Engage.unsecurePushUrl != null && Engage.unsecurePushUrl.trim().length() > 0) {
            Engage.pushUrl = Engage.unsecurePushUrl;
        }
        if (Engage.unsecurePushPort != 0) {
            Engage.pushPort = Engage.unsecurePushPort;
        }
    }

    public EngageHeartbeatProcessor getHeartbeatProcessor() {
        return EngageHeartbeatProcessor.getInstance(new SoftReference<>(this));
    }

    /**
     * Sends a queued push transaction over the socket; false when there is no socket or the send
     * failed.
     */
    public boolean sendIM(Transaction transaction) {
        PushListener listener = PushListener.getInstance();
        if (listener == null || !listener.isConnectionON()) {
            if (transaction.requestType == 12) {
                transaction.mResponse.response.put("IM_ACK", 1);
            }
            return false;
        }
        return listener.sendRequest(transaction);
    }

    /**
     * Sends the push subscription again on the open socket, or opens the socket; the listener is
     * the one told of refreshed data. False when no session is there to subscribe with.
     */
    public boolean subPush(IRefreshListener listener) {
        this.refreshListener = listener;
        if (Engage.sessionId == null || Engage.sessionId.trim().length() == 0) {
            return false;
        }
        PushListener pushListener = PushListener.getInstance();
        if (pushListener != null && pushListener.isConnectionON()) {
            String request = RequestEncoder.getInstance().encode(4, new String[]{Engage.felixId, Engage.sessionId, Engage.myFullName,
                    Utility.getDeviceId(this), Utility.getDeviceToken(this), Utility.getAppID(),
                    EngageApp.supportTypingIndicator ? "true" : "false", EngageApp.supportHyperRealTimeIndicator ? "true" : "false",
                    Utility.getAppVersion(this), Cache.isPushSubscribedSuccessfully ? "false" : "true"});
            return pushListener.sendRequest(request.getBytes());
        }
        startPushListener(Engage.pushUrl, Engage.pushPort, Engage.myFullName, Engage.sessionId, Engage.felixId);
        return PushListener.getInstance() != null;
    }

    // ---- messages from the socket ----

    @Override
    public void gotRawIM(String message) {
        if (message == null || message.trim().length() == 0) {
            return;
        }
        TransactionQManager.getInstance().addChatRenderToQueue(new ChatRenderModel("-1", message, gotIMListener));
    }

    /** A push transaction that could not be sent comes back here; the response handler reports it. */
    @Override
    public void gotPush(Transaction transaction) {
        IHttpTransactionListener listener = getIHttpTransactionListener();
        if (listener != null) {
            listener.gotResponse(transaction);
        }
    }

    public void setGotIMListener(IGotIMPushCallback listener) {
        this.gotIMListener = listener;
    }

    public void registerPushNotifier(IPushNotifier notifier) {
        this.pushNotfyListener = notifier;
    }

    public void unRegisterPushNotifier(IPushNotifier notifier) {
        if (this.pushNotfyListener == notifier) {
            this.pushNotfyListener = null;
        }
    }

    public IHttpTransactionListener getIHttpTransactionListener() {
        if (Cache.responseHandler == null) {
            Cache.responseHandler = new HttpResponseHandler();
        }
        return Cache.responseHandler;
    }

    /** Requests made by the service itself need nothing more once the caches have them. */
    @Override
    public MResponse cacheModified(MTransaction transaction) {
        MResponse response = transaction.mResponse;
        response.isHandled = true;
        return response;
    }

    /** Shows a push (a chat message or a notification) in the status bar. */
    public void showNotification(HashMap d) {
        postNotification(this, d);
    }

    /**
     * Posts a push to the status bar: its "notification", "msgText" or "body" as the text and its
     * "name" (or the app's label) as the title. Nothing is shown without text or while the user
     * has turned notifications off.
     */
    public static void postNotification(Context context, Map<?, ?> d) {
        if (d == null) {
            return;
        }
        Object text = d.get("notification");
        if (text == null) {
            text = d.get("msgText");
        }
        if (text == null) {
            text = d.get("body");
        }
        if (text == null || text.toString().trim().length() == 0) {
            return;
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (!manager.areNotificationsEnabled()) {
            return;
        }
        CharSequence appLabel = context.getApplicationInfo().loadLabel(context.getPackageManager());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager platformManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (platformManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                platformManager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                        appLabel, NotificationManager.IMPORTANCE_HIGH));
            }
        }
        Object title = d.get("name");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title != null ? title.toString() : appLabel)
                .setContentText(text.toString())
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL);
        try {
            manager.notify(text.toString().hashCode(), builder.build());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    // ---- network ----

    public void registerNetworkChangeNotifier(INetworkStateChangeNotifier notifier) {
        this.networkChangeNotifier = notifier;
    }

    public void unregisterNetworkChangeNotifier() {
        this.networkChangeNotifier = null;
    }

    /** Reconnects the socket when the network comes back, and tells the registered screen. */
    public void onNetworkStateChanged(NetworkInfo info) {
        boolean connected = info != null && info.isConnected();
        if (connected) {
            SharedPreferences preferences = PulsePreferencesUtility.INSTANCE.get(this);
            boolean signedIn = !preferences.getBoolean("last_logged_in", true);
            if (signedIn && (PushListener.getInstance() == null || !PushListener.getInstance().isConnectionON())) {
                startPushListener(Engage.pushUrl, Engage.pushPort, Engage.myFullName, Engage.sessionId, Engage.felixId);
            }
            if (networkChangeNotifier != null) {
                networkChangeNotifier.onNetworkConnected();
            }
        } else {
            Cache.isPushSubscribedSuccessfully = false;
            if (networkChangeNotifier != null) {
                networkChangeNotifier.onNetworkDisconnected();
            }
        }
    }

    // ---- delivery checks and polling ----

    public void startMessageStatusChecking() {
        if (messageAckProcessor == null || !MessageAckProcessor.running) {
            messageAckProcessor = new MessageAckProcessor();
        }
    }

    public void stopMessageStatusChecking() {
        if (messageAckProcessor != null) {
            messageAckProcessor.stopCheckingStatus();
            messageAckProcessor = null;
        }
    }

    public void startUnreadConvPollStatusChecking() {
        if (unreadConvPollProcessor == null || !MessageAckPollProcessor.running) {
            unreadConvPollProcessor = new MessageAckPollProcessor(UNREAD_CONV_POLL_DELAY, this);
        }
    }

    public void stopUnreadConvPollStatusChecking() {
        if (unreadConvPollProcessor != null) {
            if (MessageAckPollProcessor.pollThread != null) {
                unreadConvPollProcessor.stopCheckingStatus();
            }
            unreadConvPollProcessor = null;
        }
    }

    /** Each poll over HTTP refreshes the unread conversations while the socket is down. */
    @Override
    public void pollBegin() {
        RequestUtility.sendOCGetUnreadConversationsRequest(this, 0, getApplicationContext(), "0", false, getIHttpTransactionListener());
    }

    // ---- background ----

    /** Closes the push socket once the app has stayed in the background for a while. */
    public void startBackgroundJob() {
        stopBackgroundJob();
        backgroundJobTimer = new Timer("PushServiceBackgroundJob");
        backgroundJobTimer.schedule(new RefreshInboxTask(), BACKGROUND_JOB_DELAY);
    }

    public void stopBackgroundJob() {
        if (backgroundJobTimer != null) {
            backgroundJobTimer.cancel();
            backgroundJobTimer = null;
        }
        PulsePreferencesUtility.INSTANCE.get(this).edit().putBoolean("isBGJobTriggered", false).commit();
    }
}
