package app.reminder;

import android.content.Context;

/**
 * Carries the context a reminder fetch runs in, so the worker that stores the fetched reminders
 * can open the database with it.
 */
public class ReminderFetchCallback {
    public final Context context;

    public ReminderFetchCallback(Context context) {
        this.context = context;
    }
}
