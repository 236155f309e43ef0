package com.ms.engage.callback;

import java.util.HashMap;

/**
 * Receives a heartbeat message from the push socket.
 */
public interface IHeartbeatNotifier {

    void gotHeartbeat(HashMap map);
}
