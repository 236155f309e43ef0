/*
 * Applies one of two UI changes to an Are_VideoPlayerActivity, picked by mode; because it touches
 * views, it has to run on the UI thread. Mode 0 sets system UI visibility flags on view f. Any
 * other mode shows the support action bar when the activity has one and makes view o visible.
 */
package app.touch;

import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.chinalwb.are.activities.Are_VideoPlayerActivity;

public final class PlayerUiRunnable implements Runnable {
    public final int mode;
    public final Are_VideoPlayerActivity target;

    public PlayerUiRunnable(Are_VideoPlayerActivity activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.f.setSystemUiVisibility(4871);
                return;
            default:
                Are_VideoPlayerActivity videoPlayerActivity = this.target;
                ActionBar supportActionBar = videoPlayerActivity.getSupportActionBar();
                // getSupportActionBar returns null when the activity has no action bar, so show is
                // called only when one exists.
                if (supportActionBar != null) {
                    supportActionBar.show();
                }
                videoPlayerActivity.o.setVisibility(View.VISIBLE);
                return;
        }
    }
}
