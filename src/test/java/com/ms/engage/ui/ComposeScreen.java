package com.ms.engage.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

/** What a test reads off and taps on a Compose screen, through its semantics (as accessibility sees it). */
public final class ComposeScreen {

    private ComposeScreen() {
    }

    /**
     * Whether a Compose text that shows on the activity's screen contains this text; if none does, each list that
     * shows is scrolled from its top a page at a time, as a user scrolls it, and looked at again.
     */
    public static boolean shows(Activity activity, String text) {
        List<SemanticsNode> shown = nodes(activity);
        if (holds(shown, text)) {
            return true;
        }
        List<Integer> lists = new ArrayList<>();
        for (SemanticsNode node : shown) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange())
                    && node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
                lists.add(node.getId());
            }
        }
        for (int id : lists) {
            for (int page = -1; page < 200; page++) {
                SemanticsNode list = null;
                for (SemanticsNode node : shown) {
                    if (node.getId() == id) {
                        list = node;
                    }
                }
                if (list == null) {
                    break;
                }
                androidx.compose.ui.semantics.ScrollAxisRange range =
                        list.getConfig().get(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange());
                float at = range.getValue().invoke();
                // from its top: scrolled back at least a page, as a user does, which also brings back a header that
                // scrolling the list had moved away
                float by = page < 0 ? -Math.max(at, list.getBoundsInWindow().getHeight())
                        : Math.min(list.getBoundsInWindow().getHeight(), range.getMaxValue().invoke() - at);
                if (by == 0) {
                    break;
                }
                ((kotlin.jvm.functions.Function2<Float, Float, ?>) list.getConfig().get(SemanticsActions.INSTANCE.getScrollBy())
                        .getAction()).invoke(0f, by);
                // the scroll is animated: let its frames run
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
                shown = nodes(activity);
                if (holds(shown, text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Whether a Compose text that shows on the activity's screen now contains this text, no list scrolled: how a
     * user waits for a screen that is still loading (scrolling its loading placeholder moves a scroll-aware header
     * away).
     */
    public static boolean showsNow(Activity activity, String text) {
        return holds(nodes(activity), text);
    }

    /** Whether a Compose text that shows now under this window's root view (a sheet's own window) contains this text. */
    public static boolean showsNow(View window, String text) {
        return holds(nodes(window), text);
    }

    private static boolean holds(List<SemanticsNode> shown, String text) {
        for (SemanticsNode node : shown) {
            if (textOf(node).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the element that shows exactly this text (the nearest clickable node holding it). */
    public static void click(Activity activity, String text) {
        // as a user does, a list is scrolled until the text shows
        shows(activity, text);
        click(nodes(activity), text);
    }

    /** Taps the element that shows exactly this text in a window of its own (a sheet's), its root view given. */
    public static void click(View window, String text) {
        click(nodes(window), text);
    }

    private static void click(List<SemanticsNode> shown, String text) {
        for (SemanticsNode node : shown) {
            if (textOf(node).equals(text)) {
                for (SemanticsNode at = node; at != null; at = at.getParent()) {
                    SemanticsConfiguration config = at.getConfig();
                    if (config.contains(SemanticsActions.INSTANCE.getOnClick())) {
                        AccessibilityAction<?> action = config.get(SemanticsActions.INSTANCE.getOnClick());
                        ((kotlin.jvm.functions.Function0<?>) action.getAction()).invoke();
                        ScreenText.settle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("nothing clickable shows \"" + text + "\"");
    }

    /** Types text into the text field labelled label (the field holding a text that shows it), as the keyboard would. */
    public static void type(Activity activity, String label, String text) {
        for (SemanticsNode node : nodes(activity)) {
            if (textOf(node).equals(label)) {
                for (SemanticsNode at = node; at != null; at = at.getParent()) {
                    SemanticsConfiguration config = at.getConfig();
                    if (config.contains(SemanticsActions.INSTANCE.getSetText())) {
                        AccessibilityAction<?> action = config.get(SemanticsActions.INSTANCE.getSetText());
                        ((kotlin.jvm.functions.Function1<AnnotatedString, ?>) action.getAction()).invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                        ScreenText.settle();
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no text field is labelled \"" + label + "\"");
    }

    private static String textOf(SemanticsNode node) {
        SemanticsConfiguration config = node.getConfig();
        StringBuilder out = new StringBuilder();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString part : config.get(SemanticsProperties.INSTANCE.getText())) {
                out.append(part.getText());
            }
        }
        return out.toString();
    }

    /** The semantics nodes that show on screen: their bounds in the window, clipped by their Compose view's visible rectangle, are not empty. */
    private static List<SemanticsNode> nodes(Activity activity) {
        return nodes(activity.getWindow().getDecorView());
    }

    private static List<SemanticsNode> nodes(View decor) {
        ScreenText.settle();
        layoutRoots(decor);
        ScreenText.settle();
        List<SemanticsNode> found = new ArrayList<>();
        collectRoots(decor, found);
        return found;
    }

    /**
     * Lays out each Compose root as drawing its frame would: a root lays out what changed since its last layout (the
     * rows of a list that arrived after it) when it is drawn, and Robolectric draws no frames.
     */
    private static void layoutRoots(View view) {
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layoutRoots(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void collectRoots(View view, List<SemanticsNode> found) {
        if (view instanceof RootForTest) {
            android.graphics.Rect visible = new android.graphics.Rect();
            if (view.isShown() && view.getGlobalVisibleRect(visible)) {
                collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), visible, found);
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectRoots(group.getChildAt(i), found);
            }
        }
    }

    private static void collect(SemanticsNode node, android.graphics.Rect visible, List<SemanticsNode> found) {
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
        float left = Math.max(bounds.getLeft(), visible.left);
        float top = Math.max(bounds.getTop(), visible.top);
        float right = Math.min(bounds.getRight(), visible.right);
        float bottom = Math.min(bounds.getBottom(), visible.bottom);
        if (left < right && top < bottom) {
            found.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, visible, found);
        }
    }
}
