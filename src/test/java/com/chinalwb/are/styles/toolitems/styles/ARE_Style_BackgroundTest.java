/*
 * Checks in Robolectric that picking a background colour with text selected in an AREditText adds
 * exactly one background colour span over that selection.
 */
package com.chinalwb.are.styles.toolitems.styles;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.colorpicker.ColorPickerView;
import com.chinalwb.are.spans.AreBackgroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ARE_Style_BackgroundTest {

    @Test
    public void thePickedColourBacksTheSelectedText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AREditText editText = new AREditText(activity);
        ARE_Style_Background style = new ARE_Style_Background(editText, new ImageView(activity), null,
                new ColorPickerView(activity), "background");
        // Gives the style a view to show as its icon in the dialog before a colour is picked.
        style.setIconInDialog(new TextView(activity));
        editText.setText("hello world");
        // Selects "hello", characters 0 to 5.
        editText.setSelection(0, 5);

        style.onColorSelected(Color.BLUE, "background");

        Editable text = editText.getEditableText();
        // Only spans within 0..5 are fetched, so a span that also covered " world" would fail the
        // checks on its start and end below.
        AreBackgroundColorSpan[] spans = text.getSpans(0, 5, AreBackgroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(Color.BLUE, spans[0].getBackgroundColor());
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(5, text.getSpanEnd(spans[0]));
    }
}
