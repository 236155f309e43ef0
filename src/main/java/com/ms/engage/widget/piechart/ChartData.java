package com.ms.engage.widget.piechart;

import android.graphics.Color;

/** A chart's data set and how its values are written on it. */
public class ChartData<T extends IPieDataSet> {

    private final T dataSet;
    private PercentFormatter valueFormatter = new PercentFormatter();
    private float valueTextSize = 10f;
    private int valueTextColor = Color.BLACK;

    public ChartData(T dataSet) {
        this.dataSet = dataSet;
    }

    public T getDataSet() {
        return dataSet;
    }

    public void setValueFormatter(PercentFormatter formatter) {
        if (formatter != null) {
            valueFormatter = formatter;
        }
    }

    public PercentFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** The size of the value texts, in dp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** The sum of the slices' values. */
    public float getYValueSum() {
        float sum = 0f;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            sum += Math.abs(dataSet.getEntryForIndex(i).getValue());
        }
        return sum;
    }
}
