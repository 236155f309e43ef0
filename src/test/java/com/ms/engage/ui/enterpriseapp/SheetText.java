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

    /** Whether a Compose text under the sheet's window contains text. */
    public static boolean shows(View sheetWindowDecor, String text) {
        ScreenText.settle();
        sheetWindowDecor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        sheetWindowDecor.layout(0, 0, 1080, 1920);
        ScreenText.settle();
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
        if (view instanceof RootForTest) {
            return nodeIn(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), match);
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

    private static SemanticsNode nodeIn(SemanticsNode node, Predicate<String> match) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            StringBuilder shown = new StringBuilder();
            for (AnnotatedString part : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                shown.append(part.getText());
            }
            if (match.test(shown.toString())) {
                return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = nodeIn(child, match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
