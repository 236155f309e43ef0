package com.ms.engage.datetimepicker;

/** The colours of IndicatorStripView: indicator and divider colours repeat along the children. */
public final class StripColors {
    public int[] indicatorColors;
    public int[] dividerColors;

    public int getIndicatorColor(int position) {
        return indicatorColors[position % indicatorColors.length];
    }

    public int getDividerColor(int position) {
        return dividerColors[position % dividerColors.length];
    }
}
