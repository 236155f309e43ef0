/*
 * Adapts a conversation's messages into RecyclerView rows. setMessageData copies the non-deleted
 * EngageMMessage entries into messageList, and every position is converted through headerOffset so
 * that an optional header row can sit at position 0. getItemViewType picks a row kind from the
 * sender and the file's content type. onCreateViewHolder inflates the matching layout into a
 * holder that keeps this adapter, and onBindViewHolder fills the row and attaches listener objects
 * built with this adapter. Selection, audio and video state live in shared fields that binding and
 * the action methods both read, so each change is followed by a notify call. Download events
 * arrive through IFileDownloadListener and redraw the whole list on the UI thread.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MFile;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.R$string;
import com.ms.engage.callback.IFileDownloadListener;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.DownloadTransaction;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.DottedProgressBar;
import com.ms.engage.widget.MAToast;
import com.ms.engage.widget.WaveFormView;

import java.io.File;
import java.util.ArrayList;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.model.MConversation;
import ms.imfusion.model.MMessage;

/**
 * The compose screen's message list: one row per message of the conversation, an optional header
 * row (the "loading earlier messages" bar) at position 0, and the selection, forward, pick, audio
 * and video state the row listeners act on.
 */
public class MessageListRecyclerView extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IFileDownloadListener {

    /** Rows hand a long press to the screen through this. */
    public interface OnMessageLongClickListener {
        void onMessageLongClick(View itemView, int position);
    }

    /**
     * Row kinds returned by getItemViewType. TYPE_HEADER is also returned for any position that
     * has no message, and onCreateViewHolder's default branch serves TYPE_LEFT_TEXT.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_LEFT_TEXT = 1;
    private static final int TYPE_RIGHT_TEXT = 2;
    private static final int TYPE_LEFT_AUDIO = 3;
    private static final int TYPE_RIGHT_AUDIO = 4;
    private static final int TYPE_LEFT_VIDEO = 5;
    private static final int TYPE_RIGHT_VIDEO = 6;
    private static final int TYPE_ACK = 7;

    /** Ids of the self-destruct timers; the newest timer of a row owns the row's timer text. */
    public static int timerCounter = 0;

    /**
     * context and activity are the same object, as are recyclerView and listView; both names are
     * kept as fields.
     */
    public final Context context;
    public final Activity activity;
    public final RecyclerView recyclerView;
    public final RecyclerView listView;
    /**
     * Taken from the RecyclerView at construction. A null layout manager stays null, and any other
     * kind than LinearLayoutManager makes the cast throw.
     */
    public LinearLayoutManager layoutManager;
    public final Handler handler;
    /**
     * May be null; bindEffectReplay then hides every replay button.
     */
    public final SpecialEffectListener effectPlayer;
    /**
     * Not set by the constructor, so it stays null until a caller assigns it.
     */
    public OnMessageLongClickListener messageLongClickListener;

    /**
     * The conversation last given to setMessageData, possibly null; forwardMessage and pickMessage
     * then send a null convId.
     */
    public MConversation chat;
    /** Ids of the messages whose acknowledgment was already asked for: one request per message. */
    public final java.util.HashMap<String, String> ackRequestedMap = new java.util.HashMap<>();
    /** Takes the answers of the requests the rows send: the screen, when it listens for them. */
    public final ICacheModifiedListener cacheListener;
    /**
     * The rows' messages in conversation order, with deleted ones left out; a row's position is
     * its index plus headerOffset().
     */
    public final ArrayList<EngageMMessage> messageList = new ArrayList<>();
    /**
     * Self-destructing messages whose countdown was started in onBindViewHolder; each one is added
     * at most once.
     */
    public final ArrayList<EngageMMessage> timedMessages = new ArrayList<>();
    /**
     * The current selection. toggleSelection keeps selection mode on while it is non-empty, and
     * bindCheckBox and the row background both read it.
     */
    public final ArrayList<EngageMMessage> toBeDeleteMessage = new ArrayList<>();
    /**
     * Folder name read once from resources; downloaded documents are looked up under it by file
     * name.
     */
    public final String sdcard_docs_downloaded_path;
    /**
     * Adapter position of a row taken out of messageList, or -1 when there is none;
     * refreshMessages consumes it and resets it.
     */
    public int removedPosition = -1;

    // Selection mode is read under both names by the row listeners; both always hold the same value.
    public boolean selectionMode;
    public boolean isSelectionMode;
    public boolean forwardMode;
    public boolean isPickMode;
    public boolean isLongClicked;
    public boolean isDeleted;
    /**
     * Whether position 0 is the header row. Changing it shifts every message's position by one,
     * and setHeaderbar does not redraw the list by itself.
     */
    private boolean headerbar;

