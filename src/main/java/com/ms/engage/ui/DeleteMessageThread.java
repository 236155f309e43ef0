package com.ms.engage.ui;

import com.ms.engage.Cache.EngageMMessage;
import com.ms.engage.Cache.MAConversationCache;

/**
 * Removes a share message that failed (mode 0) or was withdrawn (mode 1) from the database off the
 * main thread; the caller has already taken it out of the conversation in memory.
 */
public final class DeleteMessageThread extends Thread {
    public final MAColleagueTeamShare activity;
    public final EngageMMessage message;
    public final int mode;

    public DeleteMessageThread(MAColleagueTeamShare activity, EngageMMessage message, int mode) {
        this.activity = activity;
        this.message = message;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (activity.conversation == null || message == null) {
            return;
        }
        MAConversationCache.getInstance().cleanMessageFromDB(activity.conversation.id, message.id);
    }
}
