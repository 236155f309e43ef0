package com.ms.engage.widget.exoplyer2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ms.engage.service.AudioService;

/**
 * Binds StreamingView to AudioService and records whether the binding is live.
 */
public final class AudioServiceConnection implements ServiceConnection {

    public final StreamingView streamingView;

    public AudioServiceConnection(StreamingView streamingView) {
        this.streamingView = streamingView;
    }


    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // The cast holds only when the bound service returns AudioService.LocalBinder, which means
        // an in-process binding.
        AudioService.LocalBinder binder = (AudioService.LocalBinder) service;
        StreamingView streamingView = this.streamingView;
        streamingView.mAudioService = binder.getService();
        streamingView.isAudioServiceBound = true;
        // The service is assigned before registering, so the activity can reach it while the
        // service calls back.
        streamingView.mAudioService.registerActivity(streamingView);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // mAudioService is left set. Callers should check isAudioServiceBound before using it.
        streamingView.isAudioServiceBound = false;
    }
}
