package com.ms.engage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.GridView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.R;
import com.ms.engage.widget.HeaderBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's own photo/video/audio picker. The device's media are read into albums by
 * GalleryLoadTask (Cache.albums, Cache.albumsSorted) and the chosen album is shown as a grid.
 * Extras: "mediatType" ("image", "video", "audio" or "gallery"), "selected_list" (items already
 * chosen), action "mangoapps.ACTION_MULTIPLE_PICK" or "isMultipleSelection" for several at once.
 * The choice comes back as "updated_list" with RESULT_OK.
 */
public class CustomGalleryActivity extends EngageBaseActivity {

    public static final String[] IMAGE_PROJECTION = {"_id", "bucket_id", "bucket_display_name", "_data", "datetaken",
            "date_modified", "orientation", "mime_type", "_size", "_display_name"};
    public static final String[] VIDEO_PROJECTION = {"_id", "bucket_id", "bucket_display_name", "_data", "datetaken",
            "date_modified", "mime_type", "_size", "_display_name", "duration"};

    /** The most files one pick may hold. */
    public static final int MAX_SELECTION = 10;
    /** Request code of the album list. */
    public static final int ALBUM_REQUEST = 11;

    /** One album of the device: its bucket, name, cover and media. */
    public static class AlbumEntry {
        public final int bucketId;
        public final String bucketName;
        public final CustomGalleryItem coverPhoto;
        public final boolean isVideo;
        public final ArrayList<CustomGalleryItem> photos = new ArrayList<>();

        public AlbumEntry(int bucketId, String bucketName, CustomGalleryItem coverPhoto, boolean isVideo) {
            this.bucketId = bucketId;
            this.bucketName = bucketName;
            this.coverPhoto = coverPhoto;
            this.isVideo = isVideo;
        }

        public void addPhoto(CustomGalleryItem item) {
            photos.add(item);
        }
    }

    public WeakReference<CustomGalleryActivity> _instance;
    public GalleryAdapter galleryAdapter;
    public String mediaType = "image";
    public boolean isMultiSelect;
    public boolean isPickerActive;
    /** The largest video, in MB, that may be picked. */
    public int fileSizeLimit = 100;
    /** Attachments the caller already holds; they count towards MAX_SELECTION. */
    public int existingAttachmentCount;
    /** The items chosen when the screen opened, or returned by the preview. */
    public final ArrayList<CustomGalleryItem> selectedItems = new ArrayList<>();
    /** The items chosen on this screen so far. */
    public final ArrayList<CustomGalleryItem> selectedList = new ArrayList<>();

    private GridView gridView;
    private HeaderBar headerBar;
    private int bucketId;

