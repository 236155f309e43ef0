/*
 * Runs one of several small UI jobs, chosen by the action code given at construction, on a target
 * that each case casts to the screen or task class it expects. Codes 0, 1, 2, 5 and 6 do a single
 * pass. Codes 3 and 7 update an audio player's elapsed time, remaining time and progress bar, and
 * post themselves again every 100 ms while the player is playing. Code 4 does the same for
 * recording amplitude and progress while recording. Any other code reloads the old to-do list.
 */
package com.ms.engage.ui;

import android.os.Message;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import java.util.concurrent.TimeUnit;

public final class ActionRunnable implements Runnable {
    /**
     * Picks the branch in run() and never changes, so one instance always does the same job,
     * including when it posts itself again.
     */
    public final int action;
    /**
     * The object the chosen branch works on. Its runtime class must match action, because every
     * case casts it without checking and a mismatch throws ClassCastException.
     */
    public final Object target;

    public ActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    public final void run() {
        Object obj = this.target;
        switch (this.action) {
            case 0:
                // Pull-to-refresh is enabled only when the list is not a saved-docs list, the
                // share flow is off and docID is non-empty. Every other combination disables it.
                if (((DocsBaseActivity) obj).isSavedDocsList) {
                    ((DocsBaseActivity) obj).swipeRefreshLayout.setEnabled(false);
                    return;
                } else if (DocsBaseActivity.isShareFlow) {
                    ((DocsBaseActivity) obj).swipeRefreshLayout.setEnabled(false);
                    return;
                } else {
                    String wikiName = ((DocsBaseActivity) obj).docID;
                    if (wikiName == null || wikiName.isEmpty()) {
                        ((DocsBaseActivity) obj).swipeRefreshLayout.setEnabled(false);
                        return;
                    } else {
                        ((DocsBaseActivity) obj).swipeRefreshLayout.setEnabled(true);
                        return;
                    }
                }
            case 1:
                ((MessageRemovalTask) obj).recyclerView.removedPosition = ((MessageRemovalTask) obj).position;
                // Any exception in these steps is printed and swallowed, and the steps after the
                // failing one are skipped.
                try {
                    ((MessageRemovalTask) obj).recyclerView.chat.convers.remove(((MessageRemovalTask) obj).message);
                    ((MessageRemovalTask) obj).recyclerView.messageList.remove(((MessageRemovalTask) obj).message);
                    ((MessageRemovalTask) obj).view.setVisibility(View.GONE);
                    ((MessageRemovalTask) obj).recyclerView.resetAllAudioFlag();
                    ((MessageRemovalTask) obj).recyclerView.notifyItemRemoved(((MessageRemovalTask) obj).recyclerView.removedPosition);
                    ((MessageRemovalTask) obj).recyclerView.messageList.remove(((MessageRemovalTask) obj).message);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                NestedScrollView nestedScrollView = ((AdvancedTaskDetails) obj).scrollView;
                // Uses the scroll view's own bottom coordinate as the target y. NestedScrollView
                // limits smooth scrolling to its content range.
                nestedScrollView.smoothScrollTo(0, nestedScrollView.getBottom());
                return;
            case 3:
                // Returning without posting again ends the refresh loop, so the labels stop
                // updating until something posts this runnable again.
                if (((AttachmentPreviewActivity) obj).mediaPlayer == null || !((AttachmentPreviewActivity) obj).mediaPlayer.isPlaying()) {
                    return;
                }
                // Positions are in milliseconds and the labels below show them as mm:ss. For
                // example, 75,000 ms becomes 01:15. Minutes are not wrapped, so 3,600,000 ms shows
                // as 60:00. The remaining label reads the duration and the current position again
                // after any seek.
                int currentPosition = ((AttachmentPreviewActivity) obj).mediaPlayer.getCurrentPosition();
                // A pending 10-second forward jump happens only if it stays within the duration.
                // At 55,000 ms of a 60,000 ms clip the target of 65,000 is too far, so there is no
                // seek, but the request flag is still cleared.
                if (((AttachmentPreviewActivity) obj).seekForwardRequested) {
                    int currentPosition2 = currentPosition + 10000;
                    if (currentPosition2 <= ((AttachmentPreviewActivity) obj).mediaPlayer.getDuration()) {
                        ((AttachmentPreviewActivity) obj).mediaPlayer.seekTo(currentPosition2);
                        currentPosition = ((AttachmentPreviewActivity) obj).mediaPlayer.getCurrentPosition() + 10;
                    } else {
                        currentPosition = ((AttachmentPreviewActivity) obj).mediaPlayer.getCurrentPosition();
                    }
                    ((AttachmentPreviewActivity) obj).seekForwardRequested = false;
                } else if (((AttachmentPreviewActivity) obj).seekBackwardRequested) {
                    // A backward jump of 10 seconds happens only if the result is not negative. At
                    // 4,000 ms the target of -6,000 fails, so playback stays where it is and only
                    // the flag is cleared.
                    int currentPosition3 = currentPosition - 10000;
                    if (currentPosition3 >= 0) {
                        ((AttachmentPreviewActivity) obj).mediaPlayer.seekTo(currentPosition3);
                        currentPosition = ((AttachmentPreviewActivity) obj).mediaPlayer.getCurrentPosition() - 10;
                    } else {
                        currentPosition = ((AttachmentPreviewActivity) obj).mediaPlayer.getCurrentPosition();
                    }
                    ((AttachmentPreviewActivity) obj).seekBackwardRequested = false;
                } else {
                    currentPosition = ((AttachmentPreviewActivity) obj).mediaPlayer.getCurrentPosition();
                }
                ((AttachmentPreviewActivity) obj).elapsedTimeText.setText(String.format("%02d:%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toSeconds((long) currentPosition) / 60), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds((long) currentPosition) % 60)}));
                ((AttachmentPreviewActivity) obj).remainingTimeText.setText("- " + String.format("%02d:%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toSeconds((long) (((AttachmentPreviewActivity) obj).mediaPlayer.getDuration() - ((AttachmentPreviewActivity) obj).mediaPlayer.getCurrentPosition())) / 60), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds((long) (((AttachmentPreviewActivity) obj).mediaPlayer.getDuration() - ((AttachmentPreviewActivity) obj).mediaPlayer.getCurrentPosition())) % 60)}));
                ((AttachmentPreviewActivity) obj).audioProgressBar.setProgress(currentPosition);
                ((AttachmentPreviewActivity) obj).progressHandler.postDelayed(this, 100);
                return;
            case 4:
                // The looping cases post this same instance, so removeCallbacks(this) drops any
                // pending run and ends the recording loop once recording stops.
                if (!((MAComposeScreen) obj).isRecording) {
                    ((MAComposeScreen) obj).recordingHandler.removeCallbacks(this);
                    return;
                }
                // Amplitude is sent only while recordingState is 0 and a recorder exists. The
                // handler receives it as a Float in Message.obj.
                if (((MAComposeScreen) obj).mediaRecorder != null && ((MAComposeScreen) obj).recordingState == 0) {
                    Message msg = new Message();
                    msg.obj = Float.valueOf((float) ((MAComposeScreen) obj).mediaRecorder.getMaxAmplitude());
                    ((MAComposeScreen) obj).amplitudeHandler.sendMessage(msg);
                }
                // The runnable posts itself again only when the progress bar exists. With a null
                // bar, this run is the last one.
                if (((MAComposeScreen) obj).recordingProgressBar != null) {
                    // With recordingState 0 and progress exactly 26355, progress is set to its own
                    // value and does not advance. In every other case it grows by 100 on each 100
                    // ms tick.
                    if (((MAComposeScreen) obj).recordingState == 0 && ((MAComposeScreen) obj).recordingProgressBar.getProgress() == 26355) {
                        ((MAComposeScreen) obj).recordingProgressBar.setProgress(((MAComposeScreen) obj).recordingProgressBar.getProgress());
                    } else {
                        ((MAComposeScreen) obj).recordingProgressBar.setProgress(((MAComposeScreen) obj).recordingProgressBar.getProgress() + 100);
                    }
                    ((MAComposeScreen) obj).recordingHandler.postDelayed(this, 100);
                    return;
                }
                return;
            case 5:
                ((MessageDeleteTimer) obj).adapter.notifyDataSetChanged();
                try {
                    MessageListAdapter.updateTimerView(((MessageDeleteTimer) obj).adapter, ((MessageDeleteTimer) obj).adapter.activeTimerItem, ((MessageDeleteTimer) obj).view);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 6:
                // RecyclerView throws IllegalStateException if it is notified while computing a
                // layout, so the refresh is skipped then. This run is dropped, not retried.
                if (!((MessageListRecyclerView) obj).recyclerView.isComputingLayout()) {
                    ((MessageListRecyclerView) obj).notifyDataSetChanged();
                    return;
                }
                return;
            case 7:
                // Same loop as the attachment preview player in case 3, acting on the ShareScreen
                // fields.
                if (((ShareScreen) obj).mediaPlayer == null || !((ShareScreen) obj).mediaPlayer.isPlaying()) {
                    return;
                }
                int currentPosition4 = ((ShareScreen) obj).mediaPlayer.getCurrentPosition();
                if (((ShareScreen) obj).seekForwardRequested) {
                    int currentPosition5 = currentPosition4 + 10000;
                    if (currentPosition5 <= ((ShareScreen) obj).mediaPlayer.getDuration()) {
                        ((ShareScreen) obj).mediaPlayer.seekTo(currentPosition5);
                        currentPosition4 = ((ShareScreen) obj).mediaPlayer.getCurrentPosition() + 10;
                    } else {
                        currentPosition4 = ((ShareScreen) obj).mediaPlayer.getCurrentPosition();
                    }
                    ((ShareScreen) obj).seekForwardRequested = false;
                } else if (((ShareScreen) obj).seekBackwardRequested) {
                    int currentPosition6 = currentPosition4 - 10000;
                    if (currentPosition6 >= 0) {
                        ((ShareScreen) obj).mediaPlayer.seekTo(currentPosition6);
                        currentPosition4 = ((ShareScreen) obj).mediaPlayer.getCurrentPosition() - 10;
                    } else {
                        currentPosition4 = ((ShareScreen) obj).mediaPlayer.getCurrentPosition();
                    }
                    ((ShareScreen) obj).seekBackwardRequested = false;
                } else {
                    currentPosition4 = ((ShareScreen) obj).mediaPlayer.getCurrentPosition();
                }
                ((ShareScreen) obj).elapsedTimeText.setText(String.format("%02d:%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toSeconds((long) currentPosition4) / 60), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds((long) currentPosition4) % 60)}));
                ((ShareScreen) obj).remainingTimeText.setText("- " + String.format("%02d:%02d", new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toSeconds((long) (((ShareScreen) obj).mediaPlayer.getDuration() - ((ShareScreen) obj).mediaPlayer.getCurrentPosition())) / 60), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds((long) (((ShareScreen) obj).mediaPlayer.getDuration() - ((ShareScreen) obj).mediaPlayer.getCurrentPosition())) % 60)}));
                ((ShareScreen) obj).audioProgressBar.setProgress(currentPosition4);
                ((ShareScreen) obj).progressHandler.postDelayed(this, 100);
                return;
            default:
                int i = ToDoListActivityOld.MINE;
                ((ToDoListActivityOld) obj).refreshTasks(169, false);
                return;
        }
    }
}
