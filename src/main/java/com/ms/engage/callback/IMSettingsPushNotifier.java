package com.ms.engage.callback;

import java.util.HashMap;

/**
 * Told when a chat message's settings change; the map holds the message under "data".
 */
public interface IMSettingsPushNotifier {

    void settingChange(HashMap values);
}
