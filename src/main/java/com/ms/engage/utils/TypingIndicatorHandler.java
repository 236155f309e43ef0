/*
 * Tracks typing in a chat EditText and sends it to the server either as edits (action, position,
 * text, selection) or as a typing state. setTextWatcher must run first: it stores the context
 * softly along with the EditText and the conversation, and attaches a TypingTextWatcher built with
 * this handler. sendTypingTextRequest packs the edit fields into an attribute array, while
 * sendTypingStatus sends composing, paused or inactive. Foreground and background calls start or
 * cancel a TypingTimerTask on the shared Timer and update typingState.
 */
package com.ms.engage.utils;

import android.content.Context;
import android.widget.EditText;

import com.ms.assistantcore.ui.compose.ComposeModifierHelpers;
import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Engage;
import com.ms.engage.EngageApp;

import java.lang.ref.SoftReference;
import java.util.Timer;

import ms.imfusion.model.MConversation;

public class TypingIndicatorHandler {

    public static boolean enabled ;
    /**
     * Action codes for actionType; INVALID means no pending edit and is sent as an empty type
     * code.
     */
    public static final int INVALID = 1000;
    public static final int ADD = 1001;
    public static final int DELETE = 1002;
    public static final int REPLACE = 1003;
    /**
     * One Timer thread runs every TypingTimerTask this handler schedules; cancelling a task leaves
     * the timer usable.
     */
    public final Timer timer = new Timer();
    public TypingTimerTask typingTask;
    // 10001 composing, 10002 paused, 10003 inactive
    public int typingState = 10003;
    public int actionType = INVALID;
    /**
     * -1 in the position, selection and count fields means not set; resetTypingTextAttributes
     * restores -1 only for position and the selection pair.
     */
    public int position = -1;
    public String typedText = "";
    public int selectionStart = -1;
    public int selectionEnd = -1;
    public int lengthBefore = -1;
    public int lengthAfter = -1;
    public int count = -1;
    public int replaceCount = -1;
    /**
     * While true, sendTypingTextRequest builds its message but sends nothing.
     */
    public boolean acknowledged;
    public boolean pendingSend;
    public String previousText = "";
    public String previousTextSnapshot = "";
    public int typedLength = 0;
    public TypingTextWatcher textWatcher;

    public MConversation conversation;

    /**
     * Held softly, so get() can return null once the context is collected; contextRef stays null
     * until setTextWatcher runs.
     */
    public SoftReference contextRef;
    public EditText editText;

    public static void sendTypingTextRequest(TypingIndicatorHandler handler) {
        if (handler.conversation == null) return;

        if (!Utility.isAirplaneMode((Context) handler.contextRef.get()))
            Utility.isNetworkAvailable((Context) handler.contextRef.get());

        String typeCode;
        // For example, DELETE gives "d", while INVALID or any unknown code gives an empty type.
        switch (handler.actionType) {
            case ADD: typeCode = "a"; break;
            case DELETE: typeCode = "d"; break;
            case REPLACE: typeCode = "r"; break;
            default: typeCode = ""; break;
        }

        EngageMMessage message = new EngageMMessage(Engage.felixId,
                ComposeModifierHelpers.buildString(new StringBuilder("")),
                new byte[0],
                (byte) 3,
                (byte) 1,
                System.currentTimeMillis(),
                Engage.myFullName);

        String[] attributes;
        // Replace edits carry a ninth value, replaceCount; the others send eight: conversation id,
        // user id, session id, type, position, text, selection start and selection end.
        if (typeCode.equals("r")) {
            attributes = new String[]{
                    handler.conversation.id,
                    Engage.felixId,
                    Engage.sessionId,
                    typeCode,
                    String.valueOf(handler.position),
                    handler.typedText,
                    String.valueOf(handler.selectionStart),
                    String.valueOf(handler.selectionEnd),
                    String.valueOf(handler.replaceCount)
            };
        } else {
            attributes = new String[]{
                    handler.conversation.id,
                    Engage.felixId,
                    Engage.sessionId,
                    typeCode,
                    String.valueOf(handler.position),
                    handler.typedText,
                    String.valueOf(handler.selectionStart),
                    String.valueOf(handler.selectionEnd)
            };
        }

        // Nothing is sent once acknowledged is set, until setAck(false) or
        // resetTypingTextAttributes clears it.
        if (!handler.acknowledged) {
            RequestUtility.sendTypingText(message, attributes);
        }
    }

    /**
     * Creates the watcher only if none exists, so adding and removing use the same instance.
     */
    public void addTextWatcher(EditText text) {
        if (this.textWatcher == null) {
            this.textWatcher = new TypingTextWatcher(this);
        }

        text.addTextChangedListener(this.textWatcher);
    }