    /**
     * Wave view of the playing audio row; it is set when a playing row is bound and cleared by
     * stopAudioPlay.
     */
    public WaveFormView waveFormView;
    /**
     * Non-null only while an audio message is loaded; playAudioMessage creates it and
     * stopAudioPlay releases it.
     */
    public MediaPlayer mediaPlayer;
    public EngageMMessage playingAudioMessage;
    public Object playingAudioHolder;
    /**
     * Adapter position of the playing audio message, or -1 when nothing plays.
     */
    public int currentAudioPosition = -1;
    /**
     * Adapter position of the video last started by playVideo, or -1 before any video has played.
     */
    public int currentVideoPlayingPostion = -1;

    /**
     * Fills messageList from chat before returning, so the first layout already sees the rows.
     */
    public MessageListRecyclerView(Activity activity, RecyclerView recyclerView, MConversation chat, Handler handler, SpecialEffectListener effectPlayer) {
        this.activity = activity;
        this.context = activity;
        this.recyclerView = recyclerView;
        this.listView = recyclerView;
        this.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        this.handler = handler;
        this.effectPlayer = effectPlayer;
        // The activity doubles as the cache listener when it implements ICacheModifiedListener;
        // otherwise the field is null.
        this.cacheListener = activity instanceof ICacheModifiedListener ? (ICacheModifiedListener) activity : null;
        this.sdcard_docs_downloaded_path = activity.getString(R$string.sdcard_docs_downloaded_path);
        setMessageData(chat);
    }

    // ---- data ----

    /** Takes the conversation's messages (deleted ones left out) as the rows of the list. */
    public void setMessageData(MConversation conv) {
        // Stored even when null, so later reads of chat.id see the new conversation.
        this.chat = conv;
        // Cleared first, so a null conversation leaves the list empty.
        messageList.clear();
        if (conv == null) {
            return;
        }
        for (int i = 0; i < conv.convers.size(); i++) {
            MMessage message = conv.convers.get(i);
            // Only EngageMMessage entries become rows, and deleted ones are skipped, so a
            // messageList index can differ from the message's index in convers.
            if (message instanceof EngageMMessage && !message.isDeleted) {
                messageList.add((EngageMMessage) message);
            }
        }
    }

    public boolean getHeaderbar() {
        return headerbar;
    }

    public void setHeaderbar(boolean headerbar) {
        this.headerbar = headerbar;
    }

    /**
     * Returns 1 when the header row occupies position 0; every conversion between index and
     * position adds or subtracts this value.
     */
    private int headerOffset() {
        return headerbar ? 1 : 0;
    }

    /**
     * For example, with the header on, the third message (index 2) sits at position 3. A message
     * that is not in the list gives -1.
     */
    private int adapterPositionOf(EngageMMessage message) {
        int index = messageList.indexOf(message);
        return index < 0 ? -1 : index + headerOffset();
    }

    /**
     * The inverse of adapterPositionOf. Position 0 with the header on gives index -1 and so null,
     * which the callers take to mean the header row.
     */
    private EngageMMessage messageAt(int position) {
        int index = position - headerOffset();
        return index >= 0 && index < messageList.size() ? messageList.get(index) : null;
    }

    /**
     * A message is the user's own when its sender equals Engage.felixId; a null sender counts as
     * received.
     */
    private static boolean isMine(EngageMMessage message) {
        return message.sender != null && message.sender.equals(Engage.felixId);
    }

    /**
     * This is a substring match, so "audio/mpeg" counts as audio. A null file or a null content
     * type matches nothing.
     */
    private static boolean hasContentType(EngageMMessage message, String kind) {
        return message.mfile != null && message.mfile.contentType != null && message.mfile.contentType.contains(kind);
    }

    // ---- adapter ----

    @Override
    public int getItemCount() {
        // One row per message plus the header; for example, 5 messages with the header on give 6
        // rows.
        return messageList.size() + headerOffset();
    }

