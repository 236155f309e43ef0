package runnable;

import com.google.android.material.motion.MaterialBackOrchestrator;

/**
 * A step posted to the UI thread, chosen by kind: 6 starts a back orchestrator listening for back
 * callbacks (a navigation drawer that has opened).
 */
public final class UiThreadRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public UiThreadRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 6) {
            ((MaterialBackOrchestrator) target).startListeningForBackCallbacks();
        } else {
            throw new IllegalStateException("UiThreadRunnable: unknown kind " + kind);
        }
    }
}
