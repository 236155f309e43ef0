package com.ms.engage.callback;

import com.ms.engage.Cache.EngageMMessage;

/**
 * Told when an instant message arrives over push.
 */
public interface IGotIMPushCallback {

    void gotIM(EngageMMessage message);
}
