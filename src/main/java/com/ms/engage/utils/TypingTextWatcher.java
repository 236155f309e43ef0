/*
 * Splits each edit of the message box into fields on the shared handler, then acts on them once
 * the edit lands. After the change it may send the real-time text request, and it moves the typing
 * status: to the background state when the box is blank, or into state 10001, where it sends the
 * status and restarts the pause timer task.
 */
package com.ms.engage.utils;

import android.text.Editable;
import android.text.TextWatcher;

import com.ms.engage.EngageApp;

/**
 * Watches the message box of a conversation: records each edit on the handler (add, delete or
 * replace, its position and text) for the real-time text request, and moves the typing state to
 * composing (with the pause timer) or, when the box is emptied, to inactive.
 */
public class TypingTextWatcher implements TextWatcher {

    private final TypingIndicatorHandler handler;

    public TypingTextWatcher(TypingIndicatorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // onTextChanged sees only the new text, so a delete reads the removed characters from this
        // snapshot.
        handler.previousTextSnapshot = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        handler.position = start;
        handler.lengthBefore = before;
        handler.lengthAfter = count;
        handler.count = count;
        handler.selectionStart = start;
        handler.selectionEnd = start + count;
        // Typing "b" after "a" gives start 1, before 0, count 1, so ADD "b"; deleting it gives
        // before 1, count 0, so DELETE reads "b" from the snapshot "ab".
        if (before == 0 && count > 0) {
            handler.actionType = TypingIndicatorHandler.ADD;
            handler.typedText = s.subSequence(start, start + count).toString();
        } else if (count == 0 && before > 0) {
            handler.actionType = TypingIndicatorHandler.DELETE;
            String old = handler.previousTextSnapshot;
            handler.typedText = old.length() >= start + before ? old.substring(start, start + before) : "";
        } else if (count > 0) {
            handler.actionType = TypingIndicatorHandler.REPLACE;
            handler.typedText = s.subSequence(start, start + count).toString();
            // Only a replace sets replaceCount; other edits leave the earlier value.
            handler.replaceCount = before;
        } else {
            handler.actionType = TypingIndicatorHandler.INVALID;
        }
        handler.previousText = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (handler.actionType != TypingIndicatorHandler.INVALID && EngageApp.supportHyperRealTimeIndicator) {
            TypingIndicatorHandler.sendTypingTextRequest(handler);
        }
        if (!EngageApp.supportTypingIndicator) {
            return;
        }
        // Trimming makes a box of only spaces count as empty.
        int length = s.toString().trim().length();
        if (length == 0) {
            handler.screenInBackground();
            return;
        }
        handler.typedLength = length;
        // Only the switch into 10001 sends a status; later keystrokes just update typedLength,
        // which the timer task compares.
        if (handler.typingState != 10001) {
            handler.typingState = 10001;
            handler.sendTypingStatus();
            // The old chain is cancelled so one pause timer runs at a time.
            if (handler.typingTask != null) {
                handler.typingTask.cancel();
            }
            handler.typingTask = new TypingTimerTask(handler);
            handler.timer.schedule(handler.typingTask, 0L);
        }
    }
}
