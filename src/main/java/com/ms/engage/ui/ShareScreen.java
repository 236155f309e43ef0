package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ms.engage.Cache.Attachment;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.ConfigurationCache;
import com.ms.engage.Cache.CustomGalleryItem;
import com.ms.engage.Cache.DirectMessage;
import com.ms.engage.Cache.EngageUser;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.MAColleaguesCache;
import com.ms.engage.Cache.MATeamsCache;
import com.ms.engage.Cache.Post;
import com.ms.engage.Cache.Project;
import com.ms.engage.R;
import com.ms.engage.callback.IFileUploadListener;
import com.ms.engage.model.AlertPostTemplate;
import com.ms.engage.model.AwardSubCategoryModel;
import com.ms.engage.model.NoteModel;
import com.ms.engage.upload.MAUploadListenerImplementation;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.MentionMultiAutoCompleteTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.model.MUser;

/**
 * The post composer: text with optional rich text, recipients (a team or people, with cc), categories,
 * hashtags, attachments and audio, drafts and review before sending. Its listeners (ShareScreenClickListener,
 * ShareScreenOptionListener, ShareTypeDialogListener, ...) read and set the fields below directly.
 */
public class ShareScreen extends EngageBaseActivity implements IFileUploadListener {

    /** Request code of the alert preview screen. */
    public static final int ALERT_PREVIEW = 2021;
    /** Request codes of the camera, gallery, audio and file pickers started from the attachment options. */
    static final int CAMERA_CAPTURE = 9;
    static final int GALLERY_PICK = 10;
    static final int AUDIO_RECORD = 11;
    static final int FILE_PICK = 12;

    public WeakReference<ShareScreen> activityRef = new WeakReference<>(null);
    public WeakReference<Context> contextRef = new WeakReference<>(null);

    public MentionMultiAutoCompleteTextView editor;
    public View ccLayout;
    public AlertDialog footerDialog;
    public AlertDialog templateDialog;
    public AppCompatDialog richTextDialog;
    public AppCompatDialog hashTagDialog;
    public AlertDialog optionsDialog;
    /** The app chooser sheet of a regular share; null while none is open. */
    public DialogFragment regularShareDialog;

    public ActivityResultLauncher<Intent> filterLauncher;
    public ActivityResultLauncher<Intent> hashTagLauncher;

    public String requestType;
    public String templatename = "";
    public String draftId = "";
    public String sharedFeedId;
    public Post draftPost;
    public Post pendingPost;
    public Feed feed;
    public Feed parentFeed;
    public Feed pollFeed;
    public NoteModel q1;

    /** The note this screen shares (q1), as its link sharing switch reads it. */
    public NoteModel getNoteModel() {
        return q1;
    }
    public int feedType;
    public int selectedIndex;
    public int selectedTypePosition;
    public int permissionIndex = -1;

    public boolean hasText;
    public boolean isLongPost;
    public boolean forAssistant;
    public boolean postDetailFlag;
    public boolean isClosing;
    public boolean isSaving;
    public boolean isDraftEnabled;
    public boolean isSendForReview;
    public boolean isReviewHistory;
    public boolean isViewDraft;
    public boolean optionClicked;
    public boolean isEditMode;
    public boolean isTeamSelected;
    public boolean isShareStory;
    public boolean isUserMode;
    public boolean isPresetFromTeam;
    public boolean isPresetFromProject;
    public Boolean isResultPending = Boolean.FALSE;

    /** The chosen recipient (a team or a user), and the one the caller opened the screen for. */
    public Object shareTarget;
    public Object selectedTarget;
    public Object presetTarget;

    public final ArrayList<EngageUser> selectedUsers = new ArrayList<>();
    public final ArrayList<Project> selectedProjects = new ArrayList<>();
    public final ArrayList<String> selectedProjectIds = new ArrayList<>();
    /** The icon picked for a new wiki, in its server form. */
    public String selectedIcon;
    /** Names of the chosen teams, in the same order as selectedProjectIds. */
    public final ArrayList<String> selectedProjectNames = new ArrayList<>();
    public final ArrayList<String> selectedIds = new ArrayList<>();
    public final ArrayList<Project> presetTeams = new ArrayList<>();
    public final ArrayList<EngageUser> ccUsers = new ArrayList<>();
    /** Delivery channels of an alert post ("text_sms", "web_popup", ...) to "1" or "0". */
    public final HashMap<String, String> deliveryModeList = new HashMap<>();
    /** Uploads in progress or done, by gallery item id, to their status. */
    public final HashMap<String, Integer> uploadStates = new HashMap<>();
    public final ArrayList<Object> uploadedAttachments = new ArrayList<>();

    /** Recognition posts: the award given, to whom, and how the post goes out. */
    public WeakReference<ShareScreen> mInstance = new WeakReference<>(null);
    public Activity hostActivity;
    public AwardSubCategoryModel rewardItem;
    public EditText contentEdittext;
    public String sendToUserId;
    public String deviceName = Build.MODEL;
    public String locationTag = "";
    public String contentType;
    public String subject;
    public String cID;
    public String channelName;
    public String shareContent;
    public boolean isPostAsMessage;
    public boolean isChannelPost;
    public boolean isChannelSelected;
    public int channelSelectionType;
    /** Visibility of the post: 0 everyone in the team, 1 restricted; guest stream on or off. */
    public int connateSelected;
    public int earlierSelect;
    public boolean guestStreamSelected;
    public boolean isEarlierCfg;
    public boolean hasGuestAccess;
    public boolean optionSelected;
    public int selectedPermission = -1;
    public Project selectedProject;
    public LinearLayout linearLayoutGS;
    public AlertDialog alertDialog;
    public TextView tvProjectChooser;
    public final ArrayList<String> mailSelectedProjectList = new ArrayList<>();
    public final ArrayList<String> mailSelectedProjectsName = new ArrayList<>();

    /** Blog post settings (BlogSettingFragment): read mode, expiry, archive date, link back, colour. */
    public String mustReadAckOption = "STD";
    public String expireOption = "";
    public String expireDays;
    public String expireOn;
    public Date expireOnDate;
    public Date archiveDateObj;
    public boolean isPreviewSupported;
    public boolean isHeaderTeamSelected;
    public int linkBackToOption;
    public String customLink = "";
    public int selectedBgColor;

