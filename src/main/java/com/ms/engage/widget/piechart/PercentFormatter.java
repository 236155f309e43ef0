package com.ms.engage.widget.piechart;

import java.text.DecimalFormat;

/** A slice's value as a percentage with one decimal ("25.0 %"). */
public class PercentFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
