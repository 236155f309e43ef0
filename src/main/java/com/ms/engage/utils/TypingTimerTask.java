package com.ms.engage.utils;

import java.util.TimerTask;

/**
 * Pause detection of the typing indicator. Run at once when typing starts, it arms a check five
 * seconds later; a check that finds the message box unchanged while composing moves the state to
 * paused and tells the other members, otherwise it arms the next check.
 */
public class TypingTimerTask extends TimerTask {

    private static final long PAUSE_AFTER_MS = 5000L;

    private final TypingIndicatorHandler handler;
    private final boolean isCheck;
    private final int lengthAtStart;

    public TypingTimerTask(TypingIndicatorHandler handler) {
        this(handler, false);
    }

    private TypingTimerTask(TypingIndicatorHandler handler, boolean isCheck) {
        this.handler = handler;
        this.isCheck = isCheck;
        this.lengthAtStart = handler.typedLength;
    }

    @Override
    public void run() {
        if (handler.typingState != 10001) {
            return;
        }
        if (!isCheck) {
            armCheck();
            return;
        }
        int length = handler.editText != null ? handler.editText.getText().toString().trim().length() : handler.typedLength;
        if (length == lengthAtStart) {
            handler.typingState = 10002;
            handler.sendTypingStatus();
        } else {
            handler.typedLength = length;
            armCheck();
        }
    }

    private void armCheck() {
        TypingTimerTask check = new TypingTimerTask(handler, true);
        handler.typingTask = check;
        try {
            handler.timer.schedule(check, PAUSE_AFTER_MS);
        } catch (IllegalStateException e) {
            // The handler's timer was cancelled with its screen: no more checks.
        }
    }
}
