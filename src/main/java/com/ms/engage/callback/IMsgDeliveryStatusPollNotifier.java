package com.ms.engage.callback;

/**
 * Told when a poll for message delivery status begins.
 */
public interface IMsgDeliveryStatusPollNotifier {

    void pollBegin();
}
