// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.colorpicker;

/** Told the colour picked in a ColorPickerView. */
public interface ColorPickerListener {
    void onPickColor(int color);
}
