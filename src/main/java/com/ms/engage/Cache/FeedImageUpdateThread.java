/*
 * Updates cached feed images off the calling thread: when run, it drops its own priority to
 * background and asks the shared FeedsCache to update the feed image URL for the given user.
 */
package com.ms.engage.Cache;

import android.os.Process;

public final class FeedImageUpdateThread extends Thread {
	public final EngageUser user;
	public final int mode;

	public FeedImageUpdateThread(EngageUser user, int mode) {
		super();
		this.mode = mode;
		this.user = user;
	}

	@Override
	public final void run() {
		// Every mode value, the default included, takes the same two steps, so mode does not
		// change the work done.
		switch (mode) {
		case 0:
			Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
			FeedsCache.getInstance().updateFeedImageUrl(user);
			break;
		case 1:
			Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
			FeedsCache.getInstance().updateFeedImageUrl(user);
			break;
		case 2:
			Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
			FeedsCache.getInstance().updateFeedImageUrl(user);
			break;
		case 3:
			Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
			FeedsCache.getInstance().updateFeedImageUrl(user);
			break;
		default:
			Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
			FeedsCache.getInstance().updateFeedImageUrl(user);
			break;
		}
	}
}
