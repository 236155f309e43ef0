// Stand-in for the AREditor rich-text library (com.chinalwb.are), which no reachable registry serves.
package com.chinalwb.are.colorpicker;

/** How a colour swatch is drawn. */
public enum ColorShape {
    SQUARE,
    CIRCLE
}
