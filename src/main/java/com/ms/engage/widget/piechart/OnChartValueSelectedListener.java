package com.ms.engage.widget.piechart;

/** Told which slice of a pie chart was picked, or that a tap picked none. */
public interface OnChartValueSelectedListener {

    void onValueSelected(PieEntry e, Highlight h);

    void onNothingSelected();
}
