package extractor;

import android.app.Activity;
import android.net.Uri;

import com.chinalwb.are.activities.Are_VideoPlayerActivity;

/**
 * Receives the outcome of a background step, chosen by kind: 4 hands an uploaded video's address
 * back from the video player screen (the screen finishes with it as its result; without an
 * address the accept button is offered again).
 */
public final class ReaderState {
    public final Object target;
    public final int kind;

    public ReaderState(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void onResult(String address) {
        if (kind != 4) {
            throw new IllegalStateException("ReaderState: unknown kind " + kind);
        }
        Are_VideoPlayerActivity activity = (Are_VideoPlayerActivity) target;
        if (address == null) {
            if (activity.o != null) {
                activity.o.setEnabled(true);
            }
            return;
        }
        activity.g.setData(Uri.parse(address));
        activity.setResult(Activity.RESULT_OK, activity.g);
        activity.finish();
    }
}
