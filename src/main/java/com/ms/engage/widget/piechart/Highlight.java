package com.ms.engage.widget.piechart;

/** The slice that was picked, by its position in the data set. */
public class Highlight {

    private final int x;

    public Highlight(int x) {
        this.x = x;
    }

    public int getX() {
        return x;
    }
}
