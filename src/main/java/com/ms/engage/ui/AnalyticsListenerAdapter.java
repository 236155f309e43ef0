/*
 * Implements media3's AnalyticsListener by forwarding each callback to the interface's own default
 * body through AnalyticsListener.super, adding no behaviour of its own. The class and every method
 * in it are final, so an instance does only what those defaults do, and no subclass can change
 * that. Several events come in two forms, a shorter signature and a richer one, and each form is
 * forwarded on its own. Two extra overloads that are not overrides pass input format changes on to
 * the three-argument forms with a null reuse evaluation.
 */
package com.ms.engage.ui;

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

/** A default implementation for all {@link AnalyticsListener} methods. */
public final class AnalyticsListenerAdapter implements AnalyticsListener {

	/**
	 * An audio codec failure arrives as a plain Exception; it is passed on unchanged and not
	 * rethrown, so this call returns normally.
	 */
	@Override
	public final void onAudioCodecError(EventTime eventTime, Exception audioCodecError) {
		AnalyticsListener.super.onAudioCodecError(eventTime, audioCodecError);
	}

	/**
	 * This four-argument form carries both the timestamp at which the decoder finished
	 * initializing and how long that took, both in milliseconds; the three-argument form further
	 * down has only the duration.
	 */
	@Override
	public final void onAudioDecoderInitialized(
			EventTime eventTime,
			String decoderName,
			long initializedTimestampMs,
			long initializationDurationMs) {
		AnalyticsListener.super.onAudioDecoderInitialized(
				eventTime, decoderName, initializedTimestampMs, initializationDurationMs);
	}

	@Override
	public final void onAudioInputFormatChanged(
			EventTime eventTime, Format inputFormat, DecoderReuseEvaluation decoderReuseEvaluation) {
		AnalyticsListener.super.onAudioInputFormatChanged(
				eventTime, inputFormat, decoderReuseEvaluation);
	}

	/**
	 * This form of the DRM acquisition event carries an int state; the form without a state is a
	 * separate override further down.
	 */
	@Override
	public final void onDrmSessionAcquired(EventTime eventTime, int state) {
		AnalyticsListener.super.onDrmSessionAcquired(eventTime, state);
	}

	/**
	 * This form receives the old and new PositionInfo as well as an int reason; the two-argument
	 * form with only the reason is forwarded separately.
	 */
	@Override
	public final void onPositionDiscontinuity(
			EventTime eventTime,
			Player.PositionInfo oldPosition,
			Player.PositionInfo newPosition,
			int reason) {
		AnalyticsListener.super.onPositionDiscontinuity(
				eventTime, oldPosition, newPosition, reason);
	}

	@Override
	public final void onVideoDecoderInitialized(
			EventTime eventTime,
			String decoderName,
			long initializedTimestampMs,
			long initializationDurationMs) {
		AnalyticsListener.super.onVideoDecoderInitialized(
				eventTime, decoderName, initializedTimestampMs, initializationDurationMs);
	}

	@Override
	public final void onVideoInputFormatChanged(
			EventTime eventTime, Format inputFormat, DecoderReuseEvaluation decoderReuseEvaluation) {
		AnalyticsListener.super.onVideoInputFormatChanged(
				eventTime, inputFormat, decoderReuseEvaluation);
	}

	/**
	 * This form carries a VideoSize object; the five-argument form, which passes width, height,
	 * rotation and pixel ratio as separate values, is its own override.
	 */
	@Override
	public final void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {
		AnalyticsListener.super.onVideoSizeChanged(eventTime, videoSize);
	}

	@Override
	public final void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {
		AnalyticsListener.super.onAudioAttributesChanged(eventTime, audioAttributes);
	}

	/**
	 * This variant of the audio decoder initialization event carries only the duration, in
	 * milliseconds, and has no completion timestamp.
	 */
	@Override
	public final void onAudioDecoderInitialized(
			EventTime eventTime, String decoderName, long initializationDurationMs) {
		AnalyticsListener.super.onAudioDecoderInitialized(
				eventTime, decoderName, initializationDurationMs);
	}

	@Override
	public final void onAudioDecoderReleased(EventTime eventTime, String decoderName) {
		AnalyticsListener.super.onAudioDecoderReleased(eventTime, decoderName);
	}

