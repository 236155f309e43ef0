/*
 * Sets whether pull-to-refresh is enabled on the DocsScrollListener's activity. Mode 0 decides
 * from the screen's state, and any other mode simply disables it.
 */
package com.ms.engage.ui;

import com.ms.engage.Cache.DocsCache;

public final class SwipeRefreshUpdater implements Runnable {
    public final int mode;
    public final DocsScrollListener owner;

    public SwipeRefreshUpdater(DocsScrollListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                DocsScrollListener listener = this.owner;

                // In saved-docs lists, refresh is enabled only when downloaded documents exist.
                if (listener.activity.isSavedDocsList) {
                    if (!DocsCache.downloadDocuments.isEmpty())
                        listener.activity.swipeRefreshLayout.setEnabled(true);
                    else
                        listener.activity.swipeRefreshLayout.setEnabled(false);
                } else if (DocsBaseActivity.isShareFlow)
                    listener.activity.swipeRefreshLayout.setEnabled(false);
                else {
                    // Outside saved docs and the share flow, which always disables refresh,
                    // refresh needs a document id: a null or empty docID disables it.
                    if (listener.activity.docID != null && !listener.activity.docID.isEmpty())
                        listener.activity.swipeRefreshLayout.setEnabled(true);
                    else
                        listener.activity.swipeRefreshLayout.setEnabled(false);
                }
                break;
            default:
                owner.activity.swipeRefreshLayout.setEnabled(false);
        }
    }
}
