/*
 * Plays a video or audio attachment full screen with a media3 ExoPlayer, after first working out a
 * playable address. onMAMCreate reads the intent extras and picks a source in one of several ways:
 * a redirection request, a ready streaming URL, a cached converted URL, a lookup by rtmp id, or a
 * streaming-URL request. Server replies arrive in gotResponse and cacheModified, which post
 * messages to mHandler, and handleUI starts playback when a message has what 2 and arg1 3. On a
 * playback error, onPlayerError steps urlStage through M3U8, MP4 and STATUS_LAST, trying another
 * source at each step before closing. The fields url, seekWindow, seekPosition and playWhenReady
 * carry playback state from releasePlayer into the next startPlayback.
 */
package com.ms.engage.widget.exoplyer2;

import listeners.MenuListener;

import app.click.LayoutChangeListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.source.BehindLiveWindowException;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver;
import com.ms.engage.Cache.AdvancedDocument;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Cache.MFile;
import com.ms.engage.R;
import com.ms.engage.callback.IHttpListener;
import com.ms.engage.communication.CommunicationManager;
import com.ms.engage.model.MAMenuItem;
import com.ms.engage.service.AudioExoService;
import com.ms.engage.service.AudioService;
import com.ms.engage.ui.EngageBaseActivity;
import com.ms.engage.ui.TileImageControllerListener;
import com.ms.engage.ui.LikeMembersListView;
import com.ms.engage.ui.ProgressDialogHandler;
import com.ms.engage.ui.myrecordings.RecordingsHashtagAdapter;
import com.ms.engage.utils.AnalyticsUtility;
import com.ms.engage.utils.ExoPlayerUtil;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.KUtility;
import com.ms.engage.utils.MAThemeUtil;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.SettingPreferencesUtility;
import com.ms.engage.utils.UiUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.BottomSheetMenu;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.TextAwesome;
import com.ms.engage.widget.loader.FadingCircle;
import com.ms.engage.widget.recycler.EmptyRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ms.imfusion.comm.MResponse;
import ms.imfusion.comm.MTransaction;
import ms.imfusion.model.MConversation;

