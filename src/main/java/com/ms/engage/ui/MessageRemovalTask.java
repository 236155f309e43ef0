/*
 * Counts down the remaining life of one timed chat message and removes the message when time runs
 * out. Each instance takes a fresh id from the static timerCounter and tags itself on the timer
 * TextView. Ticks and the finish step act only while that tag still points to this instance, so a
 * row rebound to a newer timer ignores older timers. On finish, the message is removed from the
 * adapter's timed list, the conversation, the cache, its downloaded file and the database. The row
 * then fades out if it is visible; otherwise the list is refreshed directly.
 */
package com.ms.engage.ui;

import android.database.sqlite.SQLiteDatabase;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ms.engage.AppResources;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MAConversationCache;
import com.ms.engage.storage.DBManager;
import com.ms.engage.storage.MAMessagesTable;
import com.ms.engage.utils.FileUtility;

import java.io.File;

public final class MessageRemovalTask extends CountDownTimer {
    public final EngageMMessage message;
    public final int timerId;
    public final MessageListRecyclerView recyclerView;
    public int position;
    public final TextView timerText;
    public final View view;

    /**
     * @param millisInFuture    The number of millis in the future from the call to {@link #start()} until the countdown is done
     *                          and {@link #onFinish()} is called.
     * @param countDownInterval The interval along the way to receive {@link #onTick(long)} callbacks.
     */
    public MessageRemovalTask(MessageListRecyclerView recyclerView, long millisInFuture, long countDownInterval, TextView timerText, EngageMMessage message, View itemView, int position) {
        super(millisInFuture, countDownInterval);
        this.recyclerView = recyclerView;
        this.timerText = timerText;
        // Pre-increment, so the first timer gets id 1; the counter is shared by all instances.
        timerId = ++MessageListRecyclerView.timerCounter; // Assign a unique ID
        timerText.setTag(this);
        this.position = 0;
        this.message = message;
        this.view = itemView;
        this.position = position;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Update the TextView only if this timer instance is currently active
        if (timerText.getTag() != null && ((MessageRemovalTask) timerText.getTag()).timerId == timerId) {
            // Shows mm:ss from the milliseconds left: 125,400 ms becomes 125 s, shown as "02:05".
            // The remaining time is also stored on the message.
            long secondsLeft = millisUntilFinished / 1000;
            timerText.setText(String.format("%02d:%02d", secondsLeft / 60, secondsLeft % 60));
            message.countDownTime = millisUntilFinished;
        }
    }

    @Override
    public void onFinish() {
        // Ensure the TextView still holds the current active timer before performing actions
        if (timerText.getTag() == null || ((MessageRemovalTask) timerText.getTag()).timerId != timerId) {
            return;
        }

        // Only a message still in timedMessages triggers a handler message with what 2 and both
        // args -211; one already removed skips it.
        if (recyclerView.timedMessages.contains(message)) {
            recyclerView.timedMessages.remove(message);
            Message msg = recyclerView.handler.obtainMessage(2, -211, -211);
            recyclerView.handler.sendMessage(msg);
        }

        // Clearing the tag means the row no longer counts as owned by this timer.
        timerText.setTag(null);
        message.countDownTime = 0L;
        message.isDeleted = true;
        recyclerView.chat.convers.remove(message.id);
        MAConversationCache.getInstance().cleanMessageFromDB(recyclerView.chat.id, message.id);
        recyclerView.layoutManager = (LinearLayoutManager) recyclerView.listView.getLayoutManager();
        int firstVisibleItemPosition = recyclerView.layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = recyclerView.layoutManager.findLastVisibleItemPosition();
        // The fade path runs only when the row view exists and position lies in the visible range
        // (for example, 3..9 with position 5). Otherwise the message is removed from both lists at
        // once and refreshMessages runs.
        if (view != null && firstVisibleItemPosition <= position && lastVisibleItemPosition >= position) {
            final Animation fadeOutAnimation = AnimationUtils.loadAnimation(recyclerView.context, AppResources.anim.fade_out);
            fadeOutAnimation.setDuration(1000);
            // ActionRunnable with code 1 is posted after the fade's 1000 ms duration, so its work
            // follows the animation.
            Runnable runnable = new ActionRunnable(this, 1);

            // using handler
            Handler handler = new Handler();
            handler.postDelayed(runnable, fadeOutAnimation.getDuration());
            view.startAnimation(fadeOutAnimation);
        } else {
            recyclerView.removedPosition = position;
            recyclerView.chat.convers.remove(message);
            recyclerView.messageList.remove(message);
            recyclerView.refreshMessages();
        }

        try {
            // The downloaded copy is found by the attachment's file name; any failure here,
            // including a message without a file, is ignored.
            File file = FileUtility.getFilePath(recyclerView.sdcard_docs_downloaded_path, message.mfile.name);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception ex) {
        }

        SQLiteDatabase db = null;
        try {
            // A new DBManager is opened for each finish, and the database is closed in finally
            // even if deleteRecord throws.
            db = new DBManager(recyclerView.context).getWritableDatabase();
            MAMessagesTable.deleteRecord(db, recyclerView.chat.id, message.id);
            recyclerView.chat.convers.remove(message.id);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }
}
