package servicecompat;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

import androidx.core.app.ServiceCompat;

/**
 * Starts a media service in the foreground, declared as media playback as Android 14 and later
 * require.
 */
public final class ServiceCompatHelper {

    private ServiceCompatHelper() {
    }

    public static void startForegroundCompat(Service service, int notificationId, Notification notification) {
        ServiceCompat.startForeground(service, notificationId, notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }
}
