package com.ms.engage.callback;

import com.ms.engage.model.Transaction;

/**
 * Receives what arrives on the push socket: raw instant messages and answered push transactions.
 */
public interface IPushListener {

    void gotRawIM(String message);

    void gotPush(Transaction transaction);
}