    public final void sendTypingStatus() {
        // Sends nothing without a conversation or when the app's typing indicator support is off.
        if (this.conversation != null && EngageApp.supportTypingIndicator) {
            String stateText;
            if (!Utility.isAirplaneMode((Context) this.contextRef.get())) {
                Utility.isNetworkAvailable((Context) this.contextRef.get());
            }

            EngageMMessage message = new EngageMMessage(
                    Engage.felixId,
                    ComposeModifierHelpers.buildString(new StringBuilder("")),
                    new byte[0],
                    (byte) 3,
                    (byte) 1,
                    System.currentTimeMillis(),
                    Engage.myFullName
            );

            // Determine the typing state string
            switch (this.typingState) {
                // Any state other than composing and paused, including the 10003 default, is sent
                // as inactive.
                case 10001:
                    stateText = "composing";
                    break;
                case 10002:
                    stateText = "paused";
                    break;
                default:
                    stateText = "inactive";
                    break;
            }

            // The order differs from sendTypingTextRequest: the session id comes first here,
            // before the conversation id.
            String[] attributes = {
                    Engage.sessionId,
                    this.conversation.id,      // MConversation.id
                    Engage.felixId,            // user id
                    "chat",                    // hardcode "chat"
                    Engage.myFullName,         // full name
                    "1",                       // hardcode "1"
                    stateText                  // composing / paused / inactive
            };

            RequestUtility.sendTypingStatus(message, attributes);
        }
    }


    public boolean isAck() {
        return this.acknowledged;
    }

    /**
     * Detaches only if a watcher was ever created; the field keeps it for a later addTextWatcher.
     */
    public void removeTextWatcher(EditText text) {
        TypingTextWatcher watcher = this.textWatcher;
        if (watcher != null) {
            text.removeTextChangedListener(watcher);
        }
    }

    /**
     * Clears the pending edit and the acknowledged flag, but leaves lengthBefore, lengthAfter,
     * count, replaceCount and the previous-text fields as they are.
     */
    public void resetTypingTextAttributes() {
        this.actionType = INVALID;
        this.position = -1;
        this.typedText = "";
        this.selectionStart = -1;
        this.selectionEnd = -1;
        this.acknowledged = false;
    }

    /**
     * Resumes composing only when a typing feature is on, an EditText is set, the state is not
     * already composing and the trimmed text is non-empty; for example, text of only spaces trims
     * to length 0 and sends nothing.
     */
    public void screenBackInForeground() {
        if (EngageApp.supportHyperRealTimeIndicator || EngageApp.supportTypingIndicator) {
            if (this.editText != null && this.typingState != 10001) {
                int length = this.editText.getText().toString().trim().length();
                if (this.editText != null && length > 0) {
                    this.typedLength = length;
                    this.typingState = 10001;
                    this.sendTypingStatus();
                    // Any earlier task is cancelled and a new one is scheduled to run at once,
                    // since a TimerTask cannot be scheduled twice.
                    TypingTimerTask task = this.typingTask;
                    if (task != null) {
                        task.cancel();
                    }

                    this.typingTask = new TypingTimerTask(this);
                    this.timer.schedule(this.typingTask, 0L);
                }
            }

        }
    }

    /**
     * Goes inactive and reports it once; calls made while already inactive send nothing.
     */
    public void screenInBackground() {
        if (this.typingState != 10003) {
            TypingTimerTask task = this.typingTask;
            if (task != null) {
                task.cancel();
            }

            this.typedLength = 0;
            this.typingState = 10003;
            this.sendTypingStatus();
        }
    }

    public void setAck(boolean ack) {
        this.acknowledged = ack;
    }

    /**
     * Does the same as screenInBackground but sends no status.
     */
    public void setStatusAsInactive() {
        if (this.typingState != 10003) {
            TypingTimerTask task = this.typingTask;
            if (task != null) {
                task.cancel();
            }

            this.typedLength = 0;
            this.typingState = 10003;
        }
    }

    /**
     * Must run before any send, because it sets the context reference, EditText and conversation
     * those methods read. It replaces the stored watcher with a new one, so removeTextWatcher
     * afterwards detaches only the new one.
     */
    public void setTextWatcher(EditText text, Context context, MConversation conversation) {
        this.contextRef = new SoftReference(context);
        this.textWatcher = new TypingTextWatcher(this);
        text.addTextChangedListener(this.textWatcher);
        this.editText = text;
        this.conversation = conversation;
    }
}