    public MediaPlayer mediaPlayer;
    public SeekBar audioProgressBar;
    public SeekBar activeSeekBar;
    public TextView elapsedTimeText;
    public TextView remainingTimeText;
    public View currentAudioView;
    public View otherAudioView;
    public boolean audioPaused;
    public boolean otherAudioPaused;
    public boolean seekForwardRequested;
    public boolean seekBackwardRequested;
    /** Audio rows of the attachments (FormActionClickListener) and of the gallery items (MediaCompletionListener). */
    public final ArrayList<CustomGalleryItem> attachmentsList = new ArrayList<>();
    public final ArrayList<Object> galleryItems = new ArrayList<>();
    public TextView currentPlayButton;
    public ImageView currentImageView;
    public ImageView currentSecondaryImageView;
    public SeekBar currentSeekBar;
    public TextView currentDurationText;
    public TextView currentTotalDurationText;
    public boolean isNewAudioSelected;
    public TextView audioPlayButton;
    public SeekBar audioSeekBar;
    public TextView audioCurrentTime;
    public TextView audioRemainingTime;
    public boolean audioCompleted;
    /** Ticks the audio progress (ActionRunnable 7) while a row plays. */
    public final Runnable audioProgressRunnable = new ActionRunnable(this, 7);
    public final Handler audioHandler = new Handler(Looper.getMainLooper());
    public final Handler progressHandler = new Handler(Looper.getMainLooper());
    public final Object audioToken = new Object();

    /** Post settings and review-page choices, set by BlogSettingFragment and PostSummaryFragment. */
    public boolean isOrgBasedShare;
    public String comment = "";
    public boolean isSocialAdvocacyEnabled;
    public HashMap<String, String> imageRatios;
    /** Key of this kind of post in Cache.masterPostDraftList / masterPostList. */
    public String postType = "";
    public boolean isAiBasedPost = true;
    public String isAiBasedPostSummary = "";
    public boolean isNotifyMembersEnabled;
    public boolean isAlertPostNotify;
    public boolean commentsEnabled = true;
    public boolean mustRead;
    public boolean announcement;
    public boolean isVoiceEnable;
    public boolean isArchivePost;

