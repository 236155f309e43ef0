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
        awaitPushStarted();
    }

    /** Waits until the push service that runs has restored the caches and told the screen in front. */
    public static void awaitPushStarted() {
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

    /**
     * Whether a view of the activity's window that shows on screen displays exactly this text; a shown list is
     * scrolled through as a user scrolls it.
     */
    public static boolean shows(Activity activity, String text) {
        settle();
        // a user reads the screen once what moves on it (a pager turning to its page) has come to rest
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        return showsUnder(activity.getWindow().getDecorView(), shown -> text.contentEquals(shown));
    }

    /**
     * Whether a text view under root that shows on screen (shown, with a visible rectangle inside the window that is
     * not empty) displays a text that matches; if none does, each list that shows is scrolled from its top a page at
     * a time, as a user scrolls it, and looked at again.
     */
    static boolean showsUnder(View root, java.util.function.Predicate<CharSequence> match) {
        if (find(root, match)) {
            return true;
        }
        java.util.List<View> lists = new java.util.ArrayList<>();
        scrollables(root, lists);
        for (View list : lists) {
            for (int i = 0; i < 500 && list.canScrollVertically(-1); i++) {
                scroll(list, -list.getHeight());
            }
            if (find(root, match)) {
                return true;
            }
            for (int i = 0; i < 500 && list.canScrollVertically(1); i++) {
                // a page is the part of the list that shows
                android.graphics.Rect page = new android.graphics.Rect();
                list.getGlobalVisibleRect(page);
                scroll(list, Math.max(page.height(), 1));
                if (find(root, match)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the view shows on screen: it and its parents are visible and its rectangle inside the window is not empty. */
    private static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    private static void scrollables(View view, java.util.List<View> lists) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if ((view instanceof androidx.recyclerview.widget.RecyclerView || view instanceof android.widget.AbsListView
                || view instanceof android.widget.ScrollView || view instanceof androidx.core.widget.NestedScrollView)
                && onScreen(view) && (view.canScrollVertically(1) || view.canScrollVertically(-1))) {
            lists.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scrollables(group.getChildAt(i), lists);
            }
        }
    }

    private static void scroll(View list, int by) {
        if (list instanceof android.widget.AbsListView) {
            ((android.widget.AbsListView) list).scrollListBy(by);
        } else {
            list.scrollBy(0, by);
        }
        settle();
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
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && onScreen(view)) {
            seen.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), seen);
            }
        }
    }

    private static boolean find(View view, java.util.function.Predicate<CharSequence> match) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && match.test(((TextView) view).getText()) && onScreen(view)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (find(group.getChildAt(i), match)) {
                    return true;
                }
            }
        }
        return false;
    }
}
