// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.styles.toolitems.styles;

import android.graphics.Color;
import android.text.Editable;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.R;
import com.chinalwb.are.colorpicker.ColorDialog;
import com.chinalwb.are.colorpicker.ColorShape;
import com.chinalwb.are.colorpicker.ColorUtils;
import com.chinalwb.are.styles.ARE_ABS_Dynamic_Style;

/**
 * Font colour: a click opens the colour dialog; the chosen colour goes on the selection and, while
 * it is not black, on typed text.
 */
public class ARE_Style_FontColor extends ARE_ABS_Dynamic_Style<ForegroundColorSpan>
        implements ColorDialog.OnColorSelectedListener {

    private final AREditText editText;
    private final ImageView imageView;
    private int color = Color.BLACK;

    public ARE_Style_FontColor(AREditText editText, ImageView imageView) {
        super(editText.getContext());
        this.editText = editText;
        this.imageView = imageView;
        setListenerForImageView(imageView);
    }

    @Override
    public void setListenerForImageView(ImageView imageView) {
        imageView.setOnClickListener(v -> {
            editText.setRichTextEnabled(true);
            int[] colors = ColorUtils.extractColorArray(R.array.default_color_choice_values, mContext, false);
            ColorUtils.showDialog(mContext, this, "", 5, ColorShape.CIRCLE, colors, color, "fontColor");
        });
    }

    @Override
    public void onColorSelected(int color, String tag) {
        featureChangedHook(color);
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (end > start) {
            applyNewStyle(editText.getEditableText(), start, end, color);
        }
    }

    @Override
    public void featureChangedHook(int feature) {
        this.color = feature;
        imageView.setColorFilter(feature);
    }

    @Override
    public ForegroundColorSpan newSpan() {
        return new ForegroundColorSpan(color);
    }

    @Override
    public ForegroundColorSpan newSpan(int feature) {
        return new ForegroundColorSpan(feature);
    }

    @Override
    public void changeSpanInsideStyle(Editable editable, int spanStart, int spanEnd, ForegroundColorSpan existingSpan) {
        if (existingSpan.getForegroundColor() != color) {
            applyNewStyle(editable, spanStart, spanEnd, color);
        }
    }

    @Override
    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public void setChecked(boolean isChecked) {
        if (!isChecked) {
            featureChangedHook(Color.BLACK);
        }
    }

    @Override
    public boolean getIsChecked() {
        return color != Color.BLACK;
    }
}