    /** Team choice and post settings of the blog and wiki settings pages (BlogSettingFragment, CreateWikiFragment). */
    public MAToolBar headerBar;
    public Project projectObj;
    public Object selectedTeam;
    public final ArrayList<Project> selectedTeams = new ArrayList<>();
    public final ArrayList<String> selectedTeamIds = new ArrayList<>();
    public final ArrayList<String> ccTeamIds = new ArrayList<>();
    public final ArrayList<Object> selectedChipProjects = new ArrayList<>();
    public final ArrayList<String> selectedChipProjectIds = new ArrayList<>();
    public final ArrayList<String> selectedCcProjectIds = new ArrayList<>();
    public long scheduledOn;
    public String videoPath;
    public String youtubeUrl;
    public Object selectedFeaturedImage;
    public String ackTitle;
    public String ackMsg;
    public boolean isDeliveryModeShown;
    public int bgColor;
    /** The people of a direct message's To field (selectedUsers), picked from the coworkers. */
    public TeamPeopleSelector recipientSelector;
    /** The campaign an idea goes to, as the campaign's add button names it. */
    public String ideaCampId = "";

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        contextRef = new WeakReference<>(this);
        mInstance = new WeakReference<>(this);
        hostActivity = this;
        filterLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new SelectionResultCallback(this, 0));
        hashTagLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new SelectionResultCallback(this, 1));
        setContentView(R.layout.share_screen_layout);
        Intent intent = getIntent();
        String filter = intent == null ? null : intent.getStringExtra("FILTER_STRING");
        Toolbar toolbar = findViewById(R.id.headerBar);
        if (toolbar != null) {
            headerBar = new MAToolBar(this, toolbar);
            // the header names what the opener asked for: Ask a question, Send direct messages, Create a wiki, ...
            headerBar.setActivityName(filter == null ? getString(R.string.str_write_a_post) : filter, this, true);
        }
        if (intent != null) {
            // the kind of thing written, as ShareScreenClickListener compares it with the openers' strings
            requestType = intent.hasExtra("requestType") ? intent.getStringExtra("requestType") : filter;
            sharedFeedId = intent.getStringExtra("feedId");
            postDetailFlag = intent.getBooleanExtra("fromPostDetail", false);
            forAssistant = intent.getBooleanExtra("forAssistant", false);
            isEditMode = intent.getBooleanExtra("isEditMode", false);
            isShareStory = "STORY_COLLECTION_REQUEST".equals(requestType);
            String id = intent.getStringExtra("draftId");
            draftId = id == null ? "" : id;
        }
        isDraftEnabled = !forAssistant;
        editor = findViewById(R.id.compose_msg);
        contentEdittext = editor;
        ccLayout = findViewById(R.id.cc_layout);
        mediaPlayer = new MediaPlayer();
        if (editor != null)
            editor.addTextChangedListener(new ShareTextWatcher(this));
        findViewById(R.id.attachment_btn).setOnClickListener(new ShareScreenClickListener(this, 13));
        findViewById(R.id.hashTagsBtn).setOnClickListener(new ShareScreenClickListener(this, 11));
        findViewById(R.id.rich_text_btn).setOnClickListener(new ShareScreenClickListener(this, 12));
        findViewById(R.id.cc_btn).setOnClickListener(new ShareScreenClickListener(this, 3));
        findViewById(R.id.categoryLayout).setOnClickListener(new ShareScreenClickListener(this, 10));
        showFieldsOfKind();
        readKindExtras(getIntent());
        // a direct message goes out at once; the other kinds pass the review page, whose publish button sends them
        findViewById(R.id.shareOver).setOnClickListener(v -> {
            if (isDirectMessage())
                sendDirectMessage();
            else
                showPostSummary();
        });
        // an empty form cannot be sent yet
        updateSendButton();
        readReplyAndEditExtras();
        readWikiExtras();
    }

    /** The attachment options that the footer's dialog (ShareScreenClickListener 13) hands to the screen. */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.camera_dialog_btn)
            openCameraCapture();
        else if (id == R.id.gallery_dialog_btn)
            openGalleryPicker();
        else if (id == R.id.record_audio_dialog_btn)
            openAudioRecorder();
        else if (id == R.id.attach_file_dialog_btn) {
            Intent intent = new Intent(this, FileChooserView.class);
            intent.putExtra("isMultipleSelection", false);
            isActivityPerformed = true;
            startActivityForResult(intent, FILE_PICK);
        } else {
            super.onClick(view);
            return;
        }
        if (footerDialog != null)
            footerDialog.dismiss();
    }

    /** Shrinks or grows the image view to the loaded image's aspect ratio. */
    public static void applyImage(ShareScreen screen, SimpleDraweeView imageView, ImageInfo imageInfo) {
        if (screen == null || screen.isFinishing() || imageView == null || imageInfo == null)
            return;
        int width = imageInfo.getWidth();
        int height = imageInfo.getHeight();
        if (width > 0 && height > 0)
            imageView.setAspectRatio((float) width / (float) height);
    }

    /** Sending is possible with text or an attachment and a recipient when the post needs one. */
    public void updateSendButton() {
        boolean hasRecipient = isDirectMessage() ? !selectedUsers.isEmpty()
                : !isTeamSelected || !selectedProjectIds.isEmpty() || shareTarget != null;
        boolean enabled = (hasText || !uploadedAttachments.isEmpty()) && hasRecipient;
        View send = findViewById(R.id.shareOver);
        if (send != null) {
            send.setEnabled(enabled);
            send.setAlpha(enabled ? 1f : 0.5f);
        }
    }

    public void updateShareState() {
        updateSendButton();
    }

    public void onShareTypeChanged() {
        selectedProjects.clear();
        selectedProjectIds.clear();
        selectedProjectNames.clear();
        selectedUsers.clear();
        shareTarget = null;
        ChipGroup chips = findViewById(R.id.inputChipGroup);
        if (chips != null)
            chips.removeAllViews();
        updateSendButton();
    }

    public void onTeamTypeSelected() {
        isUserMode = false;
        View selector = findViewById(R.id.team_people_selector_layout);
        if (selector != null)
            selector.setVisibility(View.VISIBLE);
    }

    public void onOtherTypeSelected() {
        isUserMode = true;
        View selector = findViewById(R.id.team_people_selector_layout);
        if (selector != null)
            selector.setVisibility(View.GONE);
    }

    /** Applies the share option at the given position: its label becomes the selected type. */
    public void applyShareOption(int which, String[] items) {
        selectedTypePosition = which;
        TextView selectedType = findViewById(R.id.selectedType);
        if (selectedType != null && which >= 0 && which < items.length) {
            selectedType.setText(items[which]);
            selectedType.setVisibility(View.VISIBLE);
        }
        updateSendButton();
    }

    /** Shows who the post goes to; an empty label clears it. */
    public void refreshShareInfo(String info) {
        TextView shareInfo = findViewById(R.id.to_text_view);
        if (shareInfo != null) {
            shareInfo.setText(info);
            shareInfo.setVisibility(info == null || info.isEmpty() ? View.GONE : View.VISIBLE);
        }
        updateSendButton();
    }

    public void refreshProjectSelection() {
        shareTarget = selectedProjects.isEmpty() ? null : selectedProjects.get(0);
        updateSendButton();
    }

    public void setupCcChips(AutoCompleteTextView textView, ChipGroup chipGroup) {
        updateChipGroup(chipGroup);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.requestFocus();
        }
    }

    /** Hides the cc row again and forgets its users. */
    public void clearCcField() {
        ccUsers.clear();
        ChipGroup chips = findViewById(R.id.cc_title_chips);
        if (chips != null)
            chips.removeAllViews();
        AutoCompleteTextView cc = findViewById(R.id.ccAutoCompleteTextView);
        if (cc != null)
            cc.setText("");
        if (ccLayout != null)
            ccLayout.setVisibility(View.GONE);
        View ccButton = findViewById(R.id.cc_btn);
        if (ccButton != null)
            ccButton.setVisibility(View.VISIBLE);
    }

    /** Shows the group's row only while it holds chips. */
    public void updateChipGroup(ChipGroup chipGroup) {
        if (chipGroup == null)
            return;
        chipGroup.setVisibility(chipGroup.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        updateSendButton();
    }

    public void showRichTextBar() {
        View bar = findViewById(R.id.richTextBar);
        if (bar != null)
            bar.setVisibility(View.VISIBLE);
    }

    /** Leaves rich text: the bar goes and the text stays as plain text. */
    public void removeRichTextBar() {
        View bar = findViewById(R.id.richTextBar);
        if (bar != null) {
            bar.setTag(null);
            bar.setVisibility(View.GONE);
        }
        if (editor != null) {
            editor.setRichTextEnabled(false);
            String text = editor.getText() == null ? "" : editor.getText().toString();
            editor.setText(text);
        }
    }

    /** Picks up to limit recipients (0 or unreadable: no limit) from the colleague list. */
    public void chooseRecipients(String limit) {
        int max = 0;
        try {
            max = Integer.parseInt(limit);
        } catch (NumberFormatException ignored) {
        }
        Intent intent = new Intent(this, MAColleagueListForShare.class);
        intent.putExtra("limit", max);
        isActivityPerformed = true;
        startActivityForResult(intent, ALERT_PREVIEW + 1);
    }

    public void openCameraCapture() {
        isActivityPerformed = true;
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA_CAPTURE);
    }

    public void openGalleryPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        isActivityPerformed = true;
        startActivityForResult(intent, GALLERY_PICK);
    }

    /** Picks images or videos (type "image" or "video") from the gallery, one or several. */
    public void openGallery(String type, boolean multiple) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video".equals(type) ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        isActivityPerformed = true;
        startActivityForResult(intent, GALLERY_PICK);
    }

    /** Shares with the members of selectedProject that the user picks. */
    public void selectTeamMembers(boolean fromSettings) {
        if (selectedProject == null)
            return;
        Intent intent = new Intent(this, MAColleagueListForShare.class);
        intent.putExtra("projectId", selectedProject.id);
        intent.putExtra("fromSettings", fromSettings);
        isActivityPerformed = true;
        startActivityForResult(intent, ALERT_PREVIEW + 2);
    }

    /** Shares with every member of the project named in args ("projectId", "allMember"). */
    public void shareToAllMembers(Bundle args) {
        selectedUsers.clear();
        selectedProjectIds.clear();
        String projectId = args.getString("projectId");
        if (projectId != null)
            selectedProjectIds.add(projectId);
        shareTarget = selectedProject;
        updateSendButton();
    }

    /** The post settings (visibility, guests) before sending; onlyShow leaves the share pending. */
    public void showSettingsDialog(boolean onlyShow) {
        View settings = findViewById(R.id.post_setting);
        if (settings != null)
            settings.setVisibility(View.VISIBLE);
        if (!onlyShow)
            submitShare(shareContent);
    }

    /** Sends the composed text to the chosen people or teams as a recognition request. */
    public void submitShare(String content) {
        if (content == null || content.trim().isEmpty())
            return;
        RequestUtility.sendApprovalRequestToManager(this, isChannelPost,
                rewardItem == null ? "" : rewardItem.id, isChannelPost ? cID : "", channelName,
                content.trim(), sendToUserId, deviceName, locationTag,
                rewardItem == null ? null : rewardItem.rewardPoints, contentType, subject);
    }

    public void openAudioRecorder() {
        isActivityPerformed = true;
        startActivityForResult(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), AUDIO_RECORD);
    }

    /** Keeps the text written so far as a draft post, found again through Cache.draftPost. */
    public void saveDraft() {
        if (isSaving)
            return;
        isSaving = true;
        String text = editor == null || editor.getText() == null ? "" : editor.getText().toString();
        TextView titleView = findViewById(R.id.compose_title);
        String title = titleView == null ? "" : titleView.getText().toString();
        if (draftId.isEmpty())
            draftId = "draft_" + System.currentTimeMillis();
        Post post = new Post(draftId, title);
        post.description = text;
        if (draftPost != null)
            Cache.draftPost.remove(draftPost);
        draftPost = post;
        Cache.draftPost.add(post);
        isSaving = false;
        if (isSendForReview && isReviewHistory) {
            isReviewHistory = false;
            showReviewHistory();
        } else if (isSendForReview) {
            sendForReview();
        } else if (isClosing || isViewDraft) {
            pendingPost = null;
            closeScreen();
        }
    }

    /** Asks for the review settings of the draft post (request 681, as the approvals screen does). */
    public void sendForReview() {
        isSendForReview = false;
        RequestUtility.getPostReviewSettingsRequest(this, this, 681, draftId, "", true);
    }

    /** The send button: the review page (PostSummaryFragment) over the screen, whose publish button sends the post. */
    public void showPostSummary() {
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PostSummaryFragment(), PostSummaryFragment.TAG)
                .addToBackStack(PostSummaryFragment.TAG)
                .commit();
    }

    public void showReviewHistory() {
        Bundle args = new Bundle();
        args.putString("postID", draftId);
        ReviewPostHistoryFragment fragment = new ReviewPostHistoryFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, ReviewPostHistoryFragment.TAG)
                .addToBackStack(ReviewPostHistoryFragment.TAG)
                .commit();
    }

    /** The user confirmed the alert notice of the post settings: the post notifies as an alert. */
    public void onAlertConfirmed() {
        isAlertPostNotify = true;
    }

    /** An alert option chosen in the alert preview: its text goes into the post. */
    public void onAlertOptionSelected(String text) {
        if (editor != null && text != null) {
            editor.setText(text);
            editor.setSelection(editor.getText().length());
        }
    }

    /** Opens an attachment that is already on the server (edit mode) in the download screen. */
    public void openAttachment(Attachment attachment) {
        if (attachment == null || attachment.url == null)
            return;
        Intent intent = new Intent(this, AttachmentDownloadView.class);
        intent.putExtra("filename", attachment.name);
        intent.putExtra("attachmentId", attachment.id);
        intent.putExtra("downloadUrl", attachment.url);
        isActivityPerformed = true;
        startActivity(intent);
    }

    public void closeScreen() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        audioHandler.removeCallbacksAndMessages(audioToken);
        progressHandler.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    public void onMAMDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onMAMDestroy();
    }

    /** An upload of this screen finished: it counts as an attachment of the post. */
    public void onUploadFileHandled(Object attachment, Object obj) {
        if (attachment != null && !uploadedAttachments.contains(attachment))
            uploadedAttachments.add(attachment);
        updateSendButton();
    }

    public void OnUploadStarted(Object object, Object object1) {
        if (object instanceof Attachment && ((Attachment) object).customGalleryItemId != null)
            uploadStates.put(((Attachment) object).customGalleryItemId, ((Attachment) object).status);
    }

    public void setProgressUI(Object attachment) {
        if (attachment instanceof Attachment && ((Attachment) attachment).customGalleryItemId != null)
            uploadStates.put(((Attachment) attachment).customGalleryItemId, ((Attachment) attachment).status);
        View progress = findViewById(R.id.progressBarNote);
        if (progress != null)
            progress.setVisibility(View.VISIBLE);
    }

    public void updateProgressUI(String customGalleryItemId, int status) {
        if (customGalleryItemId != null)
            uploadStates.put(customGalleryItemId, status);
        View progress = findViewById(R.id.progressBarNote);
        if (progress != null)
            progress.setVisibility(uploadStates.containsValue(Attachment.WAITING) ? View.VISIBLE : View.GONE);
    }
    /** Whether the opener asked for this kind (its FILTER_STRING, kept in requestType). */
    public boolean isKind(int kind) {
        return getString(kind).equals(requestType);
    }

    /** A direct message: its openers' FILTER_STRING or isDirectMessage. */
    public boolean isDirectMessage() {
        return isKind(R.string.send_direct_messages) || getIntent().getBooleanExtra("isDirectMessage", false);
    }

    /**
     * Shows the fields the kind uses: a direct message To and Subject (no Title, no Notify followers), a wiki and an
     * idea a Title, a question neither; a post keeps them all.
     */
    public void showFieldsOfKind() {
        boolean question = isKind(R.string.str_ask_a_question);
        boolean titled = isKind(R.string.create_a_wiki) || isKind(R.string.post_an_idea);
        int to = question || titled ? View.GONE : View.VISIBLE;
        findViewById(R.id.autoCompleteTextView).setVisibility(to);
        findViewById(R.id.inputChipGroup).setVisibility(to);
        findViewById(R.id.to_layout_divider).setVisibility(to);
        findViewById(R.id.subject).setVisibility(to);
        findViewById(R.id.compose_title).setVisibility(question || isDirectMessage() ? View.GONE : View.VISIBLE);
        // a direct message reaches its recipients only: no followers to notify
        if (isDirectMessage())
            findViewById(R.id.notify_followers_switch).setVisibility(View.GONE);
    }

    /**
     * Reads what the opener gives for its kind: a direct message's preset recipients (felixId, as Cache.selectionMap
     * holds them, or userIDList), subject and text (data; a draft's message); an idea's campaign (ideaCampId); the
     * team a post or an idea goes to (projectId); a template's words (templateContent) and name.
     */
    public void readKindExtras(Intent intent) {
        if (isDirectMessage()) {
            setupRecipientField();
            ArrayList<String> ids = new ArrayList<>();
            if (intent.getStringExtra("felixId") != null)
                ids.add(intent.getStringExtra("felixId"));
            if (intent.getStringArrayListExtra("userIDList") != null)
                ids.addAll(intent.getStringArrayListExtra("userIDList"));
            for (String id : ids) {
                EngageUser user = presetRecipient(id);
                if (user != null)
                    addRecipient(user);
            }
            if (intent.getStringExtra("subject") != null)
                ((EditText) findViewById(R.id.subject)).setText(intent.getStringExtra("subject"));
            String text = intent.hasExtra("data") ? intent.getStringExtra("data") : intent.getStringExtra("message");
            if (text != null && editor != null)
                editor.setText(text);
        }
        if (intent.getStringExtra("ideaCampId") != null)
            ideaCampId = intent.getStringExtra("ideaCampId");
        Project team = intent.getStringExtra("projectId") == null ? null : MATeamsCache.getProject(intent.getStringExtra("projectId"));
        if (team != null)
            presetTeam(team, intent.getBooleanExtra("isProject", false));
        if (intent.getStringExtra("templateContent") != null && editor != null) {
            AlertPostTemplate template = Utility.gson.fromJson(intent.getStringExtra("templateContent"), AlertPostTemplate.class);
            if (template != null && template.getDescription() != null && !template.getDescription().isEmpty())
                editor.setText(template.getDescription());
        }
        if (intent.getStringExtra("templatename") != null)
            templatename = intent.getStringExtra("templatename");
    }

    /** The coworker a direct message's opener names by id: as its selection (Cache.selectionMap) holds them, else as cached. */
    public EngageUser presetRecipient(String id) {
        Object chosen = Cache.selectionMap == null ? null : Cache.selectionMap.get(id);
        if (chosen instanceof EngageUser)
            return (EngageUser) chosen;
        EngageUser known = MAColleaguesCache.getColleague(id);
        if (known == null && chosen instanceof MUser)
            return new EngageUser(id, ((MUser) chosen).name);
        return known;
    }

    /**
     * A direct message's To field: the coworkers whose name holds the typed text (those the server finds when few
     * are known here); a picked one becomes a recipient.
     */
    public void setupRecipientField() {
        AutoCompleteTextView to = findViewById(R.id.autoCompleteTextView);
        isUserMode = true;
        ICacheModifiedListener found = transaction -> {
            if (transaction.requestType == 290 && !transaction.mResponse.isError)
                runOnUiThread(() -> {
                    recipientSelector.updateSearchResult();
                    if (to.hasFocus())
                        to.showDropDown();
                });
            return transaction.mResponse;
        };
        recipientSelector = new TeamPeopleSelector(this, R.layout.mention_item_layout, found, this, true, requestType, false, false);
        to.setAdapter(recipientSelector);
        to.setThreshold(1);
        to.setOnItemClickListener((parent, view, position, id) -> {
            MentionModel model = recipientSelector.getItem(position);
            if (model != null && model.getObj() instanceof EngageUser)
                addRecipient((EngageUser) model.getObj());
            resetTeamInput(to);
        });
    }

    /** Adds a recipient of the direct message, shown as a chip whose close icon takes them out again. */
    public void addRecipient(EngageUser user) {
        for (EngageUser chosen : selectedUsers)
            if (chosen.id.equals(user.id))
                return;
        ChipGroup chips = findViewById(R.id.inputChipGroup);
        MentionModel model = new MentionModel(user.name, user.hasDefaultPhoto, false, user.imageUrl, user, false, user.userHumanMentionName);
        selectedUsers.add(user);
        selectedTarget = user;
        recipientSelector.addSelectedMentionModelId(model);
        if (user.emailId != null)
            Cache.selectedComposeUsers.put(user.emailId, user.name);
        Chip chip = new Chip(this);
        chip.setText(user.name);
        chip.setTag(model);
        chip.setCloseIconVisible(true);
        chip.setOnCloseIconClickListener(new MultiActionClickListener(6, this, findViewById(R.id.autoCompleteTextView), null, chips));
        chips.addView(chip);
        updateChipGroup(chips);
    }

    /** The team the opener names (projectId) receives the post or the idea; it shows in the To field and stays. */
    public void presetTeam(Project team, boolean fromProject) {
        isPresetFromProject = fromProject;
        presetTarget = team;
        presetTeams.add(team);
        projectObj = team;
        selectedTeams.add(team);
        selectedTeamIds.add(team.id);
        updateTeamSelection();
        onTeamsSelected(selectedTeams);
        ChipGroup chips = findViewById(R.id.inputChipGroup);
        Chip chip = new Chip(this);
        chip.setText(team.name);
        chips.addView(chip);
        updateChipGroup(chips);
    }

    /** Send on a direct message: it goes out through the upload listener to its recipients, and the screen closes. */
    public void sendDirectMessage() {
        if (pickedFilesUploading()) {
            // a picked file still uploads: the message goes once it is through
            progressHandler.postDelayed(this::sendDirectMessage, 200);
            return;
        }
        Feed request = buildPostRequest();
        for (CustomGalleryItem item : pickedFiles)
            if (item.attachmemt != null && !request.attachments.contains(item.attachmemt))
                request.attachments.add(item.attachmemt);
        new MAUploadListenerImplementation().sendRequestForFeed(request, false,
                request.feedMessage.isEmpty() && !request.attachments.isEmpty());
        isActivityPerformed = true;
        finish();
    }

    /**
     * What is written so far, as the feed request the upload listener sends for the opener's kind: a direct
     * message to its recipients with its subject, or a question (category "Q"), a wiki ("W", its title), an idea
     * ("I", its title and campaign) or a post ("P"), to the selected team or to everyone.
     */
    public Feed buildPostRequest() {
        Feed request = isDirectMessage() ? new DirectMessage() : new Feed();
        request.feedId = draftId.isEmpty() ? "post_" + System.currentTimeMillis() : draftId;
        request.id = request.feedId;
        request.feedType = isDirectMessage() ? "DM" : "GRP";
        request.category = isKind(R.string.str_ask_a_question) ? "Q" : isKind(R.string.create_a_wiki) ? "W"
                : isKind(R.string.post_an_idea) ? "I" : "P";
        request.convId = isTeamSelected && selectedProject != null ? selectedProject.id : "";
        request.projectIdList = new ArrayList<>(selectedProjectIds);
        request.feedMessage = editor == null || editor.getText() == null ? "" : editor.getText().toString().trim();
        TextView titleView = findViewById(R.id.compose_title);
        request.ideaTitle = titleView == null ? "" : titleView.getText().toString().trim();
        request.title = request.ideaTitle;
        request.ideaCampId = ideaCampId;
        if (request instanceof DirectMessage) {
            ((DirectMessage) request).toUsers.addAll(selectedUsers);
            TextView subjectView = findViewById(R.id.subject);
            ((DirectMessage) request).dmSubject = subjectView == null ? "" : subjectView.getText().toString().trim();
        }
        request.areCommentsEnabled = commentsEnabled;
        request.isCompanyMustRead = mustRead;
        request.isAnnouncement = announcement;
        request.mustReadAckOption = mustReadAckOption;
        request.expireOption = expireOption;
        request.expireOn = expireOn;
        request.isPostVoiceEnabled = isVoiceEnable;
        request.isFeedArchived = isArchivePost;
        for (EngageUser user : ccUsers)
            request.ccTeamDataMap.put(user.id, user.name);
        for (Object attachment : uploadedAttachments)
            if (attachment instanceof Attachment)
                request.attachments.add((Attachment) attachment);
        return request;
    }

    /**
     * Puts the review page's choices (summary) on the request and sends it. The AI summary goes
     * with the post only when the AI helper is on for the company.
     */
    public void prepareFormatPostAndCheckAIAccess(Feed request, HashMap<String, Object> summary) {
        if (editedWiki != null && !pickedFilesUploading()) {
            saveWiki(request);
            return;
        }
        if (pickedFilesUploading()) {
            // a picked file still uploads: the post goes once it is through (its attachment id goes with it)
            progressHandler.postDelayed(() -> prepareFormatPostAndCheckAIAccess(request, summary), 200);
            return;
        }
        boolean aiPost = Boolean.TRUE.equals(summary.get("isAiBasedPost")) && ConfigurationCache.isAIHelperEnabled;
        Object aiText = summary.get("aiBasedPostSummary");
        if (aiPost && aiText != null && !aiText.toString().trim().isEmpty())
            request.extraPropertiesMap.put("ai_summary", aiText.toString().trim());
        boolean notify = Boolean.TRUE.equals(summary.get("isNotifyMembersEnabled"));
        if (notify) {
            Object text = summary.get("comment");
            request.extraPropertiesMap.put("notify_comment", text == null ? "" : text.toString());
        }
        if (Boolean.TRUE.equals(summary.get("isAlertPostNotify")))
            request.extraPropertiesMap.put("alert_notify", "Y");
        // the picked files (uploaded) go with the post; an edited post goes under its own id, as an edit
        for (CustomGalleryItem item : pickedFiles)
            if (item.attachmemt != null && !request.attachments.contains(item.attachmemt))
                request.attachments.add(item.attachmemt);
        if (isEditMode && editedFeed != null) {
            request.feedId = editedFeed.id;
            request.id = editedFeed.id;
            request.isEdited = true;
            // the post's page and rows show the new text at once; the server's copy follows with the answer
            editedFeed.feedMessage = request.feedMessage;
            editedFeed.fullFeedMessage = request.feedMessage;
            editedFeed.feedRawTitle = request.ideaTitle;
        }
        boolean mediaWithNoText = request.feedMessage.isEmpty() && !request.attachments.isEmpty();
        new MAUploadListenerImplementation().sendRequestForFeed(request, notify, mediaWithNoText);
        // The feed asks for its posts again when it shows next (WatchFeedListFragment, PrimaryFeedListFragment).
        Cache.forceFeedRefresh = true;
        pendingPost = null;
        isActivityPerformed = true;
        finish();
    }
    /**
     * A picked team as a chip in front of the team field (the group's last child), kept in the
     * chip lists; its close icon takes the team out again.
     */
    public void addTeamChip(MentionModel model, ChipGroup chipGroup) {
        Chip chip = new Chip(this);
        chip.setText(model.getName());
        chip.setTag(model);
        chip.setCloseIconVisible(true);
        chip.setOnCloseIconClickListener(v -> {
            chipGroup.removeView(chip);
            selectedChipProjects.remove(model.getObj());
            if (model.getObj() instanceof Project)
                selectedChipProjectIds.remove(((Project) model.getObj()).id);
            refreshChipGroup(chipGroup);
        });
        chipGroup.addView(chip, Math.max(0, chipGroup.getChildCount() - 1));
        selectedChipProjects.add(model.getObj());
        if (model.getObj() instanceof Project)
            selectedChipProjectIds.add(((Project) model.getObj()).id);
    }

    /** The chosen teams follow the chips still in the group, after one was removed. */
    public void refreshChipGroup(ChipGroup chipGroup) {
        selectedTeams.clear();
        selectedTeamIds.clear();
        for (int i = 0; i < chipGroup.getChildCount(); i++) {
            Object tag = chipGroup.getChildAt(i).getTag();
            if (tag instanceof MentionModel && ((MentionModel) tag).getObj() instanceof Project) {
                Project project = (Project) ((MentionModel) tag).getObj();
                selectedTeams.add(project);
                selectedTeamIds.add(project.id);
            }
        }
        if (projectObj != null && !selectedTeams.contains(projectObj))
            projectObj = selectedTeams.isEmpty() ? null : selectedTeams.get(0);
        updateTeamSelection();
        onTeamsSelected(selectedTeams);
    }

    /** After a team chip was removed: the teams follow the chips and the search field (the group's last child) takes focus. */
    public void handleSearchEditText(ChipGroup chipGroup) {
        refreshChipGroup(chipGroup);
        int count = chipGroup.getChildCount();
        if (count > 0)
            chipGroup.getChildAt(count - 1).requestFocus();
    }

    /** The first chosen team is the post's team; with none the post is not a team post. */
    public void updateTeamSelection() {
        selectedTeam = selectedTeams.isEmpty() ? null : selectedTeams.get(0);
        isTeamSelected = !selectedTeams.isEmpty();
        selectedProject = (Project) selectedTeam;
        updateSendButton();
    }

    /** Clears the team field for the next pick. */
    public void resetTeamInput(AutoCompleteTextView textView) {
        textView.setText("");
        textView.dismissDropDown();
        textView.requestFocus();
    }

    /** The chosen teams become the post's recipients. */
    public void onTeamsSelected(ArrayList<Project> teams) {
        ArrayList<Project> chosen = new ArrayList<>(teams);
        selectedProjects.clear();
        selectedProjectIds.clear();
        selectedProjectNames.clear();
        for (Project project : chosen) {
            selectedProjects.add(project);
            selectedProjectIds.add(project.id);
            selectedProjectNames.add(project.name);
        }
        refreshProjectSelection();
    }

    // ---- a comment, a reply, an edit, and the files the pickers hand back (their openers' extras) ----

    /** The opener's kind: 207 a comment on feedId (a reply under commentId when given), 218 an edit of commentId. */
    public int shareValue;
    /** The feed the comment goes on, the comment replied to or edited, and the edited reply's parent. */
    public String commentFeedId;
    public String commentId;
    public String parentCommentId;
    /** The post an edit (isEditMode with feedId, or postId for a post of the Posts module) changes; null for a new post. */
    public Feed editedFeed;
    /** The files picked for the form, each uploaded as it is picked; their attachments go with the request. */
    public final ArrayList<CustomGalleryItem> pickedFiles = new ArrayList<>();
    /** The upload listener of the picked files, held while they upload (the upload task holds it weakly). */
    public MAUploadListenerImplementation pickedFilesListener;

    /**
     * Reads the extras of a comment's Reply or full composer (shareValue 207), a comment's Edit (218), a post's Edit
     * (isEditMode with feedId, or with postId from a Posts post's page) and a template's picked media (captured_list, updated_list), and fills the form.
     */
    public void readReplyAndEditExtras() {
        Intent intent = getIntent();
        if (intent == null)
            return;
        shareValue = intent.getIntExtra("shareValue", 0);
        if (shareValue == 207 || shareValue == 218) {
            commentFeedId = intent.getStringExtra("feedId");
            commentId = intent.getStringExtra("commentId");
            parentCommentId = intent.getStringExtra("parentCommentId");
            // a comment has no recipients, subject or title
            for (int id : new int[]{R.id.autoCompleteTextView, R.id.inputChipGroup, R.id.to_layout_divider, R.id.subject,
                    R.id.compose_title, R.id.cc_btn}) {
                View view = findViewById(id);
                if (view != null)
                    view.setVisibility(View.GONE);
            }
            boolean reply = commentId != null && !commentId.isEmpty();
            if (headerBar != null)
                headerBar.setActivityName(getString(shareValue == 218 ? R.string.str_edit : reply ? R.string.reply : R.string.comment),
                        this, true);
            String data = intent.getStringExtra("data");
            if (editor != null && data != null && !data.isEmpty()) {
                editor.setText(data);
                editor.setSelection(editor.getText().length());
            }
            findViewById(R.id.shareOver).setOnClickListener(v -> sendComment());
        } else if (isEditMode && (sharedFeedId != null || intent.hasExtra("postId"))) {
            // a post of the Posts module (its page's Edit puts postId) is edited under its id, from its title and text
            com.ms.engage.Cache.Post post = Cache.masterPostList.get(String.valueOf(intent.getStringExtra("postId")));
            editedFeed = post != null ? Feed.getIntance(post.id) : com.ms.engage.Cache.FeedsCache.getInstance().getFeed(sharedFeedId);
            if (post != null) {
                editedFeed.feedRawTitle = post.name;
                editedFeed.feedMessage = post.description;
            }
            if (editedFeed != null) {
                if (headerBar != null)
                    headerBar.setActivityName(getString(R.string.str_edit), this, true);
                TextView title = findViewById(R.id.compose_title);
                if (title != null && editedFeed.feedRawTitle != null)
                    title.setText(editedFeed.feedRawTitle);
                String text = editedFeed.feedMessage == null ? "" : editedFeed.feedMessage;
                if (editor != null) {
                    editor.setText(text.contains("<") ? com.ms.engage.utils.KUtility.INSTANCE.fromHtml(text).toString().trim() : text);
                    editor.setSelection(editor.getText().length());
                }
            }
        }
        for (String key : new String[]{"captured_list", "updated_list"}) {
            java.io.Serializable list = intent.getSerializableExtra(key);
            if (list instanceof ArrayList)
                for (Object item : (ArrayList<?>) list)
                    if (item instanceof CustomGalleryItem)
                        attachPickedFile((CustomGalleryItem) item);
        }
        updateSendButton();
    }

    // ---- a wiki the form is opened for (its openers' wikiID) ----

    /** The cached wiki a draft's, a rename's or an edit's opener names (wikiID); null for a new wiki. */
    public Post editedWiki;
    /** The wiki is a draft (isDraftWiki), which publishing publishes; a rename (isRenameWiki) changes its title alone. */
    public boolean isDraftWiki;
    public boolean isRenameWiki;

    /**
     * Reads the wiki its opener names (wikiID: Drafts' row and the Wikis sheet's Edit on a draft, isDraftWiki; the page's
     * Rename or Edit properties, isRenameWiki; the page's Edit, isEditMode) from the wikis the lists and the page cache
     * (Cache.masterPostList), and fills the form with its title and text; a rename shows the title alone and sends it
     * at once.
     */
    public void readWikiExtras() {
        Intent intent = getIntent();
        String wikiId = intent == null ? null : intent.getStringExtra("wikiID");
        editedWiki = wikiId == null ? null : Cache.masterPostList.get(wikiId);
        if (editedWiki == null)
            return;
        isDraftWiki = intent.getBooleanExtra("isDraftWiki", false);
        isRenameWiki = intent.getBooleanExtra("isRenameWiki", false);
        if (headerBar != null)
            headerBar.setActivityName(getString(isRenameWiki ? R.string.str_rename : R.string.str_edit), this, true);
        TextView title = findViewById(R.id.compose_title);
        title.setText(editedWiki.name);
        if (isRenameWiki) {
            editor.setVisibility(View.GONE);
            hasText = true;
            findViewById(R.id.shareOver).setOnClickListener(v -> {
                RequestUtility.sendEditWikiPropertiesRequest(editedWiki, title.getText().toString().trim(), "", "", null);
                isActivityPerformed = true;
                setResult(RESULT_OK);
                finish();
            });
        } else {
            String text = editedWiki.description == null ? "" : editedWiki.description;
            editor.setText(text.contains("<") ? com.ms.engage.utils.KUtility.INSTANCE.fromHtml(text).toString().trim() : text);
            editor.setSelection(editor.getText().length());
        }
        updateSendButton();
    }

    /** The review page's publish on a wiki's form: its title and text go to that wiki (537), a draft's as published. */
    public void saveWiki(Feed request) {
        StringBuilder ids = new StringBuilder();
        for (CustomGalleryItem item : pickedFiles)
            if (item.attachmemt != null && !request.attachments.contains(item.attachmemt))
                request.attachments.add(item.attachmemt);
        for (Attachment attachment : request.attachments)
            ids.append(ids.length() == 0 ? "[\"" : ",\"").append(attachment.id).append('"');
        RequestUtility.sendEditWikiRequest(editedWiki, ids.length() == 0 ? "" : ids.append(']').toString(), request.title,
                request.feedMessage, isDraftWiki ? "published" : "", null);
        pendingPost = null;
        isActivityPerformed = true;
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Send for a comment: an edit goes back as the comment's edit (219); a reply goes under its comment (33) and a
     * comment on the feed (8), through the upload listener's senders, each shown at once where its opener lists it.
     */
    public void sendComment() {
        String text = editor == null || editor.getText() == null ? "" : editor.getText().toString().trim();
        if (text.isEmpty())
            return;
        com.ms.engage.Cache.Comment edited = findComment(commentId, parentCommentId);
        if (shareValue == 218) {
            RequestUtility.sendEditCommentRequest(commentFeedId, commentId, text, "PLAIN", null);
            if (edited != null) {
                edited.message = text;
                edited.fullMessage = edited.getFullMessage(edited.fromUserId, edited.senderName, text);
                edited.isEdited = true;
            }
        } else {
            // as the comment box makes its comment: the user's, under a temporary id until the server's copy comes
            com.ms.engage.Cache.Comment comment = new com.ms.engage.communication.FeedCommentCreator().createComment(
                    String.valueOf(--com.ms.engage.utils.Constants.tempId), text, com.ms.engage.Engage.myFullName, "Android",
                    String.valueOf(System.currentTimeMillis()), com.ms.engage.Engage.felixId,
                    com.ms.engage.Engage.myUser == null ? "" : com.ms.engage.Engage.myUser.imageUrl, false, 0, false);
            comment.msgContentType = "PLAIN";
            comment.fullMessage = comment.getFullMessage(comment.fromUserId, comment.senderName, text);
            for (CustomGalleryItem item : pickedFiles)
                if (item.attachmemt != null)
                    comment.attachments.add(item.attachmemt);
            // the senders send the comment's fullMessage, which here is its shown line (its writer's name, then the
            // text): the text alone goes out
            String shown = comment.fullMessage;
            comment.fullMessage = text;
            MAUploadListenerImplementation sender = new MAUploadListenerImplementation();
            if (commentId != null && !commentId.isEmpty()) {
                comment.parentID = commentId;
                if (edited != null)
                    edited.childCommentList.add(comment);
                sender.sendRequestForCommentReply(comment, commentFeedId, edited);
            } else {
                comment.parentID = "-1";
                Feed onFeed = com.ms.engage.Cache.FeedsCache.getInstance().getFeed(commentFeedId);
                boolean newestFirst = "NTO".equalsIgnoreCase(com.ms.engage.Engage.commentsOrder);
                // the comment screens list Cache.tempCommentList (the one this screen came from reads it back)
                if (newestFirst)
                    Cache.tempCommentList.add(0, comment);
                else
                    Cache.tempCommentList.add(comment);
                if (onFeed != null && onFeed.comments != Cache.tempCommentList && onFeed.comments.getElement(comment.id) == null) {
                    if (newestFirst)
                        onFeed.comments.add(0, comment);
                    else
                        onFeed.comments.add(comment);
                    onFeed.commentCount++;
                }
                sender.sendRequestForComment(comment, commentFeedId);
            }
            comment.fullMessage = shown;
        }
        isActivityPerformed = true;
        setResult(RESULT_OK);
        closeScreen();
    }

    /** The comment with this id (a reply of parentId when given), as the comment screens or the cached feed hold it. */
    public com.ms.engage.Cache.Comment findComment(String id, String parentId) {
        if (id == null || id.isEmpty())
            return null;
        Feed onFeed = com.ms.engage.Cache.FeedsCache.getInstance().getFeed(commentFeedId);
        ArrayList<com.ms.engage.Cache.Comment> lists = new ArrayList<>(Cache.tempCommentList);
        if (onFeed != null)
            lists.addAll(onFeed.comments);
        for (com.ms.engage.Cache.Comment comment : lists) {
            if (id.equals(comment.id) && (parentId == null || parentId.isEmpty()))
                return comment;
            for (com.ms.engage.Cache.Comment reply : comment.childCommentList)
                if (id.equals(reply.id))
                    return reply;
        }
        return null;
    }

    /** The pickers' results: the app's file chooser (FILE_PICK), the device's gallery (GALLERY_PICK) and camera (CAMERA_CAPTURE). */
    @Override
    public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
        super.onMAMActivityResult(requestCode, resultCode, data);
        isActivityPerformed = false;
        if (resultCode != RESULT_OK || data == null)
            return;
        if (requestCode == FILE_PICK) {
            java.io.Serializable list = data.getSerializableExtra("captured_list");
            if (list instanceof ArrayList)
                for (Object item : (ArrayList<?>) list)
                    if (item instanceof CustomGalleryItem)
                        attachPickedFile((CustomGalleryItem) item);
        } else if (requestCode == GALLERY_PICK) {
            ArrayList<android.net.Uri> uris = new ArrayList<>();
            if (data.getClipData() != null)
                for (int i = 0; i < data.getClipData().getItemCount(); i++)
                    uris.add(data.getClipData().getItemAt(i).getUri());
            else if (data.getData() != null)
                uris.add(data.getData());
            for (android.net.Uri uri : uris) {
                CustomGalleryItem item = copyPickedFile(uri);
                if (item != null)
                    attachPickedFile(item);
            }
        } else if (requestCode == AUDIO_RECORD && data.getData() != null) {
            CustomGalleryItem item = copyPickedFile(data.getData());
            if (item != null)
                attachPickedFile(item);
        } else if (requestCode == CAMERA_CAPTURE && data.getExtras() != null
                && data.getExtras().get("data") instanceof android.graphics.Bitmap) {
            // the camera's photo (its result's bitmap) kept as a JPEG in the temporary folder
            java.io.File file = new java.io.File(com.ms.engage.utils.FileUtility.getTempDocsFolder(this),
                    "IMG_" + System.currentTimeMillis() + ".jpg");
            try (java.io.OutputStream out = new java.io.FileOutputStream(file)) {
                ((android.graphics.Bitmap) data.getExtras().get("data")).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            } catch (java.io.IOException e) {
                return;
            }
            attachPickedFile(pickedItem(file, "image/jpeg", android.net.Uri.fromFile(file).toString()));
        }
    }

    /** A picked document copied into the temporary folder under its own name; null when it can't be read. */
    public CustomGalleryItem copyPickedFile(android.net.Uri uri) {
        // its name as its provider gives it, else the address's last segment
        String name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "FILE_" + System.currentTimeMillis();
        if ("file".equals(uri.getScheme())) {
            // only files outside this app's own storage are taken
            try {
                String path = new java.io.File(uri.getPath()).getCanonicalPath();
                if (path.startsWith(new java.io.File(getApplicationInfo().dataDir).getCanonicalPath() + java.io.File.separator))
                    return null;
            } catch (java.io.IOException e) {
                return null;
            }
        }
        if (!"file".equals(uri.getScheme())) {
            try (android.database.Cursor cursor = getContentResolver().query(uri,
                    new String[]{android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0))
                    name = new java.io.File(cursor.getString(0)).getName();
            } catch (RuntimeException ignored) {
                // a provider that names nothing: the address's segment stays
            }
        }
        name = new java.io.File(name).getName();
        java.io.File file = new java.io.File(com.ms.engage.utils.FileUtility.getTempDocsFolder(this), name);
        try (java.io.InputStream in = "file".equals(uri.getScheme()) ? new java.io.FileInputStream(uri.getPath())
                : getContentResolver().openInputStream(uri);
             java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            if (in == null)
                return null;
            byte[] buffer = new byte[8192];
            for (int read = in.read(buffer); read != -1; read = in.read(buffer))
                out.write(buffer, 0, read);
        } catch (java.io.IOException | SecurityException e) {
            return null;
        }
        String type = getContentResolver().getType(uri);
        return pickedItem(file, type != null ? type : com.ms.engage.utils.FileUtility.getMimeType(name), uri.toString());
    }

    public CustomGalleryItem pickedItem(java.io.File file, String mimeType, String uri) {
        CustomGalleryItem item = new CustomGalleryItem();
        item.id = "" + System.nanoTime();
        item.sdcardPath = file.getAbsolutePath();
        item.uri = uri;
        item.fileName = file.getName();
        item.fileSize = String.valueOf(file.length());
        item.mimeType = mimeType;
        item.createdAt = System.currentTimeMillis();
        item.updatedAt = item.createdAt;
        return item;
    }

    /** Whether a picked file is still waiting for its upload or uploading. */
    public boolean pickedFilesUploading() {
        for (CustomGalleryItem item : pickedFiles)
            if (item.attachmemt != null && (item.attachmemt.status == com.ms.engage.Cache.Attachment.WAITING
                    || item.attachmemt.status == 0))
                return true;
        return false;
    }

    /** Shows the file on the form and uploads it (the upload listener hands the uploaded file back to onUploadFileHandled). */
    public void attachPickedFile(CustomGalleryItem item) {
        if (item == null || item.sdcardPath == null)
            return;
        if (item.id == null || item.id.isEmpty())
            item.id = "" + System.nanoTime();
        if (item.fileName == null || item.fileName.isEmpty())
            item.fileName = new java.io.File(item.sdcardPath).getName();
        if (item.fileSize == null || item.fileSize.isEmpty())
            item.fileSize = String.valueOf(new java.io.File(item.sdcardPath).length());
        item.attachmemt = com.ms.engage.utils.Utility.getAttachment(item, item.id, "", "");
        pickedFiles.add(item);
        LinearLayout row = findViewById(R.id.attachment_layout);
        if (row != null) {
            row.setOrientation(LinearLayout.VERTICAL);
            TextView name = new TextView(this);
            name.setText(item.fileName);
            name.setPadding(16, 8, 16, 8);
            row.addView(name);
            row.setVisibility(View.VISIBLE);
        }
        if (pickedFilesListener == null)
            pickedFilesListener = new MAUploadListenerImplementation();
        pickedFilesListener.processModel(new com.ms.engage.upload.MAUploadModel(null, item, item.id, "", ""));
    }
}
