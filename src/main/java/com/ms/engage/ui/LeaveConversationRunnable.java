/*
 * Runnable that, when run, passes its stored message to the compose screen's
 * handleLeaveConversation; every action code leads to that same call.
 */
package com.ms.engage.ui;

import com.ms.engage.Cache.EngageMMessage;

public final class LeaveConversationRunnable implements Runnable {
    public final int action;
    public final MAComposeScreen screen;
    public final EngageMMessage message;

    @Override
    public final void run() {
        EngageMMessage message = this.message;
        MAComposeScreen screen = this.screen;
        switch (this.action) {
            case 0:
                int resultCode = MAComposeScreen.RESULT_SPECIAL_EFFECT_PREVIEW;
                screen.handleLeaveConversation(message);
                return;
            default:
                int resultCode2 = MAComposeScreen.RESULT_SPECIAL_EFFECT_PREVIEW;
                screen.handleLeaveConversation(message);
                return;
        }
    }

    /**
     * The screen and message are held until run, so the message handled is the one captured when
     * the runnable was built.
     */
    public LeaveConversationRunnable(MAComposeScreen screen, EngageMMessage message, int action) {
        this.action = action;
        this.screen = screen;
        this.message = message;
    }
}
