// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.regex.Pattern;

/** Small helpers of the editor: sizes, the keyboard, and the text line the cursor is on. */
public final class Util {

    private static final Pattern HTML_TAG = Pattern.compile("<\\s*/?\\s*[a-zA-Z][a-zA-Z0-9]*(\\s[^>]*)?/?\\s*>");

    private Util() {
    }

    public static void log(String message) {
        Log.d("ARE", message);
    }

    /** The screen's width and height in pixels. */
    public static int[] getScreenWidthAndHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int getPixelByDp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void hideKeyboard(View view, Context context) {
        if (view == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Whether the text holds at least one html tag. */
    public static boolean isHtml(String text) {
        return text != null && HTML_TAG.matcher(text).find();
    }

    /** The index of the text line (between new lines) the cursor is on. */
    public static int getCurrentCursorLine(EditText editText) {
        int cursor = Math.max(0, editText.getSelectionStart());
        CharSequence text = editText.getText();
        int line = 0;
        for (int i = 0; i < cursor && i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                line++;
            }
        }
        return line;
    }

    /** Where the given text line starts. */
    public static int getThisLineStart(EditText editText, int line) {
        CharSequence text = editText.getText();
        int start = 0;
        for (int i = 0; i < text.length() && line > 0; i++) {
            if (text.charAt(i) == '\n') {
                line--;
                start = i + 1;
            }
        }
        return start;
    }

    /** Where the given text line ends: at its new line, or at the end of the text. */
    public static int getThisLineEnd(EditText editText, int line) {
        CharSequence text = editText.getText();
        int start = getThisLineStart(editText, line);
        for (int i = start; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                return i;
            }
        }
        return text.length();
    }
}
