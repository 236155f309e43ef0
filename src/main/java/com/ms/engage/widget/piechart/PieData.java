package com.ms.engage.widget.piechart;

/** The data of a pie chart: one data set of slices. */
public class PieData extends ChartData<IPieDataSet> {

    public PieData(IPieDataSet dataSet) {
        super(dataSet);
    }
}
