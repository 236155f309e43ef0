// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.colorpicker;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

/** The colour lists and the colour dialog of the editor. */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** The colours of a string-array of "#RRGGBB" values; with excludeWhite, white is left out. */
    public static int[] extractColorArray(int arrayRes, Context context, boolean excludeWhite) {
        String[] values = context.getResources().getStringArray(arrayRes);
        int[] colors = new int[values.length];
        int count = 0;
        for (String value : values) {
            int color = Color.parseColor(value.trim());
            if (!(excludeWhite && color == Color.WHITE)) {
                colors[count++] = color;
            }
        }
        return Arrays.copyOf(colors, count);
    }

    /** Shows the colour grid; the chosen colour goes to the listener with the tag. */
    public static void showDialog(Context context, ColorDialog.OnColorSelectedListener listener, String title,
                                  int columns, ColorShape shape, int[] colors, int selectedColor, String tag) {
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        ColorDialog dialog = new ColorDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("columns", columns);
        args.putInt("shape", shape.ordinal());
        args.putIntArray("colors", colors);
        dialog.setArguments(args);
        dialog.c = listener;
        dialog.g = selectedColor;
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), tag);
    }
}
