package servicecompat;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

import androidx.core.app.ServiceCompat;

/**
 * Puts the audio player's service in the foreground with its playback notification, declared as
 * media playback as Android 14 and later require.
 */
public final class ForegroundNotifier {
    /** The audio player's notification id. */
    public static final int AUDIO_NOTIFICATION_ID = 601;

    private ForegroundNotifier() {
    }

    public static void hideBadge(Service service, Notification notification) {
        ServiceCompat.startForeground(service, AUDIO_NOTIFICATION_ID, notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}
