/*
 * Firebase messaging service whose two overrides only call the parent, so all message and token
 * handling is done by MAFirebaseService.
 */
package com.ms.autozone;

import com.google.firebase.messaging.RemoteMessage;
import com.ms.engage.communication.MAFirebaseService;

public class AutoZoneFirebaseService extends MAFirebaseService {

    public static String TAG = "AutoZoneFirebaseService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }
}
