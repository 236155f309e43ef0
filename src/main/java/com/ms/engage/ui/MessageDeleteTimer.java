/*
 * Counts down a self-destructing chat message, showing mm:ss on a TextView and then removing the
 * message. Finishing removes it from the adapter's selection, the chat, the conversation cache,
 * the downloaded-file folder and the messages table. A visible row fades out first and is then
 * handled by an ActionRunnable. Otherwise the list is refreshed and scrolled near the message's
 * position. Each timer tags itself on the TextView, so only the most recent timer for that view
 * acts.
 */
package com.ms.engage.ui;

import android.database.sqlite.SQLiteDatabase;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.AppResources.anim;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.MAMessagesTable;
import com.ms.engage.utils.FileUtility;

import java.io.File;
import java.util.ArrayList;

public final class MessageDeleteTimer extends CountDownTimer {
    public final TextView textView;
    public final EngageMMessage message;
    public final View view;
    public final int timerId;
    public int position ;
    public final MessageListAdapter adapter;

    public MessageDeleteTimer(MessageListAdapter messageListAdapter, long millisInFuture, long countDownInterval, TextView textView, EngageMMessage message, View view, int position) {
        super(millisInFuture, countDownInterval);
        this.adapter = messageListAdapter;
        this.position = 0;
        this.textView = textView;
        // Each timer takes a new id from the adapter's shared counter and sets itself as the
        // view's tag. When a recycled TextView gets a newer timer, the tag no longer matches, and
        // this timer's ticks and finish do nothing.
        this.timerId = ++MessageListAdapter.timerCounter;
        textView.setTag(this);
        this.message = message;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onFinish() {
        TextView timerTextView = textView;
        // Skips all work if the view was cleared or handed to another timer since this one
        // started.
        if (timerTextView.getTag() != null && ((MessageDeleteTimer)timerTextView.getTag()).timerId == this.timerId) {
            ArrayList mchat1 = adapter.selectedMessages;
            if(mchat1.contains(message)) {
                mchat1.remove(message);
                adapter.refreshSelection();
            }
            // Clearing the tag stops any other timer still bound to this view from acting on it.
            timerTextView.setTag(null);
            message.countDownTime = 0;
            message.isDeleted = true;
            // The message is dropped from the chat, then from the cache's stored copy, before the
            // list is redrawn.
            adapter.chat.convers.remove(message.id);
            MAConversationCache.getInstance().cleanMessageFromDB(adapter.chat.id, message.id);

            int firstVisibleItem = adapter.listView.getFirstVisiblePosition();
            int lastVisibleItem = adapter.listView.getLastVisiblePosition();
            // The row is animated only if a view was given and the position lies inside the list's
            // visible range.
            boolean isVisibleView = view != null && firstVisibleItem <= position && lastVisibleItem >= position;

            if (isVisibleView) {
                Animation animation = AnimationUtils.loadAnimation(adapter.context, anim.fade_out);
                animation.setDuration(500);
                Handler handler = new Handler();
                // The runnable is posted for the same 500 ms as the fade, so it runs once the
                // animation ends.
                handler.postDelayed(new ActionRunnable(this, 5), animation.getDuration());
                view.startAnimation(animation);
            } else {
                adapter.notifyDataSetChanged();
                int messagePosition = adapter.chat.indexOf(message);
                if(messagePosition > -1) {
                    // An index past the end is clamped: index 10 with 8 messages selects row 7. A
                    // missing message selects row 0.
                    messagePosition = messagePosition > adapter.messageList.size() ? adapter.messageList.size() - 1 : messagePosition;
                } else {
                    messagePosition = 0;
                }
                adapter.listView.setSelection(messagePosition);
            }

            try {
                // Any failure deleting the downloaded attachment, including a message with no
                // file, is ignored, so the database cleanup below still runs.
                File fileToDelete = FileUtility.getFile(adapter.context, adapter.sdcard_docs_downloaded_path, message.mfile.name);
                if (fileToDelete.exists()) {
                    fileToDelete.delete();
                }
            } catch (Exception e) {
            }

            SQLiteDatabase database = null;

            try {
                // The database is opened just for this delete and closed in finally, even when the
                // delete throws.
                database = new DBManager(adapter.context).getWritableDatabase();
                MAMessagesTable.deleteRecord(database, message.conv.id, message.id);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (database != null) {
                    database.close();
                }
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView timerTextView = textView;
        if (timerTextView.getTag() != null && ((MessageDeleteTimer)timerTextView.getTag()).timerId == this.timerId) {
            // millisUntilFinished of 125000 gives 125 seconds, shown as "02:05".
            long seconds = millisUntilFinished / 1000;
            String s = String.format("%02d:%02d", seconds / 60, seconds % 60);
            timerTextView.setText(s);
            // The remaining time is stored on the message so a re-bound row can resume from it.
            message.countDownTime = millisUntilFinished;
        }
    }

}
