package com.ms.engage.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.ms.engage.Cache.AdvancedDocument;
import com.ms.engage.Cache.Attachment;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.Comment;
import com.ms.engage.Cache.DocsCache;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.FeedsCache;
import com.ms.engage.Cache.MFile;
import com.ms.engage.R;
import com.ms.engage.model.MediaGalleryItem;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToolBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager of the images of a post or a comment (type 1 with the post id, type 2 with the
 * comment id and its post's id), of a photo of the media gallery (fromMediaGallery, mediaItemID), or
 * of a single image given by its address. The toolbar shows the name of the image on screen; a long
 * caption is cut to three lines with a "show more".
 */
public class ImagePageViewerActivity extends EngageBaseActivity {

    /** Lines of the caption once "show more" was tapped. */
    public static final int MAX_VALUE = Integer.MAX_VALUE;
    /** Lines of the caption before "show more". */
    static final int COLLAPSED_LINES = 3;

    public WeakReference<ImagePageViewerActivity> _instance = new WeakReference<>(null);
    public MAToolBar toolBar;
    public ViewPager viewPager;
    public ImagePagerAdapter adapter;
    public final ArrayList<Attachment> attachments = new ArrayList<>();
    public TextView captionText;
    public TextView showMoreText;
    public String feedId;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        setContentView(R.layout.view_pager_layout);
        _instance = new WeakReference<>(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolBar = new MAToolBar(this, toolbar);

        Intent intent = getIntent();
        feedId = intent.getStringExtra("feedId");
        loadAttachments(intent);
        if (attachments.isEmpty()) {
            finish();
            return;
        }

        viewPager = findViewById(R.id.pager);
        adapter = new ImagePagerAdapter(this, attachments, this);
        adapter.setFromChat(intent.getBooleanExtra("fromChat", false));
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ImagePageChangeListener(this, viewPager));
        int start = startPosition(intent);
        viewPager.setCurrentItem(start, false);
        toolBar.setActivityName(attachments.get(start).name, this, true);

        captionText = findViewById(R.id.descText);
        showMoreText = findViewById(R.id.showMore);
        String caption = intent.getStringExtra("title");
        View captionLayout = findViewById(R.id.layoutDescription);
        if (caption == null || caption.trim().isEmpty() || intent.hasExtra("image_url")) {
            if (captionLayout != null) captionLayout.setVisibility(View.GONE);
        } else if (captionText != null) {
            captionText.setText(caption);
            captionText.setMaxLines(COLLAPSED_LINES);
            captionText.getViewTreeObserver().addOnGlobalLayoutListener(new CaptionLineCountListener(this, captionText));
            showMoreText.setOnClickListener(v -> {
                captionText.setMaxLines(MAX_VALUE);
                showMoreText.setVisibility(View.GONE);
            });
        }
    }

    /** The images to page through, from the post or comment named in the intent, or the one address. */
    void loadAttachments(Intent intent) {
        String id = intent.getStringExtra("Id");
        int type = intent.getIntExtra("type", 0);
        if (id != null && type == 1) {
            Feed feed = FeedsCache.getInstance().getFeed(id);
            if (feed != null) {
                addImages(feed.attachments);
            }
        } else if (id != null && type == 2) {
            Comment comment = findComment(FeedsCache.getInstance().getFeed(feedId), id);
            if (comment != null) {
                addImages(comment.attachments);
            }
        } else if (intent.getBooleanExtra("fromMediaGallery", false)) {
            // a photo of the media gallery, by its id among the gallery's items
            MediaGalleryItem item = Cache.mediaGalleryMasterList.get(intent.getStringExtra("mediaItemID"));
            if (item != null) {
                attachments.add(new Attachment(item.id, null, "", item.name, 0, item.downloadUrl, 0));
            }
        } else if (intent.getBooleanExtra("fromMyRecordings", false)) {
            // a screenshot of my recordings, by its id among the documents (MyRecordingsActivity keeps it there as an MFile)
            AdvancedDocument file = DocsCache.masterDocsList.get(intent.getStringExtra("mediaItemID"));
            if (file instanceof MFile) {
                attachments.add(new Attachment(file.id, null, "", file.name, 0, ((MFile) file).documentUrl, 0));
            }
        }
        String url = intent.getStringExtra("image_url");
        if (attachments.isEmpty() && url != null && !url.isEmpty()) {
            String name = intent.getStringExtra("name");
            if (name == null) name = intent.getStringExtra("title");
            if (name == null) name = url.substring(url.lastIndexOf('/') + 1);
            String attachmentId = intent.getStringExtra("attachmentId");
            attachments.add(new Attachment(attachmentId == null ? url : attachmentId, feedId, "", name, 0, url, 0));
        }
    }

    /** Images only: videos, audio and other files are opened elsewhere. */
    void addImages(List<Attachment> list) {
        for (Attachment attachment : list) {
            if (attachment.name != null && FileUtility.isAudio(attachment.name)) continue;
            if (FileUtility.isVideoAttachment(attachment) || Utility.canStreamVideo(attachment)) continue;
            attachments.add(attachment);
        }
    }

    /** The comment with this id among the post's comments and their replies. */
    static Comment findComment(Feed feed, String commentId) {
        if (feed == null) {
            return null;
        }
        for (Comment comment : feed.comments) {
            if (commentId.equals(comment.id)) return comment;
            for (Comment reply : comment.childCommentList) {
                if (commentId.equals(reply.id)) return reply;
            }
        }
        return null;
    }

    /** The page of the attachment the viewer was opened on (by id), else the given position, else the first. */
    int startPosition(Intent intent) {
        String attachmentId = intent.getStringExtra("attachmentId");
        if (attachmentId != null) {
            for (int i = 0; i < attachments.size(); i++) {
                if (attachmentId.equals(attachments.get(i).id)) return i;
            }
        }
        int position = intent.getIntExtra("position", 0);
        return position >= 0 && position < attachments.size() ? position : 0;
    }
}
