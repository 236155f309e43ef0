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

    /** Whether a shown Compose text of the activity's window contains this text. */
    public static boolean shows(Activity activity, String text) {
        for (SemanticsNode node : nodes(activity)) {
            if (textOf(node).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the element that shows exactly this text (the nearest clickable node holding it). */
    public static void click(Activity activity, String text) {
        for (SemanticsNode node : nodes(activity)) {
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

    private static List<SemanticsNode> nodes(Activity activity) {
        ScreenText.settle();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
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
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), found);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectRoots(group.getChildAt(i), found);
            }
        }
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> found) {
        found.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, found);
        }
    }
}
