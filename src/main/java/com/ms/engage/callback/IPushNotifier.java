package com.ms.engage.callback;

import java.util.HashMap;

/**
 * Receives the push messages that reach the app while a screen is registered with the push service.
 */
public interface IPushNotifier {

    void gotPush(HashMap message);
}
