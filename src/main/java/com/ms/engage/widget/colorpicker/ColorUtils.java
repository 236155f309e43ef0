/*
 * Static helpers for the colour picker: a resource string-array parsed into colour ints, a view
 * painted as a round or square swatch with a contrasting ring when selected, and a ColorDialog
 * shown with its settings packed into arguments. showDialog finds the FragmentManager by walking
 * the context's wrappers to a FragmentActivity.
 */
package com.ms.engage.widget.colorpicker;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** Helpers of the colour picker: colour lists from resources, swatch drawing and the dialog. */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** The colours of a string-array of "#RRGGBB" values. */
    public static int[] extractColorArray(int arrayRes, Context context) {
        String[] values = context.getResources().getStringArray(arrayRes);
        int[] colors = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            // Each entry is trimmed and then parsed by Color.parseColor, which throws
            // IllegalArgumentException for a string it cannot read.
            colors[i] = Color.parseColor(values[i].trim());
        }
        return colors;
    }

    /** Paints view as a swatch of color; a selected swatch gets a ring. */
    public static void setColorViewValue(View view, int color, boolean selected, ColorShape shape) {
        GradientDrawable drawable = new GradientDrawable();
        // CIRCLE gives an oval, which is a circle on a square view; SQUARE gives a rectangle with
        // 4dp rounded corners.
        drawable.setShape(shape == ColorShape.CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        float density = view.getResources().getDisplayMetrics().density;
        if (shape == ColorShape.SQUARE) {
            drawable.setCornerRadius(4 * density);
        }
        if (selected) {
            // Brightness is the weighted sum 299, 587, 114 per thousand of red, green and blue;
            // yellow (255, 255, 0) scores 225, so it is light and gets a dark grey ring, while
            // pure blue scores 29 and gets a white ring.
            boolean light = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 > 160;
            drawable.setStroke(Math.round(3 * density), light ? Color.DKGRAY : Color.WHITE);
        }
        view.setBackground(drawable);
    }

    /** Shows the colour grid; the pick goes to listener with tag. */
    public static void showDialog(Context context, ColorDialog.OnColorSelectedListener listener, String tag, int columns,
                                  ColorShape shape, int[] colors, int selectedColor, boolean dismissOnSelect, String title) {
        FragmentManager manager = fragmentManager(context);
        // When no FragmentActivity is found in the context chain, no dialog is shown and nothing
        // is reported.
        if (manager == null) {
            return;
        }
        ColorDialog dialog = new ColorDialog();
        Bundle args = new Bundle();
        args.putInt("columns", columns);
        // The shape is stored as its ordinal, which ColorDialog turns back with
        // ColorShape.values().
        args.putInt("shape", shape.ordinal());
        args.putIntArray("colors", colors);
        args.putInt("selected", selectedColor);
        args.putString("title", title);
        args.putBoolean("dismiss", dismissOnSelect);
        dialog.setArguments(args);
        dialog.setOnColorSelectedListener(listener);
        // The tag names the fragment and is also handed to the listener with each picked colour.
        dialog.show(manager, tag);
    }

    private static FragmentManager fragmentManager(Context context) {
        // Base contexts are followed until a FragmentActivity turns up; a context that is not a
        // ContextWrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return ((FragmentActivity) context).getSupportFragmentManager();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
