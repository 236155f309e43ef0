package com.ms.engage.ui.autoVideo;

import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.engage.Cache.Attachment;
import com.ms.engage.R;

import app.dialogs.ClickDispatcher;

/**
 * A video attachment in a list of attachments (video_attachment_item): its preview image with a
 * play button until it is played, then the player, which starts muted; the player's mute button
 * toggles the sound (ClickDispatcher 17, which keeps the state in the player view's tag).
 */
public class SimpleExoPlayerViewHolder extends BaseViewHolder implements View.OnClickListener {
    public static int LAYOUT_ID = R.layout.video_attachment_item;

    public final PlayerView playerView;
    public final SimpleDraweeView preview;
    public final ProgressBar progress;
    public final View playImage;
    public Attachment attachment;
    public int position;

    public SimpleExoPlayerViewHolder(View itemView) {
        super(itemView);
        playerView = itemView.findViewById(R.id.playerView);
        preview = itemView.findViewById(R.id.preview);
        progress = itemView.findViewById(R.id.progress);
        playImage = itemView.findViewById(R.id.play_image);
        View mute = playerView.findViewById(R.id.mute);
        if (mute != null) {
            mute.setOnClickListener(new ClickDispatcher(this, 17));
        }
        playImage.setOnClickListener(this);
        preview.setOnClickListener(this);
    }

    /** The stream to play: the mobile stream when there is one, else the video or file URL. */
    public String videoUrl() {
        if (attachment == null) {
            return null;
        }
        if (attachment.mobileStreamingUrl != null && !attachment.mobileStreamingUrl.isEmpty()) {
            return attachment.mobileStreamingUrl;
        }
        if (attachment.videoURL != null && !attachment.videoURL.isEmpty()) {
            return attachment.videoURL;
        }
        return attachment.url;
    }

    @Override
    public void onBind(BaseViewHolder vh, Object item, int pos) {
        release();
        attachment = (Attachment) item;
        position = pos;
        String previewUrl = attachment.previewURL != null ? attachment.previewURL : attachment.smallPreviewURL;
        preview.setImageURI(previewUrl != null ? Uri.parse(previewUrl) : Uri.EMPTY);
        preview.setVisibility(View.VISIBLE);
        playImage.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        playerView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        play();
    }

    /** Starts the video in the player, muted. */
    public void play() {
        String url = videoUrl();
        if (url == null || url.isEmpty() || context == null) {
            return;
        }
        ExoPlayer player = new ExoPlayer.Builder(context).build();
        player.setMediaItem(MediaItem.fromUri(url));
        player.setVolume(0f);
        playerView.setTag(false);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                progress.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            }
        });
        playerView.setPlayer(player);
        playerView.setVisibility(View.VISIBLE);
        preview.setVisibility(View.GONE);
        playImage.setVisibility(View.GONE);
        player.prepare();
        player.play();
    }

    /** The player is let go (the row is reused or leaves the screen). */
    public void release() {
        Player player = playerView.getPlayer();
        if (player != null) {
            player.release();
            playerView.setPlayer(null);
        }
    }
}
