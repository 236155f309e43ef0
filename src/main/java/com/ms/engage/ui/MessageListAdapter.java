/*
 * Rows come from setMessages, which keeps the conversation's EngageMMessage entries that are not
 * deleted. getView picks the right or left chat layout by whether the sender equals
 * Engage.felixId, and wires tap, long-press and checkbox listeners that call back into the static
 * helpers here. Selection is a single list, and refreshSelection sets all three mode flags at once
 * from whether that list is empty. File taps open the local copy under sdcard_docs_downloaded_path
 * or queue a DownloadTransaction. Every upload and download callback only redraws the list on the
 * UI thread. Audio keeps one MediaPlayer at a time: link adopts a prepared player, and
 * stopAudioPlay releases it and clears the playing state.
 */
package com.ms.engage.ui;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MFile;
import com.ms.engage.Engage;
import com.ms.engage.R;
import com.ms.engage.R$string;
import com.ms.engage.callback.IFileDownloadListener;
import com.ms.engage.databinding.EnterInitialsViewDialogLayoutBinding;
import com.ms.engage.callback.IFileUploadListener;
import com.ms.engage.handler.TransactionQManager;
import com.ms.engage.model.DownloadTransaction;
import com.ms.engage.utils.FileUtility;
import com.ms.engage.utils.RequestUtility;
import com.ms.engage.utils.Utility;
import com.ms.engage.widget.WaveFormView;

import java.io.File;
import java.util.ArrayList;

import ms.imfusion.comm.ICacheModifiedListener;
import ms.imfusion.model.MConversation;
import ms.imfusion.model.MMessage;

/**
 * The message list of a conversation shown in a ListView: a row per message, multi-selection,
 * file downloads, audio playback and the countdown of read self-destructing messages.
 */
public class MessageListAdapter extends BaseAdapter implements IFileUploadListener, IFileDownloadListener {

    /** Ids of the self-destruct timers; the newest timer of a row owns the row's timer text. */
    public static int timerCounter = 0;

    public final Context context;
    public final Activity activity;
    public final ListView listView;
    public final AdapterView adapterView;
    public MConversation chat;
    /**
     * Filled only by setMessages; the ListView's positions index this list.
     */
    public final ArrayList<EngageMMessage> messageList = new ArrayList<>();
    /**
     * Folder resource under which localFile looks for downloaded copies by file name.
     */
    public final String sdcard_docs_downloaded_path;

    // Selection is read under several names by the row listeners; they always hold the same value,
    // and checkedMessages is the same list as selectedMessages.
    public boolean isSelectionMode;
    public boolean selectionMode;
    public boolean isMultiSelectMode;
    public final ArrayList<EngageMMessage> selectedMessages = new ArrayList<>();
    public final ArrayList<EngageMMessage> checkedMessages = selectedMessages;
    public boolean longClickHandled;

    /**
     * The message whose countdown getView started most recently.
     */
    public EngageMMessage activeTimerItem;
    public EngageMMessage playingItem;
    /**
     * Index of playingItem in messageList, or -1 while nothing plays.
     */
    public int playingPosition = -1;
    public MediaPlayer mediaPlayer;
    public WaveFormView waveFormView;

    public MessageListAdapter(Activity activity, ListView listView, MConversation chat) {
        this.activity = activity;
        this.context = activity;
        this.listView = listView;
        this.adapterView = listView;
        this.sdcard_docs_downloaded_path = activity.getString(R$string.sdcard_docs_downloaded_path);
        setMessages(chat);
    }

    /** Takes the conversation's messages (deleted ones left out) as the rows. */
    public void setMessages(MConversation conv) {
        this.chat = conv;
        messageList.clear();
        // A null conversation leaves the list empty and chat null.
        if (conv == null) {
            return;
        }
        // Plain MMessage entries and deleted messages get no row, so row positions can differ from
        // positions in conv.convers.
        for (int i = 0; i < conv.convers.size(); i++) {
            MMessage message = conv.convers.get(i);
            if (message instanceof EngageMMessage && !message.isDeleted) {
                messageList.add((EngageMMessage) message);
            }
        }
    }

    @Override
    public int getCount() {
        return messageList.size();
    }

    @Override
    public Object getItem(int position) {
        return messageList.get(position);
    }

