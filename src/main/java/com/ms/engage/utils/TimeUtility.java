package com.ms.engage.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.ms.engage.Cache.TimeZoneInfo;
import com.ms.engage.Engage;
import com.ms.engage.breceiver.MangoAlarmReceiver;
import com.ms.engage.ui.BaseActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Dates and times as the app shows them: in the user's date and time formats
 * (Engage.dateFormat, Engage.timeFormat) and time zone (Engage.timeZone), plus the time zone list
 * of the settings.
 */
public final class TimeUtility {

    /** Time zone id -> its entry for the time zone pickers, filled by {@link #loadTimeZoneData()}. */
    public static final LinkedHashMap<String, Object> timeZoneMap = new LinkedHashMap<>();

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private TimeUtility() {
    }

    /** A context of the running app (the current screen). */
    public static Context getContext() {
        return BaseActivity.baseIntsance != null ? BaseActivity.baseIntsance.get() : null;
    }

    // ---- time zones ----

    /** The user's time zone (the device's when the user chose none). */
    public static TimeZone getTimeZoneObject() {
        String zone = Engage.timeZone;
        if (zone == null || zone.isEmpty() || zone.equalsIgnoreCase("NA")) {
            return TimeZone.getDefault();
        }
        Object info = timeZoneMap.get(zone);
        if (info instanceof TimeZoneInfo) {
            zone = ((TimeZoneInfo) info).getValue();
        }
        TimeZone timeZone = TimeZone.getTimeZone(zone);
        return timeZone.getID().equals("GMT") && !zone.startsWith("GMT") && !zone.equals("UTC") ? TimeZone.getDefault() : timeZone;
    }

    /** Schedules are shown in the user's time zone too. */
    public static TimeZone getTimeZoneObjectForSchedule() {
        return getTimeZoneObject();
    }

    /** Short name of the user's time zone ("PST"). */
    public static String getTimeZoneObjectDisplayName() {
        TimeZone zone = getTimeZoneObject();
        return zone.getDisplayName(zone.inDaylightTime(new Date()), TimeZone.SHORT, Locale.getDefault());
    }

    /** Short name of the device's time zone. */
    public static String getLocalTimeZoneDisplayName() {
        TimeZone zone = TimeZone.getDefault();
        return zone.getDisplayName(zone.inDaylightTime(new Date()), TimeZone.SHORT, Locale.getDefault());
    }

    /** Offset of the user's time zone now, "+05:30". */
    public static String getTimeZoneOffset() {
        return formatOffset(getTimeZoneObject().getOffset(System.currentTimeMillis()));
    }

    private static String formatOffset(int offsetMillis) {
        int minutes = Math.abs(offsetMillis) / 60000;
        return String.format(Locale.US, "%s%02d:%02d", offsetMillis < 0 ? "-" : "+", minutes / 60, minutes % 60);
    }

    /** Fills {@link #timeZoneMap} with the zones of the platform, ordered by offset then name. */
    public static void loadTimeZoneData() {
        synchronized (timeZoneMap) {
            if (!timeZoneMap.isEmpty()) {
                return;
            }
            String[] ids = TimeZone.getAvailableIDs();
            Arrays.sort(ids, (a, b) -> {
                int diff = TimeZone.getTimeZone(a).getRawOffset() - TimeZone.getTimeZone(b).getRawOffset();
                return diff != 0 ? diff : a.compareTo(b);
            });
            for (String id : ids) {
                if (!id.contains("/") || id.startsWith("Etc/") || id.startsWith("SystemV/")) {
                    continue;
                }
                String offset = formatOffset(TimeZone.getTimeZone(id).getRawOffset());
                String name = "(GMT" + offset + ") " + id.replace('_', ' ');
                timeZoneMap.put(id, new TimeZoneInfo(name, id, id, offset));
            }
        }
    }

