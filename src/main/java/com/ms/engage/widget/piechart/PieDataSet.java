/*
 * Holds the slices, a colour list that cycles by index, the gap between slices (kept between 0 and
 * 20) and how far a picked slice moves out (18 by default, which PieChart converts from dp). The
 * colour list is never empty: it starts with one colour, and both setColors methods replace it
 * only when they have colours to put in.
 */
package com.ms.engage.widget.piechart;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** The slices of a pie with their colours, the gap between slices and how far a picked one moves out. */
public class PieDataSet implements IPieDataSet {

    private final List<PieEntry> entries;
    private final String label;
    private final ArrayList<Integer> colors = new ArrayList<>();
    private float sliceSpace;
    private float selectionShift = 18f;

    public PieDataSet(List<PieEntry> entries, String label) {
        // A null list becomes an empty one; any other list is stored as given, so later changes to
        // it show in the chart.
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public PieEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public int getColor(int index) {
        // Colours repeat: with 3 colours, index 4 takes colour 1; abs keeps a negative index in
        // range.
        return colors.get(Math.abs(index) % colors.size());
    }

    /** Colours written as "#RRGGBB"; one that is not a colour is left out. */
    public void setColors(List<String> colorStrings) {
        ArrayList<Integer> parsed = new ArrayList<>();
        for (String color : colorStrings) {
            try {
                // Surrounding spaces are trimmed, so " #FF0000 " parses; Color.parseColor throws
                // for text that is not a colour, and that entry is skipped.
                parsed.add(Color.parseColor(color.trim()));
            } catch (RuntimeException ignored) {
                // not a colour
            }
        }
        // If nothing parsed, the earlier colours stay.
        if (!parsed.isEmpty()) {
            colors.clear();
            colors.addAll(parsed);
        }
    }

    /** Colours given as colour resources. */
    public void setColors(int[] colorResources, Context context) {
        // A null or empty array leaves the colours unchanged.
        if (colorResources == null || colorResources.length == 0) {
            return;
        }
        colors.clear();
        for (int res : colorResources) {
            colors.add(ContextCompat.getColor(context, res));
        }
    }

    @Override
    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSliceSpace(float sliceSpace) {
        // Clamped to 0..20: 25 becomes 20; PieChart takes it off each slice in degrees.
        this.sliceSpace = Math.max(0f, Math.min(20f, sliceSpace));
    }

    @Override
    public float getSelectionShift() {
        return selectionShift;
    }

    public void setSelectionShift(float selectionShift) {
        // A negative shift becomes 0; there is no upper limit.
        this.selectionShift = Math.max(0f, selectionShift);
    }
}
