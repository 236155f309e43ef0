package com.ms.engage.communication;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.ms.engage.Engage;
import com.ms.engage.utils.SettingPreferencesUtility;

import java.util.HashMap;

/**
 * Receives the app's pushes through Firebase Cloud Messaging while the push socket is closed:
 * the message's data (and its notification text, if any) is shown in the status bar, and a new
 * registration token is kept as the device token the push subscription sends.
 */
public class MAFirebaseService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        HashMap<String, String> push = new HashMap<>(remoteMessage.getData());
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            if (notification.getBody() != null && !push.containsKey("notification")) {
                push.put("notification", notification.getBody());
            }
            if (notification.getTitle() != null && !push.containsKey("name")) {
                push.put("name", notification.getTitle());
            }
        }
        PushService.postNotification(getApplicationContext(), push);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Engage.deviceToken = token;
        SettingPreferencesUtility.INSTANCE.get(getApplicationContext()).edit().putString("device_token", token).apply();
    }
}
