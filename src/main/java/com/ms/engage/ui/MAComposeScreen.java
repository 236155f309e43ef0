package com.ms.engage.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Chronometer;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.microsoft.intune.mam.client.media.MAMMediaRecorder;
import com.ms.engage.Cache.Cache;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.CameraPreview;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.MAToolBar;
import com.ms.engage.widget.MentionMultiAutoCompleteTextView;
import com.ms.engage.widget.TextAwesome;
import com.ms.engage.widget.WaveFormView;

import app.touch.BackgroundTask;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;

import ms.imfusion.comm.MTransaction;
import ms.imfusion.comm.MResponse;
import ms.imfusion.model.MConversation;

/**
 * The conversation screen: the messages of one conversation from the cache, the message box and
 * its send button, older messages on scroll, audio and video talk recordings, message deletion and
 * the special effect animation of effect messages.
 */
public class MAComposeScreen extends EngageBaseActivity implements SpecialEffectListener, MediaRecorder.OnInfoListener,
        com.ms.engage.widget.reactions.ReactionView.SelectedReactionListener, com.ms.engage.callback.IFileUploadListener,
        SpecialMessageAdapter.OnSpecialMenuItemClickListener {

    /** Request code of the special message preview started from this screen. */
    public static final int RESULT_SPECIAL_EFFECT_PREVIEW = 1051;

    /** Page size of the older messages request. */
    private static final String PAGE_SIZE = "50";

    /**
     * Soft reference to this screen, set first thing in onMAMCreate; whoever reads it must allow
     * get() to return null once the referent has been cleared.
     */
    public SoftReference<MAComposeScreen> _instance;

    // ---- conversation and list ----
    public MConversation conv;
    /**
     * Taken from the conv_id extra, else from the colleague's id, and finally replaced by conv.id
     * once loadConversation has found or created the conversation.
     */
    public String convId;
    /**
     * The other member of a one-to-one chat: it serves as the conversation id when no conv_id
     * came, as the only member of a newly created chat, and is set from otherUserID by
     * updateSingleConversation while still null.
     */
    public String colleagueFelixID;
    /**
     * Binds conv's messages to the list; its messageList drives the empty label and gives the
     * paging id, and toBeDeleteMessage gives the selection count in the header.
     */
    public MessageListRecyclerView adapter;
    /** The message list; recyclerView and chatListView name the same view. */
    public RecyclerView messageRecyclerView;
    public RecyclerView recyclerView;
    public RecyclerView chatListView;
    /**
     * Built in onMAMCreate with stack-from-end, so a short conversation sits at the bottom next to
     * the message box.
     */
    public LinearLayoutManager linearLayoutManager;
    /**
     * -1 until a scroll state is stored; handleDelayedUpdate treats -1 like 0 and posts its
     * follow-up update in both cases.
     */
    public int scrollState = -1;
    public int index;
    public boolean scrollToBottomPending;
    public boolean forceScrollToBottom;
    public boolean scrollToTopRequested;
    public boolean messageInserted;
    public boolean isErrorInApiCalling;
    /**
     * Starts true; cacheModified clears it when an older-chats answer reports an error, and from
     * then on loadMoreChats sends no more requests.
     */
    public boolean hasMoreOlderChats = true;
    /**
     * Cleared, together with isLoadingMore, by every older-chats answer in cacheModified, whether
     * it succeeded or not.
     */
    public boolean isLoadingOlderChats;
    public boolean skipOlderChatsLoad;
    public boolean isLoadingMore;
    public boolean isLoadMoreDisabled;
    public String olderChatsOffset = "0";
    public View scrollDownButton;
    public View contentLayout;
    public boolean isBannerShown;

    // ---- deletion ----
    public boolean isDelete;
    public Dialog deleteConfirmDialog;
    public ActionMode actionMode;

    // ---- reactions and popups ----
    public int reactionItemPosition;
    public Object reactionItem;
    public com.ms.engage.widget.RelativePopupWindow reactionDialog;
    public PopupWindow popupWindow;
    public PopupWindow optionsPopup;

    // ---- message box ----
    /** The message box; messageEditText names the same view. */
    public MentionMultiAutoCompleteTextView messageInput;
    public MentionMultiAutoCompleteTextView messageEditText;
    public View sendButton;
    public boolean isSpeechIdle = true;

    // ---- bottom sheets and special menu ----
    public BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * Behavior of the recording sheet (talkLayout), which the talk row of the first sheet expands
     * once it has hidden the first sheet.
     */
    public BottomSheetBehavior<View> secondBottomSheetBehavior;
    public View talkSheetView;
    public View specialMenuLayout;
    public TextView specialMenuIcon;
    /**
     * Set to true by showLearnMoreScreen, recomputed from Cache.messageSettings after an option is
     * picked, and set to false when the option is removed.
     */
    public boolean isSpecialMenuSelected;
    public SpecialMessageAdapter specialMessageAdapter;

    // ---- special effect ----
    public boolean isEffectAnimationPlaying;
    /**
     * Fades lottie_view in over 300 ms; effectAnimator fades it out over 300 ms after a 2500 ms
     * delay, and the end of the fade-out resets the effect state.
     */
    public ValueAnimator effectStartAnimator;
    public ValueAnimator effectAnimator;
    public final Handler effectHandler = new Handler(Looper.getMainLooper());
    /**
     * Only makes lottie_view visible; resetEffectAnimation removes it from effectHandler, so a
     * pending show cannot bring the view back after a reset.
     */
    public Runnable effectRunnable;

    // ---- talk recording ----
    public boolean isRecording;
    /** 0 while the recorder runs. */
    public int recordingState;
    /** 0 audio, 2 video; recordingMode mirrors recordingType for the drag targets. */
    public int recordingType;
    public int recordingMode;
    /**
     * Filled by the long click listener; finishRecorder and releaseRecorder call stop on it only
     * while recordingState is 0, and releaseRecorder nulls it together with recorder.
     */
    public MAMMediaRecorder mediaRecorder;
    public MAMMediaRecorder recorder;
    /**
     * Audio output set by the long click listener and copied to audioFile; resetRecordingView
     * clears both fields after an audio recording.
     */
    public File recordingFile;
    public File audioFile;
    /**
     * Output path of the next video recording; it is chosen in onMAMCreate and chosen again each
     * time resetRecordingView runs for a video.
     */
    public String videoFilePath = "";
    public MAToolBar headerBar;
    public Chronometer chronometer;
    public Chronometer recordingChronometer;
    public SeekBar seekBar;
    public SeekBar recordingProgressBar;
    public WaveFormView waveFormView;
    public WaveFormView micBars;
    public TextView recordingStatusText;
    /**
     * The text the layout gives txt_record_hint, saved in onMAMCreate so that resetRecordingView
     * can put it back after finishRecorder has replaced it with the completed label.
     */
    private CharSequence recordHint;
    public Camera camera;
    public int cameraOrientation;
    public CameraPreview cameraPreview;
    /** Drives the recording progress; recordingHandler names the same handler. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Handler recordingHandler = handler;
    /**
     * An ActionRunnable made in onMAMCreate; releaseRecorder removes it from handler, so once the
     * recorder is gone nothing still pending on that handler runs it.
     */
    public Runnable progressRunnable;
    public Handler amplitudeHandler;
    public Handler uiHandler;
    public Handler cameraErrorHandler;

    @Override
    public void onMAMCreate(Bundle savedInstanceState) {
        super.onMAMCreate(savedInstanceState);
        _instance = new SoftReference<>(this);
        setContentView(R.layout.conversation_main_layout);
        headerBar = new MAToolBar(this, findViewById(R.id.oc_header_layout));

        Intent intent = getIntent();
        // conv_id takes precedence; conv_name, with convName as its fallback, names a newly
        // created conversation or a cached one that has no name yet.
        convId = intent.getStringExtra("conv_id");
        colleagueFelixID = intent.getStringExtra("colleague_felix_id");
        String name = intent.getStringExtra("conv_name");
        if (name == null) {
            name = intent.getStringExtra("convName");
        }
        loadConversation(intent.getStringExtra("userIds"), name);

        amplitudeHandler = new ComposeHandler(this, 0);
        uiHandler = new ComposeHandler(this, 1);
        cameraErrorHandler = new ComposeHandler(this, 1);
        progressRunnable = new ActionRunnable(this, 4);

        contentLayout = findViewById(R.id.oc_conv_main_layout);
        scrollDownButton = findViewById(R.id.go_down);
        messageRecyclerView = findViewById(R.id.chat_messages_list);
        recyclerView = messageRecyclerView;
        chatListView = messageRecyclerView;
        linearLayoutManager = new SafeLinearLayoutManager(this, this);
        linearLayoutManager.setStackFromEnd(true);
        messageRecyclerView.setLayoutManager(linearLayoutManager);
        // conv can still be null here when neither intent id leads to a conversation; o0 later
        // hands the adapter the cache's current copy.
        adapter = new MessageListRecyclerView(this, messageRecyclerView, conv, mHandler, this);
        messageRecyclerView.setAdapter(adapter);
        messageRecyclerView.addOnScrollListener(new MessageScrollListener(this));

        View editLayout = findViewById(R.id.edit_layout);
        messageInput = editLayout.findViewById(R.id.compose_message_edit_text);
        messageEditText = messageInput;
        // the box holds the comments' plain field too; the chat writes in the mention field, without the comments' hint
        messageInput.setVisibility(View.VISIBLE);
        messageInput.setHint(null);
        editLayout.findViewById(R.id.message_edit_text).setVisibility(View.GONE);
        sendButton = editLayout.findViewById(R.id.send_btn_lyt);
        if (conv != null && conv.chatTypedMessage != null) {
            messageInput.setText(conv.chatTypedMessage);
        }
        messageInput.addTextChangedListener(new FormTextWatcher(this, 7));
        messageInput.setOnTouchListener(new ComposeTouchListener(this, 1));
        sendButton.setOnClickListener(v -> {
            String text = messageInput.getText().toString().trim();
            // The trimmed text only decides whether anything is sent; sendMessage trims again for
            // its own check and sends the untrimmed text it was given, which here is already
            // trimmed.
            if (!text.isEmpty()) {
                sendMessage(text, false);
            } else {
                // nothing is sent: the user is told what is missing
                MAToast.makeText(this, getString(R.string.str_Enter, getString(R.string.str_message).toLowerCase()), Toast.LENGTH_SHORT);
            }
        });

        seekBar = findViewById(R.id.seekBar);
        recordingProgressBar = seekBar;
        waveFormView = findViewById(R.id.wave);
        micBars = waveFormView;
        chronometer = findViewById(R.id.txt_timer_start);
        recordingChronometer = chronometer;
        recordingStatusText = findViewById(R.id.txt_record_hint);
        recordHint = recordingStatusText.getText();
        // A path exists before the first video recording, because attachVideoFile and
        // stopVideoRecording read it and resetRecordingView only renews it afterwards.
        videoFilePath = newVideoFilePath();
        cameraPreview = new CameraPreview(this, (android.view.SurfaceView) findViewById(R.id.camera_view));
        RecordingLongClickListener recordingListener = new RecordingLongClickListener(this);
        // Both record buttons share this listener, so audio and video differ only in what
        // RecordingLongClickListener does with the view that was clicked.
        View.OnLongClickListener startRecording = v -> {
            boolean handled = recordingListener.onLongClick(v);
            // The long click fills the recorder fields; the drag targets read them under these names.
            recordingMode = recordingType;
            recorder = mediaRecorder;
            audioFile = recordingFile;
            recordingChronometer = chronometer;
            recordingProgressBar = seekBar;
            micBars = waveFormView;
            return handled;
        };
        findViewById(R.id.start_audio_recording).setOnLongClickListener(startRecording);
        findViewById(R.id.start_video_recording).setOnLongClickListener(startRecording);

        talkSheetView = findViewById(R.id.layout_bottom_sheet);
        // The attachment options are inflated into the sheet before the special menu row and its
        // icon are looked up in it.
        LayoutInflater.from(this).inflate(R.layout.attachment_option_layout, (ViewGroup) talkSheetView, true);
        specialMenuLayout = talkSheetView.findViewById(R.id.add_special_message);
        specialMenuIcon = talkSheetView.findViewById(R.id.icon_spcl_menu);
        // The callbacks are kept in fields because setSheetState calls them directly for a sheet
        // whose behavior is not attached to a CoordinatorLayout.
        talkSheetCallback = new ComposeBottomSheetCallback(this);
        bottomSheetBehavior = sheetBehavior(talkSheetView, talkSheetCallback);
        talkLayout = findViewById(R.id.talk_layout);
        recordSheetCallback = new BottomSheetStateCallback2(this);
        secondBottomSheetBehavior = sheetBehavior(talkLayout, recordSheetCallback);
        // The talk row swaps sheets: the options sheet hides first, then the recording sheet
        // expands.
        talkSheetView.findViewById(R.id.add_talk_layout).setOnClickListener(v -> {
            hideBottomSheet();
            setSheetState(secondBottomSheetBehavior, talkLayout, recordSheetCallback, BottomSheetBehavior.STATE_EXPANDED);
        });
        findViewById(R.id.dim_layout).setOnTouchListener(new ComposeTouchListener(this, 2));
        RecyclerView specialList = findViewById(R.id.special_message_rv);
        specialList.setLayoutManager(new LinearLayoutManager(this));
        // These keys are the strings onSpecialMenuItemClicked switches on; a key without its own
        // case, such as "special", takes its default branch, the effect preview.
        specialMessageAdapter = new SpecialMessageAdapter(
                java.util.Arrays.asList("important", "special", "self_destroy", "read_recipt"), this);
        specialList.setAdapter(specialMessageAdapter);
        specialMenuLayout.setOnClickListener(new ComposeScreenClickListener(this, 1));

        setupEffectAnimation();
        refreshToolbar();
        updateFooterBar();
        new BackgroundTask(this, 5).execute();
    }

    /** The conversation of the intent from the cache; a new one is added for the given members. */
    private void loadConversation(String userIds, String name) {
        MAConversationCache cache = MAConversationCache.getInstance();
        // The conversation is looked up first under the intent's conv_id.
        if (convId != null) {
            conv = cache.getConversationFromMaster(convId);
        }
        // Only when no conv_id came at all: a one-to-one chat is looked up under the colleague's
        // id.
        if (conv == null && convId == null && colleagueFelixID != null) {
            convId = colleagueFelixID;
            conv = cache.getConversationFromMaster(convId);
        }
        // Still not cached: a new chat is created from userIds split on commas, else from the
        // colleague alone, else with no members; for example userIds "a,b" gives the members {a,
        // b}.
        if (conv == null && convId != null) {
            String[] members = userIds != null && !userIds.isEmpty() ? userIds.split(",")
                    : colleagueFelixID != null ? new String[]{colleagueFelixID} : new String[0];
            conv = cache.addChat(convId, members, this, true, true, name);
        }
        // A name from the intent only fills a missing name and never replaces the cached one.
        if (conv != null && name != null && conv.name == null) {
            conv.name = name;
        }
        if (conv != null) {
            conv.isOpen = true;
            // The screen then uses the id the conversation itself carries for every later request.
            convId = conv.id;
            // an open conversation is one of the recent chats, which its messages' answers fill
            if (Cache.getConversation(convId) != conv) {
                Cache.getInstance().addChat(conv);
            }
        }
    }

    /**
     * Reads the conversation again (in the background) and shows its messages; a stale conversation (new, listed or
     * restored, its messages not fetched) asks for its latest messages.
     */
    public void o0() {
        // Without an id there is nothing to read, and the list keeps what it currently shows.
        if (convId == null) {
            return;
        }
        MConversation cached = MAConversationCache.getInstance().getConversationFromMaster(convId);
        // On a cache miss the current conv stays and nothing is marked as read.
        if (cached != null) {
            conv = cached;
            MAConversationCache.getInstance().markAllAsRead(convId);
        }
        // The stale flag is cleared before the request goes out, so a second o0 before the answer
        // arrives does not send it again.
        if (conv != null && conv.isDataStale) {
            conv.isDataStale = false;
            RequestUtility.sendOlderChatsRequest(this, convId, "", PAGE_SIZE, this, getIHttpTransactionListener(), hasMoreOlderChats);
        }
        runOnUiThread(() -> {
            // The adapter is only changed on the UI thread and is skipped while the list computes
            // a layout, because RecyclerView rejects data changes during that pass; the skipped
            // refresh waits for the next call.
            if (adapter != null && messageRecyclerView != null && !messageRecyclerView.isComputingLayout()) {
                adapter.setMessageData(conv);
                adapter.notifyDataSetChanged();
                showEmptyLabel();
                messageRecyclerView.post(new ComposeScreenUpdateRunnable(this, 5));
            }
        });
    }

    private void showEmptyLabel() {
        // The label shows only when the adapter exists and holds no messages; a layout without the
        // label is left alone.
        View empty = findViewById(R.id.messenger_empty_list_label);
        if (empty != null) {
            empty.setVisibility(adapter != null && adapter.messageList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    // ---- sending ----

    /** Adds the message to the conversation at once and sends it over the socket or http. */
    public void sendMessage(String text, boolean isImportant) {
        // Blank text or no conversation returns before anything changes.
        if (conv == null || text == null || text.trim().isEmpty()) {
            return;
        }
        // Offline, the message is never added and the box is not cleared, so the user keeps the
        // text and can try again.
        if (!Utility.isNetworkAvailable(getApplicationContext())) {
            MAToast.makeText(this, getString(R.string.network_error), Toast.LENGTH_LONG);
            return;
        }
        // One millisecond value serves as the message id, its time, the conversation's last
        // activity and the id sent in postData.
        long now = System.currentTimeMillis();
        EngageMMessage message = new EngageMMessage(Engage.felixId, String.valueOf(now), text.getBytes(),
                (byte) 0, (byte) 1, now, Engage.myFullName);
        message.conv = conv;
        // Added before the request, so the list shows the message while it is being sent.
        conv.addMessage(message);
        conv.lastMessage = message;
        conv.setLastActiveAt(now);
        conv.chatTypedMessage = null;
        // Positions count: session, conversation, sender, "chat" or "groupchat", message id,
        // sender name, text, importance, two empty strings, "true"; only ampersands are escaped,
        // so "a&b" goes out as "a&amp;b".
        String[] postData = new String[]{Engage.sessionId, convId, Engage.felixId,
                conv.isGroup ? "groupchat" : "chat", String.valueOf(now), Engage.myFullName,
                text.replaceAll("&", "&amp;"), String.valueOf(isImportant), "", "", "true"};
        RequestUtility.sendChatMsgOverHttpInBackground(postData, message, this, getIHttpTransactionListener());
        messageInput.setText("");
        forceScrollToBottom = true;
        messageRecyclerView.post(new ComposeScreenUpdateRunnable(this, 12));
        showEmptyLabel();
    }

    /** The recorded talk file goes out as a message of the conversation. */
    public void attachAudioFile() {
        // A missing file sends nothing, but the recording view is reset either way.
        if (audioFile != null && audioFile.exists()) {
            sendFileMessage(audioFile);
        }
        resetRecordingView(true);
    }

    public void attachVideoFile() {
        // Same steps as attachAudioFile for the file at videoFilePath; the reset also picks a new
        // path for the next recording.
        File file = new File(videoFilePath);
        if (file.exists()) {
            sendFileMessage(file);
        }
        resetRecordingView(false);
    }

    /** Files waiting for their upload, by path, until their message can be sent with the attachment id. */
    private final java.util.HashMap<String, EngageMMessage> pendingUploads = new java.util.HashMap<>();

    /** Shows the file as a message at once and queues its upload; the message is sent once uploaded. */
    private void sendFileMessage(File file) {
        if (conv == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // The file's name stands as the message text until the upload answers; mLink keeps the
        // local path, which also keys pendingUploads and the upload transaction.
        EngageMMessage message = new EngageMMessage(Engage.felixId, String.valueOf(now), file.getName().getBytes(),
                (byte) 0, (byte) 1, now, Engage.myFullName);
        message.conv = conv;
        message.mLink = file.getAbsolutePath();
        conv.addMessage(message);
        conv.lastMessage = message;
        conv.setLastActiveAt(now);
        // Entered before the upload is queued, so its answer always finds the entry.
        pendingUploads.put(file.getAbsolutePath(), message);
        // The transaction gets the upload url and the file's path and name, with this screen as
        // its listener.
        String[] params = {FileUtility.getFileUploadUrl(), file.getAbsolutePath(), "DEADBEEF", file.getName()};
        com.ms.engage.handler.TransactionQManager.getInstance().addUploadAttToQueue(
                new com.ms.engage.model.UploadTransaction(32, params, this, file.getAbsolutePath()));
        messageRecyclerView.post(new ComposeScreenUpdateRunnable(this, 12));
        showEmptyLabel();
    }

    @Override
    public void OnUploadStarted(Object transaction, Object caller) {
        // Posted to mHandler rather than run in place, so the loader changes run on that handler's
        // thread whatever thread reports the upload.
        mHandler.post(this::showLoader);
    }

    @Override
    public void OnUploadSuccess(Object fileData) {
        mHandler.post(this::dismissProgress);
    }

    @Override
    public void OnUploadFailure(String error) {
        mHandler.post(() -> {
            dismissProgress();
            // A null error falls back to the generic network message.
            MAToast.makeText(this, error != null ? error : getString(R.string.network_error), Toast.LENGTH_LONG);
        });
    }

    @Override
    public void OnUploadCancel() {
        mHandler.post(this::dismissProgress);
    }

    /** The upload's answer (a table whose extra_info is json with the attachment id): the file's message goes out. */
    @Override
    public void onUploadFileHandled(Object data, Object responseType) {
        // Anything other than a map reported as "hashtable" counts as a failed upload.
        if (!(data instanceof java.util.Map) || !"hashtable".equalsIgnoreCase(String.valueOf(responseType))) {
            OnUploadFailure(null);
            return;
        }
        java.util.Map table = (java.util.Map) data;
        Object info = table.get("extra_info");
        Object path = table.get("file_path");
        // The answer's file_path picks its message; if none matches and exactly one upload is
        // waiting, that one is taken, so a single pending video is matched even by an answer
        // without a path.
        EngageMMessage message = path != null ? pendingUploads.remove(String.valueOf(path)) : null;
        if (message == null && pendingUploads.size() == 1) {
            String only = pendingUploads.keySet().iterator().next();
            message = pendingUploads.remove(only);
        }
        String attachmentId = null;
        try {
            // "id" is preferred over "attachment_id"; a null extra_info becomes the text "null",
            // which fails to parse and leaves the id null.
            org.json.JSONObject json = new org.json.JSONObject(String.valueOf(info));
            attachmentId = json.optString("id", json.optString("attachment_id", null));
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        // Without both a matched message and a non-empty id, nothing is sent and the failure path
        // runs.
        if (message == null || attachmentId == null || attachmentId.isEmpty()) {
            OnUploadFailure(null);
            return;
        }
        // The message keeps its own id and its file-name text, with importance "false" and the
        // attachment id in the tenth position.
        String[] postData = new String[]{Engage.sessionId, convId, Engage.felixId,
                conv.isGroup ? "groupchat" : "chat", message.id, Engage.myFullName,
                new String(message.data).replaceAll("&", "&amp;"), "false", "", attachmentId, "true"};
        RequestUtility.sendChatMsgOverHttpInBackground(postData, message, this, getIHttpTransactionListener());
        mHandler.post(this::dismissProgress);
    }

    /** A confirmed request of a confirm dialog: send the text, or delete the given messages. */
    public void proceedWithRequest(int requestType, String text, ArrayList items, boolean flag) {
        // Type 0 sends the text with flag as its importance; any other type deletes, with flag
        // passed on to the delete request.
        if (requestType == 0) {
            sendMessage(text, flag);
            return;
        }
        // Ids are joined with a trailing comma, so messages 7 and 9 give "7,9,"; items that are
        // not messages are skipped.
        StringBuilder ids = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                if (item instanceof EngageMMessage) {
                    ids.append(((EngageMMessage) item).id).append(',');
                }
            }
        }
        // Without message ids no request goes out and no progress dialog opens.
        if (ids.length() > 0) {
            showProgressDialog();
            RequestUtility.sendDeleteConversationMultipleMessageRequest(convId, ids.toString(), flag, this);
        }
    }

    // ---- list updates ----

    public void loadMoreChats() {
        // With no page to ask for, the loading flag and the loader are cleared here, since no
        // answer will come back to clear them.
        if (conv == null || adapter == null || adapter.messageList.isEmpty() || !hasMoreOlderChats) {
            isLoadingMore = false;
            dismissProgress();
            return;
        }
        // The id of the first row in the list is the paging key for the next page of 50.
        RequestUtility.sendOlderChatsRequest(this, convId, adapter.messageList.get(0).id, PAGE_SIZE, this,
                getIHttpTransactionListener(), hasMoreOlderChats);
    }

    public void showLoader() {
        View progress = findViewById(R.id.progress_bar_view);
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    public void dismissProgress() {
        // Hides both the inline loader and the progress dialog, so it closes whichever of
        // showLoader or showProgressDialog opened one.
        View progress = findViewById(R.id.progress_bar_view);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
        dismissProgressDialog();
    }

    public void refreshMessageList() {
        if (adapter != null) {
            adapter.setMessageData(conv);
            adapter.notifyDataSetChanged();
        }
        showEmptyLabel();
    }

    public void handleDelayedUpdate() {
        refreshMessageList();
        // The posted follow-up runs only while the scroll state is 0 or -1, not while the list is
        // moving.
        if (scrollState == 0 || scrollState == -1) {
            messageRecyclerView.post(new ComposeScreenUpdateRunnable(this, 10));
        }
    }

    public void updateGroupConversation(MConversation conversation) {
        conv = conversation;
        refreshToolbar();
    }

    public void updateSingleConversation(MConversation conversation) {
        conv = conversation;
        // The colleague id is taken from the conversation only when none is held and otherUserID
        // is non-empty; an id already held is never replaced.
        if (colleagueFelixID == null && conversation.otherUserID != null && !conversation.otherUserID.isEmpty()) {
            colleagueFelixID = conversation.otherUserID;
        }
        refreshToolbar();
    }

    public void onConversationUpdated() {
        refreshMessageList();
        updateFooterBar();
    }

    /** The header shows the conversation's name, or the count of selected messages while deleting. */
    public void refreshToolbar() {
        // Without a deletion in progress or a name, the title stays as it was.
        if (isDelete && adapter != null) {
            setTitle(String.valueOf(adapter.toBeDeleteMessage.size()));
        } else if (conv != null && conv.name != null) {
            setTitle(conv.name);
        }
        // the header bar shows the title, with the back arrow; the title opens the conversation's details
        headerBar.setActivityName(String.valueOf(getTitle()), this, true);
        headerBar.getTitleView().setOnClickListener(new ComposeScreenClickListener(this, 4));
        // a group's header adds members to it
        headerBar.removeAllActionViews();
        if (conv != null && conv.isGroup) {
            headerBar.setTextAwesomeButtonAction(R.drawable.action_add, R.string.far_fa_plus_circle, v -> openAddMembers());
            headerBar.setTextButtonAction(0, getString(R.string.members_txt), v -> openMembers());
        }
    }

    /** The group's members, as opened from its chat (the chat's header adds them): a member is taken off it there (273). */
    public void openMembers() {
        Intent intent = new Intent(this, ProjectMembersScreen.class);
        intent.putExtra("projectId", convId);
        intent.putExtra("fromAdhocChat", true);
        isActivityPerformed = true;
        startActivity(intent);
    }

    /** The coworker picker of the add-and-invite flow, for this group: the coworkers picked on Done are added to it (267). */
    public void openAddMembers() {
        Intent intent = new Intent(this, MAAddInviteColleagueScreen.class);
        intent.putExtra("projectId", convId);
        intent.putExtra("list_type", AddCoworkerScreen.LIST_TYPE_INVITE_MEMBERS);
        intent.putExtra("isAdhoc", true);
        intent.putExtra("canServerSearch", true);
        isActivityPerformed = true;
        startActivity(intent);
    }

    /** The message box shows unless messages are being selected for deletion. */
    public void updateFooterBar() {
        findViewById(R.id.edit_layout).setVisibility(isDelete ? View.GONE : View.VISIBLE);
        // The delete layout is looked up with a null check and is left alone when the layout lacks
        // it.
        View deleteLayout = findViewById(R.id.delete_message_layout);
        if (deleteLayout != null) {
            deleteLayout.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        }
    }

    /** The header opens the conversation's details: a group's settings (name, members), a coworker's profile. */
    public void onHeaderActionClick() {
        if (conv == null) {
            return;
        }
        // Only a one-to-one chat with a known colleague takes the profile path; every other case,
        // including a one-to-one chat without a colleague id, opens the group settings.
        if (!conv.isGroup && colleagueFelixID != null) {
            mHandler.post(new ComposeScreenUpdateRunnable(this, 0));
            return;
        }
        Intent intent = new Intent(this, MAGroupSettingsScreen.class);
        intent.putExtra("projectId", convId);
        intent.putExtra("canInvite", conv.canInviteMembers);
        isActivityPerformed = true;
        startActivityForResult(intent, GROUP_SETTINGS);
    }

    /** The request code of a group's settings, which close with 1015 once the user left or deleted the group. */
    static final int GROUP_SETTINGS = 1015;

    @Override
    public void onMAMActivityResult(int requestCode, int resultCode, Intent data) {
        super.onMAMActivityResult(requestCode, resultCode, data);
        if (requestCode == GROUP_SETTINGS && resultCode == 1015) {
            // the group is gone for the user: its chat closes too
            isActivityPerformed = true;
            finish();
        }
    }

    /** Shows the special messages (effects) the conversation can send, over the message list. */
    public void showLearnMoreScreen() {
        Utility.hideKeyboard(this);
        isSpecialMenuSelected = true;
        findViewById(R.id.layout_special_message).setVisibility(View.VISIBLE);
        refreshPreview();
        showBottomSheet();
    }

    public void toggleRightDrawer() {
        androidx.drawerlayout.widget.DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer == null) {
            return;
        }
        // Toggles the drawer at the end edge; a layout without drawer_layout ignores the call.
        if (drawer.isDrawerOpen(android.view.Gravity.END)) {
            drawer.closeDrawer(android.view.Gravity.END);
        } else {
            drawer.openDrawer(android.view.Gravity.END);
        }
    }

    public void onAlertDismissed() {
        isAlertDialogShowing = false;
        // Focus goes back to the message box once the alert is gone.
        messageInput.requestFocus();
    }

    public void refreshPreview() {
        if (specialMessageAdapter != null) {
            specialMessageAdapter.refreshList();
        }
    }

    /** An option of the special menu: 1 important, 3 self destruct, 5 read receipt; "special" previews the effect. */
    @Override
    public void onSpecialMenuItemClicked(String type) {
        // The choice goes to the static Cache.messageSettings, so every reader of that field sees
        // it, not only this screen.
        switch (type) {
            case "important":
                Cache.messageSettings = 1;
                break;
            case "self_destroy":
                Cache.messageSettings = 3;
                break;
            case "read_recipt":
                Cache.messageSettings = 5;
                break;
            default:
                // A preview leaves messageSettings untouched, so the ack icon set below still
                // reflects any option chosen earlier.
                playEffectAnimation(conv != null ? conv.lastAnimatedMsgId : null, RESULT_SPECIAL_EFFECT_PREVIEW);
                break;
        }
        // 0 means no option; after a preview the flag is true only when an earlier option is still
        // set.
        isSpecialMenuSelected = Cache.messageSettings != 0;
        View ackIcon = findViewById(R.id.img_ack);
        if (ackIcon != null) {
            ackIcon.setVisibility(isSpecialMenuSelected ? View.VISIBLE : View.GONE);
        }
        refreshPreview();
        findViewById(R.id.layout_special_message).setVisibility(View.GONE);
        hideBottomSheet();
    }

    @Override
    public void onSpecialMenuItemRemoved() {
        Cache.messageSettings = 0;
        isSpecialMenuSelected = false;
        removePreviewIcon();
        findViewById(R.id.layout_special_message).setVisibility(View.GONE);
    }

    @Override
    public void removePreviewIcon() {
        View ackIcon = findViewById(R.id.img_ack);
        if (ackIcon != null) {
            ackIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleLeaveConversation(EngageMMessage message) {
        super.handleLeaveConversation(message);
        // Only a leave message for this conversation closes the screen; leave messages for other
        // conversations do not.
        if (message != null && message.conv != null && convId != null && convId.equals(message.conv.id)) {
            finish();
        }
    }

    @Override
    public MResponse cacheModified(MTransaction transaction) {
        MResponse response = transaction.mResponse;
        // Older-chats answers end any loading and dismiss the loader, and an error among them
        // stops further paging; a missing response leaves paging on.
        if (transaction.requestType == 257) {
            isLoadingOlderChats = false;
            isLoadingMore = false;
            if (response != null && response.isError) {
                hasMoreOlderChats = false;
            }
            mHandler.post(this::dismissProgress);
        }
        // Every successful answer, whatever its request type, posts a list update.
        if (response != null && !response.isError) {
            mHandler.post(new ComposeScreenUpdateRunnable(this, 14));
        }
        return response;
    }

    @Override
    public void refreshView() {
        o0();
    }

    /** A reaction picked in the reaction popup of a message: its count and the user's flag change. */
    @Override
    public void onSelectReaction(String action, com.ms.engage.widget.reactions.ReactionView.Emoticon emoticon) {
        if (reactionDialog != null && reactionDialog.isShowing()) {
            reactionDialog.dismiss();
        }
        // The message travels in the emoticon's action map; without it the popup still closes but
        // nothing else changes.
        if (emoticon == null || emoticon.actionMap == null || !(emoticon.actionMap.get("message") instanceof EngageMMessage)) {
            return;
        }
        EngageMMessage message = (EngageMMessage) emoticon.actionMap.get("message");
        // "undo" takes a reaction back: a like count of 3 becomes 2 and isLiked becomes false;
        // counts never drop below 0, so an undo at 0 stays at 0.
        int change = "undo".equals(emoticon.actionMap.get("type")) ? -1 : 1;
        boolean given = change > 0;
        // The title is matched after removing line breaks and lowering case, so "Ha\nha" becomes
        // "haha"; any other title, or none, counts as a like.
        String title = action == null ? "" : action.replace("\n", "").toLowerCase();
        switch (title) {
            case "superlike":
                message.superLikeCount = Math.max(0, message.superLikeCount + change);
                message.isSuperliked = given;
                break;
            case "haha":
                message.hahaCount = Math.max(0, message.hahaCount + change);
                message.isHaha = given;
                break;
            case "yay":
                message.yayCount = Math.max(0, message.yayCount + change);
                message.isYay = given;
                break;
            case "wow":
                message.wowCount = Math.max(0, message.wowCount + change);
                message.isWow = given;
                break;
            case "sad":
                message.sadCount = Math.max(0, message.sadCount + change);
                message.isSad = given;
                break;
            default:
                message.likeCount = Math.max(0, message.likeCount + change);
                message.isLiked = given;
                break;
        }
        if (adapter != null) {
            adapter.notifyListItemChanged(message);
        }
    }

    // ---- bottom sheets ----

    private BottomSheetBehavior.BottomSheetCallback talkSheetCallback;
    private BottomSheetBehavior.BottomSheetCallback recordSheetCallback;
    private View talkLayout;

    /** The sheet's behavior; outside a CoordinatorLayout it only keeps the state and the sheet is shown and hidden here. */
    private static BottomSheetBehavior<View> sheetBehavior(View sheet, BottomSheetBehavior.BottomSheetCallback callback) {
        BottomSheetBehavior<View> behavior;
        // BottomSheetBehavior.from throws for a view without CoordinatorLayout params, so such a
        // sheet gets a detached behavior and is shown and hidden through its visibility instead.
        if (sheet.getLayoutParams() instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) {
            behavior = BottomSheetBehavior.from(sheet);
            behavior.addBottomSheetCallback(callback);
        } else {
            behavior = new BottomSheetBehavior<>();
            sheet.setVisibility(View.GONE);
        }
        // Every sheet starts hidden.
        behavior.setHideable(true);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        return behavior;
    }

    private static void setSheetState(BottomSheetBehavior<View> behavior, View sheet,
                                      BottomSheetBehavior.BottomSheetCallback callback, int state) {
        // A coordinated sheet reports state changes to its callback by itself; a detached one has
        // its visibility and callback driven here by hand.
        behavior.setState(state);
        if (!(sheet.getLayoutParams() instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)) {
            sheet.setVisibility(state == BottomSheetBehavior.STATE_HIDDEN ? View.GONE : View.VISIBLE);
            callback.onStateChanged(sheet, state);
        }
    }

    public void showBottomSheet() {
        setSheetState(bottomSheetBehavior, talkSheetView, talkSheetCallback, BottomSheetBehavior.STATE_EXPANDED);
    }

    public void hideBottomSheet() {
        setSheetState(bottomSheetBehavior, talkSheetView, talkSheetCallback, BottomSheetBehavior.STATE_HIDDEN);
    }

    public void onBottomSheetExpanded() {
        Utility.hideKeyboard(this);
    }

    public void onTalkSheetHidden() {
        // Hiding the sheet while recording discards the recording (keep is false) instead of
        // sending it.
        if (isRecording) {
            if (recordingType == 2) {
                stopVideoRecording(this, false);
            } else {
                stopAudioRecording(this, false);
            }
        }
    }

    /** Dim alpha for a sheet offset, kept within 0..1. */
    public float getAlphaForSlideOffset(float offset) {
        // For example, an offset of 1.4 gives 1 and -0.2 gives 0.
        return Math.max(0f, Math.min(1f, offset));
    }

    // ---- special effect ----

    private void setupEffectAnimation() {
        // Both animators are built once, bound to lottie_view, and reused by every effect that
        // plays afterwards.
        View effectView = findViewById(R.id.lottie_view);
        effectStartAnimator = ObjectAnimator.ofFloat(effectView, "alpha", 0f, 1f);
        effectStartAnimator.setDuration(300);
        effectAnimator = ObjectAnimator.ofFloat(effectView, "alpha", 1f, 0f);
        effectAnimator.setStartDelay(2500);
        effectAnimator.setDuration(300);
        effectRunnable = () -> effectView.setVisibility(View.VISIBLE);
        effectAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                resetEffectAnimation();
            }
        });
    }

    @Override
    public void playEffectAnimation(String previousMessageTimestamp, int requestCode) {
        // While an effect plays, new requests are dropped, but a preview request always goes
        // ahead.
        if (isEffectAnimationPlaying && requestCode != RESULT_SPECIAL_EFFECT_PREVIEW) {
            return;
        }
        isEffectAnimationPlaying = true;
        if (conv != null) {
            // The value is stored as the conversation's lastAnimatedMsgId, which a later preview
            // passes back in.
            conv.lastAnimatedMsgId = previousMessageTimestamp;
        }
        messageRecyclerView.post(new ComposeScreenUpdateRunnable(this, 17));
    }

    public void resetEffectAnimation() {
        // Undoes the start of an effect: cancels a pending show, hides the view, clears the
        // playing flag and drops any requested orientation.
        effectHandler.removeCallbacks(effectRunnable);
        findViewById(R.id.lottie_view).setVisibility(View.GONE);
        isEffectAnimationPlaying = false;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    // ---- talk recording ----

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        // Only the max-duration event is handled, and the recording type picks the video or the
        // audio path.
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            if (recordingType == 2) {
                onVideoRecordingThresholdReached();
            } else {
                onAudioRecordingThresholdReached();
            }
        }
    }

    /** The 30 s limit: the recorder stops and the recording waits to be sent or dropped. */
    public void onAudioRecordingThresholdReached() {
        finishRecorder();
    }

    public void onVideoRecordingThresholdReached() {
        finishRecorder();
        if (camera != null) {
            camera.stopPreview();
        }
    }

    private void finishRecorder() {
        // Stops only a running recorder (state 0) and marks it 1; MediaRecorder.stop throws when
        // nothing was captured, and catching that lets the label still show completed. The
        // recorder is not released here.
        if (mediaRecorder != null && recordingState == 0) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            recordingState = 1;
        }
        if (chronometer != null) {
            chronometer.stop();
        }
        isRecording = false;
        // The drag targets compare this label with the completed string to tell a finished recording.
        recordingStatusText.setText(getString(R.string.completed));
    }

    private void releaseRecorder() {
        // resetRecordingView calls this again after a stop method has; the second call finds
        // mediaRecorder null and only clears the flags and callbacks.
        if (mediaRecorder != null) {
            if (recordingState == 0) {
                try {
                    mediaRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            mediaRecorder.release();
        }
        mediaRecorder = null;
        recorder = null;
        isRecording = false;
        // Back to 0 for the next recording; mediaRecorder is already null, so this running value
        // cannot lead to another stop.
        recordingState = 0;
        handler.removeCallbacks(progressRunnable);
        if (chronometer != null) {
            chronometer.stop();
        }
    }

    /** Where the next video recording is written. */
    private String newVideoFilePath() {
        return new File(FileUtility.getTempDocsFolder(this), FileUtility.getAttachmentFileName(2)).getAbsolutePath();
    }

    /** Stops the audio recording; keep sends the file, otherwise it is deleted. */
    public static void stopAudioRecording(MAComposeScreen screen, boolean keep) {
        // The recorder is released before the file is sent or deleted.
        screen.releaseRecorder();
        if (keep) {
            screen.attachAudioFile();
        } else {
            if (screen.audioFile != null && screen.audioFile.exists()) {
                screen.audioFile.delete();
            }
            screen.resetRecordingView(true);
        }
    }

    public static void stopVideoRecording(MAComposeScreen screen, boolean keep) {
        screen.releaseRecorder();
        // The preview callback is cleared before release and the field is nulled, so onMAMDestroy
        // no longer finds a camera to stop.
        if (screen.camera != null) {
            screen.camera.stopPreview();
            screen.camera.setPreviewCallback(null);
            screen.camera.release();
            screen.camera = null;
        }
        if (keep) {
            screen.attachVideoFile();
        } else {
            File file = new File(screen.videoFilePath);
            if (file.exists()) {
                file.delete();
            }
            screen.resetRecordingView(false);
        }
    }

    /** Puts the talk sheet back to its idle look after an audio (true) or video recording. */
    public void resetRecordingView(boolean audio) {
        releaseRecorder();
        // The saved hint replaces the completed label that finishRecorder set.
        recordingStatusText.setText(recordHint);
        recordingStatusText.setVisibility(View.VISIBLE);
        findViewById(R.id.preview).setVisibility(View.GONE);
        findViewById(R.id.arrow_up).setVisibility(View.GONE);
        findViewById(R.id.img_drag).setVisibility(View.GONE);
        findViewById(R.id.txt_msg_typ).setVisibility(View.VISIBLE);
        findViewById(R.id.start_audio_recording).setVisibility(View.VISIBLE);
        findViewById(R.id.start_video_recording).setVisibility(View.VISIBLE);
        // Only the bubble of the kind of recording being reset is hidden.
        findViewById(audio ? R.id.lyt_audio_bubble : R.id.lyt_video_bubble).setVisibility(View.GONE);
        if (seekBar != null) {
            seekBar.setProgress(0);
        }
        if (chronometer != null) {
            chronometer.setVisibility(View.GONE);
        }
        if (audio) {
            audioFile = null;
            recordingFile = null;
        } else {
            videoFilePath = newVideoFilePath();
        }
    }

    /** While in front, the screen is the one told of chat messages pushed on the socket. */
    @Override
    public void onMAMResume() {
        super.onMAMResume();
        // back from the group's settings, the header reads its name again (a rename there changes it)
        refreshToolbar();
        // The listener is set only when the push service exists.
        if (com.ms.engage.communication.PushService.getPushService() != null) {
            com.ms.engage.communication.PushService.getPushService().setGotIMListener(this);
        }
    }

    @Override
    public void onMAMPause() {
        super.onMAMPause();
        // Cleared only while this screen is still the listener, so a screen that took over in the
        // meantime keeps its registration.
        if (com.ms.engage.communication.PushService.getPushService() != null
                && com.ms.engage.communication.PushService.getPushService().gotIMListener == this) {
            com.ms.engage.communication.PushService.getPushService().setGotIMListener(null);
        }
        // Unsent text becomes the conversation's draft, which onMAMCreate puts back into the box.
        if (conv != null && messageInput != null) {
            conv.chatTypedMessage = messageInput.getText().toString();
        }
        // Leaving the screen in the middle of a recording discards that recording.
        if (isRecording) {
            onTalkSheetHidden();
        }
    }

    @Override
    public void onMAMDestroy() {
        // isOpen was set by loadConversation and is cleared here, so the conversation no longer
        // counts as open.
        if (conv != null) {
            conv.isOpen = false;
        }
        // a recording stopped at its time limit still holds the recorder and the camera
        if (mediaRecorder != null || camera != null) {
            if (recordingType == 2) {
                stopVideoRecording(this, false);
            } else {
                stopAudioRecording(this, false);
            }
        }
        // Pending effect and progress callbacks are dropped before the activity goes away.
        effectHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        super.onMAMDestroy();
    }

    /** Rows of the options popup: an icon and a title. */
    public static class CustomOptionAdapter extends BaseAdapter {
        public final ArrayList<String> titles;
        public final ArrayList<Integer> icons;
        public final LayoutInflater inflater;

        /**
         * titles and icons are parallel lists; titles alone set the count, so rows beyond the end
         * of icons show no icon.
         */
        public CustomOptionAdapter(android.content.Context context, ArrayList<String> titles, ArrayList<Integer> icons) {
            this.titles = titles;
            this.icons = icons;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Object getItem(int position) {
            return titles.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are reused: a new view stores its holder as its tag, and a recycled view reads
            // that holder back.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.bottom_sub_menu_item, parent, false);
                holder = new ViewHolder();
                holder.iconLayout = convertView.findViewById(R.id.icon_layout);
                holder.img = convertView.findViewById(R.id.menuIcon);
                holder.title = convertView.findViewById(R.id.name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.title.setText(titles.get(position));
            if (holder.img != null && position < icons.size()) {
                // Each icon is a string resource id, shown as the text of the TextAwesome view.
                holder.img.setText(icons.get(position));
            }
            return convertView;
        }

        public static class ViewHolder {
            public RelativeLayout iconLayout;
            public TextAwesome img;
            public TextView title;

            @Override
            @NotNull
            public String toString() {
                // The row's title text, or an empty string when no title view was found.
                TextView textView = this.title;
                if (textView != null) {
                    return textView.getText().toString();
                }
                return "";
            }
        }
    }
}
