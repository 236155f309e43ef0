package com.ms.engage.callback;

import com.ms.engage.Cache.EngageMMessage;

/**
 * Told when the delivery acknowledgement of a sent message changes.
 */
public interface IMsgAckUpdateNotifier {

    void messageAckUpdated(EngageMMessage message, int ackType);
}