    /** Stable ids, so rows can be followed across a data change (see ListPreDrawListener). */
    @Override
    public long getItemId(int position) {
        // Out-of-range positions return -1 rather than throwing.
        if (position < 0 || position >= messageList.size()) {
            return -1;
        }
        EngageMMessage message = messageList.get(position);
        // A message with an id uses the id's hash; one whose id is null falls back to transId.
        return message.id != null ? message.id.hashCode() : message.transId;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts, 0 for received and 1 for sent, matching getItemViewType, so a recycled row
        // is only reused for a message on the same side.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isMine(messageList.get(position)) ? 1 : 0;
    }

    private static boolean isMine(EngageMMessage message) {
        return message.sender != null && message.sender.equals(Engage.felixId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EngageMMessage message = messageList.get(position);
        boolean mine = isMine(message);
        // A recycled view is reused as it is; every field and listener below is set again on each
        // bind.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(mine ? R.layout.right_chat_layout : R.layout.left_chat_layout, parent, false);
        TextView msgText = row.findViewById(mine ? R.id.right_msg_txt : R.id.left_msg_txt);
        TextView timeText = row.findViewById(mine ? R.id.right_time_txt : R.id.left_time_txt);
        TextView bottomText = row.findViewById(mine ? R.id.right_txt_bottom : R.id.left_txt_bottom);
        CheckBox checkBox = row.findViewById(mine ? R.id.right_chat_check : R.id.left_chat_check);

        // A file message shows its file name; any other message shows its text with tags decoded.
        String text = message.mfile != null ? message.mfile.name : Utility.decodeTags(message.toString());
        msgText.setText(text);
        msgText.setTag(message);
        timeText.setText(message.strDateTime);
        row.setTag(message);

        MessageListHolder holder = new MessageListHolder(row, activity, this);
        // File messages get the open-or-download action. A received message that needs
        // acknowledgement and isn't yet acknowledged by this user gets mode 2; all others get mode
        // 0.
        if (message.mfile != null) {
            msgText.setOnClickListener(new MessageActionClickListener(holder, message, 0));
        } else if (message.messageAckType > 0 && !message.haveIAcked && !mine) {
            msgText.setOnClickListener(new MessageActionClickListener4(this, message, row, 2));
        } else {
            msgText.setOnClickListener(new MessageActionClickListener4(this, message, row, 0));
        }
        msgText.setOnLongClickListener(new MessageLongClickListener(this, 0));

        // Checkboxes show only in selection mode, and each is checked when its message is in
        // selectedMessages.
        checkBox.setVisibility(isSelectionMode ? View.VISIBLE : View.GONE);
        checkBox.setChecked(selectedMessages.contains(message));
        checkBox.setTag(message);
        // The message to toggle is read from the checkbox tag set just above. The whole list is
        // then redrawn so that every checkbox and the mode flags agree.
        checkBox.setOnClickListener(v -> {
            toggleSelection(this, (EngageMMessage) v.getTag());
            notifyDataSetChanged();
        });

        // A read self-destructing message counts down in its bottom line; the newest timer owns it.
        if (bottomText != null) {
            // Only type-3 messages this user has acknowledged, with time left and not deleted,
            // count down. Each bind of such a row starts another timer from countDownTime with a
            // 1000 ms tick.
            if (message.messageAckType == 3 && message.haveIAcked && message.countDownTime > 0 && !message.isDeleted) {
                bottomText.setVisibility(View.VISIBLE);
                activeTimerItem = message;
                new MessageDeleteTimer(this, message.countDownTime, 1000, bottomText, message, row, position).start();
            } else if (bottomText.getTag() instanceof MessageDeleteTimer) {
                ((CountDownTimer) bottomText.getTag()).cancel();
                bottomText.setTag(null);
            }
        }
        return row;
    }

    // ---- selection ----

    private void setSelectionMode(boolean on) {
        // All three flags are set together so that every reader sees the same mode.
        isSelectionMode = on;
        selectionMode = on;
        isMultiSelectMode = on;
    }

    /** Adds the message to the selection or takes it out; selection mode lasts while something is selected. */
    public static void toggleSelection(MessageListAdapter adapter, EngageMMessage message) {
        if (message == null) {
            return;
        }
        // A message already selected is removed, so toggling it twice leaves it unselected.
        if (adapter.selectedMessages.contains(message)) {
            adapter.selectedMessages.remove(message);
        } else {
            adapter.selectedMessages.add(message);
        }
        // For example, removing the last selected message turns selection mode off, and adding the
        // first turns it on.
        adapter.refreshSelection();
    }

    /**
     * This also toggles: calling it on a message that is already selected deselects it.
     */
    public static void selectMessage(MessageListAdapter adapter, EngageMMessage message) {
        toggleSelection(adapter, message);
    }

    /** Selection mode follows whether anything is selected. */
    public void refreshSelection() {
        setSelectionMode(!selectedMessages.isEmpty());
    }

    public void onCheckedMessagesChanged() {
        refreshSelection();
        notifyDataSetChanged();
    }

    // ---- actions ----

    /** A tap on a message: its file is downloaded or opened, a link in it is opened. */
    public static void handleMessageClick(MessageListAdapter adapter, EngageMMessage message, View view) {
        // handleDownloadFlow reads the message from the view's tag, so it is put there first. A
        // message with neither a file nor a link does nothing.
        if (message.mfile != null) {
            view.setTag(message);
            adapter.handleDownloadFlow(view);
        } else if (message.mLink != null && !message.mLink.isEmpty()) {
            adapter.redirectToWeb(message);
        }
    }

    public void redirectToWeb(EngageMMessage message) {
        // Without a stored link, the message text with tags decoded is opened as the link.
        String link = message.mLink != null && !message.mLink.isEmpty() ? message.mLink : Utility.decodeTags(message.toString());
        Utility.openLink(context, link);
    }

    private File localFile(String fileName) {
        // A null or empty name gives no file, which callers treat as not downloaded.
        return fileName == null || fileName.isEmpty() ? null : FileUtility.getFile(context, sdcard_docs_downloaded_path, fileName);
    }

    /** Opens a file message: the downloaded copy when there is one, else its link. */
    public static void openFileMessage(MessageListAdapter adapter, String link, String fileName) {
        File local = adapter.localFile(fileName);
        if (local != null && local.exists()) {
            // A local copy takes precedence over the link.
            FileUtility.openAttachmentWithFileFormat(local.getAbsolutePath(), fileName, adapter.context, 0, null, null);
        } else {
            Utility.openLink(adapter.context, link);
        }
    }

    /** Opens the downloaded copy, or queues the download of the message that carries the file. */
    public static void downloadFile(MessageListAdapter adapter, String link, String fileName) {
        File local = adapter.localFile(fileName);
        if (local != null && local.exists()) {
            FileUtility.openAttachmentWithFileFormat(local.getAbsolutePath(), fileName, adapter.context, 0, null, null);
            return;
        }
        // The first message whose file name matches exactly is downloaded. With no match, for
        // example when the name is null, the link is opened instead.
        for (EngageMMessage message : adapter.messageList) {
            if (message.mfile != null && fileName != null && fileName.equals(message.mfile.name)) {
                adapter.queueDownload(message);
                return;
            }
        }
        Utility.openLink(adapter.context, link);
    }

    private void queueDownload(EngageMMessage message) {
        // The message is passed in the transaction's object array together with this adapter, and
        // the list is redrawn as soon as the download is queued.
        DownloadTransaction transaction = new DownloadTransaction(284, new String[]{null, null}, this, new Object[]{message}, new boolean[]{true, false, false, false, false});
        TransactionQManager.getInstance().addDownloadAttToQueue(transaction, message.mfile);
        notifyDataSetChanged();
    }

    /** Opens the tapped message's downloaded file, or downloads it; the view's tag is the message. */
    public void handleDownloadFlow(View view) {
        EngageMMessage message = (EngageMMessage) view.getTag();
        MFile file = message.mfile;
        if (file == null) {
            return;
        }
        File local = localFile(file.name);
        if (local != null && local.exists()) {
            // A copy found on disk is recorded on the MFile, as downloaded and with its path,
            // before it is opened.
            file.isDownloaded = true;
            file.localStorageViewPath = local.getAbsolutePath();
            FileUtility.openAttachmentWithFileFormat(local.getAbsolutePath(), file.name, context, 0, null, file.contentType);
            return;
        }
        queueDownload(message);
    }

    /** Cancels the download of the message whose file view holds the cancel button. */
    public void handleDownloadCancelFlow(View cancelButton) {
        View row = cancelButton;
        // Climbs the parent chain from the button to the first view tagged with an EngageMMessage,
        // such as a row getView tagged. A button outside any tagged view cancels nothing.
        while (row != null && !(row.getTag() instanceof EngageMMessage) && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        if (row != null && row.getTag() instanceof EngageMMessage) {
            EngageMMessage message = (EngageMMessage) row.getTag();
            TransactionQManager.getInstance().removeDownloadMessage(message);
            if (message.mfile != null) {
                message.mfile.fileDownloadStatus = -1;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Asks for the user's initials on a message that must be acknowledged with them; once some are
     * typed, the acknowledgement is sent and the tapped row can't send it again.
     */
    public void showEnterInitailsDialog(View view, EngageMMessage message) {
        EnterInitialsViewDialogLayoutBinding binding = EnterInitialsViewDialogLayoutBinding.inflate(LayoutInflater.from(context));
        binding.senderNameTxt.setText(message.fromUserName);
        // Letters are typed in capitals.
        binding.addInitialsView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        new AlertDialog.Builder(context)
                .setTitle(R.string.str_enter_initials)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    String initials = binding.addInitialsView.getText().toString().trim();
                    // Empty initials, a message already acknowledged, or no network only closes
                    // the dialog, without sending anything.
                    if (initials.isEmpty() || message.haveIAcked || !Utility.isNetworkAvailable(context)) {
                        return;
                    }
                    Utility.hideKeyboard(activity);
                    // The reply goes to the activity when it listens for cache changes; otherwise
                    // null is passed.
                    ICacheModifiedListener listener = activity instanceof ICacheModifiedListener ? (ICacheModifiedListener) activity : null;
                    // The message's row index travels as text with the request, and is "-1" when
                    // the message is no longer in the list.
                    RequestUtility.sendChatAckMsgRequest(chat.id, message.updatedAt, message.id, listener, String.valueOf(messageList.indexOf(message)));
                    view.setEnabled(false);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Shows the remaining time of the active timed message in its row's bottom line. */
    public static void updateTimerView(MessageListAdapter adapter, EngageMMessage item, View view) {
        if (item == null || view == null) {
            return;
        }
        TextView bottomText = view.findViewById(isMine(item) ? R.id.right_txt_bottom : R.id.left_txt_bottom);
        if (bottomText != null) {
            // Negative time shows 00:00. For example, countDownTime 125000 gives 125 seconds,
            // shown as 02:05.
            long seconds = Math.max(0, item.countDownTime) / 1000;
            bottomText.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        }
    }

    // ---- audio ----

    /** The prepared player of the playing item becomes the adapter's player and starts. */
    public void link(MediaPlayer mp) {
        // An earlier, different player is released before the new one is kept; passing the same
        // player again releases nothing.
        if (mediaPlayer != null && mediaPlayer != mp) {
            mediaPlayer.release();
        }
        mediaPlayer = mp;
        // Looked up afresh each time; it is -1 when the item is no longer listed or none is set.
        playingPosition = playingItem != null ? messageList.indexOf(playingItem) : -1;
        if (playingItem != null) {
            playingItem.isPlaying = 1;
        }
        mp.start();
    }

    /** Stops the playing audio; keepPlayTime keeps where it stopped for the next play. */
    public void stopAudioPlay(boolean keepPlayTime) {
        if (mediaPlayer != null) {
            try {
                if (playingItem != null) {
                    // For example, stopping at 42000 ms with keepPlayTime stores 42000 in
                    // playtime; without it, playtime goes back to 0.
                    playingItem.playtime = keepPlayTime ? mediaPlayer.getCurrentPosition() : 0;
                }
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (playingItem != null) {
            playingItem.isPlaying = 0;
        }
        playingItem = null;
        playingPosition = -1;
        // All playing state is cleared even when no player was set.
        waveFormView = null;
    }

    // ---- upload and download progress ----

    private void refreshOnUi() {
        // runOnUiThread lets these callbacks arrive on any thread, and each of them only redraws
        // the list.
        activity.runOnUiThread(this::notifyDataSetChanged);
    }

    /**
     * None of the upload or download callbacks below reads its arguments.
     */
    @Override
    public void OnUploadStarted(Object transaction, Object caller) {
        refreshOnUi();
    }

    @Override
    public void OnUploadSuccess(Object fileData) {
        refreshOnUi();
    }

    @Override
    public void OnUploadFailure(String error) {
        refreshOnUi();
    }

    @Override
    public void OnUploadCancel() {
        refreshOnUi();
    }

    @Override
    public void onUploadFileHandled(Object data, Object responseType) {
        refreshOnUi();
    }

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
}
