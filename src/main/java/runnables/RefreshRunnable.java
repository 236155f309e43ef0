package runnables;

import com.ms.engage.invitecontacts.LinkedinWebView;
import com.ms.engage.invitecontacts.MASelectGoogleColleaguesListScreen;

/**
 * A screen refresh posted to the main thread, chosen by kind: 25 reloads the LinkedIn sign-in page;
 * 27 shows the Google contacts again once their reload has finished.
 */
public final class RefreshRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public RefreshRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 25: {
                LinkedinWebView screen = (LinkedinWebView) target;
                if (screen.webView != null) {
                    screen.webView.reload();
                }
                break;
            }
            case 27: {
                MASelectGoogleColleaguesListScreen screen = (MASelectGoogleColleaguesListScreen) target;
                // The fragment may have left its activity while the contacts loaded.
                if (!screen.isAdded()) {
                    return;
                }
                if (screen.swipeRefreshLayout != null) {
                    screen.swipeRefreshLayout.setRefreshing(false);
                }
                screen.setColleaguesView();
                screen.showRefreshSuccessDialog();
                break;
            }
            default:
                throw new IllegalStateException("RefreshRunnable: unknown kind " + kind);
        }
    }
}