@OptIn(markerClass = UnstableApi.class)
public class StreamingView extends EngageBaseActivity implements IHttpListener,
		Player.Listener, PlayerView.ControllerVisibilityListener,
		AudioService.AudioCallbackListener {

	/**
	 * Holds the most recently created instance, set in onMAMCreate. Most calls below that need a
	 * context or a listener pass _instance.get() rather than this.
	 */
	public static WeakReference<StreamingView> _instance = null;
	/**
	 * One sheet is reused every time the document menu opens. showBottomMenu and handleUI refresh
	 * its items in place while it is showing under the fragment tag "bottom".
	 */
	public final BottomSheetMenu bottomSheetMenu = new BottomSheetMenu();
	public String receivedLocale = "";
	/**
	 * url is the address being played or requested right now, and it is rewritten as sources
	 * change. originalUrl keeps the address the screen was opened with, for redirection and
	 * streaming-URL requests. onMAMResume compares the two to tell whether a resolved address
	 * exists yet.
	 */
	public String url = "";
	public String originalUrl = "";
	public PlayerView playerView;
	public String tags = "";
	public String contentType = "";
	public String fileName = "";
	public RelativeLayout streamingLayout;
	public String imageUrl = null;
	public String videoUrl = null;
	public String streamingUrl = null;
	public String streamingId = null;
	public String docId = null;
	/**
	 * Indexes subtitleLabels and subtitleIds. Index 0 is the "off" entry that onTracksChanged
	 * always adds first, and onPlayerStateChanged preselects a language only while the index is
	 * still 0.
	 */
	public int selectedTrackIndex = 0;
	/**
	 * Playback position, in whole seconds, at the last analytics report. Pause and end reports
	 * send the seconds elapsed since this value.
	 */
	public long lastReportedSecond = 0;
	/**
	 * Set on the first STATE_READY that has a docId, so the start event is sent at most once per
	 * activity instance.
	 */
	public boolean analyticsStarted = false;
	/**
	 * Filled only when the intent carries both messageId and convId. When it is non-null, the
	 * progress_bar view is used instead of progressBar, and the message's preview image becomes
	 * the artwork.
	 */
	public EngageMMessage message = null;
	public AppCompatDialog dialog;
	public boolean fromMyRecordings = false;
	public boolean isLiked = false;
	public TextView likeCountText;
	public boolean descriptionExpanded = false;
	public MAToolBar toolBar;
	public RelativeLayout previewLayout;
	public SimpleDraweeView previewImage;
	public TextAwesome closeIcon;
	/**
	 * Parallel to subtitleLabels: the id at index i belongs to the label at index i. Both lists
	 * are rebuilt together in onTracksChanged, only when either one is empty.
	 */
	public final ArrayList<String>subtitleIds = new ArrayList<>();
	public final ArrayList<String> subtitleLabels = new ArrayList<>();
	public TextView showMoreText;
	public AlertDialog speedDialog;
	public TextView descriptionText;
	public TextAwesome likeButton;
	public String userLocale = "";
	public int iconSizeSmall = 0;
	public int iconSizeMedium = 0;
	public int iconSizeLarge = 0;
	public View playbackSpeed;
	public String previewUrl;
	public String largePreviewUrl;
	/**
	 * Indexes speedOptions, where index 2 is "Normal", so playback starts at 1x.
	 * onPlayerStateChanged applies it again on every STATE_READY.
	 */
	public int speedIndex=2;
	public final MenuListener menuListener = new MenuListener(this, 28);
	public int orientation;
	/**
	 * Set by onPlayerError. Once true, startPlayback prepares a new media source even when a
	 * player already exists, which is how the fallback sources get loaded.
	 */
	public boolean playbackFailed;
	/**
	 * Number of lines the description shows while collapsed in toggleDescription.
	 */
	public static final int MIN_VALUE = 3;
	public static final int MAX_VALUE = 3;
	protected boolean isAudioServiceBound;
	protected AudioService mAudioService;
	public boolean isGroup;
	public boolean isAudio;
	protected ExoPlayer player;
	/**
	 * playWhenReady, seekWindow and seekPosition survive a player release. releasePlayer stores
	 * them, and startPlayback reads them when it builds and prepares the next player. A seekWindow
	 * of C.INDEX_UNSET means no start position, so the player starts from its default position.
	 */
	public boolean playWhenReady;
	public int seekWindow;
	public long seekPosition;

	/**
	 * Labels offered for playback speed. setPlaybackSpeed maps each label to a factor, and
	 * speedIndex selects one by position, so the order matters.
	 */
	public final ArrayList<String> speedOptions = new ArrayList<>();

	public StreamingView() {
		new FadingCircle();
	}

	@Override
	public void onMAMPause() {
		super.onMAMPause();
		if (player != null) {
			player.setPlayWhenReady(false);
		}
		overridePendingTransition(0, R.anim.slide_right_out);
	}

	@Override
    public void onStop() {
        super.onStop();
        // When the screen is minimized during audio playback, the audio service is started in the
        // foreground and bound. The swipe listener is then registered so SwipeReceiver can reach
        // this screen.
        if (isMinimaized() && isAudio) {
            controlAudioService("startforeground", fileName);
            SwipeReceiver.setListener(new StreamingViewListener(this));
        }
        // The player is paused whether or not the audio service took over.
        if (player != null) {
			player.setPlayWhenReady(false);
		}
    }

	@Override
	public void onClick(View v) {
		// Both toolbar buttons use the id image_action_btn. They are told apart by their tag,
		// which holds the string resource id passed to setTextAwesomeButtonAction.
		if (v.getId() == R.id.image_action_btn) {
			int tag = (int) v.getTag();
			if (tag == R.string.far_fa_share_alt) {
				String doc_url = null;
				AdvancedDocument doc = DocsCache.masterDocsList.get(docId);
				if (docId != null && doc != null) {
					// The public link is used when public sharing is on; otherwise mLink is used.
					// If neither gives a value, or the document is not cached, nothing is shared.
					doc_url = doc.isPublicShareEnabled ? doc.publicLink : (doc.mLink != null ? doc.mLink : null);
				}
				if (doc_url != null) {
					Intent sharingIntent = new Intent();
					sharingIntent.setAction(Intent.ACTION_SEND);
					sharingIntent.putExtra(Intent.EXTRA_TEXT, doc_url);
					sharingIntent.setType("text/plain");
					startActivity(Intent.createChooser(sharingIntent, null));
				}
			} else if (tag == R.string.far_fa_ellipsis_v) {
				showBottomMenu();
			}
		} else {
			super.onClick(v);
		}
	}

	/**
	 * Fallback stages used by onPlayerError, in order M3U8, then MP4, then STATUS_LAST, then null;
	 * null leads to a message and closing the screen.
	 */
	public enum URL {M3U8, MP4, STATUS_LAST}
	public URL urlStage;

	@Override
	public void onMAMCreate(@NonNull Bundle savedInstanceState) {
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
		SharedPreferences pre = SettingPreferencesUtility.INSTANCE.get(StreamingView.this);
		// This locale is matched later against subtitle labels, to preselect a subtitle track.
		userLocale = pre.getString("user_locale", getString(R.string.default_lang));
		_instance = new WeakReference<>(this);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		Cache.isMediaViewed = true;
		super.onMAMCreate(savedInstanceState);
		// By default there is no start position. Only the streaming-URL path and the cached-URL
		// path read seekTo and seekWindow from the intent.
		seekWindow = C.INDEX_UNSET;
		seekPosition = C.TIME_UNSET;

		new DefaultBandwidthMeter.Builder(_instance.get()).build();
		// With the bottom bar enabled for inner views, the layout is placed inside the menu
		// drawer; otherwise it becomes the plain content view.
		if (ConfigurationCache.isBottomBarEnabledForInnerViews) {
			setMenuDrawer(R.layout.player_activity);
		} else {
			setContentView(R.layout.player_activity);
		}
		playerView = findViewById(R.id.player_view);
		playerView.setControllerVisibilityListener(this);
		playerView.requestFocus();
		// The mute button is always shown. The subtitle button stays hidden until onTracksChanged
		// finds at least one text track.
		playerView.findViewById(R.id.mute).setVisibility(View.VISIBLE);
		playerView.findViewById(R.id.subtitleBtn).setVisibility(View.GONE);
		playbackSpeed = playerView.findViewById(R.id.playbackSpeed);
		playbackSpeed.setVisibility(View.VISIBLE);
		playbackSpeed.setOnClickListener(new StreamingViewClickListener(this, 3));
		((TextView)playerView.findViewById(R.id.subtitleBtn)).setText(R.string.far_fa_closed_captioning);
		((TextView)playerView.findViewById(R.id.subtitleBtn)).setTypeface(ResourcesCompat.getFont(_instance.get(),R.font.fa_regular_400));
		playerView.findViewById(R.id.subtitleBtn).setOnClickListener(new StreamingViewClickListener(this, 4));
		playerView.setControllerVisibilityListener(new StreamingViewListener(this));
		((TextAwesome)playerView.findViewById(R.id.mute)).setText(R.string.fa_volume_up);
		playerView.findViewById(R.id.mute).setOnClickListener(new StreamingViewClickListener(this, 5));
		// Pixel sizes converted from dp, used later by setVideoPlayIcon for the preview's play
		// icon.
		iconSizeSmall = UiUtility.dpToPx(_instance.get(), 18);
		iconSizeMedium = UiUtility.dpToPx(_instance.get(), 24);
		iconSizeLarge = UiUtility.dpToPx(_instance.get(), 21);

		Intent fileData = getIntent();
		// Missing string extras read as null, and missing boolean or int extras read as false or
		// 0.
		if (fileData.getExtras() != null) {
			url = fileData.getExtras().getString("url");
			contentType = fileData.getExtras().getString("content_type");
			fileName = fileData.getExtras().getString("file_name");
			isGroup = fileData.getExtras().getBoolean("isGrp");
			streamingUrl = fileData.getExtras().getString("streamingUrl");
			isAudio = fileData.getExtras().getBoolean("isAudio");
			videoUrl = fileData.getExtras().getString("videoURL");
			docId = fileData.getExtras().getString("docID");
			orientation = fileData.getExtras().getInt("orientation");
			fromMyRecordings = fileData.getExtras().getBoolean("fromMyRecordings");
			receivedLocale = fileData.getExtras().getString("receivedLocale");
			// A non-empty received locale switches the subtitle icon to the solid face straight
			// away.
			if (!TextUtils.isEmpty(receivedLocale)) {
				setSubtitleIconActive(true);
			}
			tags = fileData.getExtras().getString("tags");
			previewUrl = fileData.getExtras().getString("previewUrl");
			largePreviewUrl = fileData.getExtras().getString("largePreviewUrl");

			// The message is looked up only when both ids are present. Its preview image, if any,
			// is shown as artwork fitted to the center.
			if (fileData.getExtras().containsKey("messageId") && fileData.getExtras().containsKey("convId")) {
				String convId = fileData.getExtras().getString("convId");
				String messageId = fileData.getExtras().getString("messageId");
				MConversation conv = MAConversationCache.getInstance().getConversationFromMaster(convId);
				if (conv != null) {
					message = (EngageMMessage) conv.getMessageById(messageId);
					if (message != null && message.mfile.previewImage != null) {
						((ImageView) playerView.findViewById(androidx.media3.ui.R.id.exo_artwork)).setScaleType(ImageView.ScaleType.FIT_CENTER);
						((ImageView) playerView.findViewById(androidx.media3.ui.R.id.exo_artwork)).setImageBitmap(Utility.drawableToBitmap(message.mfile.previewImage));
					}
				}
			}

		}

		// Video opened from recordings starts paused behind a preview. Every other case autoplays
		// and takes the full screen.
		if (!(fromMyRecordings && !isAudio)) {
			playWhenReady = true;
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			playWhenReady = false;
		}

		// Orientation is forced only for sensor landscape; any other value leaves the default.
		if (orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
			setRequestedOrientation(orientation);
		}

		// tags is comma separated. For example "a,b" shows two entries in the horizontal list, and
		// an empty value hides the list.
		if (!TextUtils.isEmpty(tags)) {
			((EmptyRecyclerView) findViewById(R.id.hashtagRecycler)).setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
			((EmptyRecyclerView) findViewById(R.id.hashtagRecycler)).setAdapter(new RecordingsHashtagAdapter(Arrays.asList(tags.split(","))));
			((EmptyRecyclerView) findViewById(R.id.hashtagRecycler)).setVisibility(View.VISIBLE);
		} else {
			((EmptyRecyclerView) findViewById(R.id.hashtagRecycler)).setVisibility(View.GONE);
		}

		// Source selection, in order: audio goes through redirection; a ready streaming URL plays
		// directly; a cached conversion plays directly; rtmp asks for a streaming URL by the id
		// inside its path; an empty url closes with a "conversion in progress" message; anything
		// else requests a streaming URL from the last path segment.
		if (isAudio && url != null && !url.isEmpty()) {

			originalUrl = url;
			sendRedirection();

		} else if (streamingUrl != null && !streamingUrl.isEmpty() && fileData.getExtras() != null) {

			// The intent address is kept for later fallbacks. seekTo and seekWindow default to 0,
			// which counts as a start position, so playback starts at window 0, position 0.
			originalUrl = url;
			url = streamingUrl;
			urlStage = URL.M3U8;
			seekPosition = fileData.getExtras().getLong("seekTo", 0);
			seekWindow = fileData.getExtras().getInt("seekWindow", 0);
			imageUrl = fileData.getExtras().getString("image");
			startPlayback();

		} else if (url != null && !url.isEmpty() && Cache.convertedUrl.get(url) != null) {

			// Cache.convertedUrl maps an original address to the address that is played in its
			// place.
			urlStage = URL.M3U8;
			url = Cache.convertedUrl.get(url);
			seekPosition = fileData.getExtras().getLong("seekTo", 0);
			seekWindow = fileData.getExtras().getInt("seekWindow", 0);
			imageUrl = fileData.getExtras().getString("image");
			startPlayback();

		} else if (url != null && url.startsWith("rtmp://")) {

			try {
				originalUrl = url;
				// The id is the path segment between "/attachments/" and "/transcoder/". A URL
				// without that shape throws, and the screen closes with a message.
				streamingId = url.split("/attachments/")[1].split("/transcoder/")[0];
				findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
				urlStage = URL.MP4;

				try {
					RequestUtility.sendGetVideoStreamingURLRequest(_instance.get(), streamingId, originalUrl);
				} catch (Exception e2) {
					throw e2;
				}
			} catch (Exception e) {
				e.getMessage();
				// A URL without the expected path shape ends up here: the screen shows a
				// malformed-URL message and closes.
				MAToast.makeText(getApplicationContext(), getString(R.string.EXP_MALFORMED_URL), Toast.LENGTH_LONG);
				isActivityPerformed=true;
				finish();
			}

		} else if (url != null && url.isEmpty()) {

			// An empty, non-null url means the media is not ready yet, so the screen shows a
			// message and closes.
			String msg = getString(R.string.video_conv_in_progress);
			MAToast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG);
			isActivityPerformed=true;
			finish();

		} else {

			// requestStreamingUrl takes its id from the last path segment of originalUrl.
			originalUrl = url;
			urlStage = URL.M3U8;
			requestStreamingUrl();

		}

		// The toolbar appears only for video from recordings. Its title is the cached document
		// name, or empty, and it gets share and overflow buttons handled in onClick.
		if (fromMyRecordings && !isAudio) {
			Toolbar toolbar = findViewById(R.id.toolbar);
			toolBar = new MAToolBar(_instance.get(), toolbar);
			String headerTitle = "";
			if (docId != null) {
				AdvancedDocument advancedDocument = DocsCache.masterDocsList.get(docId);
				if (advancedDocument != null && advancedDocument.name != null)
					headerTitle = advancedDocument.name;
			}
			toolBar.setActivityName(headerTitle, StreamingView.this, true);
			toolBar.setTextAwesomeButtonAction(R.string.far_fa_share_alt,R.string.far_fa_share_alt,_instance.get());
			toolBar.setTextAwesomeButtonAction(R.string.far_fa_ellipsis_v,R.string.far_fa_ellipsis_v,_instance.get());
		} else {
			findViewById(R.id.toolbar).setVisibility(View.GONE);
		}

		View menuOpt = findViewById(R.id.menuOpt);
		// The menu button and header title appear only when docId names a document in DocsCache.
		if (docId != null) {
			menuOpt.setVisibility(View.VISIBLE);
			AdvancedDocument advancedDocument = DocsCache.masterDocsList.get(docId);
			if (advancedDocument != null) {
				menuOpt.setOnClickListener(new StreamingViewClickListener(this, 2));
				TextView headerTitle = (TextView) findViewById(R.id.headerTitle);
				headerTitle.setVisibility(View.VISIBLE);
				headerTitle.setText(advancedDocument.name);
			} else {
				menuOpt.setVisibility(View.GONE);
			}
		} else {
			menuOpt.setVisibility(View.GONE);
		}

		previewLayout = findViewById(R.id.streamingPreviewLayout);
		streamingLayout = findViewById(R.id.streamingViewLayout);
		likeCountText = findViewById(R.id.likeCountText);
		likeButton = findViewById(R.id.likeBtn);
		descriptionText = findViewById(R.id.descText);
		showMoreText = findViewById(R.id.showMore);
		MAThemeUtil.INSTANCE.setTextViewColor(showMoreText, ContextCompat.getColor(this, R.color.home_text_color));
		previewImage = (SimpleDraweeView) findViewById(R.id.videoPreviewLayout);
		closeIcon = findViewById(R.id.closeIcon);
		closeIcon.setVisibility(View.VISIBLE);
		closeIcon.setOnClickListener(new StreamingViewClickListener(this, 6));
		// descriptionExpanded starts false, so this first call collapses the text to MIN_VALUE
		// lines, labels the link "show more" and sets the flag to true.
		toggleDescription();

		// Video from recordings opens on a preview: a placeholder image, the preview thumbnail
		// loaded by processView, and a play icon, with the player layout hidden.
		if (fromMyRecordings && !isAudio) {
			previewLayout.setVisibility(View.VISIBLE);
			streamingLayout.setVisibility(View.GONE);
			GenericDraweeHierarchy hierarchy = previewImage.getHierarchy();
			hierarchy.setPlaceholderImage(R.drawable.placeholder_1);
			hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
			previewImage.setAspectRatio(previewImage.getAspectRatio());
			processView(previewImage);
			KUtility.INSTANCE.setVideoPlayIcon(findViewById(R.id.play_image), iconSizeSmall, iconSizeMedium, iconSizeLarge);
			findViewById(R.id.play_image).setOnClickListener(new StreamingViewClickListener(this, 0));
			likeButton.setOnClickListener(new StreamingViewClickListener(this, 7));
			likeCountText.setOnClickListener(new StreamingViewClickListener(this, 8));
			showMoreText.setOnClickListener(new StreamingViewClickListener(this, 9));
		} else {
			previewLayout.setVisibility(View.GONE);
			streamingLayout.setVisibility(View.VISIBLE);
		}

		// For recordings, a document details request is sent and the like views are hidden.
		// updateLikeCount shows them again once document data comes back.
		if(fromMyRecordings) {
			AdvancedDocument advancedDocument = DocsCache.masterDocsList.get(docId);
			if (advancedDocument != null)
				RequestUtility.sendDocDetailsRequest(((MFile) advancedDocument).id,"Y", _instance.get());
			likeButton.setVisibility(View.GONE);
			likeCountText.setVisibility(View.GONE);
		}else {
			KUtility.INSTANCE.showHideBottomBarNav((CardView) (findViewById(R.id.bottom_navigation)));
		}

		MAThemeUtil.INSTANCE.setProgressBarColor((ProgressBar)findViewById(R.id.indiacator));
		MAThemeUtil.INSTANCE.setProgressBarColor( (ProgressBar)findViewById(R.id.progress_bar));
		// The list is cleared first, so a repeated create does not duplicate labels. Default
		// speedIndex 2 picks "Normal".
		speedOptions.clear();
		speedOptions.add("0.5x");
		speedOptions.add("0.75x");
		speedOptions.add("Normal");
		speedOptions.add("1.25x");
		speedOptions.add("1.5x");
		speedOptions.add("1.75x");
		speedOptions.add("2x");
		speedOptions.add("3x");
		Cache.isMediaViewed = true;
	}

	/**
	 * The data source is closed in finally right after subscribing only if it has already finished.
	 * Otherwise the result arrives on the UI thread through the subscriber when the fetch completes.
	 */
	public final void fetchArtwork(Uri artworkUri) {
		ImagePipeline imagePipeline = Fresco.getImagePipeline();
		// FULL_FETCH lets the pipeline go to the network when the image is not in any cache.
		ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(
				artworkUri)
				.setRequestPriority(Priority.HIGH)
				.setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
				.build();
		DataSource<CloseableReference<CloseableImage>> dataSource =
				imagePipeline.fetchDecodedImage(imageRequest, _instance.get());
		try {
			// The subscriber runs on the UI thread, so it can set the artwork directly.
			dataSource.subscribe(new ArtworkBitmapSubscriber(this), UiThreadImmediateExecutorService.getInstance());
		} finally {
			if (dataSource.isFinished())
				dataSource.close();
		}
	}

	/**
	 * Starts playback of the video. If currently released, initializes ExoPlayer.
	 */
	public final void startPlayback() {
		// Any audio playing through AudioExoService is stopped first, so two players never sound
		// at once.
		AudioExoService.Companion.stopPlaying(_instance.get());
		// The spinner is hidden again in onPlayerStateChanged when the player reaches STATE_READY.
		if (message != null) {
			findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
		}else{
			findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
		}
		Intent intent = getIntent();
		// A player is built only when none exists; releasePlayer and the end-of-media branch set
		// it back to null.
		boolean needNewPlayer = player == null;
		if (needNewPlayer) {
			// Tunneling is switched on in the track selector before the player is built.
			DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
			trackSelector.setParameters(
					trackSelector
							.getParameters()
							.buildUpon()
							.setTunnelingEnabled(true)
							.build());
			player = new ExoPlayer.Builder(this)
					.setTrackSelector(trackSelector)
					.build();
			player.addListener(this);
			player.addListener(this);
			player.addAnalyticsListener(new PlayerAnalyticsForwarder());
			playerView.setPlayer(player);
			if (player != null) {
				// The saved playWhenReady is applied. File access is tracked only when playback
				// starts by itself.
				player.setPlayWhenReady(playWhenReady);
				if(playWhenReady)
				RequestUtility.sendFileAccessTracking(_instance.get(), docId);
			}
		}
		// A source is prepared only for a new player or after a failure. Otherwise the existing
		// player keeps its current source, and this call only shows the spinner.
		if (needNewPlayer || playbackFailed) {
			String action = intent.getAction();
			// Spaces are encoded and written back into url, so later comparisons with url see the
			// encoded form. For example "my clip.mp4" becomes "my%20clip.mp4".
			Uri uri = Uri.parse(url = url.replace(" ", "%20"));
			if (uri == null) {
				String message = getString(R.string.unexpected_intent_action, action);
				MAToast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);

				return;
			}
			// Returns without preparing while the read-storage permission request for a local URI
			// is pending.
			if (Util.maybeRequestReadExternalStoragePermission(this, uri)) {
				return;
			}
			MediaSource mediaSource = ExoPlayerUtil.INSTANCE.buildMediaSource(uri);
			// A start position rewinds by one second when it is over 1000 ms: 5300 becomes 4300,
			// while 800 stays 800. prepare is then called with resetPosition false, so the seek is
			// kept.
			boolean haveStartPosition = seekWindow != C.INDEX_UNSET;
			if (haveStartPosition) {
				if(seekPosition>1000)
				seekPosition-=1000;
				player.seekTo(seekWindow, seekPosition);
			}
			player.prepare(mediaSource, !haveStartPosition, false);
			// For audio, the controller stays on screen (no timeout, no hide on touch), and the
			// audio drawable is shown centered as artwork.
			if (url.endsWith("mp3") || isAudio) {
				playerView.setControllerShowTimeoutMs(-1);
				playerView.setControllerHideOnTouch(false);
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.d_audio);
				Drawable icon = new BitmapDrawable(getResources(), bitmap);
				playerView.setDefaultArtwork(icon);
				((ImageView) playerView.findViewById(androidx.media3.ui.R.id.exo_artwork)).setScaleType(ImageView.ScaleType.CENTER);
			} else if (message != null) {
				try {
					Drawable bitmap = message.mfile.previewImage;
					if (bitmap != null) {
						playerView.setDefaultArtwork(bitmap);
					} else {
						fetchArtwork(imageUrl!=null?Uri.parse(imageUrl):Uri.EMPTY);
					}

				} catch (Exception e) {
					fetchArtwork(imageUrl!=null?Uri.parse(imageUrl):Uri.EMPTY);
				}
			}
		}
	}

	@Override
	public void onMAMNewIntent(@NonNull Intent intent) {
		super.onMAMNewIntent(intent);
		// A new intent resets playback to autoplay from the default position. It replaces the
		// stored intent but does not re-read the url extras.
		playWhenReady = true;
		seekWindow = C.INDEX_UNSET;
		seekPosition = C.TIME_UNSET;
		setIntent(intent);
	}

	@Override
	public void onMAMDestroy() {
		super.onMAMDestroy();
		// The static swipe listener is cleared so the receiver does not keep this destroyed
		// screen.
		SwipeReceiver.setListener(null);
		releasePlayer();
		if (isAudioServiceBound) {
			unbindService(this.serviceConnection);
		}
		// Foreground mode is stopped only for audio, and only if the service had been bound.
		if (isAudioServiceBound && isAudio) {
			controlAudioService("stopforeground", "");
		}
	}

	public final void sendRedirection() {
		// Asks CommunicationManager for the redirected address of originalUrl, with this screen as
		// the HTTP listener. gotResponse then either plays the result or closes the screen.
		if (originalUrl != null && !originalUrl.isEmpty()) {
			CommunicationManager com = new CommunicationManager();
			com.sendRequestForRedirection(fileName, contentType, originalUrl, _instance.get());
		}
	}

	public final void requestStreamingUrl() {
		try {
			// The id is the last path segment with any query removed: ".../abc?x=1" gives "abc".
			// It is passed through Utility.hexToLong.
			String id = originalUrl.substring(originalUrl.lastIndexOf("/") + 1);
			if (id.contains("?")) {
				id = id.substring(0, id.indexOf("?"));
			}
			RequestUtility.sendGetVideoStreamingURLRequest(_instance.get(), "" + Utility.hexToLong(id), originalUrl);
		} catch (Exception e) {
			// If the id cannot be derived or the request throws, the current url is played as it
			// is.
			startPlayback();
		}
		// The spinner is shown only if the activity is still alive, because startPlayback above
		// may already have run or the screen may be closing.
		if (UiUtility.isActivityAlive(_instance.get())) {
			if (message != null) {
				findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
			}else {
				findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
			}
		}
	}

	@SuppressWarnings("ConstantConditions")
	public final void showBottomMenu() {
		AdvancedDocument advancedDocument = DocsCache.masterDocsList.get(docId);
		if (advancedDocument != null) {
			MFile resultData = (MFile) advancedDocument;
			DialogFragment bottomSheetFragment = (DialogFragment) this.getSupportFragmentManager().findFragmentByTag("bottom");
			bottomSheetMenu.hideProgress();
			// If the sheet is already showing, its items are refreshed in place. The code then
			// goes on to rebuild the list and show the sheet again.
			if (bottomSheetFragment != null && bottomSheetFragment.getDialog() != null && bottomSheetFragment.getDialog().isShowing()) {
				ArrayList<MAMenuItem> menuProperties = new ArrayList<>();
				KUtility.INSTANCE.addMenuToBottom(menuProperties, resultData, _instance.get(), false, false, false);
				bottomSheetMenu.menuItems.clear();
				bottomSheetMenu.menuItems.addAll(menuProperties);
				bottomSheetMenu.notifyData();
				bottomSheetMenu.hideProgress();
				bottomSheetMenu.setStateExpanded(true);
				bottomSheetMenu.showHideGovernanceIcon();
			}
			// No menu is shown when images cannot be shown, or when the built list is empty.
			if (!Utility.canShowImage(_instance.get()))
				return;
			final ArrayList<MAMenuItem> menuProperties = new ArrayList<>();
			if (Utility.canShowImage(this)) {
				KUtility.INSTANCE.addMenuToBottom(menuProperties, resultData, _instance.get(), false, false, false);
			}
				if (menuProperties.size() == 0)
					return;
			bottomSheetMenu.setMenuItems(menuProperties);
			bottomSheetMenu.setListener(menuListener);
			bottomSheetMenu.setDocument(resultData);
			bottomSheetMenu.setIsSavedDoc(false);
			bottomSheetMenu.setStateExpanded(true);
			// Related actions are requested for any document with a non-empty id except "My
			// Drive". The progress indicator stays until handleUI receives the 381 reply and
			// refreshes the items.
			if (resultData.id.length() > 0 && !resultData.name.equals("My Drive")) {
				bottomSheetMenu.showProgress();
				RequestUtility.getDocumentRelatedActionsRequest(_instance.get(), _instance.get(), resultData.id, resultData.isFolder);
			} else
				bottomSheetMenu.hideProgress();
			// A showing dialog is dismissed first, so show under the "bottom" tag does not stack a
			// second sheet.
			if(bottomSheetMenu.getDialog()!=null && bottomSheetMenu.getDialog().isShowing())
				bottomSheetMenu.getDialog().dismiss();
			bottomSheetMenu.show(this.getSupportFragmentManager(), "bottom");
		}
	}

	@Override
	public MResponse gotResponse(HashMap<String, Object> response) {
		// A "200" key means success. Even then, a "304" status inside response_code closes the
		// screen, showing the info text when present and the malformed-URL text otherwise.
		if (response.containsKey("200")) {
			String responseVal = "" + response.get("response_code");
			String value = FileUtility.getStatus(responseVal);
			if (value.equals("304")) {
				String info = FileUtility.getJSONValue(responseVal, "info");
				if (info != null) {
					Message msg = mHandler.obtainMessage(-1, 0, 0, info);
					mHandler.sendMessage(msg);
				} else {
					Message msg = mHandler.obtainMessage(-1, 0, 0, _instance.get().getString(R.string.EXP_MALFORMED_URL));
					mHandler.sendMessage(msg);
				}
				isActivityPerformed=true;
				finish();
			} else {
				// The redirected address becomes url. The what 2, arg1 3 message makes handleUI
				// call startPlayback.
				url = "" + response.get("200");
				if (isGroup) {
					AnalyticsUtility.sendEventOnScreen("a_team_conversation", "attachment", "server_response_success", "attachment_download_success");
				} else {
					AnalyticsUtility.sendEventOnScreen("a_coworker_conversation", "attachment", "server_response_success", "attachment_download_success");
				}
				Message msg = mHandler.obtainMessage(2, 3, 3);
				mHandler.sendMessage(msg);
			}
		} else {
			if (isGroup) {
				AnalyticsUtility.sendEventOnScreen("a_team_conversation", "attachment", "server_response_failure", "attachment_download_failure");
			} else {
				AnalyticsUtility.sendEventOnScreen("a_coworker_conversation", "attachment", "server_response_failure", "attachment_download_failure");
			}
			Message msg = mHandler.obtainMessage(-1, 0, 0, _instance.get().getString(R.string.EXP_MALFORMED_URL));
			mHandler.sendMessage(msg);
			isActivityPerformed=true;
			finish();
		}
		return null;
	}

	@Override
	@NonNull
	public MResponse cacheModified(@NonNull MTransaction transaction) {
		// Every UI change is posted to mHandler, and handleUI applies it. Failures carry arg2 4
		// with the error text, while successes carry arg2 3. Nothing is done when the response is
		// already marked handled.
		MResponse globals = transaction.mResponse;
		HashMap<String, Object> input = globals.response;
		int requestType = transaction.requestType;
		if (!globals.isHandled) {
			if (globals.isError) {
				if (requestType == 403) {
					Message msg = mHandler.obtainMessage(-1, 0, 0, _instance.get().getString(R.string.EXP_MALFORMED_URL));
					mHandler.sendMessage(msg);
				} else if (requestType == 381) {
					mHandler.sendMessage(mHandler.obtainMessage(1, requestType, 4, globals.errorString));
				} else if (requestType == 371) {
					mHandler.sendMessage(mHandler.obtainMessage(1, requestType, 4, globals.errorString));
				} else if (requestType == 368) {
					mHandler.sendMessage(mHandler.obtainMessage(1, requestType, 4, globals.errorString));
				} else if (requestType == 369) {
					ProgressDialogHandler.dismiss(this, "1");
				}
			} else {
				String status="";
				if (requestType == 403) {
					if (input != null) {
						HashMap data = (HashMap) input.get("data");
						if (data != null) {
							// mobile_streaming_url is preferred over streaming_url. When neither
							// is set, url keeps its earlier value, so a non-empty earlier value
							// still takes the play branch below.
							if (data.get("mobile_streaming_url") != null && !("" + data.get("mobile_streaming_url")).isEmpty()) {
								url = "" + data.get("mobile_streaming_url");
							} else if (data.get("streaming_url") != null && !("" + data.get("streaming_url")).isEmpty()) {
								url = "" + data.get("streaming_url");
							}
							status = "" + data.get("convertion_status");
						}
						if (!url.isEmpty()) {

							if (isGroup) {
								AnalyticsUtility.sendEventOnScreen("a_team_conversation", "attachment", "server_response_success", "attachment_download_success");
							} else {
								AnalyticsUtility.sendEventOnScreen("a_coworker_conversation", "attachment", "server_response_success", "attachment_download_success");
							}
							Message msg = mHandler.obtainMessage(2, 3, 3);
							mHandler.sendMessage(msg);

						} else if(status.equalsIgnoreCase("Q")||status.equalsIgnoreCase("I")){

							Message msg = mHandler.obtainMessage(-1, 0, 0, _instance.get().getString(R.string.video_conv_in_progress));
							mHandler.sendMessage(msg);
							isActivityPerformed=true;
							finish();
						}
						else {
							sendRedirection();
						}
					} else {
						sendRedirection();
					}
				} else if (requestType == 381) {
					mHandler.sendMessage(mHandler.obtainMessage(1, requestType, 3, transaction.extraInfo));
				} else if (requestType == 371) {
					// extraInfo holds a document id here. The reply is posted with that document's
					// name, but only if the document is cached.
					AdvancedDocument doc = DocsCache.masterDocsList.get("" + transaction.extraInfo);
					if (doc != null)
						mHandler.sendMessage(mHandler.obtainMessage(1, requestType, 3, doc.name));
				} else if (requestType == 368) {
					mHandler.sendMessage(mHandler.obtainMessage(1, requestType, 3));
				} else if (requestType == 369) {
					ProgressDialogHandler.dismiss(this, "1");
				} else if (requestType == 124) {
					updateLikeCount();
				}
			}
		}
		return globals;
	}

	@Override
	public void handleUI(@NonNull Message msg) {
		// Posted messages carry the request type in arg1 and the outcome in arg2: 4 is an error,
		// with the text in obj.
		if (msg.arg1 == 381) {
			if (msg.obj != null) {
				// For request type 381, likes are refreshed for a cached recording, and an open
				// document menu is rebuilt from the latest cached document.
				if (fromMyRecordings && DocsCache.masterDocsList.get(docId) != null)
					updateLikeCount();
				AdvancedDocument doc = DocsCache.masterDocsList.get(docId);
				DialogFragment bottomSheetFragment =(DialogFragment) this.getSupportFragmentManager().findFragmentByTag("bottom");
				bottomSheetMenu.hideProgress();
				if (bottomSheetFragment != null && bottomSheetFragment.getDialog() != null && bottomSheetFragment.getDialog().isShowing() && doc != null) {
					ArrayList<MAMenuItem> menuProperties = new ArrayList<MAMenuItem>();
					KUtility.INSTANCE.addMenuToBottom(menuProperties, doc, _instance.get(), false, false, false);
					bottomSheetMenu.menuItems.clear();
					bottomSheetMenu.menuItems.addAll(menuProperties);
					bottomSheetMenu.notifyData();
					bottomSheetMenu.hideProgress();
					bottomSheetMenu.setStateExpanded(true);
					bottomSheetMenu.showHideGovernanceIcon();
				}
			}
			if (msg.arg2 == 4) {
				if (msg.obj != null) {
					MAToast.makeText(this, msg.obj.toString(), Toast.LENGTH_LONG);
				}
			}
		} else if (msg.arg1 == 371) {
			// After request type 371 succeeds, obj holds the document name, which becomes the
			// header title.
			ProgressDialogHandler.dismiss(this, "1");
			if (msg.arg2 == 4) {
				if (msg.obj != null)
					MAToast.makeText(this, msg.obj.toString(), Toast.LENGTH_LONG);
			} else {
				if (msg.obj != null) {
					TextView headerText = (TextView) findViewById(R.id.headerTitle);
					headerText.setVisibility(View.VISIBLE);
					headerText.setText(msg.obj + "");
				}
			}
		} else if (msg.arg1 == 368) {
			ProgressDialogHandler.dismiss(_instance.get(), "1");
			// A 368 error with text shows the text and keeps the screen open. Every other 368
			// outcome closes the screen.
			if (msg.arg2 == 4) {
				if (msg.obj != null) {
					MAToast.makeText(this, msg.obj.toString(), Toast.LENGTH_LONG);
					return;
				}
			}
			isActivityPerformed=true;
			finish();
		} else {
			// This is the only message that starts playback. It is posted after a redirection or a
			// streaming URL resolves, and a failure here is only logged.
			if (msg.what == 2 && msg.arg1 == 3) {
				try {
					startPlayback();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onMAMResume() {
		super.onMAMResume();
		// Coming back to the screen takes the audio service out of the foreground.
		if (isAudioServiceBound) {
			controlAudioService("stopforeground", fileName);
		}
		// Playback is restarted here only once a resolved address differs from originalUrl. That
		// way, a screen still waiting on a request does not play the unresolved address. On API 23
		// and below this also runs when a player already exists.
		if ((Util.SDK_INT <= 23 || player == null )&&(!url.equalsIgnoreCase(originalUrl))) {
			startPlayback();
		}
		// While the screen is in the foreground, no swipe listener is registered, so notification
		// swipes are ignored.
		SwipeReceiver.setListener(null);
	}

	public final void toggleDescription() {
		// descriptionExpanded true means the next toggle expands. Expanding shows all lines and
		// labels the link "show less"; collapsing limits the text to MIN_VALUE lines and labels it
		// "show more". Each call inverts the flag.
		if (descriptionExpanded) {
			descriptionText.setMaxLines(Integer.MAX_VALUE);
			String text = (String) descriptionText.getText();
			descriptionText.setText(text);
			descriptionExpanded = false;
			showMoreText.setText(getString(R.string.show_less_text));
		} else {
			descriptionText.setMaxLines(MIN_VALUE);
			descriptionText.setText(descriptionText.getText());
			descriptionExpanded = true;
			showMoreText.setText(getString(R.string.show_more_text));
		}
	}

	public final void toggleLikeState() {
		// Paints the button for the current isLiked and then inverts it. True gives the theme
		// background with white text and leaves the flag false. False gives a grey background with
		// black text and leaves the flag true.
		GradientDrawable shape = (GradientDrawable) likeButton.getBackground();
		if (isLiked) {
			shape.setColor(MAThemeUtil.INSTANCE.getThemeColor(_instance.get()));
			likeButton.setTextColor(getResources().getColor(R.color.white));
			isLiked = false;
		} else {
			likeButton.setTextColor(getResources().getColor(R.color.black));
			shape.setColor(Color.parseColor("#cccccc"));
			isLiked = true;
		}
	}

	public final void openLikeMembers(MFile result) {

		// Both like caches are cleared so the member list loads only for this document.
		Cache.likeList.clear();
		Cache.allLikeList.clear();

		Intent intent = new Intent(_instance.get(), LikeMembersListView.class);
		intent.putExtra("docId", result.id);
		isActivityPerformed = true;
		startActivity(intent);
	}

	public final void updateLikeCount() {
		MFile file = (MFile) DocsCache.masterDocsList.get(docId);
		// The count label uses the singular for 1 and the plural above 1: 1 gives "1 " plus
		// str_like, and 3 gives "3 " plus str_likes. A count of 0 hides the label. A liked file
		// loses the like button's click listener.
		if (file.likeCount > 0) {
			isLiked = file.isLiked;
			if (isLiked) {
				likeButton.setOnClickListener(null);
			}
			likeCountText.setText(file.likeCount + " " + getString(file.likeCount > 1 ? R.string.str_likes : R.string.str_like));
			likeCountText.setVisibility(View.VISIBLE);
		} else {
			isLiked = false;
			likeCountText.setVisibility(View.GONE);
		}
		toggleLikeState();
		likeButton.setVisibility(View.VISIBLE);
		// A description is shown only when non-empty. The layout listener runs after layout, once
		// the text's line count is known.
		if (!TextUtils.isEmpty(file.description)) {
			descriptionText.setText(file.description);
			descriptionText.setVisibility(View.VISIBLE);
			final TextView textView = descriptionText;
			textView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this, textView));
		} else {
			descriptionText.setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {

		switch (item.getItemId()) {
			case android.R.id.home: {
				isActivityPerformed=true;
				finish();
			}
				break;
		}

		// Every item is reported as handled, including ids other than home.
		return true;
	}

	@Override
	public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
		// Any key press brings up the controls. A media key is passed to the player view only if
		// the activity did not handle it.
		playerView.showController();
		return super.dispatchKeyEvent(event) || playerView.dispatchMediaKeyEvent(event);
	}

	@Override
	public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
		// Handles result code 100 with a folderId extra, which defaults to "0". The first entry of
		// DocsCache.tempSelection decides between the file and folder move requests and supplies
		// the source parent. Moving into the same parent only shows an error.
		if ((requestCode == 100) && (data != null) && (data.getExtras() != null)) {
			String selectedDocId = data.getExtras().getString("folderId", "0");
			AdvancedDocument document = (AdvancedDocument) ((Map.Entry) DocsCache.tempSelection.entrySet().iterator().next()).getValue();
			TextUtils.join(",", DocsCache.tempSelection.keySet());
			if (!document.parentDocID.equalsIgnoreCase(selectedDocId)) {
				ProgressDialogHandler.show(_instance.get(), getString(R.string.moving_progress), true, false, "1");
				ArrayList<String> docIdList = new ArrayList<String>();
				for (String docId : DocsCache.tempSelection.keySet()) {
					docIdList.add(docId);
				}
				if (!document.isFolder)
					RequestUtility.sendMoveFileRequest(StreamingView.this, docIdList, selectedDocId, document.parentDocID);
				else
					RequestUtility.sendMoveFolderRequest(_instance.get(), docIdList, selectedDocId, document.parentDocID);
			} else {
				MAToast.makeText(this,R.string.err_move_same_folder, Toast.LENGTH_SHORT);
			}
		} else {
			super.onMAMActivityResult(requestCode, resultCode, data);
		}
	}

	public final void releasePlayer() {
		if (player != null) {
			// Saves the state startPlayback will reuse. The position is kept only when the current
			// window is seekable, and is clamped to at least 0; otherwise it is TIME_UNSET.
			playWhenReady = player.getPlayWhenReady();
			seekWindow = player.getCurrentWindowIndex();
			seekPosition =
					player.isCurrentWindowSeekable() ? Math.max(0, player.getCurrentPosition())
							: C.TIME_UNSET;
			player.release();
			player = null;
		}
	}

	/*
	 * Receivers Start
	 */

	@Override
	public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
		// A pause while ready reports the seconds since the last report. For example, last 10 and
		// now 25 sends 15. A position behind the last report, as after a seek back, sends 0.
		if (!playWhenReady) {
			if (playbackState == Player.STATE_READY && docId != null) {
				long currentSeconds = player != null ? player.getCurrentPosition() / 1000 : 0;
				long delta = (currentSeconds >= lastReportedSecond) ? (currentSeconds - lastReportedSecond) : 0;
				RequestUtility.sendVideoAnalyticsPauseOrEnd(docId, delta);
				lastReportedSecond = (player != null) ? (player.getCurrentPosition() / 1000) : lastReportedSecond;
			}
		}
		// At the end, the position and counters are reset and the old player is released and
		// dropped. startPlayback then builds a new paused player positioned at
		// window 0, time 0.
		if (playbackState == Player.STATE_ENDED) {
			long currentSeconds = player != null ? player.getCurrentPosition() / 1000 : 0;
			long delta = (currentSeconds >= lastReportedSecond) ? (currentSeconds - lastReportedSecond) : 0;
			RequestUtility.sendVideoAnalyticsPauseOrEnd(docId, delta);
			lastReportedSecond = 0;
			seekPosition = 0;
			seekWindow = 0;
			if (player != null)
				player.release();
			player = null;
			this.playWhenReady = false;
			startPlayback();
		}
		// On every STATE_READY, the chosen speed is applied, the subtitle preselection runs, start
		// analytics is sent once, the volume is set to full, and both spinners are hidden.
		if (playbackState == Player.STATE_READY) {
			if (playerView.getPlayer() != null) {
				if (playerView.getPlayer() != null && !speedOptions.isEmpty()) {
					setPlaybackSpeed(speedOptions.get(speedIndex));
				}
				// Ensure texts array is not null or size is zero
					if (subtitleLabels != null) {
						try {
							if (subtitleLabels.size() != 0) {
								// get the texts selected in language settings
								if (subtitleIds != null && subtitleIds.size() != 0) {
									// The first label containing the user's locale label becomes
									// the selection. If no label matches, the index stays 0, which
									// is "off".
									if (selectedTrackIndex == 0) {
										String userSelectedLangCode = KUtility.INSTANCE.getUserLocaleLabel(userLocale);
										if (!TextUtils.isEmpty(userLocale)) {
											for (int i = 0; i < subtitleLabels.size(); i++) {
												if (subtitleLabels.get(i) != null && subtitleLabels.get(i).contains(userSelectedLangCode)) {
													selectedTrackIndex = i;
													break;
												}
											}
											selectedTrackIndex = (selectedTrackIndex != -1) ? selectedTrackIndex : 0;
										}
									}
								}

							}
						} catch (Exception e) {
							// subtitle preselection is optional
						}
					}

				if (!analyticsStarted && docId != null) {
					RequestUtility.sendVideoAnalyticsStart(docId);
					analyticsStarted = true;
				}
				playerView.getPlayer().setVolume(1);
				findViewById(R.id.progressBar).setVisibility(View.GONE);
				findViewById(R.id.progress_bar).setVisibility(View.GONE);
			}
		}
		// At the end of playback, a bound audio service is told to pause as well.
		if (playbackState == Player.STATE_ENDED && isAudioServiceBound) {
			controlAudioService("pause", "");
		}
	}

	public final void setPlaybackSpeed(String speed) {
		// Maps a speedOptions label to a speed factor, case-insensitively: "1.25x" gives 1.25 and
		// "Normal" gives 1. Any unknown label also gives 1. The speed dialog is dismissed
		// afterwards.
		float value;
		if (speed.equalsIgnoreCase("0.5x")) {
			value = 0.5f;
		} else if (speed.equalsIgnoreCase("0.75x")) {
			value = 0.75f;
		} else if (speed.equalsIgnoreCase("Normal")) {
			value = 1f;
		} else if (speed.equalsIgnoreCase("1.25x")) {
			value = 1.25f;
		} else if (speed.equalsIgnoreCase("1.5x")) {
			value = 1.5f;
		} else if (speed.equalsIgnoreCase("1.75x")) {
			value = 1.75f;
		} else if (speed.equalsIgnoreCase("2x")) {
			value = 2f;
		} else if (speed.equalsIgnoreCase("3x")) {
			value = 3f;
		} else {
			value = 1;
		}
		if (playerView.getPlayer() != null) {
			playerView.getPlayer().setPlaybackParameters(new PlaybackParameters(value));
		}

		if(speedDialog!=null && speedDialog.isShowing()){
			speedDialog.dismiss();
		}
	}
	public final void setSubtitleIconActive(boolean status){
		// The solid face marks subtitles as available or active, and the light face marks them as
		// off.
		if(playerView!=null){
			TextView subtitleIcon = playerView.findViewById(R.id.subtitleBtn);
			if(status)
				subtitleIcon.setTypeface(ResourcesCompat.getFont(_instance.get(),R.font.fa_solid_900));
			else
				subtitleIcon.setTypeface(ResourcesCompat.getFont(_instance.get(),R.font.fa_light_300));
		}
	}
	@Override
	public void onTracksChanged(@NonNull Tracks tracks) {
		// The lists are built once. Index 0 is "off" with an empty id, and extractTracks appends
		// the real tracks. For example, two text tracks give three labels, and the button becomes
		// visible.
		if(subtitleLabels.isEmpty()||subtitleIds.isEmpty()){
			subtitleIds.clear();
			subtitleLabels.clear();
			subtitleIds.add("");
			subtitleLabels.add(getString(R.string.str_off));
			ExoPlayerUtil.INSTANCE.extractTracks(tracks,subtitleIds,subtitleLabels);

			if(subtitleLabels!=null&&subtitleLabels.size()>1) {
					setSubtitleIconActive(true);
				playerView.findViewById(R.id.subtitleBtn).setVisibility(View.VISIBLE);
			}else {
				playerView.findViewById(R.id.subtitleBtn).setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onPlayerError(@NonNull PlaybackException e) {
		boolean isBehindLiveWindow = false;
		String.valueOf(e.errorCode);
		e.getMessage();
		String errorString = null;
		// A decoder failure that getDecoderError can describe shows that text and closes the
		// screen.
		if (e instanceof ExoPlaybackException && ((ExoPlaybackException) e).type == ExoPlaybackException.TYPE_RENDERER)
			errorString = getDecoderError(e);
		if (errorString != null) {
			MAToast.makeText(getApplicationContext(), errorString, Toast.LENGTH_LONG);
			isActivityPerformed=true;
			finish();
		}
		playbackFailed = true;
		// The cause chain is searched for BehindLiveWindowException. If found, the live stream
		// restarts from its default position without changing stage.
		if (e instanceof ExoPlaybackException && ((ExoPlaybackException) e).type == ExoPlaybackException.TYPE_SOURCE) {
			Throwable cause = e.getCause();
			while (cause != null) {
				if (cause instanceof BehindLiveWindowException) {
					isBehindLiveWindow = true;
					break;
				}
				cause = cause.getCause();
			}
		}
		if (isBehindLiveWindow) {
			seekWindow = C.INDEX_UNSET;
			seekPosition = C.TIME_UNSET;
			startPlayback();
		} else {
			// Trace of the fallback steps. An M3U8 failure with a non-rtmp videoUrl plays videoUrl
			// as MP4. An MP4 failure moves to STATUS_LAST and asks for redirection. A STATUS_LAST
			// failure clears the stage and asks for a streaming URL again. With no stage, or M3U8
			// without a videoUrl, the screen closes. An rtmp videoUrl stops the fallbacks.
			if (urlStage == URL.M3U8 && videoUrl != null) {
				if (videoUrl.startsWith("rtmp://")) {
					return;
				}
				url = videoUrl;
				urlStage = URL.MP4;
				startPlayback();
			} else if (urlStage == URL.MP4) {
				urlStage = URL.STATUS_LAST;
				sendRedirection();
			} else if (urlStage == URL.STATUS_LAST) {
				urlStage = null;
				requestStreamingUrl();
			} else {
				String msg = getString(R.string.video_conv_in_progress);
				MAToast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG);
				isActivityPerformed=true;
				finish();
			}
		}
	}

	private String getDecoderError(@NonNull PlaybackException e) {
		// Returns null unless a renderer failed during decoder initialization. Without diagnostic
		// info the text names the mime type, for example "error_no_decoder video/hevc". With
		// diagnostic info the text names the codec, or is empty when no codec is known.
		String errorString = null;
		if (e instanceof ExoPlaybackException && ((ExoPlaybackException) e).type == ExoPlaybackException.TYPE_RENDERER) {
			Exception cause = (Exception) e.getCause();
			if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
				// Special case for decoder initialization failures.
				MediaCodecRenderer.DecoderInitializationException
						decoderInitializationException =
						(MediaCodecRenderer.DecoderInitializationException) cause;
				if (decoderInitializationException.diagnosticInfo == null) {
					if (decoderInitializationException.getCause()
							instanceof MediaCodecUtil.DecoderQueryException) {
						errorString = "error_querying_decoders";
					} else if (decoderInitializationException.secureDecoderRequired) {
						errorString =
								"error_no_secure_decoder "
										+ decoderInitializationException.mimeType;
					} else {
						errorString =
								"error_no_decoder "
										+ decoderInitializationException.mimeType;
					}
				} else {
					errorString =
							getString(
									R.string.error_instantiating_decoder, decoderInitializationException.codecInfo != null ? decoderInitializationException.codecInfo.name : "");
				}
			}
		}
		return errorString;
	}

	@Override
	public void onPlaybackStateChanged(int playbackState) {
		Player.Listener.super.onPlaybackStateChanged(playbackState);
	}

	/*
	 * Receivers End
	 */

	/*
	 * Service start
	 */
	@Override
	public void getAudioAction(@NonNull String action) {
		// Commands from the audio service, matched case-insensitively. "play" and "pause" drive
		// the player, and any other action is ignored.
		if (player != null) {
			if (action.equalsIgnoreCase("play")) player.setPlayWhenReady(true);
			else if (action.equalsIgnoreCase("pause"))
				player.setPlayWhenReady(false);
		}
	}

	/**
	 * Sends the action to AudioService, together with the file name and, when a player exists,
	 * whether it is set to play. "startforeground" also binds the service using serviceConnection.
	 */
	public final void controlAudioService(String action, String fileName) {
		Intent svc = new Intent(this, AudioService.class);
		svc.setAction(action);
		if (player != null)
			svc.putExtra("state", player.getPlayWhenReady());
		svc.putExtra("file_name", fileName);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			startService(svc);
		else
			startService(svc);

		if (action.equalsIgnoreCase("startforeground")) {
			Intent intent = new Intent(this, AudioService.class);
			bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
		}
	}

	@Override
	public void onVisibilityChanged(int visibility) {
	}

	/**
	 * The same object is used to bind and to unbind, which unbindService requires.
	 */
	public final AudioServiceConnection serviceConnection = new AudioServiceConnection(this);
	/*
	 * Service end
	 */

	@Override
	public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
		Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
	}

	@Override
	public void onIsLoadingChanged(boolean isLoading) {
		Player.Listener.super.onIsLoadingChanged(isLoading);
	}

	@Override
	public void onLoadingChanged(boolean isLoading) {
	}

	@Override
	public void onAvailableCommandsChanged(Player.Commands availableCommands) {
		Player.Listener.super.onAvailableCommandsChanged(availableCommands);
	}

	@Override
	public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
		Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
	}

	@Override
	public void onDeviceVolumeChanged(int volume, boolean muted) {
		Player.Listener.super.onDeviceVolumeChanged(volume, muted);
	}

	@Override
	public void onRepeatModeChanged(int repeatMode) {
	}

	@Override
	public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
		Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
	}

	@Override
	public void onIsPlayingChanged(boolean isPlaying) {
		Player.Listener.super.onIsPlayingChanged(isPlaying);
	}

	@Override
	public void onPlaybackParametersChanged(@NonNull PlaybackParameters playbackParameters) {
	}

	@Override
	public void onPositionDiscontinuity(int reason) {
		Player.Listener.super.onPositionDiscontinuity(reason);
	}

	@Override
	public void onSkipSilenceEnabledChanged(boolean enabled) {
		Player.Listener.super.onSkipSilenceEnabledChanged(enabled);
	}

	@Override
	public void onVolumeChanged(float volume) {
		Player.Listener.super.onVolumeChanged(volume);
	}

	@Override
	public void onCues(@NonNull CueGroup cueGroup) {
		Player.Listener.super.onCues(cueGroup);
	}

	@Override
	public void onCues(List list) {
		Player.Listener.super.onCues(list);
	}

	@Override
	public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
		Player.Listener.super.onAudioAttributesChanged(audioAttributes);
	}

	@Override
	public void onSurfaceSizeChanged(int width, int height) {
		Player.Listener.super.onSurfaceSizeChanged(width, height);
	}

	@Override
	public void onRenderedFirstFrame() {
		Player.Listener.super.onRenderedFirstFrame();
	}

	@Override
	public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
		Player.Listener.super.onDeviceInfoChanged(deviceInfo);
	}

	@Override
	public void onEvents(Player player, Player.Events events) {
		Player.Listener.super.onEvents(player, events);
	}

	@Override
	public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
		Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
	}

	@Override
	public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
		Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
	}

	@Override
	public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
		Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
	}

	@Override
	public void onAudioSessionIdChanged(int audioSessionId) {
		Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
	}

	@Override
	public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
		Player.Listener.super.onTrackSelectionParametersChanged(parameters);
	}

	@Override
	public void onPlayerErrorChanged(PlaybackException error) {
		Player.Listener.super.onPlayerErrorChanged(error);
	}

	@Override
	public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
		Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
	}

	@Override
	public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
		Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
	}

	@Override
	public void onTimelineChanged(Timeline timeline, int reason) {
		Player.Listener.super.onTimelineChanged(timeline, reason);
	}

	@Override
	public void onMediaItemTransition(MediaItem mediaItem, int reason) {
		Player.Listener.super.onMediaItemTransition(mediaItem, reason);
	}

	@Override
	public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
		Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
	}

	@Override
	public void onVideoSizeChanged(VideoSize videoSize) {
		Player.Listener.super.onVideoSizeChanged(videoSize);
	}

	@Override
	public void onMetadata(Metadata metadata) {
		Player.Listener.super.onMetadata(metadata);
	}

	public void processView(SimpleDraweeView imageView) {
		// Loads the small preview first and then the large one, keeping the last image if loading
		// fails. Without a large preview URL, an empty URI leaves the placeholder in place.
		if (imageView != null) {
			if (largePreviewUrl != null && !largePreviewUrl.isEmpty()) {
				TileImageControllerListener controllerListener = new TileImageControllerListener(5, this, imageView);
				PipelineDraweeControllerBuilder controllerBuilder = (PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder()
						.setLowResImageRequest(ImageRequest.fromUri(previewUrl))
						.setImageRequest(ImageRequest.fromUri(largePreviewUrl))
						.setOldController(imageView.getController())
						.setAutoPlayAnimations(true)
						.setRetainImageOnFailure(true);
				if (ConfigurationCache.mediaThumbnailStyle == 1) {
					controllerBuilder.setControllerListener(controllerListener);
				} else {
					controllerBuilder.setControllerListener(controllerListener);
				}
				AbstractDraweeController controller = controllerBuilder.build();
				if (controller != null)
					imageView.setController(controller);
			} else {
				imageView.setImageURI(Uri.EMPTY);
			}
		}
	}

	/**
	 * Forwards every broadcast it receives to one static listener. onStop sets the listener for
	 * minimized audio, while onMAMResume and onMAMDestroy clear it. When no listener is set, the
	 * broadcast is ignored.
	 */
	public static class SwipeReceiver extends MAMBroadcastReceiver {
		public static AudioNotificationSwipeListener listener;

		public static void setListener(AudioNotificationSwipeListener listener) {
			SwipeReceiver.listener = listener;
		}

		@Override
		public void onMAMReceive(@NonNull Context context, @NonNull Intent intent) {
			// The listener is read once into a local, so clearing it between the check and the
			// call cannot cause a null dereference.
			AudioNotificationSwipeListener current = SwipeReceiver.listener;
			if (current != null) {
				current.onNotificationSwiped();
			}
		}

		/**
		 * Implemented by whatever onStop registers; it is called once for each broadcast received.
		 */
		public interface AudioNotificationSwipeListener {
			void onNotificationSwiped();
		}
	}

}
