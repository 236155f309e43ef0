package com.ms.engage.widget.piechart;

/** One slice of a pie: its value, its label, the index of the option it shows and extra data. */
public class PieEntry {

    private final float value;
    private final String label;
    private final int index;
    private final Object data;

    public PieEntry(float value, String label, int index, Object data) {
        this.value = value;
        this.label = label == null ? "" : label;
        this.index = index;
        this.data = data;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    /** The index of the option this slice stands for. */
    public int getIndex() {
        return index;
    }

    public Object getData() {
        return data;
    }
}
