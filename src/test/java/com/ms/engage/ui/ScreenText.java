package com.ms.engage.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** What a test reads off a screen: the texts its views show, after the main looper has run. */
public final class ScreenText {

    private ScreenText() {
    }

    /** Runs the main looper until idle, a few times, so posted work and fragment transactions land. */
    public static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Starts the app's push service as the launcher does and waits until its start thread has
     * restored the caches, so what a test then puts in a cache stays there.
     */
    public static void startPushService() {
        org.robolectric.Robolectric.setupService(com.ms.engage.communication.PushService.class);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("PushServiceStart".equals(thread.getName())) {
                try {
                    thread.join(20000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        settle();
    }

    /** Whether a shown view of the activity's window displays exactly this text. */
    public static boolean shows(Activity activity, String text) {
        settle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return find(root, text) || findInLists(root, text);
    }

    /** A list shows one row at a time here: each row of each shown list is scrolled to and looked at. */
    private static boolean findInLists(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < count; i++) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 1920), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getTop() + Math.max(list.getHeight(), 1920));
                if (find(list, text)) {
                    return true;
                }
            }
            return false;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (findInLists(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Fails with the texts the screen does show when it doesn't show this one. */
    public static void assertShows(Activity activity, String text) {
        if (!shows(activity, text)) {
            java.util.List<String> seen = new java.util.ArrayList<>();
            collect(activity.getWindow().getDecorView(), seen);
            throw new AssertionError("\"" + text + "\" is not shown; shown: " + seen);
        }
    }

    private static void collect(View view, java.util.List<String> seen) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            seen.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), seen);
            }
        }
    }

    private static boolean find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (find(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
