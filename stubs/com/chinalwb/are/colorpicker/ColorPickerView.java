// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.chinalwb.are.R;

/**
 * A row of colour swatches. Picking a swatch checks it alone and tells the listener its colour;
 * picking the checked swatch again unchecks it and tells the listener the default colour.
 */
public class ColorPickerView extends HorizontalScrollView {

    /** The row that holds the swatches. */
    public final LinearLayout a;

    /** Told each pick. */
    public ColorPickerListener c;

    /** The colour reported when the checked swatch is picked again. */
    public int e = Color.BLACK;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = new LinearLayout(context);
        a.setOrientation(LinearLayout.HORIZONTAL);
        addView(a);
        int size = Math.round(36 * context.getResources().getDisplayMetrics().density);
        int margin = size / 6;
        for (int color : ColorUtils.extractColorArray(R.array.default_color_choice_values, context, false)) {
            ColorView swatch = new ColorView(context, color);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            swatch.setOnClickListener(this::onSwatchClick);
            a.addView(swatch, params);
        }
    }

    private void onSwatchClick(View view) {
        ColorView swatch = (ColorView) view;
        if (swatch.getChecked()) {
            swatch.setChecked(false);
            if (c != null) {
                c.onPickColor(e);
            }
            return;
        }
        for (int i = 0; i < a.getChildCount(); i++) {
            View child = a.getChildAt(i);
            if (child instanceof ColorView && ((ColorView) child).getChecked()) {
                ((ColorView) child).setChecked(false);
            }
        }
        swatch.setChecked(true);
        if (c != null) {
            c.onPickColor(swatch.getColor());
        }
    }
}
