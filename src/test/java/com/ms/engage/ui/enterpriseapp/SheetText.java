package com.ms.engage.ui.enterpriseapp;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.ms.engage.ui.ScreenText;

import java.util.function.Predicate;

/** The Compose texts a bottom sheet shows in its own (dialog) window, read through their semantics. */
public final class SheetText {

    private SheetText() {
    }

    /** Whether a Compose text that shows in the sheet's window, as the window lays itself out, contains text. */
    public static boolean shows(View sheetWindowDecor, String text) {
        ScreenText.settle();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        return node(sheetWindowDecor, shown -> shown.contains(text)) != null;
    }

    /** Taps the element of the sheet that shows exactly this text (the nearest clickable node holding it). */
    public static void click(View sheetWindowDecor, String text) {
        shows(sheetWindowDecor, text);
        SemanticsNode node = node(sheetWindowDecor, text::equals);
        for (SemanticsNode at = node; at != null; at = at.getParent()) {
            if (at.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) {
                ((kotlin.jvm.functions.Function0<?>) at.getConfig().get(
                        androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                ScreenText.settle();
                return;
            }
        }
        throw new AssertionError("nothing clickable shows \"" + text + "\"");
    }

    /** The first Compose node under view whose text matches. */
    private static SemanticsNode node(View view, Predicate<String> match) {
        android.graphics.Rect window = new android.graphics.Rect();
        if (view instanceof RootForTest) {
            return view.isShown() && view.getGlobalVisibleRect(window)
                    ? nodeIn(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), match, window) : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = node(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first node under node whose text matches and whose bounds show inside the view's visible rectangle. */
    private static SemanticsNode nodeIn(SemanticsNode node, Predicate<String> match, android.graphics.Rect window) {
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow();
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText()) && bounds.getWidth() > 0 && bounds.getHeight() > 0
                && window.intersects((int) bounds.getLeft(), (int) bounds.getTop(), (int) bounds.getRight(), (int) bounds.getBottom())) {
            StringBuilder shown = new StringBuilder();
            for (AnnotatedString part : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                shown.append(part.getText());
            }
            if (match.test(shown.toString())) {
                return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = nodeIn(child, match, window);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
