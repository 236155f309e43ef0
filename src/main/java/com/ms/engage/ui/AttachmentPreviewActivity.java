/*
 * Copies the picked items from the intent, builds the large image, the video view with its play
 * button and the audio controls once, then swaps one of them into the preview container whenever
 * another item is shown. The position of the item shown is kept as the tag of currentPreview, and
 * toggleAudio, removeAttachment and sendAttachments read it back, so an item must have been shown
 * before they run. Audio state is shared through isPlaying, isPlaybackCompleted and a single
 * MediaPlayer: stopAudio resets it on each switch, on pause and on finish, and onMAMDestroy
 * releases it. Progress updates run as playbackRunnable on a main-looper handler.
 */
package com.ms.engage.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import ms.imfusion.model.MConversation;

/**
 * Shows the files picked or captured for sending (extra "captured_list" of CustomGalleryItem):
 * the current one large (image, video or audio with play controls), all of them as thumbnails,
 * and a caption. Send returns the list with its captions (RESULT_OK); the thumbnail after the last
 * one asks the caller for more files (2012, or 3 when opened from a share screen); back asks
 * before the selection is dropped.
 */
public class AttachmentPreviewActivity extends BaseActivity {

    public WeakReference<AttachmentPreviewActivity> _instance;
    public ArrayList<CustomGalleryItem> galleryItems = new ArrayList<>();
    /** "image", "video", "audio" or "file": the type of the first item, and of the one shown. */
    public String mediaType = "image";
    /**
     * Type of the item shown now, worked out again by showAttachment each time; mediaType is set
     * only from the first item.
     */
    public String attachmentType = "image";
    public MConversation conversation;
    /**
     * When true, sendAttachments writes the caption to every item, not only to the one shown.
     */
    public boolean applyCaptionToAll;
    /**
     * Set from the "fromShare" extra; when every item has been removed, the result code is 3
     * instead of RESULT_CANCELED.
     */
    public boolean useAlternateResultCode;

    public View rootLayout;
    public View toolbarView;
    public RelativeLayout previewContainer;
    public ImageView previewImage;
    /** The view of the item shown; its tag is that item's position. */
    public View currentPreview;
    public View annotationTargetView;
    public GridView gridView;

    public VideoView videoView;
    /**
     * Position of the last video loaded into videoView; it stays -1 until a video is shown.
     */
    public int currentVideoPosition = -1;
    public boolean videoPlaybackFailed;
    public View playButton;

    public MediaPlayer mediaPlayer;
    public boolean isPlaying;
    public boolean isPlaybackCompleted;
    /**
     * This flag and seekBackwardRequested are only set by the forward and back buttons; those
     * buttons never seek the player themselves.
     */
    public boolean seekForwardRequested;
    public boolean seekBackwardRequested;
    public View playControlLayout;
    public TextView playIcon;
    public TextView elapsedTimeText;
    public TextView remainingTimeText;
    public ProgressBar audioProgressBar;
    public final Handler progressHandler = new Handler(Looper.getMainLooper());
    /**
     * The same handler object as progressHandler, so removeCallbacks in stopAudio cancels the
     * progress updates that toggleAudio posts.
     */
    public final Handler playbackHandler = progressHandler;
    public Runnable playbackRunnable;

    private PreviewAdapter adapter;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        _instance = new WeakReference<>(this);
        setContentView(R.layout.attachment_preview_screen);
        Intent intent = getIntent();
        @SuppressWarnings("unchecked")
        ArrayList<CustomGalleryItem> items = (ArrayList<CustomGalleryItem>) intent.getSerializableExtra("captured_list");
        if (items != null) {
            galleryItems.addAll(items);
        }
        String convId = intent.getStringExtra("convId");
        if (convId != null) {
            // Stays null when no "convId" extra is given.
            conversation = MAConversationCache.getInstance().getConversation(convId);
        }
        useAlternateResultCode = intent.getBooleanExtra("fromShare", false);
        if (!galleryItems.isEmpty()) {
            // The type of the first item only.
            mediaType = typeOf(galleryItems.get(0));
        }