    public final ActivityResultLauncher<String[]> documentsLauncher =
            registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments(), new CustomGalleryResultCallback(this, 1));

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        _instance = new WeakReference<>(this);
        setContentView(R.layout.gallery);
        Intent intent = getIntent();
        // Most callers name the extra "mediatType", a few "mediaType".
        String type = intent.hasExtra("mediatType") ? intent.getStringExtra("mediatType") : intent.getStringExtra("mediaType");
        if (type != null) {
            mediaType = type;
        }
        isMultiSelect = "mangoapps.ACTION_MULTIPLE_PICK".equals(intent.getAction())
                || intent.getBooleanExtra("isMultipleSelection", false);
        @SuppressWarnings("unchecked")
        ArrayList<CustomGalleryItem> already = (ArrayList<CustomGalleryItem>) intent.getSerializableExtra("selected_list");
        if (already != null) {
            selectedItems.addAll(already);
            existingAttachmentCount = already.size();
        }

        headerBar = findViewById(R.id.gallery_header_layout);
        headerBar.setTitle(getString(R.string.gallery_title));
        gridView = findViewById(R.id.gridGallery);
        galleryAdapter = new GalleryAdapter(this, isMultiSelect);
        gridView.setAdapter(galleryAdapter);
        gridView.setOnItemClickListener(new GalleryItemClickListener(this));
        findViewById(R.id.photo_layout).setOnClickListener(v -> switchMediaType("image"));
        findViewById(R.id.video_layout).setOnClickListener(v -> switchMediaType("video"));
        findViewById(R.id.tab_layout).setVisibility("gallery".equalsIgnoreCase(mediaType) ? View.VISIBLE : View.GONE);
        showTab();
        // The camera icon opens the album list.
        findViewById(R.id.camera_icon).setOnClickListener(v -> {
            Intent albums = new Intent(this, AlbumActivity.class);
            albums.putExtra("bucketID", bucketId);
            isActivityPerformed = true;
            startActivityForResult(albums, ALBUM_REQUEST);
        });
        findViewById(R.id.llBottomContainer).setOnClickListener(v -> onSelectionComplete(galleryAdapter.getSelected()));

        if ("audio".equalsIgnoreCase(mediaType)) {
            // The media store has no albums of audio: the system's document picker is used.
            isPickerActive = true;
            documentsLauncher.launch(new String[]{"audio/*"});
            return;
        }
        loadAlbums();
    }

    /** The albums are read again on a worker thread; handleUI(2, -132) shows them. */
    private void loadAlbums() {
        Cache.albums = new HashMap<>();
        Cache.albumsSorted = new ArrayList<>();
        new Thread(new GalleryLoadTask(this, mediaType)).start();
    }

    private void switchMediaType(String type) {
        mediaType = type;
        bucketId = 0;
        showTab();
        loadAlbums();
    }

    /** The shown tab's divider marks it. */
    private void showTab() {
        boolean video = "video".equalsIgnoreCase(mediaType);
        findViewById(R.id.photo_selector_divider).setVisibility(video ? View.INVISIBLE : View.VISIBLE);
        findViewById(R.id.video_selector_divider).setVisibility(video ? View.VISIBLE : View.INVISIBLE);
    }

    /** Shows the album of bucketId (0: all media), with the already chosen items marked. */
    private void showAlbum() {
        galleryAdapter.clear();
        AlbumEntry album = Cache.albums != null ? Cache.albums.get(bucketId) : null;
        if (album == null && Cache.albumsSorted != null && !Cache.albumsSorted.isEmpty()) {
            album = Cache.albumsSorted.get(0);
        }
        if (album != null) {
            galleryAdapter.addAll(new ArrayList<>(album.photos));
        }
        // the header names the album shown; the empty text takes the grid's place once the albums are read
        headerBar.setTitle(album != null ? album.bucketName : getString(R.string.gallery_title));
        gridView.setEmptyView(findViewById(R.id.empty_text));
        galleryAdapter.setSelection(selectedItems);
        galleryAdapter.notifyDataSetChanged();
        updateSelectedCount(galleryAdapter.getSelected().size());
    }

    /** The bottom container (Done) shows once something is chosen. */
    public void updateSelectedCount(int count) {
        findViewById(R.id.llBottomContainer).setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /** Returns the chosen items to the caller. */
    public void onSelectionComplete(ArrayList<CustomGalleryItem> selected) {
        selectedList.clear();
        selectedList.addAll(selected);
        Intent data = new Intent();
        data.putExtra("updated_list", new ArrayList<>(selectedList));
        isActivityPerformed = true;
        setResult(RESULT_OK, data);
        finish();
    }

    /** Files picked through the system pickers count as the choice. */
    public void onItemsPicked(List<CustomGalleryItem> items) {
        isPickerActive = false;
        onSelectionComplete(new ArrayList<>(items));
    }

    /** The system picker was closed without a choice: with nothing else to show, the screen closes. */
    public void onPickCancelled() {
        if ("audio".equalsIgnoreCase(mediaType)) {
            isActivityPerformed = true;
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /** The preview returned a changed list: the grid marks it. */
    public void refreshSelectedItems() {
        galleryAdapter.setSelection(selectedItems);
        galleryAdapter.notifyDataSetChanged();
        updateSelectedCount(galleryAdapter.getSelected().size());
    }

    @Override
    public void handleUI(Message message) {
        if (message.what == 2 && message.arg1 == -132) {
            showAlbum();
            return;
        }
        super.handleUI(message);
    }

    @Override
    public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
        super.onMAMActivityResult(requestCode, resultCode, data);
        if (requestCode == ALBUM_REQUEST && resultCode == RESULT_OK && data != null) {
            bucketId = data.getIntExtra("bucketID", 0);
            showAlbum();
        }
    }

    /** Back with items chosen asks before dropping them. */
    @Override
    public void handleBackGesture() {
        if (galleryAdapter == null || galleryAdapter.getSelected().isEmpty()) {
            isActivityPerformed = true;
            finish();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(R.string.discard_message_comments_attachment_dialog_txt)
                .setPositiveButton(R.string.yes_txt, (d, w) -> {
                    isActivityPerformed = true;
                    finish();
                })
                .setNegativeButton(R.string.str_clear_all, new DialogClickListener(this, 2))
                .show();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        handleBackGesture();
    }
}
