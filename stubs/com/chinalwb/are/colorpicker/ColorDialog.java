// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.colorpicker;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** A grid of colour swatches; a click tells the listener the colour (unless it is the selected one) and closes. */
public class ColorDialog extends DialogFragment {

    public interface OnColorSelectedListener {
        void onColorSelected(int color, String tag);
    }

    /** The ring colour of the selected swatch, set from the app's theme. */
    public static int themeColor = Color.DKGRAY;

    /** Told the chosen colour. */
    public OnColorSelectedListener c;

    /** The selected colour. */
    public int g;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        int[] colors = args.getIntArray("colors");
        boolean circle = args.getInt("shape") == ColorShape.CIRCLE.ordinal();
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(44 * density);
        int margin = Math.round(6 * density);
        GridLayout grid = new GridLayout(requireContext());
        grid.setColumnCount(Math.max(1, args.getInt("columns", 5)));
        grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
        if (colors != null) {
            for (int color : colors) {
                View swatch = new View(requireContext());
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(circle ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
                drawable.setColor(color);
                drawable.setStroke(Math.round((color == g ? 3 : 1) * density), color == g ? themeColor : Color.LTGRAY);
                swatch.setBackground(drawable);
                swatch.setOnClickListener(new app.richtext.toolbar.ColorDialogClickListener(this, String.format("#%08X", color), 0));
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.width = size;
                params.height = size;
                params.setMargins(margin, margin, margin, margin);
                grid.addView(swatch, params);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setView(grid);
        String title = args.getString("title");
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.create();
    }
}
