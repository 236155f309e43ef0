package com.ms.engage.widget.piechart;

/** The slices of a pie and how they are drawn. */
public interface IPieDataSet {

    int getEntryCount();

    PieEntry getEntryForIndex(int index);

    /** The colour of the slice at index; the colours repeat when there are fewer than slices. */
    int getColor(int index);

    float getSliceSpace();

    float getSelectionShift();
}
