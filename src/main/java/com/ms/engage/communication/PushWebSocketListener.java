/*
 * Receives OkHttp WebSocket events for a PushListener and turns them into push-state changes. A
 * successful open sends the stored request, starts heartbeats, marks push as subscribed and
 * schedules a connected notice; text and binary messages go to the IPushListener held in
 * listenerRef; a close ends in socketCleanup. A failure on a secure connection while the network
 * is up reconnects after updateSocketPort; other failures clean up.
 */
package com.ms.engage.communication;

import com.ms.engage.Cache.Cache;
import com.ms.engage.callback.IPushListener;
import com.ms.engage.ui.BaseActivity;

import java.util.Objects;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public final class PushWebSocketListener extends WebSocketListener {

    public final PushListener pushListener;

    public PushWebSocketListener(PushListener pushTypeListener) {
        super();

        this.pushListener = pushTypeListener;
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        this.pushListener.socketCleanup();
    }

    @Override
    public final void onClosing(WebSocket webSocket, int code, String reason) {
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable throwable, Response response) {
        throwable.getMessage();
        throwable.getLocalizedMessage();
        if (response != null) {
            if (response.body() != null) {
                String.valueOf(response.body());
            } else {
                String.valueOf(response.code());
            }
            // Closing the failed handshake response releases its body and connection.
            response.close();
        }
        // Retry once on the fallback port when a secure connection fails
        if (!PushListener.secure || PushListener.unsecureFallback || !PushListener.isNetworkConnected()) {
            this.pushListener.socketCleanup();
            return;
        }
        // The new port is taken from the listener's preferences, and connectionOn is set before
        // connect starts the new attempt.
        PushListener.updateSocketPort(this.pushListener.preferences);
        this.pushListener.connectionOn = true;
        this.pushListener.connect();
    }

    @Override
    public final void onMessage(WebSocket webSocket, ByteString byteString) {
        ((IPushListener) PushListener.listenerRef.get())
                                .gotRawIM(byteString.utf8());
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        ((IPushListener) PushListener.listenerRef.get())
                                .gotRawIM(text);
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        // The stored request is sent right after the handshake, before any other state changes.
        webSocket.send(this.pushListener.lastEncodedRequest);
        if (!(BaseActivity.getBaseInstance() == null || BaseActivity.getBaseInstance().get() == null)) {
            BaseActivity.getBaseInstance().get().dismissProgressDialog();
        }
        Objects.toString(PushListener.instance);
        Objects.toString(PushListener.instance);
        if (PushService.getPushService() != null) {
            PushListener pushListener3 = this.pushListener;
            pushListener3.heartbeatProcessor = PushService.getPushService()
                                                          .getHeartbeatProcessor();
            this.pushListener.heartbeatProcessor.startScheduledHeartbeat();
        }
        Objects.toString(PushListener.instance);
        Objects.toString(PushListener.socketStateChangedListener);
        Cache.isHTTPFallback = false;
        Cache.isPushSubscribedSuccessfully = true;
        if (PushService.getPushService() != null) {
            PushService.getPushService()
                       .stopUnreadConvPollStatusChecking();
        }
        // With unsecureFallback true, a later onFailure takes the cleanup path instead of
        // switching ports; reconnectCount restarts from zero.
        PushListener.unsecureFallback = true;
        PushListener.reconnectCount = 0;
        // A one-shot Timer runs SocketConnectedTimerTask after 100 ms and cancels itself in
        // finally, so its thread ends even if the task throws.
        final Timer timer = new Timer();
        final TimerTask connectedTask = new SocketConnectedTimerTask();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    connectedTask.run();
                } finally {
                    timer.cancel();
                }
            }
        }, 100);
    }
}
