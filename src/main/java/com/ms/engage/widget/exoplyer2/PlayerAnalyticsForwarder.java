package com.ms.engage.widget.exoplyer2;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;
import java.util.List;

/**
 * Implements AnalyticsListener with every callback left empty, so registering it with a player has
 * no effect. Each event has its own override here, so a handler can be added to one method without
 * touching the rest.
 */
public final class PlayerAnalyticsForwarder implements AnalyticsListener {
    @Override
    public void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {

    }

    @Override
    public void onAudioCodecError(EventTime eventTime, Exception exc) {

    }

    @Override
    public void onAudioDecoderInitialized(EventTime eventTime, String str, long j) {

    }

    @Override
    public void onAudioDecoderReleased(EventTime eventTime, String str) {

    }

    @Override
    public void onAudioDisabled(EventTime eventTime, DecoderCounters decoderCounters) {

    }

    @Override
    public void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters) {

    }

    public void onAudioInputFormatChanged(EventTime eventTime, Format format) {

    }

    @Override
    public void onAudioPositionAdvancing(EventTime eventTime, long j) {

    }

    @Override
    public void onAudioSessionIdChanged(EventTime eventTime, int i) {

    }

    @Override
    public void onAudioSinkError(EventTime eventTime, Exception exc) {

    }

    @Override
    public void onAudioTrackInitialized(EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig) {

    }

    @Override
    public void onAudioTrackReleased(EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig) {

    }

    @Override
    public void onAudioUnderrun(EventTime eventTime, int i, long j, long j2) {

    }

    @Override
    public void onAvailableCommandsChanged(EventTime eventTime, Player.Commands commands) {

    }

    @Override
    public void onBandwidthEstimate(EventTime eventTime, int i, long j, long j2) {

    }

    @Override
    public void onCues(EventTime eventTime, CueGroup cueGroup) {

    }

    @Override
    public void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo) {

    }

    @Override
    public void onDeviceVolumeChanged(EventTime eventTime, int i, boolean z) {

    }

    @Override
    public void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {

    }

    @Override
    public void onDrmKeysLoaded(EventTime eventTime) {

    }

    @Override
    public void onDrmKeysRemoved(EventTime eventTime) {

    }

    @Override
    public void onDrmKeysRestored(EventTime eventTime) {

    }

    @Override
    public void onDrmSessionAcquired(EventTime eventTime) {

    }

    @Override
    public void onDrmSessionManagerError(EventTime eventTime, Exception exc) {

    }

    @Override
    public void onDrmSessionReleased(EventTime eventTime) {

    }

    @Override
    public void onDroppedVideoFrames(EventTime eventTime, int i, long j) {

    }

    /**
     * This receives batched events after each player update. It is empty, so no batch is ever
     * inspected.
     */
    @Override
    public void onEvents(Player player, Events events) {

    }

    @Override
    public void onIsLoadingChanged(EventTime eventTime, boolean z) {

    }

    @Override
    public void onIsPlayingChanged(EventTime eventTime, boolean z) {

    }

    @Override
    public void onLoadCanceled(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadCompleted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    /**
     * Load errors reach this method and are dropped here. Error handling for playback has to come
     * from another listener.
     */
    @Override
    public void onLoadError(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {

    }

    @Override
    public void onLoadStarted(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadingChanged(EventTime eventTime, boolean z) {

    }

    @Override
    public void onMaxSeekToPreviousPositionChanged(EventTime eventTime, long j) {

    }

    @Override
    public void onMediaItemTransition(EventTime eventTime, MediaItem mediaItem, int i) {

    }

    @Override
    public void onMediaMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) {

    }

    @Override
    public void onMetadata(EventTime eventTime, Metadata metadata) {

    }

    @Override
    public void onPlayWhenReadyChanged(EventTime eventTime, boolean z, int i) {

    }

    @Override
    public void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlaybackStateChanged(EventTime eventTime, int i) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(EventTime eventTime, int i) {

    }

    /**
     * Player errors are ignored by this class.
     */
    @Override
    public void onPlayerError(EventTime eventTime, PlaybackException playbackException) {

    }

    @Override
    public void onPlayerErrorChanged(EventTime eventTime, PlaybackException playbackException) {

    }

    @Override
    public void onPlayerReleased(EventTime eventTime) {

    }

    @Override
    public void onPlayerStateChanged(EventTime eventTime, boolean z, int i) {

    }

    @Override
    public void onPlaylistMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) {

    }

    @Override
    public void onPositionDiscontinuity(EventTime eventTime, int i) {

    }

    @Override
    public void onRenderedFirstFrame(EventTime eventTime, Object obj, long j) {

    }

    @Override
    public void onRepeatModeChanged(EventTime eventTime, int i) {

    }

    @Override
    public void onSeekBackIncrementChanged(EventTime eventTime, long j) {

    }

    @Override
    public void onSeekForwardIncrementChanged(EventTime eventTime, long j) {

    }

    @Override
    public void onSeekStarted(EventTime eventTime) {

    }

    @Override
    public void onShuffleModeChanged(EventTime eventTime, boolean z) {

    }

    @Override
    public void onSkipSilenceEnabledChanged(EventTime eventTime, boolean z) {

    }

    @Override
    public void onSurfaceSizeChanged(EventTime eventTime, int i, int i2) {

    }

    @Override
    public void onTimelineChanged(EventTime eventTime, int i) {

    }

    @Override
    public void onTrackSelectionParametersChanged(EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {

    }

    @Override
    public void onTracksChanged(EventTime eventTime, Tracks tracks) {

    }

    @Override
    public void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData) {

    }

    @Override
    public void onVideoCodecError(EventTime eventTime, Exception exc) {

    }

    @Override
    public void onVideoDecoderInitialized(EventTime eventTime, String str, long j) {

    }

    @Override
    public void onVideoDecoderReleased(EventTime eventTime, String str) {

    }

    @Override
    public void onVideoDisabled(EventTime eventTime, DecoderCounters decoderCounters) {

    }

    @Override
    public void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters) {

    }

    @Override
    public void onVideoFrameProcessingOffset(EventTime eventTime, long j, int i) {

    }

    public void onVideoInputFormatChanged(EventTime eventTime, Format format) {

    }

    @Override
    public void onVideoSizeChanged(EventTime eventTime, int i, int i2, int i3, float f) {

    }

    @Override
    public void onVolumeChanged(EventTime eventTime, float f) {

    }

    /**
     * This and the overloads below take the same events as the shorter forms above with extra
     * arguments. Both forms are overridden and left empty, so neither one does anything.
     */
    @Override
    public void onAudioDecoderInitialized(EventTime eventTime, String str, long j, long j2) {

    }

    @Override
    public void onAudioInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {

    }

    @Override
    public void onCues(EventTime eventTime, List list) {

    }

    @Override
    public void onDrmSessionAcquired(EventTime eventTime, int i) {

    }

    @Override
    public void onPositionDiscontinuity(EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {

    }

    @Override
    public void onVideoDecoderInitialized(EventTime eventTime, String str, long j, long j2) {

    }

    @Override
    public void onVideoInputFormatChanged(EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {

    }

    @Override
    public void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {

    }

    /**
     * There is no state, so any number of instances behave the same.
     */
    public PlayerAnalyticsForwarder() {
    }
}
