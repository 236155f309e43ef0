package com.ms.engage.callback;

/**
 * State of the push socket.
 */
public interface ISocketStateChanged {

    void resetStatus(int type, int serviceType);

    void socketConnected();

    void socketConnecting();

    void socketDisconnected();

    void socketNotReachable(String domain);
}