    @Override
    public int getItemViewType(int position) {
        EngageMMessage message = messageAt(position);
        // Only the header position, or a position out of range, has no message.
        if (message == null) {
            return TYPE_HEADER;
        }
        boolean mine = isMine(message);
        // Order matters here: audio and video files are checked before the acknowledgement row, so
        // a file message never becomes TYPE_ACK.
        if (hasContentType(message, "audio")) {
            return mine ? TYPE_RIGHT_AUDIO : TYPE_LEFT_AUDIO;
        }
        if (hasContentType(message, "video")) {
            return mine ? TYPE_RIGHT_VIDEO : TYPE_LEFT_VIDEO;
        }
        // For example, a received text with messageAckType 3 and no file gets TYPE_ACK, while the
        // same message sent by the user falls through to TYPE_RIGHT_TEXT.
        if (!mine && message.messageAckType > 0 && message.mfile == null) {
            return TYPE_ACK;
        }
        return mine ? TYPE_RIGHT_TEXT : TYPE_LEFT_TEXT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case TYPE_HEADER:
                // The header row is a bare MessageListHolder whose host and adapter are both this
                // adapter.
                return new MessageListHolder(inflater.inflate(R.layout.chat_loading_layout, parent, false), this, this);
            case TYPE_RIGHT_TEXT:
                return new ChatRightMessageViewHolder(this, inflater.inflate(R.layout.right_chat_layout, parent, false));
            case TYPE_LEFT_AUDIO:
                return new LeftAudioChatItemHolder(this, inflater.inflate(R.layout.left_audio_layout, parent, false));
            case TYPE_RIGHT_AUDIO:
                // The right-side audio row uses the base holder class with the right-side view
                // ids; the left side has a subclass with its ids built in.
                return new AudioChatItemHolder(this, inflater.inflate(R.layout.right_audio_layout, parent, false), R.id.right_audio_msg_txt, R.id.right_audio_check, R.id.right_audio_play_btn, R.id.right_waveView);
            case TYPE_LEFT_VIDEO:
                // The received video row uses the base video holder with the left-side ids; the
                // sent side has its own subclass.
                return new VideoChatItemHolder(this, inflater.inflate(R.layout.left_video_layout, parent, false), R.id.left_video_msg_txt, R.id.left_video_check, R.id.left_video_player);
            case TYPE_RIGHT_VIDEO:
                return new RightVideoChatItemHolder(this, inflater.inflate(R.layout.right_video_layout, parent, false));
            case TYPE_ACK:
                return new AckChatItemHolder(this, inflater.inflate(R.layout.ack_msg_bubble_layout, parent, false));
            default:
                // TYPE_LEFT_TEXT, and any unknown type, gets a plain MessageListHolder, and
                // onBindViewHolder finds its views by id on every bind.
                return new MessageListHolder(inflater.inflate(R.layout.left_chat_layout, parent, false), this, this);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header row has nothing to bind.
        EngageMMessage message = messageAt(position);
        if (message == null) {
            return;
        }
        View itemView = holder.itemView;
        // The row carries the message as its tag, as do several of its views; handleDownloadFlow
        // and the play button read the message back from the clicked view.
        itemView.setTag(message);
        // The long-press handler keeps the position it was given at bind time.
        itemView.setOnLongClickListener(new MessageLongClickHandler(this, itemView, position));
        // Selected rows get the highlight colour; every other row is reset to transparent, which
        // clears any highlight left on a recycled view.
        boolean selected = toBeDeleteMessage.contains(message);
        itemView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context,
                selected ? R.color.message_selected_bg_color : R.color.transparentColor));
        // The message text with its tags decoded, used by the text, ack and fallback captions.
        String text = Utility.decodeTags(message.toString());
        bindReactions(itemView, message);

        // LeftAudioChatItemHolder is an AudioChatItemHolder and RightVideoChatItemHolder is a
        // VideoChatItemHolder, so each falls into its base class's branch and is told apart inside
        // that branch.
        if (holder instanceof ChatRightMessageViewHolder) {
            ChatRightMessageViewHolder right = (ChatRightMessageViewHolder) holder;
            right.msgText.setText(text);
            right.msgText.setTag(message);
            right.msgText.setOnClickListener(new MessageActionClickListener3(this, 2));
            right.timeText.setText(message.strDateTime);
            bindCheckBox(right.checkBox, (ViewGroup) itemView, message);
            bindEffectReplay(right.replayButton, message, position);
        } else if (holder instanceof AudioChatItemHolder) {
            AudioChatItemHolder audio = (AudioChatItemHolder) holder;
            audio.msgText.setText(message.mfile != null ? message.mfile.name : text);
            audio.playButton.setTag(message);
            audio.playButton.setSelected(message.isPlaying == 1);
            // The message is read from the button's tag at click time, not taken from the
            // bind-time variable.
            audio.playButton.setOnClickListener(v -> playAudioMessage((EngageMMessage) v.getTag(), null));
            // isPlaying 1 marks the message that playAudioMessage started. Binding that row makes
            // it the current holder and wave view again, so a row recreated while scrolling takes
            // over the playing state.
            if (message.isPlaying == 1) {
                playingAudioHolder = audio;
                waveFormView = audio.waveView;
            }
            bindCheckBox(audio.checkBox, (ViewGroup) itemView, message);
            if (audio instanceof LeftAudioChatItemHolder) {
                updateAckStatus(((LeftAudioChatItemHolder) audio).ackStatusView, message, ((LeftAudioChatItemHolder) audio).audioLayout, position);
            }
        } else if (holder instanceof VideoChatItemHolder) {
            VideoChatItemHolder video = (VideoChatItemHolder) holder;
            video.msgText.setText(message.mfile != null ? message.mfile.name : text);
            video.videoPlayerView.setTag(null);
            if (video instanceof RightVideoChatItemHolder) {
                itemView.setOnClickListener(new RightVideoChatClickListener((RightVideoChatItemHolder) video, message));
            } else {
                // Received videos play in the row's own player; playVideo pauses the player on a
                // second tap.
                itemView.setOnClickListener(v -> playVideo(message, video.player));
            }
            bindCheckBox(video.checkBox, (ViewGroup) itemView, message);
        } else if (holder instanceof AckChatItemHolder) {
            AckChatItemHolder ack = (AckChatItemHolder) holder;
            ack.msgText.setText(text);
            ack.timeText.setText(message.strDateTime);
            // The progress bar is hidden again on every bind.
            ack.progressView.setVisibility(View.GONE);
            ack.tapHere.setTag(message);
            // The tap-here prompt stays visible until this user has acknowledged the message.
            ack.tapHere.setVisibility(message.haveIAcked ? View.GONE : View.VISIBLE);
            ack.tapHere.setOnClickListener(new MessageAckClickListener(this, message, ack, 0));
            bindCheckBox(ack.checkBox, (ViewGroup) itemView, message);
        } else {
            TextView msgText = itemView.findViewById(R.id.left_msg_txt);
            TextView timeText = itemView.findViewById(R.id.left_time_txt);
            TextView senderText = itemView.findViewById(R.id.left_sender_name_txt);
            msgText.setText(text);
            msgText.setTag(message);
            // A file downloads (or opens, once downloaded) and a link opens on a tap; a plain text only takes part in selection.
            if (message.mfile != null) {
                msgText.setOnClickListener(new MessageActionClickListener3(this, 0));
            } else if (message.mLink != null && !message.mLink.isEmpty()) {
                msgText.setOnClickListener(new MessageActionClickListener3(this, 4));
            } else {
                // Every holder that reaches this branch was made by onCreateViewHolder's default
                // case as a MessageListHolder, so the cast holds.
                msgText.setOnClickListener(new MessageClickListener2((MessageListHolder) holder, 2));
            }
            bindEffectReplay(itemView.findViewById(R.id.replay_btn_spl_msg), message, position);
            timeText.setText(message.strDateTime);
            if (senderText != null) {
                senderText.setText(message.fromUserName);
            }
            // The sender's photo, over their initials until it loads or when they have none.
            com.facebook.drawee.view.SimpleDraweeView picture = itemView.findViewById(R.id.left_profile_image);
            if (picture != null) {
                picture.getHierarchy().setPlaceholderImage(com.ms.engage.Cache.Cache.getDefaultDrawableFromMessageSenderName(context, message.fromUserName));
                // An empty URI leaves the initials placeholder showing, and a default photo is
                // treated the same as no photo.
                picture.setImageURI(message.senderImageUrl != null && !Utility.isDefaultPhoto(message.senderImageUrl) ? message.senderImageUrl : "");
            }
            bindCheckBox(itemView.findViewById(R.id.left_chat_check), (ViewGroup) itemView, message);
            // A read self-destructing message counts down in its bottom line.
            TextView bottomText = itemView.findViewById(R.id.left_txt_bottom);
            // Only a type-3 message that this user has already acknowledged, and that still has
            // time left, shows the countdown line.
            if (bottomText != null && message.messageAckType == 3 && message.haveIAcked && message.countDownTime > 0) {
                bottomText.setVisibility(View.VISIBLE);
                // The contains check keeps the message in timedMessages only once, even though
                // every rebind of the row starts another MessageRemovalTask.
                if (!timedMessages.contains(message)) {
                    timedMessages.add(message);
                }
                new MessageRemovalTask(this, message.countDownTime, 1000, bottomText, message, itemView, position).start();
            }
        }
    }

    /** Reactions under a message: each count shown opens the list of who reacted that way. */
    private void bindReactions(View itemView, EngageMMessage message) {
        // Rows whose layout has no reaction area skip this step.
        View holder = itemView.findViewById(R.id.reaction_view_holder);
        if (holder == null) {
            return;
        }
        // The three arrays line up by index: the image id, its count, and the action code passed
        // to that image's click listener.
        int[] ids = {R.id.reaction_like_img, R.id.reaction_superlike_img, R.id.reaction_haha_img, R.id.reaction_yay_img, R.id.reaction_wow_img, R.id.reaction_sad_img};
        int[] counts = {message.likeCount, message.superLikeCount, message.hahaCount, message.yayCount, message.wowCount, message.sadCount};
        int[] actions = {5, 7, 8, 9, 10, 11};
        int total = 0;
        for (int i = 0; i < ids.length; i++) {
            View image = holder.findViewById(ids[i]);
            total += counts[i];
            if (image != null) {
                image.setVisibility(counts[i] > 0 ? View.VISIBLE : View.GONE);
                image.setOnClickListener(new MessageActionClickListener2(this, message, actions[i]));
            }
        }
        TextView totalText = holder.findViewById(R.id.reaction_count_total);
        if (totalText != null) {
            // The sum of all six counts; for example, 2 likes and 1 wow show "3", with two images
            // visible.
            totalText.setText(String.valueOf(total));
        }
        // The whole area is hidden when no one has reacted.
        holder.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
        holder.setOnLongClickListener(new ReactionLongClickListener(this, 0));
    }

    /** A message sent with an effect can replay it from its replay button. */
    private void bindEffectReplay(View replayButton, EngageMMessage message, int position) {
        if (replayButton == null) {
            return;
        }
        // A replay needs both an effect name on the message and an effect player.
        boolean hasEffect = message.anim != null && !message.anim.isEmpty() && effectPlayer != null;
        replayButton.setVisibility(hasEffect ? View.VISIBLE : View.GONE);
        // The listener is removed when there is no effect, so a recycled button cannot replay
        // another message's effect.
        replayButton.setOnClickListener(hasEffect ? new MessageEffectClickListener(this, message, position, 0) : null);
    }

    private void bindCheckBox(CheckBox checkBox, ViewGroup container, EngageMMessage message) {
        // Layouts without a check box skip this step.
        if (checkBox == null) {
            return;
        }
        // Check boxes show only in selection mode, and they are ticked for the messages held in
        // toBeDeleteMessage.
        checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        checkBox.setChecked(toBeDeleteMessage.contains(message));
        checkBox.setOnClickListener(new MessageCheckClickListener(this, checkBox, container, message));
    }

    // ---- selection ----

    private void setSelectionMode(boolean on) {
        // Every write to the two flags in this class goes through this method.
        selectionMode = on;
        isSelectionMode = on;
    }

    /** Adds the message to the selection, or takes it out; selection mode lasts while something is selected. */
    public void toggleSelection(EngageMMessage message) {
        if (message == null) {
            return;
        }
        if (toBeDeleteMessage.contains(message)) {
            toBeDeleteMessage.remove(message);
        } else {
            toBeDeleteMessage.add(message);
        }
        // For example, toggling off the only selected message empties the list and turns selection
        // mode off.
        setSelectionMode(!toBeDeleteMessage.isEmpty());
    }

    /** The check box of a row was tapped: the row's highlight is already set, the list redraws the check boxes. */
    public void toggleMessageSelection(EngageMMessage message) {
        toggleSelection(message);
        // A full redraw, because entering or leaving selection mode shows or hides the check box
        // on every row.
        notifyDataSetChanged();
    }

    public void notifyListItemChanged(EngageMMessage message) {
        // Falls back to a full redraw when the message is no longer one of the rows.
        int position = adapterPositionOf(message);
        if (position >= 0) {
            notifyItemChanged(position);
        } else {
            notifyDataSetChanged();
        }
    }

    /** Marks (or unmarks) every selected message as deleted and leaves selection mode when unmarking. */
    public void setIsDeleted(boolean deleted) {
        // Only the flag on each message changes; messageList keeps these messages until
        // setMessageData rebuilds it.
        isDeleted = deleted;
        for (EngageMMessage message : toBeDeleteMessage) {
            if (message != null) {
                message.isDeleted = deleted;
            }
        }
        // Marking keeps selection mode on. Unmarking turns the mode off, but toBeDeleteMessage
        // keeps its entries.
        if (!deleted) {
            setSelectionMode(false);
        }
    }

    public void clearToBeDeleteMessage() {
        // Empties the selection and redraws every row, so all check boxes hide and all highlights
        // clear.
        toBeDeleteMessage.clear();
        setSelectionMode(false);
        notifyDataSetChanged();
    }

    // ---- actions ----

    /** Opens the colleague picker to forward this message to others. */
    public void forwardMessage(EngageMMessage message) {
        // Exactly one message id goes in the list extra.
        ArrayList<String> ids = new ArrayList<>();
        ids.add(message.id);
        Intent intent = new Intent(context, MAColleagueListForShare.class);
        intent.putExtra("isInternalShare", true);
        intent.putStringArrayListExtra("msgIds", ids);
        intent.putExtra("convId", chat != null ? chat.id : null);
        context.startActivity(intent);
    }

    /** In pick mode the tapped message is handed back to the screen that asked for a pick. */
    public void pickMessage(EngageMMessage message) {
        Intent data = new Intent();
        data.putExtra("msgId", message.id);
        data.putExtra("convId", chat != null ? chat.id : null);
        // The hosting screen closes right after the result is set.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    public void onMessagePicked(EngageMMessage message) {
        pickMessage(message);
    }

    public void redirectToWeb(EngageMMessage message) {
        // The decoded message text is used as the link when mLink is null or empty.
        String link = message.mLink != null && !message.mLink.isEmpty() ? message.mLink : Utility.decodeTags(message.toString());
        Utility.openLink(context, link);
    }

    /** Opens a message's document: the downloaded copy when there is one, else its link. */
    public void openDocument(String link, String fileName) {
        // A null or empty file name skips the local lookup, so the link is opened.
        File local = fileName == null || fileName.isEmpty() ? null : FileUtility.getFile(context, sdcard_docs_downloaded_path, fileName);
        if (local != null && local.exists()) {
            FileUtility.openAttachmentWithFileFormat(local.getAbsolutePath(), fileName, context, 0, null, null);
        } else {
            Utility.openLink(context, link);
        }
    }

    public void openMessageLink(String link, String fileName) {
        openDocument(link, fileName);
    }

    /** Shows a GIF message full screen; fromPreview opens the sent link itself instead of the file. */
    public void openGifImage(Context context, EngageMMessage message, boolean fromPreview) {
        // For example, a GIF with a document URL opens that URL unless fromPreview is true;
        // without a file, the decoded text is used as the URL.
        String url = message.mfile != null && message.mfile.documentUrl != null && !fromPreview ? message.mfile.documentUrl : Utility.decodeTags(message.toString());
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the URL, a toast is shown instead of letting the exception
            // escape.
            MAToast.makeText(context, context.getString(R$string.url_app_not_available), Toast.LENGTH_SHORT);
        }
    }

    /** Lists the members who gave this reaction (type such as "liked_list") to the message. */
    public void showReactionList(String type, String messageId) {
        Intent intent = new Intent(context, LikeMembersListView.class);
        intent.putExtra("isChatReaction", true);
        intent.putExtra("conv_message_id", messageId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /** Sends this user's acknowledgement of the message; the answer goes to the screen. */
    public void acknowledgeMessage(EngageMMessage message) {
        // The listener is derived from the activity again on each call, which gives the same value
        // as cacheListener.
        ICacheModifiedListener listener = activity instanceof ICacheModifiedListener
                ? (ICacheModifiedListener) activity : null;
        // chat must be non-null here. The row's adapter position is sent as a string, and it is
        // "-1" when the message is no longer listed.
        RequestUtility.sendChatAckMsgRequest(chat.id, message.updatedAt, message.id, listener, String.valueOf(adapterPositionOf(message)));
    }

    /** Starts (or reopens) the download of the tapped message's file; the view's tag is the message. */
    public void handleDownloadFlow(View view) {
        // The view's tag must be an EngageMMessage, as onBindViewHolder sets on the message views.
        EngageMMessage message = (EngageMMessage) view.getTag();
        MFile file = message.mfile;
        if (file == null) {
            return;
        }
        // The file is looked up by its name under the documents folder.
        File local = FileUtility.getFile(context, sdcard_docs_downloaded_path, file.name);
        // A copy already on disk is marked as downloaded and opened without queueing a download.
        if (local.exists()) {
            file.isDownloaded = true;
            file.localStorageViewPath = local.getAbsolutePath();
            FileUtility.openAttachmentWithFileFormat(local.getAbsolutePath(), file.name, context, 0, null, file.contentType);
            return;
        }
        // This adapter is passed to the transaction as its listener, with the message as its only
        // argument.
        DownloadTransaction transaction = new DownloadTransaction(284, new String[]{null, null}, this, new Object[]{message}, new boolean[]{true, false, false, false, false});
        TransactionQManager.getInstance().addDownloadAttToQueue(transaction, file);
        // Redraws the row right away after queueing the download.
        notifyListItemChanged(message);
    }

    /** Cancels the upload of the tapped message's file; the view's tag is the message. */
    public void handleUploadCancelFlow(View view) {
        EngageMMessage message = (EngageMMessage) view.getTag();
        // Takes the message off the transaction queue and sets its error flag before redrawing its
        // row.
        TransactionQManager.getInstance().removeMessage(message);
        message.isError = true;
        notifyListItemChanged(message);
    }

    // ---- audio and video ----

    /** Plays an audio message, or stops it when it is the one playing; a playing video is paused first. */
    public void playAudioMessage(EngageMMessage message, ExoPlayer videoPlayer) {
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
        // Computed before the reset below clears playingAudioMessage, so a tap on the message that
        // is playing only stops it.
        boolean samePlaying = playingAudioMessage != null && playingAudioMessage.equals(message) && mediaPlayer != null;
        // Every message's isPlaying is cleared, and any current player is released with its
        // position kept in playtime, before a new player is built.
        resetAllAudioFlag();
        stopAudioPlay(true);
        // The stop-only path: either the same message was tapped again, or there is nothing to
        // play.
        if (samePlaying || message == null || message.mfile == null) {
            refreshAudioViews();
            return;
        }
        // Uses the local file when its path is set and the file exists on disk; otherwise it
        // streams documentUrl.
        String source = message.mfile.localStorageViewPath != null && !message.mfile.localStorageViewPath.isEmpty()
                && new File(message.mfile.localStorageViewPath).exists() ? message.mfile.localStorageViewPath : message.mfile.documentUrl;
        playingAudioMessage = message;
        // The holder is null when the row is off screen; binding that row later sets it again
        // through isPlaying.
        currentAudioPosition = adapterPositionOf(message);
        playingAudioHolder = recyclerView.findViewHolderForAdapterPosition(currentAudioPosition);
        message.isPlaying = 1;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(source);
            mediaPlayer.setOnCompletionListener(new MediaCompletionListener(this, 1));
            // Playback resumes at the stored playtime once the asynchronous prepare finishes; for
            // example, a message stopped at 12000 ms seeks to 12000 on the next play.
            mediaPlayer.setOnPreparedListener(mp -> {
                mp.seekTo(message.playtime);
                mp.start();
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            resetAllAudioFlag();
            stopAudioPlay(false);
        }
        // Redraws every audio row so that the play buttons match the new state.
        refreshAudioViews();
    }

    /** Stops the playing audio; keepPlayTime keeps where it stopped for the next play. */
    public void stopAudioPlay(boolean keepPlayTime) {
        // With no player, only the fields below are reset.
        if (mediaPlayer != null) {
            try {
                if (playingAudioMessage != null) {
                    // The position is read before stopping, and a state error skips straight to
                    // release.
                    playingAudioMessage.playtime = keepPlayTime ? mediaPlayer.getCurrentPosition() : 0;
                }
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            // The player is released whether or not stopping succeeded.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playingAudioMessage = null;
        playingAudioHolder = null;
        waveFormView = null;
        currentAudioPosition = -1;
    }

    public void resetAllAudioFlag() {
        for (EngageMMessage message : messageList) {
            message.isPlaying = 0;
        }
    }

    /** Redraws the audio rows, so their play buttons show the playing state. */
    public void refreshAudioViews() {
        // Redraws the audio rows one by one, converting each index to its adapter position.
        for (int i = 0; i < messageList.size(); i++) {
            if (hasContentType(messageList.get(i), "audio")) {
                notifyItemChanged(i + headerOffset());
            }
        }
    }

    public void refreshList() {
        notifyDataSetChanged();
    }

    /** After a timed message was taken out of messageList: its row goes, or the whole list redraws. */
    public void refreshMessages() {
        // Falls back to a full redraw when no usable removed position was recorded.
        if (removedPosition >= 0 && removedPosition < getItemCount() + 1) {
            notifyItemRemoved(removedPosition);
        } else {
            notifyDataSetChanged();
        }
        // Reset so that the next call does not remove a row again.
        removedPosition = -1;
    }

    /** Plays a video message in its row's player; a second tap pauses it. */
    public void playVideo(EngageMMessage message, ExoPlayer player) {
        if (player == null || message.mfile == null) {
            return;
        }
        // Any playing audio stops first, keeping its position.
        stopAudioPlay(true);
        resetAllAudioFlag();
        int position = adapterPositionOf(message);
        // A second tap on the playing video pauses it; a paused video resumes below without being
        // reloaded.
        if (currentVideoPlayingPostion == position && player.isPlaying()) {
            player.pause();
            return;
        }
        // Unlike audio, the local path is used whenever it is set, without checking that the file
        // exists.
        String source = message.mfile.localStorageViewPath != null && !message.mfile.localStorageViewPath.isEmpty()
                ? message.mfile.localStorageViewPath : message.mfile.documentUrl;
        // The media is reloaded when a different video was the last one played, or when the
        // player's items were cleared as its row left the window.
        if (currentVideoPlayingPostion != position || player.getMediaItemCount() == 0) {
            player.setMediaItem(MediaItem.fromUri(source));
            player.prepare();
        }
        currentVideoPlayingPostion = position;
        player.play();
    }

    /**
     * Shows a received message's acknowledgement state under it: hidden for a plain message, the
     * acknowledgement count otherwise; an auto-delete file that was read (status 6) greys its row.
     */
    public void updateAckStatus(TextView statusView, EngageMMessage message, View layout, int position) {
        if (statusView == null) {
            return;
        }
        // For example, messageAckType 2 with 4 acknowledgements shows "4".
        if (message.messageAckType == 0) {
            statusView.setVisibility(View.GONE);
        } else {
            statusView.setVisibility(View.VISIBLE);
            statusView.setText(String.valueOf(message.messageAckCount));
        }
        if (layout != null) {
            // A read auto-delete file is drawn at half opacity, and every other row is set back to
            // full opacity on bind.
            boolean read = message.mfile != null && message.mfile.fileDownloadStatus == 6;
            layout.setAlpha(read ? 0.5f : 1.0f);
        }
    }

    // ---- download progress ----

    private void refreshOnUi() {
        // runOnUiThread runs the redraw at once on the UI thread and posts it from any other
        // thread.
        activity.runOnUiThread(this::notifyDataSetChanged);
    }

    /**
     * Every download event, whatever its kind, redraws the whole list.
     */
    @Override
    public void onDownloadStarted(Object task, Object caller) {
        refreshOnUi();
    }

    @Override
    public void OnDownloadSuccess() {
        refreshOnUi();
    }

    @Override
    public void OnDownloadFailure(String errorCode) {
        refreshOnUi();
    }

    @Override
    public void OnDownloadCancel() {
        refreshOnUi();
    }

    @Override
    public void onFileHandled(Object sender, String fileName) {
        refreshOnUi();
    }

    @Override
    public void onFileOpened() {
        refreshOnUi();
    }

    // ---- rows ----

    /** An audio message row: its name, play button, wave and check box. */
    public static class AudioChatItemHolder extends MessageListHolder {
        /**
         * The same adapter as the holder's adapter field, kept here with its concrete type.
         */
        public final MessageListRecyclerView outer;
        public final TextView msgText;
        public final CheckBox checkBox;
        public final View playButton;
        public final WaveFormView waveView;

        /**
         * The view ids are parameters so that the right-side layout can use this class directly.
         */
        public AudioChatItemHolder(MessageListRecyclerView outer, View v, int msgTextId, int checkId, int playId, int waveId) {
            super(v, outer, outer);
            this.outer = outer;
            msgText = v.findViewById(msgTextId);
            checkBox = v.findViewById(checkId);
            playButton = v.findViewById(playId);
            waveView = v.findViewById(waveId);
        }
    }

    /** A received audio message, with its acknowledgement line. */
    public static final class LeftAudioChatItemHolder extends AudioChatItemHolder {
        public final TextView ackStatusView;
        public final TextView ackMessageText;
        public final View audioLayout;

        /**
         * Passes the left-side ids; findViewById returns null for any ack view that the layout
         * lacks.
         */
        public LeftAudioChatItemHolder(MessageListRecyclerView outer, View v) {
            super(outer, v, R.id.left_audio_msg_txt, R.id.left_audio_check, R.id.left_audio_play_btn, R.id.left_waveView);
            ackStatusView = v.findViewById(R.id.left_audio_ack_count_text);
            ackMessageText = v.findViewById(R.id.left_audio_txt_bottom);
            audioLayout = v.findViewById(R.id.left_audio_inner_layout);
        }
    }

    /** A video message row with its own player. */
    public static class VideoChatItemHolder extends MessageListHolder {
        public final MessageListRecyclerView outer;
        public final TextView msgText;
        public final CheckBox checkBox;
        public final PlayerView videoPlayerView;
        public final ExoPlayer player;

        public VideoChatItemHolder(MessageListRecyclerView outer, View v, int msgTextId, int checkId, int playerId) {
            super(v, outer, outer);
            this.outer = outer;
            msgText = v.findViewById(msgTextId);
            checkBox = v.findViewById(checkId);
            videoPlayerView = v.findViewById(playerId);
            // Each video row builds its own ExoPlayer that lasts as long as the holder, and the
            // row's PlayerView shows it.
            player = new ExoPlayer.Builder(outer.context).build();
            videoPlayerView.setPlayer(player);
            // A row leaving the window (scrolled away, recycled or the screen gone) stops its video and frees its decoders.
            videoPlayerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(@NonNull View view) {
                }

                @Override
                public void onViewDetachedFromWindow(@NonNull View view) {
                    player.stop();
                    // Clearing the items makes playVideo reload the media on the next tap, because
                    // getMediaItemCount is then 0.
                    player.clearMediaItems();
                }
            });
        }
    }

    /** A sent video message. */
    public static final class RightVideoChatItemHolder extends VideoChatItemHolder {
        public RightVideoChatItemHolder(MessageListRecyclerView outer, View v) {
            super(outer, v, R.id.right_video_msg_txt, R.id.right_video_check, R.id.right_video_player);
        }
    }

    /** A received message that asks to be acknowledged ("tap here"). */
    public static final class AckChatItemHolder extends MessageListHolder {
        public final TextView msgText;
        public final TextView timeText;
        public final View tapHere;
        public final CheckBox checkBox;
        public final DottedProgressBar progressView;

        /**
         * The views are found by the fixed ids of the acknowledgement bubble layout.
         */
        public AckChatItemHolder(MessageListRecyclerView outer, View v) {
            super(v, outer, outer);
            msgText = v.findViewById(R.id.ack_txt_bottom);
            timeText = v.findViewById(R.id.ack_time_txt);
            tapHere = v.findViewById(R.id.txt_tap_here);
            checkBox = v.findViewById(R.id.ack_check);
            progressView = v.findViewById(R.id.ack_progress_bar);
        }
    }
}
