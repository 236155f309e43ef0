/*
 * Builds its dialog wholly from the fragment arguments: a GridLayout of square views, each painted
 * by ColorUtils.setColorViewValue, inside a ScrollView, with an optional title. Each swatch's
 * click passes its colour and the fragment's tag to the listener set with
 * setOnColorSelectedListener, then dismisses unless "dismiss" is false. The listener is kept in a
 * field, not in the arguments.
 */
package com.ms.engage.widget.colorpicker;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A grid of colour swatches; tapping one tells the listener (with the dialog's tag) and closes
 * the dialog. Arguments: "columns", "shape", "colors", "selected", "title", "dismiss".
 */
public class ColorDialog extends DialogFragment {

    public interface OnColorSelectedListener {
        void onColorSelected(int newColor, String tag);
    }

    private OnColorSelectedListener listener;

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // At least one column is used, so a zero or negative "columns" still gives a one-column
        // grid.
        int columns = Math.max(1, args.getInt("columns", 5));
        // "shape" holds the ordinal of a ColorShape, as ColorUtils.showDialog stores it; a missing
        // value means SQUARE.
        ColorShape shape = ColorShape.values()[args.getInt("shape", 0)];
        int[] colors = args.getIntArray("colors");
        // Without a "selected" value this is 0, so only a colour equal to 0 would be marked.
        int selected = args.getInt("selected");
        boolean dismiss = args.getBoolean("dismiss", true);
        float density = getResources().getDisplayMetrics().density;
        // Each swatch is 48dp square with a 6dp margin, and the grid has twice that margin as
        // padding.
        int size = Math.round(48 * density);
        int margin = Math.round(6 * density);

        GridLayout grid = new GridLayout(requireContext());
        grid.setColumnCount(columns);
        grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
        if (colors != null) {
            for (int color : colors) {
                View swatch = new View(requireContext());
                ColorUtils.setColorViewValue(swatch, color, color == selected, shape);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.width = size;
                params.height = size;
                params.setMargins(margin, margin, margin, margin);
                // The lambda captures this iteration's colour, so each swatch reports its own
                // value.
                swatch.setOnClickListener(v -> {
                    if (listener != null) {
                        // getTag() is the tag the dialog was shown with, which lets one listener
                        // tell apart several pickers.
                        listener.onColorSelected(color, getTag());
                    }
                    if (dismiss) {
                        dismiss();
                    }
                });
                grid.addView(swatch, params);
            }
        }
        // The grid is wrapped in a ScrollView so that many rows of colours can scroll vertically.
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(grid);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setView(scroll);
        String title = args.getString("title");
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.create();
    }
}