        rootLayout = findViewById(R.id.root_layout);
        toolbarView = findViewById(R.id.preview_header);
        previewContainer = findViewById(R.id.preview_attachment_layout);
        EditText caption = findViewById(R.id.caption);
        String defaultMessage = intent.getStringExtra("defaultMessage");
        if (defaultMessage != null) {
            caption.setText(defaultMessage);
        }
        CheckBox notify = findViewById(R.id.notify_checkbox);
        notify.setOnCheckedChangeListener(new CheckedChangeListener2(this, 0));
        findViewById(R.id.notify_new_file_version_layout).setOnClickListener(new ClickActionListener(this, ClickActionListener.ATTACHMENTPREVIEW_CHECK));
        findViewById(R.id.arrow_view).setOnClickListener(v -> sendAttachments());

        buildPreviewViews();
        gridView = findViewById(R.id.gridMedia);
        adapter = new PreviewAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AttachmentPreviewItemClickListener(this));
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new AttachmentLayoutListener(this));
        // Runs after the views and listeners are set up. With nothing to preview, currentPreview
        // would never get a position tag, so the screen closes before showAttachment.
        if (galleryItems.isEmpty()) {
            finish();
            return;
        }
        showAttachment(0);
    }

    private static String typeOf(CustomGalleryItem item) {
        // The mime type is preferred over type, and an empty string is used when both are null.
        // For example "video/mp4" gives "video", "application/pdf" gives "file", and two nulls
        // give "file".
        String mime = item.mimeType != null ? item.mimeType : (item.type != null ? item.type : "");
        if (mime.startsWith("video")) return "video";
        if (mime.startsWith("audio")) return "audio";
        if (mime.startsWith("image")) return "image";
        return "file";
    }

    /** The large image, the video view and the audio controls, in the preview container. */
    private void buildPreviewViews() {
        previewImage = new ImageView(this);
        previewImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The annotation target is the same reused image view, so its tag is the position of the
        // last image shown.
        annotationTargetView = previewImage;
        videoView = new VideoView(this);
        videoView.setOnErrorListener(new VideoErrorListener(this));
        videoView.setOnCompletionListener(new MediaCompletionListener(this, 2));
        playButton = new TextView(this);
        ((TextView) playButton).setText(R.string.fas_fa_play);
        // The play button is hidden while the video runs; showAttachment makes it visible again
        // each time a video is loaded.
        playButton.setOnClickListener(v -> {
            playButton.setVisibility(View.GONE);
            videoView.start();
        });

        LinearLayout controls = new LinearLayout(this);
        controls.setOrientation(LinearLayout.HORIZONTAL);
        controls.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(this);
        back.setText(R.string.fad_fa_backward);
        back.setOnClickListener(v -> seekBackwardRequested = true);
        playIcon = new TextView(this);
        playIcon.setText(R.string.fas_fa_play);
        playIcon.setOnClickListener(v -> toggleAudio());
        TextView forward = new TextView(this);
        forward.setText(R.string.fad_fa_forward);
        forward.setOnClickListener(v -> seekForwardRequested = true);
        elapsedTimeText = new TextView(this);
        audioProgressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        remainingTimeText = new TextView(this);
        controls.addView(back);
        controls.addView(playIcon);
        controls.addView(forward);
        controls.addView(elapsedTimeText);
        controls.addView(audioProgressBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        controls.addView(remainingTimeText);
        playControlLayout = controls;
        playbackRunnable = new ActionRunnable(this, 3);
    }

    /** Shows item [position] large; the caption field shows its caption. */
    public void showAttachment(int position) {
        if (position < 0 || position >= galleryItems.size()) {
            return;
        }
        // Any audio or video still playing is stopped before the views are swapped. Resetting the
        // player leaves it idle with no data source, so the next play loads the new item's file.
        stopAudio();
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        if (videoView.isPlaying()) {
            videoView.stopPlayback();
        }
        CustomGalleryItem item = galleryItems.get(position);
        attachmentType = typeOf(item);
        // The same view objects are reused for every item, and Android throws when a view that
        // already has a parent is added again. Clearing the container first avoids this.
        previewContainer.removeAllViews();
        RelativeLayout.LayoutParams center = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        center.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The file path is preferred, then the stored uri string, then Uri.EMPTY.
        Uri uri = item.sdcardPath != null ? Uri.fromFile(new File(item.sdcardPath)) : (item.uri != null ? Uri.parse(item.uri) : Uri.EMPTY);
        switch (attachmentType) {
            case "video":
                videoPlaybackFailed = false;
                videoView.setVideoURI(uri);
                currentVideoPosition = position;
                previewContainer.addView(videoView, center);
                playButton.setVisibility(View.VISIBLE);
                previewContainer.addView(playButton, center);
                currentPreview = videoView;
                break;
            case "audio":
                isPlaybackCompleted = false;
                previewContainer.addView(playControlLayout, center);
                currentPreview = playControlLayout;
                break;
            case "image":
                previewImage.setImageURI(uri);
                previewContainer.addView(previewImage, center);
                currentPreview = previewImage;
                break;
            default:
                TextView name = new TextView(this);
                name.setText(item.fileName);
                previewContainer.addView(name, center);
                currentPreview = name;
                break;
        }
        // Every branch sets currentPreview, so the tag is always set; readers parse it back with
        // toString.
        currentPreview.setTag(position);
        EditText caption = findViewById(R.id.caption);
        // Only loads the item's stored caption. Text typed for the previous item is not saved
        // here; only sendAttachments stores captions.
        caption.setText(item.caption != null ? item.caption : "");
    }

    private void toggleAudio() {
        int pos = Integer.parseInt(currentPreview.getTag().toString());
        CustomGalleryItem item = galleryItems.get(pos);
        // A tap while playing pauses and keeps the position, so the next tap can resume.
        if (isPlaying) {
            mediaPlayer.pause();
            isPlaying = false;
            playIcon.setText(getString(R.string.fas_fa_play));
            return;
        }
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // Playback resumes only when the last run did not finish and the player has moved past
            // the start. Otherwise the file is loaded again from sdcardPath, prepared
            // synchronously, and the progress bar maximum is set to the duration in milliseconds.
            if (!isPlaybackCompleted && mediaPlayer.getCurrentPosition() > 0) {
                mediaPlayer.start();
            } else {
                mediaPlayer.reset();
                // Audio is read from sdcardPath only, unlike the uri fallback used for display.
                mediaPlayer.setDataSource(item.sdcardPath);
                mediaPlayer.setOnCompletionListener(new AttachmentPlaybackCompletionListener(this));
                mediaPlayer.prepare();
                mediaPlayer.start();
                audioProgressBar.setMax(mediaPlayer.getDuration());
            }
            isPlaying = true;
            isPlaybackCompleted = false;
            playIcon.setText(getString(R.string.fas_fa_pause));
            progressHandler.post(playbackRunnable);
        } catch (Exception e) {
            isPlaying = false;
            mediaPlayer.reset();
        }
    }

    private void stopAudio() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        isPlaying = false;
        // Pending progress updates are removed even when nothing was playing.
        playbackHandler.removeCallbacks(playbackRunnable);
        if (playIcon != null) {
            playIcon.setText(getString(R.string.fas_fa_play));
        }
    }

    /** Drops item [position]; with none left the preview closes, else the nearest one is shown. */
    public static void removeAttachment(AttachmentPreviewActivity activity, int position, boolean showNext) {
        if (position < 0 || position >= activity.galleryItems.size()) {
            return;
        }
        activity.galleryItems.remove(position);
        // The grid is told to rebuild so the removed thumbnail disappears and the add cell shifts
        // down.
        activity.adapter.notifyDataSetChanged();
        if (activity.galleryItems.isEmpty()) {
            Intent data = new Intent();
            data.putExtra("captured_list", activity.galleryItems);
            // The empty list is still returned, so the caller learns that every item was dropped.
            activity.setResult(activity.useAlternateResultCode ? 3 : RESULT_CANCELED, data);
            activity.finishPreview();
            return;
        }
        // Keeps the same index, or the last one when the end was removed. With 3 items, removing 2
        // leaves 2 items and gives next = 1; removing 0 gives next = 0, the item that moved into
        // its place.
        int next = Math.min(position, activity.galleryItems.size() - 1);
        // A removal after the shown item leaves the view and its tag alone, because they still
        // point at the same item. A removal at or before it shows next: showing 2 of 4 and
        // removing 0 shows index 0.
        if (showNext || position <= Integer.parseInt(activity.currentPreview.getTag().toString())) {
            activity.showAttachment(next);
        }
    }

    /** An annotated image was saved over its file: it is shown again. */
    public void onAnnotationDone() {
        // Null until an image has been shown.
        Object tag = annotationTargetView.getTag();
        if (tag != null) {
            // ImageView skips reloading when it is given the URI it already holds. Clearing it
            // first makes the edited file load again.
            previewImage.setImageURI(null);
            showAttachment(Integer.parseInt(tag.toString()));
        }
    }

    /** Returns the items with their captions to the caller. */
    public void sendAttachments() {
        EditText caption = findViewById(R.id.caption);
        String text = caption.getText().toString();
        int pos = Integer.parseInt(currentPreview.getTag().toString());
        // Only the item shown gets the typed caption; the others keep the captions they already
        // had, unless applyCaptionToAll is on.
        galleryItems.get(pos).caption = text;
        if (applyCaptionToAll) {
            for (CustomGalleryItem item : galleryItems) {
                item.caption = text;
            }
        }
        Intent data = new Intent();
        data.putExtra("captured_list", galleryItems);
        data.putExtra("caption", text);
        // The notify checkbox state goes back to the caller together with the items.
        data.putExtra("isNotify", ((CheckBox) findViewById(R.id.notify_checkbox)).isChecked());
        setResult(RESULT_OK, data);
        finishPreview();
    }

    public void finishPreview() {
        stopAudio();
        isActivityPerformed = true;
        finish();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        handleBackGesture();
    }

    /** Back asks before the picked files are dropped. */
    @Override
    public void handleBackGesture() {
        // The positive button is handled by DialogClickListener in mode 1; the negative button
        // only closes the dialog and keeps the selection.
        new AlertDialog.Builder(this)
                .setMessage(R.string.discard_message_comments_attachment_dialog_txt)
                .setPositiveButton(R.string.yes_txt, new DialogClickListener(this, 1))
                .setNegativeButton(R.string.no_txt, null)
                .show();
    }

    @Override
    public void onMAMPause() {
        super.onMAMPause();
        // Audio is stopped whenever the screen is paused, so it does not keep playing in the
        // background.
        stopAudio();
    }

    @Override
    public void onMAMDestroy() {
        if (mediaPlayer != null) {
            // The player holds native resources, so it is released and set to null here rather
            // than only reset.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onMAMDestroy();
    }

    /** The thumbnails, and after them one more cell that asks for more files. */
    private final class PreviewAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One cell more than there are items: the last cell asks for more files.
            return galleryItems.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            // The add cell has no item and returns null.
            return position < galleryItems.size() ? galleryItems.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = getLayoutInflater().inflate(R.layout.attachment_preview_item, parent, false);
            ImageView image = view.findViewById(R.id.attachment_preview);
            TextView name = view.findViewById(R.id.txtName);
            View delete = view.findViewById(R.id.imgDelete);
            if (position < galleryItems.size()) {
                CustomGalleryItem item = galleryItems.get(position);
                String type = typeOf(item);
                if ("image".equals(type) && item.sdcardPath != null) {
                    image.setImageURI(Uri.fromFile(new File(item.sdcardPath)));
                }
                name.setText(item.fileName);
                // The play overlay marks video thumbnails only.
                view.findViewById(R.id.play_image).setVisibility("video".equals(type) ? View.VISIBLE : View.GONE);
                delete.setVisibility(View.VISIBLE);
                // The delete button reports to the grid's item listener with its own id.
                delete.setOnClickListener(v -> gridView.performItemClick(v, position, position));
            } else {
                // The add cell shows a plus icon and has no delete button.
                image.setImageResource(android.R.drawable.ic_input_add);
                name.setText("");
                delete.setVisibility(View.GONE);
                view.findViewById(R.id.play_image).setVisibility(View.GONE);
            }
            return view;
        }
    }
}
