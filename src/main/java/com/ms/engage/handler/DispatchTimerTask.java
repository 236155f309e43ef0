/*
 * One TimerTask type whose kind code picks the work to do when the Timer fires on its own
 * background thread. It can send or reset the heartbeat, post the login splash runnable, post a
 * carousel scroll, or end a location request. target is cast to the type that matches the kind, so
 * a mismatched pair throws ClassCastException at run time.
 */
package com.ms.engage.handler;

import com.ms.engage.callback.ILocationCallback;
import com.ms.engage.communication.PushListener;
import com.ms.engage.processor.EngageHeartbeatProcessor;
import com.ms.engage.ui.LoginView;
import com.ms.engage.widget.carouselview.CarouselView;
import com.ms.engage.widget.menudrawer.ScrollRunnable;

import java.util.TimerTask;

public final class DispatchTimerTask extends TimerTask {
    public final Object target;
    public final int kind;


    public DispatchTimerTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case HEARTBEAT: {
                EngageHeartbeatProcessor te = (EngageHeartbeatProcessor) target;
                try {
                    // A zero timestamp means no heartbeat is outstanding: record the send time and
                    // push one. Otherwise the processor is reset instead of sending again.
                    if (EngageHeartbeatProcessor.lastHeartbeatSentAt == 0) {
                        EngageHeartbeatProcessor.lastHeartbeatSentAt = (System.currentTimeMillis());
                        if (PushListener.getInstance() != null)
                            PushListener.getInstance().sendRequest(te.getHeartbeat());
                    } else {
                        te.reset();
                    }
                } catch (Exception e) {
                    e.toString();
                    e.printStackTrace();
                }
                break;
            }
            case SPLASH: {
                LoginView loginView = (LoginView) target;
                // Posting to the view's handler moves the work off the Timer thread onto that
                // handler's thread.
                loginView.handler.post(loginView.timerRunnable);
                break;
            }
            default: {
                ((CarouselView) target).handler.post(new ScrollRunnable(this, 5));
                break;
            }
            case LOCATION_TIMEOUT: {
                EngageLocationHandler l = (EngageLocationHandler) target;
                // Stops updates for the current mode and then reports a null location, so the
                // callback learns the wait ended without a fix.
                l.unregisterListener(l.mode);
                ILocationCallback callback = EngageLocationHandler.callback;
                if (callback != null)
                    callback.gotLocation(null, l.mode);
                break;
            }
        }
    }

    public static final int LOCATION_TIMEOUT = 0;
    public static final int HEARTBEAT = 1;
    public static final int SPLASH = 2;
}
