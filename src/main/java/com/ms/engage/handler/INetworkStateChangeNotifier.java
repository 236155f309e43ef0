package com.ms.engage.handler;

/**
 * Told by the push service when the device's data network comes back or goes away.
 */
public interface INetworkStateChangeNotifier {

    void onNetworkConnected();

    void onNetworkDisconnected();
}