    // ---- formatting in the user's formats ----

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(getTimeZoneObject());
        return format;
    }

    private static String dateFormat() {
        return Engage.dateFormat != null && !Engage.dateFormat.isEmpty() ? Engage.dateFormat : "EEE MMM dd, yyyy";
    }

    private static String timeFormat() {
        return Engage.timeFormat != null && !Engage.timeFormat.isEmpty() ? Engage.timeFormat : "h:mm a";
    }

    private static long toMillis(String time) {
        if (time == null || time.trim().isEmpty()) {
            return 0;
        }
        try {
            long value = Long.parseLong(time.trim());
            return value < 100000000000L ? value * 1000 : value;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean sameDay(long a, long b) {
        Calendar c1 = Calendar.getInstance(getTimeZoneObject());
        c1.setTimeInMillis(a);
        Calendar c2 = Calendar.getInstance(getTimeZoneObject());
        c2.setTimeInMillis(b);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /** Date and time in the user's formats: "Mon Jan 05, 2026 3:04 PM". */
    public static String formatTimeOfByUserDate(long time) {
        return format(dateFormat() + " " + timeFormat()).format(new Date(time));
    }

    public static String formatTimeOfByUserDate(String time) {
        return formatTimeOfByUserDate(toMillis(time));
    }

    /** Like {@link #formatTimeOfByUserDate(long)} in the device's time zone. */
    public static String formatTimeOfByUserDateWithoutTimezone(long time) {
        return new SimpleDateFormat(dateFormat() + " " + timeFormat(), Locale.getDefault()).format(new Date(time));
    }

    /** Day and month only (birthdays): "Jan 05". */
    public static String formatTimeOfByUserDateWithoutYear(long time) {
        SimpleDateFormat format = new SimpleDateFormat("MMM dd", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    /** The date only, in the user's date format (dates without a time are kept in UTC). */
    public static String formatTimeOfByUserDateYear(long time) {
        SimpleDateFormat format = new SimpleDateFormat(dateFormat(), Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    /** The date in the user's date format. */
    public static String formatDate(long time) {
        return format(dateFormat()).format(new Date(time));
    }

    public static String formatDateOnlyToString(long time) {
        return formatDate(time);
    }

    /** Feed times: "Just now", "5 min ago", "Today 3:04 PM", "Yesterday ...", else the date. */
    public static String formatTimeOfFeedToString(long time) {
        return formatTimeOfFeedToString(time, null);
    }

    public static String formatTimeOfFeedToString(String time) {
        return formatTimeOfFeedToString(toMillis(time), null);
    }

    /** With a separator: the date and the time are joined by it (" " when null). */
    public static String formatTimeOfFeedToString(long time, String separator) {
        long now = System.currentTimeMillis();
        long diff = now - time;
        if (separator == null) {
            if (diff >= 0 && diff < MINUTE) {
                return "Just now";
            }
            if (diff >= 0 && diff < HOUR) {
                return TimeUnit.MILLISECONDS.toMinutes(diff) + " min ago";
            }
            if (sameDay(time, now)) {
                return "Today " + format(timeFormat()).format(new Date(time));
            }
            if (sameDay(time, now - DAY)) {
                return "Yesterday " + format(timeFormat()).format(new Date(time));
            }
        }
        String join = separator == null || separator.isEmpty() ? " " : separator;
        return format(dateFormat()).format(new Date(time)) + join + format(timeFormat()).format(new Date(time));
    }

    /** When someone was last active / a note changed: a relative time, with the date when older. */
    public static String formatActiveAtTime(long time, boolean withTime) {
        long diff = System.currentTimeMillis() - time;
        if (diff >= 0 && diff < MINUTE) {
            return "Just now";
        }
        if (diff >= 0 && diff < HOUR) {
            return TimeUnit.MILLISECONDS.toMinutes(diff) + " min ago";
        }
        if (diff >= 0 && diff < DAY) {
            return TimeUnit.MILLISECONDS.toHours(diff) + " hr ago";
        }
        return withTime ? formatTimeOfByUserDate(time) : formatDate(time);
    }

    /** Chat message time: the time today, else the date. */
    public static String formatTime(long time) {
        if (sameDay(time, System.currentTimeMillis())) {
            return format(timeFormat()).format(new Date(time));
        }
        return format(dateFormat()).format(new Date(time));
    }

    public static String formatTime(String time) {
        return formatTime(toMillis(time));
    }

    /** Message time with date and time. */
    public static String formatMessegeTime(long time) {
        return formatTimeOfByUserDate(time);
    }

    public static String formatMessegeTime(String time) {
        return formatMessegeTime(toMillis(time));
    }

    /** When a message was acknowledged. */
    public static String getAckFormatTime(long time) {
        return formatTimeOfFeedToString(time);
    }

    public static String getAckFormatTime(String time) {
        return getAckFormatTime(toMillis(time));
    }

    /** Closing time of a poll. */
    public static String formatPollDate(long time) {
        return formatTimeOfByUserDate(time);
    }

    public static String formatPollDate(String time) {
        return time == null || time.isEmpty() ? "" : formatPollDate(toMillis(time));
    }

    /** Date of a team's event start or completion ("yyyy-MM-dd", as the server takes it). */
    public static String getFormatForEventDate(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(getTimeZoneObject());
        return format.format(new Date(time));
    }

    /** Task due date as the server takes it. */
    public static String formatTimeForTaskDue(long time) {
        return format("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    /** Start/end date of the task date filter ("yyyy/MM/dd", as the task screens read it back). */
    public static String formatTimeForTaskDateFilter(long time) {
        return format("yyyy/MM/dd").format(new Date(time));
    }

    /** Date and time shown in the reminder widget's header. */
    public static String formatTimeOfReminderToString(long time) {
        return format("EEE, MMM dd " + timeFormat()).format(new Date(time));
    }

    /** End of a mute: its time in the user's formats. */
    public static String formatTimeForMute(long time) {
        return formatTimeOfByUserDate(time);
    }

    /** "<time> (GMT+05:30)". */
    public static String formatTimeForMuteNotification(String formattedTime, String offset) {
        if (formattedTime == null) {
            return "";
        }
        return offset == null || offset.isEmpty() ? formattedTime : formattedTime + " (GMT" + offset + ")";
    }

    /** A lifetime in minutes as whole days ("7"). */
    public static String formatTimeDay(int minutes) {
        return String.valueOf(Math.max(1, minutes / (24 * 60)));
    }

    public static String formatTimeDay(long minutes) {
        return formatTimeDay((int) minutes);
    }

    /** Follower and view counts: 999, 1.2K, 3.4M. */
    public static String formatFeedCount(int count) {
        return Utility.formatTotalCount(count);
    }

    /** File names of attachments made on the device: the time to the millisecond. */
    public static String attachFileFormatDateAndTimeWithMileSecond(long time) {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date(time));
    }

    /** The day of the time against today: negative before today, 0 today, positive after. */
    public static int compareDayWithCurrent(long time) {
        if (sameDay(time, System.currentTimeMillis())) {
            return 0;
        }
        return time < System.currentTimeMillis() ? -1 : 1;
    }

    public static int compareDayWithCurrent(String time) {
        return compareDayWithCurrent(toMillis(time));
    }

    /** Created more than seven weeks ago. */
    public static boolean isMoreThanSevenWeek(long time) {
        return System.currentTimeMillis() - time > 7 * 7 * DAY;
    }

    public static boolean isMoreThanSevenWeek(String time) {
        return isMoreThanSevenWeek(toMillis(time));
    }

    /** A time of day ("9:30 AM" in the user's time format) on the given date -> epoch ms. */
    public static long convertDateToEpochTimeUserTimeFormat(String time, long dateMillis, String userTimeFormat) {
        String pattern = userTimeFormat != null && !userTimeFormat.isEmpty() ? userTimeFormat : timeFormat();
        try {
            SimpleDateFormat parser = format(pattern);
            Date parsed = parser.parse(time);
            Calendar timeOfDay = Calendar.getInstance(getTimeZoneObject());
            timeOfDay.setTime(parsed);
            Calendar day = Calendar.getInstance(getTimeZoneObject());
            day.setTimeInMillis(dateMillis);
            day.set(Calendar.HOUR_OF_DAY, timeOfDay.get(Calendar.HOUR_OF_DAY));
            day.set(Calendar.MINUTE, timeOfDay.get(Calendar.MINUTE));
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            return day.getTimeInMillis();
        } catch (ParseException e) {
            return dateMillis;
        }
    }

    /** Without push, notifications are fetched every 15 minutes from the given time. */
    public static void setAlarmForNotificationPolling(Context context, long startTime) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        Intent intent = new Intent(context, MangoAlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, startTime, AlarmManager.INTERVAL_FIFTEEN_MINUTES, pendingIntent);
    }
}