	@Override
	public final void onAudioDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
		AnalyticsListener.super.onAudioDisabled(eventTime, decoderCounters);
	}

	@Override
	public final void onAudioEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
		AnalyticsListener.super.onAudioEnabled(eventTime, decoderCounters);
	}

	/**
	 * Format-only overload, distinct from the one taking a reuse evaluation.
	 */
	// The served media3 has only the form with a reuse evaluation; this one hands over to it.
	public final void onAudioInputFormatChanged(EventTime eventTime, Format format) {
		// Passes null as the DecoderReuseEvaluation, so the receiving override cannot tell whether
		// a decoder was reused; that override is final too, so the null goes on to the interface
		// default.
		onAudioInputFormatChanged(eventTime, format, null);
	}

	/**
	 * playoutStartSystemTimeMs is a system time in milliseconds, forwarded unchanged.
	 */
	@Override
	public final void onAudioPositionAdvancing(EventTime eventTime, long playoutStartSystemTimeMs) {
		AnalyticsListener.super.onAudioPositionAdvancing(eventTime, playoutStartSystemTimeMs);
	}

	@Override
	public final void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId) {
		AnalyticsListener.super.onAudioSessionIdChanged(eventTime, audioSessionId);
	}

	@Override
	public final void onAudioSinkError(EventTime eventTime, Exception audioSinkError) {
		AnalyticsListener.super.onAudioSinkError(eventTime, audioSinkError);
	}

	@Override
	public final void onAudioTrackInitialized(
			EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig) {
		AnalyticsListener.super.onAudioTrackInitialized(eventTime, audioTrackConfig);
	}

	@Override
	public final void onAudioTrackReleased(
			EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig) {
		AnalyticsListener.super.onAudioTrackReleased(eventTime, audioTrackConfig);
	}

	/**
	 * An underrun is described three ways: the buffer size as an int, the same buffer in
	 * milliseconds, and the milliseconds since data was last fed. All three reach the default
	 * unchanged.
	 */
	@Override
	public final void onAudioUnderrun(
			EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
		AnalyticsListener.super.onAudioUnderrun(
				eventTime, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
	}

	@Override
	public final void onAvailableCommandsChanged(EventTime eventTime, Player.Commands commands) {
		AnalyticsListener.super.onAvailableCommandsChanged(eventTime, commands);
	}

	/**
	 * The total load time is an int in milliseconds, and the total byte count is a long, so it
	 * does not overflow once it passes Integer.MAX_VALUE.
	 */
	@Override
	public final void onBandwidthEstimate(
			EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
		AnalyticsListener.super.onBandwidthEstimate(
				eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate);
	}

	/**
	 * This form delivers subtitle cues as a CueGroup; the List form below receives the same kind
	 * of event.
	 */
	@Override
	public final void onCues(EventTime eventTime, CueGroup cues) {
		AnalyticsListener.super.onCues(eventTime, cues);
	}

	/**
	 * List is used raw here, so its elements are forwarded without any generic type check.
	 */
	@Override
	public final void onCues(EventTime eventTime, List cues) {
		AnalyticsListener.super.onCues(eventTime, cues);
	}

	@Override
	public final void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo) {
		AnalyticsListener.super.onDeviceInfoChanged(eventTime, deviceInfo);
	}

	/**
	 * Device volume arrives as an int level with a separate mute flag, unlike onVolumeChanged,
	 * which carries a float player volume.
	 */
	@Override
	public final void onDeviceVolumeChanged(EventTime eventTime, int volume, boolean muted) {
		AnalyticsListener.super.onDeviceVolumeChanged(eventTime, volume, muted);
	}

	@Override
	public final void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
		AnalyticsListener.super.onDownstreamFormatChanged(eventTime, mediaLoadData);
	}

	/**
	 * The DRM key events (loaded, removed, restored) each carry only the EventTime.
	 */
	@Override
	public final void onDrmKeysLoaded(EventTime eventTime) {
		AnalyticsListener.super.onDrmKeysLoaded(eventTime);
	}

	@Override
	public final void onDrmKeysRemoved(EventTime eventTime) {
		AnalyticsListener.super.onDrmKeysRemoved(eventTime);
	}

	@Override
	public final void onDrmKeysRestored(EventTime eventTime) {
		AnalyticsListener.super.onDrmKeysRestored(eventTime);
	}

	@Override
	public final void onDrmSessionAcquired(EventTime eventTime) {
		AnalyticsListener.super.onDrmSessionAcquired(eventTime);
	}

	@Override
	public final void onDrmSessionManagerError(EventTime eventTime, Exception error) {
		AnalyticsListener.super.onDrmSessionManagerError(eventTime, error);
	}

	@Override
	public final void onDrmSessionReleased(EventTime eventTime) {
		AnalyticsListener.super.onDrmSessionReleased(eventTime);
	}

	/**
	 * droppedFrames counts the frames dropped during the elapsedMs milliseconds.
	 */
	@Override
	public final void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {
		AnalyticsListener.super.onDroppedVideoFrames(eventTime, droppedFrames, elapsedMs);
	}

	/**
	 * This is the only callback here that takes a Player and an Events set rather than an
	 * EventTime.
	 */
	@Override
	public final void onEvents(Player player, Events events) {
		AnalyticsListener.super.onEvents(player, events);
	}

	@Override
	public final void onIsLoadingChanged(EventTime eventTime, boolean isLoading) {
		AnalyticsListener.super.onIsLoadingChanged(eventTime, isLoading);
	}

	@Override
	public final void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {
		AnalyticsListener.super.onIsPlayingChanged(eventTime, isPlaying);
	}

	/**
	 * The load events (started, completed, canceled and error) each get a LoadEventInfo and a
	 * MediaLoadData describing the same load.
	 */
	@Override
	public final void onLoadCanceled(
			EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
		AnalyticsListener.super.onLoadCanceled(eventTime, loadEventInfo, mediaLoadData);
	}

	@Override
	public final void onLoadCompleted(
			EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
		AnalyticsListener.super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData);
	}

	/**
	 * error and wasCanceled are forwarded as given; nothing here retries or cancels the load.
	 */
	@Override
	public final void onLoadError(
			EventTime eventTime,
			LoadEventInfo loadEventInfo,
			MediaLoadData mediaLoadData,
			IOException error,
			boolean wasCanceled) {
		AnalyticsListener.super.onLoadError(
				eventTime, loadEventInfo, mediaLoadData, error, wasCanceled);
	}

	@Override
	public final void onLoadStarted(
			EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
		AnalyticsListener.super.onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
	}

	/**
	 * This second boolean loading callback runs alongside onIsLoadingChanged above; the two are
	 * forwarded independently.
	 */
	@Override
	public final void onLoadingChanged(EventTime eventTime, boolean isLoading) {
		AnalyticsListener.super.onLoadingChanged(eventTime, isLoading);
	}

	@Override
	public final void onMaxSeekToPreviousPositionChanged(EventTime eventTime, long maxSeekToPreviousPositionMs) {
		AnalyticsListener.super.onMaxSeekToPreviousPositionChanged(eventTime, maxSeekToPreviousPositionMs);
	}

	@Override
	public final void onMediaItemTransition(
			EventTime eventTime, MediaItem mediaItem, int reason) {
		AnalyticsListener.super.onMediaItemTransition(eventTime, mediaItem, reason);
	}

	@Override
	public final void onMediaMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) {
		AnalyticsListener.super.onMediaMetadataChanged(eventTime, mediaMetadata);
	}

	@Override
	public final void onMetadata(EventTime eventTime, Metadata metadata) {
		AnalyticsListener.super.onMetadata(eventTime, metadata);
	}

	/**
	 * reason is the player's int code for why playWhenReady changed.
	 */
	@Override
	public final void onPlayWhenReadyChanged(
			EventTime eventTime, boolean playWhenReady, int reason) {
		AnalyticsListener.super.onPlayWhenReadyChanged(eventTime, playWhenReady, reason);
	}

	@Override
	public final void onPlaybackParametersChanged(
			EventTime eventTime, PlaybackParameters playbackParameters) {
		AnalyticsListener.super.onPlaybackParametersChanged(eventTime, playbackParameters);
	}

	@Override
	public final void onPlaybackStateChanged(EventTime eventTime, int state) {
		AnalyticsListener.super.onPlaybackStateChanged(eventTime, state);
	}

	@Override
	public final void onPlaybackSuppressionReasonChanged(
			EventTime eventTime, int playbackSuppressionReason) {
		AnalyticsListener.super.onPlaybackSuppressionReasonChanged(
				eventTime, playbackSuppressionReason);
	}

	@Override
	public final void onPlayerError(EventTime eventTime, PlaybackException error) {
		AnalyticsListener.super.onPlayerError(eventTime, error);
	}

	@Override
	public final void onPlayerErrorChanged(
			EventTime eventTime, PlaybackException error) {
		AnalyticsListener.super.onPlayerErrorChanged(eventTime, error);
	}

	@Override
	public final void onPlayerReleased(EventTime eventTime) {
		AnalyticsListener.super.onPlayerReleased(eventTime);
	}

	/**
	 * This callback reports playWhenReady and playbackState in one call, whereas
	 * onPlayWhenReadyChanged and onPlaybackStateChanged report them separately.
	 */
	@Override
	public final void onPlayerStateChanged(
			EventTime eventTime, boolean playWhenReady, int playbackState) {
		AnalyticsListener.super.onPlayerStateChanged(eventTime, playWhenReady, playbackState);
	}

	@Override
	public final void onPlaylistMetadataChanged(EventTime eventTime, MediaMetadata mediaMetadata) {
		AnalyticsListener.super.onPlaylistMetadataChanged(eventTime, mediaMetadata);
	}

	@Override
	public final void onPositionDiscontinuity(EventTime eventTime, int reason) {
		AnalyticsListener.super.onPositionDiscontinuity(eventTime, reason);
	}

	/**
	 * output is typed Object, so the render target's type is not limited here; renderTimeMs is in
	 * milliseconds.
	 */
	@Override
	public final void onRenderedFirstFrame(
			EventTime eventTime, Object output, long renderTimeMs) {
		AnalyticsListener.super.onRenderedFirstFrame(eventTime, output, renderTimeMs);
	}

	@Override
	public final void onRepeatModeChanged(EventTime eventTime, int repeatMode) {
		AnalyticsListener.super.onRepeatModeChanged(eventTime, repeatMode);
	}

	/**
	 * The seek-back and seek-forward increments are both in milliseconds.
	 */
	@Override
	public final void onSeekBackIncrementChanged(EventTime eventTime, long seekBackIncrementMs) {
		AnalyticsListener.super.onSeekBackIncrementChanged(eventTime, seekBackIncrementMs);
	}

	@Override
	public final void onSeekForwardIncrementChanged(
			EventTime eventTime, long seekForwardIncrementMs) {
		AnalyticsListener.super.onSeekForwardIncrementChanged(
				eventTime, seekForwardIncrementMs);
	}

	@Override
	public final void onSeekStarted(EventTime eventTime) {
		AnalyticsListener.super.onSeekStarted(eventTime);
	}

	@Override
	public final void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled) {
		AnalyticsListener.super.onShuffleModeChanged(eventTime, shuffleModeEnabled);
	}

	@Override
	public final void onSkipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled) {
		AnalyticsListener.super.onSkipSilenceEnabledChanged(eventTime, skipSilenceEnabled);
	}

	@Override
	public final void onSurfaceSizeChanged(EventTime eventTime, int width, int height) {
		AnalyticsListener.super.onSurfaceSizeChanged(eventTime, width, height);
	}

	@Override
	public final void onTimelineChanged(EventTime eventTime, int reason) {
		AnalyticsListener.super.onTimelineChanged(eventTime, reason);
	}

	@Override
	public final void onTrackSelectionParametersChanged(
			EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {
		AnalyticsListener.super.onTrackSelectionParametersChanged(
				eventTime, trackSelectionParameters);
	}

	@Override
	public final void onTracksChanged(EventTime eventTime, Tracks tracks) {
		AnalyticsListener.super.onTracksChanged(eventTime, tracks);
	}

	@Override
	public final void onUpstreamDiscarded(EventTime eventTime, MediaLoadData mediaLoadData) {
		AnalyticsListener.super.onUpstreamDiscarded(eventTime, mediaLoadData);
	}

	@Override
	public final void onVideoCodecError(EventTime eventTime, Exception videoCodecError) {
		AnalyticsListener.super.onVideoCodecError(eventTime, videoCodecError);
	}

	@Override
	public final void onVideoDecoderInitialized(
			EventTime eventTime, String decoderName, long initializationDurationMs) {
		AnalyticsListener.super.onVideoDecoderInitialized(
				eventTime, decoderName, initializationDurationMs);
	}

	@Override
	public final void onVideoDecoderReleased(EventTime eventTime, String decoderName) {
		AnalyticsListener.super.onVideoDecoderReleased(eventTime, decoderName);
	}

	@Override
	public final void onVideoDisabled(EventTime eventTime, DecoderCounters decoderCounters) {
		AnalyticsListener.super.onVideoDisabled(eventTime, decoderCounters);
	}

	@Override
	public final void onVideoEnabled(EventTime eventTime, DecoderCounters decoderCounters) {
		AnalyticsListener.super.onVideoEnabled(eventTime, decoderCounters);
	}

	/**
	 * totalProcessingOffsetUs is a sum in microseconds that covers frameCount frames.
	 */
	@Override
	public final void onVideoFrameProcessingOffset(
			EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {
		AnalyticsListener.super.onVideoFrameProcessingOffset(
				eventTime, totalProcessingOffsetUs, frameCount);
	}

	// The served media3 has only the form with a reuse evaluation; this one hands over to it.
	public final void onVideoInputFormatChanged(EventTime eventTime, Format format) {
		// Passes the video format to the final three-argument video form with a null reuse
		// evaluation, the same hand-off as the audio overload above.
		onVideoInputFormatChanged(eventTime, format, null);
	}

	/**
	 * This form passes width, height, unappliedRotationDegrees and the float pixel width-to-height
	 * ratio as separate values.
	 */
	@Override
	public final void onVideoSizeChanged(
			EventTime eventTime,
			int width,
			int height,
			int unappliedRotationDegrees,
			float pixelWidthHeightRatio) {
		AnalyticsListener.super.onVideoSizeChanged(
				eventTime, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
	}

	/**
	 * volume is the player's float volume, as opposed to the int device volume above.
	 */
	@Override
	public final void onVolumeChanged(EventTime eventTime, float volume) {
		AnalyticsListener.super.onVolumeChanged(eventTime, volume);
	}
}
